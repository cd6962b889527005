/*
 * Walks a channel list and asks the server to refresh the snapshot of each online channel whose
 * picture is missing or failed to load. It then writes any returned URL into that row and redraws
 * only that row.
 */
package com.evvetix.common.camera;

import android.content.Context;

import com.evvetix.activity.home.CameraAdapter;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.UploadChannelPicUrlModel;
import com.evvetix.service.DeviceService;

import java.util.List;

/**
 * 更新设备截图
 * <p>
 * 对列表中在线且没有截图或截图加载失败的通道请求更新截图
 */
public class UpdateCameraPicUtils {

    public void updateList(Context me, CameraAdapter mAdapter, List<DeviceChannelListModel.DataDTO.ListDTO> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            DeviceChannelListModel.DataDTO.ListDTO dto = data.get(i);
            // Status 1 is the only status handled; channels with any other status are skipped
            // whatever their picture state.
            if (dto.getStatus() == 1) {
                if (dto.getPicUrl() == null || dto.getPicUrl().isEmpty() || dto.getPicUrlLoadFailed()) {
                    // 更新通道图片URL
                    updateChannelPicUrl(dto.getId(), i, mAdapter, data);
                    // The failed flag is cleared as soon as the request is sent, before any
                    // answer, so the next updateList call does not request again because of that
                    // flag. A null or empty URL still triggers a request.
                    dto.setPicUrlLoadFailed(false);
                }
            }
        }
    }

    /**
     * 通道图片URL更新
     *
     * @param channel_id 通道id
     */
    private void updateChannelPicUrl(int channel_id, int position, CameraAdapter mAdapter, List<DeviceChannelListModel.DataDTO.ListDTO> data) {
        // 更新通道图片URL接口
        DeviceService.updateChannelPicUrl(channel_id, "", new DeviceService.updateChannelPicUrlCallback() {
            @Override
            public void onSuccess(UploadChannelPicUrlModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            // A missing data object or a null picUrl leaves the row untouched.
                            if (model.getData() != null) {
                                if (model.getData().getPicUrl() != null) {
                                    // 更新适配器中对应位置的数据
                                    DeviceChannelListModel.DataDTO.ListDTO listDTO = data.get(position);
                                    listDTO.setPicUrl(model.getData().getPicUrl());
                                    // 只刷新特定位置，不影响其他item的状态
                                    mAdapter.notifyItemChanged(position);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
