/*
 * Models a three-level name tree: a top node with a name and children, each child with a name and
 * its own children, and leaf nodes holding only a name.
 */
package com.evvetix.model;

import java.util.List;

public class Region {

    /**
     * Null until set; an empty list and a null list are different states here.
     */
    private List<ChildrenDTO> children;
    private String name;

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenDTO> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class ChildrenDTO {

        /**
         * Depth is fixed by the types: ChildrenDTOS has no children field, so nesting stops at
         * three levels.
         */
        private List<ChildrenDTOS> children;
        private String name;

        public List<ChildrenDTOS> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenDTOS> children) {
            this.children = children;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ChildrenDTOS {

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
