/*
 * Holds a response code and a DataDTO of permission flags, status codes and a table date. Both
 * classes declare private fields with getters only, and no setters or constructors that take
 * values. Outside the class, those fields can only be filled through reflection, and a fresh
 * instance returns null from every getter.
 */
package com.evvetix.model;

public class PatrolActionPermissionModel {

    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }


    public static class DataDTO {

        /**
         * The flags are Boolean wrappers, so a missing flag is null rather than false. if
         * (data.getCan_void()) throws NullPointerException when it is null, while
         * Boolean.TRUE.equals(data.getCan_void()) treats null as false.
         */
        private Boolean can_void;
        private Boolean can_delete;
        private Boolean can_assist;
        private Boolean can_copy;
        private Boolean can_resubmit;
        private Boolean can_share;
        private Boolean can_export_pdf;
        private Boolean can_browse_record;
        private Boolean can_share_record;
        private Boolean can_approve;
        private Boolean can_pass;
        private Boolean can_reject;
        private Boolean can_rectify;
        private Boolean can_collaborate;
        private Boolean can_item_assist;
        private Boolean is_admin;
        private Boolean is_owner;
        private Boolean is_assigned_rectify;
        private Boolean is_assigned_audit;
        /**
         * status, questionnaire_status and question_status are bare Integer codes with no meaning
         * defined here. Compare them with equals or after a null check, since unboxing null
         * throws.
         */
        private Integer status;
        private Integer questionnaire_status;
        private Integer question_status;
        private String table_date;

        public Boolean getCan_void() {
            return can_void;
        }

        public Boolean getCan_delete() {
            return can_delete;
        }

        public Boolean getCan_assist() {
            return can_assist;
        }

        public Boolean getCan_copy() {
            return can_copy;
        }

        public Boolean getCan_resubmit() {
            return can_resubmit;
        }

        public Boolean getCan_share() {
            return can_share;
        }

        public Boolean getCan_export_pdf() {
            return can_export_pdf;
        }

        public Boolean getCan_browse_record() {
            return can_browse_record;
        }

        public Boolean getCan_share_record() {
            return can_share_record;
        }

        public Boolean getCan_approve() {
            return can_approve;
        }

        public Boolean getCan_pass() {
            return can_pass;
        }

        public Boolean getCan_reject() {
            return can_reject;
        }

        public Boolean getCan_rectify() {
            return can_rectify;
        }

        public Boolean getCan_collaborate() {
            return can_collaborate;
        }

        public Boolean getCan_item_assist() {
            return can_item_assist;
        }

        public Boolean getIs_admin() {
            return is_admin;
        }

        public Boolean getIs_owner() {
            return is_owner;
        }

        public Boolean getIs_assigned_rectify() {
            return is_assigned_rectify;
        }

        public Boolean getIs_assigned_audit() {
            return is_assigned_audit;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getQuestionnaire_status() {
            return questionnaire_status;
        }

        public Integer getQuestion_status() {
            return question_status;
        }

        public String getTable_date() {
            return table_date;
        }
    }
}
