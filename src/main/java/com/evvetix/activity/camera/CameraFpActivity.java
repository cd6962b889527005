/*
 * Shows camera channels as a vertical list where each row has its own player, held by the adapter
 * in a map keyed by device serial plus "_" plus channel number. Rows come either from a list
 * passed in the intent (isLoadData 1) or from paged service calls by department or by favorite
 * group, and the first resume sends that request. A tap selects a row: the index is kept in
 * curPosition, and the bottom action bar controls that row's player until the row is tapped again,
 * another row is chosen or the list scrolls. A double tap or the row's full-screen button opens
 * CameraFpHActivity with the current filters, the rows and channelModel.
 */
package com.evvetix.activity.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.DataUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.camera.LimitModelUtils;
import com.evvetix.common.camera.ServiceNotice;
import com.evvetix.databinding.ActivityCameraFpBinding;
import com.evvetix.databinding.OnlineSxtActionView2Binding;
import com.evvetix.ezplay.CameraTimeUtil;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CameraDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.camera.CameraVideoModeDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.videogo.openapi.EZConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraFpActivity extends BaseNewActivity<ActivityCameraFpBinding> {

    private Context mContext = this;
    private CameraFpAdapter mAdapter;
    private CameraActionAdapter cameraActionAdapter;
    /**
     * Rows shown on screen. The adapter is built over this same list object, and getCurrentPlayer
     * indexes it with curPosition. toFull and the multi-select dialog also receive it.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Rows picked in the multi-select dialog. They are forwarded as the "list" extra of a new
     * instance of this screen.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> showList = new ArrayList<>();
    private List<CameraFpActionModel> cameraFpActionModelList = new ArrayList<>();
    /**
     * Channel handed to full screen, to the definition dialog, to the detail screen and to the
     * service-status check. It starts as an empty object, so those see an empty model until a row
     * is tapped or a first page loads.
     */
    private DeviceChannelListModel.DataDTO.ListDTO channelModel = new DeviceChannelListModel.DataDTO.ListDTO();

    //类别
    private int listType = 0 ;//0-指定部门  1-分组
    private String dept_name = "" ;//部门名称
    private String favorite_name = "" ;

    //获取数据
    private int dept_id = 0 ;
    /**
     * Used only as a filter in the department request.
     */
    private int devices_id = 0;
    /**
     * initData overwrites this with the intent value, which is 0 when the extra is absent.
     */
    private int groupId = -1 ;
    private int changeStatusType = -1 ;
    private List<ChannelSortModel> channelSortModelList = new ArrayList<>();
    /**
     * Nothing here assigns this after its initializer, so the department request and the select
     * dialog always receive 0.
     */
    private int is_current_dept_level = 0 ;
    /**
     * Likewise never reassigned, so the department request always sends 0.
     */
    private int status_refresh = 0;
    private String key = "" ;
    /**
     * Page number starting at 1. Refresh resets it, load more increments it, and onListLoadFailed
     * replaces it with what ListUtils returns.
     */
    private int page = 1 ;
    private int limit = 10 ;

    /**
     * Adapter index of the selected row, or -1 when no row is selected. The tap listener, the
     * scroll listener, the action bar and getCurrentPlayer all read it.
     */
    private int curPosition = -1;
    /**
     * 1 means the rows arrived in the intent. The multi-select button is then hidden and refresh
     * and load more are disabled.
     */
    private int isLoadData = 0 ;
    /**
     * Never reset, so only the adapter's first auto-click in this activity's life selects a row.
     * Later auto-clicks, even after a refresh, are ignored.
     */
    private boolean isFirstItemAutoClickDone = false;
    private boolean isListRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityCameraFpBinding initBinding() {
        return ActivityCameraFpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        devices_id = getIntent().getIntExtra("devices_id",0);
        isLoadData = getIntent().getIntExtra("isLoadData",0);
        listType = getIntent().getIntExtra("listType",0);
        dept_id = getIntent().getIntExtra("dept_id",0);
        groupId = getIntent().getIntExtra("groupId",0);
        changeStatusType = getIntent().getIntExtra("changeStatusType",0);
        // getSerializableExtra gives null when the extra is absent.
        channelSortModelList = (List<ChannelSortModel>) getIntent().getSerializableExtra("channelSortModelList");
        key = getIntent().getStringExtra("key");
        dept_name = getIntent().getStringExtra("dept_name");
        favorite_name = getIntent().getStringExtra("favorite_name");
        // Entries of the bottom action bar. The getType string of each entry picks its branch in
        // the action bar listener.
        cameraFpActionModelList = AuthsUtils.initCameraFpAction();

        // In this mode the passed rows replace the empty list, and getList sends no request.
        if(isLoadData == 1){
            //使用传入的列表数据
            list = (List<DeviceChannelListModel.DataDTO.ListDTO>) getIntent().getSerializableExtra("list");
        }

        //重置自动播放索引
        SharedPreferencesUtils.setIntValue(StaticDataUtils.curPlayNum,0);
    }

    @Override
    protected void initViews() {
        // 设置标题
        if(listType == 4){
            //临时多屏单屏播放的单个摄像头
            binding.commonTitle.leftTv.setText(getString(R.string.device_device_10));
            binding.commonTitle.centerText.setText(getString(R.string.camera_fp_device_multi));
            //再更新一下界面数据
            listType = 0 ;
        }else {
            // The switch has no default branch, so any other type keeps the layout's own title
            // texts.
            switch (listType) {
                case 0:
                    binding.commonTitle.leftTv.setText(getString(R.string.store_org_2));
                    // An empty department name gives the all-organisation title. Otherwise the
                    // name is put into a formatted title.
                    binding.commonTitle.centerText.setText(dept_name.isEmpty() ? getString(R.string.camera_fp_all_org_multi) : getString(R.string.camera_fp_multi_suffix, dept_name));
                    break;
                case 1:
                    binding.commonTitle.leftTv.setText(getString(R.string.store_text_20));
                    // A missing favorite name gives the generic multi-screen title.
                    binding.commonTitle.centerText.setText(favorite_name == null ? getString(R.string.camera_fp_multi) : favorite_name);
                    break;
            }
        }

        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        // Hidden for passed-in lists, so a selection screen offers no further selection.
        binding.btn1.setVisibility(isLoadData != 0 ? View.GONE : View.VISIBLE);
        // Shows the local row count for now. initList later writes the server total in its place.
        binding.numTv.setText(getString(R.string.camera_fp_total_count, list.size()));
        binding.bottomView.setVisibility(View.GONE);
        //播放路数限制提示
        int limitNum = SharedPreferencesUtils.getIntValue(StaticDataUtils.limitNum);
        int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
        // The toast shows only when the limit is below 4, is not -1 and role is 0. For example,
        // limit 2 with role 0 shows it, and limit -1 shows nothing.
        if(limitNum < 4 && limitNum != -1 && role == 0){
            CustomToast.showCustomToast(mContext,getString(R.string.camera_play_limit_by_admin), Gravity.CENTER,0,0,0);
        }
        // This must run before listItemClick, which attaches listeners to mAdapter and
        // cameraActionAdapter. Both are created only here.
        initRecyclerView();
        listItemClick();
        pullAndDown();
        initClickListeners();
        super.initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume sends the list request; later resumes, such as the return from
        // full screen, keep the rows already loaded.
        if (!isListRequested) {
            // The flag is set before the request, so a resume while the request is still running
            // does not send a second one.
            isListRequested = true;
            initApi();
        }

        // 视频播放计时
        CameraTimeUtil.startTimer(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 销毁所有播放器实例
        if (mAdapter != null) {
            // mAdapter is null only when initViews never ran.
            mAdapter.releaseAllPlayers();
        }
        CameraTimeUtil.stopTimer();
    }

    private void initRecyclerView(){
        // Change animations are turned off so that selection and status updates redraw the video
        // rows in place, without a cross-fade. The cast relies on the default animator being a
        // SimpleItemAnimator.
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // 禁用默认的改变动画
        RecyclerView.ItemAnimator itemAnimator = binding.commonSmartRefreshView.recyclerView.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        // The adapter shares the list object and reports two events back: its own auto-click of a
        // row, and a tap on a row's play button.
        mAdapter = new CameraFpAdapter(R.layout.item_camera_fp_view1, list, new CameraFpAdapter.CameraFpClickListener() {
            @Override
            public void onItemAutoClicked(DeviceChannelListModel.DataDTO.ListDTO item, int position) {
                // 首次数据加载后执行
                if (!isFirstItemAutoClickDone) {
                    isFirstItemAutoClickDone = true;
                    //模拟列表触摸事件
                    listItemClickLogic(item, position);
                }
            }

            @Override
            public void onPlayBtnClicked(DeviceChannelListModel.DataDTO.ListDTO item, int position) {
                // Players are looked up by serial, "_" and channel number. For serial "A" and
                // channel 2 the key is "A_2", and every lookup in this screen builds the same
                // form.
                String currentChannelId = item.getDeviceSerial() + "_" + item.getChannelNo();
                SurfaceCameraPlayer player = mAdapter.getPlayerMap().get(currentChannelId);
                if (player != null) {
                    // Play starts only when the adapter already has a player for this row. The
                    // play action is then shown as active.
                    player.startPlay();
                    if (cameraActionAdapter != null){
                        cameraActionAdapter.updateFunctionStateByType("play", true);
                    }
                }
            }
        });
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        //全屏功能按钮列表
        binding.actionRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // 禁用默认的改变动画
        RecyclerView.ItemAnimator actionItemAnimator = binding.actionRecyclerView.getItemAnimator();
        ((SimpleItemAnimator) actionItemAnimator).setSupportsChangeAnimations(false);

        cameraActionAdapter = new CameraActionAdapter(R.layout.camera_fp_action_item, cameraFpActionModelList);
        cameraActionAdapter.setSpanCount(6);
        binding.actionRecyclerView.setAdapter(cameraActionAdapter);
    }

    private void initClickListeners(){
        //返回
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());

        //多选
        binding.btn1.setOnClickListener(view -> CameraDialog.showFpCameraSelectDialog(mContext, list, showList, channelSortModelList, listType, dept_id, groupId, changeStatusType, is_current_dept_level, key, new CameraDialog.OnShowFpCameraSelectDialogListener() {
            @Override
            public void onSubmit(List<DeviceChannelListModel.DataDTO.ListDTO> data) {
                showList = data;

                Intent intent = new Intent(mContext, CameraFpActivity.class);
                intent.putExtra("dept_name",dept_name);
                intent.putExtra("listType",listType);
                intent.putExtra("dept_id",dept_id);
                intent.putExtra("groupId",groupId);
                intent.putExtra("changeStatusType",changeStatusType);
                intent.putExtra("channelSortModelList",(Serializable) channelSortModelList);
                intent.putExtra("key",key);
                intent.putExtra("isLoadData",1);
                intent.putExtra("list",(Serializable) showList);
                startActivity(intent);
            }
        }));
        //全屏
        binding.btn2.setOnClickListener(view -> {
            // Opens full screen with whatever channelModel holds at that moment.
            toFull();
        });
    }


    private void initApi(){
        getList();
    }

    private void getList(){
        // Only listType 0 (department) and 1 (group) send a request. Any other value loads
        // nothing.
        if(isLoadData == 0){
            //初始化列表信息
            switch (listType){
                case 0 ://指定部门
                    devicesChannelList(dept_id);
                    break;
                case 1 ://分组
                    devicesChannelMemberFavoriteList();
                    break;
            }
        }else {
            // Preloaded rows have no request to repeat, so pull to refresh and load more are both
            // switched off.
            binding.commonSmartRefreshView.smartRefreshLayout.setEnableRefresh(false);
            binding.commonSmartRefreshView.smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    private void listItemClick(){
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // Two taps on the same position less than this many milliseconds apart count as a
            // double tap.
            private static final long DOUBLE_CLICK_TIME_DELTA = 300; // 双击时间间隔阈值
            // Keyed by adapter position and kept for the listener's lifetime, so after a refresh a
            // stored time applies to whatever row now sits at that position.
            private final Map<Integer, Long> clickTimeMap = new HashMap<>(); // 记录每个位置的点击时间

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DeviceChannelListModel.DataDTO.ListDTO item = (DeviceChannelListModel.DataDTO.ListDTO) adapter.getData().get(position);
                String currentChannelId = item.getDeviceSerial() + "_" + item.getChannelNo();
                SurfaceCameraPlayer player = mAdapter.getPlayerMap().get(currentChannelId);

                // 获取点击事件的视图ID
                int viewId = view.getId();

                // touch_receiver handles single and double taps, and to_full is the explicit
                // full-screen button. Other child views do nothing.
                if (viewId == R.id.touch_receiver) {
                    long currentTime = System.currentTimeMillis();
                    // The first tap on a position reads 0, so the difference is the whole clock
                    // value and that tap always counts as a single tap. Only single taps store
                    // their time, and a double tap clears it. Taps at t, t+150 and t+280 ms on one
                    // row therefore give a single tap, a double tap and then a single tap.
                    long lastClickTime = clickTimeMap.getOrDefault(position, 0L);

                    // 如果是双击操作
                    if (currentTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
                        // 双击逻辑，执行全屏切换
                        channelModel = item;
                        clickTimeMap.remove(position);
                        // The first tap of the pair already ran the single-tap branch, so the
                        // row's selection has changed before full screen opens.
                        toFull(); // 执行全屏切换操作
                    } else {
                        // 单击逻辑
                        channelModel = item;
                        // 记录点击时间
                        clickTimeMap.put(position, currentTime);

                        // A second single tap on the selected row deselects it. Sound goes off,
                        // recording stops, the play, audio and record actions are cleared and the
                        // bar is hidden.
                        if (curPosition == position) {
                            // 如果再次点击同一个条目
                            mAdapter.setSelectedPosition(-1);
                            if (player != null && player.getEZPlayer() != null) {
                                // 关闭声音和录制
                                player.getEZPlayer().closeSound();
                                player.stopRecord();
                            }

                            if (cameraActionAdapter != null) {
                                cameraActionAdapter.updateFunctionStateByType("audio", false);
                                cameraActionAdapter.updateFunctionStateByType("camera:record", false);
                                cameraActionAdapter.updateFunctionStateByType("play", false);
                            }

                            curPosition = -1;
                            binding.bottomView.setVisibility(View.GONE); // 隐藏底部视图
                        } else {
                            // 点击不同的条目
                            if (curPosition != -1 && curPosition != position) {
                                DeviceChannelListModel.DataDTO.ListDTO curItem = (DeviceChannelListModel.DataDTO.ListDTO) adapter.getData().get(curPosition);
                                String curChannelId = curItem.getDeviceSerial() + "_" + curItem.getChannelNo();
                                SurfaceCameraPlayer curPlayer = mAdapter.getPlayerMap().get(curChannelId);
                                if (curPlayer != null && curPlayer.getEZPlayer() != null) {
                                    curPlayer.getEZPlayer().closeSound();
                                    curPlayer.stopRecord();
                                }

                                if (cameraActionAdapter != null) {
                                    cameraActionAdapter.updateFunctionStateByType("audio", false);
                                    cameraActionAdapter.updateFunctionStateByType("camera:record", false);
                                }
                            }

                            // 设置新的选中条目
                            mAdapter.setSelectedPosition(position);
                            // The bar follows the new row: play shows as active when the status is
                            // 1, and definition takes the flow pattern. With no player, the
                            // previous values stay. Unlike the automatic first selection, this
                            // branch does not open sound.
                            if (player != null) {
                                int currentStatus = player.getmCurrentStatus();
                                int flowPattern = player.getFlowPattern();
                                if (cameraActionAdapter != null) {
                                    cameraActionAdapter.updateFunctionStateByType("play", currentStatus == 1);
                                    cameraActionAdapter.updateFunctionValueByType("definition", flowPattern);
                                }
                            }

                            curPosition = position;
                            binding.bottomView.setVisibility(View.VISIBLE); // 显示底部视图
                        }
                    }
                } else if (viewId == R.id.to_full) {
                    // 处理单独的“全屏”按钮点击
                    channelModel = item;
                    toFull(); // 执行全屏操作
                }
            }
        });

        //滑动时取消当前选中条目
        binding.commonSmartRefreshView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (curPosition != -1) {

                    // curPosition is read as an index into the adapter data.
                    DeviceChannelListModel.DataDTO.ListDTO item = mAdapter.getData().get(curPosition);
                    String currentChannelId = item.getDeviceSerial() + "_" + item.getChannelNo();
                    SurfaceCameraPlayer player = mAdapter.getPlayerMap().get(currentChannelId);

                    if (player != null && player.getEZPlayer() != null) {
                        // 关闭声音和录制
                        player.getEZPlayer().closeSound();
                        player.stopRecord();
                    }

                    if (cameraActionAdapter != null) {
                        // 更新功能状态
                        cameraActionAdapter.updateFunctionStateByType("audio", false);
                        cameraActionAdapter.updateFunctionStateByType("camera:record", false);
                    }
                    // 重置选中状态和位置
                    mAdapter.setSelectedPosition(-1);
                    curPosition = -1;
                    binding.bottomView.setVisibility(View.GONE); // 隐藏底部视图
                }
            }
        });

        //底部操作栏功能点击
        cameraActionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CameraFpActionModel cameraFpActionModel = (CameraFpActionModel) adapter.getData().get(position);
                SurfaceCameraPlayer player = getCurrentPlayer();
                if(player == null){
                    CustomToast.showCustomToast(mContext, getString(R.string.camera_fp_select_one_first), Gravity.CENTER,0,0,0);
                    return;
                }

                //限制功能
                boolean flag = Arrays.asList(LimitModelUtils.unActivateLimitModel).contains(cameraFpActionModel.getType());
                // channelModel is normally the last row tapped. The automatic first selection does
                // not set it, so it can name a different channel than the row at curPosition.
                if (!ServiceNotice.isServiceStatusOpen(mContext, channelModel) && flag) {
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.activate_notice_2), Gravity.CENTER,0,0,0);
                    return;
                }

                // Types with no case change nothing except the notify at the end. Branches that
                // return early because of a missing permission skip that notify.
                switch (cameraFpActionModel.getType()){
                    case "definition":
                        if (player.getEZPlayer() != null) {
                            // A quality picked in the dialog is applied to the player and stored
                            // as the action's value, so the dialog opens on it next time.
                            CameraVideoModeDialog.show(mContext, channelModel.getDeviceSerial(), cameraFpActionModel.getValue(), 90, 80, 80, new CameraVideoModeDialog.OnVideoModeSelectedListener() {
                                @Override
                                public void onAction(EZConstants.EZVideoLevel qualityMode) {
                                    player.setQualityMode(qualityMode);
                                    cameraFpActionModel.setValue(qualityMode.getVideoLevel());
                                    cameraActionAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                        break;
                    case "play": // 播放暂停
                        ImageView cameraImg = (ImageView) mAdapter.getViewByPosition(curPosition, R.id.sxt_img);
                        ImageView playBtn = (ImageView) mAdapter.getViewByPosition(curPosition, R.id.play_btn);

                        // Status 0 starts play and status 1 stops it. Any other status leaves both
                        // the player and the action unchanged.
                        if (player.getmCurrentStatus() == 0) {
                            player.startPlay();
                            cameraFpActionModel.setSelect(true);
                            if (playBtn != null) {
                                cameraImg.setVisibility(View.GONE);
                                playBtn.setVisibility(View.GONE);
                            }
                        } else if (player.getmCurrentStatus() == 1) {
                            player.stopPlay();
                            cameraFpActionModel.setSelect(false);
                            if (playBtn != null) {
                                cameraImg.setVisibility(View.VISIBLE);
                                playBtn.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case "audio": // 声音
                        if (player.getEZPlayer() != null) {
                            // Sound follows the action's own select flag, not the player's state.
                            // The flag is true after listItemClickLogic opened sound, so the first
                            // press closes it.
                            if (!cameraFpActionModel.isSelect()) {
                                player.getEZPlayer().openSound();
                                cameraFpActionModel.setSelect(true);
                            } else {
                                player.getEZPlayer().closeSound();
                                cameraFpActionModel.setSelect(false);
                            }
                        }
                        break;
                    case "PTZ"://云台操作
                        // Needs the "camera:yt" permission. The dialog is shown in mode 0 for the
                        // selected row, and its "dismiss" event clears the action.
                        if (!Utils.checkPermission(mContext, "camera:yt")) {
                            return;
                        }
                        if (player.getEZPlayer() != null) {
                            CameraDialog.showCameraFpActionDialog(mContext, player,mAdapter.getData().get(curPosition).getDeviceSerial(), (mAdapter.getData().get(curPosition).getChannelNo()), R.layout.online_sxt_action_view2, 0, OnlineSxtActionView2Binding.inflate(getLayoutInflater()), str -> {
                                switch (str){
                                    case "dismiss":
                                        cameraFpActionModel.setSelect(false);
                                        cameraActionAdapter.notifyDataSetChanged();
                                        break;
                                }
                            });
                            // Marked active only after the dialog is shown. The notify at the end
                            // of the listener draws it.
                            cameraFpActionModel.setSelect(true);
                        }
                        break;
                    case "camera:record"://录制
                        // Recording toggles on the action's select flag. Deselecting or switching
                        // rows calls stopRecord and clears this flag.
                        if (!cameraFpActionModel.isSelect()) {
                            player.startRecord();
                            cameraFpActionModel.setSelect(true);
                        } else {
                            player.stopRecord();
                            cameraFpActionModel.setSelect(false);
                        }
                        break;
                    case "snap"://抓图
                        // Snap and screenshot both call capturePicture and differ only in the
                        // boolean passed.
                        player.capturePicture(false);
                        break;
                    case "camera:screenshot"://截图
                        player.capturePicture(true);
                        break;
                    case "Intercom": // 对讲
                        // The intercom branch mirrors PTZ, with the "camera:dj" permission and
                        // dialog mode 1.
                        if (!Utils.checkPermission(mContext, "camera:dj")) {
                            return;
                        }
                        if (player.getEZPlayer() != null) {
                            CameraDialog.showCameraFpActionDialog(mContext, player,mAdapter.getData().get(curPosition).getDeviceSerial(), (mAdapter.getData().get(curPosition).getChannelNo()),R.layout.online_sxt_action_view2, 1, OnlineSxtActionView2Binding.inflate(getLayoutInflater()), str -> {
                                switch (str){
                                    case "dismiss":
                                        cameraFpActionModel.setSelect(false);
                                        cameraActionAdapter.notifyDataSetChanged();
                                        break;
                                }
                            });
                            cameraFpActionModel.setSelect(true);
                        }
                        break;
                    case "detail"://详情
                        // Detail opens for channelModel, not for the row at curPosition.
                        Intent intent = new Intent(mContext, CommonOnlineActivity.class);
                        intent.putExtra("deviceSerial",channelModel.getDeviceSerial());
                        intent.putExtra("channelNo",channelModel.getChannelNo());
                        intent.putExtra("tpp_id",channelModel.getTpp_id());
                        startActivity(intent);
                        break;
                }
                // Redraws the bar so select and value changes made above appear.
                cameraActionAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 列表触摸事件
     * @param item
     * @param position
     */
    private void listItemClickLogic(DeviceChannelListModel.DataDTO.ListDTO item, int position){
        // Runs only for the adapter's first auto-click. It selects like a tap, but it also opens
        // sound and marks audio active, and it leaves channelModel and the double-tap times
        // untouched.
        String currentChannelId = item.getDeviceSerial() + "_" + item.getChannelNo();
        SurfaceCameraPlayer player = mAdapter.getPlayerMap().get(currentChannelId);

        // 设置新的选中条目
        mAdapter.setSelectedPosition(position);
        if (player != null) {
            int currentStatus = player.getmCurrentStatus();
            int flowPattern = player.getFlowPattern();

            // 默认打开声音
            if (player.getEZPlayer() != null) {
                player.getEZPlayer().openSound();
            }

            // 更新底部控制栏状态
            if (cameraActionAdapter != null) {
                cameraActionAdapter.updateFunctionStateByType("play", currentStatus == 1);
                cameraActionAdapter.updateFunctionValueByType("definition", flowPattern);
                cameraActionAdapter.updateFunctionStateByType("audio", true);
            }
        }

        // Setting curPosition lets the action bar and getCurrentPlayer reach this row.
        curPosition = position;
        binding.bottomView.setVisibility(View.VISIBLE); // 显示底部视图
    }

    private void pullAndDown(){
        // Refresh releases every player and clears curPosition before page 1 is requested again.
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // 释放所有播放器
                mAdapter.releaseAllPlayers();
                curPosition = -1;
                page = 1;
                getList();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request. On failure, onListLoadFailed lets
                // ListUtils pick the page to keep.
                page++;
                getList();
            }
        });
    }

    /**
     * Full screen gets the current mode, the filters, the rows and channelModel. dept_name and
     * favorite_name are not sent.
     */
    private void toFull() {

        // 创建Intent
        Intent intent = new Intent(mContext, CameraFpHActivity.class);
        intent.putExtra("listType", listType);
        intent.putExtra("dept_id", dept_id);
        intent.putExtra("groupId", groupId);
        intent.putExtra("changeStatusType", changeStatusType);
        intent.putExtra("channelSortModelList", (Serializable) channelSortModelList);
        intent.putExtra("key", key);
        intent.putExtra("isLoadData", isLoadData);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("channelModel", channelModel);
        startActivity(intent); // 启动新的Activity
    }

    /**
     * 获取当前播放器实例
     *
     * @return 当前播放器实例，如果没有则返回null
     */
    @Nullable
    public SurfaceCameraPlayer getCurrentPlayer() {
        // Returns null when nothing is selected or when curPosition is outside list, such as -1 or
        // an index left over from before a reload.
        if (curPosition >= 0 && curPosition < list.size()) {
            DeviceChannelListModel.DataDTO.ListDTO item = list.get(curPosition);
            String channelId = item.getDeviceSerial() + "_" + item.getChannelNo();
            return mAdapter.getPlayerMap().get(channelId);
        }
        return null; // 如果没有选中项，返回null
    }


    /**
     * 指定部门
     * @param dept_id
     */
    private void devicesChannelList(int dept_id) {
        // The sort parameter is built from the chosen sort models, as in the group request.
        String sort = DataUtil.getSort(channelSortModelList);
        DeviceService.devicesChannelList(dept_id, key,page, limit, devices_id, changeStatusType, status_refresh, sort, is_current_dept_level, -1, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel deviceChannelListModel) {
                // Only the string code "200" counts as success. Other codes and transport failures
                // both go to onListLoadFailed.
                if("200".equals(deviceChannelListModel.getCode())){
                    initList(deviceChannelListModel);
                } else {
                    onListLoadFailed();
                }
            }

            @Override
            public void onFailure(String error) {
                onListLoadFailed();
            }
        });
    }

    /**
     * 分组
     */
    private void devicesChannelMemberFavoriteList() {
        String sort = DataUtil.getSort(channelSortModelList);
        DeviceService.devicesChannelMemberFavoriteList(groupId, key,page, limit, changeStatusType, sort, -1, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel deviceChannelListModel) {
                // Same success rule as the department request: code "200" loads the page, anything
                // else is a failure.
                if("200".equals(deviceChannelListModel.getCode())){
                    initList(deviceChannelListModel);
                } else {
                    onListLoadFailed();
                }
            }

            @Override
            public void onFailure(String error) {
                onListLoadFailed();
            }
        });
    }

    private void onListLoadFailed(){
        // ListUtils decides the page number to keep after a failure, using the refresh layout.
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }

    /**
     * 加载列表
     * @param deviceChannelListModel
     */
    private void initList(DeviceChannelListModel deviceChannelListModel){
        // Paging, merging into list, the adapter update and the empty view are all handed to
        // ListUtils with the current page and limit.
        ListUtils.handlePagedDataLoad(
                page,
                limit,
                deviceChannelListModel.getData().getList(),
                list,
                mAdapter,
                binding.commonSmartRefreshView.smartRefreshLayout,
                binding.commonSmartRefreshView.noDataView,
                binding.commonSmartRefreshView.recyclerView
        );
        // The count shows the server's total, not the number of rows loaded. With a total of 35
        // and a limit of 10, the first page shows 35.
        binding.numTv.setText(getString(R.string.camera_fp_total_count, deviceChannelListModel.getData().getTotal()));
        if(page == 1 && deviceChannelListModel.getData().getTotal() > 0 && !deviceChannelListModel.getData().getList().isEmpty()){
            // A first page points channelModel at its first item; load more keeps the row the
            // user picked.
            channelModel = deviceChannelListModel.getData().getList().get(0) ;
        }
    }
}
