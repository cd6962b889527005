/*
 * Binds a list of local recordings grouped by date: each row shows its date and holds a nested
 * grid of that group's files. Selection is kept in the file models themselves. A tap clears it
 * across every group, marks one file, and reports that file with its group and file positions. The
 * type field picks the text color, the column count and the child layout, so it must be set before
 * rows are bound.
 */
package com.evvetix.activity.camera;

import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.LocalFileListModel;

import java.util.List;

/**
 * 本地录像列表适配器
 */
public class LocalReplayAdapter extends BaseQuickAdapter<LocalFileListModel, BaseViewHolder> {

    private OnLocalFileClickListener onLocalFileClickListener;
    public interface OnLocalFileClickListener {
        void onLocalFileClick(LocalFileListModel.FileDTO fileModel, int headId, int childId);
    }

    //0: 深色文字、3列；其他: 白色文字、2列
    private int type = 0;


    public LocalReplayAdapter(int layoutResId, List<LocalFileListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalFileListModel item) {
        helper.setText(R.id.date_str, item.getDateHours());
        helper.setTextColor(R.id.date_str, Color.parseColor(type == 0 ? "#333333" : "#ffffff"));
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new layout manager and child adapter are built on every bind, so a full refresh
        // rebuilds each grid from its file list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), type == 0 ? 3 : 2));
        LocalReplayChildAdapter adapter = new LocalReplayChildAdapter(type == 0 ? R.layout.item_cloud_view : R.layout.item_cloud_view2, item.getFileList());
        recyclerView.setAdapter(adapter);
        // The group position is captured when the row is bound and is later passed as headId.
        int headId = helper.getAdapterPosition();
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            LocalFileListModel.FileDTO model = (LocalFileListModel.FileDTO) adapter1.getData().get(i);
            // Clears every file in every group, so only one file stays selected across the whole
            // list.
            for (LocalFileListModel localFileListModel : getData()) {
                for (LocalFileListModel.FileDTO fileDTO : localFileListModel.getFileList()) {
                    fileDTO.setSelect(false);
                }
            }
            model.setSelect(true);
            // Rebinds all rows, which recreates each nested adapter with the updated flags and
            // captures headId again.
            notifyDataSetChanged();
            // The listener is optional; with none set, a tap only changes the selection.
            if (null != onLocalFileClickListener)
                onLocalFileClickListener.onLocalFileClick(model, headId, i);
        });
    }

    /**
     * Takes effect on the next bind; this setter does not refresh rows that are already shown.
     */
    public void setType(int type) {
        this.type = type;
    }

    public OnLocalFileClickListener getOnLocalFileClickListener() {
        return onLocalFileClickListener;
    }

    public void setOnLocalFileClickListener(OnLocalFileClickListener onLocalFileClickListener) {
        this.onLocalFileClickListener = onLocalFileClickListener;
    }

    public int getType() {
        return type;
    }
}
