/*
 * Holder with a code, a message and a DataDTO whose list carries per-question draft entries. Each
 * entry has a pass value, a picture list, a remark, a score and a template question id. The
 * picture list's element type comes from PatrolQuestionListModel, so this file compiles only
 * alongside that class.
 */
package com.evvetix.model;

import java.util.List;

public class PatrolEvalDraftQuestionListModel {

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

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private Integer passNot;
            /**
             * The element type is picList from PatrolQuestionListModel, not the PicListDTO of the
             * detail model, so lists of the two kinds are not interchangeable.
             */
            private List<PatrolQuestionListModel.DataDTO.ListDTO.picList> picList;
            private String remark;
            /**
             * The score is text, so a caller that totals draft scores must parse each value, and a
             * null or non-numeric one has to be handled.
             */
            private String score;
            /**
             * The only identifier an entry holds; two entries with the same id are both kept as
             * given.
             */
            private Integer template_question_id;

            public Integer getPassNot() {
                return passNot;
            }

            public void setPassNot(Integer passNot) {
                this.passNot = passNot;
            }

            public List<PatrolQuestionListModel.DataDTO.ListDTO.picList> getPicList() {
                return picList;
            }

            public void setPicList(List<PatrolQuestionListModel.DataDTO.ListDTO.picList> picList) {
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

            public Integer getTemplate_question_id() {
                return template_question_id;
            }

            public void setTemplate_question_id(Integer template_question_id) {
                this.template_question_id = template_question_id;
            }
        }
    }
}
