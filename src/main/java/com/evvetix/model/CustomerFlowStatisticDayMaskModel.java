/*
 * Holds a reply whose data part lists rows of three boxed Integer values: noMask, unknownMask and
 * wearMask.
 */
package com.evvetix.model;

import java.util.List;

public class CustomerFlowStatisticDayMaskModel {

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
         * Kept as the caller's list reference, not copied, and null until set.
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
             * Each value may be null on its own, and unboxing a null one into an int throws
             * NullPointerException. No total is stored beside them.
             */
            private Integer noMask;
            private Integer unknownMask;
            private Integer wearMask;

            public Integer getNoMask() {
                return noMask;
            }

            public void setNoMask(Integer noMask) {
                this.noMask = noMask;
            }

            public Integer getUnknownMask() {
                return unknownMask;
            }

            public void setUnknownMask(Integer unknownMask) {
                this.unknownMask = unknownMask;
            }

            public Integer getWearMask() {
                return wearMask;
            }

            public void setWearMask(Integer wearMask) {
                this.wearMask = wearMask;
            }
        }
    }
}
