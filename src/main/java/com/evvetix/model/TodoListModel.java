/*
 * Holds a result made of a code, a message and a data part, where the data part has a total and a
 * list of ListDTO entries, each entry carrying scalar fields plus nested lists and objects of the
 * inner types. Data enters and leaves only through setters and getters: no method computes,
 * validates, converts or copies anything, and every field is a reference type that starts as null.
 * The classes share no static state and need no call order, so a caller may fill fields in any
 * sequence, and a field that was never set reads back as null.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.List;

public class TodoListModel {

    /**
     * Kept as a String rather than a number, so callers must compare it with equals; a ==
     * comparison checks identity, not content. Nothing in the class checks that it is set or what
     * value it has.
     */
    private String code;
    /**
     * Free text; no getter supplies a default, so a response built without setMsg returns null
     * here.
     */
    private String msg;
    /**
     * Null until setData runs, so a chain such as getData().getList() throws NullPointerException
     * on an unfilled model; callers must check each level.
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

    /**
     * Returns the stored DataDTO itself, so changes made through the returned object show up in
     * this model without another setData call.
     */
    public DataDTO getData() {
        return data;
    }

    /**
     * Replaces the reference with no check; passing null clears the data part.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Stored separately from list and never derived from it: a DataDTO with total 40 and a
         * list of 10 entries is accepted as is, since no code here compares the two or recomputes
         * total from list.size().
         */
        private Integer total;
        /**
         * Null and an empty list are distinct states here; nothing turns a missing list into an
         * empty one.
         */
        private List<ListDTO> list;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Returns the same List object that was set, not a copy, so adding or removing entries
         * through the returned list changes the contents held by this DataDTO.
         */
        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference directly; later changes the caller makes to that list
         * remain visible through getList.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Entry type with flat fields and nested types for related records. It declares no
         * serialVersionUID, so the JVM derives one from the class shape and adding, removing or
         * retyping a field makes older serialized forms fail with InvalidClassException. Any List
         * stored in its fields must itself be serializable at run time, or writing the object
         * throws NotSerializableException. It does not override equals or hashCode, so two entries
         * with the same id stay distinct in a HashSet or as map keys.
         */
        public static class ListDTO implements Serializable {
            /**
             * Boxed Integer, so assigning getId() to an int throws NullPointerException when no id
             * was set.
             */
            private Integer id;
            private Integer source;
            private Integer type;
            /**
             * Date and time values in this class are kept as raw Strings; no format is checked or
             * parsed, so any text, including an empty string, is stored as given.
             */
            private String gmt_create;
            private Integer dept_id;
            private Integer member_id;
            private String member_name;
            /**
             * level and status are plain integer codes; the class accepts any value, including
             * negatives, and defines no constants for them.
             */
            private Integer level;
            private Integer status;
            private String table_date;
            private Integer plan_id;
            private Integer task_id;
            /**
             * Table names are held as ordinary strings next to their ids; nothing here resolves or
             * checks them.
             */
            private String task_record_table_name;
            private String task_name;
            private String task_date;
            private String category;
            private String title;
            private String do_date;
            private Integer exec_type;
            private Integer review_status;
            private String serial_no;
            /**
             * Held as a String here, while QuestionListDTO keeps its score as an Integer, so
             * moving a value between the two needs an explicit conversion by the caller.
             */
            private String score;
            /**
             * numsPassNot0, numsPassNot1 and numsPassNot2 are three independent counters; no code
             * sums them or relates them to any other count.
             */
            private Integer numsPassNot0;
            private Integer numsPassNot1;
            private Integer numsPassNot2;
            /**
             * isRedLine and isImportant are boxed Integers, not booleans, so their accessors are
             * getIsRedLine and getIsImportant and bean tools report properties named isRedLine and
             * isImportant; an is-prefixed getter is only recognised for a primitive boolean.
             */
            private Integer isRedLine;
            private Integer isImportant;
            /**
             * The timestamp is a boxed Long and rectify_expire_status is kept separately; nothing
             * derives the status from the timestamp, so each must be set on its own.
             */
            private Long rectify_expire_timestamp;
            private Integer rectify_expire_status;
            /**
             * Boxed Integer like the other ids; its accessors keep the underscore, giving the bean
             * property name b_member_id.
             */
            private Integer b_member_id;
            private Integer is_overdue;
            private Integer patrol_plan_task_id;
            private String task_expire_time_point;
            private String task_push_time_point;
            private String to_do_gmt_create;
            private Integer dept_space_is_del;
            private Integer source_id;
            private String source_table_name;
            private Integer corp_id;
            /**
             * patrolType is camelCase among snake_case fields and is independent of
             * checkPatrolType, evalPatrolType, taskPatrolType and WorkOrderInfoDTO.patrol_type;
             * setting one never updates the others.
             */
            private Integer patrolType;
            private Integer source_type;
            /**
             * p_id is a single Integer and p_ids a separate String; the string is never split or
             * checked against p_id.
             */
            private Integer p_id;
            private String p_ids;
            private Integer agent_plan_result_id;
            private String agent_plan_result_table_name;
            /**
             * The count fields that follow are stored, not computed. With required_count 5 and
             * completed_count 3, nothing checks that completed does not exceed required or fills
             * in a remainder.
             */
            private Integer completion_mode;
            private Integer required_count;
            private Integer completed_count;
            /**
             * required_member_count and completed_member_count are distinct from
             * member_required_count and member_completed_count further down; the four are separate
             * fields with separate accessors.
             */
            private Integer required_member_count;
            private Integer completed_member_count;
            private Integer task_status;
            private Integer is_expired;
            private String creator_name;
            private Integer member_required_count;
            private Integer member_completed_count;
            /**
             * Both rates are Doubles set from outside. With required_count 4 and completed_count
             * 1, progress_rate stays null unless a caller sets it; no code here divides 1 by 4 to
             * give 0.25.
             */
            private Double member_progress_rate;
            private Double progress_rate;
            private String plan_end_time;
            private String status_desc;
            private String space_name;
            private Integer dept_space_id;
            private String dept_space_name;
            private String patrol_template_name;
            private String create_by_name;
            private String executor_name;
            /**
             * execute_total, execute_completed and execute_uncompleted are independent; a value of
             * 5 with 3 completed still leaves execute_uncompleted null until set, and no sum is
             * enforced.
             */
            private Integer execute_total;
            private Integer execute_completed;
            private Integer execute_uncompleted;
            /**
             * The nested lists below hold instances of the inner types; each may be null, empty or
             * any size, and element order is whatever the supplier gave.
             */
            private List<QuestionListDTO> questionList;
            private List<RecordListDTO> recordList;
            private List<RectifyListDTO> rectifyList;
            private List<AuditListDTO> auditList;
            private List<CopyListDTO> copyList;
            private List<ItemListDTO> itemList;
            /**
             * Single related objects rather than lists; each stays null when absent, so readers
             * must check before calling their getters.
             */
            private WorkOrderInfoDTO work_order_info;
            private WorkOrderConfigDTO work_order_config;
            private PatrolTemplateInfoDTO patrol_template_info;

            /**
             * Holds only a member id and name in its own type, separate from the member_id and
             * member_name fields of this entry.
             */
            private LastRecordMemberDTO lastRecordMember;
            private TaskRecordDTO task_record;
            private Integer agent_source;

            /**
             * Further time values kept as raw Strings; TaskRecordDTO has its own do_start_time and
             * do_end_time that are not linked to these.
             */
            private String do_start_time;
            private String do_end_time;
            private String deadline_at;
            private String window_start_at;
            private String window_end_at;

            /**
             * rectify_count is stored as given and is not tied to the size of rectifyList; a count
             * of 2 with a list of 5 elements is accepted.
             */
            private Integer rectify_count;
            private String audit_desc;
            /**
             * A list of raw strings; no parsing, sorting or de-duplication is applied, so repeated
             * values are kept.
             */
            private List<String> overdue_times;

            /**
             * Integer code stored as given, in the same way as agent_source and source.
             */
            private Integer result_source;

            private AiResultDTO ai_result;

            /**
             * A second list of the same element type as questionList, with its own accessors
             * getQuestioList and setQuestioList; filling one leaves the other unchanged and
             * possibly null, so a reader must pick the field the supplier actually fills.
             */
            private List<QuestionListDTO> questioList;

            /**
             * Accessor names keep the field's underscores, so bean introspection turns
             * getDo_start_time into the property do_start_time: the prefix get is stripped and
             * only the first letter is lowercased because the second character is not upper case.
             */
            public String getDo_start_time() {
                return do_start_time;
            }

            public void setDo_start_time(String do_start_time) {
                this.do_start_time = do_start_time;
            }

            public String getDo_end_time() {
                return do_end_time;
            }

            public void setDo_end_time(String do_end_time) {
                this.do_end_time = do_end_time;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getSource() {
                return source;
            }

            public void setSource(Integer source) {
                this.source = source;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public Integer getDept_id() {
                return dept_id;
            }

            public void setDept_id(Integer dept_id) {
                this.dept_id = dept_id;
            }

            public Integer getMember_id() {
                return member_id;
            }

            public void setMember_id(Integer member_id) {
                this.member_id = member_id;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public Integer getLevel() {
                return level;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public String getTable_date() {
                return table_date;
            }

            public void setTable_date(String table_date) {
                this.table_date = table_date;
            }

            /**
             * This getter reads a field declared further down the class; Java resolves members
             * regardless of where in the class body they appear, and since none of these fields
             * has an initializer, their order has no effect.
             */
            public Integer getPatrol_questionnaire_id() {
                return patrol_questionnaire_id;
            }

            public void setPatrol_questionnaire_id(Integer patrol_questionnaire_id) {
                this.patrol_questionnaire_id = patrol_questionnaire_id;
            }

            public Integer getPatrol_eval_id() {
                return patrol_eval_id;
            }

            public void setPatrol_eval_id(Integer patrol_eval_id) {
                this.patrol_eval_id = patrol_eval_id;
            }

            public Integer getPatrol_check_id() {
                return patrol_check_id;
            }

            public void setPatrol_check_id(Integer patrol_check_id) {
                this.patrol_check_id = patrol_check_id;
            }

            /**
             * Produces the bean property patrolType, which differs from the property patrol_type
             * produced by WorkOrderInfoDTO.getPatrol_type, so the two are bound and read
             * independently.
             */
            public Integer getPatrolType() {
                return patrolType;
            }

            public void setPatrolType(Integer patrolType) {
                this.patrolType = patrolType;
            }

            /**
             * checkPatrolType, evalPatrolType and taskPatrolType each have their own storage;
             * nothing chooses among them or copies one into patrolType.
             */
            public Integer getCheckPatrolType() {
                return checkPatrolType;
            }

            public void setCheckPatrolType(Integer checkPatrolType) {
                this.checkPatrolType = checkPatrolType;
            }

            public Integer getEvalPatrolType() {
                return evalPatrolType;
            }

            public void setEvalPatrolType(Integer evalPatrolType) {
                this.evalPatrolType = evalPatrolType;
            }

            public Integer getTaskPatrolType() {
                return taskPatrolType;
            }

            public void setTaskPatrolType(Integer taskPatrolType) {
                this.taskPatrolType = taskPatrolType;
            }

            public Integer getPatrol_template_id() {
                return patrol_template_id;
            }

            public void setPatrol_template_id(Integer patrol_template_id) {
                this.patrol_template_id = patrol_template_id;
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

            public String getDept_space_name() {
                return dept_space_name;
            }

            public void setDept_space_name(String dept_space_name) {
                this.dept_space_name = dept_space_name;
            }

            /**
             * Fields used by the accessors above are declared here, after those accessors; moving
             * them changes nothing at run time.
             */
            private Integer patrol_questionnaire_id;
            private Integer patrol_eval_id;
            private Integer patrol_check_id;
            private Integer checkPatrolType;
            private Integer evalPatrolType;
            private Integer taskPatrolType;
            private Integer patrol_template_id;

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
             * Returns the boxed value, so a check such as getIsRedLine() == 1 throws
             * NullPointerException when the field was never set, because unboxing null fails.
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

            /**
             * Returns a Long that may be null; unboxing into a long on an unset entry throws
             * NullPointerException.
             */
            public Long getRectify_expire_timestamp() {
                return rectify_expire_timestamp;
            }

            public void setRectify_expire_timestamp(Long rectify_expire_timestamp) {
                this.rectify_expire_timestamp = rectify_expire_timestamp;
            }

            public Integer getRectify_expire_status() {
                return rectify_expire_status;
            }

            public void setRectify_expire_status(Integer rectify_expire_status) {
                this.rectify_expire_status = rectify_expire_status;
            }

            /**
             * is_overdue is an Integer code, not a boolean; any value is accepted, and it is kept
             * apart from is_expired and overdue_times.
             */
            public Integer getIs_overdue() {
                return is_overdue;
            }

            public void setIs_overdue(Integer is_overdue) {
                this.is_overdue = is_overdue;
            }

            /**
             * Bean introspection of getB_member_id yields b_member_id: B is lowercased because the
             * second character, an underscore, is not upper case.
             */
            public Integer getB_member_id() {
                return b_member_id;
            }

            public void setB_member_id(Integer b_member_id) {
                this.b_member_id = b_member_id;
            }

            public Integer getPatrol_plan_task_id() {
                return patrol_plan_task_id;
            }

            public void setPatrol_plan_task_id(Integer patrol_plan_task_id) {
                this.patrol_plan_task_id = patrol_plan_task_id;
            }

            public String getTask_expire_time_point() {
                return task_expire_time_point;
            }

            public void setTask_expire_time_point(String task_expire_time_point) {
                this.task_expire_time_point = task_expire_time_point;
            }

            public String getTask_push_time_point() {
                return task_push_time_point;
            }

            public void setTask_push_time_point(String task_push_time_point) {
                this.task_push_time_point = task_push_time_point;
            }

            public String getTo_do_gmt_create() {
                return to_do_gmt_create;
            }

            public void setTo_do_gmt_create(String to_do_gmt_create) {
                this.to_do_gmt_create = to_do_gmt_create;
            }

            public Integer getDept_space_is_del() {
                return dept_space_is_del;
            }

            public void setDept_space_is_del(Integer dept_space_is_del) {
                this.dept_space_is_del = dept_space_is_del;
            }

            public Integer getSource_id() {
                return source_id;
            }

            public void setSource_id(Integer source_id) {
                this.source_id = source_id;
            }

            public String getSource_table_name() {
                return source_table_name;
            }

            public void setSource_table_name(String source_table_name) {
                this.source_table_name = source_table_name;
            }

            public Integer getCorp_id() {
                return corp_id;
            }

            public void setCorp_id(Integer corp_id) {
                this.corp_id = corp_id;
            }

            public Integer getSource_type() {
                return source_type;
            }

            public void setSource_type(Integer source_type) {
                this.source_type = source_type;
            }

            /**
             * Decapitalising P_id gives p_id, since only when the first two characters are both
             * upper case is the name left as is; a mapper that binds by bean property therefore
             * sees p_id.
             */
            public Integer getP_id() {
                return p_id;
            }

            public void setP_id(Integer p_id) {
                this.p_id = p_id;
            }

            public String getP_ids() {
                return p_ids;
            }

            public void setP_ids(String p_ids) {
                this.p_ids = p_ids;
            }

            public Integer getAgent_plan_result_id() {
                return agent_plan_result_id;
            }

            public void setAgent_plan_result_id(Integer agent_plan_result_id) {
                this.agent_plan_result_id = agent_plan_result_id;
            }

            public String getAgent_plan_result_table_name() {
                return agent_plan_result_table_name;
            }

            public void setAgent_plan_result_table_name(String agent_plan_result_table_name) {
                this.agent_plan_result_table_name = agent_plan_result_table_name;
            }

            public Integer getPlan_id() {
                return plan_id;
            }

            public void setPlan_id(Integer plan_id) {
                this.plan_id = plan_id;
            }

            public Integer getTask_id() {
                return task_id;
            }

            public void setTask_id(Integer task_id) {
                this.task_id = task_id;
            }

            public String getTask_name() {
                return task_name;
            }

            public void setTask_name(String task_name) {
                this.task_name = task_name;
            }

            public Integer getExec_type() {
                return exec_type;
            }

            public void setExec_type(Integer exec_type) {
                this.exec_type = exec_type;
            }

            public String getDo_date() {
                return do_date;
            }

            public void setDo_date(String do_date) {
                this.do_date = do_date;
            }

            public Integer getReview_status() {
                return review_status;
            }

            public void setReview_status(Integer review_status) {
                this.review_status = review_status;
            }

            public String getTask_record_table_name() {
                return task_record_table_name;
            }

            public void setTask_record_table_name(String task_record_table_name) {
                this.task_record_table_name = task_record_table_name;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTask_date() {
                return task_date;
            }

            public void setTask_date(String task_date) {
                this.task_date = task_date;
            }

            /**
             * Reads monitor_patrol_task_id, which is declared at the very end of ListDTO, after
             * all the nested classes.
             */
            public Integer getMonitor_patrol_task_id() {
                return monitor_patrol_task_id;
            }

            public void setMonitor_patrol_task_id(Integer monitor_patrol_task_id) {
                this.monitor_patrol_task_id = monitor_patrol_task_id;
            }

            public String getWindow_start_at() {
                return window_start_at;
            }

            public void setWindow_start_at(String window_start_at) {
                this.window_start_at = window_start_at;
            }

            public String getWindow_end_at() {
                return window_end_at;
            }

            public void setWindow_end_at(String window_end_at) {
                this.window_end_at = window_end_at;
            }

            public String getDeadline_at() {
                return deadline_at;
            }

            public void setDeadline_at(String deadline_at) {
                this.deadline_at = deadline_at;
            }

            public Integer getCompletion_mode() {
                return completion_mode;
            }

            public void setCompletion_mode(Integer completion_mode) {
                this.completion_mode = completion_mode;
            }

            /**
             * Callers doing arithmetic should null-check first: int left = getRequired_count() -
             * getCompleted_count() throws NullPointerException if either value is unset, before
             * any subtraction happens.
             */
            public Integer getRequired_count() {
                return required_count;
            }

            public void setRequired_count(Integer required_count) {
                this.required_count = required_count;
            }

            public Integer getCompleted_count() {
                return completed_count;
            }

            public void setCompleted_count(Integer completed_count) {
                this.completed_count = completed_count;
            }

            public Integer getRequired_member_count() {
                return required_member_count;
            }

            public void setRequired_member_count(Integer required_member_count) {
                this.required_member_count = required_member_count;
            }

            public Integer getCompleted_member_count() {
                return completed_member_count;
            }

            public void setCompleted_member_count(Integer completed_member_count) {
                this.completed_member_count = completed_member_count;
            }

            public Integer getTask_status() {
                return task_status;
            }

            public void setTask_status(Integer task_status) {
                this.task_status = task_status;
            }

            public Integer getIs_expired() {
                return is_expired;
            }

            public void setIs_expired(Integer is_expired) {
                this.is_expired = is_expired;
            }

            public String getCreator_name() {
                return creator_name;
            }

            public void setCreator_name(String creator_name) {
                this.creator_name = creator_name;
            }

            public Integer getMember_required_count() {
                return member_required_count;
            }

            public void setMember_required_count(Integer member_required_count) {
                this.member_required_count = member_required_count;
            }

            public Integer getMember_completed_count() {
                return member_completed_count;
            }

            public void setMember_completed_count(Integer member_completed_count) {
                this.member_completed_count = member_completed_count;
            }

            public Double getMember_progress_rate() {
                return member_progress_rate;
            }

            public void setMember_progress_rate(Double member_progress_rate) {
                this.member_progress_rate = member_progress_rate;
            }

            /**
             * Returns whatever Double was set, with no range check, so values below 0 or above 1
             * pass through unchanged.
             */
            public Double getProgress_rate() {
                return progress_rate;
            }

            public void setProgress_rate(Double progress_rate) {
                this.progress_rate = progress_rate;
            }

            public String getPlan_end_time() {
                return plan_end_time;
            }

            public void setPlan_end_time(String plan_end_time) {
                this.plan_end_time = plan_end_time;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public void setStatus_desc(String status_desc) {
                this.status_desc = status_desc;
            }

            public String getSpace_name() {
                return space_name;
            }

            public void setSpace_name(String space_name) {
                this.space_name = space_name;
            }

            public String getCreate_by_name() {
                return create_by_name;
            }

            public void setCreate_by_name(String create_by_name) {
                this.create_by_name = create_by_name;
            }

            public String getExecutor_name() {
                return executor_name;
            }

            public void setExecutor_name(String executor_name) {
                this.executor_name = executor_name;
            }

            public Integer getExecute_total() {
                return execute_total;
            }

            public void setExecute_total(Integer execute_total) {
                this.execute_total = execute_total;
            }

            public Integer getExecute_completed() {
                return execute_completed;
            }

            public void setExecute_completed(Integer execute_completed) {
                this.execute_completed = execute_completed;
            }

            public Integer getExecute_uncompleted() {
                return execute_uncompleted;
            }

            public void setExecute_uncompleted(Integer execute_uncompleted) {
                this.execute_uncompleted = execute_uncompleted;
            }

            /**
             * Returns the stored list, not a copy; changes through it change this entry, and a
             * null return means the list was never set.
             */
            public List<QuestionListDTO> getQuestionList() {
                return questionList;
            }

            public void setQuestionList(List<QuestionListDTO> questionList) {
                this.questionList = questionList;
            }

            public List<RecordListDTO> getRecordList() {
                return recordList;
            }

            public void setRecordList(List<RecordListDTO> recordList) {
                this.recordList = recordList;
            }

            public List<RectifyListDTO> getRectifyList() {
                return rectifyList;
            }

            public void setRectifyList(List<RectifyListDTO> rectifyList) {
                this.rectifyList = rectifyList;
            }

            public List<AuditListDTO> getAuditList() {
                return auditList;
            }

            public void setAuditList(List<AuditListDTO> auditList) {
                this.auditList = auditList;
            }

            public List<CopyListDTO> getCopyList() {
                return copyList;
            }

            public void setCopyList(List<CopyListDTO> copyList) {
                this.copyList = copyList;
            }

            public List<ItemListDTO> getItemList() {
                return itemList;
            }

            public void setItemList(List<ItemListDTO> itemList) {
                this.itemList = itemList;
            }

            public WorkOrderInfoDTO getWork_order_info() {
                return work_order_info;
            }

            public void setWork_order_info(WorkOrderInfoDTO work_order_info) {
                this.work_order_info = work_order_info;
            }

            public WorkOrderConfigDTO getWork_order_config() {
                return work_order_config;
            }

            public void setWork_order_config(WorkOrderConfigDTO work_order_config) {
                this.work_order_config = work_order_config;
            }

            public PatrolTemplateInfoDTO getPatrol_template_info() {
                return patrol_template_info;
            }

            public void setPatrol_template_info(PatrolTemplateInfoDTO patrol_template_info) {
                this.patrol_template_info = patrol_template_info;
            }

            public LastRecordMemberDTO getLastRecordMember() {
                return lastRecordMember;
            }

            public void setLastRecordMember(LastRecordMemberDTO lastRecordMember) {
                this.lastRecordMember = lastRecordMember;
            }

            public TaskRecordDTO getTask_record() {
                return task_record;
            }

            public void setTask_record(TaskRecordDTO task_record) {
                this.task_record = task_record;
            }

            public Integer getAgent_source() {
                return agent_source;
            }

            public void setAgent_source(Integer agent_source) {
                this.agent_source = agent_source;
            }

            public String getAudit_desc() {
                return audit_desc;
            }

            public void setAudit_desc(String audit_desc) {
                this.audit_desc = audit_desc;
            }

            /**
             * Returns the stored list directly; mutating it changes this entry's contents.
             */
            public List<String> getOverdue_times() {
                return overdue_times;
            }

            public void setOverdue_times(List<String> overdue_times) {
                this.overdue_times = overdue_times;
            }

            public Integer getResult_source() {
                return result_source;
            }

            public void setResult_source(Integer result_source) {
                this.result_source = result_source;
            }

            public Integer getRectify_count() {
                return rectify_count;
            }

            public void setRectify_count(Integer rectify_count) {
                this.rectify_count = rectify_count;
            }

            public AiResultDTO getAi_result() {
                return ai_result;
            }

            public void setAi_result(AiResultDTO ai_result) {
                this.ai_result = ai_result;
            }

            /**
             * Reads questioList, not questionList; the two getters return different fields of the
             * same element type.
             */
            public List<QuestionListDTO> getQuestioList() {
                return questioList;
            }

            public void setQuestioList(List<QuestionListDTO> questioList) {
                this.questioList = questioList;
            }

            /**
             * Work-order record nested in an entry. Many field names repeat those of ListDTO
             * (serial_no, status, source, p_id, agent_plan_result_id, source_id), but they are
             * separate fields and no code copies values between the two levels.
             */
            public static class WorkOrderInfoDTO implements Serializable {

                private Integer id;
                private String gmt_create;
                private Integer corp_id;
                private Integer dept_id;
                private Integer member_id;
                private String member_name;
                /**
                 * Stored as a plain String with no format check.
                 */
                private String member_mobile;
                private String serial_no;
                private Integer status;
                private Integer source;
                private String dept_name;
                private Integer p_id;
                private String p_ids;
                private Integer agent_plan_result_id;
                private String agent_plan_result_table_name;
                /**
                 * gmt_modified and gmt_delete are raw Strings like the other time values here;
                 * nothing parses or orders them.
                 */
                private String gmt_modified;
                private String gmt_delete;
                private String create_by;
                private String modified_by;
                private String delete_by;
                /**
                 * is_del is an Integer code; this class does not skip or filter entries based on
                 * it.
                 */
                private Integer is_del;
                private String opinion;
                /**
                 * camelCase Integer, giving the bean property needRectify; it is independent of
                 * rectify_expire and of any rectify fields on ListDTO.
                 */
                private Integer needRectify;
                /**
                 * Integer, unlike the Long rectify_expire_timestamp on ListDTO and
                 * QuestionListDTO; no conversion between them exists here.
                 */
                private Integer rectify_expire;
                private Integer from_source;
                private Integer patrol_type;
                private Integer create_type;
                private Integer source_id;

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

                public Integer getCorp_id() {
                    return corp_id;
                }

                public void setCorp_id(Integer corp_id) {
                    this.corp_id = corp_id;
                }

                public Integer getDept_id() {
                    return dept_id;
                }

                public void setDept_id(Integer dept_id) {
                    this.dept_id = dept_id;
                }

                public Integer getMember_id() {
                    return member_id;
                }

                public void setMember_id(Integer member_id) {
                    this.member_id = member_id;
                }

                public String getMember_name() {
                    return member_name;
                }

                public void setMember_name(String member_name) {
                    this.member_name = member_name;
                }

                public String getMember_mobile() {
                    return member_mobile;
                }

                public void setMember_mobile(String member_mobile) {
                    this.member_mobile = member_mobile;
                }

                public String getSerial_no() {
                    return serial_no;
                }

                public void setSerial_no(String serial_no) {
                    this.serial_no = serial_no;
                }

                public Integer getStatus() {
                    return status;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }

                public Integer getSource() {
                    return source;
                }

                public void setSource(Integer source) {
                    this.source = source;
                }

                public String getDept_name() {
                    return dept_name;
                }

                public void setDept_name(String dept_name) {
                    this.dept_name = dept_name;
                }

                public Integer getP_id() {
                    return p_id;
                }

                public void setP_id(Integer p_id) {
                    this.p_id = p_id;
                }

                public String getP_ids() {
                    return p_ids;
                }

                public void setP_ids(String p_ids) {
                    this.p_ids = p_ids;
                }

                public Integer getAgent_plan_result_id() {
                    return agent_plan_result_id;
                }

                public void setAgent_plan_result_id(Integer agent_plan_result_id) {
                    this.agent_plan_result_id = agent_plan_result_id;
                }

                public String getAgent_plan_result_table_name() {
                    return agent_plan_result_table_name;
                }

                public void setAgent_plan_result_table_name(String agent_plan_result_table_name) {
                    this.agent_plan_result_table_name = agent_plan_result_table_name;
                }

                public String getGmt_modified() {
                    return gmt_modified;
                }

                public void setGmt_modified(String gmt_modified) {
                    this.gmt_modified = gmt_modified;
                }

                public String getGmt_delete() {
                    return gmt_delete;
                }

                public void setGmt_delete(String gmt_delete) {
                    this.gmt_delete = gmt_delete;
                }

                public String getCreate_by() {
                    return create_by;
                }

                public void setCreate_by(String create_by) {
                    this.create_by = create_by;
                }

                public String getModified_by() {
                    return modified_by;
                }

                public void setModified_by(String modified_by) {
                    this.modified_by = modified_by;
                }

                public String getDelete_by() {
                    return delete_by;
                }

                public void setDelete_by(String delete_by) {
                    this.delete_by = delete_by;
                }

                public Integer getIs_del() {
                    return is_del;
                }

                public void setIs_del(Integer is_del) {
                    this.is_del = is_del;
                }

                public String getOpinion() {
                    return opinion;
                }

                public void setOpinion(String opinion) {
                    this.opinion = opinion;
                }

                public Integer getNeedRectify() {
                    return needRectify;
                }

                public void setNeedRectify(Integer needRectify) {
                    this.needRectify = needRectify;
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

                public Integer getPatrol_type() {
                    return patrol_type;
                }

                public void setPatrol_type(Integer patrol_type) {
                    this.patrol_type = patrol_type;
                }

                public Integer getCreate_type() {
                    return create_type;
                }

                public void setCreate_type(Integer create_type) {
                    this.create_type = create_type;
                }

                public Integer getSource_id() {
                    return source_id;
                }

                public void setSource_id(Integer source_id) {
                    this.source_id = source_id;
                }
            }

            /**
             * Small record with its own id plus record_id and task_id; these ids are not checked
             * against the enclosing entry's id or task_id.
             */
            public static class WorkOrderConfigDTO implements Serializable {

                private Integer id;
                private Integer record_id;
                private Integer task_id;
                /**
                 * rectify_deadline and rectify_deadline_config are separate Integers; neither is
                 * derived from the other, and their accessor order in the class has no effect.
                 */
                private Integer rectify_deadline;
                private Integer rectify_deadline_config;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getRecord_id() {
                    return record_id;
                }

                public void setRecord_id(Integer record_id) {
                    this.record_id = record_id;
                }

                public Integer getTask_id() {
                    return task_id;
                }

                public void setTask_id(Integer task_id) {
                    this.task_id = task_id;
                }

                public Integer getRectify_deadline_config() {
                    return rectify_deadline_config;
                }

                public void setRectify_deadline_config(Integer rectify_deadline_config) {
                    this.rectify_deadline_config = rectify_deadline_config;
                }

                public Integer getRectify_deadline() {
                    return rectify_deadline;
                }

                public void setRectify_deadline(Integer rectify_deadline) {
                    this.rectify_deadline = rectify_deadline;
                }
            }

            /**
             * Template holder whose name is independent of ListDTO.patrol_template_name; setting
             * one leaves the other as it was.
             */
            public static class PatrolTemplateInfoDTO implements Serializable {

                private Integer id;
                /**
                 * enable and is_del below are Integer codes accepted without checking.
                 */
                private String name;
                private Integer enable;
                private Integer is_del;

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
             * Two-field holder used only by ListDTO.lastRecordMember; it has no id of its own.
             */
            public static class LastRecordMemberDTO implements Serializable {

                private Integer member_id;
                private String member_name;

                public Integer getMember_id() {
                    return member_id;
                }

                public void setMember_id(Integer member_id) {
                    this.member_id = member_id;
                }

                public String getMember_name() {
                    return member_name;
                }

                public void setMember_name(String member_name) {
                    this.member_name = member_name;
                }
            }

            /**
             * Repeats many ListDTO fields such as plan_id, task_id, do_date and status, but holds
             * its own copies; changing a value on the entry does not change it here, and the
             * reverse is also true.
             */
            public static class TaskRecordDTO implements Serializable {

                private Integer id;
                private String gmt_create;
                private Integer corp_id;
                private Integer plan_id;
                private Integer task_id;
                private Integer dept_id;
                private Integer member_id;
                private String member_name;
                private String task_name;
                private Integer exec_type;
                private String do_date;
                private String do_start_time;
                private String do_end_time;
                private Integer status;
                private Integer review_status;
                private String dept_name;

                public String getDo_start_time() {
                    return do_start_time;
                }

                public void setDo_start_time(String do_start_time) {
                    this.do_start_time = do_start_time;
                }

                public String getDo_end_time() {
                    return do_end_time;
                }

                public void setDo_end_time(String do_end_time) {
                    this.do_end_time = do_end_time;
                }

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

                public Integer getCorp_id() {
                    return corp_id;
                }

                public void setCorp_id(Integer corp_id) {
                    this.corp_id = corp_id;
                }

                public Integer getPlan_id() {
                    return plan_id;
                }

                public void setPlan_id(Integer plan_id) {
                    this.plan_id = plan_id;
                }

                public Integer getTask_id() {
                    return task_id;
                }

                public void setTask_id(Integer task_id) {
                    this.task_id = task_id;
                }

                public Integer getDept_id() {
                    return dept_id;
                }

                public void setDept_id(Integer dept_id) {
                    this.dept_id = dept_id;
                }

                public Integer getMember_id() {
                    return member_id;
                }

                public void setMember_id(Integer member_id) {
                    this.member_id = member_id;
                }

                public String getMember_name() {
                    return member_name;
                }

                public void setMember_name(String member_name) {
                    this.member_name = member_name;
                }

                public String getTask_name() {
                    return task_name;
                }

                public void setTask_name(String task_name) {
                    this.task_name = task_name;
                }

                public Integer getExec_type() {
                    return exec_type;
                }

                public void setExec_type(Integer exec_type) {
                    this.exec_type = exec_type;
                }

                public String getDo_date() {
                    return do_date;
                }

                public void setDo_date(String do_date) {
                    this.do_date = do_date;
                }

                public Integer getStatus() {
                    return status;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }

                public Integer getReview_status() {
                    return review_status;
                }

                public void setReview_status(Integer review_status) {
                    this.review_status = review_status;
                }

                public String getDept_name() {
                    return dept_name;
                }

                public void setDept_name(String dept_name) {
                    this.dept_name = dept_name;
                }
            }

            /**
             * One-field holder whose field is declared after its accessors; like the others it
             * starts as null.
             */
            public static class AiResultDTO implements Serializable {
                public Integer getAi_agent_plan_id() {
                    return ai_agent_plan_id;
                }

                public void setAi_agent_plan_id(Integer ai_agent_plan_id) {
                    this.ai_agent_plan_id = ai_agent_plan_id;
                }

                private Integer ai_agent_plan_id;
            }
            /**
             * List element with id, record_id, task_id, name and sort; nothing checks record_id or
             * task_id against the enclosing entry.
             */
            public static class ItemListDTO implements Serializable {

                private Integer id;
                private Integer record_id;
                private Integer task_id;
                private String name;
                /**
                 * Stored only; itemList is not ordered by this value, so callers needing sort
                 * order must sort the list themselves.
                 */
                private Integer sort;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getRecord_id() {
                    return record_id;
                }

                public void setRecord_id(Integer record_id) {
                    this.record_id = record_id;
                }

                public Integer getTask_id() {
                    return task_id;
                }

                public void setTask_id(Integer task_id) {
                    this.task_id = task_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Integer getSort() {
                    return sort;
                }

                public void setSort(Integer sort) {
                    this.sort = sort;
                }
            }

            /**
             * Same field set and types as RectifyListDTO, yet a distinct class with no shared
             * supertype beyond Object and Serializable, so one cannot be assigned to the other and
             * moving data between them means copying field by field.
             */
            public static class CopyListDTO implements Serializable {

                private Integer id;
                private Integer record_id;
                private Integer person_type;
                /**
                 * person_list is a plain String kept alongside person_type; it is never split or
                 * checked against member_id.
                 */
                private String person_list;
                private Integer member_id;
                private String member_name;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getRecord_id() {
                    return record_id;
                }

                public void setRecord_id(Integer record_id) {
                    this.record_id = record_id;
                }

                public Integer getPerson_type() {
                    return person_type;
                }

                public void setPerson_type(Integer person_type) {
                    this.person_type = person_type;
                }

                public String getPerson_list() {
                    return person_list;
                }

                public void setPerson_list(String person_list) {
                    this.person_list = person_list;
                }

                public Integer getMember_id() {
                    return member_id;
                }

                public void setMember_id(Integer member_id) {
                    this.member_id = member_id;
                }

                public String getMember_name() {
                    return member_name;
                }

                public void setMember_name(String member_name) {
                    this.member_name = member_name;
                }
            }

            /**
             * Similar in shape to CopyListDTO but with level and appeal_person_type in place of
             * the person fields.
             */
            public static class AuditListDTO implements Serializable {

                private Integer id;
                private Integer record_id;
                /**
                 * Integer stored as given; auditList is not sorted by it.
                 */
                private Integer level;
                private Integer appeal_person_type;
                private Integer member_id;
                private String member_name;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getRecord_id() {
                    return record_id;
                }

                public void setRecord_id(Integer record_id) {
                    this.record_id = record_id;
                }

                public Integer getLevel() {
                    return level;
                }

                public void setLevel(Integer level) {
                    this.level = level;
                }

                public Integer getAppeal_person_type() {
                    return appeal_person_type;
                }

                public void setAppeal_person_type(Integer appeal_person_type) {
                    this.appeal_person_type = appeal_person_type;
                }

                public Integer getMember_id() {
                    return member_id;
                }

                public void setMember_id(Integer member_id) {
                    this.member_id = member_id;
                }

                public String getMember_name() {
                    return member_name;
                }

                public void setMember_name(String member_name) {
                    this.member_name = member_name;
                }
            }

            /**
             * Element type of rectifyList; mirrors CopyListDTO field for field, but the two are
             * not interchangeable.
             */
            public static class RectifyListDTO implements Serializable {

                private Integer id;
                private Integer record_id;
                private Integer person_type;
                private String person_list;
                private Integer member_id;
                private String member_name;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getRecord_id() {
                    return record_id;
                }

                public void setRecord_id(Integer record_id) {
                    this.record_id = record_id;
                }

                public Integer getPerson_type() {
                    return person_type;
                }

                public void setPerson_type(Integer person_type) {
                    this.person_type = person_type;
                }

                public String getPerson_list() {
                    return person_list;
                }

                public void setPerson_list(String person_list) {
                    this.person_list = person_list;
                }

                public Integer getMember_id() {
                    return member_id;
                }

                public void setMember_id(Integer member_id) {
                    this.member_id = member_id;
                }

                public String getMember_name() {
                    return member_name;
                }

                public void setMember_name(String member_name) {
                    this.member_name = member_name;
                }
            }

            /**
             * Entry in recordList; work_order_id and question_id are plain Integers with no link
             * enforced to WorkOrderInfoDTO.id or QuestionListDTO.id.
             */
            public static class RecordListDTO implements Serializable {

                private Integer id;
                private String gmt_create;
                /**
                 * Boxed Integer, null until set; nothing here checks that it matches the enclosing
                 * entry's work_order_info.
                 */
                private Integer work_order_id;
                private Integer member_id;
                private String member_name;
                /**
                 * Status held as text here, unlike the Integer status fields elsewhere; nothing
                 * maps between the two.
                 */
                private String status_str;
                private String message;
                private Integer record_type;
                private Integer question_id;
                /**
                 * Plain strings, unlike QuestionListDTO.res_list, which holds ResourceDTO objects
                 * with id, type and url; no code converts one form into the other.
                 */
                private List<String> res_url_list;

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

                public Integer getWork_order_id() {
                    return work_order_id;
                }

                public void setWork_order_id(Integer work_order_id) {
                    this.work_order_id = work_order_id;
                }

                public Integer getMember_id() {
                    return member_id;
                }

                public void setMember_id(Integer member_id) {
                    this.member_id = member_id;
                }

                public String getMember_name() {
                    return member_name;
                }

                public void setMember_name(String member_name) {
                    this.member_name = member_name;
                }

                public String getStatus_str() {
                    return status_str;
                }

                public void setStatus_str(String status_str) {
                    this.status_str = status_str;
                }

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }

                public Integer getRecord_type() {
                    return record_type;
                }

                public void setRecord_type(Integer record_type) {
                    this.record_type = record_type;
                }

                public Integer getQuestion_id() {
                    return question_id;
                }

                public void setQuestion_id(Integer question_id) {
                    this.question_id = question_id;
                }

                public List<String> getRes_url_list() {
                    return res_url_list;
                }

                public void setRes_url_list(List<String> res_url_list) {
                    this.res_url_list = res_url_list;
                }
            }

            /**
             * Used in this file only as the element type of QuestionListDTO.res_list; type is an
             * Integer code stored without checks.
             */
            public static class ResourceDTO implements Serializable {

                private Integer id;
                private Integer type;
                private String url;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getType() {
                    return type;
                }

                public void setType(Integer type) {
                    this.type = type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * Element type of both questionList and questioList on ListDTO; the same instance may
             * be placed in either or both lists, since nothing prevents sharing.
             */
            public static class QuestionListDTO implements Serializable {

                private Integer id;
                private Integer record_id;
                private Integer task_id;
                private String name;
                private String desc;
                private Integer status;
                private Integer pointType;
                private String gmt_create;
                private Long rectify_expire_timestamp;
                private Integer rectify_expire_status;
                /**
                 * Integer here, while ListDTO.score is a String; score and new_score are kept
                 * apart and neither overwrites the other.
                 */
                private Integer score;

                private Integer group_type;
                private Integer passNot;
                /**
                 * Separate from score; setting new_score leaves score unchanged, so a reader must
                 * decide which to use.
                 */
                private Integer new_score;
                private String remark;

                /**
                 * Holds ResourceDTO objects; the getter returns this same list, so changes through
                 * it are shared with the question.
                 */
                private List<ResourceDTO> res_list;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getRecord_id() {
                    return record_id;
                }

                public void setRecord_id(Integer record_id) {
                    this.record_id = record_id;
                }

                public Integer getTask_id() {
                    return task_id;
                }

                public void setTask_id(Integer task_id) {
                    this.task_id = task_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                /**
                 * Reads scoreType, declared further down with patrol_questionnaire_id and
                 * template_question_id; like the other fields it is null until set.
                 */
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

                public Integer getTemplate_question_id() {
                    return template_question_id;
                }

                public void setTemplate_question_id(Integer template_question_id) {
                    this.template_question_id = template_question_id;
                }

                /**
                 * Fields declared between accessors; their position in the class has no effect at
                 * run time.
                 */
                private Integer patrol_questionnaire_id;
                private Integer template_question_id;
                private Integer scoreType;
                public Integer getStatus() {
                    return status;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }

                public Integer getPointType() {
                    return pointType;
                }

                public void setPointType(Integer pointType) {
                    this.pointType = pointType;
                }

                public String getGmt_create() {
                    return gmt_create;
                }

                public void setGmt_create(String gmt_create) {
                    this.gmt_create = gmt_create;
                }

                public Long getRectify_expire_timestamp() {
                    return rectify_expire_timestamp;
                }

                public void setRectify_expire_timestamp(Long rectify_expire_timestamp) {
                    this.rectify_expire_timestamp = rectify_expire_timestamp;
                }

                public Integer getRectify_expire_status() {
                    return rectify_expire_status;
                }

                public void setRectify_expire_status(Integer rectify_expire_status) {
                    this.rectify_expire_status = rectify_expire_status;
                }

                public Integer getScore() {
                    return score;
                }

                public void setScore(Integer score) {
                    this.score = score;
                }

                public Integer getGroup_type() {
                    return group_type;
                }

                public void setGroup_type(Integer group_type) {
                    this.group_type = group_type;
                }

                public Integer getPassNot() {
                    return passNot;
                }

                public void setPassNot(Integer passNot) {
                    this.passNot = passNot;
                }

                public Integer getNew_score() {
                    return new_score;
                }

                public void setNew_score(Integer new_score) {
                    this.new_score = new_score;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public List<ResourceDTO> getRes_list() {
                    return res_list;
                }

                public void setRes_list(List<ResourceDTO> res_list) {
                    this.res_list = res_list;
                }

            }

            /**
             * Declared after all the nested classes yet still a field of ListDTO, read and written
             * by getMonitor_patrol_task_id and setMonitor_patrol_task_id; it starts as null like
             * every other field.
             */
            private Integer monitor_patrol_task_id;

        }
    }
}
