/*
 * Binds favourites group names with an icon that shows common_select_icon for selected groups and
 * border_999999 otherwise.
 */
package com.evvetix.activity.favorite;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CommonGroupListModel;

import java.util.List;

public class FavoriteGroupSelectAdapter extends BaseQuickAdapter<CommonGroupListModel.DataDTO.ListDTO, BaseViewHolder> {

    public FavoriteGroupSelectAdapter(int layoutResId, List<CommonGroupListModel.DataDTO.ListDTO> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonGroupListModel.DataDTO.ListDTO item) {

        helper.setText(R.id.name, item.getName());
        helper.setBackgroundResource(R.id.select_icon,item.isSelect()?R.mipmap.common_select_icon:R.drawable.border_999999);

    }
}
