/*
 * Binds each library tag entry to a row showing its name, colour text and remark, plus an icon
 * that reflects its selection flag.
 */
package com.evvetix.activity.tag;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.libraryListTagModel;

import java.util.List;

public class TagListAdapter extends BaseQuickAdapter<libraryListTagModel.DataDTO.ListDTO, BaseViewHolder> {


    public TagListAdapter(int layoutResId, List<libraryListTagModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, libraryListTagModel.DataDTO.ListDTO item) {

        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.font_color,item.getColour());
        helper.setText(R.id.remark,item.getRemark());

        // Selected entries get the select icon and others the bordered drawable, redrawn whenever
        // the activity refreshes the adapter.
        helper.setBackgroundResource(R.id.select_icon,item.isSelect()?R.mipmap.common_select_icon: R.drawable.border_999999);


    }

}
