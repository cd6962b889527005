/*
 * Binds ChannelLimitModel items into rows that show a name and a selection marker.
 */
package com.evvetix.activity.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.ChannelLimitModel;

import java.util.List;

public class CameraLimitAdapter extends BaseQuickAdapter<ChannelLimitModel, BaseViewHolder> {

    public CameraLimitAdapter(int layoutResId, @Nullable List<ChannelLimitModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChannelLimitModel item) {
        helper.setText(R.id.name, item.getName());
        // A selected row shows the check mipmap; an unselected row shows a border drawable instead
        // of an unselect icon.
        helper.setBackgroundResource(R.id.select_icon, item.isSelect()? R.mipmap.common_select_icon : R.drawable.border_999999);

    }
}
