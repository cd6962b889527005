/*
 * Binds each tag to a row with its name and a selection icon, redrawn from the item's own selected
 * flag on every bind.
 */
package com.evvetix.activity.tag;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.libraryListTagModel;

import java.util.List;

public class SelectTagListAdapter extends BaseQuickAdapter<libraryListTagModel.DataDTO.ListDTO, BaseViewHolder> {
    public SelectTagListAdapter(int layoutResId, List<libraryListTagModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, libraryListTagModel.DataDTO.ListDTO item) {
        helper.setText(R.id.name, item.getName());
        // Selected items get the select icon; all others get the border drawable.
        helper.setBackgroundResource(R.id.select_icon,item.isSelect()? R.mipmap.common_select_icon :R.drawable.border_999999);
    }
}
