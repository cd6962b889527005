package com.evvetix.widget.offDuty;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.LeavePositionTaskListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection state is stored on the item models through isSelect, not in the adapter. Anyone who
 * holds the same list sees it, and it stays across rebinding and filtering.
 */
public class OffDutyTaskAdapter extends BaseQuickAdapter<LeavePositionTaskListModel.DataDTO.ListDTO, BaseViewHolder> {
    private boolean isMultiSelectMode = false; // whether multiple items may be selected

    public OffDutyTaskAdapter(int layoutResId, List<LeavePositionTaskListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LeavePositionTaskListModel.DataDTO.ListDTO item) {
        holder.setText(R.id.name, item.getTaskName());

        holder.setBackgroundResource(R.id.select_icon,
                item.isSelect() ? R.mipmap.common_select_icon : R.drawable.border_999999);

        // The select icon is always hidden, even though its background still tracks the selection.
        holder.setGone(R.id.select_icon, true);
    }

    /**
     * Returns the selected tasks.
     * @return the selected tasks
     */
    public List<LeavePositionTaskListModel.DataDTO.ListDTO> getSelectedItems() {
        // Returns a new list in adapter order. It is empty when nothing is selected.
        List<LeavePositionTaskListModel.DataDTO.ListDTO> selectedItems = new ArrayList<>();
        for (LeavePositionTaskListModel.DataDTO.ListDTO item : getData()) {
            if (item.isSelect()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    /**
     * Returns the number of selected tasks.
     * @return the number of selected tasks
     */
    public int getSelectedCount() {
        int count = 0;
        for (LeavePositionTaskListModel.DataDTO.ListDTO item : getData()) {
            if (item.isSelect()) count++;
        }
        return count;
    }

    /**
     * Switches multi-select mode; leaving it clears all selections.
     * @param isMultiSelect whether multi-select mode is on
     */
    public void setMultiSelectMode(boolean isMultiSelect) {
        this.isMultiSelectMode = isMultiSelect;
        // Switching multi-select on keeps existing selections; only switching it off clears them.
        if (!isMultiSelect) clearAllSelections();
    }

    /**
     * Clears the selection state of all tasks.
     */
    public void clearAllSelections() {
        for (LeavePositionTaskListModel.DataDTO.ListDTO item : getData()) {
            item.setSelect(false);
        }
        notifyDataSetChanged();
    }

    public void handleItemClick(int position) {
        LeavePositionTaskListModel.DataDTO.ListDTO item = getItem(position);
        if (item == null) return;

        if (isMultiSelectMode) {
            // Multi-select: toggle the clicked item
            item.setSelect(!item.isSelect());
            notifyItemChanged(position);
        } else {
            // Single-select: clear the others and select the clicked item
            clearAllSelections();
            // clearAllSelections also deselects this item, so it must run before setSelect(true).
            // Clicking the already selected row leaves it selected.
            item.setSelect(true);
            notifyDataSetChanged();
        }
    }
}
