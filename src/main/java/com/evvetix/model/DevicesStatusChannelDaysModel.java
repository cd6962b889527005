/*
 * Wraps a code and a DataDTO holding a list of per-date rows, each pairing a date string with
 * total and on_num counts. Rows keep whatever order they were set in. Nothing sorts them by date
 * or checks that on_num stays at or below total.
 */
package com.evvetix.model;

import java.util.List;

public class DevicesStatusChannelDaysModel {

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

        /**
         * Same field layout as DevicesStatusDevicesDaysModel.DataDTO.ListDTO but a distinct type,
         * so a list of one cannot be assigned to a variable of the other.
         */
        public static class ListDTO {

            private Integer total;
            private Integer on_num;
            /**
             * A plain String with no parsing or format check here, so ordering or comparing dates
             * needs parsing in the caller.
             */
            private String do_date;

            public Integer getTotal() {
                return total;
            }

            public void setTotal(Integer total) {
                this.total = total;
            }

            public Integer getOn_num() {
                return on_num;
            }

            public void setOn_num(Integer on_num) {
                this.on_num = on_num;
            }

            public String getDo_date() {
                return do_date;
            }

            public void setDo_date(String do_date) {
                this.do_date = do_date;
            }
        }
    }
}
