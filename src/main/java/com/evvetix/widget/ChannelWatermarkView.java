/*
 * Builds a three-column grid of watermark cells in a RecyclerView from a server list placed by x
 * and y coordinates. A default list from VideoUtils supplies the cells, and each incoming item
 * overwrites the content, link and style fields of the cell at its position. Tapping a cell that
 * has a non-empty link opens DWebViewActivity with that link.
 */
package com.evvetix.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.camera.WaterShowAdapter;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.common.VideoUtils;
import com.evvetix.model.ListWatermarkModel;

import java.util.ArrayList;
import java.util.List;

public class ChannelWatermarkView  {

    public static void updateWatermarkView(Context mContext, RecyclerView waterShowRecyclerView, List<ListWatermarkModel.DataDTO.ListDTO> waterShowList, boolean isHideNoWater) {
        List<ListWatermarkModel.DataDTO.ListDTO> mData = new ArrayList<>();
        // The grid is addressed by index up to 8, so the default list must provide at least nine
        // cells.
        VideoUtils.initWaterDefaultData(mData);
        for (ListWatermarkModel.DataDTO.ListDTO list : waterShowList) {
            int x = list.getPlace_no_x(); // 0~2
            int y = list.getPlace_no_y(); // 0~2
            // Items outside the 3 × 3 grid are dropped rather than failing the whole list.
            if (x < 0 || x >= 3 || y < 0 || y >= 3) continue; // 安全检查

            // Row-major position: x 1, y 2 gives index 5. A later item for the same position
            // overwrites an earlier one.
            int index = x * 3 + y;        // 映射到 1D 列表位置
            ListWatermarkModel.DataDTO.ListDTO mDto = mData.get(index);

            // 更新对应位置的水印字段，保持位置不变
            mDto.setContent(list.getContent());
            mDto.setChannel_id(list.getChannel_id());
            mDto.setLink_url(list.getLink_url());
            mDto.setFont_size(list.getFont_size());
            mDto.setModel(list.getModel());
            mDto.setTransparency(list.getTransparency());
            mDto.setFont_color(list.getFont_color());
        }
        WaterShowAdapter adapter = new WaterShowAdapter(R.layout.item_water_show_view, mData);
        // 关闭item变更动画
        ((SimpleItemAnimator) waterShowRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Three vertical columns matching the three y positions per x.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        waterShowRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        waterShowRecyclerView.setAdapter(adapter);
        // The hide flag is applied after setAdapter.
        adapter.setHideNoWater(isHideNoWater);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ListWatermarkModel.DataDTO.ListDTO mDto = (ListWatermarkModel.DataDTO.ListDTO) baseQuickAdapter.getData().get(i);
                // Cells whose link is an empty string do nothing on tap.
                if (!mDto.getLink_url().equals("")) {
                    Intent intent = new Intent(mContext, DWebViewActivity.class);
                    intent.putExtra("url", mDto.getLink_url());
                    mContext.startActivity(intent);
                }
            }
        });
    }

}
