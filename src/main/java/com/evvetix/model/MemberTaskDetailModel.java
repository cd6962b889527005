/*
 * Holds one decoded response: a code and message string plus a data section that nests a single
 * patrol plan task, its plan, and its evaluation configuration, which carries two lists of
 * per-level person entries. Every class is a mutable bean with an implicit no-argument constructor
 * and a get/set pair per field, so a reflection-based mapper can build the tree top-down by
 * creating each object and calling its setters. No method computes or validates anything. Values
 * are stored and returned by reference, every field starts null, and callers must null-check each
 * level before descending, as in getData().getPatrolPlanTask().getPatrol_plan().
 */
package com.evvetix.model;

import java.util.List;

/**
 * Root of the tree. Nothing links code or msg to whether data is filled, so reading a code does
 * not mean data is non-null.
 */
public class MemberTaskDetailModel {

    /**
     * Kept as a String rather than a number, so a numeric test needs a string comparison. Calling
     * equals on a null field throws NullPointerException, so putting the literal on the left of
     * equals avoids that.
     */
    private String code;
    private String msg;
    /**
     * Stays null until setData is called; nothing here creates it lazily or supplies a default
     * instance.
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
     * Returns the stored object itself, not a copy, so a change made through the returned object
     * also changes this model.
     */
    public DataDTO getData() {
        return data;
    }

    /**
     * Replaces the reference outright; passing null clears the section, and later getters then
     * return null.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Declared static so it can be constructed without an enclosing model instance; a non-static
     * inner class would need an outer object to exist first.
     */
    public static class DataDTO {

        /**
         * A single task object, not a list, so this shape holds exactly one task per response.
         */
        private PatrolPlanTaskDTO patrolPlanTask;

        public PatrolPlanTaskDTO getPatrolPlanTask() {
            return patrolPlanTask;
        }

        public void setPatrolPlanTask(PatrolPlanTaskDTO patrolPlanTask) {
            this.patrolPlanTask = patrolPlanTask;
        }

        /**
         * Field names keep their underscores in the accessors. Under JavaBeans naming,
         * getGmt_create therefore exposes a property named gmt_create. Renaming a field without
         * its getter and setter, or the reverse, changes or splits the property name that a
         * bean-based mapper sees.
         */
        public static class PatrolPlanTaskDTO {
            /**
             * Numeric fields use Integer rather than int, so an absent value stays null instead of
             * becoming 0. Unboxing one into a primitive, as in int s = getTask_status(), throws
             * NullPointerException when the value is null.
             */
            private Integer id;
            /**
             * Date and time values in this class are kept as raw strings. Nothing parses or checks
             * their format, so any format check has to be done by the caller.
             */
            private String gmt_create;
            private Integer corp_id;
            private Integer member_id;
            /**
             * Only a number is stored here. Whether it matches patrol_plan.id in the nested object
             * is never checked.
             */
            private Integer patrol_plan_id;
            private Integer patrol_plan_period_id;
            private Integer task_patrol_type;
            /**
             * A raw string, held separately from the time-point strings below. No code combines
             * the date with a time point.
             */
            private String do_date;
            private String task_do_time_point;
            /**
             * The plain value, the timestamp and the time-point string are three independent
             * fields. Setting one never updates the other two, so they can disagree after a
             * partial update.
             */
            private Integer task_expire_time;
            /**
             * Integer holds at most 2,147,483,647, so a larger timestamp cannot be stored here.
             * Widening the field to Long would change the getter and setter types for every
             * caller.
             */
            private Integer task_expire_timestamp;
            private String task_expire_time_point;
            private Integer task_push_time;
            /**
             * Same limits as the expire timestamp: 32-bit signed range and null when absent.
             */
            private Integer task_push_timestamp;
            private String task_push_time_point;
            private Integer dept_id;
            private Integer patrol_template_id;
            /**
             * Held as one String, not a List, so splitting it into member ids is left to callers.
             * Nothing keeps it in step with final_patrol_member_list.
             */
            private String patrol_member_list;
            /**
             * Compare status and type values with equals, not ==. Integer objects are only
             * guaranteed to be shared for -128 to 127, so two boxed values of 1000 can be
             * different objects, and == on them would be false.
             */
            private Integer task_status;
            private Integer task_source;
            /**
             * A separate string from patrol_member_list. Neither setter touches the other, so
             * callers choose which one they read.
             */
            private String final_patrol_member_list;
            private Integer task_type;
            private String serial_no;
            /**
             * The nested plan and the evaluation config can each be null on its own, whatever the
             * id fields above hold.
             */
            private PatrolPlanDTO patrol_plan;
            private PatrolPlanTaskConfigEvalDTO patrol_plan_task_config_eval;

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

