/*
 * Holds a statistics list response as an envelope of code, msg and a DataDTO whose total and list
 * of ListDTO rows are stored separately. Each ListDTO row carries ids, a space name, one double
 * amount and a set of Integer order counts; getters and setters only read and write fields, with
 * no totals or checks computed anywhere.
 */
package com.evvetix.model;

import java.util.List;

public class StatisticsListModel {

    /**
     * code is a String, so comparisons need equals rather than ==.
     */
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

    /**
     * total is not derived from list: with total 40 and a 10-element list both are kept as given,
     * so code showing a count out of the total must read total, not list.size().
     */
    public static class DataDTO {

        private Integer total;
        private List<ListDTO> list;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, null until set.
         */
        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One statistics row; dept_id and channel_id are Integers that stay null unless set.
         */
        public static class ListDTO {
            private Integer dept_id;
            private Integer channel_id;
            /**
             * Starts as an empty string rather than null, so methods such as length() work on a
             * row whose name was never set; calling setSpace_name(null) still stores null.
             */
            private String space_name = "";
            /**
             * A primitive double, so an unset amount reads 0.0 exactly like a real zero, and
             * binary fractions are inexact: 0.1 + 0.2 gives 0.30000000000000004, so totals built
             * by adding amounts may need rounding for display.
             */
            private double orderTotalAmount;
            /**
             * Integer counts start null, unlike the double above; adding rows' counts together
             * must handle null, since unboxing it throws NullPointerException.
             */
            private Integer posOrderNums;
            private Integer posSalesOrderNums;
            private Integer posReturnOrderNums;
            private Integer posAbnormalOrderNums;
            private Integer posExchangeOrderNums;
            private Integer posDeleteOrderNums;
            /**
             * Each Deal count sits beside a base count, but nothing here checks that the Deal
             * value stays at or below its base.
             */
            private Integer posRiskPlatformOrderNums;
            private Integer posRiskPlatformDealOrderNums;
            private Integer posRiskExternalOrderNums;
            private Integer posRiskExternalDealOrderNums;

            public Integer getDept_id() {
                return dept_id;
            }

            public void setDept_id(Integer dept_id) {
                this.dept_id = dept_id;
            }

            public Integer getChannel_id() {
                return channel_id;
            }

            public void setChannel_id(Integer channel_id) {
                this.channel_id = channel_id;
            }

            public double getOrderTotalAmount() {
                return orderTotalAmount;
            }

            public void setOrderTotalAmount(double orderTotalAmount) {
                this.orderTotalAmount = orderTotalAmount;
            }

            public Integer getPosOrderNums() {
                return posOrderNums;
            }

            public void setPosOrderNums(Integer posOrderNums) {
                this.posOrderNums = posOrderNums;
            }

            public Integer getPosSalesOrderNums() {
                return posSalesOrderNums;
            }

            public void setPosSalesOrderNums(Integer posSalesOrderNums) {
                this.posSalesOrderNums = posSalesOrderNums;
            }

            public Integer getPosReturnOrderNums() {
                return posReturnOrderNums;
            }

            public void setPosReturnOrderNums(Integer posReturnOrderNums) {
                this.posReturnOrderNums = posReturnOrderNums;
            }

            public Integer getPosAbnormalOrderNums() {
                return posAbnormalOrderNums;
            }

            public void setPosAbnormalOrderNums(Integer posAbnormalOrderNums) {
                this.posAbnormalOrderNums = posAbnormalOrderNums;
            }

            public Integer getPosExchangeOrderNums() {
                return posExchangeOrderNums;
            }

            public void setPosExchangeOrderNums(Integer posExchangeOrderNums) {
                this.posExchangeOrderNums = posExchangeOrderNums;
            }

            public Integer getPosDeleteOrderNums() {
                return posDeleteOrderNums;
            }

            public void setPosDeleteOrderNums(Integer posDeleteOrderNums) {
                this.posDeleteOrderNums = posDeleteOrderNums;
            }

            public Integer getPosRiskPlatformOrderNums() {
                return posRiskPlatformOrderNums;
            }

            public void setPosRiskPlatformOrderNums(Integer posRiskPlatformOrderNums) {
                this.posRiskPlatformOrderNums = posRiskPlatformOrderNums;
            }

            public Integer getPosRiskPlatformDealOrderNums() {
                return posRiskPlatformDealOrderNums;
            }

            public void setPosRiskPlatformDealOrderNums(Integer posRiskPlatformDealOrderNums) {
                this.posRiskPlatformDealOrderNums = posRiskPlatformDealOrderNums;
            }

            public Integer getPosRiskExternalOrderNums() {
                return posRiskExternalOrderNums;
            }

            public void setPosRiskExternalOrderNums(Integer posRiskExternalOrderNums) {
                this.posRiskExternalOrderNums = posRiskExternalOrderNums;
            }

            public Integer getPosRiskExternalDealOrderNums() {
                return posRiskExternalDealOrderNums;
            }

            public void setPosRiskExternalDealOrderNums(Integer posRiskExternalDealOrderNums) {
                this.posRiskExternalDealOrderNums = posRiskExternalDealOrderNums;
            }

            public String getSpace_name() {
                return space_name;
            }

            public void setSpace_name(String space_name) {
                this.space_name = space_name;
            }
        }
    }
}
