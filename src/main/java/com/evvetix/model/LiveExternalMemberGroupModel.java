/*
 * Carries a code, a message and a data section with a list of entries. Each entry holds an id, a
 * live-room count, a member count, a name, a remark and a selection flag. The list element type is
 * also used by LiveExternalMemberInfoModel and LiveExternalMemberModel for their groups fields, so
 * changing its fields changes what those two hold as well.
 */
package com.evvetix.model;

import java.util.List;

public class LiveExternalMemberGroupModel {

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

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private Integer id;
            /**
             * These counts are Integer, so they may be null rather than zero when unset, and
             * unboxing a null throws NullPointerException.
             */
            private Integer live_room_count;
            private Integer member_count;
            private String name;
            private String remark;
            /**
             * This flag starts false and changes only through setSelect, since the field is
             * private. The JavaBeans property name derived from isSelect()/setSelect is select.
             */
            private boolean isSelect;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getLive_room_count() {
                return live_room_count;
            }

            public void setLive_room_count(Integer live_room_count) {
                this.live_room_count = live_room_count;
            }

            public Integer getMember_count() {
                return member_count;
            }

            public void setMember_count(Integer member_count) {
                this.member_count = member_count;
            }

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

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                this.isSelect = select;
            }
        }
    }
}
