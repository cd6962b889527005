/*
 * Holds a reply whose data part lists rows of four boxed Integer values, noGlass, unknownGlass,
 * wear and wearSunglasses, each of which is only stored and returned.
 */
package com.evvetix.model;

import java.util.List;

public class CustomerFlowStatisticDayGlassModel {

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
         * The list reference passed to setList is kept as it is, and the field is null until set.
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
             * Any of the four values may be null. wear and wearSunglasses are separate fields, and
             * nothing here says whether one includes the other, so sums or differences between
             * them cannot rest on this class.
             */
            private Integer noGlass;
            private Integer unknownGlass;
            private Integer wear;
            private Integer wearSunglasses;

            public Integer getNoGlass() {
                return noGlass;
            }

            public void setNoGlass(Integer noGlass) {
                this.noGlass = noGlass;
            }

            public Integer getUnknownGlass() {
                return unknownGlass;
            }

            public void setUnknownGlass(Integer unknownGlass) {
                this.unknownGlass = unknownGlass;
            }

            public Integer getWear() {
                return wear;
            }

            public void setWear(Integer wear) {
                this.wear = wear;
            }

            public Integer getWearSunglasses() {
                return wearSunglasses;
            }

            public void setWearSunglasses(Integer wearSunglasses) {
                this.wearSunglasses = wearSunglasses;
            }
        }
    }
}
