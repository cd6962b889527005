/*
 * Shows the cameras of one area as a paged, pull-to-refresh list that can be filtered by keyword,
 * camera status, service status and level, sorted, and switched between a two-column grid and a
 * single column. Every search, filter change, refresh and return to the screen sets page to 1 and
 * goes through getList to devicesChannelList, which sends the current fields to DeviceService and
 * merges the result into the shared list through ListUtils; load-more raises page instead. Tapping
 * a camera checks permission and status, then, when toWhere is "zxkp", may first fetch drafts and
 * offer to resume, delete or start one before PatrolAddActivity or CommonOnlineActivity opens. Row
 * buttons also open device details or add or remove favorites, and the status dialog both filters
 * the list and shows the online, offline and fault totals from the last response.
 */
package com.evvetix.activity.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.device.DeviceDetailActivity;
import com.evvetix.activity.favorite.SelectGroupActivity;
import com.evvetix.activity.home.CameraAdapter;
import com.evvetix.activity.patrol.PatrolAddActivity;
import com.evvetix.activity.scan.ScanActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.camera.UpdateCameraPicUtils;
import com.evvetix.databinding.ActivitySpaceOnlineListBinding;
import com.evvetix.dialog.DeviceStatusDialog;
import com.evvetix.model.ChannelLimitModel;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.PatrolEvalDraftListModel;
import com.evvetix.service.DeviceService;
import com.evvetix.service.PatrolService;
import com.evvetix.widget.CameraListDialog;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.patrol.OutlineDraftDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for deviceStatusDialog, so the status chosen there arrives through
 * onConfirm.
 */
public class SpaceOnlineListActivity extends BaseNewActivity<ActivitySpaceOnlineListBinding> implements DeviceStatusDialog.OnDialogClickListener {

    private Context mContext = SpaceOnlineListActivity.this;
    /**
     * Replaced by a new instance whenever the view type changes; the click listener is attached
     * again after each replacement.
     */
    private CameraAdapter mAdapter;


    /**
     * Rows loaded so far; the same list instance is handed to every CameraAdapter created here and
     * to UpdateCameraPicUtils, so a rebuilt adapter shows the rows already loaded.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> list = new ArrayList<>();

    private int dept_id = 0;//菜单项id
    private int dept_space_id = 0;//区域id
    private String dept_space_name = "";//区域name
    private String key = "";
    /**
     * Starts at 1 and is raised only by load-more; a failed request above page 1 lowers it again.
     * For example, a failed load of page 3 sets it back to 2, so the next pull requests page 3
     * again.
     */
    private int page = 1;
    private int limit = 10;

    private int listType = 1;//查询方式 0 分屏 1 List

    private int listViewType = 0;//0 双列表 1 单列表

    private int onlineDeviceNum = 0;//在线设备数量
    private int offlineDeviceNum = 0;//离线设备数量
    private int unknowDeviceNum = 0;//未知设备数量

    private DeviceStatusDialog deviceStatusDialog;
    /**
     * Read from SharedPreferences in initViews; onConfirm writes it back, while the filter dialog
     * changes it only for this screen's lifetime.
     */
    private int changeStatusType = -1;//摄像机状态 -1 全部 0 离线 1 在线

    private int patrol_template_id = 0;//模板id


    private int is_current_dept_level = 0;//0  当前组织 1 点位层级

    /**
     * Sent with every list request; both the filter dialog and the preference dialog can change
     * it.
     */
    private int serviceStatus = -1; //摄像头服务状态：0关闭，1开启，-1全部

    private int status_refresh = 0;//是否刷新列表 0 不刷新 1 刷新

    /**
     * Only entries whose isSelect() is true are sent, serialized by getSort.
     */
    private List<ChannelSortModel> channelSortModelList = new ArrayList<>();//排序规则

