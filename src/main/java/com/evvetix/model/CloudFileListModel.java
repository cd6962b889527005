/*
 * Groups recorded files under a dateHours string, each FileDTO pairing an EZCloudRecordFile from
 * the videogo openapi library with display strings and a selection flag.
 */
package com.evvetix.model;

import com.videogo.openapi.bean.EZCloudRecordFile;
import java.util.List;

public class CloudFileListModel {

    private String dateHours;
    /**
     * Stored and returned without copying; stays null until setFileList is called.
     */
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

        /**
         * startTime, endTime and times are plain Strings set independently of file, so nothing
         * keeps them consistent with the wrapped EZCloudRecordFile.
         */
        private String endTime;
        /**
         * The same EZCloudRecordFile reference passed to setFile is returned by getFile.
         */
        private EZCloudRecordFile file;
        private String startTime;
        private String times;
        /**
         * Starts false for each new FileDTO.
         */
        private boolean isSelect;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public EZCloudRecordFile getFile() {
            return file;
        }

        public void setFile(EZCloudRecordFile file) {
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
