/*
 * Binds each open-time entry to a list row, showing its weekday name and a summary of when the
 * room is open that day; OpenTimeDialog uses it for its list and refreshes it after edits.
 */
package com.evvetix.widget.liveRoom;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.LiveRoomOpenTimesListModel;

import java.util.List;

public class OpenTimeAdapter extends BaseQuickAdapter<LiveRoomOpenTimesListModel, BaseViewHolder> {

    public OpenTimeAdapter(int layoutResId, List<LiveRoomOpenTimesListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomOpenTimesListModel item) {
        // week counts from Sunday as 0 to Saturday as 6; any other value sets no name, so the row
        // keeps whatever text the view held before.
        switch (item.getWeek()) {
            case 1:
                helper.setText(R.id.name, helper.itemView.getContext().getString(R.string.common_text_monday));
                break;
            case 2:
                helper.setText(R.id.name, helper.itemView.getContext().getString(R.string.common_text_tuesday));
                break;
            case 3:
                helper.setText(R.id.name, helper.itemView.getContext().getString(R.string.common_text_wednesday));
                break;
            case 4:
                helper.setText(R.id.name, helper.itemView.getContext().getString(R.string.common_text_thursday));
                break;
            case 5:
                helper.setText(R.id.name, helper.itemView.getContext().getString(R.string.common_text_friday));
                break;
            case 6:
                helper.setText(R.id.name, helper.itemView.getContext().getString(R.string.common_text_saturday));
                break;
            case 0:
                helper.setText(R.id.name, helper.itemView.getContext().getString(R.string.common_text_sunday));
                break;
        }

        // type 1 is open all day, 2 is closed and 3 lists time ranges. A type 3 day without a
        // times_list (picked in the dialog, range dialog closed) shows an empty text.
        switch (item.getType()) {
            case 1:
                // 全天开放
                helper.setText(R.id.time, helper.itemView.getContext().getString(R.string.live_text_17));
                break;
            case 2:
                // 不开放
                helper.setText(R.id.time, helper.itemView.getContext().getString(R.string.live_not_open));
                break;
            case 3:
                // 指定时间段
                String timeStr = "";
                if (item.getTimes_list() != null) {
                    for (int i = 0; i < item.getTimes_list().size(); i++) {
                        // Each range is written as start-end followed by a space, a bar and a
                        // space.
                        timeStr += item.getTimes_list().get(i).getStart_time() + "-" + item.getTimes_list().get(i).getEnd_time() + " | ";
                    }
                }
                // Drops the last two characters, the bar and the space after it: two ranges give
                // 09:00-12:00 | 14:00-18:00 followed by one space. A missing or empty list skips
                // this and sets empty text.
                if (timeStr.length() > 0) {
                    timeStr = timeStr.substring(0, timeStr.length() - 2);
                }
                helper.setText(R.id.time, timeStr);
                break;
        }
    }
}
