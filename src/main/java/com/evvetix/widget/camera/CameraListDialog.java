/*
 * Shows a bottom-sheet or side-panel dialog listing camera channels in a two-column grid, where
 * the user can filter by department, search by name, page through results and pick one channel. A
 * static showDialog overload copies its options into a fresh instance and calls initDialog, which
 * styles and sizes the layout, wires every listener, shows the window and fires the first query.
 * Every later query goes through devicesChannelList, which reads the shared page, key and dept_id
 * fields, so each handler sets those fields before calling it. A sequence counter drops replies
 * from superseded requests, and a picked item is passed to the registered OnCameraSelectListener.
 */
package com.evvetix.widget.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.home.CameraAdapter;
import com.evvetix.common.DataUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.NavigationBarUtils;
import com.evvetix.common.ScreenUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.databinding.DialogCameraListViewBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄像头列表对话框
 * 该类用于显示摄像头列表，用户可以选择摄像头进行查看或操作
 */
public class CameraListDialog {

    /**
     * 摄像头选择监听器接口
     * 用于通知外部调用者当前选定的设备、通道和通道名称
     */
    public interface OnCameraSelectListener {
        /**
         * Called once per tapped item with the serial, channel number, record id and display name
         * read from that row; it fires before the dialog is optionally dismissed.
         */
        void onCameraSelected(String deviceSerial, int channelNo, int channelId, String channelName);
    }

    /**
     * 设置摄像头选择监听器
     * @param listener 监听器实例，用于获取用户选择的摄像头信息
     */
    public void setOnCameraSelectListener(OnCameraSelectListener listener) {
        // Can be set after showDialog returns, because the item click handler reads the field at
        // tap time rather than capturing it when wiring.
        this.onCameraSelectListener = listener;
    }

    // 分页参数
    private int page = 1;
    /**
     * Page size sent with every request; page starts at 1 and is reset to 1 by every search,
     * filter or refresh so the list is rebuilt from the top.
     */
    private int limit = 10;
    // 搜索关键字
    private String key = "";
    // 部门ID，用于根据部门过滤摄像头列表
    private int dept_id = 0;
    // Sequence number of the latest list request; replies to older requests are ignored.
    private int requestSeq = 0;

    // 摄像头选择监听器实例
    private CameraListDialog.OnCameraSelectListener onCameraSelectListener;
    // 对话框实例
    private Dialog dialog;
    // 绑定视图实例
    private DialogCameraListViewBinding binding;
    // 摄像头列表适配器
    private CameraAdapter mAdapter;
    // 摄像头列表数据源
    private List<DeviceChannelListModel.DataDTO.ListDTO> list = new ArrayList<>();
    // 是否取消对话框背后的遮罩
    private boolean isHide = false;
    // 点击列表项后是否关闭对话框
    private boolean isClickCancel = false;
    // 在线视图底部Y坐标，默认0
    private int onlineViewBottomY = 0;
    // 部门&空间选择弹窗是否使用横屏样式
    private boolean landscapeStyle = false;
    // 外部传进来的默认选中部门id/空间id/部门名称
    private int presetDeptId = 0;
    /**
     * Passed to the department/space picker only until the user has chosen once, after which
     * deptChosenByUser makes the picker receive 0 instead.
     */
    private int presetSpaceId = 0;
    /**
     * Shown as the filter label only when presetDeptId is non-zero and this string is non-null and
     * non-empty.
     */
    private String presetDeptName = "";
    // 用户是否主动选择过部门/空间（true 后部门&空间选择弹窗不再使用 presetSpaceId）
    private boolean deptChosenByUser = false;

    /**
     * 显示摄像头列表对话框
     * @param context 上下文信息，用于获取对话框布局和显示所需资源
     * @param type 样式
     * @param isHide 是否取消背景遮罩
     */
    public static CameraListDialog showDialog(Context context,
                                              int type,
                                              boolean isHide,
                                              boolean isClickCancel) {
        // Delegates with landscapeStyle false, which in turn uses no preset department, space or
        // name.
        return showDialog(context, type, isHide, isClickCancel, false);
    }

