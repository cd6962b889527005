/*
 * Drives one playback screen's search for device or cloud recordings and decides what plays next.
 * A caller sets the device and the play type, then searchFileList queries the SDK on a background
 * thread and reports through OnPlaybackCallback on the UI thread. The search stores the raw lists
 * and, for cloud, the grouped CloudFileListModel list and the current file. playCloudFile,
 * getNextCloudFile, handlePlaybackFinished and findCloudFileByTime read that stored state, and
 * release clears it. The context must be an Activity, since results are posted through
 * runOnUiThread.
 */
package com.evvetix.ezplay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.camera.CloudReplayAdapter;
import com.evvetix.common.MyApplication;
import com.evvetix.model.CloudFileListModel;
import com.evvetix.widget.CommonDialog;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PlaybackManager {

    private Context mContext;
    private String deviceSerial;
    private int channelNo;
    /**
     * This stays -1 until setPlayType is called; 0 selects device recordings and 1 cloud.
     * searchFileList treats every value other than 0 as cloud, while handlePlaybackFinished acts
     * only on 0 and 1.
     */
    private int cameraPlayType = -1;

    private List<EZCloudRecordFile> mCloudFileList = null;
    /**
     * Replaced by each cloud search's grouped result and emptied by release.
     */
    private List<CloudFileListModel> cloudFileListModels = new java.util.ArrayList<>();
    private CloudFileListModel.FileDTO currentCloudFile = null;

    private List<EZDeviceRecordFile> mEZDeviceFileList = null;

    private Dialog dialog;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    private OnPlaybackCallback callback;
    private boolean showLoading;

    public PlaybackManager(Context context, OnPlaybackCallback callback) {
        this(context, callback, true);
    }

    public PlaybackManager(Context context, OnPlaybackCallback callback, boolean showLoading) {
        this.mContext = context;
        this.callback = callback;
        this.showLoading = showLoading;
        // The loading dialog exists only when showLoading is true, so every later show or dismiss
        // checks it for null.
        if (showLoading) {
            this.dialog = CommonDialog.showLoadingDialog(context, context.getString(R.string.common_loading));
        }
    }

    public void setDeviceInfo(String deviceSerial, int channelNo) {
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
    }

    public void setPlayType(int playType) {
        this.cameraPlayType = playType;
    }

    public int getPlayType() {
        return cameraPlayType;
    }

    public List<EZDeviceRecordFile> getEZDeviceFileList() {
        return mEZDeviceFileList;
    }

    public List<EZCloudRecordFile> getCloudFileList() {
        return mCloudFileList;
    }

    public List<CloudFileListModel> getCloudFileListModels() {
        return cloudFileListModels;
    }

    public CloudFileListModel.FileDTO getCurrentCloudFile() {
        return currentCloudFile;
    }

    public void setCurrentCloudFile(CloudFileListModel.FileDTO file) {
        this.currentCloudFile = file;
    }

    public void searchFileList(Date playDate, Calendar startTime, Calendar endTime) {
        if (callback != null) {
            callback.onSearchStart();
        }

        if (dialog != null) {
            dialog.show();
        }

        // The SDK search blocks, so it runs on a plain thread. The list fields are written there
        // and read later from the UI thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    if (cameraPlayType == 0) {
                        List<EZDeviceRecordFile> fileList = MyApplication.getOpenSDK().searchRecordFileFromDevice(
                                deviceSerial, channelNo, startTime, endTime
                        );
                        mEZDeviceFileList = fileList;

                        // A null or empty result is reported as onSearchComplete with success
                        // false and the no-local-record message. onLocalFilePlay is called only
                        // when files exist.
                        boolean hasFiles = fileList != null && fileList.size() > 0;

                        ((Activity) mContext).runOnUiThread(() -> {
                            dismissLoadingDialog();

                            if (callback != null) {
                                if (hasFiles) {
                                    callback.onLocalFilePlay(fileList);
                                    callback.onSearchComplete(cameraPlayType, true, null);
                                } else {
                                    callback.onSearchComplete(cameraPlayType, false,
                                            mContext.getString(R.string.camera_no_local_record_now));
                                }
                            }
                        });
                    } else {
                        List<EZCloudRecordFile> cloudFileList = MyApplication.getOpenSDK().searchRecordFileFromCloud(
                                deviceSerial, channelNo, startTime, endTime
                        );

                        mCloudFileList = cloudFileList;
                        ProcessCloudFile processFile = new ProcessCloudFile(cloudFileList);
                        List<CloudFileListModel> fileList = processFile.process();
                        cloudFileListModels = fileList;

                        ((Activity) mContext).runOnUiThread(() -> {
                            dismissLoadingDialog();

                            if (callback != null) {
                                if (fileList != null && !fileList.isEmpty()) {
                                    // The last file of the last group becomes current and is
                                    // played, so a cloud search starts at the final entry of
                                    // ProcessCloudFile's grouping. If the last group has no files,
                                    // success is still reported but playback does not start.
                                    CloudFileListModel model = fileList.get(fileList.size() - 1);
                                    if (model.getFileList() != null && !model.getFileList().isEmpty()) {
                                        List<CloudFileListModel.FileDTO> items = model.getFileList();
                                        currentCloudFile = items.get(items.size() - 1);
                                        callback.onCloudFilePlay(currentCloudFile);
                                    }
                                    callback.onSearchComplete(cameraPlayType, true, null);
                                } else {
                                    callback.onSearchComplete(cameraPlayType, false,
                                            mContext.getString(R.string.camera_no_cloud_record_now));
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    ((Activity) mContext).runOnUiThread(() -> {
                        // Any exception from the SDK search or from grouping goes to onError with
                        // its message inserted into the failure string. onSearchComplete is not
                        // called in that case.
                        dismissLoadingDialog();
                        if (callback != null) {
                            callback.onError(mContext.getString(R.string.camera_search_record_fail, e.getMessage()));
                        }
                    });
                }
            }
        }.start();
    }

    public void changePlayDate(Date date, Calendar startTime, Calendar endTime, Calendar currentPlayTime, TextView tv_time) {
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd", Locale.getDefault());
        if (tv_time != null) {
            tv_time.setText(sdf2.format(date));
        }
        // initDayTime receives the same Calendar objects that searchFileList reads next, so the
        // search uses whatever range they hold after this call.
        EzPlayDataUtils.initDayTime(tv_time, date, startTime, endTime, currentPlayTime);
        searchFileList(date, startTime, endTime);
    }

    public void playCloudFile(CloudFileListModel.FileDTO model, SurfaceCameraPlayer player, CloudReplayAdapter adapter) {
        if (model == null) return;

        // 清除之前的选中状态
        for (CloudFileListModel fileListModel : cloudFileListModels) {
            // Clearing every flag first leaves the given file as the only selected one, so the
            // adapter highlights a single row.
            for (CloudFileListModel.FileDTO m : fileListModel.getFileList()) {
                m.setSelect(false);
            }
        }

        // 设置当前选中
        model.setSelect(true);
        // The file is made current before playback starts, so getNextCloudFile continues from this
        // file.
        currentCloudFile = model;

        ((Activity) mContext).runOnUiThread(() -> {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });

        player.startCloudPlayback(model.getFile());
    }

    public CloudFileListModel.FileDTO getNextCloudFile() {
        if (cloudFileListModels == null || cloudFileListModels.isEmpty() || currentCloudFile == null) {
            return null;
        }
        // ProcessCloudFile.getNextFile decides which file comes next from the grouped list and the
        // current file.
        return ProcessCloudFile.getNextFile(cloudFileListModels, currentCloudFile);
    }

    public void handlePlaybackFinished(SurfaceCameraPlayer player) {
        if (cameraPlayType == 1) {
            // 云端播放完毕，尝试播放下一个
            CloudFileListModel.FileDTO nextFile = getNextCloudFile();
            if (nextFile == null) {
                if (callback != null) {
                    callback.onPlaybackFinished(cameraPlayType);
                }
                player.errorView(mContext.getString(R.string.camera_playback_finished_all), 0);
                player.stopPlay();
            } else {
                // currentCloudFile is not moved here. It advances only when the caller plays the
                // file through playCloudFile or calls setCurrentCloudFile; otherwise the next call
                // returns the same file again.
                if (callback != null) {
                    callback.onCloudFilePlay(nextFile);
                }
            }
        } else if (cameraPlayType == 0) {
            if (callback != null) {
                callback.onPlaybackFinished(cameraPlayType);
            }
            // Device playback has no next-file step: finishing ends playback with a message, and
            // stopPlay is not called.
            player.errorView(mContext.getString(R.string.camera_local_playback_finished), 0);
        }
    }

    public CloudFileListModel.FileDTO findCloudFileByTime(Calendar targetTime) {
        if (cloudFileListModels == null || targetTime == null) {
            return null;
        }

        for (CloudFileListModel dayModel : cloudFileListModels) {
            if (dayModel == null || dayModel.getFileList() == null) continue;

            for (CloudFileListModel.FileDTO dto : dayModel.getFileList()) {
                if (dto == null) continue;

                EZCloudRecordFile f = dto.getFile();
                if (f == null) continue;

                if (f.getStartTime() != null && f.getStopTime() != null) {
                    // 判断是否在时间范围内
                    if (!targetTime.before(f.getStartTime()) && !targetTime.after(f.getStopTime())) {
                        return dto;
                    }
                }
            }
        }
        return null;
    }

    private void dismissLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        mCloudFileList = null;
        // The list is emptied in place rather than set to null, so getCloudFileListModels and the
        // loops in this class still find a list after release.
        cloudFileListModels.clear();
        currentCloudFile = null;
        mEZDeviceFileList = null;
    }

    public interface OnPlaybackCallback {
        void onSearchStart();
        /**
         * success is false, with a message, when a search finds nothing; exceptions go to onError
         * instead.
         */
        void onSearchComplete(int playType, boolean success, String errorMsg);
        void onCloudFilePlay(CloudFileListModel.FileDTO file);
        void onLocalFilePlay(List<EZDeviceRecordFile> fileList);
        void onPlaybackFinished(int playType);
        void onError(String errorMsg);
    }
}
