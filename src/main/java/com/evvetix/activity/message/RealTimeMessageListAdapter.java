package com.evvetix.activity.message;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.TextUtil;
import com.evvetix.model.MsgTypeListModel;
import com.evvetix.sql.model.DeviceMsgModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one stored device message (DeviceMsgModel) in the real-time message list, on the same
 * row layouts as MessageListAdapter: messageType 1 device online/offline, 2 alarm with picture,
 * 3 IoT alarm. Unread rows show the dot. The alarm picture and the IoT identifier come from the
 * message's body JSON.
 */
public class RealTimeMessageListAdapter extends BaseQuickAdapter<DeviceMsgModel, BaseViewHolder> {

    private int messageType = 1;

    private List<MsgTypeListModel.DataDTO.ListDTO> typeList2 = new ArrayList<>();
    private List<MsgTypeListModel.DataDTO.ListDTO> typeList3 = new ArrayList<>();

    public RealTimeMessageListAdapter(int layoutResId, List<DeviceMsgModel> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.more_btn);
    }

    public void setTypeList2(List<MsgTypeListModel.DataDTO.ListDTO> typeList2) {
        this.typeList2 = typeList2;
        notifyDataSetChanged();
    }

    public void setTypeList3(List<MsgTypeListModel.DataDTO.ListDTO> typeList3) {
        this.typeList3 = typeList3;
        notifyDataSetChanged();
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceMsgModel item) {
        helper.setBackgroundResource(R.id.view_bg, R.drawable.bg_ffffff);
        helper.setVisible(R.id.view_dot, "false".equals(item.isRead));

        TextView tv1 = helper.getView(R.id.tv_1);
        TextView tv2 = helper.getView(R.id.tv_2);
        TextView tv3 = helper.getView(R.id.tv_3);
        TextView tv4 = helper.getView(R.id.tv_4);
        JSONObject body = parseBody(item.body);
        switch (messageType) {
            case 2: {
                String title = item.title;
                for (MsgTypeListModel.DataDTO.ListDTO type : typeList2) {
                    if (type.getAlarmType() != null && type.getAlarmType().equals(item.title)) {
                        title = type.getAlarmName();
                    }
                }
                helper.setText(R.id.tv_title, title);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                ImageView img = helper.getView(R.id.img);
                String url = firstPictureUrl(body);
                if (!TextUtils.isEmpty(url)) {
                    RequestOptions options = new RequestOptions().transform(new CenterCrop(),
                            new GranularRoundedCorners(18, 18, 18, 18));
                    Glide.with(getContext()).asBitmap().load(url).apply(options)
                            .error(Glide.with(getContext()).asBitmap().load(R.mipmap.message_no_pic).apply(options))
                            .into(img);
                } else {
                    Glide.with(getContext()).clear(img);
                    img.setImageDrawable(null);
                    img.setBackgroundResource(R.mipmap.message_no_pic);
                }
                helper.setGone(R.id.more_btn, false);
                break;
            }
            case 3: {
                String identifier = body == null ? "" : body.optString("identifier", "");
                String title = TextUtils.isEmpty(identifier) ? item.title : identifier;
                for (MsgTypeListModel.DataDTO.ListDTO type : typeList3) {
                    if (type.getIdentifier() != null && type.getIdentifier().equals(identifier)) {
                        title = type.getName();
                    }
                }
                helper.setText(R.id.tv_title, title);
                setDeviceMessage(tv2, tv3, tv4, item);
                helper.setGone(R.id.more_btn, item.channelNo == 0);
                break;
            }
            default:
                helper.setText(R.id.tv_title, item.title);
                setDeviceMessage(tv2, tv3, tv4, item);
                helper.setGone(R.id.more_btn, item.channelNo == 0);
                break;
        }

        TextUtil.setColoredText(tv1,
                getContext().getString(R.string.message_org_name),
                TextUtils.isEmpty(item.deptName) ? "--" : item.deptName,
                Color.parseColor("#333333"));
        helper.setText(R.id.tv_date, item.dateTime);
    }

    private void setDeviceMessage(TextView tv2, TextView tv3, TextView tv4, DeviceMsgModel item) {
        tv2.setVisibility(View.VISIBLE);
        tv3.setVisibility(View.VISIBLE);
        tv4.setVisibility(View.VISIBLE);
        TextUtil.setColoredText(tv2,
                getContext().getString(R.string.message_serial_no),
                TextUtils.isEmpty(item.deviceSerial) ? "--" : item.deviceSerial,
                Color.parseColor("#333333"));
        TextUtil.setColoredText(tv3,
                getContext().getString(R.string.message_channel_no),
                String.valueOf(item.channelNo),
                Color.parseColor("#333333"));
        TextUtil.setColoredText(tv4,
                getContext().getString(R.string.message_notify_content),
                TextUtils.isEmpty(item.content) ? "--" : item.content,
                Color.parseColor("#333333"));
    }

    private static JSONObject parseBody(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            return new JSONObject(body);
        } catch (Exception e) {
            return null;
        }
    }

    private static String firstPictureUrl(JSONObject body) {
        if (body == null) {
            return null;
        }
        JSONArray pictures = body.optJSONArray("pictureList");
        if (pictures == null || pictures.length() == 0) {
            return null;
        }
        JSONObject first = pictures.optJSONObject(0);
        return first == null ? null : first.optString("url", null);
    }
}
