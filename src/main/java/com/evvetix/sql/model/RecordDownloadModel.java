/*
 * Holds one recording-download record: the channel and device file, a file string, progress,
 * status, type, download time, a creation timestamp in epoch milliseconds and a finish timestamp.
 * Two constructors create new records stamped with the current time; the third rebuilds a stored
 * record from all of its values.
 */
package com.evvetix.sql.model;

public class RecordDownloadModel {

    public int id;

    public int memberId;

    public int corpId;

    public String channelName;

    public String deviceSerial;

    public int channelNo;

    public String deviceFile;

    /**
     * Progress, status, type and downloadTime start at 0 whichever constructor runs, unless the
     * full constructor supplies other values.
     */
    public int progress = 0;

    public int status = 0;

    public int type = 0;

    public String fileStr;

    public int downloadTime = 0;

    public long createTime;

    public long finishTime;

    public RecordDownloadModel() {
        // Stamps creation with the wall-clock time in milliseconds and leaves finishTime at 0.
        createTime = System.currentTimeMillis();
        finishTime = 0L;
    }

    public RecordDownloadModel(int memberId, int corpId, String channelName, String deviceSerial, int channelNo, String deviceFile, int type, String fileStr) {
        this.memberId = memberId;
        this.corpId = corpId;
        this.channelName = channelName;
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.deviceFile = deviceFile;
        this.type = type;
        this.fileStr = fileStr;
        // The second constructor stamps creation the same way; finishTime again starts at 0.
        long createTime = System.currentTimeMillis();
        this.createTime = createTime;
        finishTime = 0L;
    }

    /**
     * Takes every field, id and both timestamps included, and stamps nothing, so a record rebuilt
     * here keeps its stored times.
     */
    public RecordDownloadModel(int id, int memberId, int corpId, String channelName, String deviceSerial, int channelNo, String deviceFile, int progress, int status, int type, String fileStr, int downloadTime,long createTime, long finishTime) {
        this.id = id;
        this.memberId = memberId;
        this.corpId = corpId;
        this.channelName = channelName;
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.deviceFile = deviceFile;
        this.progress = progress;
        this.status = status;
        this.type = type;
        this.fileStr = fileStr;
        this.downloadTime = downloadTime;
        this.createTime = createTime;
        this.finishTime = finishTime;
    }
}
