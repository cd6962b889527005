/*
 * Holds a response envelope made of a status code, a message and a data block whose list carries
 * one ListDTO per item, and each item can hold a member record, a template record and a list of
 * question records. Every method only stores or returns a field: getters hand back the field as it
 * is and setters assign the argument, so nothing is validated, converted, copied or derived.
 * DataDTO and all the classes nested in it implement Serializable, but the outer DealtListModel
 * does not, so Java serialization can start at DataDTO and go down, but cannot start at the
 * envelope. A few fields start with non-null defaults, and a setter called with null overwrites
 * them.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No equals or hashCode is declared, so two envelopes with the same contents compare unequal and
 * hash by identity when placed in a set or used as a map key.
 */
public class DealtListModel {
   /**
    * code and msg have no initializer, so both stay null until set, and nothing in this class
    * compares code against any expected value.
    */
   private String code;
    private String msg;
    /**
     * data is null on a new instance, so a caller walking getData().getList() needs a null check
     * at both levels before iterating.
     */
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * DataDTO is static, so an instance holds no hidden reference to an enclosing DealtListModel,
     * which is what lets it be serialized alone. No serialVersionUID is declared, so the JVM
     * computes one from the class shape, and adding or removing a field changes it and stops bytes
     * written earlier from deserializing.
     */
    public static class DataDTO implements Serializable {
        /**
         * Serializing a DataDTO also writes this list, so it succeeds only when the List
         * implementation stored here is itself serializable, as ArrayList is, and so is every
         * element in it.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Each ListDTO flattens one listed item: ids for its template, plan task, evaluation,
         * questionnaire and check, the space it belongs to, timing text, counters and nested
         * records. The ids are boxed Integer, so an absent value stays null; dept_id and
         * dept_space_is_del are the exceptions because they are primitives.
         */
        public static class ListDTO implements Serializable {
            private String serial_no;
            private String category;
            /**
             * score is kept as a String, unlike the Integer score of QuestionDTO in
             * DealtQuestionListModel, so any arithmetic first needs a parse step, which throws
             * NumberFormatException on non-numeric text.
             */
            private String score;
            private Integer type;
            private Integer patrol_template_id;
            private Integer b_member_id;
            /**
             * taskPatrolType, evalPatrolType, checkPatrolType and patrolType are four independent
             * fields. No method here derives one from another, so whichever of them the filler set
             * is the only one with a value.
             */
            private Integer taskPatrolType;
            private Integer evalPatrolType;
            private String dept_space_name;
            private Integer dept_space_id;
            /**
             * table_date, task_expire_time_point, to_do_gmt_create and gmt_create are plain
             * Strings, so no format is enforced and comparing two of them orders text rather than
             * time.
             */
            private String table_date;
            private Integer patrol_plan_task_id;
            private String task_expire_time_point;
            private String to_do_gmt_create;
            private Integer patrol_eval_id;
            private Integer patrol_questionnaire_id;
            private Integer checkPatrolType;
            private Integer patrol_check_id;
            /**
             * rectify_expire and rectify_expire_timestamp are Long, so a millisecond count such as
             * 1700000000000 fits even though it is above the Integer limit of 2147483647; the
             * fields with the same names in DealtQuestionListModel are Integer.
             */
            private Long rectify_expire;
            private Long rectify_expire_timestamp;
            private String member_name;
            private String patrol_template_name;
            private List<QuestionListDTO> questionList;
            private String gmt_create;
            private Integer patrolType;

            /**
             * The three numsPassNot counters start as null, not zero, so summing them unboxes null
             * and throws NullPointerException unless each one is checked first.
             */
            private Integer numsPassNot0;
            private Integer numsPassNot1;
            private Integer numsPassNot2;

