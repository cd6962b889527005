/*
 * Holds the response for a single record: an outer object with code, msg and one DataDTO, which
 * gathers scores, status flags, timestamps and several lists of people, plus nested holders for
 * the member, template, space, person entries and a template config. Every class is a plain holder
 * with getters and setters and no logic, so the code that fills it sets fields and callers read
 * them back, in any order. Getters return the stored references themselves, so mutating a returned
 * list mutates the model. Types from elsewhere, SignatrueModel, SignDataListModel and
 * PatrolActionPermissionModel.DataDTO, are only stored and returned.
 */
package com.evvetix.model;

import java.util.List;

public class PatrolEvalInfoModel {

    /**
     * code and msg are Strings stored as given; this class does not interpret code, so deciding
     * success from it is left to callers.
     */
    private String code;
    private String msg;
    /**
     * Null until setData is called, and every read of the detail fields goes through it.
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
     * Fields are declared between the accessors rather than at the top; in Java their placement
     * changes nothing, and every reference-typed field, including each Integer, Boolean and List,
     * starts as null.
     */
    public static class DataDTO {
        private SignatrueModel signature;
        /**
         * Reuses the DataDTO nested in PatrolActionPermissionModel instead of a local type, so a
         * change to that class changes what this field can hold.
         */
        private PatrolActionPermissionModel.DataDTO action_permissions;

        public PatrolActionPermissionModel.DataDTO getAction_permissions() {
            return action_permissions;
        }

        public void setAction_permissions(PatrolActionPermissionModel.DataDTO action_permissions) {
            this.action_permissions = action_permissions;
        }

        public SignatrueModel getSignature() {
            return signature;
        }

        public void setSignature(SignatrueModel signature) {
            this.signature = signature;
        }

        /**
         * Stored as the list reference passed to setSignData; a null or empty list is kept
         * unchanged.
         */
        private List<SignDataListModel> signData;

        public List<SignDataListModel> getSignData() {
            return signData;
        }

        public void setSignData(List<SignDataListModel> signData) {
            this.signData = signData;
        }

        /**
         * Holds the same element type as questReictryPersonList but is a separate field with its
         * own accessors, so setting one leaves the other untouched, and a caller reading one does
         * not see values placed in the other.
         */
        private List<QuestReictryPersonListDTO> questRectifyPersonList;

        public List<QuestReictryPersonListDTO> getQuestRectifyPersonList() {
            return questRectifyPersonList;
        }

        public void setQuestRectifyPersonList(List<QuestReictryPersonListDTO> questRectifyPersonList) {
            this.questRectifyPersonList = questRectifyPersonList;
        }

        /**
         * An Integer kept apart from the String rectify_expire_full; nothing derives one from the
         * other or keeps the two consistent.
         */
        private Integer rectify_expire;

        public Integer getRectify_expire() {
            return rectify_expire;
        }

        public void setRectify_expire(Integer rectify_expire) {
            this.rectify_expire = rectify_expire;
        }

        /**
         * The three can_ flags are boxed Booleans and stay null until set, so a caller testing one
         * in a plain if statement unboxes it and needs a null check first.
         */
        private Boolean can_rectify;
        private Boolean can_audit;
        private Boolean can_approve;

        public Boolean getCan_rectify() {
            return can_rectify;
        }

        public void setCan_rectify(Boolean can_rectify) {
            this.can_rectify = can_rectify;
        }

        public Boolean getCan_audit() {
            return can_audit;
        }

        public void setCan_audit(Boolean can_audit) {
            this.can_audit = can_audit;
        }

        public Boolean getCan_approve() {
            return can_approve;
        }

        public void setCan_approve(Boolean can_approve) {
            this.can_approve = can_approve;
        }

        /**
         * status and the flag-like Integers below carry whatever numeric codes are set; this class
         * defines no constants for them and checks no range.
         */
        private Integer status;
        private Integer hasRedLineQuestion;
        private Integer isGenerateQuestionnaire;
        private Integer hasImportantQuestion;
        private Integer member_id;
        private String gmt_create;//操作时间
        /**
         * member and member_id are set independently, so member.getId() need not equal member_id;
         * the same holds for dept_space against dept_space_id and for patrol_template against
         * patrol_template_id.
         */
        private MemberDTO member;
        /**
         * commonScore, score, scoreRate and subscribeScore are Strings, so a caller comparing or
         * summing them must parse each one and handle null or text that is not a number.
         */
        private String commonScore;
        private Integer id;
        private Integer dept_space_id;
        private Integer patrol_template_id;
        //巡查意见
        private String opinion;
        private String score;
        private String scoreRate;
        private String subscribeScore;
        private Integer usedTime;
        private Integer needRectify;
        private Integer patrolType;
        //通过分值段
        private String score_level;
        //巡查模板
        private PatrolTemplateDTO patrol_template;
        private DeptSpaceDTO dept_space;
        /**
         * Entries carry a level beside the member, and the list keeps whatever order it was given
         * in; nothing here sorts by level or checks for repeats.
         */
        private List<ApprovePersonListDTO> approvePersonList;
        //抄送人
        private List<CopyPersonListDTO> copyPersonList;
        //问题抄送人
        private List<QuestCopyPersonListDTO> questCopyPersonList;
        //问题整改人
        private List<QuestReictryPersonListDTO> questReictryPersonList;

