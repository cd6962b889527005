/*
 * Carries a code and a list of plan entries, each with a name, a count, a status, several time
 * strings and a member holding an avatar link and a name. Access runs from CaptureListPlanModel to
 * DataDTO, then to its list of ListDTO, then to CorpMemberDTO, and any step can be null. Every
 * setter stores its argument as given and every getter returns it, so the list and the nested
 * member objects are shared, not copied.
 */
package com.evvetix.model;

import java.util.List;

public class CaptureListPlanModel {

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

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            /**
             * Null until set, so reading getCorp_member().getName() needs a null check on the
             * member first.
             */
            private CorpMemberDTO corp_member;
            /**
             * createTime and updateTime sit beside gmt_create and gmt_modified as four independent
             * strings; setting one leaves the others as they were.
             */
            private String createTime;
            /**
             * A boxed count that is not derived from any list here; it holds whatever was set, or
             * null.
             */
            private Integer deviceNums;
            /**
             * startTime and endTime are plain strings, so no ordering between them is checked or
             * parsed.
             */
            private String endTime;
            private String gmt_create;
            private String gmt_modified;
            /**
             * plan_id and planId are two independent fields: setPlanId(7) leaves getPlan_id() null
             * unless that field is set separately, so readers must pick the one that was filled.
             */
            private Integer plan_id;
            private Integer planId;
            private String planName;
            /**
             * A boxed status code with no set of allowed values defined here; it is null when
             * unset.
             */
            private Integer planStatus;
            private String startTime;
            /**
             * A single string rather than a list; any inner format is left to whoever reads it.
             */
            private String timeList;
            private String updateTime;

            public CorpMemberDTO getCorp_member() {
                return corp_member;
            }

            public void setCorp_member(CorpMemberDTO corp_member) {
                this.corp_member = corp_member;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Integer getDeviceNums() {
                return deviceNums;
            }

            public void setDeviceNums(Integer deviceNums) {
                this.deviceNums = deviceNums;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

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

            public Integer getPlan_id() {
                return plan_id;
            }

            public void setPlan_id(Integer plan_id) {
                this.plan_id = plan_id;
            }

            public Integer getPlanId() {
                return planId;
            }

            public void setPlanId(Integer planId) {
                this.planId = planId;
            }

            public String getPlanName() {
                return planName;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public Integer getPlanStatus() {
                return planStatus;
            }

            public void setPlanStatus(Integer planStatus) {
                this.planStatus = planStatus;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getTimeList() {
                return timeList;
            }

            public void setTimeList(String timeList) {
                this.timeList = timeList;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Static nested inside ListDTO, so it can be built without a ListDTO instance.
             */
            public static class CorpMemberDTO {

                private String avatarUrl;
                private String name;

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public void setAvatarUrl(String avatarUrl) {
                    this.avatarUrl = avatarUrl;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
