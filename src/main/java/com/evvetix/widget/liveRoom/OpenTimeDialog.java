/*
 * Bottom-sheet dialog for editing a week of open times held in the list passed to showDialog.
 * Tapping a row opens a type picker whose choice is written straight into that row's model.
 * Choosing the third type then opens OpenTimeSetDialog with the row's ranges padded to three, and
 * the ranges it returns replace the model's times list before the list is refreshed. Submit hands
 * the same list object back to the listener; closing only dismisses.
 */
package com.evvetix.widget.liveRoom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.databinding.DialogLiveRoomOpenTimeViewBinding;
import com.evvetix.model.LiveRoomOpenTimesListModel;
import com.evvetix.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class OpenTimeDialog {

    public interface OnTimeSetCompleteListener {
        void onSubmit(List<LiveRoomOpenTimesListModel> list);
    }

    private OpenTimeAdapter mAdapter;
    private Context context;
    private Dialog dialog;

    private OnTimeSetCompleteListener listener;

    public void showDialog(Context context, List<LiveRoomOpenTimesListModel> list, OnTimeSetCompleteListener listener) {
        this.context = context;
        this.listener = listener;

        dialog = new Dialog(context, R.style.BottomDialog);
        DialogLiveRoomOpenTimeViewBinding binding = DialogLiveRoomOpenTimeViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        initRecyclerView(binding, list);
        setupButtons(binding, list);

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    private void initRecyclerView(DialogLiveRoomOpenTimeViewBinding binding, List<LiveRoomOpenTimesListModel> list) {
        // The adapter is built on the caller's list, and row clicks edit the models taken from the
        // adapter's data.
        mAdapter = new OpenTimeAdapter(R.layout.item_open_time_view, list);
        if (binding.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                handleTimeItemClick(baseQuickAdapter, i);
            }
        });
    }

    private void handleTimeItemClick(BaseQuickAdapter<?, ?> adapter, int position) {
        LiveRoomOpenTimesListModel item = (LiveRoomOpenTimesListModel) adapter.getData().get(position);
        TextView textView = (TextView) adapter.getViewByPosition(position, R.id.time);

        final String[] typeArray = context.getResources().getStringArray(R.array.open_time_type_array);
        // Types 1 to 3 map to picker indexes 0 to 2; a type of 0 or below starts the picker on the
        // first entry.
        int index = Math.max(0, item.getType() - 1);

        CommonDialog.showPickerDialog(context, context.getString(R.string.live_open_type), "", typeArray, index, which -> {
            // The picker index maps back to type which+1, and the row's time text shows the type
            // label at once; for the third type it is redrawn by the refresh after the range
            // dialog submits.
            item.setType(which + 1);
            textView.setText(typeArray[which]);
            if (which == 2) {
                // 需要设置具体时间范围
                showTimeRangeDialog(item);
            }
        });
    }

    private void showTimeRangeDialog(LiveRoomOpenTimesListModel model) {
        List<OpenTimeSetDialog.TimeRange> timeRanges = createTimeRangesFromModel(model);
        OpenTimeSetDialog openTimeSetDialog = new OpenTimeSetDialog();
        openTimeSetDialog.showDialog(context, timeRanges, new OpenTimeSetDialog.OnTimeSetCompleteListener() {
            @Override
            public void onSubmit(String timeRange1, String timeRange2, String timeRange3) {
                updateModelTimeRanges(model, timeRange1, timeRange2, timeRange3);
            }
        });
    }


    /**
     * Always returns exactly three ranges: existing ranges fill the first slots, missing slots and
     * null times become empty strings, and ranges past the third are left out. A model with one
     * range 09:00 to 12:00 gives that range followed by two empty ones.
     */
    private List<OpenTimeSetDialog.TimeRange> createTimeRangesFromModel(LiveRoomOpenTimesListModel model) {
        List<OpenTimeSetDialog.TimeRange> timeRanges = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            String startTime = "";
            String endTime = "";
            if (model.getTimes_list() != null && i < model.getTimes_list().size()) {
                LiveRoomOpenTimesListModel.TimesList timesList = model.getTimes_list().get(i);
                startTime = timesList.getStart_time() != null ? timesList.getStart_time() : "";
                endTime = timesList.getEnd_time() != null ? timesList.getEnd_time() : "";
            }
            timeRanges.add(new OpenTimeSetDialog.TimeRange(startTime, endTime));
        }
        return timeRanges;
    }

    /**
     * Replaces the model's ranges in place with those parsed from the three strings, so if none
     * are blank-free and well formed the day ends with an empty times list.
     */
    private void updateModelTimeRanges(LiveRoomOpenTimesListModel model, String timeRange1, String timeRange2, String timeRange3) {
        String[] timeRanges = new String[]{timeRange1, timeRange2, timeRange3};
        // 清空或初始化times_list列表
        if (model.getTimes_list() != null) {
            model.getTimes_list().clear();
        } else {
            model.setTimes_list(new ArrayList<>());
        }
        // 遍历时间段数组，找出有效的时间范围并添加到列表中
        for (int i = 0; i < timeRanges.length; i++) {
            String timeRangeStr = timeRanges[i];
            // 只处理非空且格式正确的时间范围
            if (timeRangeStr != null && !timeRangeStr.trim().isEmpty()) {
                // The split must give exactly two parts: 09:00 - 12:00 becomes start 09:00 and end
                // 12:00 after trim, while a string with no dash, or one that splits into three or
                // more parts, is skipped.
                String[] timeParts = timeRangeStr.split("-");
                if (timeParts.length == 2) {
                    LiveRoomOpenTimesListModel.TimesList timesList = new LiveRoomOpenTimesListModel.TimesList();
                    timesList.setStart_time(timeParts[0].trim());
                    timesList.setEnd_time(timeParts[1].trim());
                    model.getTimes_list().add(timesList);
                }
            }
        }
        // 通知adapter刷新数据
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setupButtons(DialogLiveRoomOpenTimeViewBinding binding, List<LiveRoomOpenTimesListModel> list) {
        binding.closeBtn.setOnClickListener(v -> dismissDialog());

        // The listener gets the same list object that was shown, with edits already applied to its
        // models; closing through closeBtn does not undo them, since they were made on those
        // models directly.
        binding.submit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubmit(list);
            }
            dismissDialog();
        });
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
