/*
 * Binds download records to list rows. Each row shows a date header only when its creation day
 * differs from the row above, a fixed cover image, the clip duration and start–end clock times
 * read from the stored device-file JSON, and channel and device labels. It also shows a
 * status-dependent mix of progress bar, status text and reload button. The three formatters are
 * kept on the adapter and reused for every bind. Cover, reload and delete taps are reported as
 * child clicks to the listener the owner registers.
 */
package com.evvetix.activity.download;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.common.DateUtil;
import com.evvetix.sql.model.RecordDownloadModel;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DownloadCenterAdapter extends BaseQuickAdapter<RecordDownloadModel, BaseViewHolder> {

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * Parses the device file's begin and end strings; a value not matching this pattern throws,
     * and the catch below resets both time fields to "--".
     */
    private final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    private final SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());


    public DownloadCenterAdapter(int layoutResId, List<RecordDownloadModel> data) {
        super(layoutResId, data);
        // Registering these ids is what lets taps on them reach the owner's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.cover_img, R.id.reload_btn, R.id.delete_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordDownloadModel item) {
        ImageView imageView = helper.getView(R.id.cover_img);
        TextView dateStrView = helper.getView(R.id.date_str);

        // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so the
        // long createTime formats without wrapping it in a Date.
        String dateStr = ymd.format(item.createTime);
        // The header is hidden only when the previous row has the same day, so same-day records
        // must sit next to each other in the data. Position 0, or -1 when the holder is unbound,
        // always shows it.
        int position = helper.getAdapterPosition();
        if (position > 0) {
            RecordDownloadModel preItem = getData().get(position - 1);
            String preDateStr = ymd.format(preItem.createTime);
            if (dateStr.equals(preDateStr)) {
                dateStrView.setVisibility(View.GONE);
            } else {
                dateStrView.setText(dateStr);
                dateStrView.setVisibility(View.VISIBLE);
            }
        } else {
            dateStrView.setText(dateStr);
            dateStrView.setVisibility(View.VISIBLE);
        }

        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new GranularRoundedCorners(20, 20, 20, 20));
        // The cover is always the same bundled image, cropped with 20px rounded corners, not a
        // frame of the recording.
        Glide.with(imageView.getContext()).load(R.mipmap.download_3).apply(requestOptions).into(imageView);

        // Both time fields are reset first because holders are recycled; without this, a row with
        // no device file would keep the previous row's times.
        helper.setText(R.id.time_1, "--");
        helper.setText(R.id.time_2, "--");
        if (item.deviceFile != null) {
            EZDeviceRecordFile deviceRecordFile = new Gson().fromJson(item.deviceFile, EZDeviceRecordFile.class);
            if (deviceRecordFile != null) {
                String startTime = deviceRecordFile.getBegin();
                String endTime = deviceRecordFile.getEnd();
                // time_1 is set before parsing, so a parse failure below must overwrite it again.
                helper.setText(R.id.time_1, DateUtil.formatDuration(startTime, endTime));
                try {
                    Date startDate = isoFormat.parse(startTime);
                    Date endDate = isoFormat.parse(endTime);
                    if (startDate != null && endDate != null) {
                        String time2Str = timeFormat.format(startDate) + "-" + timeFormat.format(endDate);
                        helper.setText(R.id.time_2, time2Str);
                    }
                } catch (Exception e) {
                    // A null or malformed begin or end value ends up here, and the partly filled
                    // fields are cleared back to "--".
                    helper.setText(R.id.time_1, "--");
                    helper.setText(R.id.time_2, "--");
                }
            }
        }
        helper.setText(R.id.channel_name, item.channelName);
        helper.setText(R.id.device_serial, getContext().getString(R.string.device_text_41) + item.deviceSerial);
        helper.setText(R.id.channel_no, getContext().getString(R.string.gb_text_24) + item.channelNo);

        // Only a positive createTime is written, and only as a clock time, since the date header
        // above carries the day.
        if (item.createTime > 0) {
            String fileName = formatTimestamp(item.createTime);
            helper.setText(R.id.create_time, fileName);
        }

        ProgressBar progressBar = helper.getView(R.id.horizontalProgressBar);
        // Status 0 shows only the progress bar. Every other status hides it and shows the creation
        // time and status text. The play button is shown for status 2 alone.
        helper.setGone(R.id.horizontalProgressBar, item.status != 0);
        helper.setGone(R.id.create_time, item.status == 0);
        helper.setGone(R.id.play_btn, item.status != 2);
        helper.setGone(R.id.status, item.status == 0);

        // Only status 3 shows the reload button. A status outside 0–3 leaves status text, colour
        // and reload button as the previous bind set them.
        switch (item.status) {
            case 0:
                helper.setGone(R.id.reload_btn, true);
                progressBar.setProgress(item.progress);
                break;

            case 1:
                helper.setText(R.id.status, getContext().getString(R.string.common_text_156));
                helper.setTextColor(R.id.status, Color.parseColor("#FF7200"));
                helper.setGone(R.id.reload_btn, true);

                progressBar.setProgress(item.progress);
                break;

            case 2:
                helper.setText(R.id.status, getContext().getString(R.string.download_text_success));
                helper.setTextColor(R.id.status, Color.parseColor("#4ED4AC"));
                helper.setGone(R.id.reload_btn, true);
                break;

            case 3:
                helper.setText(R.id.status, getContext().getString(R.string.download_toast_notice4));
                helper.setTextColor(R.id.status, Color.parseColor("#FF3030"));
                helper.setGone(R.id.reload_btn, false);
                break;
        }
    }


    /**
     * Drops the date part; for example a timestamp taken at 14:05:09 is shown as "14:05:09".
     */
    private String formatTimestamp(long timestamp) {
        return timeFormat.format(new Date(timestamp));
    }
}
