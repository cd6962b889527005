/*
 * Holds a code, a message and a data object listing entries. Each entry has start and end time
 * strings, department and space ids, its own id, a selection flag and a nested object holding a
 * name.
 */
package com.evvetix.model;

import java.util.List;

public class SpaceConfigListModel {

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
         * Stored and returned by reference, so edits through the getter change this object; null
         * until set.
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
             * Both times are raw Strings with no parsing, so nothing here checks that bhStartTime
             * precedes bhEndTime.
             */
            private String bhEndTime;
            private String bhStartTime;
            /**
             * A nested object with only a name. It may be null, so reading the name needs a null
             * check first.
             */
            private CorpDeptSpaceDTO corp_dept_space;
            /**
             * dept_id, id and space_id are boxed Integers and any of them may be null; nothing
             * links space_id to the nested corp_dept_space object.
             */
            private Integer dept_id;
            private Integer id;
            private Integer space_id;
            /**
             * Primitive, so it starts false and is never null. Bean introspection sees the
             * isSelect/setSelect pair as a property named select.
             */
            private boolean isSelect;

            public String getBhEndTime() {
                return bhEndTime;
            }

            public void setBhEndTime(String bhEndTime) {
                this.bhEndTime = bhEndTime;
            }

            public String getBhStartTime() {
                return bhStartTime;
            }

            public void setBhStartTime(String bhStartTime) {
                this.bhStartTime = bhStartTime;
            }

            public CorpDeptSpaceDTO getCorp_dept_space() {
                return corp_dept_space;
            }

            public void setCorp_dept_space(CorpDeptSpaceDTO corp_dept_space) {
                this.corp_dept_space = corp_dept_space;
            }

            public Integer getDept_id() {
                return dept_id;
            }

            public void setDept_id(Integer dept_id) {
                this.dept_id = dept_id;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getSpace_id() {
                return space_id;
            }

            public void setSpace_id(Integer space_id) {
                this.space_id = space_id;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                this.isSelect = select;
            }

            public static class CorpDeptSpaceDTO {

                private String name;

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
