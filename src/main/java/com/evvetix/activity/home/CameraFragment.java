/*
 * Shows a user's cameras under three tabs kept in listType: every channel (0), favourites split
 * into groups (1), and recently watched (2). getList sends each tab to its own loader. Tabs 0 and
 * 1 fetch pages from DeviceService into the shared list shown by mAdapter, and tab 2 reads a local
 * store through RecentlyWatch. Search, status, service status, sort and department all live in
 * fields, and each change sets page back to 1 and reloads. switchType sets which views are visible
 * for the current tab and starts the first load. A sticky CameraSwitchEvent can set the tab, group
 * and department from outside; the fragment registers for it in onCreateView and unregisters in
 * onDestroyView.
 */
package com.evvetix.activity.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.camera.CameraFpActivity;
import com.evvetix.activity.camera.CameraStatusManageActivity;
import com.evvetix.activity.camera.CameraSwitchTypeAdapter;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.device.DeviceAddActivity;
import com.evvetix.activity.device.DeviceDetailActivity;
import com.evvetix.activity.favorite.ChannelGroupUpdateActivity;
import com.evvetix.activity.favorite.FavoriteBatchActivity;
import com.evvetix.activity.favorite.FavoriteGroupCancelListActivity;
import com.evvetix.activity.favorite.FavoriteGroupListAdapter;
import com.evvetix.activity.scan.ScanActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.camera.UpdateCameraPicUtils;
import com.evvetix.databinding.FragmentCameraBinding;
import com.evvetix.dialog.DeviceStatusDialog;
import com.evvetix.event.CameraSwitchEvent;
import com.evvetix.model.ChannelLimitModel;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.CommonGroupListModel;
import com.evvetix.model.CommonSwitchModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.GroupedRecentlyWatchItem;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.processor.RecentlyWatchGroupProcessor;
import com.evvetix.service.DeviceService;
import com.evvetix.sql.database.RecentlyWatch;
import com.evvetix.sql.model.RecentlyWatchModel;
import com.evvetix.widget.CameraListDialog;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Implements the device status dialog's listener, so when the user picks a status in the dialog
 * built in initUI, the choice comes back through onConfirm.
 */
public class CameraFragment extends Fragment implements DeviceStatusDialog.OnDialogClickListener {
    /**
     * Set by the cast in onAttach, so this fragment can only be attached to a HomeActivity; any
     * other host throws ClassCastException at attach time.
     */
    private HomeActivity mActivity;
    /**
     * Set in onCreateView; every view lookup and visibility change in this class goes through it.
     */
    private FragmentCameraBinding binding;
    /**
     * Shows the tab models in commonSwitchModelList; its click listener in listItemClick sets
     * listType.
     */
    private CameraSwitchTypeAdapter cameraSwitchTypeAdapter;
    private RecentlyWatchAdapter recentlyWatchAdapter;
    /**
     * Replaced by a new instance whenever the list view type changes, so listItemClick has to run
     * again after each swap to re-attach the child-click listener.
     */
    private CameraAdapter mAdapter;
    /**
     * Gets groupList through setNewInstance after each group load, so setting select flags on
     * groupList items and calling notifyDataSetChanged updates the highlighted group.
     */
    private FavoriteGroupListAdapter favoriteGroupListAdapter;
    /**
     * Built by DataUtil from listType; onCameraSwitchEvent rebuilds it and hands the new list to
     * cameraSwitchTypeAdapter.
     */
    private List<CommonSwitchModel> commonSwitchModelList = new ArrayList<>();//切换类型
    /**
     * The one backing list for every CameraAdapter built in this class; new adapters reuse it, so
     * switching view type keeps the loaded rows. ListUtils and UpdateCameraPicUtils receive it
     * too.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Rebuilt on each group load: an "all" entry with id -1 first, then the merged remote groups,
     * which include a default group with id 0.
     */
    private List<CommonGroupListModel.DataDTO.ListDTO> groupList = new ArrayList<>();//收藏夹分组
    /**
     * Id sent as the department filter for tab 0; 0 makes switchType show the "all" label, and
     * when a space is picked it holds the space id.
     */
    private int dept_id = 0;
    private String dept_name = "";
    private String favorite_name = "";
    /**
     * Search keyword sent with both paged loaders; cancelSearch resets it to an empty string.
     */
    private String key = "";
    /**
     * One-based page number: refresh, search, filter and tab changes set it to 1, load-more adds
     * 1, and a failed load stores whatever ListUtils.handlePagedLoadFailure returns.
     */
    private int page = 1;
    /**
     * Page size sent to the server and passed to ListUtils along with each page.
     */
    private int limit = 10;
    /**
     * Selects the loader in getList and the visible views in switchType; it comes from the id of
     * the clicked tab model or from a CameraSwitchEvent.
     */
    private int listType = 0;//切换的类型
    /**
     * 0 is the two-column staggered grid and 1 the single-column list, as set in
     * onChangeListViewType; the value is passed back into the preference dialog.
     */
    private int listViewType = 0;//列表显示的类型
    private int sxType = 0;//筛选的类型  0-组织 1-空间
    /**
     * -1 is the "all" entry added to groupList; batchAdd is hidden while it is -1. The same field
     * is sent when a favourite is cancelled.
     */
    private int groupId = -1;//收藏夹分组
    /**
     * Counts from the most recent successful page load; they fill the summary text shared by both
     * count labels.
     */
    private int onlineDeviceNum = 0;//在线设备数
    private int offlineDeviceNum = 0;//离线设备数
    private int unknowDeviceNum = 0;//未知设备数
    private DeviceStatusDialog deviceStatusDialog;
    /**
     * Status filter sent with every paged load. initUI reads it from SharedPreferences and
     * onConfirm writes it back, while the filter dialog changes it without saving it.
     */
    private int changeStatusType = -1;
    private int is_current_dept_level = 0;//1-是当前组织   0-否当前组织
    /**
     * Sent as the service-status filter; the filter dialog and the preference dialog can both
     * change it.
     */
    private int serviceStatus = -1;//服务状态
    private int status_refresh = 0;

