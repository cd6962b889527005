/*
 * Carries a result code and a list of patrol result records, each record joining ids, a channel, a
 * device serial, date strings and several lists of named items. The outer object points to
 * DataDTO, whose list holds ListDTO entries, and each entry refers to the outer class's
 * AlgorithmDTO, CheckResultDTO, DeteItemAllListDTO and SkillListDTO. Every type is a plain holder:
 * setters store references as given and getters return them, so lists are shared rather than
 * copied, and every field starts null.
 */
package com.evvetix.model;

import java.util.List;

public class AiPatrolMsgResultListModel {

    private String code;
    /**
     * Null until setData is called; a caller reaching getData().getList() must check both steps,
     * as either can be null.
     */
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

    /**
     * Static nested, so an instance can be made on its own without an outer object, as the list
     * fields in ListDTO require.
     */
    public static class AlgorithmDTO {

        private String imgUrl;
        /**
         * A boxed Integer that is null when unset, so comparing it with an int literal unboxes it
         * and throws NullPointerException in that case.
         */
        private Integer isAlarm;
        private String name;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Integer getIsAlarm() {
            return isAlarm;
        }

        public void setIsAlarm(Integer isAlarm) {
            this.isAlarm = isAlarm;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class CheckResultDTO {

        private String skillName;
        /**
         * The getter returns this same list object, so changes made through it show up in the
         * model.
         */
        private List<String> urls;

        public String getSkillName() {
            return skillName;
        }

        public void setSkillName(String skillName) {
            this.skillName = skillName;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }
    }

    public static class DataDTO {

        /**
         * Stored and returned by reference; an empty list and a null list are different states
         * here, and callers see whichever was set.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Nested inside DataDTO, yet it refers to DataDTO's siblings through their qualified
         * outer-class names.
         */
        public static class ListDTO {

            /**
             * These four ids are separate boxed Integers; setting one never fills another.
             */
            private Integer aiAgentPlanId;
            private Integer aiAnalysisTaskId;
            private Integer aiAnalysisTaskResultId;
            private Integer aiResultId;
            private List<AiPatrolMsgResultListModel.AlgorithmDTO> algorithmList;
            private Integer channelNo;
            private List<AiPatrolMsgResultListModel.CheckResultDTO> checkResult;
            private String deptName;
            private List<AiPatrolMsgResultListModel.DeteItemAllListDTO> deteItemAllList;
            private String deviceSerial;
            /**
             * Dates are kept as Strings, so no parsing or format check happens here, and sorting
             * records by them compares text.
             */
            private String doDate;
            /**
             * A single String, unlike CheckResultDTO.urls, which is a list; splitting it into
             * several links is left to callers.
             */
            private String downloadUrls;
            /**
             * The underscored field name carries into getGmt_create and setGmt_create, so renaming
             * the field means renaming both accessors.
             */
            private String gmt_create;
            private List<AiPatrolMsgResultListModel.SkillListDTO> skillList;

            public Integer getAiAgentPlanId() {
                return aiAgentPlanId;
            }

            public void setAiAgentPlanId(Integer aiAgentPlanId) {
                this.aiAgentPlanId = aiAgentPlanId;
            }

            public Integer getAiAnalysisTaskId() {
                return aiAnalysisTaskId;
            }

            public void setAiAnalysisTaskId(Integer aiAnalysisTaskId) {
                this.aiAnalysisTaskId = aiAnalysisTaskId;
            }

            public Integer getAiAnalysisTaskResultId() {
                return aiAnalysisTaskResultId;
            }

            public void setAiAnalysisTaskResultId(Integer aiAnalysisTaskResultId) {
                this.aiAnalysisTaskResultId = aiAnalysisTaskResultId;
            }

            public Integer getAiResultId() {
                return aiResultId;
            }

            public void setAiResultId(Integer aiResultId) {
                this.aiResultId = aiResultId;
            }

            public List<AiPatrolMsgResultListModel.AlgorithmDTO> getAlgorithmList() {
                return algorithmList;
            }

            public void setAlgorithmList(List<AiPatrolMsgResultListModel.AlgorithmDTO> algorithmList) {
                this.algorithmList = algorithmList;
            }

            public Integer getChannelNo() {
                return channelNo;
            }

            public void setChannelNo(Integer channelNo) {
                this.channelNo = channelNo;
            }

            public List<AiPatrolMsgResultListModel.CheckResultDTO> getCheckResult() {
                return checkResult;
            }

            public void setCheckResult(List<AiPatrolMsgResultListModel.CheckResultDTO> checkResult) {
                this.checkResult = checkResult;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public List<AiPatrolMsgResultListModel.DeteItemAllListDTO> getDeteItemAllList() {
                return deteItemAllList;
            }

            public void setDeteItemAllList(List<AiPatrolMsgResultListModel.DeteItemAllListDTO> deteItemAllList) {
                this.deteItemAllList = deteItemAllList;
            }

            public String getDeviceSerial() {
                return deviceSerial;
            }

            public void setDeviceSerial(String deviceSerial) {
                this.deviceSerial = deviceSerial;
            }

            public String getDoDate() {
                return doDate;
            }

            public void setDoDate(String doDate) {
                this.doDate = doDate;
            }

            public String getDownloadUrls() {
                return downloadUrls;
            }

            public void setDownloadUrls(String downloadUrls) {
                this.downloadUrls = downloadUrls;
            }

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public List<AiPatrolMsgResultListModel.SkillListDTO> getSkillList() {
                return skillList;
            }

            public void setSkillList(List<AiPatrolMsgResultListModel.SkillListDTO> skillList) {
                this.skillList = skillList;
            }
        }
    }

    public static class DeteItemAllListDTO {

        /**
         * Same isAlarm and name shape as AlgorithmDTO but without an image link; the two classes
         * are not related by inheritance.
         */
        private Integer isAlarm;
        private String name;

        public Integer getIsAlarm() {
            return isAlarm;
        }

        public void setIsAlarm(Integer isAlarm) {
            this.isAlarm = isAlarm;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds only a skill name; CheckResultDTO also has skillName plus urls, and the two are
     * separate classes.
     */
    public static class SkillListDTO {

        private String skillName;

        public String getSkillName() {
            return skillName;
        }

        public void setSkillName(String skillName) {
            this.skillName = skillName;
        }
    }
}
