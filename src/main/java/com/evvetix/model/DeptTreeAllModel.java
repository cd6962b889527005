/*
 * Describes a department tree. The outer class has no members of its own and only scopes the
 * static DeptTreeItem, whose children list holds further DeptTreeItem nodes, so a whole tree is
 * one root item reached recursively. Each node pairs stored values such as id, level, name, p_id,
 * path and Integer counts or flags with five primitive boolean state fields. No method here walks
 * the tree or keeps it consistent; callers set children and every flag themselves.
 */
package com.evvetix.model;

import java.util.List;

public class DeptTreeAllModel {


    public static class DeptTreeItem {

        /**
         * Children stay null, not empty, until setChildren runs; the setter keeps the caller's
         * list reference and getChildren hands back that same list, so edits through either side
         * change this node's subtree.
         */
        private List<DeptTreeAllModel.DeptTreeItem> children;
        private Integer children_dept_num;
        private Integer id;
        private Integer is_permission;
        private Integer is_space;
        private Integer level;
        private String name;
        private Integer p_id;
        private String path;
        /**
         * Primitive booleans start false and can't be null, unlike the Integer fields above. The
         * accessors follow the JavaBeans boolean pattern (isLeaf/setLeaf), so bean-based tools see
         * properties named leaf, partiallySelected, select, unfold and visible, while anything
         * reading fields directly sees the is-prefixed names.
         */
        private boolean isLeaf;
        private boolean isPartiallySelected;
        private boolean isSelect;
        private boolean isUnfold;
        private boolean isVisible;

        public List<DeptTreeAllModel.DeptTreeItem> getChildren() {
            return children;
        }

        public void setChildren(List<DeptTreeAllModel.DeptTreeItem> children) {
            this.children = children;
        }

        public Integer getChildren_dept_num() {
            return children_dept_num;
        }

        public void setChildren_dept_num(Integer children_dept_num) {
            this.children_dept_num = children_dept_num;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getIs_permission() {
            return is_permission;
        }

        public void setIs_permission(Integer is_permission) {
            this.is_permission = is_permission;
        }

        public Integer getIs_space() {
            return is_space;
        }

        public void setIs_space(Integer is_space) {
            this.is_space = is_space;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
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

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isLeaf() {
            return isLeaf;
        }

        public void setLeaf(boolean leaf) {
            this.isLeaf = leaf;
        }

        public boolean isPartiallySelected() {
            return isPartiallySelected;
        }

        public void setPartiallySelected(boolean partiallySelected) {
            this.isPartiallySelected = partiallySelected;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            this.isSelect = select;
        }

        public boolean isUnfold() {
            return isUnfold;
        }

        public void setUnfold(boolean unfold) {
            this.isUnfold = unfold;
        }

        public boolean isVisible() {
            return isVisible;
        }

        public void setVisible(boolean visible) {
            this.isVisible = visible;
        }
    }
}
