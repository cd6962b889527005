/*
 * The outer class has no members; its nested DataBean holds one network entry's frequency, level
 * and SSID, each null until set.
 */
package com.evvetix.model;

public class WifiListModel {


    public static class DataBean {

        /**
         * Both numbers are Integer, so unboxing an unset value throws NullPointerException.
         */
        private Integer frequency;
        private Integer level;
        private String SSID;

        public Integer getFrequency() {
            return frequency;
        }

        public void setFrequency(Integer frequency) {
            this.frequency = frequency;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public String getSSID() {
            return SSID;
        }

        public void setSSID(String SSID) {
            this.SSID = SSID;
        }
    }
}
