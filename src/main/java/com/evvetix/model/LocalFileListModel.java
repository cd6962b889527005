/*
 * Groups record files under a dateHours label. Each FileDTO holds start and end time strings, a
 * times string, a selection flag and the underlying EZDeviceRecordFile from the
 * com.videogo.openapi SDK.
 */
package com.evvetix.model;

import java.util.List;

public class LocalFileListModel {

    private String dateHours;
    private List<FileDTO> fileList;

    public String getDateHours() {
        return dateHours;
    }

    public void setDateHours(String dateHours) {
        this.dateHours = dateHours;
    }

    public List<FileDTO> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileDTO> fileList) {
        this.fileList = fileList;
    }

    public static class FileDTO {

        private String endTime;
        /**
         * The SDK record object is kept beside the display strings. Those strings are set
         * separately and are not derived from it here, so they can fall out of step if only one
         * side is updated.
         */
        private com.videogo.openapi.bean.EZDeviceRecordFile file;
        private String startTime;
        private String times;
        /**
         * This flag starts false, and its isSelect()/setSelect accessors give a bean property
         * named select.
         */
        private boolean isSelect;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public com.videogo.openapi.bean.EZDeviceRecordFile getFile() {
            return file;
        }

        public void setFile(com.videogo.openapi.bean.EZDeviceRecordFile file) {
            this.file = file;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            this.isSelect = select;
        }
    }
}
