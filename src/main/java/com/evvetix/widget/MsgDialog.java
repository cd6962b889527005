/*
 * Shows one alarm message in a centered dialog, with two overloads that fill the same layout from
 * different sources: a list-response item with typed getters, and a stored DeviceMsgModel whose
 * body is a JSON string. Each loads the first picture URL into the image view, falls back to a
 * placeholder on failure, and opens a PictureSelector preview when the image is tapped. Each also
 * sets the title by matching the alarm type against msgTypeList and fills four label-value rows,
 * using "--" for empty values. Both action buttons start CommonOnlineActivity with the device
 * serial and channel; the second also passes cameraPlayType 0 and a do_date value.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evvetix.R;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.TextUtil;
import com.evvetix.databinding.DialogAlarmMsgViewBinding;
import com.evvetix.model.MessageListModel;
import com.evvetix.model.MsgTypeListModel;
import com.evvetix.sql.model.DeviceMsgModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MsgDialog {

    public static void showAlarmMsgDialog(final Context context, MessageListModel.DataDTO.ListDTO messageModel, List<MsgTypeListModel.DataDTO.ListDTO> msgTypeList){

        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogAlarmMsgViewBinding dialogAlarmMsgViewBinding = DialogAlarmMsgViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(dialogAlarmMsgViewBinding.getRoot());

        // Each link is null-checked because the body, the picture list and its first element may
        // all be missing. When any check fails, the image view keeps its layout default and gets
        // no click listener.
        if (messageModel != null
                && messageModel.getBody() != null
                && messageModel.getBody().getPictureList() != null
                && !messageModel.getBody().getPictureList().isEmpty()
                && messageModel.getBody().getPictureList().get(0) != null
                && !TextUtils.isEmpty(messageModel.getBody().getPictureList().get(0).getUrl())){

            // If the URL fails to load, Glide falls back to a separate bitmap request for the
            // message_no_pic resource.
            Glide.with(context)
                    .asBitmap()
                    .load(messageModel.getBody().getPictureList().get(0).getUrl())
                    .error(Glide.with(context).asBitmap().load(R.mipmap.message_no_pic))
                    .into(dialogAlarmMsgViewBinding.img);

            // Kept in a local so the click listener below can capture it.
            String item = messageModel.getBody().getPictureList().get(0).getUrl();


            dialogAlarmMsgViewBinding.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 预览图片
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    // The preview gets a one-item list and is opened at index 0, so it shows only
                    // this picture.
                    LocalMedia media = new LocalMedia();
                    media.setPath(item);
                    selectList.add(media);

                    PictureSelector.create(context)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {

                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(0, false, selectList);
                }
            });


        }

        // The whole list is scanned without stopping, so with duplicate alarm types the last match
        // sets the title; with no match the title keeps whatever the layout holds.
        for (int j=0;j<msgTypeList.size();j++)
        {
            if (msgTypeList.get(j).getAlarmType().equals(messageModel.getAlarmType()))
            {
                dialogAlarmMsgViewBinding.title.setText(msgTypeList.get(j).getAlarmName());
            }
        }

        //组织名称
        TextUtil.setColoredText(dialogAlarmMsgViewBinding.tv1,context.getString(R.string.message_org_name), TextUtils.isEmpty(messageModel.getDept_name()) ? "--" : messageModel.getDept_name(), Color.parseColor("#333333"));
        //序列号
        TextUtil.setColoredText(dialogAlarmMsgViewBinding.tv2, context.getString(R.string.message_serial_no), TextUtils.isEmpty(messageModel.getDeviceSerial()) ? "--" : messageModel.getDeviceSerial(), Color.parseColor("#333333"));
        //通道号
        TextUtil.setColoredText(dialogAlarmMsgViewBinding.tv3,context.getString(R.string.message_channel_no), TextUtils.isEmpty(String.valueOf(messageModel.getChannelNo())) ? "--" : String.valueOf(messageModel.getChannelNo()), Color.parseColor("#333333"));
        //消息内容
        TextUtil.setColoredText(dialogAlarmMsgViewBinding.tv4,context.getString(R.string.message_notify_content), !TextUtils.isEmpty(messageModel.getMsg()) ? messageModel.getMsg() : "--", Color.parseColor("#333333"));



        //日期
        dialogAlarmMsgViewBinding.tvDate.setText(messageModel.getGmt_create());



        // Passes only serial and channel; unlike action2 it sets no cameraPlayType or do_date
        // extra.
        dialogAlarmMsgViewBinding.action1.setOnClickListener(v -> {
            Intent intent = new Intent(context, CommonOnlineActivity.class);
            intent.putExtra("deviceSerial", messageModel.getDeviceSerial());
            intent.putExtra("channelNo", messageModel.getChannelNo());
            context.startActivity(intent);
        });

        // Passes the message creation time as do_date, the same value shown in the date field,
        // together with cameraPlayType 0.
        dialogAlarmMsgViewBinding.action2.setOnClickListener(v -> {//视频回看

            Intent intent = new Intent(context, CommonOnlineActivity.class);
            intent.putExtra("deviceSerial", messageModel.getDeviceSerial());
            intent.putExtra("channelNo", messageModel.getChannelNo());
            intent.putExtra("cameraPlayType",0);
            intent.putExtra("do_date",messageModel.getGmt_create());
            context.startActivity(intent);
        });


        // Uses cancel() rather than dismiss(), so any cancel listener on the dialog would also
        // run; none is set here.
        dialogAlarmMsgViewBinding.cancel.setOnClickListener(v -> dialog.cancel());

        CommonDialog.setWindow(dialog, Gravity.CENTER);

        dialog.show();
    }

    /**
     * Fills the same dialog from a stored DeviceMsgModel: picture, title, text rows and date come
     * after parsing messageModel.body as JSON, while the action buttons read the model's fields
     * directly.
     */
    public static void showAlarmMsgDialog(final Context context, DeviceMsgModel messageModel, List<MsgTypeListModel.DataDTO.ListDTO> msgTypeList){

        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogAlarmMsgViewBinding dialogAlarmMsgViewBinding = DialogAlarmMsgViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(dialogAlarmMsgViewBinding.getRoot());

        // If body is not valid JSON, the constructor below throws and the outer catch skips the
        // picture, title, text rows and date. The buttons after the try are still wired, and the
        // dialog still shows.
        try {

            JSONObject object = new JSONObject(messageModel.body);

            // Logs the full parsed body at error level under a fixed tag.
            Log.e("消息推送 bodyObj",object.toString());


            // A nested try keeps a failure in the picture part from stopping the rest: it only
            // swaps in the placeholder, and the title and text rows are still filled.
            try {
                // optJSONArray and optJSONObject return null instead of throwing for a missing or
                // mistyped key, hence the null checks.
                JSONArray jsonArray = object.optJSONArray("pictureList");
                if (jsonArray != null && jsonArray.length() > 0){

                    JSONObject mChild = jsonArray.optJSONObject(0);

                        // optString gives an empty string for a missing url, which
                        // TextUtils.isEmpty treats as no picture.
                        if (mChild != null && !TextUtils.isEmpty(mChild.optString("url"))){

                            String item = mChild.optString("url");

                            Glide.with(context)
                                    .asBitmap()
                                    .load(item)
                                    .error(Glide.with(context).asBitmap().load(R.mipmap.message_no_pic))
                                    .into(dialogAlarmMsgViewBinding.img);


                            dialogAlarmMsgViewBinding.img.setOnClickListener(v -> {

                            // 预览图片
                            ArrayList<LocalMedia> selectList = new ArrayList<>();
                            LocalMedia media = new LocalMedia();
                            media.setPath(item);
                            selectList.add(media);

                            PictureSelector.create(context)
                                    .openPreview()
                                    .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                        @Override
                                        public void onPreviewDelete(int position) {

                                        }

                                        @Override
                                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                                            return false;
                                        }
                                    })
                                    .startActivityPreview(0, false, selectList);
                        });

                    }else {
                            // Unlike the other overload, a missing picture here sets the
                            // placeholder as the view's background rather than leaving the layout
                            // default.
                            dialogAlarmMsgViewBinding.img.setBackgroundResource(R.mipmap.message_no_pic);
                        }
                    }else {
                    dialogAlarmMsgViewBinding.img.setBackgroundResource(R.mipmap.message_no_pic);
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialogAlarmMsgViewBinding.img.setBackgroundResource(R.mipmap.message_no_pic);
            }

            // Here the alarm type to match comes from the model's title field; as in the other
            // overload, the last matching entry sets the title.
            String alarmName = messageModel.title;

            for (int j=0;j<msgTypeList.size();j++)
            {
                if (msgTypeList.get(j).getAlarmType().equals(alarmName))
                {
                    dialogAlarmMsgViewBinding.title.setText(msgTypeList.get(j).getAlarmName());
                }
            }

            //组织名称
            TextUtil.setColoredText(dialogAlarmMsgViewBinding.tv1,context.getString(R.string.message_org_name), TextUtils.isEmpty(messageModel.deptName) ? "--" : messageModel.deptName, Color.parseColor("#333333"));
            //序列号
            TextUtil.setColoredText(dialogAlarmMsgViewBinding.tv2, context.getString(R.string.message_serial_no), TextUtils.isEmpty(messageModel.deviceSerial) ? "--" : messageModel.deviceSerial, Color.parseColor("#333333"));
            //通道号
            TextUtil.setColoredText(dialogAlarmMsgViewBinding.tv3,context.getString(R.string.message_channel_no), String.valueOf(messageModel.channelNo), Color.parseColor("#333333"));
            //消息内容
            TextUtil.setColoredText(dialogAlarmMsgViewBinding.tv4,context.getString(R.string.message_notify_content), !TextUtils.isEmpty(messageModel.content) ? messageModel.content : "--", Color.parseColor("#333333"));



            //日期
            dialogAlarmMsgViewBinding.tvDate.setText(messageModel.receiveTime);

        } catch (Exception e) {
            e.printStackTrace();
        }




        // Reads deviceSerial and channelNo from the model fields, not from body, so the button
        // works whatever body contains.
        dialogAlarmMsgViewBinding.action1.setOnClickListener(v -> {
            Intent intent = new Intent(context, CommonOnlineActivity.class);
            intent.putExtra("deviceSerial", messageModel.deviceSerial);
            intent.putExtra("channelNo", messageModel.channelNo);
            context.startActivity(intent);
        });

        // do_date comes from dateTime, a different field from the receiveTime shown in the date
        // row.
        dialogAlarmMsgViewBinding.action2.setOnClickListener(v -> {//视频回看

            Intent intent = new Intent(context, CommonOnlineActivity.class);
            intent.putExtra("deviceSerial",messageModel.deviceSerial);
            intent.putExtra("channelNo",messageModel.channelNo);
            intent.putExtra("cameraPlayType",0);
            intent.putExtra("do_date",messageModel.dateTime);

            context.startActivity(intent);

        });


        dialogAlarmMsgViewBinding.cancel.setOnClickListener(v -> dialog.cancel());

        CommonDialog.setWindow(dialog, Gravity.CENTER);

        dialog.show();
    }
}
