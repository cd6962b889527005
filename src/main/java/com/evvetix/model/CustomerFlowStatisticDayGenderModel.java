/*
 * Holds a reply whose data part lists rows of three boxed Integer values: female, male and
 * unknownGender.
 */
package com.evvetix.model;

import java.util.List;

public class CustomerFlowStatisticDayGenderModel {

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
         * Stored as the given list itself, and null until set.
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
             * Each value may be null on its own, and no total is kept. A row total has to be
             * formed as female plus male plus unknownGender, after null checks.
             */
            private Integer female;
            private Integer male;
            private Integer unknownGender;

            public Integer getFemale() {
                return female;
            }

            public void setFemale(Integer female) {
                this.female = female;
            }

            public Integer getMale() {
                return male;
            }

            public void setMale(Integer male) {
                this.male = male;
            }

            public Integer getUnknownGender() {
                return unknownGender;
            }

            public void setUnknownGender(Integer unknownGender) {
                this.unknownGender = unknownGender;
            }
        }
    }
}
