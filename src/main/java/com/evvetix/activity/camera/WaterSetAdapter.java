/*
 * Binds each watermark slot item to a cell in a position-selection list. The item's place_no_x and
 * place_no_y pick a position label, and its selection flag plus whether it holds content or a link
 * pick the cell's background and text color. A check icon marks every slot that has content or a
 * link, whatever its selection.
 */
package com.evvetix.activity.camera;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.ListWatermarkModel;

import java.util.List;

public class WaterSetAdapter extends BaseQuickAdapter<ListWatermarkModel.DataDTO.ListDTO, BaseViewHolder> {

    public WaterSetAdapter(int layoutResId, @Nullable List<ListWatermarkModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ListWatermarkModel.DataDTO.ListDTO item) {
        // 水印位置名称：左上、上中、右上、左中、中、右中、左下、底中、右下
        int[][] rowLabels = {
            {R.string.camera_text_75, R.string.water_pos_top_center, R.string.water_pos_top_right}, // top 左上、上中、右上
            {R.string.water_pos_mid_left, R.string.water_pos_center, R.string.water_pos_mid_right}, // center 左中、中、右中
            {R.string.water_pos_bottom_left, R.string.water_pos_bottom_center, R.string.water_pos_bottom_right} // bottom 左下、底中、右下
        };
        int x = item.getPlace_no_x();
        int y = item.getPlace_no_y();
        int labelRes = R.string.water_pos_unknown;
        // Coordinates outside 0..2 keep the unknown-position label instead of indexing past the
        // 3x3 table. x picks the row and y the entry in it, so x=2, y=0 gives rowLabels[2][0],
        // water_pos_bottom_left.
        if (x >= 0 && x < 3 && y >= 0 && y < 3) {
            labelRes = rowLabels[x][y];
        }
        helper.setText(R.id.place_tv, getContext().getString(labelRes));

        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.item_rl, R.drawable.border_00a9fe_bg_def4ff);
            helper.setTextColor(R.id.place_tv, Color.parseColor("#00A9FE"));
        } else {
            // Unselected slots with neither content nor a link are drawn grey so they read as
            // empty; any content or link gives the light blue style.
            if (item.getContent().isEmpty() && item.getLink_url().isEmpty()) {
                helper.setBackgroundResource(R.id.item_rl, R.drawable.bg_f8f8f8);
                helper.setTextColor(R.id.place_tv, Color.parseColor("#999999"));

            } else {
                helper.setBackgroundResource(R.id.item_rl, R.drawable.bg_def4ff);
                helper.setTextColor(R.id.place_tv, Color.parseColor("#00A9FE"));

            }
        }

        helper.setVisible(R.id.select_icon, !item.getContent().isEmpty() || !item.getLink_url().isEmpty());

    }
}
