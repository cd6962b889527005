/*
 * Holds a member task list response in an envelope: the outer class carries a code and a message
 * string beside a DataDTO, which holds a total count and a list of ListDTO task rows. Each ListDTO
 * keeps its task's flat ids, status codes, dates and times, plus nested objects for its department
 * space, template, plan, plan period, member, questionnaire and evaluation, and two lists of
 * id-and-name member entries. Every class is a plain holder of private fields with public getters
 * and setters that keep the underscores of the field names, such as getCorp_id. No method checks,
 * converts or links values, so each field holds what was last set, or its default until then.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.List;

/**
 * Nothing here ties code, msg and data together, so data may be present or null whatever code
 * holds, and readers of getData must handle null themselves.
 */
public class MemberTaskListModel {

    /**
     * The code is a String, so compare it with equals; == compares references and can be false
     * even when the text matches.
     */
    private String code;
    private String msg;
    /**
     * Null until setData is called; getData returns the stored reference itself, so changes made
     * through it show up in this model.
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
     * Because DataDTO is Serializable, Java serialization of it also writes each ListDTO, and that
     * only succeeds if the List implementation handed to setList is itself serializable.
     */
    public static class DataDTO implements Serializable {

        /**
         * Nothing keeps total equal to list.size(): setting a list of 20 rows leaves total at
         * whatever was set before, or null.
         */
        private Integer total;
        private List<ListDTO> list;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Null until setList is called, so check it before iterating.
         */
        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list are
         * visible through getList.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One task row, made mostly of Integer and String wrappers that start null. Unboxing a
         * getter such as getTask_status into an int throws NullPointerException when the value was
         * never set.
         */
        public static class ListDTO implements Serializable {

            private Integer id;
            /**
             * These ids are stored apart from the ids inside the nested objects further down, and
             * no setter copies one into the other.
             */
            private Integer corp_id;
            private Integer dept_id;
            private Integer member_id;
            private Integer task_patrol_type;
            /**
             * Because the flat ids and the nested patrol_plan and patrol_plan_period objects are
             * set separately, getPatrol_plan_id() and getPatrol_plan().getId() can differ, or
             * either can be null.
             */
            private Integer patrol_plan_id;
            private Integer patrol_plan_period_id;
            private Integer patrol_eval_id;
            private Integer task_type;
            /**
             * Dates and time points are kept as Strings exactly as set, with no format check.
             * Sorting them as text orders them correctly only when every value uses the same
             * zero-padded layout: "10:00" sorts before "9:30".
             */
            private String do_date;
            private String task_do_time_point;
            private String task_do_time_point_final;
            /**
             * task_do_status, task_push_status, task_status and task_source are bare Integer
             * codes; no constant or check in this class limits their values.
             */
            private Integer task_do_status;
            private Integer task_push_status;
            /**
             * The push and expire times and timestamps are Integer, so no value above 2147483647
             * fits. A count of milliseconds since the epoch is already far larger than that.
             */
            private Integer task_push_time;
            private Integer task_push_timestamp;
            private String task_push_time_point;
            private String task_push_time_point_final;
            private Integer task_expire_time;
            private Integer task_expire_timestamp;
            private String task_expire_time_point;
            private Integer task_source;
            private Integer task_status;
            private String gmt_create;
            private String gmt_modified;
            /**
             * serial_no and table_date are opaque Strings here; nothing parses or validates them.
             */
            private String serial_no;
            private String table_date;
            /**
             * The nested objects default to null and are set independently of the flat id fields.
             * A getter can return null even when the matching id, such as patrol_template_id, is
             * set.
             */
            private CorpDeptSpaceDTO corp_dept_space;
            private PatrolTemplateDTO patrol_template;
            /**
             * patrol_members and final_patrol_members use two distinct element types with the same
             * id-and-name shape. A List<PatrolMembersDTO> therefore cannot be passed to
             * setFinal_patrol_members without building new entries.
             */
            private List<PatrolMembersDTO> patrol_members;
            private PatrolEvalDTO patrol_eval;

