/*
 * Holder with a code and a DataDTO whose list carries one ListDTO per question. Each entry bundles
 * text fields, two score strings, a pass value, template group, item and question ids, a nested
 * ItemDataDTO and two picture lists. One picture list uses the local PicListDTO, which holds only
 * a url. The other reuses the questionPicList class nested in PatrolQuestionListModel, so this
 * file compiles only alongside that type. Accessors do no checks or conversions.
 */
package com.evvetix.model;

import java.util.List;

public class PatrolEvalDetailQuestionListModel {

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

            private String desc;
            private Integer group_type;
            private ItemDataDTO itemData;
            private String name;
            /**
             * new_score and score are both text. Nothing here parses them or keeps them equal, so
             * comparing or summing them needs a parse by the caller.
             */
            private String new_score;
            /**
             * An Integer, not a boolean, so null, 0 and any other number can all be stored.
             */
            private Integer passNot;
            /**
             * This id is a String, while the three template ids below are Integer, so using them
             * together in a lookup needs a conversion.
             */
            private String patrol_questionnaire_id;
            /**
             * The element type is the local PicListDTO, which is a different class from the
             * picList type used by the draft model. Moving pictures between the two needs each url
             * copied into a new object.
             */
            private List<PicListDTO> picList;
            /**
             * Reuses a nested class of PatrolQuestionListModel, so renaming or moving that class
             * breaks this field's type.
             */
            private List<PatrolQuestionListModel.DataDTO.ListDTO.questionPicList> questionPicList;
            private String remark;
            private String score;
            private Integer scoreType;
            private String status;
            /**
             * ItemDataDTO also carries a template_group_id. Nothing ties the two values together,
             * so they can differ.
             */
            private Integer template_group_id;
            private Integer template_item_id;
            private Integer template_question_id;
            /**
             * Primitive, so it starts false and can never hold null. Because the accessors are
             * isShowStandard and setShowStandard, a JavaBeans reader sees the property as
             * showStandard rather than the field name.
             */
            private boolean isShowStandard;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public Integer getGroup_type() {
                return group_type;
            }

            public void setGroup_type(Integer group_type) {
                this.group_type = group_type;
            }

            public ItemDataDTO getItemData() {
                return itemData;
            }

            public void setItemData(ItemDataDTO itemData) {
                this.itemData = itemData;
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

            public Integer getPassNot() {
                return passNot;
            }

            public void setPassNot(Integer passNot) {
                this.passNot = passNot;
            }

            public String getPatrol_questionnaire_id() {
                return patrol_questionnaire_id;
            }

            public void setPatrol_questionnaire_id(String patrol_questionnaire_id) {
                this.patrol_questionnaire_id = patrol_questionnaire_id;
            }

            /**
             * Returns the stored list, not a copy; it is null unless setPicList has run.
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

            public Integer getScoreType() {
                return scoreType;
            }

            public void setScoreType(Integer scoreType) {
                this.scoreType = scoreType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public Integer getTemplate_group_id() {
                return template_group_id;
            }

            public void setTemplate_group_id(Integer template_group_id) {
                this.template_group_id = template_group_id;
            }

            public Integer getTemplate_item_id() {
                return template_item_id;
            }

            public void setTemplate_item_id(Integer template_item_id) {
                this.template_item_id = template_item_id;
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
             * Holds one url String, and no format check is made on it.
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

            /**
             * A name and group id kept apart from the enclosing entry's own name and
             * template_group_id. Nothing syncs the two.
             */
            public static class ItemDataDTO {

                private String name;
                private Integer template_group_id;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Integer getTemplate_group_id() {
                    return template_group_id;
                }

                public void setTemplate_group_id(Integer template_group_id) {
                    this.template_group_id = template_group_id;
                }
            }
        }
    }
}