    private String toWhere = "";//spdj 视频识别


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivitySpaceOnlineListBinding initBinding() {
        return ActivitySpaceOnlineListBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {
        // Missing int extras fall back to 0; a dept_id of 0 later makes video taps skip the draft
        // lookup.
        dept_id = getIntent().getIntExtra("dept_id", 0);
        dept_space_id = getIntent().getIntExtra("dept_space_id", 0);
        dept_space_name = getIntent().getStringExtra("dept_space_name");
        // Decides where a camera tap leads: "zxkp" goes through the draft check first, "spdj" and
        // "zxkp" open PatrolAddActivity, and any other value opens CommonOnlineActivity.
        toWhere = getIntent().getStringExtra("toWhere");

        // Forwarded unchanged when a video opens, and used as the fallback when a resumed draft
        // has no template id.
        patrol_template_id = getIntent().getIntExtra("patrol_template_id", 0);

        // 默认排序规则
        this.channelSortModelList = DataUtil.createChannelSortData("descending");


    }

    @Override
    protected void initViews() {
        // Inserted into the title format string, so the title follows whatever space type was
        // stored in preferences.
        String space_type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);


        binding.centerText.setText(getString(R.string.camera_space_video, space_type));

        binding.selectName.setText(dept_space_name);


        // Starts in grid mode, matching listViewType 0; onChangeListViewType repeats this setup
        // when the user switches back to the grid.
        mAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, list);


        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Two columns for grid mode; the single-column mode swaps in a vertical
        // LinearLayoutManager instead.
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));


        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        //数据渲染
        mAdapter.setShowMoreBtn(true);

        mAdapter.setBgViewColor(0);

        // Replaces the field's -1 default with the stored value, so the first load already uses
        // the last status confirmed in deviceStatusDialog.
        changeStatusType = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraListStatus);

        // Keyword search from the edit text restarts at page 1 with the new key; the search button
        // and the clear button take the same route.
        SearchUtils.setupSearchEditText(binding.searchEt, binding.ivDelKeyword, null, mContext, getString(R.string.camera_space_search_hint), null, keyword -> {
            key = keyword;
            page = 1;
            getList();
        });


        //点击事件
        listItemClick();
        //上拉刷新 下来加载
        pullAndDown();

        // 设备状态筛选对话框
        deviceStatusDialog = new DeviceStatusDialog(mContext, R.style.BottomDialog);
        // Registers this activity, so choosing a status in the dialog calls onConfirm.
        deviceStatusDialog.setmOnDialogClickListener(this);

        // 初始化所有点击监听器
        initClickListeners();

        super.initViews();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, for example after adding a favorite or managing
        // status, from the first page with the current filters.
        page = 1;
        // Because this runs on every resume, including the first one after creation, the class
        // makes no separate initial load.
        initApi();
    }

    private void initApi() {
        getList();
    }

    /**
     * Single entry point for list loading; every caller sets page before calling it, to 1 for a
     * reload or to the next page for load-more.
     */
    private void getList() {
        devicesChannelList();
    }


    private void initClickListeners() {
        // 返回按钮
        binding.leftBotton.setOnClickListener(v -> finish());

        // 扫码按钮
        binding.scanBtn.setOnClickListener(v -> {
            // Returns early, without opening the scanner, when the user lacks the add-device
            // permission.
            if (!Utils.checkPermission(mContext, "sbgl:sbgl:addDevice")) return;
            Intent intent = new Intent(mContext, ScanActivity.class);
            intent.putExtra("toWhere", StaticDataUtils.sys);
            startActivity(intent);
        });

        // 分屏按钮
        binding.multiScreenBtn.setOnClickListener(v -> {
            // Hands the current area, status filter, sort list and keyword to the split-screen
            // screen so it starts from the same selection.
            Intent intent = new Intent(mContext, CameraFpActivity.class);
            intent.putExtra("listType", 0);
            intent.putExtra("dept_name", dept_space_name);
            intent.putExtra("dept_id", dept_id);
            intent.putExtra("changeStatusType", changeStatusType);
            intent.putExtra("channelSortModelList", (Serializable) channelSortModelList);
            intent.putExtra("key", key);
            intent.putExtra("isLoadData", 0);
            startActivity(intent);
        });

        // 搜索按钮
        binding.searchBtn.setOnClickListener(v -> {
            key = binding.searchEt.getText().toString().trim();
            page = 1;
            getList();
        });
        // 筛选按钮
        binding.filterBtn.setOnClickListener(v -> {
            // The dialog receives the current status values and reports both back; unlike
            // onConfirm, this choice is not saved to preferences.
            CameraListDialog.showCameraFilterDialog(mContext,
                    changeStatusType,
                    serviceStatus,
                    new CameraListDialog.OnCameraFilterListener() {
                        @Override
                        public void onFilterChanged(int newChangeStatusType, int newServiceStatus) {
                            SpaceOnlineListActivity.this.changeStatusType = newChangeStatusType;
                            SpaceOnlineListActivity.this.serviceStatus = newServiceStatus;
                            SpaceOnlineListActivity.this.page = 1;
                            SpaceOnlineListActivity.this.getList();
                        }
                    });
        });

        // 偏好设置按钮
        binding.preferenceBtn.setOnClickListener(v -> {
            CameraListDialog.showCameraPreferenceDialog(mContext, listViewType,
                    is_current_dept_level, channelSortModelList,
                    new CameraListDialog.OnDeviceManageDialogListener() {
                        @Override
                        public void onToActivity(int type) {
                            switch (type) {
                                case 0: //状态管理
                                    Intent intent = new Intent(mContext, CameraStatusManageActivity.class);
                                    // Any reload on return comes from onResume, which resets page
                                    // and fetches again.
                                    startActivityForResult(intent, StaticDataUtils.toUpdateStatus);
                                    break;
                                case 1: //更新摄像机图片
                                    UpdateCameraPicUtils utils = new UpdateCameraPicUtils();
                                    // Works directly on the visible adapter and the shared row
                                    // list.
                                    utils.updateList(mContext, mAdapter, list);
                                    break;
                            }
                        }

                        @Override
                        public void onChangeListViewType(int listViewType) {
                            switch (listViewType) {
                                case 0: //网格
                                    // Each switch builds a fresh adapter over the same list and
                                    // reapplies the layout manager and item-animator settings, so
                                    // rows already loaded stay in place.
                                    mAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, list);
                                    ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                                    binding.commonSmartRefreshView.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                                    mAdapter.setViewType(0);
                                    mAdapter.setBgViewColor(0);
                                    break;
                                case 1: //列表
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                                    mAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_2, list);
                                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                                    binding.commonSmartRefreshView.recyclerView.setLayoutManager(layoutManager);
                                    mAdapter.setViewType(1);

                                    ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

                                    break;
                            }

                            SpaceOnlineListActivity.this.listViewType = listViewType;
                            // The new adapter must be attached and given the item click listener
                            // again; without listItemClick the rebuilt rows would ignore taps,
                            // because the listener was set on the old adapter.
                            binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
                            //数据渲染
                            mAdapter.setShowMoreBtn(true);
                            listItemClick();
                            // Refetches from the first page after the switch, so the rows are
                            // loaded again for the new layout.
                            page = 1;
                            getList();

                        }

                        @Override
                        public void onChangeLimit(List<ChannelLimitModel> channelLimitList, int selectedLimit) {

                        }

                        @Override
                        public void onIsCurrentDeptLevel(int levelType) {
                            is_current_dept_level = levelType;
                            page = 1;
                            getList();
                        }

                        @Override
                        public void onDeviceStatus() {
                            // Opens the same status dialog whose totals devicesChannelList updates
                            // after each successful load.
                            deviceStatusDialog.show();
                        }

                        @Override
                        public void onChangeSort(List<ChannelSortModel> channelSortModelList) {
                            // Replaces the sort list; getSort reads it on the next request.
                            SpaceOnlineListActivity.this.channelSortModelList = channelSortModelList;
                            page = 1;
                            getList();
                        }


                        @Override
                        public void onChangeShowSaveBtn(int showSaveBtn) {
                            // Rebinds every row so the adapter redraws its save buttons; the
                            // passed value is not stored here.
                            mAdapter.notifyDataSetChanged();

                        }

                        @Override
                        public void onServiceStatusChanged(int newServiceStatus) {
                            serviceStatus = newServiceStatus;
                            page = 1;
                            getList();
                        }


                    });
        });


        // 清除关键词按钮
        binding.ivDelKeyword.setOnClickListener(v -> {
            // Clears the text and the key together, so the search box and the request agree before
            // page 1 reloads.
            binding.searchEt.setText("");
            key = "";
            page = 1;
            getList();
        });
        //点击事件
        listItemClick();
    }

    /**
     * Attaches the child-click handler to whatever mAdapter currently is, which is why it runs
     * again after each adapter rebuild.
     */
    private void listItemClick() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row comes from the adapter's data at the tapped position, and that data is
                // the shared list.
                DeviceChannelListModel.DataDTO.ListDTO posModel = (DeviceChannelListModel.DataDTO.ListDTO) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.sxt_img
                        || id == R.id.sxt_name
                        || id == R.id.icon_view
                ) {
                    // Image, name and icon taps need the camera permission and a row status other
                    // than 0; if either check fails, a toast is shown and nothing opens.
                    if (!Utils.checkPermission("camera")) {
                        CustomToast.showCustomToast(mContext, getString(R.string.camera_space_no_video_permission), Gravity.CENTER, 0, 0, 0);
                        return;
                    }
                    if (posModel.getStatus() == 0) {
                        CustomToast.showCustomToast(mContext, getString(R.string.error_code_102003), Gravity.CENTER, 0, 0, 0);
                        return;
                    }
                    handleVideoClick(posModel);
                } else if (id == R.id.more_btn) {
                    // The detail screen opens only with the device-management permission and
                    // receives the device id and channel number.
                    if (!Utils.checkPermission(mContext, "sbgl:sbgl"))
                        return;
                    Intent intent = new Intent(mContext, DeviceDetailActivity.class);
                    intent.putExtra("device_id", posModel.getDevices_id());
                    intent.putExtra("channelNo", posModel.getChannelNo());

                    startActivity(intent);

                } else if (id == R.id.save_btn) {
                    // An is_favorite of 0 opens group selection to add the favorite; any other
                    // value removes the favorite here and then reloads the list.
                    if (posModel.getIs_favorite() == 0) {
                        Intent intent = new Intent(mContext, SelectGroupActivity.class);
                        intent.putExtra("deviceSerial", posModel.getDeviceSerial());
                        intent.putExtra("channelNo", posModel.getChannelNo());
                        startActivity(intent);

                    } else {
                        devicesChannelMemberFavorite(posModel.getDeviceSerial(), posModel.getChannelNo());
                    }
                }
            }
        });
    }
    
    /**
     * 处理视频点击逻辑
     */
    private void handleVideoClick(DeviceChannelListModel.DataDTO.ListDTO posModel) {
        if (posModel == null) {
            return;
        }
        
        // 只有"在线巡查"才有草稿管理功能
        if (!"zxkp".equals(toWhere)) {
            // 非在线巡查直接跳转
            openVideo(posModel);
            return;
        }
        
        // 在线巡查：需要加载草稿列表
        loadDraftListForVideo(posModel);
    }
    
    /**
     * 加载草稿列表并显示弹窗（用于视频跳转）
     */
    private void loadDraftListForVideo(DeviceChannelListModel.DataDTO.ListDTO posModel) {
        // Without a dept_id there is nothing to look drafts up by, so the video opens directly.
        if (dept_id == 0) {
            // 如果 dept_id 为0，直接跳转，不加载草稿
            openVideo(posModel);
            return;
        }
        
        // Drafts are queried by dept_id, and the response decides between showing the draft dialog
        // and opening the video.
        PatrolService.patrolEvalDraftList(0, 1, "", 1, 50, dept_id, new PatrolService.patrolEvalDraftListCallback() {
            @Override
            public void onSuccess(PatrolEvalDraftListModel model) {
                // An error code or missing data is treated like having no drafts, so the user can
                // still reach the video.
                if (!isValidDraftResponse(model)) {
                    // API返回错误，直接跳转
                    openVideo(posModel);
                    return;
                }
                
                List<PatrolEvalDraftListModel.DataDTO.ListDTO> draftList = model.getData().getList();
                if (draftList == null || draftList.isEmpty()) {
                    // 没有草稿数据，直接跳转
                    openVideo(posModel);
                    return;
                }
                
                // 显示草稿弹窗
                showDraftDialog(posModel, draftList);
            }

            @Override
            public void onFailure(String errorMsg) {
                // API调用失败，提示错误
                String message = TextUtils.isEmpty(errorMsg) ? getString(R.string.common_parse_error) : errorMsg;
                CustomToast.showCustomToast(mContext, message, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
    
    // 草稿弹窗相关
    private OutlineDraftDialog draftDialog;
    /**
     * Holds the camera tapped before the draft dialog opened, so starting a new draft opens that
     * camera; each new dialog overwrites it.
     */
    private DeviceChannelListModel.DataDTO.ListDTO pendingVideoModel;
    
    /**
     * 显示草稿弹窗（用于视频跳转）
     */
    private void showDraftDialog(DeviceChannelListModel.DataDTO.ListDTO posModel, List<PatrolEvalDraftListModel.DataDTO.ListDTO> draftList) {
        // 保存待处理的视频信息
        pendingVideoModel = posModel;
        
        // 初始化弹窗
        draftDialog = new OutlineDraftDialog();
        // Continuing a draft opens the draft's own area rather than the tapped camera; deleting
        // asks for confirmation first.
        draftDialog.setOnDraftActionListener(new OutlineDraftDialog.OnDraftActionListener() {
            @Override
            public void onContinueDraft(PatrolEvalDraftListModel.DataDTO.ListDTO draftModel) {
                // 继续编辑草稿
                navigateToDraft(draftModel);
            }

            @Override
            public void onDeleteDraft(PatrolEvalDraftListModel.DataDTO.ListDTO draftModel) {
                // 删除草稿
                deleteDraft(draftModel);
            }

            @Override
            public void onNewDraft() {
                // 新建草稿：直接跳转到视频页面
                if (pendingVideoModel != null) {
                    openVideo(pendingVideoModel);
                }
            }

            @Override
            public void onClose() {
            }
        });
        
        // 显示弹窗
        draftDialog.showDialog(mContext, draftList);
    }
    
    /**
     * 跳转到草稿编辑页面
     */
    private void navigateToDraft(PatrolEvalDraftListModel.DataDTO.ListDTO draftModel) {
        if (draftModel == null) {
            return;
        }
        
        // The target gets the draft's area and id with toWhere fixed to "zxkp"; a draft without a
        // template id falls back to the template passed into this screen.
        Intent intent = new Intent(mContext, PatrolAddActivity.class);
        intent.putExtra("dept_id", draftModel.getDept_id());
        intent.putExtra("dept_space_id", draftModel.getDept_space_id());
        intent.putExtra("dept_space_name", draftModel.getDept_space_name());
        intent.putExtra("toWhere", "zxkp");
        intent.putExtra("patrol_template_id", 
            draftModel.getPatrol_template_id() == null ? patrol_template_id : draftModel.getPatrol_template_id());
        intent.putExtra("draft_id", draftModel.getId());
        startActivity(intent);
    }
    
    /**
     * 判断草稿接口返回是否有效
     */
    private boolean isValidDraftResponse(PatrolEvalDraftListModel model) {
        // Valid only when the code is "200" and both data and its list are non-null; an empty list
        // still counts as valid, and the caller checks for it.
        return model != null
                && "200".equals(model.getCode())
                && model.getData() != null
                && model.getData().getList() != null;
    }
    
    /**
     * 删除草稿
     */
    private void deleteDraft(final PatrolEvalDraftListModel.DataDTO.ListDTO draftModel) {
        // A draft without an id cannot be named in the delete request, so nothing happens.
        if (draftModel == null || draftModel.getId() == null) {
            return;
        }
        
        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips),
                getString(R.string.evaluate_delete_draft_confirm),
                getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        List<Integer> idsList = new ArrayList<>();
                        idsList.add(draftModel.getId());
                        // The body is the list's text form, for example [42] for draft id 42.
                        String body = idsList.toString();
                        
                        PatrolService.patrolEvalDraftDel(body, new PatrolService.HttpSuccessModelCallback() {
                            @Override
                            public void onSuccess(HttpSuccessModel model) {
                                if ("200".equals(model.getCode())) {
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    if (draftDialog != null) {
                                        // The row leaves the open dialog only after a "200" reply;
                                        // with any other code the message is shown and the dialog
                                        // keeps the row.
                                        draftDialog.removeDraft(draftModel);
                                    }
                                } else {
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                }
                            }

                            @Override
                            public void onFailure(String errorMsg) {
                                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
    
    /**
     * 跳转到视频页面
     */
    private void openVideo(DeviceChannelListModel.DataDTO.ListDTO posModel) {
        if (posModel == null) {
            return;
        }
        
        Intent intent;
        // Both "spdj" and "zxkp" open PatrolAddActivity and every other value opens
        // CommonOnlineActivity; both targets receive the same extras.
        switch (toWhere) {
            case "spdj":
            case "zxkp":
                intent = new Intent(mContext, PatrolAddActivity.class);
                break;
            default:
                intent = new Intent(mContext, CommonOnlineActivity.class);
                break;
        }
        // Area and template come from this screen, while channel id, serial, channel number, name
        // and tpp_id come from the tapped row; flowPattern is 1 on every path here.
        intent.putExtra("dept_id", dept_id);
        intent.putExtra("dept_space_id", dept_space_id);
        intent.putExtra("dept_space_name", dept_space_name);
        intent.putExtra("patrol_template_id", patrol_template_id);
        intent.putExtra("channel_id", posModel.getId());
        intent.putExtra("deviceSerial", posModel.getDeviceSerial());
        intent.putExtra("channelNo", posModel.getChannelNo());
        intent.putExtra("flowPattern", 1);
        intent.putExtra("channelName", posModel.getChannelName());
        intent.putExtra("toWhere", toWhere);
        intent.putExtra("tpp_id", posModel.getTpp_id());
        startActivity(intent);
    }

    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-down restarts at page 1; pull-up asks for the next page, and
                // devicesChannelList undoes that increment if the request fails.
                page = 1;
                getList();
            }
        });

        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page = page + 1;
                getList();
            }
        });
    }


    @Override
    public void onConfirm(int newType) {
        changeStatusType = newType;
        // Only this path saves the status, so this is the value initViews restores the next time
        // the screen is created.
        SharedPreferencesUtils.setIntValue(StaticDataUtils.cameraListStatus, changeStatusType);
        page = 1;
        getList();
    }

    /**
     * Builds a JSON array of the selected sort entries in list order, each an object with prop and
     * order. With two selected entries the result holds two objects; with none it is "[]". A
     * JSONException skips only that entry.
     */
    private String getSort() {
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < channelSortModelList.size(); i++) {
            ChannelSortModel posModel = channelSortModelList.get(i);
            if (posModel.isSelect()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("prop", posModel.getProp());
                    jsonObject.put("order", posModel.getOrder());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return jsonArray.toString();
    }


    /**
     * 列表
     */
    private void devicesChannelList() {
        // The sort string is rebuilt for each request, so changes from the preference dialog take
        // effect on the next load.
        String sort = getSort();


        // All filter fields are read when the request is sent; the callback then uses page as it
        // stands when the response arrives.
        DeviceService.devicesChannelList(dept_id, key, page, limit, 0, changeStatusType, 0, sort, is_current_dept_level, serviceStatus, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            // Merging into the shared list and updating the refresh layout, empty
                            // view and recycler view are left to ListUtils.handlePagedDataLoad,
                            // which receives page and limit for that.
                            List<DeviceChannelListModel.DataDTO.ListDTO> dataList = model.getData().getList();
                            // 使用共用方法处理分页数据加载
                            ListUtils.handlePagedDataLoad(
                                    page, limit, dataList, list, mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );

                            // The dialog's total is online plus offline plus fault, for example 5
                            // + 2 + 1 = 8; the fault count is shown as the unknown count.
                            deviceStatusDialog.setAllDeviceNum(model.getData().getTotalOnlineNum() + model.getData().getTotalOfflineNum() + model.getData().getTotalFaultNum());
                            deviceStatusDialog.setOnlineDeviceNum(model.getData().getTotalOnlineNum());
                            onlineDeviceNum = model.getData().getTotalOnlineNum();
                            deviceStatusDialog.setOfflineDeviceNum(model.getData().getTotalOfflineNum());
                            offlineDeviceNum = model.getData().getTotalOfflineNum();
                            deviceStatusDialog.setUnknowDeviceNum(model.getData().getTotalFaultNum());
                            unknowDeviceNum = model.getData().getTotalFaultNum();

                            // The header summary uses the same three totals, so the header and the
                            // dialog agree after each successful load.
                            binding.deviceNumTv.setText(getString(R.string.camera_online_status_summary, onlineDeviceNum, offlineDeviceNum, unknowDeviceNum));
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);

                            break;
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, such as missing data, is printed
                    // and otherwise ignored.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                // Rolls back the load-more increment so the next pull retries the same page; a
                // failed first-page load has nothing to roll back.
                if (page > 1) {
                    page = page - 1;
                    binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore(false);
                }

            }
        });
    }

    /**
     * 取消收藏
     */
    private void devicesChannelMemberFavorite(String deviceSerial, int channelNo) {
        // Reached only for rows already marked as favorites; the two zeros are passed to the
        // service unchanged.
        DeviceService.devicesChannelMemberFavorite(deviceSerial, channelNo, 0, 0, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // Reloads from the first page so the changed favorite state is shown.
                            page = 1;
                            devicesChannelList();
                            break;
                        // Code 4001 is ignored, with no message and no reload.
                        case "4001":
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
            }
        });
    }

}
