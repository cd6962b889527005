/*
 * Binds each question bank to a row showing its name, a selected/total question count, a 1-based
 * position number and a selection marker; the name and count turn blue when the item is selected
 * and dark otherwise.
 */
package com.evvetix.activity.spotcheck;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PatrolGroupListModel;

import java.util.List;

/**
 * 题库选择列表适配器
 */
public class CheckGroupListAdapter extends BaseQuickAdapter<PatrolGroupListModel.DataDTO.ListDTO, BaseViewHolder> {

    public CheckGroupListAdapter(int layoutResId, List<PatrolGroupListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PatrolGroupListModel.DataDTO.ListDTO item) {
        // 设置题库名称
        helper.setText(R.id.group_name, item.getName());
        
        // 设置已选择/总数量
        String countText = item.getSelect_num() + "/" + item.getQuestion_num();
        // For example, select_num 2 and question_num 5 give "2/5".
        helper.setText(R.id.group_count, countText);
        
        // 设置题库标号（从1开始的位置）
        int position = getData().indexOf(item) + 1;
        // indexOf searches the data on every bind using equals, so a row equal to an earlier item
        // repeats that item's number.
        helper.setText(R.id.group_index, String.valueOf(position));
        
        // 设置选择状态
        helper.setVisible(R.id.select_marker, item.getSelect());
        
        // 根据选择状态设置文字颜色
        int textColor = item.getSelect() ? Color.parseColor("#00A9FE") : Color.parseColor("#202020");
        helper.setTextColor(R.id.group_name, textColor);
        helper.setTextColor(R.id.group_count, textColor);
    }
}
