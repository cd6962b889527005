/*
 * Binds monitoring-phase items into rows that show the name and a code/category line, and picks
 * one of two selection icons according to actionType.
 */
package com.evvetix.widget.camera;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.MonitoringPhaseListModel;

import java.util.List;

public class MonitorPhaseManageAdapter extends BaseQuickAdapter<MonitoringPhaseListModel.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * Value 2 shows the select_rl area, 0 shows select_icon_2, and any other value, such as 1,
     * hides both.
     */
    private int actionType = 0;

    public MonitorPhaseManageAdapter(int layoutResId, List<MonitoringPhaseListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Taps on select_rl and item_bg reach the adapter's child-click listener instead of the
        // item-click listener.
        addChildClickViewIds(R.id.select_rl, R.id.item_bg);
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
        // Every row is redrawn because visibility and icons depend on the mode.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringPhaseListModel.DataDTO.ListDTO item) {

        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.des, helper.itemView.getContext().getString(R.string.camera_monitor_phase_code_type, item.getCode(), item.getCategory()));

        // 控制选择区域的显示/隐藏
        helper.setGone(R.id.select_rl, actionType == 2 ? false : true);
        helper.setGone(R.id.select_icon_2, actionType == 0 ? false : true);

        // 设置选择状态图标
        if (item.isSelect() && actionType == 2) {
            helper.setBackgroundResource(R.id.select_icon, R.mipmap.common_select_icon);
        } else {
            helper.setBackgroundResource(R.id.select_icon, R.drawable.border_999999);
        }

        // 设置第二个选择图标状态
        if (item.isSelect() && actionType == 0) {
            helper.setBackgroundResource(R.id.select_icon_2, R.mipmap.common_select_icon);
        } else {
            helper.setBackgroundResource(R.id.select_icon_2, R.drawable.border_999999);
        }

    }
}
