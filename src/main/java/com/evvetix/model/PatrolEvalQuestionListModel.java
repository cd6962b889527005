/*
 * Holds a response envelope of a code string, a message string and a data object. The data object
 * wraps a list of question entries, and each entry can carry its own list of picture entries. Each
 * level is a plain mutable holder: getters return the stored reference and setters replace it,
 * with no checks or copies. Every field reads null until it is set.
 */
package com.evvetix.model;

import java.util.List;

public class PatrolEvalQuestionListModel {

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
         * Null until setList is called. getList hands back this same list object, so adding to or
         * removing from it changes the model seen by every other holder of the reference.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            /**
             * The Integer fields are boxed, so they read null when unset. Unboxing one into an int
             * without a null check throws NullPointerException.
             */
            private Integer eval_question_id;
            /**
             * The score is kept as text rather than a number, so any arithmetic needs a parse
             * step, and that step can fail on empty or non-numeric strings.
             */
            private String new_score;
            private Integer passNot;
            /**
             * This list may be null or empty when an entry has no pictures, so code that iterates
             * it should check for both.
             */
            private List<QuestionPicListDTO> questionPicList;
            private String remark;

            public Integer getEval_question_id() {
                return eval_question_id;
            }

            public void setEval_question_id(Integer eval_question_id) {
                this.eval_question_id = eval_question_id;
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

            public List<QuestionPicListDTO> getQuestionPicList() {
                return questionPicList;
            }

            public void setQuestionPicList(List<QuestionPicListDTO> questionPicList) {
                this.questionPicList = questionPicList;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public static class QuestionPicListDTO {

                private String type;
                private String url;
                private String raw_type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getRaw_type() {
                    return raw_type;
                }

                public void setRaw_type(String raw_type) {
                    this.raw_type = raw_type;
                }
            }
        }
    }
}
