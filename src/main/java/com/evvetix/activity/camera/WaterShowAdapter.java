/*
 * Renders watermark items as cells of a preview grid, each sized to a third of the parent
 * RecyclerView's width and height so that nine cells fill it. For each item it applies the text,
 * color, size and opacity from the model. It falls back to white, 16 and fully opaque when a value
 * is missing or can't be parsed. The isHideNoWater flag, set from outside, hides and disables
 * cells whose text is empty.
 */
package com.evvetix.activity.camera;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.ListWatermarkModel;

import java.util.List;

public class WaterShowAdapter extends BaseQuickAdapter<ListWatermarkModel.DataDTO.ListDTO, BaseViewHolder> {

    private boolean isHideNoWater = false;

    public WaterShowAdapter(int layoutResId, @Nullable List<ListWatermarkModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);

    }

    public boolean isHideNoWater() {
        return isHideNoWater;
    }

    /**
     * The flag is read only inside convert, so a change takes effect on a cell when it is next
     * bound; cells already bound keep their state until the adapter rebinds them.
     */
    public void setHideNoWater(boolean hideNoWater) {
        this.isHideNoWater = hideNoWater;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ListWatermarkModel.DataDTO.ListDTO item) {
        // 1. 按 RecyclerView 尺寸的三分之一设置 item 大小
        View root = helper.itemView;

        TextView textView = helper.getView(R.id.water_content);
        RecyclerView recyclerView = (RecyclerView) root.getParent();

        // Sizing runs only when the item is attached to a measured parent; before layout both
        // sizes are 0, so the layout params are left alone. A 900 by 600 parent gives 300 by 200
        // cells, and integer division drops any remainder.
        if (recyclerView != null && recyclerView.getWidth() > 0 && recyclerView.getHeight() > 0) {
            int displayWidth = recyclerView.getWidth() / 3;
            int displayHeight = recyclerView.getHeight() / 3;

            // 动态调整根布局尺寸
            ViewGroup.LayoutParams rootParams = root.getLayoutParams();
            if (rootParams != null) {
                rootParams.width = displayWidth;
                rootParams.height = displayHeight;
                root.setLayoutParams(rootParams);
            }
        }

        // 2. 处理水印文字
        String waterText = item.getContent();
        // A null content is treated as empty, so the checks below and setText work on a real
        // string.
        if (waterText == null) {
            waterText = "";
        }

        if(waterText.equals("") && isHideNoWater){
            helper.setVisible(R.id.water_content, false);
        }

        // 3. 条件化显示与点击控制
        if (waterText.isEmpty() && isHideNoWater) {
            textView.setVisibility(View.GONE);
            root.setClickable(false);
            root.setFocusable(false);
            root.setFocusableInTouchMode(false);
        } else {
            // Cells are recycled, so this branch must turn visibility and clickability back on
            // when a view that showed a hidden empty cell is reused for an item with text.
            textView.setVisibility(View.VISIBLE);
            root.setClickable(true);
            root.setFocusable(true);
        }


        helper.setText(R.id.water_content, waterText);


        // 解析并设置文字颜色
        String colorStr = item.getFont_color();
        if (!TextUtils.isEmpty(colorStr)) {
            try {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException otherwise, which lands in the white fallback.
                int color = Color.parseColor(colorStr); // 转换"#FFFFFF"→白色
                helper.setTextColor(R.id.water_content, color);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                helper.setTextColor(R.id.water_content, Color.WHITE);
            }
        } else {
            // 默认白色
            helper.setTextColor(R.id.water_content, Color.WHITE);
        }

        helper.setBackgroundResource(R.id.water_content, item.isSelect() ? R.drawable.bg_00a9fe_0 : R.drawable.bg_000000_t_20);




        textView.setText(waterText);
        // 解析并设置文字大小
        String fontSizeStr = item.getFont_size();
        float fontSize = 16f; // 默认字号
        if (fontSizeStr != null && !fontSizeStr.isEmpty()) {
            try {
                fontSize = Float.parseFloat(fontSizeStr); // 转换为数字，单位sp
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        textView.setTextSize(fontSize);



        // 解析并设置文字透明度
        String transparencyStr = item.getTransparency();
        int alpha = 100; // 默认不透明
        if (transparencyStr != null && !transparencyStr.isEmpty()) {
            try {
                alpha = Integer.parseInt(transparencyStr);
                // 限制范围在30-100
                alpha = Math.max(30, Math.min(alpha, 100));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // 将0-100映射到0-1（透明度范围）
        textView.setAlpha(alpha / 100.0f);

    }
}
