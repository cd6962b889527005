/*
 * Carries a result made of a code string and a DataDTO whose list holds one ListDTO per question.
 * Each ListDTO keeps the question's text fields, ids and scores together with two picture lists of
 * different element types. Nothing here fills, validates or copies the lists, so callers read and
 * change the same instances that were set.
 */
package com.evvetix.model;

import java.util.List;

public class CheckDetailQuestionListModel {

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

    /**
     * Static nested, so a DataDTO can be created without an outer instance; its list stays null
     * until setList is called.
     */
    public static class DataDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private String desc;
            private Integer id;
            private String name;
            /**
             * new_score and score are both Strings, so any arithmetic or comparison needs the
             * caller to parse them and to handle null or non-numeric text.
             */
            private String new_score;
            private String patrol_questionnaire_id;
            /**
             * picList uses PicListDTO declared below, while questionPicList reuses a nested class
             * of PatrolQuestionListModel; the two lists are independent and nothing keeps them in
             * step.
             */
            private List<PicListDTO> picList;
            private List<PatrolQuestionListModel.DataDTO.ListDTO.questionPicList> questionPicList;
            private String remark;
            private String score;
            private String status;
            /**
             * id and template_question_id are Integer, so they may be null, and unboxing them into
             * an int then throws NullPointerException.
             */
            private Integer template_question_id;
            /**
             * Plain boolean, so it starts false on every new ListDTO.
             */
            private boolean isShowStandard;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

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

            public String getNew_score() {
                return new_score;
            }

            public void setNew_score(String new_score) {
                this.new_score = new_score;
            }

            public String getPatrol_questionnaire_id() {
                return patrol_questionnaire_id;
            }

            public void setPatrol_questionnaire_id(String patrol_questionnaire_id) {
                this.patrol_questionnaire_id = patrol_questionnaire_id;
            }

            /**
             * Returns the stored list itself, not a copy; adding or removing items through it
             * changes this object.
             */
            public List<PicListDTO> getPicList() {
                return picList;
            }

            public void setPicList(List<PicListDTO> picList) {
                this.picList = picList;
            }

            public List<PatrolQuestionListModel.DataDTO.ListDTO.questionPicList> getQuestionPicList() {
                return questionPicList;
            }

            public void setQuestionPicList(List<PatrolQuestionListModel.DataDTO.ListDTO.questionPicList> questionPicList) {
                this.questionPicList = questionPicList;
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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public Integer getTemplate_question_id() {
                return template_question_id;
            }

            public void setTemplate_question_id(Integer template_question_id) {
                this.template_question_id = template_question_id;
            }

            public boolean isShowStandard() {
                return isShowStandard;
            }

            public void setShowStandard(boolean showStandard) {
                this.isShowStandard = showStandard;
            }

            /**
             * Holds a single url string; one instance stands for one entry in picList.
             */
            public static class PicListDTO {

                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