            public Integer getDept_id() {
                return dept_id;
            }

            public void setDept_id(Integer dept_id) {
                this.dept_id = dept_id;
            }

            public Integer getPatrol_template_id() {
                return patrol_template_id;
            }

            public void setPatrol_template_id(Integer patrol_template_id) {
                this.patrol_template_id = patrol_template_id;
            }

            public String getPatrol_member_list() {
                return patrol_member_list;
            }

            public void setPatrol_member_list(String patrol_member_list) {
                this.patrol_member_list = patrol_member_list;
            }

            /**
             * Returns the boxed value as stored, so a null here reaches the caller unchanged.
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

            public String getFinal_patrol_member_list() {
                return final_patrol_member_list;
            }

            public void setFinal_patrol_member_list(String final_patrol_member_list) {
                this.final_patrol_member_list = final_patrol_member_list;
            }

            public Integer getTask_type() {
                return task_type;
            }

            public void setTask_type(Integer task_type) {
                this.task_type = task_type;
            }

            public String getSerial_no() {
                return serial_no;
            }

            public void setSerial_no(String serial_no) {
                this.serial_no = serial_no;
            }

            /**
             * Hands back the shared nested object, so edits to it are seen by every holder of this
             * task.
             */
            public PatrolPlanDTO getPatrol_plan() {
                return patrol_plan;
            }

            public void setPatrol_plan(PatrolPlanDTO patrol_plan) {
                this.patrol_plan = patrol_plan;
            }

            public PatrolPlanTaskConfigEvalDTO getPatrol_plan_task_config_eval() {
                return patrol_plan_task_config_eval;
            }

            /**
             * Stores the reference as given. The config keeps its own patrol_plan_task_id, and
             * this setter does not update it.
             */
            public void setPatrol_plan_task_config_eval(PatrolPlanTaskConfigEvalDTO patrol_plan_task_config_eval) {
                this.patrol_plan_task_config_eval = patrol_plan_task_config_eval;
            }

            /**
             * A smaller view of a plan, carried inside the task. It holds no reference back to the
             * task, so code holding only this object cannot reach the task.
             */
            public static class PatrolPlanDTO {

                /**
                 * Duplicates the task's patrol_plan_id in meaning, but the two are set separately
                 * and can differ.
                 */
                private Integer id;
                private Integer member_id;
                private String plan_name;
                /**
                 * Stored apart from the task's task_patrol_type, so reading one says nothing about
                 * the other.
                 */
                private Integer plan_patrol_type;
                private String plan_remark;
                private Integer plan_status;
                /**
                 * Start and end dates are separate strings with no check that start comes first.
                 * Comparing them as strings only gives date order if both use one fixed-width
                 * format, and nothing here enforces that.
                 */
                private String plan_start_date;
                private String plan_end_date;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getMember_id() {
                    return member_id;
                }

                public void setMember_id(Integer member_id) {
                    this.member_id = member_id;
                }

                public String getPlan_name() {
                    return plan_name;
                }

                public void setPlan_name(String plan_name) {
                    this.plan_name = plan_name;
                }

                public Integer getPlan_patrol_type() {
                    return plan_patrol_type;
                }

                public void setPlan_patrol_type(Integer plan_patrol_type) {
                    this.plan_patrol_type = plan_patrol_type;
                }

                public String getPlan_remark() {
                    return plan_remark;
                }

