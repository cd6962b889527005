/*
 * Binds editable command rows, each with a 1-based number, an EditText for the command text and a
 * switch that turns a start/end time range on or off. Edits flow back into the row's
 * LiveRoomCommandModel, looked up by the holder's current adapter position. Views are recycled, so
 * each bind detaches the previous row's text watcher and switch listener, sets the new values, and
 * reattaches listeners in a posted task.
 */
package com.evvetix.activity.liveRoomManage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.LiveRoomCommandModel;

import java.util.List;

public class LiveRoomCommandListAdapter extends BaseQuickAdapter<LiveRoomCommandModel, BaseViewHolder> {

    public LiveRoomCommandListAdapter(int layoutResId, List<LiveRoomCommandModel> data) {
        super(layoutResId, data);
        // Taps on delete and on both time fields reach the host through the child click listener.
        addChildClickViewIds(R.id.delete_btn, R.id.start_time, R.id.end_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomCommandModel item) {
        helper.setText(R.id.title,
                getContext().getString(R.string.live_room_command_short, helper.getAdapterPosition() + 1));

        EditText commandEt = helper.getView(R.id.command_et);
        // The tag keyed by R.id.command_et holds the watcher from the last bind; removing it
        // before setText stops the new text from being written into the previously bound item.
        Object oldWatcher = commandEt.getTag(R.id.command_et);
        if (oldWatcher instanceof TextWatcher) {
            commandEt.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        commandEt.setText(item.getCommand());
        TextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                int position = helper.getAdapterPosition();
                // Position -1 means the holder is no longer bound to a row, so the edit is
                // dropped; stored text is trimmed.
                if (position != -1) {
                    LiveRoomCommandModel itemData = getItem(position);
                    if (itemData != null) {
                        itemData.setCommand(s.toString().trim());
                    }
                }
            }
        };
        commandEt.setTag(R.id.command_et, watcher);
        // Attached after the current pass; if the holder was bound again before this runs, the tag
        // holds a newer watcher and this stale one is skipped.
        commandEt.post(() -> {
            if (commandEt.getTag(R.id.command_et) == watcher) {
                commandEt.addTextChangedListener(watcher);
            }
        });

        Switch switchBtn = helper.getView(R.id.switch_btn);
        // Cleared first so setChecked does not fire a listener left from an earlier bind.
        switchBtn.setOnCheckedChangeListener(null);
        switchBtn.setChecked(item.getIs_times() == 1);
        TextView startTime = helper.getView(R.id.start_time);
        TextView endTime = helper.getView(R.id.end_time);
        switchBtn.post(() -> switchBtn.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    int position = helper.getAdapterPosition();
                    if (position != -1) {
                        LiveRoomCommandModel itemData = getItem(position);
                        if (itemData != null) {
                            itemData.setIs_times(isChecked ? 1 : 0);
                            helper.setGone(R.id.time_lv, item.getIs_times() == 0);
                            startTime.setEnabled(item.getIs_times() == 1);
                            endTime.setEnabled(item.getIs_times() == 1);
                        }
                    }
                }));
        // The time row is hidden and both time fields are disabled when is_times is 0; a null or
        // empty time shows as blank.
        helper.setGone(R.id.time_lv, item.getIs_times() == 0);
        startTime.setText(TextUtils.isEmpty(item.getStart_time()) ? "" : item.getStart_time());
        endTime.setText(TextUtils.isEmpty(item.getEnd_time()) ? "" : item.getEnd_time());
        startTime.setEnabled(item.getIs_times() == 1);
        endTime.setEnabled(item.getIs_times() == 1);
    }


    /**
     * Empty callbacks, so anonymous watchers only implement onTextChanged.
     */
    abstract class SimpleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
