/*
 * Holds an envelope of code, message and a DataDTO holding a list of ListDTO task rows, each an
 * Integer task_id, a task name and a selection flag. The list is returned without copying, so
 * edits made through getList change this model.
 */
package com.evvetix.model;

import java.util.List;

public class LeavePositionTaskListModel {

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

            /**
             * Boxed, so it is null when unset. Comparing two ids with == compares references and
             * can be false for equal values above 127, so use equals.
             */
            private Integer task_id;
            private String taskName;
            /**
             * A primitive, so it is false on each new row; isSelect and setSelect name the bean
             * property select, and flipping it on one row leaves the others unchanged.
             */
            private boolean isSelect;

            public Integer getTask_id() {
                return task_id;
            }

            public void setTask_id(Integer task_id) {
                this.task_id = task_id;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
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