                public void setPlan_remark(String plan_remark) {
                    this.plan_remark = plan_remark;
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

            /**
             * Evaluation settings for one task. It refers back to the task by number through
             * patrol_plan_task_id rather than by object, and it carries two lists of per-level
             * entries.
             */
            public static class PatrolPlanTaskConfigEvalDTO {

                private Integer id;
                /**
                 * Another raw timestamp string, independent of the task's own gmt_create.
                 */
                private String gmt_create;
                private Integer corp_id;
                /**
                 * A plain number, never checked against the enclosing task's id.
                 */
                private Integer patrol_plan_task_id;
                private Integer patrol_approve_type;
                /**
                 * Flag-like fields such as this one are Integer, not boolean, and no value has a
                 * meaning defined here. A test like getPatrol_is_copy() == 1 unboxes the value, so
                 * it throws when the field is null.
                 */
                private Integer patrol_is_copy;
                private Integer patrol_copy_person_type;
                /**
                 * The person id lists in this class are raw strings, like the task's member lists.
                 * Each one is stored separately from its matching type field, so a type value and
                 * its list can disagree.
                 */
                private String patrol_copy_person_id_list;
                private Integer questionnaire_is_designate;
                private Integer questionnaire_create_type;
                private Integer questionnaire_rectify_person_type;
                private String questionnaire_rectify_person_id_list;
                /**
                 * The deadline config, deadline, editable flag, times flag and times count are
                 * five independent nullable fields. If callers treat one as depending on another,
                 * that rule lives outside this class.
                 */
                private Integer questionnaire_rectify_deadline_config;
                private Integer questionnaire_rectify_deadline;
                private Integer questionnaire_rectify_deadline_editable;
                private Integer questionnaire_rectify_is_times;
                /**
                 * Integer, so a count left unset reads as null rather than 0. Arithmetic on it
                 * needs a null check first.
                 */
                private Integer questionnaire_rectify_times;
                private Integer questionnaire_copy_person_type;
                private String questionnaire_copy_person_id_list;
                /**
                 * A list is stored exactly as given, so null, empty and filled are three distinct
                 * states. The getter returns the same list object, so adding to it changes this
                 * config.
                 */
                private List<PatrolPlanTaskConfigEvalApprovePersonListDTO> patrol_plan_task_config_eval_approve_person_list;
                /**
                 * Follows the same storage rules as the approve list. The two lists are separate
                 * fields and can differ in length.
                 */
                private List<PatrolPlanTaskConfigEvalQuestionnaireAuditListDTO> patrol_plan_task_config_eval_questionnaire_audit_list;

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

                public Integer getPatrol_plan_task_id() {
                    return patrol_plan_task_id;
                }

                public void setPatrol_plan_task_id(Integer patrol_plan_task_id) {
                    this.patrol_plan_task_id = patrol_plan_task_id;
                }

                public Integer getPatrol_approve_type() {
                    return patrol_approve_type;
                }

                public void setPatrol_approve_type(Integer patrol_approve_type) {
                    this.patrol_approve_type = patrol_approve_type;
                }

                public Integer getPatrol_is_copy() {
                    return patrol_is_copy;
                }

                public void setPatrol_is_copy(Integer patrol_is_copy) {
                    this.patrol_is_copy = patrol_is_copy;
                }

                public Integer getPatrol_copy_person_type() {
                    return patrol_copy_person_type;
                }

                public void setPatrol_copy_person_type(Integer patrol_copy_person_type) {
                    this.patrol_copy_person_type = patrol_copy_person_type;
                }

                public String getPatrol_copy_person_id_list() {
                    return patrol_copy_person_id_list;
                }

                public void setPatrol_copy_person_id_list(String patrol_copy_person_id_list) {
                    this.patrol_copy_person_id_list = patrol_copy_person_id_list;
                }

                public Integer getQuestionnaire_is_designate() {
                    return questionnaire_is_designate;
                }

                public void setQuestionnaire_is_designate(Integer questionnaire_is_designate) {
                    this.questionnaire_is_designate = questionnaire_is_designate;
                }

                public Integer getQuestionnaire_create_type() {
                    return questionnaire_create_type;
                }

                public void setQuestionnaire_create_type(Integer questionnaire_create_type) {
                    this.questionnaire_create_type = questionnaire_create_type;
                }

                public Integer getQuestionnaire_rectify_person_type() {
                    return questionnaire_rectify_person_type;
                }

                public void setQuestionnaire_rectify_person_type(Integer questionnaire_rectify_person_type) {
                    this.questionnaire_rectify_person_type = questionnaire_rectify_person_type;
                }

                public String getQuestionnaire_rectify_person_id_list() {
                    return questionnaire_rectify_person_id_list;
                }

                public void setQuestionnaire_rectify_person_id_list(String questionnaire_rectify_person_id_list) {
                    this.questionnaire_rectify_person_id_list = questionnaire_rectify_person_id_list;
                }

                public Integer getQuestionnaire_rectify_deadline_config() {
                    return questionnaire_rectify_deadline_config;
                }

                public void setQuestionnaire_rectify_deadline_config(Integer questionnaire_rectify_deadline_config) {
                    this.questionnaire_rectify_deadline_config = questionnaire_rectify_deadline_config;
                }

                public Integer getQuestionnaire_rectify_deadline() {
                    return questionnaire_rectify_deadline;
                }

                public void setQuestionnaire_rectify_deadline(Integer questionnaire_rectify_deadline) {
                    this.questionnaire_rectify_deadline = questionnaire_rectify_deadline;
                }

                public Integer getQuestionnaire_rectify_deadline_editable() {
                    return questionnaire_rectify_deadline_editable;
                }

                public void setQuestionnaire_rectify_deadline_editable(Integer questionnaire_rectify_deadline_editable) {
                    this.questionnaire_rectify_deadline_editable = questionnaire_rectify_deadline_editable;
                }

                public Integer getQuestionnaire_rectify_is_times() {
                    return questionnaire_rectify_is_times;
                }

                public void setQuestionnaire_rectify_is_times(Integer questionnaire_rectify_is_times) {
                    this.questionnaire_rectify_is_times = questionnaire_rectify_is_times;
                }

                public Integer getQuestionnaire_rectify_times() {
                    return questionnaire_rectify_times;
                }

                public void setQuestionnaire_rectify_times(Integer questionnaire_rectify_times) {
                    this.questionnaire_rectify_times = questionnaire_rectify_times;
                }

                public Integer getQuestionnaire_copy_person_type() {
                    return questionnaire_copy_person_type;
                }

                public void setQuestionnaire_copy_person_type(Integer questionnaire_copy_person_type) {
                    this.questionnaire_copy_person_type = questionnaire_copy_person_type;
                }

                public String getQuestionnaire_copy_person_id_list() {
                    return questionnaire_copy_person_id_list;
                }

                public void setQuestionnaire_copy_person_id_list(String questionnaire_copy_person_id_list) {
                    this.questionnaire_copy_person_id_list = questionnaire_copy_person_id_list;
                }

                /**
                 * Returns the live list, which may be null. Iterating over it without a null check
                 * throws when no list was set.
                 */
                public List<PatrolPlanTaskConfigEvalApprovePersonListDTO> getPatrol_plan_task_config_eval_approve_person_list() {
                    return patrol_plan_task_config_eval_approve_person_list;
                }

                /**
                 * Keeps the caller's list reference rather than copying its elements, so later
                 * changes to that list are visible here.
                 */
                public void setPatrol_plan_task_config_eval_approve_person_list(List<PatrolPlanTaskConfigEvalApprovePersonListDTO> patrol_plan_task_config_eval_approve_person_list) {
                    this.patrol_plan_task_config_eval_approve_person_list = patrol_plan_task_config_eval_approve_person_list;
                }

                public List<PatrolPlanTaskConfigEvalQuestionnaireAuditListDTO> getPatrol_plan_task_config_eval_questionnaire_audit_list() {
                    return patrol_plan_task_config_eval_questionnaire_audit_list;
                }

                /**
                 * Replaces the whole reference. Entries in the old list are not merged into the
                 * new one.
                 */
                public void setPatrol_plan_task_config_eval_questionnaire_audit_list(List<PatrolPlanTaskConfigEvalQuestionnaireAuditListDTO> patrol_plan_task_config_eval_questionnaire_audit_list) {
                    this.patrol_plan_task_config_eval_questionnaire_audit_list = patrol_plan_task_config_eval_questionnaire_audit_list;
                }

                /**
                 * One audit entry per list element. Each entry repeats corp_id and
                 * patrol_plan_task_id from its parent, and nothing checks that they agree.
                 */
                public static class PatrolPlanTaskConfigEvalQuestionnaireAuditListDTO {

                    private Integer id;
                    private String gmt_create;
                    private Integer corp_id;
                    private Integer patrol_plan_task_id;
                    /**
                     * level is stored but never used for sorting. List order is whatever the
                     * setter or mapper supplied, and two entries may share a level.
                     */
                    private Integer level;
                    /**
                     * The type, other-type and other-person list are three independent nullable
                     * values. Setting one leaves the others as they were.
                     */
                    private Integer audit_person_type;
                    private Integer audit_person_other_type;
                    /**
                     * A raw string with no parsing here. Any split into ids happens in the caller.
                     */
                    private String audit_person_other_person_id_list;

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

                    public Integer getPatrol_plan_task_id() {
                        return patrol_plan_task_id;
                    }

                    public void setPatrol_plan_task_id(Integer patrol_plan_task_id) {
                        this.patrol_plan_task_id = patrol_plan_task_id;
                    }

                    /**
                     * Returns the boxed level, which can be null. Sorting entries by it means
                     * handling null first.
                     */
                    public Integer getLevel() {
                        return level;
                    }

                    public void setLevel(Integer level) {
                        this.level = level;
                    }

                    public Integer getAudit_person_type() {
                        return audit_person_type;
                    }

                    public void setAudit_person_type(Integer audit_person_type) {
                        this.audit_person_type = audit_person_type;
                    }

                    public Integer getAudit_person_other_type() {
                        return audit_person_other_type;
                    }

                    public void setAudit_person_other_type(Integer audit_person_other_type) {
                        this.audit_person_other_type = audit_person_other_type;
                    }

                    public String getAudit_person_other_person_id_list() {
                        return audit_person_other_person_id_list;
                    }

                    public void setAudit_person_other_person_id_list(String audit_person_other_person_id_list) {
                        this.audit_person_other_person_id_list = audit_person_other_person_id_list;
                    }
                }

                /**
                 * Matches the audit entry field for field, with approve_ names in place of audit_.
                 * The two classes share no base type, so code that handles both must be written
                 * twice or convert between them.
                 */
                public static class PatrolPlanTaskConfigEvalApprovePersonListDTO {

                    private Integer id;
                    /**
                     * Kept as a raw string, like every gmt_create in this model.
                     */
                    private String gmt_create;
                    private Integer corp_id;
                    private Integer patrol_plan_task_id;
                    /**
                     * As with the audit level, nothing enforces ordering or uniqueness across
                     * entries.
                     */
                    private Integer level;
                    /**
                     * Stored apart from the other-type and the other-person list, so all three can
                     * be set or left null independently.
                     */
                    private Integer approve_person_type;
                    private Integer approve_person_other_type;
                    /**
                     * Another raw string list of ids. Turning it into separate ids happens outside
                     * this class.
                     */
                    private String approve_person_other_person_id_list;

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

                    public Integer getPatrol_plan_task_id() {
                        return patrol_plan_task_id;
                    }

                    public void setPatrol_plan_task_id(Integer patrol_plan_task_id) {
                        this.patrol_plan_task_id = patrol_plan_task_id;
                    }

                    /**
                     * Unboxing this value into an int throws when the level was never set.
                     */
                    public Integer getLevel() {
                        return level;
                    }

                    public void setLevel(Integer level) {
                        this.level = level;
                    }

                    public Integer getApprove_person_type() {
                        return approve_person_type;
                    }

                    public void setApprove_person_type(Integer approve_person_type) {
                        this.approve_person_type = approve_person_type;
                    }

                    public Integer getApprove_person_other_type() {
                        return approve_person_other_type;
                    }

                    public void setApprove_person_other_type(Integer approve_person_other_type) {
                        this.approve_person_other_type = approve_person_other_type;
                    }

                    public String getApprove_person_other_person_id_list() {
                        return approve_person_other_person_id_list;
                    }

                    /**
                     * Stores the string as given. An empty string and null stay distinct, and
                     * callers decide how to treat each.
                     */
                    public void setApprove_person_other_person_id_list(String approve_person_other_person_id_list) {
                        this.approve_person_other_person_id_list = approve_person_other_person_id_list;
                    }
                }
            }
        }
    }
}