            private PatrolPlanDTO patrol_plan;
            private PatrolPlanPeriodDTO patrol_plan_period;
            private CorpMemberDTO corp_member;
            private PatrolQuestionnaireDTO patrol_questionnaire;
            private List<FinalPatrolMembersDTO> final_patrol_members;
            /**
             * Unlike the wrappers around them, these primitive ints start at 0 and can never be
             * null, so an unset count reads the same as a real zero.
             */
            private int need_rectify_num;
            private int rectify_completed_num;

            public int getNeed_rectify_num() {
                return need_rectify_num;
            }

            public void setNeed_rectify_num(int need_rectify_num) {
                this.need_rectify_num = need_rectify_num;
            }

            public int getRectify_completed_num() {
                return rectify_completed_num;
            }

            public void setRectify_completed_num(int rectify_completed_num) {
                this.rectify_completed_num = rectify_completed_num;
            }

            /**
             * Holds only an id and a status for the task's questionnaire; both are Integer and
             * start null.
             */
            public static class PatrolQuestionnaireDTO implements Serializable {

                private Integer id;
                private Integer status;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getStatus() {
                    return status;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }
            }

            /**
             * Returns the nested object itself, not a copy, so setting its id or status through
             * the result changes this row.
             */
            public PatrolQuestionnaireDTO getPatrol_questionnaire() {
                return patrol_questionnaire;
            }

