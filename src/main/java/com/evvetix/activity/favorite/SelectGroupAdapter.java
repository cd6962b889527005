/*
 * Binds each group row by showing its name and choosing the action button background from the
 * item's select flag: the select icon when it is set, a bordered drawable otherwise. Selection
 * lives in the items, so the activity flips the flags and then asks for a refresh.
 */
package com.evvetix.activity.favorite;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CommonGroupListModel;

import java.util.List;

public class SelectGroupAdapter extends BaseQuickAdapter<CommonGroupListModel.DataDTO.ListDTO, BaseViewHolder> {
    public SelectGroupAdapter(int layoutResId, List<CommonGroupListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, CommonGroupListModel.DataDTO.ListDTO item) {

        helper.setText(R.id.name,item.getName());

        if (item.isSelect()){
            helper.setBackgroundResource(R.id.action_btn , R.mipmap.common_select_icon);
        }else {
            helper.setBackgroundResource(R.id.action_btn , R.drawable.border_999999);
        }


    }
}
