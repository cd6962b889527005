/*
 * Turns a snapshot taken on a device playback page into one of three actions, chosen by type. Type
 * 1 saves the picture and refreshes the channel picture URL. Type 2 opens the patrol add page once
 * a template is fetched. Type 3 shows the evidence submit dialog. Every public overload funnels
 * into the dual-player overload, which captures from both players when the type is 2 or 3 and both
 * are playing, and otherwise from the main player alone. Either path builds a list of image paths
 * for dispatchCaptureResult, which uses index 0 and, for types 2 and 3, index 1 when present.
 */
package com.evvetix.common.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import com.evvetix.R;
import com.evvetix.activity.patrol.PatrolAddActivity;
import com.evvetix.common.UploadPicUtil;
import com.evvetix.common.patrol.PatrolApi;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.UploadChannelPicUrlModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.evidence.EvidenceSubmitDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备播放-截图
 */
public class CaptureUtils {

    /**
     * 当前播放器是否处于可截图的正在播放状态
     *
     * @param player 播放器实例（可为 null）
     * @return true 当前正在播放
     */
    private static boolean isPlaying(SurfaceCameraPlayer player) {
        // A null player counts as not playing, so the dual check can test the second screen
        // without a separate null check.
        return player != null && player.getCurrentStatus() == SurfaceCameraPlayer.PlayStatus.PLAYING;
    }

    /**
     * 证据提交回调。
     * <p>
     * 仅在证据上传（type 为 3）的弹窗中提交后触发，其余类型不会触发。
     */
    public interface OnEvidenceSubmitListener {
        void onEvidenceSubmitted(String tag, String remark);
    }

    /**
     * 设备播放页截图（单播放器，无回调）。
     *
     * @param type         截图类型：1-截图保存 2-跳转巡检新增 3-证据上传
     */
    public static void capturePicAction(Activity activity, Context context, SurfaceCameraPlayer mPlayer,
                                        int type, int dept_space_id, int channel_id, int dept_id,
                                        boolean isRecording, int viewType) {
        // With the null listener a type 3 submission still goes through the dialog, but no caller
        // is notified.
        capturePicAction(activity, context, mPlayer, type, dept_space_id, channel_id, dept_id,
                isRecording, viewType, null);
    }

    /**
     * 设备播放页截图（单播放器）。
     *
     * @param type         截图类型：1-截图保存 2-跳转巡检新增 3-证据上传
     */
    public static void capturePicAction(Activity activity, Context context, SurfaceCameraPlayer mPlayer,
                                        int type, int dept_space_id, int channel_id, int dept_id,
                                        boolean isRecording, int viewType,
                                        OnEvidenceSubmitListener listener) {
        // A null second screen makes isPlaying false, so this overload always takes the
        // single-capture path.
        capturePicAction(activity, context, mPlayer, null, type, dept_space_id, channel_id, dept_id,
                isRecording, viewType, listener);
    }

    /**
     * 设备播放页截图（支持双画面）。
     *
     * @param type          截图类型：1-截图保存 2-跳转巡检新增 3-证据上传
     * @param secondScreen  第二画面播放器（单画面时传 null）
     */
    public static void capturePicAction(Activity activity, Context context, SurfaceCameraPlayer mPlayer,
                                        SurfaceCameraPlayer secondScreen, int type, int dept_space_id,
                                        int channel_id, int dept_id, boolean isRecording, int viewType,
                                        OnEvidenceSubmitListener listener) {
        // Type 1 never takes this branch, even with two players playing. For types 2 and 3 both
        // players must report PLAYING, otherwise only the main player is captured.
        if (isDualCaptureType(type) && isPlaying(mPlayer) && isPlaying(secondScreen)) {
            // Pre-filled with two empty slots so each callback can set its own index in whichever
            // order the players answer. A null path is stored as an empty string.
            List<String> imageList = new ArrayList<>();
            imageList.add("");
            imageList.add("");
            // The countdown lives in a one-element array because lambdas can only capture
            // effectively final locals. It starts at 2 and each callback decrements it, so with
            // one answer per player the list is dispatched once, by whichever answer comes second.
            final int[] pending = {2};

            // 主画面结果固定放在第 0 位，两路都返回后再分发
            Consumer<String> mainCallback = path -> {
                imageList.set(0, path == null ? "" : path);
                if (--pending[0] == 0) {
                    dispatchCaptureResult(activity, context, imageList, type, dept_space_id, channel_id,
                            dept_id, isRecording, viewType, listener);
                }
            };

            // 第二画面结果固定放在第 1 位
            Consumer<String> secondCallback = path -> {
                imageList.set(1, path == null ? "" : path);
                if (--pending[0] == 0) {
                    dispatchCaptureResult(activity, context, imageList, type, dept_space_id, channel_id,
                            dept_id, isRecording, viewType, listener);
                }
            };

            mPlayer.capturePicture(type, mainCallback);
            secondScreen.capturePicture(type, false, secondCallback);
            // Returning here keeps the single-capture path from also running and dispatching a
            // second result.
            return;
        }

        captureSingle(activity, context, mPlayer, type, dept_space_id, channel_id, dept_id,
                isRecording, viewType, listener);
    }

