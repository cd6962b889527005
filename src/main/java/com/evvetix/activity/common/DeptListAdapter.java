/*
 * Binds the rows of a department tree shown as a flat list. Each row has a name, a selection icon,
 * a type badge and, outside search mode, an expand arrow with indentation by depth. Hidden items
 * stay in the data but collapse to GONE. Taps on the row content and the selection area are sent
 * as child clicks to the hosting screen, and single selection, the select mode and the dark style
 * change how selection is drawn.
 */
package com.evvetix.activity.common;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.DeptTreeAllModel;

import java.util.List;

public class DeptListAdapter extends BaseQuickAdapter<DeptTreeAllModel.DeptTreeItem, BaseViewHolder> {
    private boolean isSearch = false;
    private boolean isSingleSelect = true;
    private boolean darkStyle = false;
    private StaticDataUtils.SelectMode selectMode = StaticDataUtils.SelectMode.NORMAL;


    public DeptListAdapter(int layoutResId, @Nullable List<DeptTreeAllModel.DeptTreeItem> data, boolean isSingleSelect, StaticDataUtils.SelectMode selectMode) {
        super(layoutResId, data);
         this.isSingleSelect = isSingleSelect;
         this.selectMode = selectMode;
         // These IDs must be registered so that the library delivers taps on these two views to
         // the child-click listener.
         addChildClickViewIds(R.id.content_view, R.id.select_rl);
    }

    public void setSearch(boolean search) {
        // Takes effect on the next bind; no refresh is triggered here.
        isSearch = search;
    }

    public void setDarkStyle(boolean darkStyle) {
        this.darkStyle = darkStyle;
    }

    private int unselectedTextColor() {
        return Color.parseColor(darkStyle ? "#FFFFFF" : "#333333");
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptTreeAllModel.DeptTreeItem item) {
        helper.itemView.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);

        helper.setText(R.id.tv_dept_name, item.getName());

        // 设置状态样式
        ImageView statusIv = helper.getView(R.id.iv_select_status);
        if (item.isSelect()) {
            statusIv.setImageResource(R.mipmap.common_select_icon);
        } else {
            // 检查是否处于半选状态
            if(item.isPartiallySelected() && !isSingleSelect) {
                if(selectMode != StaticDataUtils.SelectMode.MUTUAL_EXCLUSION) {
                    statusIv.setImageResource(R.mipmap.common_select_icon);
                }else {
                    statusIv.setImageResource(R.drawable.border_999999_bg_ffffff);
                }
            }else {
                statusIv.setImageResource(R.drawable.border_999999_bg_ffffff);
            }
        }

        // The icon is hidden unless is_permission is 1, whatever the selection.
        statusIv.setVisibility(item.getIs_permission() == 1 ?  View.VISIBLE : View.GONE);

        // 依据选中状态和权限状态切换样式
        if(item.getIs_space() == 0 && !item.isSelect()){
            helper.setBackgroundResource(R.id.dept_type, R.mipmap.dept_type_1);
            helper.setTextColor(R.id.tv_dept_name, unselectedTextColor());
        } else if(item.getIs_space() == 0 && item.isSelect()){
            helper.setBackgroundResource(R.id.dept_type, R.mipmap.dept_type_2);
            helper.setTextColor(R.id.tv_dept_name, Color.parseColor("#00A9FE"));
        } else if(item.getIs_space() == 1 && item.isSelect()){
            helper.setBackgroundResource(R.id.dept_type, R.mipmap.dept_type_6);
            helper.setTextColor(R.id.tv_dept_name, Color.parseColor("#00A9FE"));
        } else if(item.getIs_space() == 1 && !item.isSelect()){
            helper.setBackgroundResource(R.id.dept_type, R.mipmap.dept_type_5);
            helper.setTextColor(R.id.tv_dept_name, unselectedTextColor());
        }

        // 展开收起箭头
        ImageView iv_action = helper.getView(R.id.iv_action);
        if(!isSearch) {
            float density = helper.itemView.getContext().getResources().getDisplayMetrics().density;
            int paddingPerLevel = (int) (16 * density); // 每个层级增加16dp的padding
            int basePadding = (int) (10 * density); // 基础padding 10dp
            // The indent is a 10dp base plus 16dp for each level after the first; at density 2,
            // level 3 gives 20 + 2 × 32 = 84 pixels.
            int paddingInDp = basePadding + (paddingPerLevel * (item.getLevel() - 1));
            helper.getView(R.id.constraint).setPadding(paddingInDp, 0, 0, 0);
            // Leaves hide the arrow with INVISIBLE so it keeps its space and the names stay
            // aligned.
            iv_action.setVisibility(item.isLeaf() ? View.INVISIBLE : View.VISIBLE);
            iv_action.setImageResource(item.isUnfold() ? R.mipmap.icon_pack_up : R.mipmap.icon_unfold);
        } else {
            float density = helper.itemView.getContext().getResources().getDisplayMetrics().density;
            // Search results show flat, with no indentation and no arrow.
            helper.getView(R.id.constraint).setPadding(0, 0, 0, 0);
            iv_action.setVisibility(View.GONE);
        }
    }
}