    public static CameraListDialog showDialog(Context context,
                                              int type,
                                              boolean isHide,
                                              boolean isClickCancel,
                                              boolean landscapeStyle) {
        // Fills the preset department id, space id and name with 0, 0 and an empty string, so
        // initDialog leaves dept_id at 0 and keeps the default label.
        return showDialog(context, type, isHide, isClickCancel, landscapeStyle, 0, 0, "");
    }

    /**
     * Fields must be assigned before initDialog, because initDialog reads presetDeptId, isHide and
     * the other flags while building and immediately shows the dialog.
     */
    public static CameraListDialog showDialog(Context context,
                                              int type,
                                              boolean isHide,
                                              boolean isClickCancel,
                                              boolean landscapeStyle,
                                              int presetDeptId,
                                              int presetSpaceId,
                                              String presetDeptName) {
        CameraListDialog cameraListDialog = new CameraListDialog();
        cameraListDialog.isHide = isHide;
        cameraListDialog.isClickCancel = isClickCancel;
        cameraListDialog.landscapeStyle = landscapeStyle;
        cameraListDialog.presetDeptId = presetDeptId;
        cameraListDialog.presetSpaceId = presetSpaceId;
        cameraListDialog.presetDeptName = presetDeptName;
        // The activity is null here, so the navigation-bar adjustment in initDialog is never
        // applied for dialogs built through this overload.
        cameraListDialog.initDialog(null, context, type);
        return cameraListDialog;
    }


    /**
     * 显示摄像头列表对话框
     * @param context 上下文信息，用于获取对话框布局和显示所需资源
     * @param type 样式
     * @param isHide 是否取消背景遮罩
     * @param isClickCancel 点击选择设备直接关闭弹窗
     */
    public static CameraListDialog showDialog(Activity activity,
                                              Context context,
                                              int type,
                                              boolean isHide,
                                              boolean isClickCancel) {
        // Delegates with onlineViewBottomY 0, which sends initDialog down the ordinary bottom or
        // right anchoring path.
        return showDialog(activity, context, type, isHide, isClickCancel, 0);
    }

    public static CameraListDialog showDialog(Activity activity,
                                              Context context,
                                              int type,
                                              boolean isHide,
                                              boolean isClickCancel,
                                              int onlineViewBottomY) {
        // This overload leaves landscapeStyle and the preset department fields at their defaults,
        // so the picker opens non-landscape with no preset space.
        CameraListDialog cameraListDialog = new CameraListDialog();
        cameraListDialog.isHide = isHide;
        cameraListDialog.isClickCancel = isClickCancel;
        // A positive value here, together with a type other than 1, makes initDialog anchor the
        // window just below that screen Y coordinate.
        cameraListDialog.onlineViewBottomY = onlineViewBottomY;
        cameraListDialog.initDialog(activity, context, type);
        return cameraListDialog;
    }