        //问题审核人
        private List<QuestAuditPersonListDTO> questAuditPersonList;
        //截至时间
        private String rectify_expire_full;
        //是否过期
        private Integer is_overdue;
        //巡查得星数量
        private Integer score_star;
        //自定义模版
        private PatrolEvalTemplateConfigCommentAndScoreDTO patrol_eval_template_config3_comment_and_score;

        //单据流水号
        private String serial_no;
        //记录日期
        private String table_date;

        /**
         * The getters and setters below only read and write their field; none converts, trims or
         * validates, so an empty string or null passes through unchanged.
         */
        public String getRectify_expire_full() {
            return rectify_expire_full;
        }

        public void setRectify_expire_full(String rectify_expire_full) {
            this.rectify_expire_full = rectify_expire_full;
        }

        /**
         * is_overdue is an Integer, not a Boolean, so callers compare it to a code rather than
         * testing it directly, and it is not computed here from rectify_expire_full.
         */
        public Integer getIs_overdue() {
            return is_overdue;
        }

        public void setIs_overdue(Integer is_overdue) {
            this.is_overdue = is_overdue;
        }

        /**
         * score_star is a stored count and is not derived from score or scoreRate in this class.
         */
        public Integer getScore_star() {
            return score_star;
        }

        public void setScore_star(Integer score_star) {
            this.score_star = score_star;
        }

        /**
         * Returns the config object itself, so edits made through the returned reference show up
         * on this DataDTO.
         */
        public PatrolEvalTemplateConfigCommentAndScoreDTO getPatrol_eval_template_config3_comment_and_score() {
            return patrol_eval_template_config3_comment_and_score;
        }

