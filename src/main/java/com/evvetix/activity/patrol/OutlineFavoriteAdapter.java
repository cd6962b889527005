/*
 * Binds a favourite space row: its name, a has-video or no-video label depending on whether the
 * channel count is above zero, and the member count with null shown as 0. The star icon is always
 * drawn filled, and taps on it reach listeners as child clicks.
 */
package com.evvetix.activity.patrol;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.SpaceListModel;

import java.util.List;

public class OutlineFavoriteAdapter extends BaseQuickAdapter<SpaceListModel.DataDTO.ListDTO, BaseViewHolder> {

    public OutlineFavoriteAdapter(int layoutResId, List<SpaceListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.favorite_star);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.favorite_space_name, item.getName());
        helper.setText(R.id.favorite_video, getContext().getString(
                item.getChannel_num() > 0 ? R.string.outline_has_video : R.string.outline_no_video));
        Integer memberNum = item.getMember_num();
        helper.setText(R.id.favorite_member, getContext().getString(
                R.string.outline_member_format, memberNum == null ? 0 : memberNum));
        helper.setImageResource(R.id.favorite_star, R.mipmap.ic_outline_star);
    }
}