    @Override
    public void onAttach(Activity activity) {
        // Keeps the host so intents, dialogs and permission checks have a context before any view
        // exists.
        mActivity = (HomeActivity) activity;
        super.onAttach(activity);
    }

    @SuppressLint("NotifyDataSetChanged")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @SuppressLint("NotifyDataSetChanged")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = FragmentCameraBinding.inflate(inflater, container, false);
        // Must run before initUI, because initData replaces commonSwitchModelList and the adapters
        // built in initUI keep whatever list reference they are given.
        initData();
        initUI();
        // Registered only after initUI, because EventBus hands a pending sticky event to the
        // subscriber as soon as it registers, and onCameraSwitchEvent needs
        // cameraSwitchTypeAdapter and binding to exist. When such an event is waiting, switchType
        // runs inside the handler and then again on the next line.
        EventBus.getDefault().register(this);
        // Sets tab visibility and starts the first load with page 1.
        switchType();

        return binding.getRoot();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initData() {
        // Replaces the field's initial empty list with the ascending default; DataUtil.getSort
        // turns this list into the sort string on every paged load.
        channelSortModelList = DataUtil.createChannelSortData("ascending");
        // Built from the current listType so the matching tab model is created already selected.
        commonSwitchModelList = DataUtil.createCameraSwitchData(listType);
    }

    private void initUI() {
        //切换类型列表
        binding.switchTypeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.switchTypeRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter shares commonSwitchModelList, so changes to select flags in listItemClick
        // show up after notifyDataSetChanged.
        cameraSwitchTypeAdapter = new CameraSwitchTypeAdapter(R.layout.item_camera_switch_type, commonSwitchModelList);
        cameraSwitchTypeAdapter.setSquareStyle(true);//正方形
        binding.switchTypeRecyclerView.setAdapter(cameraSwitchTypeAdapter);

        //设备列表
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Starts as a two-column GridLayoutManager with the type-1 layout; onChangeListViewType
        // later swaps in a staggered grid or a linear list.
        mAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, list);
        mAdapter.setShowMoreBtn(true);
        mAdapter.setBgViewColor(0);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        //收藏夹分组列表
        binding.favoriteRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.favoriteRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        favoriteGroupListAdapter = new FavoriteGroupListAdapter(R.layout.item_common_favorite_group_view, groupList);
        binding.favoriteRecyclerView.setAdapter(favoriteGroupListAdapter);

        //最近观看列表
        // 创建 SpanSizeLookup
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        // This lookup is attached before recentlyWatchAdapter is assigned below, so it checks for
        // null; headers take both columns and records take one.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 如果 recentlyWatchAdapter 还没初始化或数据还没加载，返回默认值
                if (recentlyWatchAdapter == null || recentlyWatchAdapter.getData().size() <= position) {
                    return 1;
                }
                // 根据数据类型返回不同的 spanSize
                GroupedRecentlyWatchItem item = recentlyWatchAdapter.getItem(position);
                if (item == null) {
                    return 1;
                }
                
