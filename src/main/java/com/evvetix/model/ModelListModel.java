/*
 * Holds a String code, a String msg and a DataDTO with a list of entries plus an Integer total;
 * each entry carries an id, a name, groupNum, itemNum and questionNum counts, a score and a
 * totalScoreType value. Accessors store and return values unchanged, with no validation.
 */
package com.evvetix.model;

import java.util.List;

public class ModelListModel {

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
        /**
         * total is set independently of list, so it need not equal list.size().
         */
        private Integer total;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public static class ListDTO {

            /**
             * groupNum, itemNum and questionNum are boxed Integers that are null when unset, and
             * nothing relates them; questionNum, for example, is not computed from itemNum.
             */
            private Integer groupNum;
            private Integer id;
            private Integer itemNum;
            private String name;
            private Integer questionNum;
            /**
             * score is kept as a String while the counts are Integers, so any arithmetic needs
             * parsing first, and Integer.parseInt or Double.parseDouble throws
             * NumberFormatException on non-numeric text.
             */
            private String score;
            /**
             * totalScoreType is an Integer whose allowed values are not checked here.
             */
            private Integer totalScoreType;

            public Integer getGroupNum() {
                return groupNum;
            }

            public void setGroupNum(Integer groupNum) {
                this.groupNum = groupNum;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getItemNum() {
                return itemNum;
            }

            public void setItemNum(Integer itemNum) {
                this.itemNum = itemNum;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getQuestionNum() {
                return questionNum;
            }

            public void setQuestionNum(Integer questionNum) {
                this.questionNum = questionNum;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public Integer getTotalScoreType() {
                return totalScoreType;
            }

            public void setTotalScoreType(Integer totalScoreType) {
                this.totalScoreType = totalScoreType;
            }
        }
    }
}
