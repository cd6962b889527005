/*
 * Binds post rows in a BaseQuickAdapter list and draws each row's selection icon from the select
 * flag stored on the item. handleItemClick toggles one row in multi mode, or makes the tapped row
 * the only selected one in single mode. The selection queries scan the whole data list.
 */
package com.evvetix.widget.member;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PostListModel;

import java.util.ArrayList;
import java.util.List;

public class PostAdapter extends BaseQuickAdapter<PostListModel.DataDTO.ListDTO, BaseViewHolder> {
    private boolean isMultiSelectMode = false;

    public PostAdapter(int layoutResId, List<PostListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PostListModel.DataDTO.ListDTO listDTO) {
        baseViewHolder.setText(R.id.name, listDTO.getName());
        // Selected rows get the select mipmap as their icon background; all other rows get the
        // border drawable.
        baseViewHolder.setBackgroundResource(R.id.select_icon, listDTO.isSelect() ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }

    public List<PostListModel.DataDTO.ListDTO> getSelectedItems() {
        List<PostListModel.DataDTO.ListDTO> selectedItems = new ArrayList<>();
        for (PostListModel.DataDTO.ListDTO item : getData()) {
            if (item.isSelect()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    public int getSelectedCount() {
        int count = 0;
        for (PostListModel.DataDTO.ListDTO item : getData()) {
            if (item.isSelect()) {
                count++;
            }
        }
        return count;
    }

    public void setMultiSelectMode(boolean isMultiSelectMode) {
        this.isMultiSelectMode = isMultiSelectMode;
        // Leaving multi mode drops every selection, so single mode never starts with several rows
        // ticked.
        if (!isMultiSelectMode) {
            clearAllSelections();
        }
    }

    /**
     * 清除所有选择状态
     */
    public void clearAllSelections() {
        for (PostListModel.DataDTO.ListDTO item : getData()) {
            item.setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 处理项目点击事件
     */
    public void handleItemClick(int position) {
        PostListModel.DataDTO.ListDTO item = getItem(position);
        if (item == null) {
            return;
        }

        if (isMultiSelectMode) {
            // Multi mode flips only the tapped row and redraws only that row.
            item.setSelect(!item.isSelect());
            notifyItemChanged(position);
        } else {
            // Single mode clears all rows and then ticks the tapped one, so tapping an already
            // selected row keeps it selected.
            clearAllSelections();
            item.setSelect(true);
            notifyDataSetChanged();
        }
    }
}
