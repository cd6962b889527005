/*
 * Builds and shows a dialog for picking a camera channel from one of two tabs: a paged list of
 * online channels fetched through DeviceService, or recently clocked-in channels read from local
 * storage. A static showDialog factory creates an instance and runs initDialog at once. initDialog
 * styles and sizes the window for the requested viewType, wires the tab, search, department and
 * refresh listeners, shows the dialog and loads the current tab. Every reload goes through
 * loadCurrentListData, which reads the shared fields listType, key, dept_id and page. Picks are
 * reported through OnCameraSelectListener, and the active tab is kept in a static field that the
 * next dialog starts from.
 */
package com.evvetix.widget.attendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.attendance.RecentlyClockInAdapter;
import com.evvetix.activity.home.CameraAdapter;
import com.evvetix.common.DataUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.NavigationBarUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.databinding.DialogCameraListView2Binding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.service.DeviceService;
import com.evvetix.sql.database.RecentlyClockIn;
import com.evvetix.sql.model.RecentlyClockInModel;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CameraListDialog {

    public interface OnCameraSelectListener {
        /**
         * Called for each item tap on either tab. channelId is the channel's id for online
         * channels and 0 for clock-in records.
         */
        void onCameraSelected(String deviceSerial, int channelNo, int channelId, String channelName);
    }

    /**
     * Null until setOnCameraSelectListener is called. Both tap handlers check for null, so a
     * dialog without a listener still closes on tap when isClickCancel is set.
     */
    private OnCameraSelectListener onCameraSelectListener;

    /**
     * Can be called after showDialog returns, because the listener is read at tap time and not
     * captured during initDialog.
     */
    public void setOnCameraSelectListener(OnCameraSelectListener listener) {
        this.onCameraSelectListener = listener;
    }

    /**
     * Stores the tab on this instance and in the static lastListType. showDialog has already built
     * the view, and this method does not call switchListType or reload. The new value steers the
     * next loadCurrentListData call and, through lastListType, the first tab of the next dialog.
     */
    public CameraListDialog setListType(int listType) {
        this.listType = listType;
        lastListType = listType;
        return this;
    }

    private DialogCameraListView2Binding binding;
    private Dialog dialog;
    private Context mContext;
    private CameraAdapter mAdapter;
    private RecentlyClockInAdapter mClockInAdapter;
    /**
     * 1-based page for the online list. Every filter change and refresh resets it to 1. Only
     * load-more on tab 0 raises it, and onChannelListFailed lowers it again.
     */
    private int page = 1;
    /**
     * Page size sent with each channel request and passed to ListUtils together with page.
     */
    private int limit = 10;
    /**
     * Search text, where empty means no filter. It is sent to the server for online channels and
     * used as a substring filter on channelName for clock-in records.
     */
    private String key = "";
    /**
     * Department id sent with every channel request, and used to seed the picker. It stays 0 until
     * a department or space is chosen.
     */
    private int dept_id = 0;
    /**
     * Backing list given to mAdapter. It is passed with mAdapter to ListUtils.handlePagedDataLoad
     * for each successful page.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Backing list of mClockInAdapter. Each load clears and refills it in place, so the adapter
     * keeps the same list instance.
     */
    private List<RecentlyClockInModel> clockInList = new ArrayList<>();
    /**
     * For bottom dialogs it is handed to CommonDialog.setIsHideWindow. In the positioned case,
     * true clears FLAG_DIM_BEHIND. viewType 1 does not read it.
     */
    private boolean isHide=false;
    // 选中后是否默认关闭
    private boolean isClickCancel;
    // 列表类型，0：在线通道，1：最近打卡
    private int listType = 0;
    // 窗口显示样式。1：深色样式，靠右显示；其他：底部弹出
    private int viewType = 0;
    // 最近一次选择的列表类型
    private static int lastListType = 0;
    // 对话框顶部的 Y 坐标（0 表示使用默认高度从底部弹出）
    private int onlineViewBottomY = 0;


    /**
     * Creates a fresh instance and copies the flags in. It then runs initDialog, which shows the
     * dialog and starts the first load before this returns.
     */
    public static CameraListDialog showDialog(Context context, int viewType, boolean isHide, boolean isClickCancel) {
        CameraListDialog cameraListDialog = new CameraListDialog();
        cameraListDialog.isHide = isHide;
        cameraListDialog.isClickCancel = isClickCancel;
        cameraListDialog.initDialog(context, viewType);
        return cameraListDialog;
    }


    /**
     * Same as the four-argument form. For viewType values other than 1, a positive
     * onlineViewBottomY pins the dialog's top edge at that Y.
     */
    public static CameraListDialog showDialog(Context context, int viewType, boolean isHide, boolean isClickCancel,int onlineViewBottomY) {
        CameraListDialog cameraListDialog = new CameraListDialog();
        cameraListDialog.isHide = isHide;
        cameraListDialog.isClickCancel = isClickCancel;
        cameraListDialog.onlineViewBottomY = onlineViewBottomY;
        cameraListDialog.initDialog(context, viewType);
        return cameraListDialog;
    }

    /**
     * Runs once per instance. The binding and both adapters are created before switchListType
     * attaches one of them, and the click listeners are set before the first load.
     */
    private void initDialog(Context context, int viewType) {
        mContext = context;
        this.viewType = viewType;
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogCameraListView2Binding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // A fresh instance from showDialog always has listType 0 here, so a tab 1 remembered from
        // an earlier dialog is restored.
        if (listType ==0 && lastListType >0){
            listType = lastListType;
        }


        // At density 2.75, 375 dp gives (int)(1031.25 + 0.5) = 1031 px. Only viewType 1 keeps this
        // width; the other styles switch to MATCH_PARENT.
        int dialogWidth = dp2px(context, 375);
        int dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        // 指定了顶部位置时铺满，否则默认 510dp 高
        int bottomDialogHeight = onlineViewBottomY > 0 ? ViewGroup.LayoutParams.MATCH_PARENT : dp2px(context, 510);
        // viewType 1 keeps the 375 dp width and full height and applies the dark styling. Any
        // other value uses the light background with full width and bottomDialogHeight. viewType 0
        // also sets its own close icon and tab bar background.
        if (viewType != 0) {
            if (viewType == 1){ // 深色样式
                binding.dialogBg.setBackgroundResource(R.drawable.bg_464b53_t_80);
                binding.closeBtnIv.setBackgroundResource(R.mipmap.close_btn_4);
                binding. commonDeptAndSearchView.spaceNameLv.setBackgroundResource(R.drawable.bg_1d2127_15);
                binding.commonDeptAndSearchView.ssBtn.setBackgroundResource(R.drawable.bg_1d2127_15);
                binding. commonDeptAndSearchView.spaceName.setTextColor(Color.parseColor("#ffffff"));
                binding.commonDeptAndSearchView.ssTv.setTextColor(Color.parseColor("#ffffff"));
                binding.commonDeptAndSearchView.selectDownIcon.setBackgroundResource(R.mipmap.common_bottom_4);
                binding.commonDeptAndSearchView.ssIcon.setBackgroundResource(R.mipmap.search_icon_6);

                binding.commonDeptAndSearchView.commonSearchView.searchView.setBackgroundResource(R.drawable.bg_1d2127_15);
                binding.commonDeptAndSearchView.commonSearchView.searchEt.setTextColor(Color.parseColor("#ffffff"));
                binding.commonDeptAndSearchView.commonSearchView.searchEt.setHintTextColor(Color.parseColor("#999999"));
                binding.commonDeptAndSearchView.commonSearchView.tvCancel.setTextColor(Color.parseColor("#ffffff"));
                binding.commonDeptAndSearchView.commonSearchView.tvCancel.setBackgroundResource(R.drawable.bg_1d2127_15);
                binding.switchViewRl.setBackgroundResource(0);
            } else {
                binding.dialogBg.setBackgroundColor(Color.parseColor("#f8f8f8"));
                dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogHeight = bottomDialogHeight;
            }
        }else{
            binding.dialogBg.setBackgroundColor(Color.parseColor("#f8f8f8"));
            binding.closeBtnIv.setBackgroundResource(R.mipmap.close_btn2);
            binding.switchViewRl.setBackgroundResource(R.drawable.bg_ffffff_top_10);
            dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogHeight = bottomDialogHeight;
        }
        // 动态设置 dialogBg 宽高
        ViewGroup.LayoutParams params = binding.dialogBg.getLayoutParams();
        if (params == null) {
            // 如果当前没有 LayoutParams，直接创建新的
            params = new ViewGroup.LayoutParams(dialogWidth, dialogHeight);
        } else {
            // 如果已有 LayoutParams，修改其 width 和 height
            params.width = dialogWidth;
            params.height = dialogHeight;
        }
        // 设置布局参数
        binding.dialogBg.setLayoutParams(params);

        // switchListType installs a new two-column grid again each time it runs.
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // Both adapters share one item layout. Only one is attached to the RecyclerView at a time,
        // chosen by switchListType.
        mAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, list);
        mClockInAdapter = new RecentlyClockInAdapter(R.layout.item_store_sxt_view_type_1, clockInList);
        // Must come after both adapters exist, because it attaches one of them based on listType.
        switchListType();

        // Switching to online channels restarts at page 1 and reloads with the current key and
        // dept_id.
        binding.switchLeft.setOnClickListener(v -> {
            listType = 0;
            page = 1;
            switchListType();
            loadCurrentListData();
        });

        // page is left as is here, because the clock-in tab does not page. loadRecentlyClockInList
        // reads all local records and filters them by whatever key is still set.
        binding.switchRight.setOnClickListener(v -> {
            listType = 1;
            switchListType();
            loadCurrentListData();
        });

        // 隐藏筛选按钮
        binding.commonDeptAndSearchView.sxBtn.setVisibility(View.GONE);
        // Runs after sxBtn is hidden, so the bar starts out matching the first tab.
        updateSearchAndDeptVisibility(); // 更新可见性

        // 点击搜索按钮时显示搜索框
        binding.commonDeptAndSearchView.ssBtn.setOnClickListener(v -> {
            // Swaps the action row for the search box. Nothing reloads until a search is
            // submitted.
            binding.commonDeptAndSearchView.actionView.setVisibility(View.GONE);
            binding.commonDeptAndSearchView.searchView.setVisibility(View.VISIBLE);
        });

        // The lambda stores the key it receives and reloads the current tab from page 1.
        SearchUtils.setupSearchEditText(
                binding.commonDeptAndSearchView.commonSearchView.searchEt,
                binding.commonDeptAndSearchView.commonSearchView.ivDelKeyword,
                binding.commonDeptAndSearchView.commonSearchView.tvCancel,
                context,
                context.getString(R.string.common_video_search_name_input),
                null,
                key -> {
                    this.key = key;
                    this.page = 1;
                    loadCurrentListData();
                }
        );


        // Clearing the keyword restores the action row and hides the search box and cancel button.
        // It then empties key and reloads from page 1.
        binding.commonDeptAndSearchView.commonSearchView.ivDelKeyword.setOnClickListener(v -> {
            binding.commonDeptAndSearchView.actionView.setVisibility(View.VISIBLE);
            binding.commonDeptAndSearchView.searchView.setVisibility(View.GONE);
            key = "";
            page = 1;
            binding.commonDeptAndSearchView.commonSearchView.searchEt.setText("");
            binding.commonDeptAndSearchView.commonSearchView.tvCancel.setVisibility(View.GONE);
            loadCurrentListData();
        });

        // Performs the same reset as the clear-keyword button.
        binding.commonDeptAndSearchView.commonSearchView.tvCancel.setOnClickListener(v -> {
            binding.commonDeptAndSearchView.actionView.setVisibility(View.VISIBLE);
            binding.commonDeptAndSearchView.searchView.setVisibility(View.GONE);
            key = "";
            page = 1;
            binding.commonDeptAndSearchView.commonSearchView.searchEt.setText("");
            binding.commonDeptAndSearchView.commonSearchView.tvCancel.setVisibility(View.GONE);
            loadCurrentListData();
        });

        // Opens a single-select department/space picker seeded with the current dept_id. Either
        // select callback stores the chosen id, shows its name and reloads from page 1. onCancel
        // leaves the filter unchanged. The local variable named dialog here is the picker, not
        // this class's dialog field.
        binding.commonDeptAndSearchView.spaceNameLv.setOnClickListener(v -> {
            DeptAndSpaceSelectDialog dialog = new DeptAndSpaceSelectDialog()
                    .setDeptId(dept_id) // 初始选中部门ID
                    .setIsSingleSelect(true) // 是否为单选
                    .setAllowEmptySelect(true) // 是否允许为空
                    .setCateg(1)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onSpaceSelected(int dept_id, String space_name, int dept_space_id) {

                            // 重置数据
                            CameraListDialog.this.dept_id = dept_id;
                            binding.commonDeptAndSearchView.spaceName.setText(space_name);
                            page = 1;
                            loadCurrentListData();
                        }

                        @Override
                        public void onDeptSelected(int dept_id, String dept_name, int dept_level, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                            // 重置数据
                            CameraListDialog.this.dept_id=dept_id;
                            binding.commonDeptAndSearchView.spaceName.setText(dept_name);
                            page = 1;
                            loadCurrentListData();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });

            dialog.showDialog(context, "");
        });

        // Pull-to-refresh resets to page 1 on either tab.
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                loadCurrentListData();
            }
        });
        // Only the online tab pages. On the clock-in tab the load-more indicator is just closed,
        // because the whole local list is already shown.
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (listType==0) {
                    page += 1;
                    loadCurrentListData();
                }else{
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // Needs both adapters, so it runs after they are created.
        setupItemClickListener();


        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());


        // There are three placements. viewType 1 is wrapped at the right edge via
        // CommonDialog.setWindowWarp. Otherwise, a positive onlineViewBottomY pins the window top
        // at that Y and gives the window the rest of the screen. In all other cases
        // CommonDialog.setIsHideWindow anchors the window at the bottom.
        if (viewType!=1) { // viewType 1 以外从底部或指定位置弹出
            if (onlineViewBottomY>0){
                Window win= dialog.getWindow();
                if (win!=null) {
                    WindowManager.LayoutParams param = win.getAttributes();
                    param.width = dialogWidth;

                    // 获取屏幕的真实尺寸（包括导航栏和底部横条）
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    // Real metrics include the system bars, so the height calculation starts from
                    // the full physical screen.
                    win.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                    int realScreenHeight = displayMetrics.heightPixels;

                    // 计算对话框高度
                    param.height = realScreenHeight - onlineViewBottomY;


                    // 如果是 Activity 且导航栏可见，减去导航栏/底部横条的高度
                    if (context instanceof Activity) {
                        // The navigation bar check needs an Activity. With any other Context, the
                        // height still includes the bar's space.
                        Activity activity = (Activity) context; // 获取Activity
                        boolean hasNavigationBar = NavigationBarUtils.isNavigationBarVisible(activity);
                        if (hasNavigationBar) {
                            int navigationBarHeight = NavigationBarUtils.getBottomBarHeight(context,activity);
                            // Example: a real height of 2400 with onlineViewBottomY 600 gives
                            // 1800, and a visible 126 px bar brings it down to 1674.
                            if (navigationBarHeight > 0) {
                                param.height -= navigationBarHeight;
                            }
                        }
                    }


                    // Logs the computed sizes at error level under the tag shown.
                    Log.e("获取导航栏/底部横条高度", "realScreenHeight:" + realScreenHeight+" onlineViewBottomY:" + onlineViewBottomY+" dialogHeight:" + param.height);


                    // 设置对话框位置
                    param.gravity = Gravity.TOP | Gravity.START;
                    // With TOP|START gravity, y is an offset from the top edge, so the window
                    // begins at onlineViewBottomY.
                    param.y = onlineViewBottomY;

                    // Only this positioned branch clears the dimming itself.
                    if (isHide) {
                        // 取消背景变暗
                        win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }

                    // The attributes are applied once, after width, height, gravity and y are all
                    // set.
                    win.setAttributes(param);
                }
            }else{ // 默认底部
                CommonDialog.setIsHideWindow(dialog, Gravity.BOTTOM, isHide);
            }
        }else {
            CommonDialog.setWindowWarp(dialog, Gravity.RIGHT, context,0,0);
        }
        // Shown before the first load, so the list fills in after the dialog is visible.
        dialog.show();

        loadCurrentListData(); // 根据初始listType加载对应数据
    }



    /**
     * Requests one page of online channels for dept_id, key, page and limit, sorted ascending. The
     * reply arrives asynchronously, and the callback reads the page field as it stands at that
     * moment, not as it was when the request was sent.
     */
    private  void devicesChannelList(){
        String sortby = "ascending"; // 默认正序
        String sort = DataUtil.getSort(DataUtil.createChannelSortData(sortby));
        DeviceService.devicesChannelList(dept_id, key,page, limit,0,-1,0,sort,0,-1,new DeviceService.devicesChannelListCallback(){
            @Override
            public void onSuccess(DeviceChannelListModel data) {
                // Only code "200" updates the list. Other codes and onFailure leave list and
                // adapter unchanged. A reply that arrives after a switch to the clock-in tab is
                // dropped.
                if (listType != 0) {
                    return;
                }
                switch (data.getCode()){
                    case "200":
                        List<DeviceChannelListModel.DataDTO.ListDTO> listNew = data.getData().getList();
                        // 加载分页数据时，区分首次加载/刷新与加载更多
                        ListUtils.handlePagedDataLoad(
                                page,
                                limit,
                                listNew,
                                list,
                                mAdapter,
                                binding.commonSmartRefreshView.smartRefreshLayout,
                                binding.commonSmartRefreshView.noDataView,
                                binding.commonSmartRefreshView.recyclerView
                        );
                        break;
                    // Any code other than "200" is handled the same way as a request failure.
                    default:
                        onChannelListFailed();
                        break;
                }
            }
            @Override
            public void onFailure(String errorMsg) {
                onChannelListFailed();
            }
        });
    }

    /**
     * Undoes a load-more increment so the same page is retried. For example, a failed request for
     * page 3 leaves page at 2, and the next load-more asks for 3 again. Page 1 is never lowered.
     * Both indicators are closed because either one may have started the request.
     */
    private void onChannelListFailed() {
        if (page > 1) {
            page--;
        }
        binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
        binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Reads the locally stored clock-in records and rebuilds clockInList in place. With a null or
     * empty key, every record is kept. Otherwise only records whose channelName contains key are
     * kept, and the match is case-sensitive: key "Gate" matches "Gate 2" but not "gate 2".
     */
    private void loadRecentlyClockInList() {
        RecentlyClockIn.getList(mContext, new RecentlyClockIn.DataCallback<List<RecentlyClockInModel>>() {
            @Override
            public void onResult(List<RecentlyClockInModel> result) {
                clockInList.clear();
                // A null result leaves clockInList empty, which shows the no-data view.
                if (result != null) {
                    if (key == null || key.isEmpty()) {
                        clockInList.addAll(result);
                    } else {
                        for (RecentlyClockInModel item : result) {
                            // 跳过 channelName 为 null 的记录
                            if (item.channelName != null && item.channelName.contains(key)) {
                                clockInList.add(item);
                            }
                        }
                    }
                }
                // Notifies after the list is rebuilt. Both indicators are then closed, because
                // this path serves refresh, load-more and tab switches.
                mClockInAdapter.notifyDataSetChanged();

                binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                // An empty result shows noDataView in place of the grid.
                if (clockInList.isEmpty()) {
                    binding.commonSmartRefreshView.noDataView.setVisibility(View.VISIBLE);
                    binding.commonSmartRefreshView.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.commonSmartRefreshView.noDataView.setVisibility(View.GONE);
                    binding.commonSmartRefreshView.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Every reload goes through here, and listType picks the source. page and dept_id matter only
     * for the online request, while key is used by both.
     */
    private void loadCurrentListData() {
        if (listType == 0) {
            devicesChannelList();
        } else {
            loadRecentlyClockInList();
        }
    }

    /**
     * Both listeners report through the same callback and apply isClickCancel the same way. They
     * differ only in the item type they cast to and the channelId they pass.
     */
    private void setupItemClickListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast holds because mAdapter is only ever given ListDTO items.
                DeviceChannelListModel.DataDTO.ListDTO item = (DeviceChannelListModel.DataDTO.ListDTO) adapter.getData().get(position);
                String deviceSerial = item.getDeviceSerial();
                int channelNo = item.getChannelNo();
                int id = item.getId();

                if (onCameraSelectListener != null) {
                    onCameraSelectListener.onCameraSelected(deviceSerial, channelNo, id,item.getChannelName());
                }
                // When isClickCancel is false the dialog stays open, and each further tap reports
                // again.
                if (isClickCancel){
                    dialog.dismiss();
                }
            }
        });

        mClockInAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast holds because mClockInAdapter is only given RecentlyClockInModel items.
                RecentlyClockInModel item = (RecentlyClockInModel) adapter.getData().get(position);
                String deviceSerial = item.deviceSerial;
                int channelNo = item.channelNo;

                if (onCameraSelectListener != null) {
                    // Clock-in records carry no channel id, so 0 is passed for channelId.
                    onCameraSelectListener.onCameraSelected(deviceSerial, channelNo, 0,item.channelName);
                }
                if (isClickCancel){
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * On tab 0 the department and search controls are shown with the search box collapsed. On tab
     * 1 all of them are hidden, but key is not cleared, so an earlier search still filters the
     * clock-in list.
     */
    private void updateSearchAndDeptVisibility() {
        if (listType == 0) {
            binding.commonDeptAndSearchView.actionView.setVisibility(View.VISIBLE);
            binding.commonDeptAndSearchView.ssBtn.setVisibility(View.VISIBLE);
            binding.commonDeptAndSearchView.spaceNameLv.setVisibility(View.VISIBLE);
            binding.commonDeptAndSearchView.searchView.setVisibility(View.GONE); // 确保搜索框隐藏
        } else {
            binding.commonDeptAndSearchView.actionView.setVisibility(View.GONE);
            binding.commonDeptAndSearchView.ssBtn.setVisibility(View.GONE);
            binding.commonDeptAndSearchView.spaceNameLv.setVisibility(View.GONE);
            binding.commonDeptAndSearchView.searchView.setVisibility(View.GONE); // 确保搜索框隐藏
        }
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        // Does nothing if the dialog was never created or is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, at density 2.75,
     * 510 dp gives 1402.5 + 0.5 = 1403 px.
     */
    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Applies listType to the tab header and the grid. It stores the tab in the static
     * lastListType, marks the active title with bold text, the accent color and a visible
     * underline, and attaches the matching adapter. It loads nothing itself; callers follow it
     * with loadCurrentListData.
     */
    private void switchListType() {
        lastListType = listType;
        // 选中项的颜色和下划线可见性
        String leftColor = viewType == 1 ? "#ffffff" : "#333333";
        String rightColor = leftColor;
        if (listType == 0) {
            leftColor = "#00A9FE";
        } else {
            rightColor = "#00A9FE";
        }

        // 设置左侧标题颜色
        binding.leftTitle.setTextColor(Color.parseColor(leftColor));
        // 设置左侧下划线可见性
        binding.leftView.setVisibility(listType == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.leftTitle.setTypeface(listType == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        // 设置右侧标题颜色
        binding.rightTitle.setTextColor(Color.parseColor(rightColor));
        // 设置右侧下划线可见性
        binding.rightView.setVisibility(listType == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.rightTitle.setTypeface(listType == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        // 保留 RecyclerView 布局管理器设置
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

        // 切换 Adapter
        if (listType == 0) {
            binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        } else {
            binding.commonSmartRefreshView.recyclerView.setAdapter(mClockInAdapter);
        }

        // 更新搜索框和部门选择区域可见性
        updateSearchAndDeptVisibility();
    }
}
