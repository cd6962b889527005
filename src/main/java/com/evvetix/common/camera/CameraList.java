/*
 * Shows camera channels in a two-column grid inside the online view and reports the chosen
 * channel's serial and number through OnCameraSelectListener. initCameraList binds an adapter to
 * the list and installs an internal list listener that refreshes it. devicesChannelList then
 * appends the fetched channels to that list and calls the listener. A channel is picked either by
 * tapping a grid item or through a CameraListDialog opened from the more button just below the
 * online view. The adapter refreshes after a fetch only if initCameraList has already installed
 * its listener.
 */
package com.evvetix.common.camera;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.home.CameraAdapter;
import com.evvetix.common.DataUtil;
import com.evvetix.databinding.ActivityCommonOnlineBinding;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.camera.CameraListDialog;

import java.util.ArrayList;
import java.util.List;

public class CameraList {
    private Context context;
    private Activity activity;
    private ActivityCommonOnlineBinding binding;
    private CameraAdapter mAdapter;
    /**
     * Given to the adapter at init and grown by devicesChannelList.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> list = new ArrayList<>();
    private OnCameraListListener listener;

    public void setOnCameraListListener(OnCameraListListener listener) {
        this.listener = listener;
    }

    public interface OnCameraListListener {
        void onSuccess(List<DeviceChannelListModel.DataDTO.ListDTO> data);
        void onFailure(String message);
    }
    public List<DeviceChannelListModel.DataDTO.ListDTO> getList() {
        return list;
    }
    /**
     * Does not notify the adapter; call notifyDataSetChanged afterwards to refresh the grid.
     */
    public void clearList() {
        list.clear();
    }

    public void initCameraList(Activity activity, Context context, ActivityCommonOnlineBinding binding, CameraList.OnCameraSelectListener listener) {
        // Delegates with 0 as onlineViewBottomY.
        initCameraList(activity, context, binding, listener, 0);
    }

    public interface OnCameraSelectListener {
        void onCameraSelected(String deviceSerial, int channelNo);
    }

    public void initCameraList(Activity activity, Context context, ActivityCommonOnlineBinding binding, CameraList.OnCameraSelectListener listener, int onlineViewBottomY) {
        this.activity = activity;
        this.context = context;
        this.binding = binding;
        binding.onlineCameraListView.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, list);
        mAdapter.setBgViewColor(R.drawable.bg_f8f8f8);
        binding.onlineCameraListView.recyclerView.setAdapter(mAdapter);

        // Replaces any listener set earlier. A successful fetch only refreshes the grid, and
        // failures are ignored here.
        setOnCameraListListener(new OnCameraListListener() {
            @Override
            public void onSuccess(List<DeviceChannelListModel.DataDTO.ListDTO> data) {
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {

            }
        });
        binding.onlineCameraListView.moreBtn.setOnClickListener((view) -> {
            // The dialog's y position is the bottom edge of onlineView on screen: its top plus its
            // height, for example 300 + 500 = 800.
            int[] recyclerLocation = new int[2];
            binding.onlineView.getLocationOnScreen(recyclerLocation);
            int yPosition = recyclerLocation[1];
            yPosition += binding.onlineView.getHeight();
            CameraListDialog dialog = CameraListDialog.showDialog(activity, context, 0, true, false, yPosition);
            dialog.setOnCameraSelectListener(new CameraListDialog.OnCameraSelectListener() {
                @Override
                public void onCameraSelected(String deviceSerial, int channelNo, int channel_id, String channelName) {
                    // Only the serial and channel number are forwarded; channel_id and channelName
                    // are dropped.
                    listener.onCameraSelected(deviceSerial, channelNo);
                }
            });
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Reads the tapped item from the adapter's own data at that position.
                DeviceChannelListModel.DataDTO.ListDTO item = (DeviceChannelListModel.DataDTO.ListDTO) baseQuickAdapter.getData().get(position);
                listener.onCameraSelected(item.getDeviceSerial(), item.getChannelNo());
            }
        });
    }

    /**
     * Each successful call appends to the list without clearing it, so fetching twice without
     * clearList repeats the channels in the grid.
     */
    public void devicesChannelList(Context context, int department_id) {
        DeviceService.devicesChannelList(
                department_id,
                "",
                1,
                4,
                0,
                -1,
                0,
                DataUtil.getSort(DataUtil.createChannelSortData("ascending")),
                0,
                -1,
                new DeviceService.devicesChannelListCallback() {
                    @Override
                    public void onSuccess(DeviceChannelListModel deviceChannelListModel) {
                        if (deviceChannelListModel != null && deviceChannelListModel.getData() != null) {
                            // A "200" reply appends and reports the whole list. Any other code
                            // reports failure with the server message, and a null reply or null
                            // data reports failure with the data-empty text.
                            switch (deviceChannelListModel.getCode()) {
                                case "200":
                                    List<DeviceChannelListModel.DataDTO.ListDTO> list = deviceChannelListModel.getData().getList();
                                    CameraList.this.list.addAll(list);
                                    // Null until initCameraList or setOnCameraListListener runs;
                                    // the list still grows, but nobody is told.
                                    if (listener != null) {
                                        listener.onSuccess(CameraList.this.list);
                                    }
                                    break;
                                default:
                                    if (listener != null) {
                                        listener.onFailure(context.getString(R.string.common_camera_list_fail, deviceChannelListModel.getMsg()));
                                    }
                            }
                        } else {
                            if (listener != null) {
                                listener.onFailure(context.getString(R.string.common_camera_list_fail, context.getString(R.string.common_data_empty)));
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (listener != null) {
                            listener.onFailure(context.getString(R.string.common_camera_list_fail, message));
                        }
                    }
                }
        );
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public CameraAdapter getAdapter() {
        return mAdapter;
    }

    public void notifyDataSetChanged() {
        // Does nothing before initCameraList has created the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