            public void setPatrol_questionnaire(PatrolQuestionnaireDTO patrol_questionnaire) {
                this.patrol_questionnaire = patrol_questionnaire;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getCorp_id() {
                return corp_id;
            }

            public void setCorp_id(Integer corp_id) {
                this.corp_id = corp_id;
            }

            public Integer getMember_id() {
                return member_id;
            }

            public void setMember_id(Integer member_id) {
                this.member_id = member_id;
            }

            public Integer getPatrol_plan_id() {
                return patrol_plan_id;
            }

            public void setPatrol_plan_id(Integer patrol_plan_id) {
                this.patrol_plan_id = patrol_plan_id;
            }

            public Integer getPatrol_plan_period_id() {
                return patrol_plan_period_id;
            }

            public void setPatrol_plan_period_id(Integer patrol_plan_period_id) {
                this.patrol_plan_period_id = patrol_plan_period_id;
            }

            /**
             * Returns null, not 0, when unset; unbox only after a null check.
             */
            public Integer getTask_do_status() {
                return task_do_status;
            }

            public void setTask_do_status(Integer task_do_status) {
                this.task_do_status = task_do_status;
            }

            public Integer getTask_push_status() {
                return task_push_status;
            }

            public void setTask_push_status(Integer task_push_status) {
                this.task_push_status = task_push_status;
            }

            public Integer getTask_patrol_type() {
                return task_patrol_type;
            }

            public void setTask_patrol_type(Integer task_patrol_type) {
                this.task_patrol_type = task_patrol_type;
            }

            public String getDo_date() {
                return do_date;
            }

            public void setDo_date(String do_date) {
                this.do_date = do_date;
            }

            public String getTask_do_time_point() {
                return task_do_time_point;
            }

            public void setTask_do_time_point(String task_do_time_point) {
                this.task_do_time_point = task_do_time_point;
            }

            public Integer getTask_expire_time() {
                return task_expire_time;
            }

            public void setTask_expire_time(Integer task_expire_time) {
                this.task_expire_time = task_expire_time;
            }

            public Integer getTask_expire_timestamp() {
                return task_expire_timestamp;
            }

            public void setTask_expire_timestamp(Integer task_expire_timestamp) {
                this.task_expire_timestamp = task_expire_timestamp;
            }

            public String getTask_expire_time_point() {
                return task_expire_time_point;
            }

            public void setTask_expire_time_point(String task_expire_time_point) {
                this.task_expire_time_point = task_expire_time_point;
            }

            public Integer getTask_push_time() {
                return task_push_time;
            }

            public void setTask_push_time(Integer task_push_time) {
                this.task_push_time = task_push_time;
            }

            public Integer getTask_push_timestamp() {
                return task_push_timestamp;
            }

            public void setTask_push_timestamp(Integer task_push_timestamp) {
                this.task_push_timestamp = task_push_timestamp;
            }

            public String getTask_push_time_point() {
                return task_push_time_point;
            }

            public void setTask_push_time_point(String task_push_time_point) {
                this.task_push_time_point = task_push_time_point;
            }

            public Integer getTask_type() {
                return task_type;
            }

            public void setTask_type(Integer task_type) {
                this.task_type = task_type;
            }

            public Integer getPatrol_eval_id() {
                return patrol_eval_id;
            }

            public void setPatrol_eval_id(Integer patrol_eval_id) {
                this.patrol_eval_id = patrol_eval_id;
            }

            /**
             * Returns the String exactly as set, independent of task_push_time_point and
             * task_push_timestamp; no setter derives one from another.
             */
            public String getTask_push_time_point_final() {
                return task_push_time_point_final;
            }

            public void setTask_push_time_point_final(String task_push_time_point_final) {
                this.task_push_time_point_final = task_push_time_point_final;
            }


            /**
             * These fields are declared midway through the class. Java lets any method in the
             * class use them wherever they appear, so moving them changes nothing.
             */
            private Integer task_push_type;
            private Integer task_push_member_id;

            public Integer getTask_push_type() {
                return task_push_type;
            }

            public void setTask_push_type(Integer task_push_type) {
                this.task_push_type = task_push_type;
            }

            public Integer getTask_push_member_id() {
                return task_push_member_id;
            }

            public void setTask_push_member_id(Integer task_push_member_id) {
                this.task_push_member_id = task_push_member_id;
            }

            /**
             * Like the push pair, task_do_time_point_final is stored apart from task_do_time_point
             * and never computed from it.
             */
            public String getTask_do_time_point_final() {
                return task_do_time_point_final;
            }

            public void setTask_do_time_point_final(String task_do_time_point_final) {
                this.task_do_time_point_final = task_do_time_point_final;
            }

            public Integer getDept_id() {
                return dept_id;
            }

            public void setDept_id(Integer dept_id) {
                this.dept_id = dept_id;
            }

            /**
             * Reads patrol_template_id, whose declaration comes after this method. The id is
             * separate from patrol_template, so it can be non-null while getPatrol_template()
             * returns null, or the two ids can differ.
             */
            public Integer getPatrol_template_id() {
                return patrol_template_id;
            }

            public void setPatrol_template_id(Integer patrol_template_id) {
                this.patrol_template_id = patrol_template_id;
            }

            private Integer patrol_template_id;

            /**
             * Returns the member list as one String, separate from the patrol_members list.
             * Neither setter updates the other, so the two can disagree.
             */
            public String getPatrol_member_list() {
                return patrol_member_list;
            }

            public void setPatrol_member_list(String patrol_member_list) {
                this.patrol_member_list = patrol_member_list;
            }

            // 巡店人
            private String patrol_member_list;

            /**
             * The final member string and the final_patrol_members list are likewise set
             * separately and never reconciled here.
             */
            public String getFinal_patrol_member_list() {
                return final_patrol_member_list;
            }

            public void setFinal_patrol_member_list(String final_patrol_member_list) {
                this.final_patrol_member_list = final_patrol_member_list;
            }

            // 巡店人
            private String final_patrol_member_list;

            /**
             * task_status is separate from task_do_status and task_push_status; each is stored as
             * given.
             */
            public Integer getTask_status() {
                return task_status;
            }

            public void setTask_status(Integer task_status) {
                this.task_status = task_status;
            }

            public Integer getTask_source() {
                return task_source;
            }

            public void setTask_source(Integer task_source) {
                this.task_source = task_source;
            }

            /**
             * gmt_create and gmt_modified stay as set, so a malformed value is only noticed
             * wherever it is parsed later.
             */
            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public String getGmt_modified() {
                return gmt_modified;
            }

            public void setGmt_modified(String gmt_modified) {
                this.gmt_modified = gmt_modified;
            }

            public String getSerial_no() {
                return serial_no;
            }

            public void setSerial_no(String serial_no) {
                this.serial_no = serial_no;
            }

            public String getTable_date() {
                return table_date;
            }

            public void setTable_date(String table_date) {
                this.table_date = table_date;
            }

            public CorpDeptSpaceDTO getCorp_dept_space() {
                return corp_dept_space;
            }

            public void setCorp_dept_space(CorpDeptSpaceDTO corp_dept_space) {
                this.corp_dept_space = corp_dept_space;
            }

            public PatrolTemplateDTO getPatrol_template() {
                return patrol_template;
            }

            public void setPatrol_template(PatrolTemplateDTO patrol_template) {
                this.patrol_template = patrol_template;
            }

            /**
             * Returns the stored list itself, so adding or removing entries through it changes
             * this row; it is null until setPatrol_members is called.
             */
            public List<PatrolMembersDTO> getPatrol_members() {
                return patrol_members;
            }

            public void setPatrol_members(List<PatrolMembersDTO> patrol_members) {
                this.patrol_members = patrol_members;
            }

            public List<FinalPatrolMembersDTO> getFinal_patrol_members() {
                return final_patrol_members;
            }

            public void setFinal_patrol_members(List<FinalPatrolMembersDTO> final_patrol_members) {
                this.final_patrol_members = final_patrol_members;
            }

            public PatrolPlanDTO getPatrol_plan() {
                return patrol_plan;
            }

            public void setPatrol_plan(PatrolPlanDTO patrol_plan) {
                this.patrol_plan = patrol_plan;
            }

            public PatrolPlanPeriodDTO getPatrol_plan_period() {
                return patrol_plan_period;
            }

            public void setPatrol_plan_period(PatrolPlanPeriodDTO patrol_plan_period) {
                this.patrol_plan_period = patrol_plan_period;
            }

            /**
             * Returns the nested member object or null; its id is not checked against member_id.
             */
            public CorpMemberDTO getCorp_member() {
                return corp_member;
            }

            public void setCorp_member(CorpMemberDTO corp_member) {
                this.corp_member = corp_member;
            }

            /**
             * Returns the shared PatrolEvalDTO, or null until setPatrol_eval is called, regardless
             * of whether patrol_eval_id is set.
             */
            public PatrolEvalDTO getPatrol_eval() {
                return patrol_eval;
            }

            public void setPatrol_eval(PatrolEvalDTO patrol_eval) {
                this.patrol_eval = patrol_eval;
            }

            /**
             * The nested holders from here on are Serializable, and most carry only an id and a
             * name, both starting null.
             */
            public static class CorpDeptSpaceDTO implements Serializable {

                private Integer id;
                private String name;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            public static class PatrolTemplateDTO implements Serializable {

                private Integer id;
                private String name;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            public static class PatrolMembersDTO implements Serializable {

                private Integer id;
                private String name;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Has the same fields as PatrolMembersDTO but is a separate class, so code handling
             * both lists needs a conversion between them.
             */
            public static class FinalPatrolMembersDTO implements Serializable {

                private Integer id;
                private String name;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }


            /**
             * The plan start and end dates are Strings, so comparing them needs parsing or a
             * shared layout; plan_status is null until set.
             */
            public static class PatrolPlanDTO implements Serializable {

                private Integer id;
                private String plan_end_date;
                private String plan_name;
                private String plan_start_date;
                private Integer plan_status;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getPlan_name() {
                    return plan_name;
                }

                public void setPlan_name(String plan_name) {
                    this.plan_name = plan_name;
                }


                public Integer getPlan_status() {
                    return plan_status;
                }

                public void setPlan_status(Integer plan_status) {
                    this.plan_status = plan_status;
                }

                public String getPlan_start_date() {
                    return plan_start_date;
                }

                public void setPlan_start_date(String plan_start_date) {
                    this.plan_start_date = plan_start_date;
                }

                public String getPlan_end_date() {
                    return plan_end_date;
                }

                public void setPlan_end_date(String plan_end_date) {
                    this.plan_end_date = plan_end_date;
                }
            }

            public static class PatrolPlanPeriodDTO implements Serializable {

            }

            /**
             * The task's member as an id and a name, stored apart from member_id on the row.
             */
            public static class CorpMemberDTO implements Serializable {

                private Integer id;
                private String name;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Evaluation fields mix snake_case and camelCase spellings, and each getter follows
             * its field's spelling, such as getRawScore beside getScore_level. Code that maps by
             * name must use each exact form.
             */
            public static class PatrolEvalDTO implements Serializable {

                private Integer id;
                private String gmt_create;
                private Integer member_id;
                private Integer dept_space_id;
                private Integer patrol_template_id;
                private String opinion;
                /**
                 * All the score fields are Strings, so comparing them as text gives the wrong
                 * order for numbers: "10" sorts before "9.5". Parse them before doing arithmetic
                 * or ranking.
                 */
                private String score;
                private String rawScore;
                private String scoreRate;
                private String subscribeScore;
                private String commonScore;
                /**
                 * usedTime is an Integer with no unit fixed here, and unboxing it while null
                 * throws.
                 */
                private Integer usedTime;
                /**
                 * needRectify may be null, unlike the int counters need_rectify_num and
                 * rectify_completed_num on ListDTO, which read 0 when unset.
                 */
                private Integer needRectify;
                private String score_level;
                private Integer score_star;
                private Integer status;
                private Integer patrolType;
                private Integer rectify_expire;
                private Integer from_source;
                /**
                 * This serial_no is distinct from the serial_no on the task row; the two are not
                 * linked.
                 */
                private String serial_no;
                private Integer eval_type;
                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getGmt_create() {
                    return gmt_create;
                }

                public void setGmt_create(String gmt_create) {
                    this.gmt_create = gmt_create;
                }

                public Integer getMember_id() {
                    return member_id;
                }

                public void setMember_id(Integer member_id) {
                    this.member_id = member_id;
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

                public String getOpinion() {
                    return opinion;
                }

                public void setOpinion(String opinion) {
                    this.opinion = opinion;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getRawScore() {
                    return rawScore;
                }

                public void setRawScore(String rawScore) {
                    this.rawScore = rawScore;
                }

                public String getScoreRate() {
                    return scoreRate;
                }

                public void setScoreRate(String scoreRate) {
                    this.scoreRate = scoreRate;
                }

                public String getSubscribeScore() {
                    return subscribeScore;
                }

                public void setSubscribeScore(String subscribeScore) {
                    this.subscribeScore = subscribeScore;
                }

                public String getCommonScore() {
                    return commonScore;
                }

                public void setCommonScore(String commonScore) {
                    this.commonScore = commonScore;
                }

                public Integer getUsedTime() {
                    return usedTime;
                }

                public void setUsedTime(Integer usedTime) {
                    this.usedTime = usedTime;
                }

                public Integer getNeedRectify() {
                    return needRectify;
                }

                public void setNeedRectify(Integer needRectify) {
                    this.needRectify = needRectify;
                }

                public String getScore_level() {
                    return score_level;
                }

                public void setScore_level(String score_level) {
                    this.score_level = score_level;
                }

                public Integer getScore_star() {
                    return score_star;
                }

                public void setScore_star(Integer score_star) {
                    this.score_star = score_star;
                }

                public Integer getStatus() {
                    return status;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }

                public Integer getPatrolType() {
                    return patrolType;
                }

                public void setPatrolType(Integer patrolType) {
                    this.patrolType = patrolType;
                }

                public Integer getRectify_expire() {
                    return rectify_expire;
                }

                public void setRectify_expire(Integer rectify_expire) {
                    this.rectify_expire = rectify_expire;
                }

                public Integer getFrom_source() {
                    return from_source;
                }

                public void setFrom_source(Integer from_source) {
                    this.from_source = from_source;
                }

                public String getSerial_no() {
                    return serial_no;
                }

                public void setSerial_no(String serial_no) {
                    this.serial_no = serial_no;
                }

                /**
                 * Like every accessor here, these only read or write their field, with no null
                 * check or conversion.
                 */
                public Integer getEval_type() {
                    return eval_type;
                }

                public void setEval_type(Integer eval_type) {
                    this.eval_type = eval_type;
                }
            }
        }
    }

}
