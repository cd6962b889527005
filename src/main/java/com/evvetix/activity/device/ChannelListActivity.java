/*
 * Shows one device's header (name, serial and online state) above a two-column grid of its
 * channels. onCreate starts both the device-info request and the channel-list request. The online
 * switch and pull-to-refresh reload only the channels, each time sending the current deviceStatus.
 * Tapping a channel opens live view for that stream. "Look all" opens a multi-view screen scoped
 * to this device and the current status filter. The title's settings button opens device detail,
 * but only when the "sbgl:sbgl" permission check passes. deviceSerial starts as the intent value
 * and is replaced by the serial that device info returns, and each channel request uses whatever
 * value is set when it runs.
 */
package com.evvetix.activity.device;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.CameraFpActivity;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityChannelListBinding;
import com.evvetix.model.ChannelListByDeviceModel;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.DeviceInfoModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelListActivity extends BaseNewActivity<ActivityChannelListBinding> {

    private Context mContext = this;
    private Dialog dialog;

    private ChannelListAdapter mAdapter;
    /**
     * Grid data, refilled by ListUtils.handleDataLoad on every successful load. The adapter holds
     * this same instance.
     */
    private List<ChannelListByDeviceModel.DataDTO.DeviceChannelListDTO> list = new ArrayList<>();
    /**
     * Built once in initData and passed unchanged to the look-all screen as a Serializable extra.
     */
    private List<ChannelSortModel> channelSortModelList = new ArrayList<>();
    private int device_id = 0;
    /**
     * Set first from the intent and later overwritten by deviceInfo, so channel requests may use
     * either value depending on timing.
     */
    private String deviceSerial;
    /**
     * Status filter sent with every channel request and passed to look-all as changeStatusType. It
     * is 1 while the online switch is on and -1 while it is off.
     */
    private int deviceStatus = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests start here. The first channel request sends the intent's serial, because
        // deviceInfo's answer may not have arrived yet.
        initApi();
    }

    @Override
    protected ActivityChannelListBinding initBinding() {
        return ActivityChannelListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        device_id = getIntent().getIntExtra("device_id", 0);
        deviceSerial = getIntent().getStringExtra("deviceSerial");
        channelSortModelList = DataUtil.createChannelSortData("ascending");
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.set_icon_1, 17, 17);
        // Each toggle immediately reloads the channel grid with the new filter. The header is not
        // reloaded.
        binding.onlineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    deviceStatus = 1;
                } else {
                    deviceStatus = -1;
                }
                devicesChannelList();
            }
        });
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new ChannelListAdapter(R.layout.item_store_sxt_view_type_1, list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        pullAndDown();
        listItemClick();
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });
        binding.commonTitle.rightBotton.setOnClickListener(view -> {
            // Without this permission the tap does nothing, and the detail screen is never opened.
            if(!Utils.checkPermission(mContext, "sbgl:sbgl")) {
                return;
            }
            Intent intent = new Intent(mContext, DeviceDetailActivity.class);
            intent.putExtra("device_id", device_id);
            startActivity(intent);
        });
        binding.lookAll.setOnClickListener(view -> {
            // Hands the multi-view screen this device's id and status filter, with an empty
            // department name, department id 0, an empty key, isLoadData 0 and the sort list.
            Intent intent = new Intent(mContext, CameraFpActivity.class);
            intent.putExtra("listType", 4);
            intent.putExtra("dept_name", "");
            intent.putExtra("dept_id", 0);
            intent.putExtra("devices_id", device_id);
            intent.putExtra("changeStatusType", deviceStatus);
            intent.putExtra("key", "");
            intent.putExtra("isLoadData", 0);
            intent.putExtra("channelSortModelList", (Serializable) channelSortModelList);
            startActivity(intent);
        });
    }

    private void initApi() {
        deviceInfo();
        devicesChannelList();
    }

    private void listItemClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull @NotNull View view, int position) {
                // The item is read from the adapter's data at the tapped position. Its serial,
                // channel number and tpp_id are what the live-view screen receives.
                ChannelListByDeviceModel.DataDTO.DeviceChannelListDTO item = (ChannelListByDeviceModel.DataDTO.DeviceChannelListDTO) adapter.getData().get(position);
                Intent intent = new Intent(mContext, CommonOnlineActivity.class);
                intent.putExtra("deviceSerial", item.getDeviceSerial());
                intent.putExtra("channelNo", item.getChannelNo());
                intent.putExtra("tpp_id", item.getTpp_id());
                startActivity(intent);
            }
        });
    }

    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshlayout) {
                // A pull reloads with the current serial and filter. On success the refresh layout
                // is handed to ListUtils.handleDataLoad, while the failure path finishes the
                // refresh directly.
                devicesChannelList();
            }
        });
    }

    /**
     * 获取摄像头信息
     */
    private void deviceInfo() {
        DeviceService.deviceInfo(device_id, new  DeviceService.deviceInfoCallback() {
            @Override
            public void onSuccess(DeviceInfoModel model) {
                // The loading dialog is cancelled on both the success and failure paths, before
                // the reply is examined.
                dialog.cancel();
                try {
                    // With code "200" the header is filled in. Any other code only shows the
                    // server's message in a toast.
                    switch (model.getCode()) {
                        case "200":
                            binding.deviceName.setText(model.getData().getDeviceName());
                            deviceSerial = model.getData().getDeviceSerial();
                            binding.deviceSerial.setText(getString(R.string.device_text_41) + deviceSerial);
                            // Status 0, 1 and 2 each pick their own label, text color, badge
                            // background and icon. For example, 1 gives the online label in green.
                            // Any other value leaves the state badge as the layout defines it.
                            int isOnLine = model.getData().getStatus();
                            if(isOnLine == 0) {
                                binding.state.setText(getString(R.string.common_offline));
                                binding.state.setTextColor(Color.parseColor("#fb4848"));
                                binding.state.setBackgroundResource(R.drawable.bg_ffecec_right_3);
                                binding.stateIcon.setBackgroundResource(R.mipmap.store_icon_5);
                                binding.stateIconBg.setBackgroundResource(R.drawable.bg_fb4848_left_3);
                            } else if (isOnLine == 1) {
                                binding.state.setText(getString(R.string.device_online));
                                binding.state.setTextColor(Color.parseColor("#52C41B"));
                                binding.state.setBackgroundResource(R.drawable.bg_edfbe6_right_3);
                                binding.stateIcon.setBackgroundResource(R.mipmap.store_icon_13);
                                binding.stateIconBg.setBackgroundResource(R.drawable.bg_52c41b_left_3);
                            } else if (isOnLine == 2) {
                                binding.state.setText(getString(R.string.device_text_26));
                                binding.state.setTextColor(Color.parseColor("#8D8D8D"));
                                binding.state.setBackgroundResource(R.drawable.bg_e7e7e7_right_3);
                                binding.stateIcon.setBackgroundResource(R.mipmap.camera_list_6);
                                binding.stateIconBg.setBackgroundResource(R.drawable.bg_aab0b9_left_3);
                            }
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void devicesChannelList() {

        // Sends the current serial, the status filter and an empty third argument. Both the switch
        // and pull-to-refresh reach this method.
        DeviceService.devicesChannelListByDevice(deviceSerial, deviceStatus,  "", new DeviceService.devicesChannelListByDeviceCallback() {

            @Override
            public void onSuccess(ChannelListByDeviceModel channelListByDeviceModel) {
                try {
                    switch (channelListByDeviceModel.getCode()) {
                        case "200":
                            // handleDataLoad receives the new channels together with the list,
                            // adapter, refresh layout, empty view and recycler, and applies the
                            // result to all of them. The count label uses the size of the returned
                            // list, so 4 channels show a count of 4.
                            ListUtils.handleDataLoad(channelListByDeviceModel.getData().getDeviceChannelList(), list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                            binding.sxtNum.setText(getString(R.string.live_room_video_count, channelListByDeviceModel.getData().getDeviceChannelList().size()));

                            break;
                        default:
                            // A non-200 code only shows the server's message, and the grid and
                            // count keep their previous contents.
                            CustomToast.showCustomToast(mContext, channelListByDeviceModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    // Any exception while reading the reply is printed and swallowed, so the grid
                    // and count stay as they were.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(String errorMsg) {
                // On failure a toast appears, the refresh ends, and the grid keeps what it showed before.
                binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
