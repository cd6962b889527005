/*
 * Carries a code, a msg and a DataDTO grouping three person lists with an opinion and two Integer
 * settings. Audit persons carry a level next to member_name, while copy and rectify persons carry
 * only member_name. The three nested person classes are separate types and cannot be mixed in one
 * list. Values are stored exactly as set, with no checks or defaults beyond null.
 */
package com.evvetix.model;

import java.util.List;

public class CheckInfoModel {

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

        private List<AuditPersonListDTO> auditPersonList;
        private List<CopyPersonListDTO> copyPersonList;
        /**
         * needRectify and rectify_expire are Integer, so both may be null; unboxing them into int,
         * or using them in arithmetic, throws NullPointerException in that case.
         */
        private Integer needRectify;
        private String opinion;
        private Integer rectify_expire;
        /**
         * Each list setter stores the caller's list as is and each getter returns that same
         * instance, so edits through either side are shared.
         */
        private List<RectifyPersonListDTO> rectifyPersonList;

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

        public Integer getNeedRectify() {
            return needRectify;
        }

        public void setNeedRectify(Integer needRectify) {
            this.needRectify = needRectify;
        }

        public String getOpinion() {
            return opinion;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        public Integer getRectify_expire() {
            return rectify_expire;
        }

        public void setRectify_expire(Integer rectify_expire) {
            this.rectify_expire = rectify_expire;
        }

        public List<RectifyPersonListDTO> getRectifyPersonList() {
            return rectifyPersonList;
        }

        public void setRectifyPersonList(List<RectifyPersonListDTO> rectifyPersonList) {
            this.rectifyPersonList = rectifyPersonList;
        }

        public static class AuditPersonListDTO {

            /**
             * level is an Integer with no range check; the list keeps whatever order it was set
             * in, so any ordering by level, for example 1 before 2, is left to the caller.
             */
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
         * Has the same single member_name field as RectifyPersonListDTO but is a distinct type, so
         * converting between them means copying member_name by hand.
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

        public static class RectifyPersonListDTO {

            private String member_name;

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }
        }
    }
}
