/*
 * A two-level envelope: the outer code, msg and data wrap a DataDTO that repeats code and msg and
 * nests a DataDTOS. DataDTOS in turn holds the OSD list of channel and name pairs. A caller walks
 * getData().getData().getOSD() and can meet null at each step, since no field is initialised.
 */
package com.evvetix.model;

import java.util.List;

public class EzCommonModel {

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

    public static class DataDTO {

        /**
         * Independent of the outer code and msg. The two levels can differ, so a check must read
         * the level its logic depends on.
         */
        private String code;
        private String msg;
        private DataDTOS data;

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

        public DataDTOS getData() {
            return data;
        }

        public void setData(DataDTOS data) {
            this.data = data;
        }

        public static class DataDTOS {

            /**
             * An all-caps name. Under JavaBeans decapitalisation, a name starting with two
             * capitals stays as it is, so getOSD and setOSD form the property OSD, not oSD.
             */
            private List<OSDDTO> OSD;

            public List<OSDDTO> getOSD() {
                return OSD;
            }

            public void setOSD(List<OSDDTO> OSD) {
                this.OSD = OSD;
            }

            public static class OSDDTO {

                /**
                 * channel is a String here, so numeric ordering or lookup by channel number needs
                 * parsing first.
                 */
                private String channel;
                private String name;

                public String getChannel() {
                    return channel;
                }

                public void setChannel(String channel) {
                    this.channel = channel;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
