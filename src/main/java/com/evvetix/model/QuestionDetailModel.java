/*
 * Describes one question record in a nested structure: a top-level code, message and data object.
 * The data object gathers the creator, department space, dates, flags, a question body and three
 * lists of person names for audit, copy and rectify roles. Action permissions reuse the DataDTO
 * type from PatrolActionPermissionModel rather than a local class. Every class is plain fields
 * with accessors; nothing is computed, checked or defaulted, so each field stays null until its
 * setter runs.
 */
package com.evvetix.model;

import java.util.List;

public class QuestionDetailModel {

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

    public static class DataDTO {

        /**
         * Typed as PatrolActionPermissionModel.DataDTO, so any change to that nested class changes
         * what this field holds.
         */
        private PatrolActionPermissionModel.DataDTO action_permissions;
        /**
         * The three person lists share no type: audit entries carry a level and a name, while copy
         * and rectify entries carry only a name.
         */
        private List<AuditPersonListDTO> auditPersonList;
        private List<CopyPersonListDTO> copyPersonList;
        /**
         * dept_space and member are nested objects that are each null until set, so reading their
         * name needs a null check on the parent first.
         */
        private DeptSpaceDTO dept_space;
        /**
         * Kept as a String with no parsing here, so any date format passes through unchanged.
         */
        private String gmt_create;
        /**
         * A String, not a boolean; callers compare its text themselves.
         */
        private String is_overdue;
        private MemberDTO member;
        /**
         * patrol_template_id and patrolType mix naming styles, so callers must use the exact
         * accessor names getPatrol_template_id and getPatrolType.
         */
        private Integer patrol_template_id;
        private Integer patrolType;
        private QuestionDTO question;
        /**
         * rectify_expire is an Integer and rectify_expire_full is a String; nothing here keeps the
         * two consistent, and each is set independently.
         */
        private Integer rectify_expire;
        private String rectify_expire_full;
        private List<RectifyPersonListDTO> rectifyPersonList;
        private String table_date;

        public PatrolActionPermissionModel.DataDTO getAction_permissions() {
            return action_permissions;
        }

        public void setAction_permissions(PatrolActionPermissionModel.DataDTO action_permissions) {
            this.action_permissions = action_permissions;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through the returned reference
         * change this object.
         */
        public List<AuditPersonListDTO> getAuditPersonList() {
            return auditPersonList;
        }

        public void setAuditPersonList(List<AuditPersonListDTO> auditPersonList) {
            this.auditPersonList = auditPersonList;
        }

        public List<CopyPersonListDTO> getCopyPersonList() {
            return copyPersonList;
        }

        public void setCopyPersonList(List<CopyPersonListDTO> copyPersonList) {
            this.copyPersonList = copyPersonList;
        }

        public DeptSpaceDTO getDept_space() {
            return dept_space;
        }

        public void setDept_space(DeptSpaceDTO dept_space) {
            this.dept_space = dept_space;
        }

        public String getGmt_create() {
            return gmt_create;
        }

        public void setGmt_create(String gmt_create) {
            this.gmt_create = gmt_create;
        }

        public String getIs_overdue() {
            return is_overdue;
        }

        public void setIs_overdue(String is_overdue) {
            this.is_overdue = is_overdue;
        }

        public MemberDTO getMember() {
            return member;
        }

        public void setMember(MemberDTO member) {
            this.member = member;
        }

        public Integer getPatrol_template_id() {
            return patrol_template_id;
        }

        public void setPatrol_template_id(Integer patrol_template_id) {
            this.patrol_template_id = patrol_template_id;
        }

        public Integer getPatrolType() {
            return patrolType;
        }

        public void setPatrolType(Integer patrolType) {
            this.patrolType = patrolType;
        }

        public QuestionDTO getQuestion() {
            return question;
        }

        public void setQuestion(QuestionDTO question) {
            this.question = question;
        }

        public Integer getRectify_expire() {
            return rectify_expire;
        }

        public void setRectify_expire(Integer rectify_expire) {
            this.rectify_expire = rectify_expire;
        }

        public String getRectify_expire_full() {
            return rectify_expire_full;
        }

        public void setRectify_expire_full(String rectify_expire_full) {
            this.rectify_expire_full = rectify_expire_full;
        }

        public List<RectifyPersonListDTO> getRectifyPersonList() {
            return rectifyPersonList;
        }

        public void setRectifyPersonList(List<RectifyPersonListDTO> rectifyPersonList) {
            this.rectifyPersonList = rectifyPersonList;
        }

        public String getTable_date() {
            return table_date;
        }

        public void setTable_date(String table_date) {
            this.table_date = table_date;
        }

        /**
         * Each entry's level is a boxed Integer and may be null; the list is not ordered by level
         * here.
         */
        public static class AuditPersonListDTO {

            private Integer level;
            private String member_name;

            public Integer getLevel() {
                return level;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }
        }

        /**
         * Same single-field shape as RectifyPersonListDTO but a distinct class, so the two lists
         * are not interchangeable at compile time.
         */
        public static class CopyPersonListDTO {

            private String member_name;

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }
        }

        /**
         * The body of the question: a name, a remark, a status and two score values held as
         * Strings, plus an untyped picture list.
         */
        public static class QuestionDTO {

            private String name;
            /**
             * Both score and new_score are Strings, so arithmetic needs parsing first, and a blank
             * or non-numeric value would fail a numeric parse.
             */
            private String new_score;
            /**
             * Elements are typed Object, so their shape depends on whatever populates the list,
             * and callers must cast.
             */
            private List<Object> picList;
            private String remark;
            private String score;
            private Integer status;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNew_score() {
                return new_score;
            }

            public void setNew_score(String new_score) {
                this.new_score = new_score;
            }

            public List<Object> getPicList() {
                return picList;
            }

            public void setPicList(List<Object> picList) {
                this.picList = picList;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            /**
             * Boxed, so a missing status is null rather than 0; compare with equals or check for
             * null before unboxing.
             */
            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }
        }

        public static class RectifyPersonListDTO {

            private String member_name;

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }
        }

        /**
         * DeptSpaceDTO and MemberDTO each hold only a name field.
         */
        public static class DeptSpaceDTO {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class MemberDTO {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