        public void setPatrol_eval_template_config3_comment_and_score(PatrolEvalTemplateConfigCommentAndScoreDTO patrol_eval_template_config3_comment_and_score) {
            this.patrol_eval_template_config3_comment_and_score = patrol_eval_template_config3_comment_and_score;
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

        /**
         * gmt_create is a String, so any date handling, such as parsing or comparing times, is
         * done by callers.
         */
        public String getGmt_create() {
            return gmt_create;
        }

        public void setGmt_create(String gmt_create) {
            this.gmt_create = gmt_create;
        }

        public Integer getHasRedLineQuestion() {
            return hasRedLineQuestion;
        }

        public void setHasRedLineQuestion(Integer hasRedLineQuestion) {
            this.hasRedLineQuestion = hasRedLineQuestion;
        }

        public Integer getIsGenerateQuestionnaire() {
            return isGenerateQuestionnaire;
        }

        public void setIsGenerateQuestionnaire(Integer isGenerateQuestionnaire) {
            this.isGenerateQuestionnaire = isGenerateQuestionnaire;
        }

        public Integer getHasImportantQuestion() {
            return hasImportantQuestion;
        }

        public void setHasImportantQuestion(Integer hasImportantQuestion) {
            this.hasImportantQuestion = hasImportantQuestion;
        }

        public Integer getMember_id() {
            return member_id;
        }

        public void setMember_id(Integer member_id) {
            this.member_id = member_id;
        }

        public MemberDTO getMember() {
            return member;
        }

        public void setMember(MemberDTO member) {
            this.member = member;
        }

        public String getCommonScore() {
            return commonScore;
        }

        public void setCommonScore(String commonScore) {
            this.commonScore = commonScore;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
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

        public Integer getUsedTime() {
            return usedTime;
        }

        public void setUsedTime(Integer usedTime) {
            this.usedTime = usedTime;
        }

        /**
         * needRectify is an Integer like the other flags, and nothing links it to can_rectify or
         * to the person lists.
         */
        public Integer getNeedRectify() {
            return needRectify;
        }

        public void setNeedRectify(Integer needRectify) {
            this.needRectify = needRectify;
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

        public String getScore_level() {
            return score_level;
        }

        public void setScore_level(String score_level) {
            this.score_level = score_level;
        }

        public PatrolTemplateDTO getPatrol_template() {
            return patrol_template;
        }

        public void setPatrol_template(PatrolTemplateDTO patrol_template) {
            this.patrol_template = patrol_template;
        }

        public DeptSpaceDTO getDept_space() {
            return dept_space;
        }

        public void setDept_space(DeptSpaceDTO dept_space) {
            this.dept_space = dept_space;
        }

        /**
         * Returns the stored list, which is null until setApprovePersonList is called with a
         * non-null list.
         */
        public List<ApprovePersonListDTO> getApprovePersonList() {
            return approvePersonList;
        }

        public void setApprovePersonList(List<ApprovePersonListDTO> approvePersonList) {
            this.approvePersonList = approvePersonList;
        }

        public List<CopyPersonListDTO> getCopyPersonList() {
            return copyPersonList;
        }

        public void setCopyPersonList(List<CopyPersonListDTO> copyPersonList) {
            this.copyPersonList = copyPersonList;
        }

        public List<QuestCopyPersonListDTO> getQuestCopyPersonList() {
            return questCopyPersonList;
        }

        public void setQuestCopyPersonList(List<QuestCopyPersonListDTO> questCopyPersonList) {
            this.questCopyPersonList = questCopyPersonList;
        }

        /**
         * Returns only questReictryPersonList, while getQuestRectifyPersonList reads the other
         * field, so the two getters can return different lists.
         */
        public List<QuestReictryPersonListDTO> getQuestReictryPersonList() {
            return questReictryPersonList;
        }

        public void setQuestReictryPersonList(List<QuestReictryPersonListDTO> questReictryPersonList) {
            this.questReictryPersonList = questReictryPersonList;
        }

        public List<QuestAuditPersonListDTO> getQuestAuditPersonList() {
            return questAuditPersonList;
        }

        public void setQuestAuditPersonList(List<QuestAuditPersonListDTO> questAuditPersonList) {
            this.questAuditPersonList = questAuditPersonList;
        }

        /**
         * Holds the member attached to the record, with id, name and mobile stored as given.
         */
        public static class MemberDTO {

            private Integer id;
            private String name;
            private String mobile;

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

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }

        /**
         * Template summary; its score is a String like the scores on DataDTO, and its id is
         * independent of DataDTO.patrol_template_id.
         */
        public static class PatrolTemplateDTO {

            private Integer id;
            private String name;
            private String score;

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

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        /**
         * Space summary with id and name only; its id is not tied to DataDTO.dept_space_id.
         */
        public static class DeptSpaceDTO {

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
         * Approver entry; level is a boxed Integer that is null until set, so code that orders
         * approvers by level has to decide where null entries go.
         */
        public static class ApprovePersonListDTO {

            private Integer level;
            private Integer member_id;
            private String member_name;

            public Integer getLevel() {
                return level;
            }

            public void setLevel(Integer level) {
                this.level = level;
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
         * CopyPersonListDTO, QuestCopyPersonListDTO and QuestReictryPersonListDTO have identical
         * fields but are distinct classes, so a List of one cannot be assigned to a field of
         * another without building new entries.
         */
        public static class CopyPersonListDTO {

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

        public static class QuestCopyPersonListDTO {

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
         * Element type for both questRectifyPersonList and questReictryPersonList on DataDTO.
         */
        public static class QuestReictryPersonListDTO {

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
         * Same shape as ApprovePersonListDTO, with member_id, level and member_name, yet a
         * separate class, so values move between the two only by copying field by field.
         */
        public static class QuestAuditPersonListDTO {

            private Integer member_id;
            private Integer level;
            private String member_name;

            public Integer getLevel() {
                return level;
            }

            public void setLevel(Integer level) {
                this.level = level;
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
         * Template config holder. comment_template_list and score_level_data are single Strings
         * rather than lists, so any structure inside them is left for the caller to parse.
         */
        public static class PatrolEvalTemplateConfigCommentAndScoreDTO {

            private Integer id;
            private Integer patrol_template_id;
            private Integer comment_type;
            private Integer comment_allow_edit;
            private String comment_template_list;
            private Integer scoreLevel_type;
            private String score_level_data;
            private Integer patrol_eval_id;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getPatrol_template_id() {
                return patrol_template_id;
            }

            public void setPatrol_template_id(Integer patrol_template_id) {
                this.patrol_template_id = patrol_template_id;
            }

            public Integer getComment_type() {
                return comment_type;
            }

            public void setComment_type(Integer comment_type) {
                this.comment_type = comment_type;
            }

            /**
             * comment_allow_edit is an Integer flag, not a Boolean, and the class attaches no
             * meaning to its values.
             */
            public Integer getComment_allow_edit() {
                return comment_allow_edit;
            }

            public void setComment_allow_edit(Integer comment_allow_edit) {
                this.comment_allow_edit = comment_allow_edit;
            }

            public String getComment_template_list() {
                return comment_template_list;
            }

            public void setComment_template_list(String comment_template_list) {
                this.comment_template_list = comment_template_list;
            }

            public Integer getScoreLevel_type() {
                return scoreLevel_type;
            }

            public void setScoreLevel_type(Integer scoreLevel_type) {
                this.scoreLevel_type = scoreLevel_type;
            }

            public String getScore_level_data() {
                return score_level_data;
            }

            public void setScore_level_data(String score_level_data) {
                this.score_level_data = score_level_data;
            }

            /**
             * patrol_eval_id is stored as given, and nothing checks that it matches the id of the
             * enclosing DataDTO.
             */
            public Integer getPatrol_eval_id() {
                return patrol_eval_id;
            }

            public void setPatrol_eval_id(Integer patrol_eval_id) {
                this.patrol_eval_id = patrol_eval_id;
            }
        }
    }
}
