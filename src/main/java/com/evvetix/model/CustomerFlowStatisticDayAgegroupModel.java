/*
 * Holds a reply whose data part is a list of rows. Each row carries nine boxed Integer values, one
 * for each age name such as child, teenager and old, plus unknownAge. The classes only store and
 * return values; no sums are formed.
 */
package com.evvetix.model;

import java.util.List;

public class CustomerFlowStatisticDayAgegroupModel {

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
         * The list is kept as given, not copied, and is null until set.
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
             * All nine values are boxed Integers and may be null one by one. Nothing here sums
             * them or compares them with another count.
             */
            private Integer child;
            private Integer kid;
            private Integer middle;
            private Integer middleAged;
            private Integer old;
            private Integer prime;
            private Integer teenager;
            /**
             * unknownAge is a separate value alongside the named groups, so a total over a row
             * includes it only if the code forming that total reads it explicitly and handles a
             * null.
             */
            private Integer unknownAge;
            private Integer young;

            public Integer getChild() {
                return child;
            }

            public void setChild(Integer child) {
                this.child = child;
            }

            public Integer getKid() {
                return kid;
            }

            public void setKid(Integer kid) {
                this.kid = kid;
            }

            public Integer getMiddle() {
                return middle;
            }

            public void setMiddle(Integer middle) {
                this.middle = middle;
            }

            public Integer getMiddleAged() {
                return middleAged;
            }

            public void setMiddleAged(Integer middleAged) {
                this.middleAged = middleAged;
            }

            public Integer getOld() {
                return old;
            }

            public void setOld(Integer old) {
                this.old = old;
            }

            public Integer getPrime() {
                return prime;
            }

            public void setPrime(Integer prime) {
                this.prime = prime;
            }

            public Integer getTeenager() {
                return teenager;
            }

            public void setTeenager(Integer teenager) {
                this.teenager = teenager;
            }

            public Integer getUnknownAge() {
                return unknownAge;
            }

            public void setUnknownAge(Integer unknownAge) {
                this.unknownAge = unknownAge;
            }

            public Integer getYoung() {
                return young;
            }

            public void setYoung(Integer young) {
                this.young = young;
            }
        }
    }
}
