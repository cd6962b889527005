/*
 * Binds each replay share to a row: avatar, name, validity label, playback range, share URL and
 * creation time. Display times are reshaped as text, with "T" becoming a space and "-" becoming
 * ".". The validity label is computed from start and end times parsed strictly. Copy and close
 * buttons are registered as child clicks for the owning screen.
 */
package com.evvetix.activity.download;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.VideoShareUrlUtils;
import com.evvetix.model.LivePlayerConfigListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoShareRecordAdapter extends BaseQuickAdapter<LivePlayerConfigListModel.ItemDTO, BaseViewHolder> {

    public VideoShareRecordAdapter(List<LivePlayerConfigListModel.ItemDTO> data) {
        super(R.layout.item_video_share_record, data);
        addChildClickViewIds(R.id.copy_link_btn, R.id.close_share_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivePlayerConfigListModel.ItemDTO item) {
        ImageView avatarImg = helper.getView(R.id.avatar);
        String avatarUrl = item.getAvatarUrl();
        // The avatar falls back from the item's URL to the stored user avatar, then to the bundled
        // default image.
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = SharedPreferencesUtils.getStringValue(StaticDataUtils.avatarUrl);
        }
        Glide.with(getContext())
                .asBitmap()
                .load(TextUtils.isEmpty(avatarUrl) ? R.mipmap.user_img_defult : avatarUrl)
                .apply(new RequestOptions().centerCrop())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.user_img_defult)
                .error(R.mipmap.user_img_defult)
                .into(avatarImg);

        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.expire_tag, formatExpiration(item));
        // Only the first entry of the play list is shown as the playback range.
        helper.setText(R.id.playback_time, parsePlaybackTime(item.getPlay_list()));
        helper.setText(R.id.share_url, VideoShareUrlUtils.buildShareUrl(item.getParams()));
        // A null creation time shows as an empty string rather than the previous row's text.
        helper.setText(R.id.create_time,
                item.getGmt_create() == null ? "" : formatTime(item.getGmt_create()));
    }

    private String parsePlaybackTime(String playList) {
        // A null or empty list, an empty array, malformed JSON or a missing time all yield "".
        if (TextUtils.isEmpty(playList)) {
            return "";
        }
        try {
            JSONArray array = new JSONArray(playList);
            if (array.length() == 0) {
                return "";
            }
            JSONObject firstItem = array.getJSONObject(0);
            // optString gives "" for a missing key, which formatTime keeps empty, so the whole
            // range is dropped. "yyyy-MM-ddTHH:mm:ss" becomes "yyyy.MM.dd HH:mm:ss".
            String start = formatTime(firstItem.optString("startTime"));
            String end = formatTime(firstItem.optString("endTime"));
            if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                return "";
            }
            return start + "~" +end;
        } catch (Exception e) {
            return "";
        }
    }

    private String formatExpiration(LivePlayerConfigListModel.ItemDTO item) {
        // An empty end time means the share never expires.
        if (TextUtils.isEmpty(item.getEnd_time())) {
            return getContext().getString(R.string.video_share_valid_forever);
        }

        Date startTime = parseDate(item.getStart_time());
        Date endTime = parseDate(item.getEnd_time());
        // An unparseable time or an end before the start is shown as unknown validity.
        if (startTime == null || endTime == null || endTime.before(startTime)) {
            return getContext().getString(R.string.video_share_valid_unknown);
        }

        // The span is rounded to whole days: 36 hours gives 1.5, rounded to 2; 12 hours gives 0.5,
        // rounded to 1; 11 hours gives about 0.46, rounded to 0, which then shows as unknown.
        long days = Math.round((endTime.getTime() - startTime.getTime()) / 86400000.0);
        if (days < 1L) {
            return getContext().getString(R.string.video_share_valid_unknown);
        }
        return getContext().getString(R.string.video_share_valid_days, days);
    }

    private Date parseDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // Non-lenient parsing rejects out-of-range fields instead of rolling them over. Replacing
        // "T" lets both the space and the ISO form parse. parse(String) ignores any text after the
        // seconds, such as a fraction.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        sdf.setLenient(false);
        try {
            return sdf.parse(time.replace('T', ' '));
        } catch (ParseException ignored) {
            return null;
        }
    }

    private String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        return time.replace('T', ' ').replace('-', '.');
    }

}
