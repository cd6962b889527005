/*
 * Holds a nested configuration tree. The outer object keeps a code, a message and one DataDTO.
 * DataDTO groups a name, a score, a total-score type and six nested-type fields: four single
 * section objects and two lists of level-tagged entries. Every field is an object reference, so
 * anything the caller never set stays null. No method computes anything, and nothing ties the
 * sections to one another.
 */
package com.evvetix.model;

import java.util.List;

public class PatrolConfigModel {

    /**
     * The code is text, not a number, so checking it against a numeric value needs a string
     * comparison or a parse.
     */
    private String code;
    private String msg;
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
     * Getters here return the stored section objects and lists themselves, so edits made through
     * them change this DataDTO directly.
     */
    public static class DataDTO {

        private String name;
        /**
         * An Integer cannot hold a fractional score, and reading this with auto-unboxing throws
         * when it was never set.
         */
        private Integer score;
        /**
         * Each section object is null until its setter runs, so reading a value inside a section
         * needs a null check on the section first.
         */
        private TemplateConfig2EvalUseDTO templateConfig2EvalUse;
        private TemplateConfig5QuestionnaireDesignateDTO templateConfig5QuestionnaireDesignate;
        /**
         * Kept as a bare Integer; no constants or checks in this class limit which values it may
         * hold.
         */
        private Integer totalScoreType;
        private TemplateConfig3CommentAndScoreDTO templateConfig3CommentAndScore;
        private TemplateConfig4CopyAndApproveDTO templateConfig4CopyAndApprove;
        /**
         * Null until set, and possibly empty. Entries carry only a level, and nothing here sorts
         * them by level or rejects two entries with the same level.
         */
        private List<TemplateConfig4CopyAndApprovePersonDTO> templateConfig4CopyAndApprovePerson;
        /**
         * Each audit entry pairs a level with an audit person type. Entries are stored in the
         * order given, with no check on level order or duplicates.
         */
        private List<TemplateConfig5QuestionnaireDesignateAuditDTO> templateConfig5QuestionnaireDesignateAudit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public TemplateConfig2EvalUseDTO getTemplateConfig2EvalUse() {
            return templateConfig2EvalUse;
        }

        public void setTemplateConfig2EvalUse(TemplateConfig2EvalUseDTO templateConfig2EvalUse) {
            this.templateConfig2EvalUse = templateConfig2EvalUse;
        }

        public TemplateConfig5QuestionnaireDesignateDTO getTemplateConfig5QuestionnaireDesignate() {
            return templateConfig5QuestionnaireDesignate;
        }

        public void setTemplateConfig5QuestionnaireDesignate(TemplateConfig5QuestionnaireDesignateDTO templateConfig5QuestionnaireDesignate) {
            this.templateConfig5QuestionnaireDesignate = templateConfig5QuestionnaireDesignate;
        }

        public Integer getTotalScoreType() {
            return totalScoreType;
        }

        public void setTotalScoreType(Integer totalScoreType) {
            this.totalScoreType = totalScoreType;
        }

        public TemplateConfig3CommentAndScoreDTO getTemplateConfig3CommentAndScore() {
            return templateConfig3CommentAndScore;
        }

        public void setTemplateConfig3CommentAndScore(TemplateConfig3CommentAndScoreDTO templateConfig3CommentAndScore) {
            this.templateConfig3CommentAndScore = templateConfig3CommentAndScore;
        }

        public TemplateConfig4CopyAndApproveDTO getTemplateConfig4CopyAndApprove() {
            return templateConfig4CopyAndApprove;
        }

        public void setTemplateConfig4CopyAndApprove(TemplateConfig4CopyAndApproveDTO templateConfig4CopyAndApprove) {
            this.templateConfig4CopyAndApprove = templateConfig4CopyAndApprove;
        }

        /**
         * Returns the held list, not a copy; it is null unless
         * setTemplateConfig4CopyAndApprovePerson has run.
         */
        public List<TemplateConfig4CopyAndApprovePersonDTO> getTemplateConfig4CopyAndApprovePerson() {
            return templateConfig4CopyAndApprovePerson;
        }

