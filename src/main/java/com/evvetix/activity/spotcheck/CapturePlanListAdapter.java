/*
 * Binds each camera spot-check plan to a list row showing its name, creator name and round avatar,
 * a colored status badge, the start–end period, the device count and the creation time. The
 * hosting activity supplies the list and sets the click listeners. The constructor registers the
 * plan_detail and pic_list views so taps on them reach the activity's child-click listener. Status
 * codes 0, 1, 2 and 9 match the codes the activity's status filter sends, and any other code shows
 * an unknown label. Start and end times go through formatTimestamp, while gmt_create is shown
 * exactly as received.
 */
package com.evvetix.activity.spotcheck;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CaptureListPlanModel;
import com.evvetix.widget.RoundedView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 摄像头点检计划列表适配器
 */
public class CapturePlanListAdapter extends BaseQuickAdapter<CaptureListPlanModel.DataDTO.ListDTO, BaseViewHolder> {

    // 统一的日期格式化器
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());

    /**
     * Only the views listed here trigger the OnItemChildClickListener set by the activity.
     */
    public CapturePlanListAdapter(int layoutResId, List<CaptureListPlanModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // 添加子控件的点击事件
        addChildClickViewIds(R.id.plan_detail,R.id.pic_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CaptureListPlanModel.DataDTO.ListDTO dataDTO) {
        // 计划名称
        helper.setText(R.id.plan_name, dataDTO.getPlanName());
        // Rows are recycled, so every branch below sets both the creator text and the image. The
        // branch with no member also clears any Glide request still bound to the view, so an
        // earlier avatar load cannot land on this row later.
        ImageView user_img = helper.getView(R.id.user_img);
        // The creator name and avatar come from corp_member; without it they are reset to blank and the default.
        if (dataDTO.getCorp_member() != null) {
            helper.setText(R.id.creator_name,dataDTO.getCorp_member().getName());
            // 加载用户头像
            String avatarUrl = dataDTO.getCorp_member().getAvatarUrl();
            // A null or empty URL skips Glide and shows the default image directly. With a URL,
            // CircleCrop makes the image round, and the same default image covers loading and
            // failure.
            if (avatarUrl != null && !avatarUrl.isEmpty()) {
                Glide.with(helper.itemView.getContext())
                        .load(avatarUrl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.mipmap.user_img_defult)  // 加载中的占位图
                        .error(R.mipmap.user_img_defult)        // 加载失败的占位图
                        .into(user_img);
            } else {
                // 如果没有用户头像，使用默认头像
                user_img.setImageResource(R.mipmap.user_img_defult);
            }
        } else {
            helper.setText(R.id.creator_name, "");
            Glide.with(helper.itemView.getContext()).clear(user_img);
            user_img.setImageResource(R.mipmap.user_img_defult);
        }

        // 根据状态设置文字和背景颜色
        String statusText;
        int backgroundColor;
        String textColor;
        // Each case sets the label, badge color and text color together; the text color is kept as
        // a hex string and parsed when it is applied below.
        switch (dataDTO.getPlanStatus()) {
            case 0: // 未开始
                statusText = getContext().getString(R.string.member_task_not_started);
                backgroundColor = Color.parseColor("#E6F5FE");
                textColor = "#50B3F2";
                break;
            case 1: // 巡检中
                statusText = getContext().getString(R.string.common_text_155);
                backgroundColor = Color.parseColor("#E6F8F1");
                textColor = "#4EDB79";
                break;
            case 2: // 暂停巡检
                statusText = getContext().getString(R.string.spotcheck_paused);
                backgroundColor = Color.parseColor("#F7EDEC");
                textColor = "#FD7348";
                break;
            case 9: // 已结束
                statusText = getContext().getString(R.string.member_task_ended);
                backgroundColor = Color.parseColor("#F2F7FA");
                textColor = "#CCCCCC";
                break;
            // Any other code, for example 3, shows the unknown label in grey.
            default:
                statusText = getContext().getString(R.string.common_unknown_text);
                backgroundColor = Color.parseColor("#F2F2F2");
                textColor = "#999999";
                break;
        }

        // 设置状态文字
        helper.setText(R.id.status, statusText);
        helper.setTextColor(R.id.status, Color.parseColor(textColor));

        // 设置状态背景颜色 - 使用自定义的RoundedView
        RoundedView statusBg = helper.getView(R.id.status_bg);
        // The badge color goes to the RoundedView behind the status text, not to the text view
        // itself.
        statusBg.setRoundedBackgroundColor(backgroundColor);

        // 格式化开始时间和结束时间
        String startTime = formatTimestamp(dataDTO.getStartTime());
        String endTime = formatTimestamp(dataDTO.getEndTime());
        // Each side falls back to its raw string when it is not a number; for example, an end time
        // of "abc" prints as-is after the tilde.
        helper.setText(R.id.start_end_time, startTime + " ~ " + endTime);

        // 设置设备数量
        helper.setText(R.id.device_nums, String.valueOf(dataDTO.getDeviceNums()));

        // 设置创建时间
        helper.setText(R.id.gmt_create, dataDTO.getGmt_create());
    }

    /**
     * 格式化时间戳为指定格式
     * @param timestamp 时间戳字符串
     * @return 格式化后的时间字符串
     */
    private String formatTimestamp(String timestamp) {
        // Reads the string as milliseconds since the epoch and formats it with the shared
        // year.month.day hour:minute:second pattern, in the default locale and time zone. A
        // non-numeric or null value makes parseLong throw, and the input is then returned
        // unchanged, so null comes back as null.
        try {
            long time = Long.parseLong(timestamp);
            return sdf.format(new Date(time));
        } catch (Exception e) {
            // 如果解析失败，返回原始时间戳
            return timestamp;
        }
    }
}
