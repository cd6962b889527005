/*
 * Binds monitoring-phase items to rows showing the name and a code-and-category line, with a
 * selection box shown only in delete mode. Taps on select_rl go to BaseQuickAdapter's child-click
 * listener, and the box's look follows each item's isSelect flag, so callers toggle that flag and
 * refresh.
 */
package com.evvetix.widget.camera;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.MonitoringPhaseListModel;

import java.util.List;

public class MonitorPhaseByChannelAdapter extends BaseQuickAdapter<MonitoringPhaseListModel.DataDTO.ListDTO, BaseViewHolder> {
    private boolean isDelete = false;

    public MonitorPhaseByChannelAdapter(int layoutResId, List<MonitoringPhaseListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.select_rl);
    }

    public void setDelete(boolean delete) {
        // Redraws every row so all selection boxes appear or disappear together.
        isDelete = delete;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringPhaseListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.des, helper.itemView.getContext().getString(R.string.camera_monitor_phase_code_type, item.getCode(), item.getCategory()));

        helper.setGone(R.id.select_rl, !isDelete);
        helper.setGone(R.id.select_icon_2, true);

        helper.setBackgroundResource(R.id.select_icon,
                item.isSelect() ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }
}
