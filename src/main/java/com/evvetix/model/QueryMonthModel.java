/*
 * Holds a list of per-day entries, each pairing a day string with two integer counts named local
 * and cloud, reached through data and then data again.
 */
package com.evvetix.model;

import java.util.List;

public class QueryMonthModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * The list is stored and returned by reference and stays null until set.
         */
        private List<DataDTOS> data;

        public List<DataDTOS> getData() {
            return data;
        }

        public void setData(List<DataDTOS> data) {
            this.data = data;
        }

        public static class DataDTOS {

            private String recDay;
            /**
             * Both counts are boxed Integers, so either may be null; add them only after null
             * checks to avoid unboxing errors.
             */
            private Integer local;
            private Integer cloud;

            public String getRecDay() {
                return recDay;
            }

            public void setRecDay(String recDay) {
                this.recDay = recDay;
            }

            public Integer getLocal() {
                return local;
            }

            public void setLocal(Integer local) {
                this.local = local;
            }

            public Integer getCloud() {
                return cloud;
            }

            public void setCloud(Integer cloud) {
                this.cloud = cloud;
            }
        }
    }
}
