/*
 * Holds a department list result as a code and msg pair plus a DataDTO whose list holds ListDTO
 * nodes. Each ListDTO can carry its own childrenList of ListDTO, so the data forms a tree of any
 * depth, and callers walk it by recursion. Besides the values stored from the source data, each
 * node keeps view state (isSelect, isUnfold, retract) that starts at false or 0 and changes only
 * through its setters. No method here builds, checks or orders the tree: every accessor reads or
 * writes one field exactly as given.
 */
package com.evvetix.model;

import java.util.List;

public class DeptListModel {
    /**
     * Kept as a String, so callers must compare it as text, not as a number.
     */
    private String code;
    /**
     * Null until setData is called, so a caller reaching getData().getList() must check both steps
     * for null.
     */
    private DataDTO data;
    private String msg;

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
         * Stored as given with no copy, so later changes the caller makes to that list show here
         * too; null when never set.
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
             * Integer fields here and below are null when unset, so unboxing one to int in a
             * caller throws NullPointerException.
             */
            private Integer id;
            private String name;
            /**
             * p_id and p_ids are kept apart from childrenList, and nothing here keeps the three
             * consistent with each other.
             */
            private Integer p_id;
            private String p_ids;

            /**
             * 是否空间，1是，0否
             */
            private Integer is_space;
            /**
             * 空间数量
             */
            private Integer space_num;
            /**
             * 是否有子集，1是，0否
             */
            private Integer is_children;
            /**
             * 空间id
             */
            private Integer dept_space_id;
            /**
             * 空间类型
             */
            private Integer dept_space_type =0;
            /**
             * 成员数量
             */
            private Integer space_member_num;

            /**
             * 空间状态
             */
            private Integer dept_space_state =0;
            /**
             * is_permission has no initializer, so it reads null until set, while dept_space_type
             * and dept_space_state start at 0.
             */
            private Integer is_permission;

            /**
             * 选中
             */
            private Boolean isSelect =false;
            /**
             * 展开
             */
            private Boolean isUnfold =false;
            /**
             * 缩进
             */
            private Integer retract =0;
            /**
             * 级别
             */
            private Integer level;
            /**
             * 排序
             */
            private Integer sort;
            /**
             * 子部门个数
             */
            private Integer children_dept_num;

            /**
             * level is only stored; nothing in this class works it out from a node's depth in the
             * tree.
             */
            public Integer getLevel() {
                return level;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            /**
             * sort is only stored; no code here orders list or childrenList by it.
             */
            public Integer getSort() {
                return sort;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            public Integer getIs_permission() {
                return is_permission;
            }

            public void setIs_permission(Integer is_permission) {
                this.is_permission = is_permission;
            }

            /**
             * children_dept_num is set on its own and is not derived from childrenList.size(), so
             * the two can differ.
             */
            public Integer getChildren_dept_num() {
                return children_dept_num;
            }

            public void setChildren_dept_num(Integer children_dept_num) {
                this.children_dept_num = children_dept_num;
            }

            public Integer getDept_space_state() {
                return dept_space_state;
            }

            public void setDept_space_state(Integer dept_space_state) {
                this.dept_space_state = dept_space_state;
            }

            public Integer getDept_space_type() {
                return dept_space_type;
            }

            public void setDept_space_type(Integer dept_space_type) {
                this.dept_space_type = dept_space_type;
            }

            public Integer getSpace_member_num() {
                return space_member_num;
            }

            public void setSpace_member_num(Integer space_member_num) {
                this.space_member_num = space_member_num;
            }

            public Integer getDept_space_id() {
                return dept_space_id;
            }

            public void setDept_space_id(Integer dept_space_id) {
                this.dept_space_id = dept_space_id;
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

            public Integer getP_id() {
                return p_id;
            }

            public void setP_id(Integer p_id) {
                this.p_id = p_id;
            }

            public Integer getIs_space() {
                return is_space;
            }

            public void setIs_space(Integer is_space) {
                this.is_space = is_space;
            }

            public Integer getSpace_num() {
                return space_num;
            }

            public void setSpace_num(Integer space_num) {
                this.space_num = space_num;
            }

            public Integer getIs_children() {
                return is_children;
            }

            public void setIs_children(Integer is_children) {
                this.is_children = is_children;
            }

            public String getP_ids() {
                return p_ids;
            }

            public void setP_ids(String p_ids) {
                this.p_ids = p_ids;
            }

            /**
             * Declared below the accessors but part of the same node; null when no children were
             * set, so a recursive walk must check for null before iterating.
             */
            private List<ListDTO> childrenList;

            public List<ListDTO> getChildrenList() {
                return childrenList;
            }

            public void setChildrenList(List<ListDTO> childrenList) {
                this.childrenList = childrenList;
            }


            /**
             * Includes id, name, p_id, p_ids, is_space, space_num, is_children, dept_space_id, the
             * three view fields and childrenList; it leaves out level, sort, is_permission,
             * children_dept_num and the other space fields. Because childrenList is appended
             * through List.toString, each child's toString runs in turn, so the text grows with
             * the whole subtree.
             */
            @Override
            public String toString() {
                return "ListDTO{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", p_id=" + p_id +
                        ", p_ids='" + p_ids + '\'' +
                        ", is_space=" + is_space +
                        ", space_num=" + space_num +
                        ", is_children=" + is_children +
                        ", dept_space_id=" + dept_space_id +
                        ", isSelect=" + isSelect +
                        ", isUnfold=" + isUnfold +
                        ", retract=" + retract +
                        ", childrenList=" + childrenList +
                        '}';
            }

            /**
             * The accessor names are getSelect and setSelect rather than names built from the
             * field isSelect, so bean-style tools see the property as select; the Boolean can
             * still be set to null by a caller.
             */
            public Boolean getSelect() {
                return isSelect;
            }

            public void setSelect(Boolean select) {
                isSelect = select;
            }

            /**
             * Follows the same naming as getSelect: the property is unfold, over the field
             * isUnfold.
             */
            public Boolean getUnfold() {
                return isUnfold;
            }

            public void setUnfold(Boolean unfold) {
                isUnfold = unfold;
            }

            /**
             * retract starts at 0 and changes only through setRetract; nothing here derives it
             * from level or depth.
             */
            public Integer getRetract() {
                return retract;
            }

            public void setRetract(Integer retract) {
                this.retract = retract;
            }
        }
    }
}