                // 分组标题 (类型 0) 占满两列，其他项占一列
                if (item.getItemType() == 0) {
                    return 2; // 占满两列
                } else {
                    return 1; // 占一列
                }
            }
        });
        
        // Its own layout manager, so switching the device list's layout never touches the recent
        // list.
        binding.recentlyWatchRecyclerView.setLayoutManager(manager);
        recentlyWatchAdapter = new RecentlyWatchAdapter();
        binding.recentlyWatchRecyclerView.setAdapter(recentlyWatchAdapter);

        // Restores the status filter the user last confirmed in the status dialog.
        changeStatusType = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraListStatus);

        // 使用简化的搜索功能
        SearchUtils.setupSearchEditText(
            binding.searchEt,
            binding.ivDelKeyword,
            null,
            mActivity,
            getString(R.string.camera_search_name_serial),
            null,
            searchText -> {
                // Runs on the search field's own submit; like the search button, it starts again
                // from page 1.
                key = searchText;
                page = 1;
                getList(false);
            }
        );

        // Must come after all four adapters are created, since it sets a listener on each of them.
        listItemClick();//点击事件的监听
        // Attaches refresh and load-more to the shared refresh layout; both call getList(false).
        pullAndDown();

        //在线设备数
        deviceStatusDialog = new DeviceStatusDialog(getContext(), R.style.BottomDialog);
        deviceStatusDialog.setmOnDialogClickListener(this);

        // Button listeners go last, because several of them use adapters and dialogs created
        // above.
        initClickListeners();
    }
    
    private void initClickListeners() {
        binding.scanBtn.setOnClickListener(v -> {
            // Does nothing without the add-device permission.
            if (!Utils.checkPermission(mActivity, "sbgl:sbgl:addDevice")) {
                return;
            }
            // The "toWhere" extra tells the scan screen which entry point opened it.
            Intent intent = new Intent(mActivity, ScanActivity.class);
            intent.putExtra("toWhere", StaticDataUtils.sys);
            startActivity(intent);
        });

        binding.multiScreenBtn.setOnClickListener(v -> {
            // Sends the whole current filter state, so the multi-screen view can ask for the same
            // channel set this list shows.
            Intent intent = new Intent(mActivity, CameraFpActivity.class);
            intent.putExtra("listType", listType);
            intent.putExtra("dept_name", dept_name);
            intent.putExtra("favorite_name", favorite_name);
            intent.putExtra("dept_id", dept_id);
            intent.putExtra("groupId", groupId);
            intent.putExtra("changeStatusType", changeStatusType);
            // Sent as Serializable, so the list put in channelSortModelList must be serializable
            // when this button is pressed.
            intent.putExtra("channelSortModelList", (Serializable) channelSortModelList);
            intent.putExtra("key", key);
            intent.putExtra("isLoadData", 0);
            startActivity(intent);
        });

        binding.groupMoreBtn.setOnClickListener(v -> {
            // 显示更多收藏夹对话框
            showMoreFavoriteGroupDialog();
        });

        binding.groupManageBtn.setOnClickListener(v -> {
            // 显示收藏夹管理对话框
            CameraListDialog.showFavoriteGroupManageDialog(mActivity, v, new CameraListDialog.OnFavoriteGroupManageListener() {
                @Override
                public void onAddGroup() {
                    showAddFavoriteGroupDialog();
                }

                @Override
                public void onEditGroup() {
                    Intent intent = new Intent(mActivity, ChannelGroupUpdateActivity.class);
                    // Opens the group editor with type 0.
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }

                @Override
                public void onBatchCancelFavorite() {
                    // 跳转到批量取消收藏页面
                    Intent intent = new Intent(mActivity, FavoriteGroupCancelListActivity.class);
                    startActivity(intent);
                }
            });
        });

        binding.searchBtn.setOnClickListener(v -> {
            // Reads the field directly rather than waiting for the SearchUtils callback, so
            // pressing the button and submitting the field both run the same reload.
            key = binding.searchEt.getText().toString().trim();
            page = 1;
            getList(false);
        });

        binding.filterBtn.setOnClickListener(v -> {
            // 显示筛选对话框
            CameraListDialog.showCameraFilterDialog(mActivity, changeStatusType, serviceStatus, new CameraListDialog.OnCameraFilterListener() {
                @Override
                public void onFilterChanged(int statusType, int newServiceStatus) {
                    // The chosen status is used for this session only; it is not written to
                    // SharedPreferences the way onConfirm does.
                    changeStatusType = statusType;
                    serviceStatus = newServiceStatus;
                    page = 1;
                    getList(false);
                }
            });
        });

        binding.preferenceBtn.setOnClickListener(v -> {
            // 显示偏好设置对话框
            CameraListDialog.showCameraPreferenceDialog(mActivity, listViewType, is_current_dept_level, channelSortModelList, new CameraListDialog.OnDeviceManageDialogListener() {
                @Override
                public void onToActivity(int type) {
                    if (type == 0) {
                        Intent intent = new Intent(mActivity, CameraStatusManageActivity.class);
                        // Started for a result; onActivityResult sees toUpdateStatus and calls
                        // switchType to reload.
                        startActivityForResult(intent, StaticDataUtils.toUpdateStatus);
                    } else if (type == 1) {
                        // 批量更新图片
                        UpdateCameraPicUtils util = new UpdateCameraPicUtils();
                        // Works on the rows loaded so far and on mAdapter, not on the whole
                        // server-side list.
                        util.updateList(mActivity, mAdapter, list);
                    }
                }

                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onChangeListViewType(int viewType) {
                    // For each view type a new CameraAdapter is built over the same list, so
                    // loaded rows carry over; only the layout manager and item layout change.
                    if (viewType == 0) {
                        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
                        // The previous adapter is dropped here, and with it its child-click
                        // listener, which is why listItemClick runs again below.
                        mAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, list);
                        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                        binding.commonSmartRefreshView.recyclerView.setLayoutManager(mLayoutManager);
                        mAdapter.setViewType(0);
                        mAdapter.setBgViewColor(0);
                    } else if (viewType == 1) {
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                        mAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_2, list);
                        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.commonSmartRefreshView.recyclerView.setLayoutManager(mLayoutManager);
                        mAdapter.setViewType(1);
                        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                    }
                    // For a value other than 0 or 1 neither branch runs, so mAdapter stays the old
                    // instance but is still set again and reloaded.
                    listViewType = viewType;
                    binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
                    // The more button is set on the new adapter after it is attached, the same as
                    // on the first adapter in initUI.
                    mAdapter.setShowMoreBtn(true);
                    // Re-attaches listeners to all four adapters; on the three that did not
                    // change, the new listener simply replaces the old one.
                    listItemClick();
                    page = 1;
                    // Reloads from page 1 so the new adapter is filled fresh.
                    getList(false);
                }

                @Override
                public void onIsCurrentDeptLevel(int isCurrentDeptLevelValue) {
                    // 只显示选中当前组织的参数改变
                    is_current_dept_level = isCurrentDeptLevelValue;
                    page = 1;
                    getList(false);
                }

                @Override
                public void onDeviceStatus() {
                    // 展示在线设备
                    deviceStatusDialog.show();
                }

                @Override
                public void onChangeSort(List<ChannelSortModel> list) {
                    // 重新排序
                    channelSortModelList = list;
                    page = 1;
                    getList(false);
                }

                @Override
                public void onChangeLimit(List<ChannelLimitModel> list, int limit) {
                    // 可见范围
                }

                @Override
                public void onChangeShowSaveBtn(int isShow) {
                    // 收藏按钮的显示与隐藏
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onServiceStatusChanged(int serviceStatusValue) {
                    // 服务状态改变
                    serviceStatus = serviceStatusValue;
                    page = 1;
                    getList(false);
                }
            });
        });

        binding.selectNameLv.setOnClickListener(v -> {
            // 创建 DeptAndSpaceSelectDialog
            DeptAndSpaceSelectDialog deptSpaceSelectDialog = new DeptAndSpaceSelectDialog();
            // Opens with the current dept_id selected, allows only one pick, and allows picking
            // nothing.
            deptSpaceSelectDialog.setDeptId(dept_id)
                    .setIsSingleSelect(true)  // 设置为单选
                    .setAllowEmptySelect(true)
                    .setIsShowAdd(true)
                    .setCateg(1)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onSpaceSelected(int id, String name, int parentSpaceId) {
                            // 空间选择回调
                            sxType = 1;
                            dept_id = id;
                            dept_name = name;
                            // Updates the label and reloads from page 1 through switchType.
                            switchType();
                        }

                        @Override
                        public void onDeptSelected(int deptId, String deptName, int deptLevel, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                            // 组织树选择回调
                            sxType = 0;
                            // Department picks set sxType to 0 and reuse dept_id and dept_name.
                            dept_id = deptId;
                            dept_name = deptName;
                            switchType();
                        }

                        @Override
                        public void onCancel() {
                            // 取消选择
                        }
                    });

            // 显示对话框
            deptSpaceSelectDialog.showDialog(mActivity, "");
        });

        // The clear icon empties both the keyword and the field, then reloads.
        binding.ivDelKeyword.setOnClickListener(view -> cancelSearch());

        binding.emptyAddBtn.setOnClickListener(v -> {
            // The empty-state button depends on the tab: on favourites it opens batch add for the
            // current group, anywhere else it opens device add.
            if (listType == 1) {
                Intent intent = new Intent(mActivity, FavoriteBatchActivity.class);
                intent.putExtra("groupId", groupId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mActivity, DeviceAddActivity.class);
                // Empty serial, code and type start the add-device screen without prefilled
                // values.
                intent.putExtra("deviceSerial", "");
                intent.putExtra("very_code", "");
                intent.putExtra("deviceType", "");
                startActivity(intent);
            }
        });

        binding.delete.setOnClickListener(v -> CommonDialog.showCenterNoticeDialog(mActivity,
                getString(R.string.device_tips),
                getString(R.string.home_clear_browse_confirm),
                getString(R.string.submit),
                getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        // The delete button is visible only on tab 2, so getList here goes to the
                        // recent branch, reads the now-empty store and shows the recent empty
                        // view.
                        RecentlyWatch.clearAllData(mActivity);
                        getList(false);
                    }

                    @Override
                    public void onCancel() {
                    }
                }
        ));

        binding.batchAdd.setOnClickListener(v -> {
            // Only visible on tab 1 with a real group selected, so groupId here is never -1 when
            // it is tapped from the UI.
            Intent intent = new Intent(mActivity, FavoriteBatchActivity.class);
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        });
    }

    //清空搜索内容
    private void cancelSearch() {
        // Clears both the field and the key, since the search button reads the field and the
        // loaders read the key.
        key = "";
        binding.searchEt.setText("");
        page = 1;
        getList(false);
    }

    /**
     * 更新空状态显示
     */
    private void updateEmptyState() {
        // Tab 2 never shows this view; for example, an empty list on tab 1 shows the favourites
        // empty text with an add-favourite button, and on tab 0 an add-device button.
        boolean shouldShowEmpty = list.isEmpty() && listType != 2;
        boolean isFavoriteList = listType == 1;
        // The refresh view's own no-data view, which ListUtils is given, is hidden so that only
        // noDataViewCamera shows the empty state.
        binding.commonSmartRefreshView.noDataView.setVisibility(View.GONE);

        if (shouldShowEmpty) {
            binding.emptyTv.setText(isFavoriteList ?
                    R.string.camera_no_favorite_video : R.string.camera_no_video);
            binding.emptyAddBtn.setText(isFavoriteList ?
                    R.string.camera_add_favorite : R.string.mine_add_device);
        }
        binding.noDataViewCamera.setVisibility(shouldShowEmpty ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getList(boolean refresh) {
        // The refresh flag only matters on tab 1: true reloads the group list first, and that
        // method then loads the favourites; false loads the favourites of the current groupId
        // directly.
        switch (listType) {
            case 0://全部
                devicesChannelList(dept_id);
                break;
            case 1://收藏
                if (refresh) {
                    devicesChannelMemberFavoriteGroupList();
                } else {
                    devicesChannelMemberFavoriteList();
                }
                break;
            case 2://最近
                // The recent tab is not paged or filtered; page, key and the status filters are
                // not passed to this store.
                RecentlyWatch.getList(mActivity, new RecentlyWatch.DataCallback<List<RecentlyWatchModel>>() {
                    @Override
                    public void onResult(List<RecentlyWatchModel> data) {
                        // An empty or null result swaps the recycler for the recent tab's own
                        // empty view.
                        if (data == null || data.isEmpty()) {
                            binding.noDataViewRecentlyWatch.setVisibility(View.VISIBLE);
                            binding.recentlyWatchRecyclerView.setVisibility(View.GONE);
                        } else {
                            binding.noDataViewRecentlyWatch.setVisibility(View.GONE);
                            binding.recentlyWatchRecyclerView.setVisibility(View.VISIBLE);
                            // The processor turns the flat records into header items (type 0) and
                            // record items (type 1), which the span lookup and click handler
                            // depend on.
                            List<GroupedRecentlyWatchItem> groupedItems = RecentlyWatchGroupProcessor.process(data);
                            recentlyWatchAdapter.setList(groupedItems);
                        }
                    }
                });
                break;
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void listItemClick() {
        //tab切换
        cameraSwitchTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Clears every tab's flag, then marks only the clicked one, so exactly one tab is
                // selected.
                CommonSwitchModel commonSwitchModel = (CommonSwitchModel) adapter.getData().get(i);
                for (int j = 0; j < commonSwitchModelList.size(); j++) {
                    commonSwitchModelList.get(j).setSelect(false);
                }
                // The model's id becomes the tab code that getList and switchType switch on.
                listType = commonSwitchModel.getId();
                commonSwitchModel.setSelect(true);
                // switchType refreshes the tab strip, fixes visibility and reloads page 1 for the
                // new tab.
                switchType();
            }
        });

        //设备列表
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                // The row comes from the adapter's data, which is the shared list, at the clicked
                // position.
                DeviceChannelListModel.DataDTO.ListDTO listDTO = (DeviceChannelListModel.DataDTO.ListDTO) adapter.getData().get(i);
                Intent intent;
                int id = view.getId();
                // Image, name and icon all open live view for that serial and channel.
                if (id == R.id.sxt_img || id == R.id.sxt_name || id == R.id.icon_view) {
                    //设备图标
                    intent = new Intent(mActivity, CommonOnlineActivity.class);
                    intent.putExtra("deviceSerial", listDTO.getDeviceSerial());
                    intent.putExtra("channelNo", listDTO.getChannelNo());
                    intent.putExtra("tpp_id", listDTO.getTpp_id());
                    mActivity.startActivity(intent);
                } else if (id == R.id.more_btn) {
                    // The device detail page opens only with the device-management permission;
                    // without it the tap does nothing.
                    if (Utils.checkPermission(mActivity, "sbgl:sbgl")) {
                        //更多
                        intent = new Intent(mActivity, DeviceDetailActivity.class);
                        intent.putExtra("device_id", listDTO.getDevices_id());
                        intent.putExtra("channelNo", listDTO.getChannelNo());
                        mActivity.startActivity(intent);
                    }

                } else if (id == R.id.save_btn) {
                    // 0 means not a favourite, so the user picks a group; any other value cancels
                    // the favourite through devicesChannelMemberFavorite, which uses the current
                    // groupId.
                    if (listDTO.getIs_favorite() == 0) {
                        // 收藏该设备 - 显示收藏夹选择对话框
                        showFavoriteGroupSelectDialog(listDTO.getDeviceSerial(), listDTO.getChannelNo());
                    } else {
                        // 取消收藏
                        devicesChannelMemberFavorite(listDTO.getDeviceSerial(), listDTO.getChannelNo(), listDTO);
                    }
                }
            }
        });

        //收藏夹分组列表
        favoriteGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                CommonGroupListModel.DataDTO.ListDTO listDTO = (CommonGroupListModel.DataDTO.ListDTO) adapter.getData().get(i);
                // The favourites request starts before the flags are updated; since the response
                // arrives later, the highlight and batchAdd change at once.
                groupId = listDTO.getId();
                devicesChannelMemberFavoriteList();
                for (int j = 0; j < groupList.size(); j++) {
                    groupList.get(j).setSelect(false);
                }
                listDTO.setSelect(true);
                favorite_name = listDTO.getName();
                // Batch add is hidden on the "all" entry (-1) because it has no single target
                // group.
                binding.batchAdd.setVisibility(groupId == -1 ? View.GONE : View.VISIBLE);
                favoriteGroupListAdapter.notifyDataSetChanged();
            }
        });

        // 最近观看列表项点击事件
        recentlyWatchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                // Header items are in the same adapter, so the item is checked by type before use.
                GroupedRecentlyWatchItem groupedItem = (GroupedRecentlyWatchItem) adapter.getItem(i);
                // 类型 1 为观看记录项
                if (groupedItem != null && groupedItem.getItemType() == 1) {
                    RecentlyWatchModel recentlyWatchModel = groupedItem.getItemData();
                    // The channel is fetched from the server first; the app navigates only when
                    // that returns 200, and otherwise shows the server message.
                    devicesChannelInfo(recentlyWatchModel, view.getId());
                }
            }
        });
    }

    /**
     * 下拉刷新，上拉加载更多
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh asks for page 1 again.
                page = 1;
                getList(false);
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, the loader stores the page
                // number ListUtils returns.
                page++;
                getList(false);
            }
        });
    }

    /**
     * 切换视图显示
     */
    private void switchType() {
        // Redraws the tab strip so changed select flags are shown.
        cameraSwitchTypeAdapter.notifyDataSetChanged();
        // Tab 0 shows the department row and device counts, tab 1 the group strip and favourite
        // counts, and tab 2 its own area in place of the paged list.
        binding.orgRow.setVisibility(listType == 0 ? View.VISIBLE : View.GONE);
        binding.selectNameLv.setVisibility(listType == 0 ? View.VISIBLE : View.GONE);
        binding.deviceNumTv.setVisibility(listType == 0 ? View.VISIBLE : View.GONE);
        binding.listTypeLv2.setVisibility(listType == 1 ? View.VISIBLE : View.GONE);
        binding.favoriteNumTv.setVisibility(listType == 1 ? View.VISIBLE : View.GONE);
        binding.listTypeLv4.setVisibility(listType == 2 ? View.VISIBLE : View.GONE);
        binding.listRl.setVisibility(listType == 2 ? View.GONE : View.VISIBLE);
        // dept_id 0 shows the "all departments" label whatever is in dept_name.
        binding.selectName.setText(dept_id == 0 ? getString(R.string.camera_org_all) : dept_name);
        binding.multiScreenBtn.setVisibility(listType != 2 ? View.VISIBLE : View.GONE);
        binding.preferenceBtn.setVisibility(listType != 2 ? View.VISIBLE : View.GONE);
        binding.filterBtn.setVisibility(listType != 2 ? View.VISIBLE : View.GONE);
        //最近观看列表的删除按钮
        binding.delete.setVisibility(listType == 2 ? View.VISIBLE : View.GONE);
        // Batch add needs the favourites tab and a real group; the "all" entry (-1) hides it.
        binding.batchAdd.setVisibility(listType == 1 && groupId != -1 ? View.VISIBLE : View.GONE);
        // Hidden here and set again by updateEmptyState once the new data arrives, so an old empty
        // state does not stay on screen during the load.
        binding.noDataViewCamera.setVisibility(View.GONE);
        page = 1;
        // Passes true so the favourites tab reloads its group list before its items.
        getList(true);

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onResume() {
        // On the favourites tab the group list and items are reloaded each time the fragment
        // resumes, so changes made on other screens show up.
        if (listType == 1) {
            devicesChannelMemberFavoriteGroupList();
        }
        // Runs the visibility hook only when the fragment is actually shown, not when it resumes
        // while hidden.
        if (isVisible()) {
            onFragmentVisible();
        }
        super.onResume();
    }

    //事件通知
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCameraSwitchEvent(CameraSwitchEvent event) {
        // A sticky event from elsewhere in the app replaces the tab, group and department in one
        // step.
        listType = event.cameraListType;
        groupId = event.cameraGroupId;
        dept_id = event.dept_id;
        dept_name = event.dept_name;
        // New tab models are built with the new tab selected and put into the adapter, since the
        // old list still has the old selection.
        commonSwitchModelList = DataUtil.createCameraSwitchData(listType);
        cameraSwitchTypeAdapter.setNewInstance(commonSwitchModelList);
        switchType();

        // Removing the sticky event stops it from being delivered again when the view is recreated
        // and the fragment registers once more.
        EventBus.getDefault().removeStickyEvent(CameraSwitchEvent.class);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView, so each view lifetime has exactly one
        // registration.
        EventBus.getDefault().unregister(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers the hook; being hidden does nothing.
        if (!hidden) {
            onFragmentVisible();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the group-select and status-manage screens return backToCameraList, and either one
        // triggers a full reload for the current tab; other results are ignored.
        if (resultCode == StaticDataUtils.backToCameraList && requestCode == StaticDataUtils.toDeviceSelectGroup) {
            switchType();
        } else if (resultCode == StaticDataUtils.backToCameraList && requestCode == StaticDataUtils.toUpdateStatus) {
            switchType();
        }
    }

    //设备在线/离线/未知设备弹框数据点击回调
    @Override
    public void onConfirm(int type) {
        //更新状态
        changeStatusType = type;
        // Saved before reloading, so the filter survives even if the request fails.
        SharedPreferencesUtils.setIntValue(StaticDataUtils.cameraListStatus, changeStatusType);
        page = 1;
        getList(false);
    }

    //设备列表（筛选层级、状态、排序之后）
    private void devicesChannelList(int dept_id) {
        // The sort string comes from the current sort list on every call, so a new sort applies
        // from the next page.
        String sort = DataUtil.getSort(channelSortModelList);
        // status_refresh and the literal 0 are passed unchanged on every call; the other arguments
        // are the current filter fields.
        DeviceService.devicesChannelList(dept_id, key, page, limit, 0, changeStatusType, status_refresh, sort, is_current_dept_level, serviceStatus, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel model) {
                try {
                    // Only code 200 updates the UI; any other code leaves the list and counts
                    // unchanged.
                    switch (model.getCode()) {
                        case "200":
                            // The new page, plus the current page number and page size, go to
                            // ListUtils with the shared list and the refresh views it updates.
                            List<DeviceChannelListModel.DataDTO.ListDTO> newList = model.getData().getList();
                            ListUtils.handlePagedDataLoad(
                                    page,
                                    limit,
                                    newList,
                                    list,
                                    mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );
                            
                            // The total is online plus offline plus fault; for example 5 online, 2
                            // offline and 1 fault give 8.
                            deviceStatusDialog.setAllDeviceNum(model.getData().getTotalOnlineNum() + model.getData().getTotalOfflineNum() + model.getData().getTotalFaultNum());
                            deviceStatusDialog.setOnlineDeviceNum(model.getData().getTotalOnlineNum());
                            onlineDeviceNum = model.getData().getTotalOnlineNum();
                            deviceStatusDialog.setOfflineDeviceNum(model.getData().getTotalOfflineNum());
                            offlineDeviceNum = model.getData().getTotalOfflineNum();
                            deviceStatusDialog.setUnknowDeviceNum(model.getData().getTotalFaultNum());
                            unknowDeviceNum = model.getData().getTotalFaultNum();

                            // Both labels get the same text because switchType shows only one of
                            // them for a given tab.
                            String summaryText = getString(R.string.camera_online_status_summary, onlineDeviceNum, offlineDeviceNum, unknowDeviceNum);
                            binding.deviceNumTv.setText(summaryText);
                            binding.favoriteNumTv.setText(summaryText);

                            // 更新空状态显示
                            updateEmptyState();
                            break;
                    }
                } catch (Exception e) {
                    // A malformed response, such as missing data, is logged and the screen stays
                    // as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Lets ListUtils end the refresh or load-more animation and decide which page to
                // keep.
                page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
            }
        });
    }

    //收藏夹列表
    private void devicesChannelMemberFavoriteGroupList() {
        DeviceService.devicesChannelMemberFavoriteGroupList(new DeviceService.devicesChannelMemberFavoriteGroupListCallback() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(CommonGroupListModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            // remoteList is modified in place: the default group is added to it
                            // before sorting.
                            List<CommonGroupListModel.DataDTO.ListDTO> remoteList = model.getData().getList();
                            List<CommonGroupListModel.DataDTO.ListDTO> localGroupList = new ArrayList<>();
                            String defaultGroupName = getString(R.string.favorite_text_1);
                            // Adds the default group with id 0, which the server list does not
                            // contain.
                            remoteList.add(DataUtil.createGroupItem(0, defaultGroupName, true));
                            // 使用StaticDataUtils中的列表ID进行本地排序
                            String desiredOrderString = StaticDataUtils.channelGroupList2;
                            // groupList gets a new list object here, which setNewInstance later
                            // hands to the adapter.
                            groupList = DataUtil.mergeLocalSort(remoteList, desiredOrderString, localGroupList);
                            String allGroupName = getString(R.string.common_all);
                            // The "all" entry (-1) is added after sorting so it stays first.
                            groupList.add(0, DataUtil.createGroupItem(-1, allGroupName, true));
                            // Marks the entry matching the current groupId and takes its name; if
                            // no entry matches, nothing is highlighted and favorite_name keeps its
                            // old value.
                            for (int i = 0; i < groupList.size(); i++) {
                                if (groupId == groupList.get(i).getId()) {
                                    groupList.get(i).setSelect(true);
                                    favorite_name = groupList.get(i).getName();
                                }
                            }
                            binding.batchAdd.setVisibility(groupId == -1 ? View.GONE : View.VISIBLE);
                            // The favourites page request uses the groupId that was current before
                            // this reload.
                            devicesChannelMemberFavoriteList();
                            // The adapter gets the new list, so later flag changes on groupList
                            // are the ones it draws.
                            favoriteGroupListAdapter.setNewInstance(groupList);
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

    //收藏列表
    private void devicesChannelMemberFavoriteList() {
        String sort = DataUtil.getSort(channelSortModelList);
        DeviceService.devicesChannelMemberFavoriteList(groupId, key, page, limit, changeStatusType, sort, serviceStatus, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            List<DeviceChannelListModel.DataDTO.ListDTO> newList = model.getData().getList();
                            for (int i = 0; i < newList.size(); i++) {
                                newList.get(i).setIs_favorite(1);
                            }
                            ListUtils.handlePagedDataLoad(
                                    page,
                                    limit,
                                    newList,
                                    list,
                                    mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );
                            
                            deviceStatusDialog.setAllDeviceNum(model.getData().getTotalOnlineNum() + model.getData().getTotalOfflineNum() + model.getData().getTotalFaultNum());
                            deviceStatusDialog.setOnlineDeviceNum(model.getData().getTotalOnlineNum());
                            onlineDeviceNum = model.getData().getTotalOnlineNum();
                            deviceStatusDialog.setOfflineDeviceNum(model.getData().getTotalOfflineNum());
                            offlineDeviceNum = model.getData().getTotalOfflineNum();
                            deviceStatusDialog.setUnknowDeviceNum(model.getData().getTotalFaultNum());
                            unknowDeviceNum = model.getData().getTotalFaultNum();
                            String summaryText = getString(R.string.camera_online_status_summary, onlineDeviceNum, offlineDeviceNum, unknowDeviceNum);
                            binding.deviceNumTv.setText(summaryText);
                            binding.favoriteNumTv.setText(summaryText);

                            // 更新空状态显示
                            updateEmptyState();

                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
            }
        });
    }

    /**
     * Declared down here but set up with the other fields before any method runs; initData
     * replaces it with the ascending default.
     */
    private List<ChannelSortModel> channelSortModelList = new ArrayList<>();

    /**
     * 收藏夹更多分组选择
     */
    private void showMoreFavoriteGroupDialog() {
        // Receives the full group list and current id so the dialog can show all groups and the
        // selected one.
        CameraListDialog.showMoreFavoriteGroupDialog(
            mActivity,
            groupList,
            groupId,
            new CameraListDialog.OnFavoriteGroupSelectListener() {
                @Override
                public void onAddGroup() {
                    showAddFavoriteGroupDialog();
                }

                @Override
                public void onGroupSelected(int newGroupId) {
                    // The selected group becomes the filter, and its favourites are requested
                    // before the flags are redrawn.
                    groupId = newGroupId;
                    devicesChannelMemberFavoriteList();
                    // Clears all flags before marking the match, so at most one group stays
                    // highlighted.
                    for (int j = 0; j < groupList.size(); j++) {
                        groupList.get(j).setSelect(false);
                    }
                    for (int i = 0; i < groupList.size(); i++) {
                        // Skips entries with no id so the comparison with the int groupId does not
                        // unbox null.
                        if (groupList.get(i).getId() != null && groupList.get(i).getId() == groupId) {
                            groupList.get(i).setSelect(true);
                            favorite_name = groupList.get(i).getName();
                        }
                    }
                    // Same rule as the group strip: no batch add for the "all" entry.
                    binding.batchAdd.setVisibility(groupId == -1 ? View.GONE : View.VISIBLE);
                    favoriteGroupListAdapter.notifyDataSetChanged();
                }
            }
        );
    }

    /**
     * 显示收藏夹分组选择对话框，让用户选择要收藏到的分组
     */
    private void showFavoriteGroupSelectDialog(String deviceSerial, int channelNo) {
        // Fetches the groups from the server each time instead of reusing groupList, so this
        // picker never includes the "all" entry.
        DeviceService.devicesChannelMemberFavoriteGroupList(new DeviceService.devicesChannelMemberFavoriteGroupListCallback() {
            @Override
            public void onSuccess(CommonGroupListModel model) {
                try {
                    // Needs both code 200 and non-null data; otherwise no dialog appears.
                    if ("200".equals(model.getCode()) && model.getData() != null) {
                        // 获取收藏夹分组列表
                        List<CommonGroupListModel.DataDTO.ListDTO> groups = new ArrayList<>(model.getData().getList());
                        groups.add(DataUtil.createGroupItem(0, getString(R.string.favorite_text_1), true));
                        CameraListDialog.showFavoriteGroupSelectDialog(
                            mActivity,
                            groups,
                            0,
                            new CameraListDialog.OnFavoriteGroupSelectListener() {
                                @Override
                                public void onAddGroup() {
                                    showAddFavoriteGroupDialog();
                                }

                                @Override
                                public void onGroupSelected(int groupId) {
                                    // This groupId is the picked group, not the field, so
                                    // favouriting a device does not change the selected favourites
                                    // tab.
                                    devicesChannelMemberFavoriteCreate(deviceSerial, channelNo, groupId);
                                }
                            }
                        );
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // 获取分组列表失败
            }
        });
    }

    /**
     * 显示创建收藏夹分组对话框
     */
    private void showAddFavoriteGroupDialog() {
        // Opens a text input dialog; the entered name goes to
        // devicesChannelMemberFavoriteGroupAdd.
        CommonDialog.showInputDialog(
                mActivity,
                R.layout.dialog_change_item4,
                getString(R.string.common_add_2),
                getString(R.string.camera_group_name_input),
                "",
                20,
                new CommonDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String text) {
                        devicesChannelMemberFavoriteGroupAdd(text);
                    }
                });
    }

    /**
     * 收藏设备到指定分组
     */
    private void devicesChannelMemberFavoriteCreate(String deviceSerial, int channelNo, int groupId) {
        // The third argument 1 favourites the device here; devicesChannelMemberFavorite sends 0 to
        // cancel.
        DeviceService.devicesChannelMemberFavorite(deviceSerial, channelNo, 1, groupId, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            // 收藏到分组成功
                            CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // 更新本地列表状态
                            for (int i = 0; i < list.size(); i++) {
                                // Every loaded row with the same serial and channel is marked, so
                                // duplicates of that channel change state together.
                                if (deviceSerial.equals(list.get(i).getDeviceSerial()) &&
                                        channelNo == list.get(i).getChannelNo()) {
                                    list.get(i).setIs_favorite(1);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            break;
                        // Code 4001 shows no toast and changes nothing; every other non-200 code
                        // shows the server message.
                        case "4001":
                            break;
                        default:
                            CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // 设备收藏失败
            }
        });
    }

    /**
     * 添加收藏夹分组
     */
    private void devicesChannelMemberFavoriteGroupAdd(String text) {
        // The single name is sent as a one-item JSON array string.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(text);
        DeviceService.devicesChannelMemberFavoriteGroupAdd(jsonArray.toString(), new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            //保存成功
                            CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // Reloading the groups also reloads the favourites through
                            // devicesChannelMemberFavoriteGroupList, so the new group appears in
                            // the strip.
                            devicesChannelMemberFavoriteGroupList();
                            break;
                        case "4001":

                            break;
                        default:
                            CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(String errorMsg) {
                // 分组创建失败
            }
        });
    }

    //取消收藏
    private void devicesChannelMemberFavorite(String deviceSerial, int channelNo, DeviceChannelListModel.DataDTO.ListDTO listDTO) {
        // Sends the field groupId, that is, the group selected on the favourites tab; while it is
        // -1 the "all" id is sent.
        DeviceService.devicesChannelMemberFavorite(deviceSerial, channelNo, 0, groupId, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            //已取消收藏
                            CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // Off the favourites tab the row's flag is updated in place, so the item
                            // stays visible with its button reset; the favourites list is reloaded.
                            if (listType != 1) {
                                listDTO.setIs_favorite(0);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Reloads the current page number, not page 1, so with one page
                                // loaded the removed row disappears from the refreshed list.
                                devicesChannelMemberFavoriteList();
                            }
                            break;
                        case "4001":

                            break;
                        default:
                            CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // 取消收藏失败
            }
        });
    }

    /**
     * id is the id of the tapped view in the recent row, used to choose where to navigate after
     * the channel lookup succeeds.
     */
    private void devicesChannelInfo(RecentlyWatchModel recentlyWatchModel, int id) {
        DeviceService.devicesChannelInfo(recentlyWatchModel.deviceSerial, recentlyWatchModel.channelNo, new DeviceService.devicesChannelInfoCallback() {
            @Override
            public void onSuccess(DeviceChannelInfoModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            Intent intent;
                            // The same view ids as the device list open live view; unlike the
                            // device list, no tpp_id is passed.
                            if (id == R.id.sxt_img || id == R.id.sxt_name || id == R.id.icon_view) {
                                //设备图标
                                intent = new Intent(mActivity, CommonOnlineActivity.class);
                                intent.putExtra("deviceSerial", recentlyWatchModel.deviceSerial);
                                intent.putExtra("channelNo", recentlyWatchModel.channelNo);
                                mActivity.startActivity(intent);
                            } else if (id == R.id.more_btn) {
                                // Device detail here also requires the device-management
                                // permission.
                                if (Utils.checkPermission(mActivity, "sbgl:sbgl")) {
                                    //更多
                                    intent = new Intent(mActivity, DeviceDetailActivity.class);
                                    intent.putExtra("device_id", recentlyWatchModel.devices_id);
                                    intent.putExtra("channelNo", recentlyWatchModel.channelNo);
                                    mActivity.startActivity(intent);
                                }

                            }
                            break;
                        // Any non-200 code, such as a channel the server no longer returns, shows
                        // the server message and nothing opens.
                        default:
                            CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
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

    /**
     * 当Fragment可见或变成可见状态时回调
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void onFragmentVisible() {

    }
}
