/*
 * Shows off-duty capture records as a list of time groups, each row carrying its own horizontal
 * list of record thumbnails bound by OffDutyRecordFileItemAdapter. Thumbnail taps share one timer.
 * A second tap within 300 ms opens OffDutyImgViewActivity on that row's records. A lone tap is
 * confirmed only after 300 ms; it then makes that record the single selected one across all
 * groups, and the optional listener is told.
 */
package com.evvetix.activity.offDuty;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.OffDutyRecordFileListModel;
import com.evvetix.model.leavePositionAlarmListModel;
import com.evvetix.processor.OffDutyRecordFileProcessor;

import java.io.Serializable;
import java.util.List;

public class OffDutyRecordFileAdapter extends BaseQuickAdapter<OffDutyRecordFileListModel, BaseViewHolder> {
    private OnRecordItemClickListener onRecordItemClickListener;
    /**
     * One field shared by the click listeners of every row's inner list, so the 300 ms window also
     * spans taps in different rows.
     */
    private long lastClickTime = 0;
    private static final long DOUBLE_CLICK_TIME_DELTA = 300;

    public interface OnRecordItemClickListener {
        void onSingleClick(OffDutyRecordFileListModel.RecordFile recordFile, int position);
    }

    public OffDutyRecordFileAdapter(int layout, List<OffDutyRecordFileListModel> list) {
        super(layout, list);
    }

    public void setOnRecordItemClickListener(OnRecordItemClickListener listener) {
        this.onRecordItemClickListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OffDutyRecordFileListModel item) {
        helper.setText(R.id.time_str, getContext().getString(R.string.off_duty_capture_time,item.getTimePoint()));
        RecyclerView childRecycleView = helper.getView(R.id.record_list);
        List<OffDutyRecordFileListModel.RecordFile> list = item.getList();
        // The inner adapter and layout manager are rebuilt on each bind, so a row rebound after
        // notifyDataSetChanged shows the current selection flags; change animations are turned off
        // on the inner list.
        OffDutyRecordFileItemAdapter offDutyRecordFileItemAdapter = new OffDutyRecordFileItemAdapter(R.layout.item_off_duty_reord_file_item_view, list);
        ((SimpleItemAnimator) childRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager childLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        childRecycleView.setLayoutManager(childLayoutManager);
        childRecycleView.setAdapter(offDutyRecordFileItemAdapter);

        offDutyRecordFileItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                final OffDutyRecordFileListModel.RecordFile recordFile = (OffDutyRecordFileListModel.RecordFile) adapter.getData().get(position);
                final long currentTime = System.currentTimeMillis();
                // Example: taps at 1000 and 1200 ms are 200 ms apart, so the second one opens the
                // preview.
                if (currentTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
                    onItemDoubleClick((List<OffDutyRecordFileListModel.RecordFile>) adapter.getData(), position);
                } else {
                    // The check runs 300 ms later; if a newer tap has moved lastClickTime, the gap
                    // is under 300 ms and the single-click action is dropped, so a double tap
                    // never also selects.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (System.currentTimeMillis() - lastClickTime >= DOUBLE_CLICK_TIME_DELTA) {
                            onItemSingleClick(recordFile, position);
                            if (onRecordItemClickListener != null) {
                                onRecordItemClickListener.onSingleClick(recordFile, position);
                            }
                        }
                    }, DOUBLE_CLICK_TIME_DELTA);
                }
                // Set in both branches so the pending check and the next tap measure from this
                // tap.
                lastClickTime = currentTime;
            }
        });
    }

    /**
     * Clears every record in every group first, so at most one stays selected; the full notify
     * rebinds all rows to show it.
     */
    private void onItemSingleClick(OffDutyRecordFileListModel.RecordFile recordFile, int position) {
        for (int i = 0; i < getData().size(); i++) {
            for (int j = 0; j < getData().get(i).getList().size(); j++) {
                getData().get(i).getList().get(j).setSelect(false);
            }

        }
        recordFile.setSelect(true);
        notifyDataSetChanged();
    }

    /**
     * The whole row's records are converted for the preview and sent with the tapped index as the
     * extras "list" and "position".
     */
    private void onItemDoubleClick(List<OffDutyRecordFileListModel.RecordFile> list, int position) {
        List<leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO> dtos
                = OffDutyRecordFileProcessor.convertRecordFileList(list);
        // 启动预览界面
        Intent intent = new Intent(getContext(), OffDutyImgViewActivity.class);
        intent.putExtra("list", (Serializable) dtos);
        intent.putExtra("position", position);
        getContext().startActivity(intent);
    }
}