            /**
             * isImportant and isRedLine start at 0, so a ListDTO built without setting them reads
             * 0; passing null to their setters replaces that default with null.
             */
            private Integer isImportant=0;
            /**
             * dept_space_is_del and dept_id are primitive int, so they read 0 when never set, and
             * a value never set cannot be told apart from an explicit 0. Their setters take int,
             * so handing them a null Integer unboxes it and throws NullPointerException.
             */
            private int dept_space_is_del = 0;
            private Integer isRedLine=0;
            private int dept_id;
            /**
             * Both nested records are null until set, so a reader must check them before reading
             * member_name, enable or is_del from them.
             */
            private lastRecordMemberDTO lastRecordMember;
            private patrolTemplateInfoDTO  patrol_template_info;

            /**
             * Returns the stored text unchanged; no parsing or time-zone handling happens here.
             */
            public String getTask_expire_time_point() {
                return task_expire_time_point;
            }

            public void setTask_expire_time_point(String task_expire_time_point) {
                this.task_expire_time_point = task_expire_time_point;
            }

            public String getTable_date() {
                return table_date;
            }

            public void setTable_date(String table_date) {
                this.table_date = table_date;
            }

            public patrolTemplateInfoDTO getPatrol_template_info() {
                return patrol_template_info;
            }

            public void setPatrol_template_info(patrolTemplateInfoDTO patrol_template_info) {
                this.patrol_template_info = patrol_template_info;
            }

            /**
             * Returns the primitive value, so this getter never yields null, even when the source
             * had no such value.
             */
            public int getDept_space_is_del() {
                return dept_space_is_del;
            }

            public void setDept_space_is_del(int dept_space_is_del) {
                this.dept_space_is_del = dept_space_is_del;
            }

            public int getDept_id() {
                return dept_id;
            }

            public void setDept_id(int dept_id) {
                this.dept_id = dept_id;
            }

            public Integer getCheckPatrolType() {
                return checkPatrolType;
            }

            public void setCheckPatrolType(Integer checkPatrolType) {
                this.checkPatrolType = checkPatrolType;
            }

            public lastRecordMemberDTO getLastRecordMember() {
                return lastRecordMember;
            }

            public void setLastRecordMember(lastRecordMemberDTO lastRecordMember) {
                this.lastRecordMember = lastRecordMember;
            }

            public Integer getPatrol_plan_task_id() {
                return patrol_plan_task_id;
            }

            public void setPatrol_plan_task_id(Integer patrol_plan_task_id) {
                this.patrol_plan_task_id = patrol_plan_task_id;
            }

            public String getTo_do_gmt_create() {
                return to_do_gmt_create;
            }

            public void setTo_do_gmt_create(String to_do_gmt_create) {
                this.to_do_gmt_create = to_do_gmt_create;
            }

            public Integer getB_member_id() {
                return b_member_id;
            }

            public void setB_member_id(Integer b_member_id) {
                this.b_member_id = b_member_id;
            }

            public Integer getTaskPatrolType() {
                return taskPatrolType;
            }

            public void setTaskPatrolType(Integer taskPatrolType) {
                this.taskPatrolType = taskPatrolType;
            }

            public Integer getEvalPatrolType() {
                return evalPatrolType;
            }

            public void setEvalPatrolType(Integer evalPatrolType) {
                this.evalPatrolType = evalPatrolType;
            }

            /**
             * serial_no is a String, so leading zeros and non-digit characters are kept exactly as
             * stored.
             */
            public String getSerial_no() {
                return serial_no;
            }

