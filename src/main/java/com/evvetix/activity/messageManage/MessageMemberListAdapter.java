/*
 * Binds one member push-configuration row per item: name, mobile number, avatar, an enabled or
 * disabled badge, a summary of the covered devices, the pushed message types and the push time
 * window. The device summary counts the elements of the department and device-serial JSON array
 * strings. The message summary always joins three all-or-part labels with "、". A state of 1 is
 * shown as enabled, and any other value gets the disabled text, color and background.
 */
package com.evvetix.activity.messageManage;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.TextUtil;
import com.evvetix.model.CorpMsgPushConfigListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class MessageMemberListAdapter extends BaseQuickAdapter<CorpMsgPushConfigListModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * The list passed in becomes the adapter's data; the activity passes its shared list here.
     */
    public MessageMemberListAdapter(int layoutResId, List<CorpMsgPushConfigListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CorpMsgPushConfigListModel.DataDTO.ListDTO item) {
        // 用户信息
        helper.setText(R.id.user_name, item.getMember().getName());
        helper.setText(R.id.mobile, item.getMember().getMobile());
        // 加载头像
        ImageView iconImg = helper.getView(R.id.user_img);
        // Only an exact empty string takes the default-image branch; any other value, even
        // whitespace, is handed to Glide as the image source.
        if(!item.getMember().getAvatarUrl().equals("")){
            Glide.with(getContext())
                    .asBitmap()
                    .load(item.getMember().getAvatarUrl()) // 头像图片地址
                    .apply(new RequestOptions().centerCrop()) // 裁切
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())) // 圆形
                    .into(iconImg);
        }else{
            // The layout's default avatar, as a row first bound without an avatar shows.
            Glide.with(getContext()).clear(iconImg);
            iconImg.setImageResource(R.mipmap.user_img_defult);
        }
        // 状态
        helper.setText(R.id.state,item.getState() == 1 ? getContext().getString(R.string.message_enabled) : getContext().getString(R.string.message_disabled));
        // Text, color and background all use the same state == 1 test, so the three always agree
        // for a row.
        helper.setTextColor(R.id.state,Color.parseColor(item.getState() == 1 ? "#00A9FE" : "#FF2525"));
        helper.setBackgroundResource(R.id.state,
                item.getState() == 1 ? R.drawable.bg_e0f5ff_0_10_0_10 : R.drawable.bg_ffff1f1_0_10_0_10);

        // 接收设备
        int orgCount = 0;
        int deviceCount = 0;
        // One catch covers both parses, so a count already set is kept: if the device list gives 3
        // and the department parse throws, deviceCount stays 3 and orgCount stays 0.
        try {
            // 检查设备列表是否为合法 JSON 数组字符串
            if (TextUtil.isValidJsonArrayString(item.getPush_device_config_device_serial_list())) {
                JSONArray deviceList = new JSONArray(item.getPush_device_config_device_serial_list());
                // length() counts top-level elements only, so a two-element array gives 2.
                deviceCount =deviceList.length();
            }
            // 检查部门列表是否为合法 JSON 数组字符串
            if (TextUtil.isValidJsonArrayString(item.getPush_device_config_dept_list())) {
                JSONArray orgList = new JSONArray(item.getPush_device_config_dept_list());
                orgCount = orgList.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String text_1 = "";
        // Type 0 shows the all-devices label; any other type shows a partial summary built from
        // the counts.
        if(item.getPush_device_config_type() == 0){
            // 全部设备
            text_1 = getContext().getString(R.string.message_device_all);
        }else{
            // 设备列表
            List<String> parts = new ArrayList<>();
            // Only non-zero counts are added: with orgCount 2 and deviceCount 0, only the
            // department part appears, and when both are non-zero the two parts are joined with
            // "、".
            if (orgCount > 0) {
                parts.add(getContext().getString(R.string.message_device_org_count, orgCount));
            }
            if (deviceCount > 0) {
                parts.add(getContext().getString(R.string.message_device_channel_count, deviceCount));
            }
            // With both counts zero, a fixed fallback label is shown in place of a detail string.
            if (parts.isEmpty()) {
                // 如果 parts 集合为空，表示没有有效的 orgCount 和 deviceCount
                text_1 = getContext().getString(R.string.message_device_2);
            } else {
                text_1 = getContext().getString(R.string.message_device_part_detail, TextUtils.join("、", parts));
            }
        }
        helper.setText(R.id.value_1, text_1);

        // 消息推送
        StringBuilder msgPushBuilder = new StringBuilder();

        // 在离线
        if(item.getPush_msg_type_onoffline() == 0){
            msgPushBuilder.append(getContext().getString(R.string.message_onoffline_all));
        }else{
            msgPushBuilder.append(getContext().getString(R.string.message_onoffline_part));
        }
        msgPushBuilder.append("、");
        // 报警消息
        if(item.getPush_msg_type_alarm() == 0){
            msgPushBuilder.append(getContext().getString(R.string.message_alarm_all));
        }else{
            msgPushBuilder.append(getContext().getString(R.string.message_alarm_part));
        }
        msgPushBuilder.append("、");
        // 物联消息
        if(item.getPush_msg_type_iot() == 0){
            msgPushBuilder.append(getContext().getString(R.string.message_iot_all));
        }else{
            msgPushBuilder.append(getContext().getString(R.string.message_iot_part));
        }
        helper.setText(R.id.value_2,msgPushBuilder.toString());

        // 推送时段
        helper.setText(R.id.value_3,item.getPush_start_time()+"-"+item.getPush_end_time());

    }
}
