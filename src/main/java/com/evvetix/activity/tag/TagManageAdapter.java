/*
 * Renders each tag row and shows or hides the batch-delete selector for all rows together. The
 * activity calls setMoreDelete to switch modes.
 */
package com.evvetix.activity.tag;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.libraryListTagModel;

import java.util.List;

public class TagManageAdapter extends BaseQuickAdapter<libraryListTagModel.DataDTO.ListDTO, BaseViewHolder> {

    private boolean isMoreDelete = false;

    public TagManageAdapter(int layoutResId, @Nullable List<libraryListTagModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Registering these ids routes their taps to the activity's item-child listener.
        addChildClickViewIds(R.id.delete_btn, R.id.update_btn, R.id.item_bg);
    }

    public boolean isMoreDelete() {
        return isMoreDelete;
    }

    /**
     * Redraws every row so each one picks up the new selector visibility.
     */
    public void setMoreDelete(boolean moreDelete) {
        this.isMoreDelete = moreDelete;
        notifyDataSetChanged();
    }

    /**
     * The select icon follows the item's own flag; delete_view shows only in batch mode.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, libraryListTagModel.DataDTO.ListDTO item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.font_color, item.getColour());
        helper.setText(R.id.remark, item.getRemark());
        helper.setBackgroundResource(R.id.select_icon, item.isSelect() ? R.mipmap.common_select_icon : R.drawable.border_999999);
        helper.getView(R.id.delete_view).setVisibility(isMoreDelete?View.VISIBLE:View.GONE);
    }

}
