/*
 * Binds space entries to list rows, showing each name and switching the text colour, selection
 * indicator and type icon by the item's select flag. The adapter only reads the flag; whoever
 * changes it must notify the adapter to redraw.
 */
package com.evvetix.widget.customerFlow;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.SpaceConfigListModel;

import java.util.List;

/**
 * 空间配置列表适配器
 */
public class SpaceListAdapter extends BaseQuickAdapter<SpaceConfigListModel.DataDTO.ListDTO, BaseViewHolder> {

    public SpaceListAdapter(int layoutResId, @Nullable List<SpaceConfigListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Registering select_rl as a child-click view lets a host receive child-click callbacks
        // for that view separately from whole-row item clicks.
        addChildClickViewIds(R.id.select_rl);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceConfigListModel.DataDTO.ListDTO item) {
        //名称
        helper.setText(R.id.name, item.getCorp_dept_space().getName());
        //是否选中
        helper.setBackgroundResource(R.id.iv_select_status, item.isSelect() ?
                R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        //是否选中
        helper.setTextColor(R.id.name, Color.parseColor(item.isSelect() ? "#00A9FE" : "#333333"));
        // All three visual states depend on the same flag, so a row's indicator, text colour and
        // icon always change together.
        helper.setBackgroundResource(R.id.type_icon, item.isSelect() ? R.mipmap.dept_type_6 : R.mipmap.dept_type_5);
    }
}
