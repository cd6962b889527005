/*
 * Shows the device and channel status of one space as a two-tab paged list, with an online-count
 * summary for each tab. initData reads the space from the Intent, initViews builds both adapters
 * and attaches the one for the starting tab, and initApi then requests the device list, the
 * channel list and the device counts. The shared fields page, key, limit and type drive every
 * request. Tab taps, pull-to-refresh and load-more all call getList, which picks the request from
 * type. The callbacks only hand rows to the list of the tab that is active when the reply arrives.
 */
package com.evvetix.activity.device;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityDeviceStatusDetailsBinding;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.DeviceListModel;
import com.evvetix.model.DevicesStatusDevicesModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//设备状态详情
public class DeviceStatusDetailsActivity extends BaseNewActivity<ActivityDeviceStatusDetailsBinding> {
    private Context mContext = this;
    //设备列表adapter
    private DeviceStatusListType1Adapter mAdapter;
    //通道列表adapter
    private DeviceStatusListType2Adapter mAdapterType2;
    //设备列表
    private List<DeviceListModel.DataDTO.ListDTO> deviceList = new ArrayList<>();
    //通道列表
    private List<DeviceChannelListModel.DataDTO.ListDTO> channelList = new ArrayList<>();
    //页码
    private int page = 1;
    //搜索关键字
    private String key = "";
    //每页条数
    private int limit = 10;
    //类型 1：设备 2：通道
    private int type = 1;
    //设备必传参数
    private int dept_id = 0;
    //设备空间
    private int dept_space_id = 0;
    //标题名称
    private String dept_name = "";
    /**
     * One loading dialog shared by both list requests: each request calls show() and each of its
     * callbacks calls cancel(), so whichever reply comes back first hides it.
     */
    private Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The requests run after super.onCreate returns; devicesList and devicesChannelList call
        // show() on dialog, so initViews must already have created it by then.
        initApi();
    }

    @Override
    protected ActivityDeviceStatusDetailsBinding initBinding() {
        return ActivityDeviceStatusDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Extras come from the space list screen; a missing int extra falls back to 0.
        dept_id = getIntent().getIntExtra("dept_id",0);
        dept_name = getIntent().getStringExtra("dept_name");
        // With the default of 0, every type check in this class treats the screen as the channel
        // tab, because only 1 selects devices.
        type = getIntent().getIntExtra("type",0);
        dept_space_id = getIntent().getIntExtra("dept_space_id",0);
    }

    @Override
    protected void initViews() {
        //沉浸式
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        // 调用此方法修改为深色（黑色）字体
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(dept_name);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Both adapters are built over their own backing lists up front; only the one matching
        // type is attached below.
        mAdapter = new DeviceStatusListType1Adapter(R.layout.item_device_status_view,deviceList);
        mAdapterType2 = new DeviceStatusListType2Adapter(R.layout.item_device_status_view,channelList);
        // Highlights the starting tab's image and attaches its adapter; any type other than 1 gets
        // the channel tab.
        if(type == 1){
            binding.ivDevice.setBackgroundResource(R.mipmap.bg_device_status_select);
            binding.ivChannel.setBackgroundResource(R.mipmap.bg_channel_status_unselect);
            binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        }else{
            binding.ivDevice.setBackgroundResource(R.mipmap.bg_device_status_unselect);
            binding.ivChannel.setBackgroundResource(R.mipmap.bg_channel_status_select);
            binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapterType2);
        }
        pullAndDown();
        // Created here because the list requests show and cancel this instance.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        binding.ivDevice.setOnClickListener(view -> {
            binding.ivDevice.setBackgroundResource(R.mipmap.bg_device_status_select);
            binding.ivChannel.setBackgroundResource(R.mipmap.bg_channel_status_unselect);
            // Page resets to 1 so the reload starts the chosen tab from its first page.
            type = 1;
            page = 1;
            getList();
        });

        binding.ivChannel.setOnClickListener(view -> {
            binding.ivDevice.setBackgroundResource(R.mipmap.bg_device_status_unselect);
            binding.ivChannel.setBackgroundResource(R.mipmap.bg_channel_status_select);
            type = 2;
            page = 1;
            getList();
        });
    }

    private void initApi() {
        devicesList();
        devicesChannelList();
        devicesStatusDevices();
    }

    /**
     * 调用接口
     */
    private void getList() {
        // The device tab refreshes both its counts and its list; the channel tab needs one
        // request, since the channel reply carries its own totals.
        if(type == 1){
            devicesStatusDevices();
            devicesList();
        }else{
            devicesChannelList();
        }
    }


    /**
     * 开启下拉刷新和上拉加载监听
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always goes back to page 1; the failure callbacks leave this value
                // alone because they only roll back when page is above 1.
                page = 1;
                getList();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, onFailure steps it back so
                // the next load-more asks for the same page again.
                page += 1;
                getList();
            }
        });
    }

    //设备数量统计
    private void devicesStatusDevices(){
        // Counts are queried by dept_space_id, while both list requests filter by dept_id.
        DeviceService.devicesStatusDevices(dept_space_id,new DeviceService.devicesStatusDevicesCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(DevicesStatusDevicesModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            // Only code "200" updates the summary; any other code, and onFailure,
                            // leave the device labels as they were.
                            int total = model.getData().getTotal();
                            int onNum = model.getData().getOnNum();
                            binding.tv2.setText(getString(R.string.device_online_ratio,onNum,total));
                            // With zero online devices, "0" is shown without dividing.
                            if (onNum == 0) {
                                binding.tv1.setText("0");
                            } else {
                                // Integer percent, truncated: 3 online of 8 gives 300 / 8 = 37. An
                                // exception from this block is caught and printed below.
                                binding.tv1.setText(onNum*100/total + "");
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    //设备列表
    private void devicesList() {
        dialog.show();
        // The fixed -1, -1, -1, 0 arguments are sent unchanged on every call; only dept_id, key,
        // page and limit vary.
        DeviceService.devicesList(dept_id,key,page,limit,-1,-1,-1,0,new DeviceService.devicesListCallback() {
            @Override
            public void onSuccess(DeviceListModel model) {
                dialog.cancel();
                try {
                    switch (model.getCode()) {
                        case "200":
                            List<DeviceListModel.DataDTO.ListDTO> list = model.getData().getList();
                            // A device reply is used only while the device tab is active, so a
                            // reply that lands after switching to channels does not touch the
                            // channel rows.
                            if(type == 1){
                                ListUtils.handlePagedDataLoad(
                                        page, limit, list, deviceList, mAdapter,
                                        binding.commonSmartRefreshView.smartRefreshLayout,
                                        binding.commonSmartRefreshView.noDataView,
                                        binding.commonSmartRefreshView.recyclerView);
                            }
                            break;
                        default:
                            // Any other code shows the server's message as a centred toast.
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
                // Rollback and ending the refresh spinners happen only on the device tab, matching
                // the tab the reply would have filled.
                if(type == 1){
                    if(page > 1){
                        page -= 1;
                    }
                    binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                    binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    //通道列表统计
    private void devicesChannelList(){
        dialog.show();
        // Apart from dept_id, key, page and limit, the arguments are constants sent as they are.
        DeviceService.devicesChannelList(dept_id,key,page,limit,0,-1,0,"",1,-1,
                new DeviceService.devicesChannelListCallback() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(DeviceChannelListModel model) {
                        dialog.cancel();
                        if ("200".equals(model.getCode())) {
                            List<DeviceChannelListModel.DataDTO.ListDTO> list = model.getData().getList();
                            // Any type other than 1, including the default 0, counts as the
                            // channel tab here.
                            if(type != 1){
                                ListUtils.handlePagedDataLoad(
                                        page, limit, list, channelList, mAdapterType2,
                                        binding.commonSmartRefreshView.smartRefreshLayout,
                                        binding.commonSmartRefreshView.noDataView,
                                        binding.commonSmartRefreshView.recyclerView);
                            }

                            // The channel summary is refreshed on every "200" reply, whichever tab
                            // is showing, so the initial load in initApi fills it even when the
                            // screen opens on devices.
                            int onlineNum = model.getData().getTotalOnlineNum();
                            binding.tv4.setText(getString(R.string.device_online_ratio,model.getData().getTotalOnlineNum(),model.getData().getTotal()));
                            if (onlineNum == 0) {
                                binding.tv3.setText("0");
                            } else {
                                // Same truncating percent as the device summary: 5 online of 20
                                // channels gives 500 / 20 = 25.
                                binding.tv3.setText(onlineNum*100/model.getData().getTotal() + "");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dialog.cancel();
                        // As with devices, the page is rolled back and the spinners stopped only
                        // when the channel tab is active.
                        if(type != 1){
                            if(page > 1){
                                page -= 1;
                            }
                            binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                            binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }
}
