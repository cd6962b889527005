/*
 * Binds ChannelSortModel items into a BaseQuickAdapter list, showing each name and a selection
 * marker.
 */
package com.evvetix.activity.camera;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.ChannelSortModel;

import java.util.List;

/*
  排序适配器
 */
public class SortListAdapter extends BaseQuickAdapter<ChannelSortModel, BaseViewHolder> {

    public SortListAdapter(int layoutResId, @Nullable List<ChannelSortModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelSortModel item) {
        helper.setText(R.id.name, item.getName());

        // A selected item gets the select icon as its background, and an unselected one gets the
        // grey border drawable; the background is set in both cases, so recycled rows never keep a
        // stale marker.
        helper.setBackgroundResource(R.id.select_icon, item.isSelect() ? R.mipmap.common_select_icon:R.drawable.border_999999);
    }
}
