/*
 * Carries a code, a msg and a DataDTO listing corps, each ListDTO with an id, a name and a nested
 * CorpEsDTO holding a single Integer switchWithCaptcha.
 */
package com.evvetix.model;

import java.util.List;

public class CorpListModel {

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
         * Stored and returned as the same instance, in the order set; null until setList is
         * called.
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
             * corpEs may be null independently of id and name, so reading switchWithCaptcha needs
             * a null check on getCorpEs() first.
             */
            private CorpEsDTO corpEs;
            /**
             * id is Integer and can be null, unlike a primitive int.
             */
            private Integer id;
            private String name;

            public CorpEsDTO getCorpEs() {
                return corpEs;
            }

            public void setCorpEs(CorpEsDTO corpEs) {
                this.corpEs = corpEs;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static class CorpEsDTO {

                /**
                 * Integer, so an unset value is null; unboxing it into int throws
                 * NullPointerException.
                 */
                private Integer switchWithCaptcha;

                public Integer getSwitchWithCaptcha() {
                    return switchWithCaptcha;
                }

                public void setSwitchWithCaptcha(Integer switchWithCaptcha) {
                    this.switchWithCaptcha = switchWithCaptcha;
                }
            }
        }
    }
}
