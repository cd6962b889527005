/*
 * Wraps a code and a DataDTO whose InfoDTO holds a single string, reached as
 * getData().getInfo().getMonitoring_phase_json(), where any step may be null.
 */
package com.evvetix.model;

public class ChannelExpandModel {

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

        private InfoDTO info;

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public static class InfoDTO {

            /**
             * Kept as raw text that nothing here parses, so callers must parse it themselves and
             * handle a null or malformed value.
             */
            private String monitoring_phase_json;

            public String getMonitoring_phase_json() {
                return monitoring_phase_json;
            }

            public void setMonitoring_phase_json(String monitoring_phase_json) {
                this.monitoring_phase_json = monitoring_phase_json;
            }
        }
    }
}
