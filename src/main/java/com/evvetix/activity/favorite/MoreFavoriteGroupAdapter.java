/*
 * Binds favourites group names, colouring the selected group's name differently from the rest.
 */
package com.evvetix.activity.favorite;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CommonGroupListModel;

import java.util.List;

public class MoreFavoriteGroupAdapter extends BaseQuickAdapter<CommonGroupListModel.DataDTO.ListDTO, BaseViewHolder> {

    public MoreFavoriteGroupAdapter(int layoutResId, List<CommonGroupListModel.DataDTO.ListDTO> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonGroupListModel.DataDTO.ListDTO item) {

        helper.setText(R.id.name, item.getName());
        helper.setTextColor(R.id.name, Color.parseColor(item.isSelect() ?"#00A9FE":"#333333"));

    }
}
