/*
 * Shows cloud recordings grouped by time. Each outer row has a date label and a nested grid of
 * CloudReplayChildAdapter file items. Tapping a file clears the selection in every group, marks
 * that one file, refreshes the whole list and reports it to the listener along with the group
 * position and the file position. type chooses between two visual layouts.
 */
package com.evvetix.activity.camera;

import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CloudFileListModel;

import java.util.List;

public class CloudReplayAdapter extends BaseQuickAdapter<CloudFileListModel, BaseViewHolder> {
    /**
     * Type 0 gives dark text, a 3-column grid and item_cloud_view; any other value gives white
     * text, 2 columns and item_cloud_view2. setType does not refresh by itself.
     */
    private int type = 0; // 列表样式 0 / 1
    // 条目点击事件监听器
    private OnCloudFileClickListener onCloudFileClickListener;

    public CloudReplayAdapter(int layoutResId, List<CloudFileListModel> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    // 设置监听器的方法
    public void setOnCloudFileClickListener(OnCloudFileClickListener listener) {
        this.onCloudFileClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudFileListModel item) {
        helper.setText(R.id.date_str, item.getDateHours());
        helper.setTextColor(R.id.date_str, Color.parseColor(type == 0 ? "#333333" : "#ffffff"));

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Each bind creates a new layout manager and child adapter over the group's file list. The
        // child views therefore always reflect the current select flags.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), type == 0 ? 3 : 2));
        CloudReplayChildAdapter cloudReplayChildAdapter = new CloudReplayChildAdapter(type == 0 ? R.layout.item_cloud_view : R.layout.item_cloud_view2, item.getFileList());
        recyclerView.setAdapter(cloudReplayChildAdapter);

        // Read at bind time, so the listener receives this row's position as of its most recent
        // bind.
        int adapterPosition = helper.getAdapterPosition(); //  获取当前 Adapter 中该 ViewHolder 的位置（索引）
        cloudReplayChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            CloudFileListModel.FileDTO itemData = (CloudFileListModel.FileDTO) adapter.getData().get(position);
            // Clearing every file in every group means at most one file stays selected in the
            // whole list. notifyDataSetChanged then rebinds all rows, so the previous selection's
            // highlight disappears.
            for (CloudFileListModel dateModel : getData()) {
                for (CloudFileListModel.FileDTO childModel : dateModel.getFileList()) {
                    childModel.setSelect(false);
                }
            }
            itemData.setSelect(true);
            notifyDataSetChanged();

            // 触发item点击事件的监听器
            if (onCloudFileClickListener != null) {
                onCloudFileClickListener.onCloudFileClick(itemData, adapterPosition, position);
            }
        });
    }

    // 定义接口
    public interface OnCloudFileClickListener {
        void onCloudFileClick(CloudFileListModel.FileDTO itemData, int adapterPosition, int itemPosition);
    }
}
