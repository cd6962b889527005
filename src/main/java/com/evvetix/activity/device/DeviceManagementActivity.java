/*
 * Shows a paged list that switches between physical devices and their camera channels, filtered by
 * department, keyword, status, encryption, visibility, type, tags and sort order. Every filter
 * change writes its value into an activity field, resets page to 1 and calls getList, which picks
 * devicesList or devicesChannelList by listType. Their callbacks hand the rows to ListUtils for
 * the shared recycler view and refresh the counts in DeviceStatusDialog and the summary line.
 * Device and channel filters live in separate fields, so each tab keeps its own choices. Taps open
 * add, detail, channel-list or live-view screens, and onResume reloads page 1 on each return.
 */
package com.evvetix.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.CameraStatusManageActivity;
import com.evvetix.activity.camera.CameraSwitchTypeAdapter;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.home.CameraAdapter;
import com.evvetix.activity.tag.SelectTagActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityDeviceManagementBinding;
import com.evvetix.dialog.DeviceStatusDialog;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.CommonSwitchModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.DeviceListModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.DeviceManageDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as DeviceStatusDialog's click listener, so a status picked in that dialog arrives in
 * onConfirm and is stored in the status field of whichever tab is active.
 */
public class DeviceManagementActivity extends BaseNewActivity<ActivityDeviceManagementBinding> implements DeviceStatusDialog.OnDialogClickListener {

    /**
     * Same object as the activity; kept as a field so anonymous listeners and callbacks can pass a
     * Context without writing DeviceManagementActivity.this.
     */
    private Context mContext = this;

    /**
     * Tag ids chosen in SelectTagActivity for the channel tab. They are sent to the server as a
     * JSON array and passed back to SelectTagActivity as a Serializable extra, which works while
     * this holds an ArrayList, as both the constructor and onActivityResult supply.
     */
    private List<Integer> tag_list;
    /**
     * Channel-tab counterpart of device_is_current_dept_level; set by the camera filter dialog and
     * sent with each channel request.
     */
    private int camera_is_current_dept_level = 0;
    /**
     * Read by getList, showManage and onConfirm to choose which set of filter fields is used; only
     * a tab tap in listItemClick changes it.
     */
    private int listType = 0; // 默认是设备分类，1. camera
    /**
     * Starts at 1, but initData overwrites it with the intent extra, which defaults to 0 when
     * absent. Only 1 lets the department picker open, and 0 also removes the picker's drawable.
     */
    private int is_show_sx = 1;
    /**
     * Online and offline counts from whichever list loaded most recently; used only to format the
     * summary line.
     */
    private int onlineDeviceNum = 0;
    private int offlineDeviceNum = 0;
    /**
     * Fault count, set only by the channel list; the device list never updates it.
     */
    private int unknowDeviceNum = 0;