    /**
     * 初始化对话框
     * 该方法用于初始化对话框的样式、布局和点击事件等
     * @param context 上下文信息，用于获取对话框布局和显示所需资源
     */
    private void initDialog(Activity activity,
                            Context context,
                            int type) {
        // The dialog, binding and adapter are created once per instance here and reused by every
        // handler and by devicesChannelList for the rest of its life.
        dialog = new Dialog(context, R.style.BottomDialog);

        // 绑定布局
        binding = DialogCameraListViewBinding.inflate(LayoutInflater.from(context));
        // Content is set before styling so the bound views are attached to this dialog when their
        // backgrounds and colors change.
        dialog.setContentView(binding.getRoot());

        //对话框默认宽度为整个屏幕
        int dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        //默认高度375dp
        int dialogHeight = ScreenUtils.dp2px(context, 375.0F);
        // Type 1 is a dark panel whose width reuses the 375dp pixel value and whose height fills
        // the screen; it is later anchored to the right edge.
        if (type == 1){
            //深色样式，宽度375dp，高度为整个屏幕
            binding.dialogBg.setBackgroundResource(R.drawable.bg_464b53_t_80);
            binding.title.setTextColor(Color.parseColor("#ffffff"));
            binding.closeBtnIv.setBackgroundResource(R.mipmap.close_btn_4);
            binding.commonDeptAndSearchView.spaceNameLv.setBackgroundResource(R.drawable.bg_1d2127_15);
            binding.commonDeptAndSearchView.ssBtn.setBackgroundResource(R.drawable.bg_1d2127_15);
            binding.commonDeptAndSearchView.spaceName.setTextColor(Color.parseColor("#ffffff"));
            binding.commonDeptAndSearchView.ssTv.setTextColor(Color.parseColor("#ffffff"));
            binding.commonDeptAndSearchView.selectDownIcon.setBackgroundResource(R.mipmap.common_bottom_4);
            binding.commonDeptAndSearchView.ssIcon.setBackgroundResource(R.mipmap.search_icon_6);
            binding.commonDeptAndSearchView.commonSearchView.searchView.setBackgroundResource(R.drawable.bg_1d2127_15);
            binding.commonDeptAndSearchView.commonSearchView.searchEt.setTextColor(Color.parseColor("#ffffff"));
            binding.commonDeptAndSearchView.commonSearchView.searchEt.setHintTextColor(Color.parseColor("#999999"));
            binding.commonDeptAndSearchView.commonSearchView.tvCancel.setTextColor(Color.parseColor("#ffffff"));
            binding.commonDeptAndSearchView.commonSearchView.tvCancel.setBackgroundResource(R.drawable.bg_1d2127_15);
            // Width takes the already converted 375dp pixel count, so on a density of 3 the panel
            // is 1125 pixels wide.
            dialogWidth = dialogHeight;
            dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        }else if (type == 2){
            //深色样式
            binding.dialogBg.setBackgroundResource(R.drawable.bg_464b53_t_80);
            binding.title.setTextColor(Color.parseColor("#ffffff"));
            binding.closeBtnIv.setBackgroundResource(R.mipmap.close_btn_4);
            binding.commonDeptAndSearchView.spaceNameLv.setBackgroundResource(R.drawable.bg_1d2127_15);
            binding.commonDeptAndSearchView.ssBtn.setBackgroundResource(R.drawable.bg_1d2127_15);
            binding.commonDeptAndSearchView.spaceName.setTextColor(Color.parseColor("#ffffff"));
            binding.commonDeptAndSearchView.ssTv.setTextColor(Color.parseColor("#ffffff"));
            binding.commonDeptAndSearchView.selectDownIcon.setBackgroundResource(R.mipmap.common_bottom_4);
            binding.commonDeptAndSearchView.ssIcon.setBackgroundResource(R.mipmap.search_icon_6);
            binding.commonDeptAndSearchView.commonSearchView.searchView.setBackgroundResource(R.drawable.bg_1d2127_15);
            binding.commonDeptAndSearchView.commonSearchView.searchEt.setTextColor(Color.parseColor("#ffffff"));
            binding.commonDeptAndSearchView.commonSearchView.searchEt.setHintTextColor(Color.parseColor("#999999"));
            binding.commonDeptAndSearchView.commonSearchView.tvCancel.setTextColor(Color.parseColor("#ffffff"));
            binding.commonDeptAndSearchView.commonSearchView.tvCancel.setBackgroundResource(R.drawable.bg_1d2127_15);
            //宽度为整个屏幕，高度375dp
            dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        }else {
            //默认对话框，宽高为整个屏幕
            binding.dialogBg.setBackgroundColor(Color.parseColor("#f8f8f8"));
            if (type == 0) {
                binding.title.setTextColor(Color.parseColor("#333333"));
                binding.closeBtnIv.setBackgroundResource(R.mipmap.close_btn2);
            }
            // Any type other than 1 or 2 gets the light background and full-screen height; only
            // type 0 also gets the dark title text and the alternate close icon.
            dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // 获取根布局的 LayoutParams
        ViewGroup.LayoutParams layoutParams = binding.dialogBg.getLayoutParams();

        // 设置宽度和高度
        if (layoutParams == null) {
            // 若不存在，创建一个新的 LayoutParams
            layoutParams = new ViewGroup.LayoutParams(dialogWidth, dialogHeight);
        } else {
            // 若存在，更新宽度和高度
            layoutParams.width = dialogWidth;
            // Both dimensions are applied to the inner background view here and again to the
            // window attributes further down, so the two stay consistent.
            layoutParams.height = dialogHeight;
        }

        // 应用 LayoutParams 到根布局
        binding.dialogBg.setLayoutParams(layoutParams);

        // 初始化RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter holds the same list instance that ListUtils later fills, so the list must
        // never be replaced with a new object.
        mAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        //隐藏筛选按钮
        binding.commonDeptAndSearchView.sxBtn.setVisibility(View.GONE);
        // 外部预设部门，作为默认选中显示，并作为接口查询部门过滤条件
        if (presetDeptId != 0) {
            // Seeding dept_id before the first devicesChannelList call makes the very first query
            // already filtered by the preset department.
            dept_id = presetDeptId;
            if (presetDeptName != null && !presetDeptName.isEmpty()) {
                binding.commonDeptAndSearchView.spaceName.setText(presetDeptName);
            }
        }


        /**
         * 搜索按钮 切换状态
         * 函数目的：当用户点击搜索按钮时，显示搜索框并隐藏操作视图，使界面转换为搜索状态。
         */
        binding.commonDeptAndSearchView.ssBtn.setOnClickListener(view -> {
            // Swaps the department/search action row for the search box; the delete and cancel
            // handlers below perform the reverse swap.
            binding.commonDeptAndSearchView.actionView.setVisibility(View.GONE);
            binding.commonDeptAndSearchView.searchView.setVisibility(View.VISIBLE);
        });
        /**
         * 调用抽象的搜索工具类
         */
        SearchUtils.setupSearchEditText(
                binding.commonDeptAndSearchView.commonSearchView.searchEt,
                binding.commonDeptAndSearchView.commonSearchView.ivDelKeyword,
                binding.commonDeptAndSearchView.commonSearchView.tvCancel,
                context,
                context.getString(R.string.common_video_search_name_input),
                null,
                (keyword) -> {
                    //重置状态参数
                    key = keyword;
                    // Each new keyword restarts from page 1 so results from the previous search
                    // are replaced rather than appended.
                    page = 1;
                    //调用接口
                    devicesChannelList();
                }
        );
        /**
         * 删除
         */
        binding.commonDeptAndSearchView.commonSearchView.ivDelKeyword.setOnClickListener(view -> {
            // The delete icon and the cancel button run the same reset: restore the action row,
            // clear the keyword, hide cancel and reload page 1 unfiltered by name.
            binding.commonDeptAndSearchView.actionView.setVisibility(View.VISIBLE);
            binding.commonDeptAndSearchView.searchView.setVisibility(View.GONE);
            key = "";
            page = 1;
            // The text box is cleared to the same empty key so the visible input matches the value
            // sent with the next request.
            binding.commonDeptAndSearchView.commonSearchView.searchEt.setText(key);
            binding.commonDeptAndSearchView.commonSearchView.tvCancel.setVisibility(View.GONE);
            devicesChannelList();
        });
        /**
         * 取消
         */
        binding.commonDeptAndSearchView.commonSearchView.tvCancel.setOnClickListener(view -> {
            binding.commonDeptAndSearchView.actionView.setVisibility(View.VISIBLE);
            binding.commonDeptAndSearchView.searchView.setVisibility(View.GONE);
            key = "";
            page = 1;
            binding.commonDeptAndSearchView.commonSearchView.searchEt.setText(key);
            binding.commonDeptAndSearchView.commonSearchView.tvCancel.setVisibility(View.GONE);
            devicesChannelList();
        });
        /**
         * 部门&空间选择
         * 函数目的：点击部门&空间选择按钮，弹出部门&空间选择对话框，并传递当前选中的部门ID和空间ID。
         */
        binding.commonDeptAndSearchView.spaceNameLv.setOnClickListener(view -> {
            // The picker is handed the current dept_id so it can show the active selection, and
            // its callbacks overwrite dept_id before reloading page 1.
            new DeptAndSpaceSelectDialog()
                    .setDeptId(dept_id)
                    //用户已经选择部门的话，设置 空间无效
                    .setSpaceId(deptChosenByUser ? 0 : presetSpaceId)
                    .setIsSingleSelect(true)
                    .setAllowEmptySelect(true) // 允许空选择
                    .setCateg(1)
                    .setLandscapeStyle(landscapeStyle)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onSpaceSelected(int deptId, String deptName, int spaceId) {
                            // Only the department id is kept from a space selection; the chosen
                            // spaceId is not stored or sent with the channel request.
                            dept_id = deptId;
                            deptChosenByUser = true;
                            binding.commonDeptAndSearchView.spaceName.setText(deptName);
                            page = 1;
                            devicesChannelList();
                        }

                        @Override
                        public void onDeptSelected(int deptId, String deptName, int level, List<DeptTreeAllModel.DeptTreeItem> deptTree) {
                            dept_id = deptId;
                            // Marking a user choice stops presetSpaceId from being passed to later
                            // picker openings.
                            deptChosenByUser = true;
                            // 更新显示并刷新列表
                            binding.commonDeptAndSearchView.spaceName.setText(deptName);
                            page = 1;
                            devicesChannelList();
                        }

                        // Cancelling the picker keeps the current filter and triggers no reload.
                        @Override
                        public void onCancel() {

                        }
                    })
                    .showDialog(context, "");
        });
        /**
         * 下拉刷新列表数据
         */
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Pull-to-refresh resets to the first page, which, per the page-1 handling in
            // ListUtils, replaces the cached rows instead of appending.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                devicesChannelList();
            }
        });
        /**
         * 加载更多
         */
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the call because devicesChannelList reads the field.
                page = page + 1;
                devicesChannelList();
            }
        });
        /**
         * 列表点击
         * 函数目的：处理列表项的点击事件，当用户点击列表中的项目时，触发对摄像头选择的回调，并根据情况关闭对话框。
         */
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rows are read from the adapter's data at the tapped position, which is the same
                // shared list the pager fills.
                DeviceChannelListModel.DataDTO.ListDTO listDTO = (DeviceChannelListModel.DataDTO.ListDTO) adapter.getData().get(position);
                String deviceSerial = listDTO.getDeviceSerial();
                int channelNo = listDTO.getChannelNo();
                // channelId is the row's record id, distinct from channelNo, and both are
                // forwarded to the listener.
                int channelId = listDTO.getId();
                // 如果摄像头选择监听器不为空，则调用其回调方法
                if (onCameraSelectListener != null) {
                    onCameraSelectListener.onCameraSelected(
                            deviceSerial,
                            channelNo,
                            channelId,
                            listDTO.getChannelName());
                }
                // 判断点击后是否关闭对话框
                if (isClickCancel) {
                    // With isClickCancel false the dialog stays open, so several channels can be
                    // picked one after another.
                    dialog.dismiss();
                }
            }
        });

        /**
         * 点击关闭按钮时，关闭对话框。
         */
        binding.closeBtn.setOnClickListener(view -> dialog.dismiss());

        // The window may be null, in which case sizing and gravity are skipped but the dialog is
        // still shown and queried.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = dialogWidth;
            //如果外部赋值，代表需要这种布局
            if (onlineViewBottomY > 0 && type != 1){
                // 获取屏幕的真实高度（包括导航栏和状态栏）
                DisplayMetrics metrics = new DisplayMetrics();
                // Real metrics include status and navigation bars, which matches onlineViewBottomY
                // being a raw screen coordinate; for example 2400 minus 600 gives a height of
                // 1800.
                dialogWindow.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                int realScreenHeight = metrics.heightPixels;
                int AdjustedHeight = realScreenHeight - onlineViewBottomY;
                lp.height = AdjustedHeight;
                // 获取底部导航栏高度
                if (activity != null && NavigationBarUtils.isNavigationBarVisible(activity)) {
                    // Continuing the example, a 120 pixel navigation bar lowers the height to 1680
                    // so the panel ends above the bar; this needs a non-null activity.
                    int navigationBarHeight = NavigationBarUtils.getBottomBarHeight(context, activity);
                    if (navigationBarHeight > 0) {
                        // 如果导航栏高度大于0，则减去导航栏高度
                        lp.height = AdjustedHeight - navigationBarHeight;
                    }
                }
                Log.e("获取导航栏/底部横条高度", "realScreenHeight:" + realScreenHeight + " onlineViewBottomY:" + onlineViewBottomY + " dialogHeight:" + lp.height);

                // 设置 Dialog 的位置
                lp.gravity = Gravity.TOP | Gravity.START; // 设置对齐方式为顶部和左边
                // With top-start gravity, y is measured from the top of the screen, so the panel
                // starts exactly at the given bottom coordinate.
                lp.y = onlineViewBottomY; // 设置距离顶部的偏移量
                if (isHide){
                    // 取消全局遮罩
                    dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }else {
                if (type != 1){
                    // Bottom-anchored styles take the computed height, then CommonDialog applies
                    // bottom gravity and the isHide dimming choice.
                    lp.height = dialogHeight;
                    CommonDialog.setIsHideWindow(dialog, Gravity.BOTTOM, isHide);
                }else {
                    // Type 1 never takes the offset branch and is wrapped to the right edge
                    // instead, so isHide has no effect for it here.
                    CommonDialog.setWindowWarp(dialog, Gravity.RIGHT, context, 0, 0);
                }
            }
            // Writing the attributes back is what applies the width, height and offset chosen
            // above to the window.
            dialogWindow.setAttributes(lp);
        }
        // The first query runs after show, so the refresh layout and empty view exist and are
        // attached before any reply reaches them.
        dialog.show(); // 显示对话框
        //查询摄像头列表数据
        devicesChannelList();
    }

    /**
     * 列表数据
     */
    private void devicesChannelList(){
        // The sort argument is rebuilt on every call from the same ascending channel sort, so all
        // pages share one ordering.
        String sort = DataUtil.getSort(DataUtil.createChannelSortData("ascending"));
        // Incrementing before the request gives this call a number no other call shares; replies
        // compare against the field, so only the newest request's answer is applied.
        final int seq = ++requestSeq;
        // dept_id, key, page and limit are read from the fields at call time, which is why every
        // handler sets them first.
        DeviceService.devicesChannelList(
                dept_id,
                key,
                page,
                limit,
                0,
                -1,
                0,
                sort,
                0,
                -1,
                new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel result) {
                // Only code "200" updates the list.
                if (seq != requestSeq) {
                    // Example: a refresh issues request 3 and a load-more issues request 4; if 3
                    // answers after 4 was sent, 3 is discarded here.
                    return;
                }
                // Codes are compared as strings, so any value other than the literal "200" is
                // treated as a failure.
                switch (result.getCode()){
                    case "200":
                        //处理分页
                        List<DeviceChannelListModel.DataDTO.ListDTO> data = result.getData().getList();
                        // ListUtils merges this page into the shared list using page and limit,
                        // updates the adapter, ends the refresh or load-more state and toggles the
                        // empty view against the grid.
                        ListUtils.handlePagedDataLoad(
                                //分页参数
                                page,
                                limit,
                                //传入的集合
                                data,
                                //设置缓存中的集合
                                list,
                                mAdapter,
                                //下拉加载
                                binding.commonSmartRefreshView.smartRefreshLayout,
                                //数据为空显示
                                binding.commonSmartRefreshView.noDataView,
                                //数据显示列表
                                binding.commonSmartRefreshView.recyclerView
                        );
                        break;
                    default:
                        // A non-200 reply takes the same path as a transport failure so the pager
                        // state is restored in one place.
                        onListLoadFailed();
                        break;
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // A stale failure is ignored too, so an old error cannot undo the page number of a
                // newer request.
                if (seq != requestSeq) {
                    return;
                }
                onListLoadFailed();
            }
        });
    }

    private void onListLoadFailed(){
        // Whatever page value ListUtils returns replaces the field, so a failed load-more does not
        // leave page pointing past the last page actually loaded.
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }

    /**
     * 关闭对话框
     * 该方法用于关闭当前显示的对话框
     * 在需要用户关闭对话框或者程序逻辑判断时调用此方法
     */
    public void dismiss() {
        // 检查对话框不为空且当前正在显示，然后关闭它
        if (dialog != null && dialog.isShowing()) {
            // The null and showing checks make calls before initDialog or after an earlier dismiss
            // do nothing.
            dialog.dismiss(); // 关闭对话框的方法
        }
    }

}
