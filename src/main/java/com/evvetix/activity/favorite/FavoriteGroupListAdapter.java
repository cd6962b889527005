/*
 * Binds favourites group names into list rows and marks the selected group by switching the name's
 * text colour and background drawable.
 */
package com.evvetix.activity.favorite;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CommonGroupListModel;

import java.util.List;

public class FavoriteGroupListAdapter extends BaseQuickAdapter<CommonGroupListModel.DataDTO.ListDTO, BaseViewHolder> {

    public FavoriteGroupListAdapter(int layoutResId, List<CommonGroupListModel.DataDTO.ListDTO> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonGroupListModel.DataDTO.ListDTO item) {

        helper.setText(R.id.name, item.getName());
        helper.setTextColor(R.id.name, Color.parseColor(item.isSelect()?"#ffffff":"#333333"));
        helper.setBackgroundResource(R.id.name,item.isSelect()?R.drawable.bg_00a9fe_5:R.drawable.bg_ffffff_5);

    }
}
