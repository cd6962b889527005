/*
 * Binds each tag to a row. The row's background layout shows only while the tag is selected, and
 * the tag name is drawn over a rounded background in the tag's own colour.
 */
package com.evvetix.widget.tag;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.libraryListTagModel;

import java.util.List;

public class SelectedListAdapter extends BaseQuickAdapter<libraryListTagModel.DataDTO.ListDTO, BaseViewHolder> {

    public SelectedListAdapter(int layoutResId, List<libraryListTagModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Registering the button routes its taps to the adapter's item-child click listener.
        addChildClickViewIds(R.id.delete_btn); // 删除按钮的点击事件
    }

    /**
     * 实现抽象方法
     */
    @Override
    protected void convert(BaseViewHolder helper, libraryListTagModel.DataDTO.ListDTO item) {
        RelativeLayout itemBg = helper.getView(R.id.item_bg);
        // GONE rather than INVISIBLE, so unselected tags take up no space.
        itemBg.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        // 设置标签名称
        helper.setText(R.id.tag_name, item.getName());

        // 设置标签背景颜色
        TextView tagName = helper.getView(R.id.tag_name);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // getColour must return a string Color.parseColor accepts, such as #RRGGBB; otherwise it
        // throws IllegalArgumentException.
        gradientDrawable.setColor(Color.parseColor(item.getColour())); // 设置背景颜色
        gradientDrawable.setCornerRadius(5); // 设置圆角
        tagName.setBackground(gradientDrawable);

    }
}
