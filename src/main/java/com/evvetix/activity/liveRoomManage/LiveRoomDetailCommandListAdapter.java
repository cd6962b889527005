/*
 * Renders a read-only list of commands, one line each, with the 1-based number and the command
 * text, plus the start and end time when is_times is 1; only the copy button is registered for
 * child clicks.
 */
package com.evvetix.activity.liveRoomManage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.LiveRoomCommandModel;

import java.util.List;

public class LiveRoomDetailCommandListAdapter extends BaseQuickAdapter<LiveRoomCommandModel, BaseViewHolder> {

    public LiveRoomDetailCommandListAdapter(int layoutResId, List<LiveRoomCommandModel> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.copy_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomCommandModel item) {
        String name = getContext().getString(R.string.live_room_command_format,
                helper.getAdapterPosition() + 1, item.getCommand());

        // Any other is_times value leaves the line without times.
        if (item.getIs_times() == 1) {
            name += getContext().getString(R.string.live_room_command_time, item.getStart_time(), item.getEnd_time());
        }

        helper.setText(R.id.command, name);
    }
}