        public void setTemplateConfig4CopyAndApprovePerson(List<TemplateConfig4CopyAndApprovePersonDTO> templateConfig4CopyAndApprovePerson) {
            this.templateConfig4CopyAndApprovePerson = templateConfig4CopyAndApprovePerson;
        }

        public List<TemplateConfig5QuestionnaireDesignateAuditDTO> getTemplateConfig5QuestionnaireDesignateAudit() {
            return templateConfig5QuestionnaireDesignateAudit;
        }

        public void setTemplateConfig5QuestionnaireDesignateAudit(List<TemplateConfig5QuestionnaireDesignateAuditDTO> templateConfig5QuestionnaireDesignateAudit) {
            this.templateConfig5QuestionnaireDesignateAudit = templateConfig5QuestionnaireDesignateAudit;
        }

        /**
         * Ten Integer settings. Each is null when absent, and none is checked against a range or
         * against another.
         */
        public static class TemplateConfig2EvalUseDTO {

            /**
             * Being an Integer rather than a boolean, allow_part can hold null or any number, not
             * just two states.
             */
            private Integer allow_part;
            private Integer image_require_type;
            /**
             * The offline and online upload types are stored independently. Setting one leaves the
             * other untouched, and it may still be null.
             */
            private Integer patrol_offline_image_upload_type;
            private Integer patrol_online_image_upload_type;
            private Integer patrol_remark_type;
            private Integer problem_result_type;
            /**
             * question_score_editable and score_editable are separate fields. A caller must read
             * the one it means, because neither falls back to the other.
             */
            private Integer question_score_editable;
            private Integer sign_in_out_photo_type;
            private Integer sign_type;
            private Integer score_editable;

            public Integer getAllow_part() {
                return allow_part;
            }

            public void setAllow_part(Integer allow_part) {
                this.allow_part = allow_part;
            }

            public Integer getImage_require_type() {
                return image_require_type;
            }

            public void setImage_require_type(Integer image_require_type) {
                this.image_require_type = image_require_type;
            }

            public Integer getPatrol_offline_image_upload_type() {
                return patrol_offline_image_upload_type;
            }

            public void setPatrol_offline_image_upload_type(Integer patrol_offline_image_upload_type) {
                this.patrol_offline_image_upload_type = patrol_offline_image_upload_type;
            }

            public Integer getPatrol_online_image_upload_type() {
                return patrol_online_image_upload_type;
            }

            public void setPatrol_online_image_upload_type(Integer patrol_online_image_upload_type) {
                this.patrol_online_image_upload_type = patrol_online_image_upload_type;
            }

            public Integer getPatrol_remark_type() {
                return patrol_remark_type;
            }

            public void setPatrol_remark_type(Integer patrol_remark_type) {
                this.patrol_remark_type = patrol_remark_type;
            }

            public Integer getProblem_result_type() {
                return problem_result_type;
            }

            public void setProblem_result_type(Integer problem_result_type) {
                this.problem_result_type = problem_result_type;
            }

            public Integer getQuestion_score_editable() {
                return question_score_editable;
            }

            public void setQuestion_score_editable(Integer question_score_editable) {
                this.question_score_editable = question_score_editable;
            }

            public Integer getSign_in_out_photo_type() {
                return sign_in_out_photo_type;
            }

            public void setSign_in_out_photo_type(Integer sign_in_out_photo_type) {
                this.sign_in_out_photo_type = sign_in_out_photo_type;
            }

            public Integer getSign_type() {
                return sign_type;
            }

            public void setSign_type(Integer sign_type) {
                this.sign_type = sign_type;
            }

            public Integer getScore_editable() {
                return score_editable;
            }

            public void setScore_editable(Integer score_editable) {
                this.score_editable = score_editable;
            }
        }

        /**
         * Comment and score-level settings. Two of the five values are plain Strings, so any
         * structure inside them has to be parsed by the caller.
         */
        public static class TemplateConfig3CommentAndScoreDTO {

