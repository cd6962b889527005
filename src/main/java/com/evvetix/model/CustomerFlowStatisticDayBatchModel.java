/*
 * Holds a reply whose data part lists rows keyed by a day string, a space id and name, and a type
 * number, each carrying a set of batch_num values. The three classes only store and return values;
 * no batch figure is derived from another here.
 */
package com.evvetix.model;

import java.util.List;

public class CustomerFlowStatisticDayBatchModel {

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
         * Holds the caller's list reference itself and is null until set.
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
             * batch_num, batch_num_1 through batch_num_5 and batch_num_n are separate boxed
             * Integers, and any of them may be null. Nothing here sums the numbered ones or
             * compares them with batch_num.
             */
            private Integer batch_num;
            private Integer batch_num_1;
            private Integer batch_num_2;
            private Integer batch_num_3;
            private Integer batch_num_4;
            private Integer batch_num_5;
            private Integer batch_num_n;
            /**
             * day stays a String with no parsing, so sorting rows by it sorts text.
             */
            private String day;
            /**
             * The underscore names pass into the accessors, as in getSpace_id and getBatch_num_n,
             * so the bean property names keep their underscores; rename a field and its accessors
             * together.
             */
            private Integer space_id;
            private String space_name;
            /**
             * type is a bare Integer whose allowed values are not defined in this class.
             */
            private Integer type;

            public Integer getBatch_num() {
                return batch_num;
            }

            public void setBatch_num(Integer batch_num) {
                this.batch_num = batch_num;
            }

            public Integer getBatch_num_1() {
                return batch_num_1;
            }

            public void setBatch_num_1(Integer batch_num_1) {
                this.batch_num_1 = batch_num_1;
            }

            public Integer getBatch_num_2() {
                return batch_num_2;
            }

            public void setBatch_num_2(Integer batch_num_2) {
                this.batch_num_2 = batch_num_2;
            }

            public Integer getBatch_num_3() {
                return batch_num_3;
            }

            public void setBatch_num_3(Integer batch_num_3) {
                this.batch_num_3 = batch_num_3;
            }

            public Integer getBatch_num_4() {
                return batch_num_4;
            }

            public void setBatch_num_4(Integer batch_num_4) {
                this.batch_num_4 = batch_num_4;
            }

            public Integer getBatch_num_5() {
                return batch_num_5;
            }

            public void setBatch_num_5(Integer batch_num_5) {
                this.batch_num_5 = batch_num_5;
            }

            public Integer getBatch_num_n() {
                return batch_num_n;
            }

            public void setBatch_num_n(Integer batch_num_n) {
                this.batch_num_n = batch_num_n;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public Integer getSpace_id() {
                return space_id;
            }

            public void setSpace_id(Integer space_id) {
                this.space_id = space_id;
            }

            public String getSpace_name() {
                return space_name;
            }

            public void setSpace_name(String space_name) {
                this.space_name = space_name;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }
        }
    }
}