            public void setSerial_no(String serial_no) {
                this.serial_no = serial_no;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            /**
             * Can return null only after setIsRedLine(null), because the field starts at 0.
             */
            public Integer getIsRedLine() {
                return isRedLine;
            }

            public void setIsRedLine(Integer isRedLine) {
                this.isRedLine = isRedLine;
            }

            public Integer getIsImportant() {
                return isImportant;
            }

            public void setIsImportant(Integer isImportant) {
                this.isImportant = isImportant;
            }

            public Integer getNumsPassNot0() {
                return numsPassNot0;
            }

            public void setNumsPassNot0(Integer numsPassNot0) {
                this.numsPassNot0 = numsPassNot0;
            }

            public Integer getNumsPassNot1() {
                return numsPassNot1;
            }

            public void setNumsPassNot1(Integer numsPassNot1) {
                this.numsPassNot1 = numsPassNot1;
            }

            public Integer getNumsPassNot2() {
                return numsPassNot2;
            }

            public void setNumsPassNot2(Integer numsPassNot2) {
                this.numsPassNot2 = numsPassNot2;
            }

            /**
             * Returns the boxed Long, so assigning it to a primitive long throws
             * NullPointerException while it is still unset.
             */
            public Long getRectify_expire() {
                return rectify_expire;
            }

            public void setRectify_expire(Long rectify_expire) {
                this.rectify_expire = rectify_expire;
            }

            public Long getRectify_expire_timestamp() {
                return rectify_expire_timestamp;
            }

            public void setRectify_expire_timestamp(Long rectify_expire_timestamp) {
                this.rectify_expire_timestamp = rectify_expire_timestamp;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Integer getPatrol_eval_id() {
                return patrol_eval_id;
            }

            public void setPatrol_eval_id(Integer patrol_eval_id) {
                this.patrol_eval_id = patrol_eval_id;
            }

            public Integer getPatrol_questionnaire_id() {
                return patrol_questionnaire_id;
            }

            public void setPatrol_questionnaire_id(Integer patrol_questionnaire_id) {
                this.patrol_questionnaire_id = patrol_questionnaire_id;
            }

            public String getDept_space_name() {
                return dept_space_name;
            }

            public void setDept_space_name(String dept_space_name) {
                this.dept_space_name = dept_space_name;
            }

            /**
             * Returns the stored list itself, so changes a caller makes through it show up in this
             * ListDTO, and it returns null when the list was never set.
             */
            public List<QuestionListDTO> getQuestionList() {
                return questionList;
            }

            /**
             * Keeps the caller's list reference as given, so any later change the caller makes to
             * that list is seen here too.
             */
            public void setQuestionList(List<QuestionListDTO> questionList) {
                this.questionList = questionList;
            }

            public String getPatrol_template_name() {
                return patrol_template_name;
            }

            public void setPatrol_template_name(String patrol_template_name) {
                this.patrol_template_name = patrol_template_name;
            }

            public Integer getDept_space_id() {
                return dept_space_id;
            }

            public void setDept_space_id(Integer dept_space_id) {
                this.dept_space_id = dept_space_id;
            }

            public Integer getPatrol_template_id() {
                return patrol_template_id;
            }

            public void setPatrol_template_id(Integer patrol_template_id) {
                this.patrol_template_id = patrol_template_id;
            }

            public Integer getPatrol_check_id() {
                return patrol_check_id;
            }

            public void setPatrol_check_id(Integer patrol_check_id) {
                this.patrol_check_id = patrol_check_id;
            }

            public Integer getPatrolType() {
                return patrolType;
            }

            public void setPatrolType(Integer patrolType) {
                this.patrolType = patrolType;
            }

            /**
             * member_name here is the item's own field; lastRecordMemberDTO and
             * patrolTemplateInfoDTO each hold a separate member_name, and nothing keeps the three
             * in step.
             */
            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            /**
             * Holds one member's name and id, both boxed and null until set. The lower-case class
             * name is part of the serialized class identity, so renaming it stops previously
             * written bytes from deserializing.
             */
            public static class lastRecordMemberDTO implements Serializable {
                private String member_name;
                private Integer member_id;

                public String getMember_name() {
                    return member_name;
                }

                public void setMember_name(String member_name) {
                    this.member_name = member_name;
                }

                public Integer getMember_id() {
                    return member_id;
                }

                public void setMember_id(Integer member_id) {
                    this.member_id = member_id;
                }
            }

            /**
             * enable and is_del are Integer flags stored as received; this class neither
             * interprets them nor restricts them to any range.
             */
            public static class patrolTemplateInfoDTO implements Serializable {
                private Integer id;
                private String member_name;
                private Integer enable;
                private Integer is_del;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getMember_name() {
                    return member_name;
                }

                public void setMember_name(String member_name) {
                    this.member_name = member_name;
                }

                public Integer getEnable() {
                    return enable;
                }

                public void setEnable(Integer enable) {
                    this.enable = enable;
                }

                public Integer getIs_del() {
                    return is_del;
                }

                public void setIs_del(Integer is_del) {
                    this.is_del = is_del;
                }
            }

            /**
             * Unlike the counters on ListDTO, four fields here start with defaults: selectType is
             * -1, opinion and copyPersonStr are empty strings, and copyPersonList is an empty
             * ArrayList. A new instance therefore reads non-null for these four until a setter
             * stores null.
             */
            public static class QuestionListDTO implements Serializable {
                private String name;
                /**
                 * patrol_questionnaire_id, table_date and rectify_expire_timestamp repeat fields
                 * of the enclosing ListDTO; the values are stored separately and no code copies
                 * one into the other.
                 */
                private Integer patrol_questionnaire_id;
                private Integer template_question_id;
                private Long rectify_expire_timestamp;
                private Integer status;
                private String table_date;
                private Integer rectify_expire_status;
                private Integer scoreType;
                /**
                 * Starting at -1 instead of null means a comparison such as getSelectType() == 0
                 * unboxes safely on a fresh instance and evaluates false.
                 */
                private Integer selectType = -1;
                private String opinion = "";
                /**
                 * The initializer runs once per instance, so each question gets its own ArrayList,
                 * and adding to one question's list does not touch another's.
                 */
                private List<Integer> copyPersonList = new ArrayList<>();
                /**
                 * copyPersonStr and copyPersonList are independent fields; setting one does not
                 * rebuild or clear the other.
                 */
                private String copyPersonStr="";

                public String getCopyPersonStr() {
                    return copyPersonStr;
                }

                public void setCopyPersonStr(String copyPersonStr) {
                    this.copyPersonStr = copyPersonStr;
                }

                public String getOpinion() {
                    return opinion;
                }

                public void setOpinion(String opinion) {
                    this.opinion = opinion;
                }

                /**
                 * Returns the live list, so callers can add ids in place; after
                 * setCopyPersonList(null) this returns null instead of an empty list.
                 */
                public List<Integer> getCopyPersonList() {
                    return copyPersonList;
                }

                public void setCopyPersonList(List<Integer> copyPersonList) {
                    this.copyPersonList = copyPersonList;
                }

                public Integer getSelectType() {
                    return selectType;
                }

                public void setSelectType(Integer selectType) {
                    this.selectType = selectType;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Integer getScoreType() {
                    return scoreType;
                }

                public void setScoreType(Integer scoreType) {
                    this.scoreType = scoreType;
                }

                public Integer getPatrol_questionnaire_id() {
                    return patrol_questionnaire_id;
                }

                public void setPatrol_questionnaire_id(Integer patrol_questionnaire_id) {
                    this.patrol_questionnaire_id = patrol_questionnaire_id;
                }

                public String getTable_date() {
                    return table_date;
                }

                public void setTable_date(String table_date) {
                    this.table_date = table_date;
                }

                public Integer getTemplate_question_id() {
                    return template_question_id;
                }

                public void setTemplate_question_id(Integer template_question_id) {
                    this.template_question_id = template_question_id;
                }

                public Integer getStatus() {
                    return status;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }

                /**
                 * Long here matches the ListDTO field of the same name, so a millisecond count
                 * copied between the two needs no narrowing.
                 */
                public Long getRectify_expire_timestamp() {
                    return rectify_expire_timestamp;
                }

                public void setRectify_expire_timestamp(Long rectify_expire_timestamp) {
                    this.rectify_expire_timestamp = rectify_expire_timestamp;
                }

                /**
                 * rectify_expire_status is stored as given and is not computed from
                 * rectify_expire_timestamp in this class.
                 */
                public Integer getRectify_expire_status() {
                    return rectify_expire_status;
                }

                public void setRectify_expire_status(Integer rectify_expire_status) {
                    this.rectify_expire_status = rectify_expire_status;
                }
            }
        }
    }
}
