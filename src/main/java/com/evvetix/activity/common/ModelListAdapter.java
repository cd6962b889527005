/*
 * Binds each space row to its name and an "online/total" channel count; it keeps no state and
 * handles no clicks.
 */
package com.evvetix.activity.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.SpaceListModel;

import java.util.List;

/**
 * @ClassName: ModelListAdapter
 * @Description: 空间列表
 */
public class ModelListAdapter extends BaseQuickAdapter<SpaceListModel.DataDTO.ListDTO, BaseViewHolder> {

  public ModelListAdapter(int layoutResID, @Nullable List<SpaceListModel.DataDTO.ListDTO> data) {
    super(layoutResID, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder baseViewHolder, SpaceListModel.DataDTO.ListDTO item) {
    baseViewHolder.setText(R.id.space_name, item.getName()); // 空间名称
    // Values are joined as given, e.g. 3 online of 5 channels shows "3/5".
    baseViewHolder.setText(R.id.channel_data, item.getChannel_online_num()+"/"+item.getChannel_num()); // 通道数据
  }

}
