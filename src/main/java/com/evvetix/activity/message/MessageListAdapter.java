/*
 * Binds message rows whose content depends on messageType. Type 1 shows device status, serial,
 * channel and content. Type 2 shows an alarm name looked up in typeList2, plus a thumbnail. Type 3
 * shows a name looked up in typeList3, plus the device lines. The name tables come from setters
 * that rebind the whole list, and the organisation and date lines are filled the same way whatever
 * the type.
 */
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
import com.evvetix.model.MessageListModel;
import com.evvetix.model.MsgTypeListModel;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageListModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * Read only inside convert, where 1, 2 and 3 each pick a branch; any other value leaves the
     * title and detail lines as the recycled row last had them.
     */
    private int messageType = 1;

    /**
     * Lookup tables from alarm type (typeList2) or identifier (typeList3) to a display name; while
     * empty, titles fall back to blank or to the raw identifier.
     */
    private List<MsgTypeListModel.DataDTO.ListDTO> typeList2 = new ArrayList<>();
    private List<MsgTypeListModel.DataDTO.ListDTO> typeList3 = new ArrayList<>();

    private boolean isShowMore = false; // 是否展开全部消息

    public MessageListAdapter(int layoutResId, List<MessageListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.more_btn);// 为item内部的按钮绑定点击事件
    }

    /**
     * Replaces the table and rebinds every row, so titles already on screen pick up the new names.
     */
    public void setTypeList2(List<MsgTypeListModel.DataDTO.ListDTO> typeList2) {
        this.typeList2 = typeList2;
        notifyDataSetChanged();
    }

    public void setTypeList3(List<MsgTypeListModel.DataDTO.ListDTO> typeList3) {
        this.typeList3 = typeList3;
        notifyDataSetChanged();
    }

    /**
     * Triggers no rebind, so the new type takes effect as rows are next bound.
     */
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageListModel.DataDTO.ListDTO listDTO) {
        // Rows are recycled, so the background and dot are reset on every bind before any branch
        // fills in content.
        baseViewHolder.setBackgroundResource(R.id.view_bg, R.drawable.bg_ffffff);
        baseViewHolder.setVisible(R.id.view_dot, false);

        try {
            // Starting visibility of the more button; cases 1 and 2 override it, while case 3
            // keeps it.
            baseViewHolder.setGone(R.id.more_btn, !isShowMore);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tv1 = baseViewHolder.getView(R.id.tv_1);
        TextView tv2 = baseViewHolder.getView(R.id.tv_2);
        TextView tv3 = baseViewHolder.getView(R.id.tv_3);
        TextView tv4 = baseViewHolder.getView(R.id.tv_4);
        switch (messageType) {
            case 1:
                // Status 1 picks the first title string and any other status the offline string.
                // The more button then shows only for a non-null, non-zero channel, so channel 0
                // or null hides it.
                baseViewHolder.setText(R.id.tv_title, listDTO.getStatus() == 1 ? getContext().getString(R.string.message_device_10) : getContext().getString(R.string.message_device_offline));

                setDeviceMessage(tv2, tv3, tv4, listDTO);

                // 更多
                baseViewHolder.setGone(R.id.more_btn, !(listDTO.getChannelNo() != null && listDTO.getChannelNo() != 0));
                break;

            case 2:
                // The title is cleared first so an unmatched alarm type shows blank rather than a
                // recycled row's title. The loop has no break, so if two entries share a type, the
                // later entry's name wins.
                baseViewHolder.setText(R.id.tv_title, "");
                for (int i = 0; i < typeList2.size(); i++) {
                    if (typeList2.get(i).getAlarmType().equals(listDTO.getAlarmType())) {
                        baseViewHolder.setText(R.id.tv_title, typeList2.get(i).getAlarmName());
                    }
                }

                // Alarm rows show none of the device lines, only the organisation line, the date
                // and the image.
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);

                // 图片
                ImageView img = baseViewHolder.getView(R.id.img);
                // Each link is checked in turn, so a missing body, an empty picture list or a
                // blank first URL goes to the placeholder branch instead of throwing.
                if (listDTO != null &&
                        listDTO.getBody() != null &&
                        listDTO.getBody().getPictureList() != null &&
                        !listDTO.getBody().getPictureList().isEmpty() &&
                        listDTO.getBody().getPictureList().get(0) != null &&
                        !TextUtils.isEmpty(listDTO.getBody().getPictureList().get(0).getUrl())) {
                    // Crops to the view, then rounds all four corners by 18 px; the error fallback
                    // gets the same options, so both images match.
                    RequestOptions requestOptions = new RequestOptions().transform(
                            new CenterCrop(),
                            new GranularRoundedCorners(18, 18, 18, 18)
                    );
                    Glide.with(getContext())
                            .asBitmap()
                            .load(listDTO.getBody().getPictureList().get(0).getUrl())
                            .apply(requestOptions)
                            .error(Glide.with(getContext()).asBitmap().load(R.mipmap.message_no_pic).apply(requestOptions))
                            .into(img);
                } else {
                    // Clearing cancels any load still running for the row this view last showed,
                    // so a late image cannot land on this row.
                    Glide.with(getContext()).clear(img);
                    img.setBackgroundResource(R.mipmap.message_no_pic);
                }
                // Alarm rows always show the more button.
                baseViewHolder.setGone(R.id.more_btn, false);
                break;

            case 3:

                // Keeps the raw identifier when no typeList3 entry matches; as in case 2, the last
                // match wins.
                String identifier = listDTO.getIdentifier();
                for (int i = 0; i < typeList3.size(); i++) {
                    if (typeList3.get(i).getIdentifier().equals(identifier)) {
                        identifier = typeList3.get(i).getName();
                    }
                }
                baseViewHolder.setText(R.id.tv_title, identifier);

                setDeviceMessage(tv2, tv3, tv4, listDTO);

                break;
        }

        // 机构名称
        TextUtil.setColoredText(tv1,
                getContext().getString(R.string.message_org_name),
                TextUtils.isEmpty(listDTO.getDept_name()) ? "--" : listDTO.getDept_name(),
                Color.parseColor("#333333"));

        // 时间
        baseViewHolder.setText(R.id.tv_date, listDTO.getGmt_create());
    }

    /**
     * Shared by cases 1 and 3. It makes the three device lines visible again, since case 2 may
     * have hidden them on this recycled view, and shows "--" for any missing value, such as a null
     * channel number.
     */
    private void setDeviceMessage(TextView tv2, TextView tv3, TextView tv4, MessageListModel.DataDTO.ListDTO listDTO) {
        tv2.setVisibility(View.VISIBLE);
        tv3.setVisibility(View.VISIBLE);
        tv4.setVisibility(View.VISIBLE);

        // 设备序列号
        TextUtil.setColoredText(tv2,
                getContext().getString(R.string.message_serial_no),
                TextUtils.isEmpty(listDTO.getDeviceSerial()) ? "--" : listDTO.getDeviceSerial(),
                Color.parseColor("#333333"));

        // 通道号
        TextUtil.setColoredText(tv3,
                getContext().getString(R.string.message_channel_no),
                listDTO.getChannelNo() != null ? String.valueOf(listDTO.getChannelNo()) : "--",
                Color.parseColor("#333333"));

        // 通知内容
        TextUtil.setColoredText(tv4,
                getContext().getString(R.string.message_notify_content),
                !TextUtils.isEmpty(listDTO.getMsg()) ? listDTO.getMsg() : "--",
                Color.parseColor("#333333"));
    }
}
