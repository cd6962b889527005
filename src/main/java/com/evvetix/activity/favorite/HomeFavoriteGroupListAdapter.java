/*
 * Binds favourites group names; the selected group shows its name in bold with type_icon visible.
 */
package com.evvetix.activity.favorite;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CommonGroupListModel;

import java.util.List;

public class HomeFavoriteGroupListAdapter extends BaseQuickAdapter<CommonGroupListModel.DataDTO.ListDTO, BaseViewHolder> {

    public HomeFavoriteGroupListAdapter(int layoutResId, List<CommonGroupListModel.DataDTO.ListDTO> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonGroupListModel.DataDTO.ListDTO item) {

        TextView textView = helper.getView(R.id.type_tv);
        helper.setText(R.id.type_tv, item.getName());
        textView.setTypeface(item.isSelect() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        helper.setVisible(R.id.type_icon, item.isSelect());

    }
}