            /**
             * Held as one String, not a List, so any splitting into separate templates is left to
             * the caller.
             */
            private String comment_template_list;
            private Integer comment_type;
            private Integer comment_allow_edit;
            /**
             * The name mixes camel case and underscores as written. The getter and setter follow
             * it, so a JavaBeans reader sees the property as scoreLevel_type.
             */
            private Integer scoreLevel_type;
            /**
             * Like comment_template_list, this is raw text, and no format is checked here.
             */
            private String score_level_data;

            public String getComment_template_list() {
                return comment_template_list;
            }

            public void setComment_template_list(String comment_template_list) {
                this.comment_template_list = comment_template_list;
            }

            public Integer getComment_type() {
                return comment_type;
            }

            public void setComment_type(Integer comment_type) {
                this.comment_type = comment_type;
            }

            public Integer getComment_allow_edit() {
                return comment_allow_edit;
            }

            public void setComment_allow_edit(Integer comment_allow_edit) {
                this.comment_allow_edit = comment_allow_edit;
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
        }

        /**
         * Two Integer values with no link between them in this class. is_copy is an Integer rather
         * than a boolean, so it can also be null.
         */
        public static class TemplateConfig4CopyAndApproveDTO {

            /**
             * A bare Integer code; nothing in this class names or limits its values.
             */
            private Integer approve_type;
            private Integer is_copy;

            public Integer getApprove_type() {
                return approve_type;
            }

            public void setApprove_type(Integer approve_type) {
                this.approve_type = approve_type;
            }

            public Integer getIs_copy() {
                return is_copy;
            }

            public void setIs_copy(Integer is_copy) {
                this.is_copy = is_copy;
            }
        }

        /**
         * Carries only a level. With no other field, two entries at the same level cannot be told
         * apart by this class alone.
         */
        public static class TemplateConfig4CopyAndApprovePersonDTO {

            private Integer level;

            public Integer getLevel() {
                return level;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }
        }

        /**
         * Has the same level field as TemplateConfig4CopyAndApprovePersonDTO, but the two are
         * unrelated types, so a list of one cannot be assigned to a field of the other.
         */
        public static class TemplateConfig5QuestionnaireDesignateAuditDTO {

            private Integer level;
            private Integer audit_person_type;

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
        }

        /**
         * Six Integer settings. rectify_deadline and its config and editable values are separate
         * fields, and no rule here keeps them consistent.
         */
        public static class TemplateConfig5QuestionnaireDesignateDTO {

            /**
             * An Integer setting, not a picture; it holds no url or image data.
             */
            private Integer rectify_upload_pic;
            private Integer rectify_deadline_config;
            /**
             * Stored as a bare Integer with no unit attached, and nothing here converts it.
             */
            private Integer rectify_deadline;
            private Integer rectify_deadline_editable;
            /**
             * An Integer rather than a boolean, so null, zero and any other number can all be
             * stored.
             */
            private Integer is_questionnaire_designate;
            private Integer questionnaire_create_type;

            public Integer getRectify_upload_pic() {
                return rectify_upload_pic;
            }

            public void setRectify_upload_pic(Integer rectify_upload_pic) {
                this.rectify_upload_pic = rectify_upload_pic;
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

            public Integer getRectify_deadline_editable() {
                return rectify_deadline_editable;
            }

            public void setRectify_deadline_editable(Integer rectify_deadline_editable) {
                this.rectify_deadline_editable = rectify_deadline_editable;
            }

            public Integer getIs_questionnaire_designate() {
                return is_questionnaire_designate;
            }

            public void setIs_questionnaire_designate(Integer is_questionnaire_designate) {
                this.is_questionnaire_designate = is_questionnaire_designate;
            }

            public Integer getQuestionnaire_create_type() {
                return questionnaire_create_type;
            }

            public void setQuestionnaire_create_type(Integer questionnaire_create_type) {
                this.questionnaire_create_type = questionnaire_create_type;
            }
        }
    }
}
