/*
 * Carries a code, a message and a data section holding one info object with a name and a remark.
 * Its info type is separate from LiveExternalMemberGroupModel.DataDTO.ListDTO and has no id,
 * counts or selection flag, so one cannot be passed where the other is expected.
 */
package com.evvetix.model;

public class LiveExternalMemberGroupInfoModel {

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

        private InfoDTO info;

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public static class InfoDTO {

            private String name;
            private String remark;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
