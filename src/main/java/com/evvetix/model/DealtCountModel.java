/*
 * Holds a reply whose data part is a single object of five boxed Integer counts rather than a
 * list, so one reply gives exactly one set of counts.
 */
package com.evvetix.model;

public class DealtCountModel {

    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Each count may be null on its own, and none is derived from another here.
         * reviewReturnCount is not checked against reviewCount, and no total of the five is kept.
         */
        private Integer auditCount;
        private Integer rectifyCount;
        private Integer reviewCount;
        private Integer reviewReturnCount;
        private Integer taskCount;

        public Integer getAuditCount() {
            return auditCount;
        }

        public void setAuditCount(Integer auditCount) {
            this.auditCount = auditCount;
        }

        public Integer getRectifyCount() {
            return rectifyCount;
        }

        public void setRectifyCount(Integer rectifyCount) {
            this.rectifyCount = rectifyCount;
        }

        public Integer getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(Integer reviewCount) {
            this.reviewCount = reviewCount;
        }

        public Integer getReviewReturnCount() {
            return reviewReturnCount;
        }

        public void setReviewReturnCount(Integer reviewReturnCount) {
            this.reviewReturnCount = reviewReturnCount;
        }

        public Integer getTaskCount() {
            return taskCount;
        }

        public void setTaskCount(Integer taskCount) {
            this.taskCount = taskCount;
        }
    }
}