    /**
     * Sets each filter to its no-filter value (-1 for status, encryption, type and visibility, 0
     * for the current-level flags), page 1 and 10 rows per page. This runs before any lifecycle
     * call, so the adapters built in initViews bind to non-null lists.
     */
    public DeviceManagementActivity() {
        this.deviceList = new ArrayList<>();
        this.deviceChannelList = new ArrayList<>();
        this.commonSwitchModelList = new ArrayList<>();
        this.dept_id = 0;
        this.dept_name = "";
        this.key = "";
        this.page = 1;
        this.limit = 10;
        this.device_status = -1;
        this.device_isEncrypt = -1;
        this.classify = -1;
        this.device_is_current_dept_level = 0;
        this.camera_status = -1; // 默认不筛选
        this.camera_isEncrypt = -1; // 默认不筛选
        this.is_hide = -1; // 默认不筛选
        this.channelSortModelList = new ArrayList<>();
        this.tag_list = new ArrayList<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityDeviceManagementBinding initBinding() {
        return ActivityDeviceManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so changes made in screens opened from here show up
        // on return without a manual pull-down.
        initApi();
    }

    @Override
    protected void initData() {
        // dept_id 0 and a null dept_name are what a caller gets by passing no department;
        // initViews shows the camera_org_all label for an empty name.
        this.dept_id = getIntent().getIntExtra("dept_id", 0);
        this.dept_name = getIntent().getStringExtra("dept_name");
        this.is_show_sx = getIntent().getIntExtra("is_show_sx", 0);
        // listType is still 0 at this point, so the tab data is built with the device tab as the
        // starting selection.
        this.commonSwitchModelList = DataUtil.createDeviceManageSwitchData(this.listType);
        // Channel sorting starts ascending; devicesChannelList turns this list into the sort
        // string on each load.
        this.channelSortModelList = DataUtil.createChannelSortData("ascending");
        // These picker arrays are offset by one against their filter fields: index 0 stands for
        // the -1 no-filter value, so showManage opens each picker at field + 1 and stores the
        // chosen index - 1.
        this.classifyData = getResources().getStringArray(R.array.classify_array); // 设备类型
        this.isHideData = getResources().getStringArray(R.array.is_hide_array); // 隐藏/显示
        this.isEncryptData = getResources().getStringArray(R.array.is_encrypt_array); // 加密/正常
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        // Falls back to the camera_org_all string when dept_name is null or empty.
        binding.selectName.setText(TextUtils.isEmpty(dept_name) ? getString(R.string.camera_org_all) : dept_name);
        // Horizontal strip of tabs; tapping one is handled in listItemClick.
        binding.switchTypeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.switchTypeRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        cameraSwitchTypeAdapter = new CameraSwitchTypeAdapter(R.layout.item_swithc_type_1, commonSwitchModelList);
        binding.switchTypeRecyclerView.setAdapter(cameraSwitchTypeAdapter);

        // The device adapter is attached first because listType starts at 0. Each adapter owns the
        // list that its fetch callback fills.
        mAdapter = new DeviceManagementAdapter(R.layout.item_device_manage, deviceList);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        // Created now, but attached only when the channel tab is chosen; it must exist before
        // listItemClick registers its click listener.
        cameraAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, deviceChannelList);
        // With the department picker disabled, the drawable cue is removed; selectDept returns
        // early in the same case.
        if (is_show_sx == 0) {
            binding.selectName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Each keyword submitted from the search box replaces key and reloads from page 1.
        SearchUtils.setupSearchEditText(
                binding.commonSearchView.searchEt,
                binding.commonSearchView.ivDelKeyword,
                binding.commonSearchView.tvCancel,
                this,
                this.getString(R.string.spotcheck_search_hint),
                null,
                newKeyword -> {
                    this.key = newKeyword;
                    initApi();
                }
        );
        // Must run after all three adapters exist, since listItemClick sets a click listener on
        // each of them.
        pullAndDown();
        listItemClick();

        // One dialog instance serves both tabs; every successful list load rewrites its counts.
        deviceStatusDialog = new DeviceStatusDialog(mContext, R.style.BottomDialog);
        deviceStatusDialog.setmOnDialogClickListener(this);

        initClickListeners();
        super.initViews();
    }

    /**
     * Labels for the picker dialogs, loaded in initData. Index 0 matches the -1 no-filter value of
     * the matching field.
     */
    private String[] classifyData; // 设备类型
    private String[] isEncryptData; // 加密/正常
    private String[] isHideData; // 隐藏/显示

    /**
     * The delete and cancel views were also handed to SearchUtils in initViews; setOnClickListener
     * keeps a single listener, so these lambdas take over their clicks.
     */
    private void initClickListeners() {
        binding.leftBotton.setOnClickListener(v -> finish());
        binding.addBtnRl.setOnClickListener(v -> addDevice());
        binding.sxBtnRl.setOnClickListener(v -> showSearch());
        binding.managerRl.setOnClickListener(v -> showManage());

        binding.commonSearchView.ivDelKeyword.setOnClickListener(v -> clearSearch());
        binding.commonSearchView.tvCancel.setOnClickListener(v -> clearSearch());

        binding.selectName.setOnClickListener(v -> selectDept());
    }

    // 部门选择
    private void selectDept() {
        // Only an explicit is_show_sx of 1 from the caller allows changing department.
        if (is_show_sx != 1) {
            return;
        }
        // Single selection, with empty selection allowed. Both department and space choices apply
        // only the department id and name; the space id is not used.
        new DeptAndSpaceSelectDialog()
                .setDeptId(dept_id)
                .setIsSingleSelect(true)
                .setAllowEmptySelect(true)
                .setIsShowAdd(true)
                .setCateg(1)
                .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                    @Override
                    public void onDeptSelected(int deptId, String deptName, int level, List<DeptTreeAllModel.DeptTreeItem> peoples) {
                        dept_id = deptId;
                        dept_name = deptName;
                        binding.selectName.setText(dept_name);
                        // Resets page so the new department's list starts at its first page rather
                        // than at the page the previous department had reached.
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onSpaceSelected(int deptId, String deptName, int deptSpaceId) {
                        dept_id = deptId;
                        dept_name = deptName;
                        binding.selectName.setText(dept_name);
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onCancel() {}
                })
                .showDialog(this, "");
    }

    // 设备添加
    private void addDevice() {
        // Returns without opening anything when the add-device permission check fails.
        if (!Utils.checkPermission(mContext, "sbgl:sbgl:addDevice")) {
            return;
        }
        Intent intent = new Intent(mContext, DeviceAddActivity.class);
        // Empty serial, verification code and type open the add screen without a prefilled device;
        // the current department is passed along.
        intent.putExtra("deviceSerial", "");
        intent.putExtra("very_code", "");
        intent.putExtra("deviceType", "");
        intent.putExtra("dept_id", dept_id);
        intent.putExtra("dept_name", dept_name);
        startActivity(intent);
    }

    // 显示/隐藏搜索
    private void showSearch() {
        // Hiding the search bar also drops the keyword and reloads, so a hidden bar never leaves a
        // keyword filter in effect. Showing the bar does not reload.
        if (binding.commonSearchView.constraintSearch.getVisibility() == View.VISIBLE) {
            binding.commonSearchView.constraintSearch.setVisibility(View.GONE);
            binding.commonSearchView.searchEt.setText("");
            this.key = "";
            this.page = 1;
            getList();
        } else {
            binding.commonSearchView.constraintSearch.setVisibility(View.VISIBLE);
        }
    }

    // 清空搜索关键字
    private void clearSearch() {
        // Clears the keyword, hides the cancel view and reloads from page 1.
        this.key = "";
        binding.commonSearchView.searchEt.setText("");
        binding.commonSearchView.tvCancel.setVisibility(View.GONE);
        this.page = 1;
        getList();
    }

    // 筛选
    private void showManage() {
        // The device tab and the channel tab open different dialogs and write different fields.
        // Only the tab active when the dialog opens is affected.
        if (this.listType == 0) {
            DeviceManageDialog.showDeviceManageDialog(
                mContext,
                device_is_current_dept_level,
                device_status,
                device_isEncrypt,
                classify,
                new DeviceManageDialog.OnManageDialogListener() {
                    @Override
                    public void onIsCurrentDeptLevel(int is_current_dept_level) {
                        device_is_current_dept_level = is_current_dept_level;
                        page = 1;
                        getList();
                    }

                    // Device lists have no sort option, so this callback does nothing.
                    @Override
                    public void onChangeSort(List<ChannelSortModel> channelSortModelList) {
                    }

                    @Override
                    public void onToActivity(int position) {
                        // Only position 0 is handled here, opening status management.
                        // onActivityResult does not read its result, but onResume reloads the list
                        // on return.
                        switch (position) {
                            case 0:
                                Intent intent = new Intent(mContext, CameraStatusManageActivity.class);
                                startActivityForResult(intent, StaticDataUtils.toUpdateStatus);
                                break;
                        }
                    }

                    @Override
                    public void onShowSelect(int type) {
                        switch (type) {
                            case 1:
                                // 设备类型
                                CommonDialog.showPickerDialog(mContext, getString(R.string.gb_device_type), "", classifyData, classify + 1, index -> {
                                    // Example: with classify at -1 the picker opened on index 0;
                                    // choosing index 2 stores classify 1 and reloads page 1.
                                    classify = index - 1;
                                    page = 1;
                                    getList();
                                });
                                break;
                            // The status choice comes back through onConfirm, which writes
                            // device_status because listType is 0.
                            case 2:
                                // 状态
                                deviceStatusDialog.show();
                                break;
                            case 3:
                                // 加密/正常
                                CommonDialog.showPickerDialog(mContext, getString(R.string.device_encrypt_status_device), "", isEncryptData, device_isEncrypt + 1, index -> {
                                    device_isEncrypt = index - 1;
                                    page = 1;
                                    getList();
                                });
                                break;
                        }
                        
                    }
                }
            );
        } else {
            // The channel dialog receives the current channel filters plus the sort and tag lists,
            // so it can show their present state.
            DeviceManageDialog.showCameraManageDialog(
                mContext, 
                camera_is_current_dept_level, 
                camera_status, 
                is_hide, 
                camera_isEncrypt, 
                channelSortModelList, 
                tag_list,
                new DeviceManageDialog.OnManageDialogListener() {
                    @Override
                    public void onIsCurrentDeptLevel(int is_current_dept_level) {
                        camera_is_current_dept_level = is_current_dept_level;
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onChangeSort(List<ChannelSortModel> channelSortModelList) {
                        // The dialog's list replaces the field, and devicesChannelList rebuilds
                        // the sort string from it on the next load.
                        DeviceManagementActivity.this.channelSortModelList = channelSortModelList;
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onShowSelect(int type) {
                        switch (type) {
                            case 1:
                                // 状态
                                deviceStatusDialog.show();
                                break;
                            case 2:
                                // 隐藏/显示
                                CommonDialog.showPickerDialog(mContext, getString(R.string.device_video_hide_status), "", isHideData, is_hide + 1, index -> {
                                    // Same offset as the other pickers: is_hide at -1 opened index
                                    // 0, so index 0 restores no filter.
                                    is_hide = index - 1;
                                    page = 1;
                                    getList();
                                });
                                break;
                            case 3:
                                // 加密/正常
                                CommonDialog.showPickerDialog(mContext, getString(R.string.device_video_encrypt_status), "", isEncryptData, camera_isEncrypt + 1, index -> {
                                    camera_isEncrypt = index - 1;
                                    page = 1;
                                    getList();
                                });
                                break;
                        }
                    }

                    @Override
                    public void onToActivity(int position) {
                        // Position 1 opens tag selection with the current tags. Its result returns
                        // with request code toSetTagList and is read in onActivityResult.
                        switch (position) {
                            case 0:
                                Intent intent = new Intent(mContext, CameraStatusManageActivity.class);
                                startActivityForResult(intent, StaticDataUtils.toUpdateStatus);
                                break;
                            case 1:
                                // 选择标签
                                Intent intent1 = new Intent(mContext, SelectTagActivity.class);
                                intent1.putExtra("tag_list", (Serializable) tag_list);
                                intent1.putExtra("toWhere", "camera");
                                startActivityForResult(intent1, StaticDataUtils.toSetTagList);
                                break;
                        }
                    }
                }
            );
        }
    }

    private void initApi() {
        // Resets page before fetching, so search and resume reloads always ask for the first page.
        this.page = 1;
        getList();
    }

    private void getList() {
        // Every reload goes through this dispatch on the active tab; a further tab type would also
        // need handling in showManage and onConfirm, which branch the same way.
        if (this.listType == 0) {
            devicesList();
        } else {
            devicesChannelList();
        }
    }

    /**
     * 下拉刷新和上啦分页
     */
    private void pullAndDown() {
        //刷新
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-down always restarts at the first page.
                page = 1;
                getList();
            }
        });
        //加载更多
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request, so both the service call and ListUtils
                // in the callback see the new page number.
                page++;
                getList();
            }
        });
    }

    @Override
    public void onConfirm(int type) {
        // The status goes to the active tab's field only.
        if (this.listType == 0) {
            this.device_status = type;
        } else {
            this.camera_status = type;
        }
        // Only camera_status is written under cameraListStatus, whichever tab is active.
        SharedPreferencesUtils.setIntValue(StaticDataUtils.cameraListStatus, this.camera_status);
        this.page = 1;
        getList();
    }

    private void listItemClick() {
        cameraSwitchTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped model's id becomes listType directly: id 0 selects the device
                // branches, and any other id selects the channel branches.
                CommonSwitchModel model = (CommonSwitchModel) adapter.getData().get(position);
                // Clears every flag so that exactly one tab shows as selected once switchType
                // calls notifyDataSetChanged.
                for (int i = 0; i < commonSwitchModelList.size(); i++) {
                    commonSwitchModelList.get(i).setSelect(false);
                }
                listType = model.getId();
                model.setSelect(true);
                if (listType == 0) {
                    // Devices show in a single column and channels in a two-column grid. The
                    // layout manager and adapter are swapped together before switchType reloads.
                    binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                    ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                    binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
                } else {
                    binding.commonSmartRefreshView.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    binding.commonSmartRefreshView.recyclerView.setAdapter(cameraAdapter);
                }
                switchType();
            }
        });

        // 设备点击
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DeviceListModel.DataDTO.ListDTO model = (DeviceListModel.DataDTO.ListDTO) adapter.getData().get(position);
                // Without the video-management permission the tap does nothing.
                if (!Utils.checkPermission(mContext, "sbgl:spgl")) {
                    return;
                }
                // Devices with more than one channel open the channel list. Single-channel devices
                // skip it and look up channel 1 in devicesChannelInfo, which chooses between
                // details and preview.
                if (model.getChannel_num() > 1) {
                    Intent intent = new Intent(mContext, ChannelListActivity.class);
                    intent.putExtra("device_id", model.getId());
                    intent.putExtra("channel_num", model.getChannel_num());
                    intent.putExtra("deviceSerial", model.getDeviceSerial());
                    startActivity(intent);
                } else {
                    devicesChannelInfo(model.getDeviceSerial(), 1, model.getId());
                }
            }
        });

        // 通道点击
        cameraAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DeviceChannelListModel.DataDTO.ListDTO model = (DeviceChannelListModel.DataDTO.ListDTO) adapter.getData().get(position);
                // Channel taps go straight to live view, passing tpp_id along with the serial and
                // channel number.
                Intent intent = new Intent(mContext, CommonOnlineActivity.class);
                intent.putExtra("deviceSerial", model.getDeviceSerial());
                intent.putExtra("channelNo", model.getChannelNo());
                intent.putExtra("tpp_id", model.getTpp_id());
                startActivity(intent);
            }
        });

    }

    private void switchType() {
        // Redraws the tab strip after listItemClick changed the selection flags.
        cameraSwitchTypeAdapter.notifyDataSetChanged();

        // Adding a device is offered only on the device tab.
        binding.addBtnRl.setVisibility(this.listType == 0 ? View.VISIBLE : View.GONE);
        this.page = 1;
        getList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must match, so only the tag-selection result is handled. The returned ids
        // replace tag_list and the list reloads from page 1.
        if (resultCode == StaticDataUtils.backToDeviceManagement && requestCode == StaticDataUtils.toSetTagList) {
            tag_list = data.getIntegerArrayListExtra("tag_list");
            page = 1;
            getList();
        }
    }

    // 全部设备列表分类
    private DeviceManagementAdapter mAdapter;
    private CameraAdapter cameraAdapter;

    // tab栏
    private CameraSwitchTypeAdapter cameraSwitchTypeAdapter;
    /**
     * Tab items built by DataUtil in initData; each item's id becomes listType when it is tapped.
     */
    private List<CommonSwitchModel> commonSwitchModelList;
    private DeviceStatusDialog deviceStatusDialog;

    /**
     * Backing list owned by mAdapter; filled through ListUtils in devicesList.
     */
    private List<DeviceListModel.DataDTO.ListDTO> deviceList;
    /**
     * Backing list owned by cameraAdapter; filled through ListUtils in devicesChannelList.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> deviceChannelList;
    /**
     * 0 when no department was passed; sent unchanged with each request.
     */
    private int dept_id;
    private String dept_name;
    /**
     * An empty string means no keyword.
     */
    private String key;
    /**
     * 1-based page number sent with each request. Every filter change resets it to 1, and
     * load-more increments it.
     */
    private int page;
    /**
     * Page size, fixed at 10, passed to ListUtils together with the fetched rows.
     */
    private int limit;
    /**
     * Device-tab filters: -1 means no filter, and their pickers open at the field value + 1.
     */
    private int device_status;
    private int device_isEncrypt;
    private int classify;
    private int device_is_current_dept_level;
    /**
     * Channel-tab filters with the same -1 meaning, kept apart from the device fields so each tab
     * keeps its own choices.
     */
    private int camera_status;
    private int camera_isEncrypt;
    private int is_hide;
    /**
     * Current channel sort choices, replaced wholesale by the filter dialog.
     */
    private List<ChannelSortModel> channelSortModelList;

    /**
     * 分类-设备列表
     */
    private void devicesList() {
        // Sends only the device-tab filters; the tags and sort order belong to the channel
        // request.
        DeviceService.devicesList(
                this.dept_id,
                this.key,
                this.page,
                this.limit,
                this.device_status,
                this.device_isEncrypt,
                this.classify,
                this.device_is_current_dept_level,
                new DeviceService.devicesListCallback() {
                    @Override
                    public void onSuccess(DeviceListModel model) {
                        try {
                            // The server code is compared as a string. Any other code shows the
                            // server's message, and the list is left as it was.
                            switch (model.getCode()) {
                                case "200":
                                    List<DeviceListModel.DataDTO.ListDTO> list = model.getData().getList();
                                    ListUtils.handlePagedDataLoad(
                                            page,
                                            limit,
                                            list,
                                            deviceList,
                                            mAdapter,
                                            binding.commonSmartRefreshView.smartRefreshLayout,
                                            binding.commonSmartRefreshView.noDataView,
                                            binding.commonSmartRefreshView.recyclerView
                                    );
                                    // The total counts only online and offline devices; for
                                    // example, 8 online and 3 offline gives 11.
                                    deviceStatusDialog.setAllDeviceNum(model.getData().getTotalOnlineNum() + model.getData().getTotalOfflineNum()); // 全部
                                    deviceStatusDialog.setOnlineDeviceNum(model.getData().getTotalOnlineNum()); // 在线数量
                                    onlineDeviceNum = model.getData().getTotalOnlineNum();
                                    deviceStatusDialog.setOfflineDeviceNum(model.getData().getTotalOfflineNum()); // 离线数量
                                    offlineDeviceNum = model.getData().getTotalOfflineNum();
                                    // The device response has no unknown count, so -1 is passed on
                                    // every load.
                                    deviceStatusDialog.setUnknowDeviceNum(-1); // 未知都是-1
                                    binding.deviceNumTv.setText(getString(R.string.device_online_offline_summary, onlineDeviceNum, offlineDeviceNum));
                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response, such as missing data, is
                            // printed and swallowed, and the screen keeps its previous content.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A transport failure shows the error text and leaves the list unchanged.
                        CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                    }
                }
        );
    }

    /**
     * 分类-通道列表
     */
    private void devicesChannelList() {
        // The sort list and tag ids are turned into strings for the request; Gson writes tag ids 3
        // and 7 as [3,7] and an empty list as [].
        String sortStr = DataUtil.getSort(this.channelSortModelList);
        String tag_list = new Gson().toJson(this.tag_list);
        // The literal 0, 0 and -1 arguments are fixed for this screen; every other argument comes
        // from the channel-tab fields.
        DeviceService.devicesChannelList2(
                this.dept_id,
                this.key,
                this.page,
                this.limit,
                0,
                this.camera_status,
                0,
                sortStr,
                this.camera_is_current_dept_level,
                this.is_hide,
                this.camera_isEncrypt,
                -1,
                tag_list,
                new DeviceService.devicesChannelListCallback() {
                    @Override
                    public void onSuccess(DeviceChannelListModel model) {
                        try {
                            switch (model.getCode()) {
                                case "200":
                                    List<DeviceChannelListModel.DataDTO.ListDTO> list = model.getData().getList();
                                    ListUtils.handlePagedDataLoad(
                                            page,
                                            limit,
                                            list,
                                            deviceChannelList,
                                            cameraAdapter,
                                            binding.commonSmartRefreshView.smartRefreshLayout,
                                            binding.commonSmartRefreshView.noDataView,
                                            binding.commonSmartRefreshView.recyclerView
                                    );
                                    // Here the total also includes faults; for example, 5 online,
                                    // 2 offline and 1 fault gives 8.
                                    deviceStatusDialog.setAllDeviceNum(model.getData().getTotalOnlineNum() + model.getData().getTotalOfflineNum() + model.getData().getTotalFaultNum()); // 全部
                                    deviceStatusDialog.setOnlineDeviceNum(model.getData().getTotalOnlineNum()); // 在线数量
                                    onlineDeviceNum = model.getData().getTotalOnlineNum();
                                    deviceStatusDialog.setOfflineDeviceNum(model.getData().getTotalOfflineNum()); // 离线数量
                                    offlineDeviceNum = model.getData().getTotalOfflineNum();
                                    // The fault count fills the dialog's unknown slot and the
                                    // third number in the summary.
                                    deviceStatusDialog.setUnknowDeviceNum(model.getData().getTotalFaultNum()); // 故障数量
                                    unknowDeviceNum = model.getData().getTotalFaultNum();
                                    binding.deviceNumTv.setText(getString(R.string.camera_online_status_summary, onlineDeviceNum, offlineDeviceNum, unknowDeviceNum));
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
                    public void onFailure(String error) {
                        CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                    }
                }
        );
    }

    /**
     * 通道详情
     */
    private void devicesChannelInfo(String deviceSerial, int channelNo, int device_id) {
        DeviceService.devicesChannelInfo(
                deviceSerial,
                channelNo,
                new DeviceService.devicesChannelInfoCallback() {
                    @Override
                    public void onSuccess(DeviceChannelInfoModel model) {
                        try {
                            switch (model.getCode()) {
                                case "200":
                                    // The stored serviceStatusType chooses the status field: 0
                                    // reads getServiceStatus, and any other value reads
                                    // getServiceStatusEs.
                                    Integer serviceStatus;
                                    if (SharedPreferencesUtils.getIntValue(StaticDataUtils.serviceStatusType) == 0) {
                                        serviceStatus = model.getData().getServiceStatus();
                                    } else {
                                        serviceStatus = model.getData().getServiceStatusEs();
                                    }
                                    Intent intent = new Intent();
                                    // 状态为0时进入设备详情，否则直接预览
                                    if (serviceStatus == 0) {
                                        // The detail screen opens for a result under
                                        // toDeviceManage, which onActivityResult does not act on;
                                        // the list refreshes through onResume on return.
                                        intent = new Intent(mContext, DeviceDetailActivity.class);
                                        intent.putExtra("device_id", device_id);
                                        intent.putExtra("channelNo", channelNo);
                                        intent.putExtra("serviceStatus", serviceStatus);
                                        startActivityForResult(intent, StaticDataUtils.toDeviceManage);
                                    } else {
                                        // Preview needs only the serial and channel number;
                                        // device_id is not passed.
                                        intent = new Intent(mContext, CommonOnlineActivity.class);
                                        intent.putExtra("deviceSerial", deviceSerial);
                                        intent.putExtra("channelNo", channelNo);
                                        startActivity(intent);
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
                    public void onFailure(String error) {
                        // On failure only the error is shown, and no screen is opened.
                        CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                    }
                }
        );
    }
}