    // ---- 内部实现 ----

    private static void captureSingle(Activity activity, Context context, SurfaceCameraPlayer mPlayer,
                                      int type, int dept_space_id, int channel_id, int dept_id,
                                      boolean isRecording, int viewType,
                                      OnEvidenceSubmitListener listener) {
        // The play state is not checked on this path. The reported path, with null mapped to
        // empty, is the only entry, so dispatch sees a one-element list and passes on no second
        // image.
        mPlayer.capturePicture(type, s -> {
            List<String> imageList = new ArrayList<>();
            imageList.add(s == null ? "" : s);
            dispatchCaptureResult(activity, context, imageList, type, dept_space_id, channel_id,
                    dept_id, isRecording, viewType, listener);
        });
    }

    private static void dispatchCaptureResult(Activity activity, Context context, List<String> imageList,
                                              int type, int dept_space_id, int channel_id, int dept_id,
                                              boolean isRecording, int viewType,
                                              OnEvidenceSubmitListener listener) {
        // Falls back to an empty string when the list is null, empty or starts with null, so every
        // branch below gets a non-null primary path.
        String primaryImage = imageList != null && !imageList.isEmpty()
                && imageList.get(0) != null ? imageList.get(0) : "";
        // Any type other than 1, 2 or 3 matches no case, and the snapshot is taken but nothing is
        // done with it.
        switch (type) {
            case 1:
                // Type 1 only ever uses the main image, both for the save and for the channel
                // picture update below.
                UploadPicUtil.patrolPicSave(context, dept_space_id, channel_id, primaryImage, 1,
                        "camera:capture");

                // 更新通道图片URL
                updateChannelPicUrl(channel_id, primaryImage);
                break;
            case 2:
                // This is checked only after capture, so while recording the snapshot is still
                // taken but the patrol page is not opened.
                if (isRecording) {
                    CustomToast.showCustomToast(context, context.getString(R.string.camera_recording_not_supported),
                            Gravity.CENTER, 0, 0, 0);
                    return;
                }
                // A dept_space_id of 0 stops here before any network request, so the caller gets
                // the unsupported toast and no template lookup.
                if (dept_space_id == 0) {
                    CustomToast.showCustomToast(context, context.getString(R.string.camera_capture_spotcheck_unsupported),
                            Gravity.CENTER, 0, 0, 0);
                    return;
                }
                PatrolApi patrolApi = new PatrolApi();
                // The patrol page opens only after the template request succeeds. A failure shows
                // a toast, with the template-missing text when the message is empty.
                patrolApi.patrolTemplateList(new PatrolApi.PatrolTemplateListCallback() {
                    @Override
                    public void onSuccess(int patrol_template_id) {
                        Intent addIntent = new Intent(context, PatrolAddActivity.class);
                        addIntent.putExtra("dept_id", dept_id);
                        addIntent.putExtra("dept_space_id", dept_space_id);
                        addIntent.putExtra("toWhere", "zpdj");
                        addIntent.putExtra("zpUrl", primaryImage);
                        // Only a dual capture yields two entries, so zpUrl2 is set only when both
                        // players were captured; after a single capture the extra is absent rather
                        // than empty.
                        if (imageList.size() > 1) {
                            addIntent.putExtra("zpUrl2", imageList.get(1) == null ? "" : imageList.get(1));
                        }
                        addIntent.putExtra("patrol_template_id", patrol_template_id);
                        addIntent.putExtra("capture_result_file_id", "");
                        // The context here need not be an Activity, and starting an activity from
                        // a non-Activity context requires the new-task flag.
                        addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(addIntent);
                    }

                    @Override
                    public void onFailure(String msg) {
                        CustomToast.showCustomToast(context, msg == null || msg.isEmpty()
                                ? context.getString(R.string.patrol_template_not_exist) : msg, Gravity.CENTER, 0, 0, 0);
                    }
                });
                break;
            case 3:
                // The dialog gets the whole image list, one or two entries. The outer listener
                // only receives forwarded submissions, and a null one drops them.
                EvidenceSubmitDialog dialog = new EvidenceSubmitDialog();
                dialog.showDialog(activity, context, imageList, channel_id, viewType);
                dialog.setOnSubmitListener(new EvidenceSubmitDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String tag, String remark) {
                        if (listener != null) {
                            listener.onEvidenceSubmitted(tag, remark);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Type 1 is not included, so a type 1 save always uses the main player only.
     */
    private static boolean isDualCaptureType(int type) {
        return type == 2
                || type == 3;
    }

    /**
     * 通道图片URL更新
     *
     * @param channelId 通道ID
     */
    private static void updateChannelPicUrl(int channelId, String picUrl) {
        // 更新通道图片URL接口
        DeviceService.updateChannelPicUrl(channelId, picUrl, new DeviceService.updateChannelPicUrlCallback() {
            @Override
            public void onSuccess(UploadChannelPicUrlModel data) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

}
