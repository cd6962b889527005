/*
 * Shows a horizontal strip of camera channel tiles, each backed by a SurfaceCameraPlayer that the
 * adapter keeps in a map keyed by device serial, "_" and channel number, plus a bottom bar of
 * action buttons that work on the selected tile. Rows either come in through the Intent
 * (isLoadData 1) or are fetched page by page from DeviceService, from the device list or the
 * favorite list, with the channel passed in pinned at row 0. Selection lives in curPosition and
 * channelModel, which taps, scrolls, layout switches and data loads all update, and the action bar
 * reads them to find the current player. A double tap or the "full" button switches between a
 * one-row linear layout and a two-row grid by building a new adapter over the same list and
 * restoring the selection by serial and channel number.
 */
package com.evvetix.activity.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.evvetix.databinding.ActivityCameraFpHBinding;
import com.evvetix.databinding.OnlineSxtActionView3Binding;
import com.evvetix.ezplay.CameraTimeUtil;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CameraDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.camera.CameraVideoModeDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Implementing CustomAdapt makes the AutoSize library scale this screen from getSizeInDp and
 * isBaseOnWidth at the end of the class, not from the app-wide setting.
 */
public class CameraFpHActivity extends BaseNewActivity<ActivityCameraFpHBinding> implements CustomAdapt {

    private Context mContext = this;
    /**
     * Backing rows shared by every CameraFpAdapter this screen creates, so a layout switch keeps
     * the rows without copying them. When isLoadData is 1 it is replaced by the Intent's list;
     * otherwise paged results are merged into it.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Button models for the action bar; the click handler flips their select flag and value to
     * record toggle state such as audio on or recording.
     */
    private List<CameraFpActionModel> cameraFpActionModelList = new ArrayList<>();
    private CameraFpAdapter mAdapter;

    /**
     * Channel last selected, read by the service-status check and by the "detail" and "definition"
     * actions. It starts as the Intent's channel and is replaced by each selection.
     */
    private DeviceChannelListModel.DataDTO.ListDTO channelModel = new DeviceChannelListModel.DataDTO.ListDTO();
    /**
     * 0 loads the device channel list and 1 loads the favorite list; any other value makes getList
     * request nothing.
     */
    private int listType = 0;
    private int dept_id = 0;
    /**
     * The -1 here is always overwritten in initData, where the Intent default is 0.
     */
    private int groupId = -1;
    private int changeStatusType = -1;
    private List<ChannelSortModel> channelSortModelList = new ArrayList<>();
    private int is_current_dept_level = 0;
    private int status_refresh = 0;
    private String key = "";
    /**
     * One-based page number sent with each request; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page = 1;
    private int limit = 10;
    private CameraActionAdapter cameraActionAdapter;
    /**
     * Index of the selected tile in the adapter data, -1 when nothing is selected; every lookup
     * checks it against the data size first.
     */
    private int curPosition = -1;
    /**
     * 1 means the rows were handed over in the Intent, so no request is made and paging is not
     * wired; 0 means rows are fetched from the server.
     */
    private int isLoadData = 0;
    /**
     * Set while a load-more request is in flight, so further scrolls to the end do not raise page
     * again until a callback clears it.
     */
    private boolean isLoadingMore = false;
    /**
     * Channel the screen was opened with; it is dropped from every fetched page and reinserted at
     * index 0 on page 1.
     */
    private DeviceChannelListModel.DataDTO.ListDTO intentChannelModel = new DeviceChannelListModel.DataDTO.ListDTO();
    /**
     * 1 for the single-row linear layout, 2 for the two-row grid; listNumChange flips it.
     */
    private int listNum = 1;
    /**
     * Kept so that listItemClick can remove the previous scroll listener before adding a new one
     * after a layout switch; without this each switch would stack another listener.
     */
    private RecyclerView.OnScrollListener audioRecordScrollListener;
    /**
     * Guards the adapter's auto-click so the first tile is selected and given sound only once.
     */
    private boolean isFirstItemAutoClickDone = false;
    /**
     * Makes the list request run on the first resume only, so returning from the detail screen
     * does not reload or duplicate rows.
     */
    private boolean isListRequested = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityCameraFpHBinding initBinding() {
        return ActivityCameraFpHBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume sends the list request; later resumes, such as the return from the
        // detail screen, keep the rows already loaded.
        if (!isListRequested) {
            isListRequested = true;
            initApi();
        }
        CameraTimeUtil.startTimer(this);
        // Only for rows that came through the Intent, and only when the saved index is still
        // inside the data. The post defers the reselect until the RecyclerView has laid out its
        // children.
        if (isLoadData == 1 && curPosition >= 0 && mAdapter != null && mAdapter.getData() != null && curPosition < mAdapter.getData().size()) {
            binding.recyclerView.post(() -> {
                // 先设置选中位置
                mAdapter.setSelectedPosition(curPosition);
                // 然后定位当前播放器
                positionCurPlayer();
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            // Players are released before the shared timer stops, so no tile keeps streaming after
            // the screen is gone.
            mAdapter.releaseAllPlayers();
        }
        CameraTimeUtil.stopTimer();
    }

    @Override
    protected void initData() {
        isLoadData = getIntent().getIntExtra("isLoadData", 0);
        listType = getIntent().getIntExtra("listType", 0);
        dept_id = getIntent().getIntExtra("dept_id", 0);
        // Missing extras default to 0, so groupId becomes 0, not the -1 the field starts with.
        groupId = getIntent().getIntExtra("groupId", 0);
        changeStatusType = getIntent().getIntExtra("changeStatusType", 0);
        // Unchecked cast of the sort options; the value is passed on as read to DataUtil.getSort
        // with each request.
        channelSortModelList = (List<ChannelSortModel>) getIntent().getSerializableExtra("channelSortModelList");
        key = getIntent().getStringExtra("key");
        cameraFpActionModelList = AuthsUtils.initCameraFp2Action();
        if (isLoadData == 1) {
            // The Intent list replaces the empty list only in the preloaded mode; in fetch mode
            // rows start empty and arrive in initListData.
            list = (List<DeviceChannelListModel.DataDTO.ListDTO>) getIntent().getSerializableExtra("list");
        }
        channelModel = (DeviceChannelListModel.DataDTO.ListDTO) getIntent().getSerializableExtra("channelModel");
        // Both fields point at the same object here. channelModel is later replaced by selections,
        // while intentChannelModel stays the pinned channel.
        intentChannelModel = channelModel;
        // Resets the stored value under curPlayNum to 0 before any tile or player is created.
        SharedPreferencesUtils.setIntValue(StaticDataUtils.curPlayNum, 0);
    }

    @Override
    protected void initViews() {
        Utils.hideSystemUI(getWindow());

        int layoutId;
        // listNum is 1 on first creation, so the linear branch runs; the grid branch mirrors what
        // listNumChange builds.
        if (listNum == 1) {
            binding.listNumChangeIv.setBackgroundResource(R.mipmap.fp_24);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            layoutId = R.layout.item_camera_fp_view2;
        } else {
            binding.listNumChangeIv.setBackgroundResource(R.mipmap.fp_27);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2, LinearLayoutManager.HORIZONTAL, false));
            layoutId = R.layout.item_camera_fp_view3;
        }

        // Only this adapter's listener handles onItemAutoClicked; the adapters built in
        // listNumChange leave it empty, so auto-selection can only happen after the first load.
        mAdapter = new CameraFpAdapter(layoutId, list, new CameraFpAdapter.CameraFpClickListener() {
            @Override
            public void onPlayBtnClicked(DeviceChannelListModel.DataDTO.ListDTO channelModel, int pos) {
                // Players are looked up by "serial_channelNo", the same key used everywhere in
                // this screen. A tile whose player is not in the map ignores the play button.
                SurfaceCameraPlayer player = mAdapter.getPlayerMap().get(channelModel.getDeviceSerial() + "_" + channelModel.getChannelNo());
                if (player != null) {
                    player.startPlay();
                    if (cameraActionAdapter != null) cameraActionAdapter.updateFunctionStateByType("play", true);
                }
            }

            @Override
            public void onItemAutoClicked(DeviceChannelListModel.DataDTO.ListDTO channelModel, int pos) {
                // 只执行一次的逻辑
                if (!isFirstItemAutoClickDone) {
                    isFirstItemAutoClickDone = true;
                    // Runs listItemClickLogic for the first auto-clicked tile only; later
                    // auto-clicks are dropped by the flag.
                    listItemClickLogic(channelModel, pos);
                }
            }
        });
        mAdapter.setListType(listNum);

        binding.recyclerView.setAdapter(mAdapter);

        // 初始化操作按钮适配器
        binding.actionRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // 禁用动画
        ((SimpleItemAnimator) binding.actionRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Uses the action list built in initData; button state changes are made on these models
        // and shown through notifyDataSetChanged.
        cameraActionAdapter = new CameraActionAdapter(R.layout.camera_fp_action_item2, cameraFpActionModelList);
        cameraActionAdapter.setShowModelName(false);
        // Span count 0 and hidden model names are passed to the adapter as is.
        cameraActionAdapter.setSpanCount(0);
        binding.actionRecyclerView.setAdapter(cameraActionAdapter);

        // The bottom bar stays hidden until a tile is selected; selection code shows it and
        // deselection hides it again.
        binding.bottomView.setVisibility(View.GONE);

        // 设置列表点击监听
        listItemClick();

        // Paging is wired only in fetch mode, since preloaded rows have no server page to extend.
        if (isLoadData == 0) {
            //下拉上拉
            pullAndDown();
        }

        // 在 initViews 中添加按钮监听
        initClickListeners();

        super.initViews();
    }

    // 初始化按钮点击监听
    private void initClickListeners() {
        // 关闭按钮
        binding.leftBotton.setOnClickListener(v -> finish());
        // Both side buttons close the screen; onDestroy then releases the players.
        binding.rightBotton.setOnClickListener(v -> finish());
        // 列表数量切换按钮
        binding.listNumChange.setOnClickListener(v -> listNumChange());
    }

    // 列表数量切换
    private void listNumChange() {
        // 1. 保存当前选中的通道model
        DeviceChannelListModel.DataDTO.ListDTO curChannelModel = curPosition >= 0 && curPosition < mAdapter.getData().size()
                ? mAdapter.getData().get(curPosition)
                : null;

        // 2. 切换布局
        if (listNum == 1) {
            // Switching to the grid. The old adapter is replaced, and the new one gets the same
            // list and a play handler but no auto-click behavior.
            listNum = 2;
            binding.listNumChangeIv.setBackgroundResource(R.mipmap.fp_27);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2, LinearLayoutManager.HORIZONTAL, false));
            // The new adapter wraps the same list object, so rows and their order are unchanged by
            // the switch.
            mAdapter = new CameraFpAdapter(R.layout.item_camera_fp_view3, list, new CameraFpAdapter.CameraFpClickListener() {
                @Override
                public void onPlayBtnClicked(DeviceChannelListModel.DataDTO.ListDTO channelModel, int pos) {
                    SurfaceCameraPlayer player = mAdapter.getPlayerMap().get(channelModel.getDeviceSerial() + "_" + channelModel.getChannelNo());
                    if (player != null) {
                        player.startPlay();
                        if (cameraActionAdapter != null) cameraActionAdapter.updateFunctionStateByType("play", true);
                    }
                }

                @Override
                public void onItemAutoClicked(DeviceChannelListModel.DataDTO.ListDTO channelModel, int pos) {
                }
            });
            mAdapter.setListType(listNum);

            // 3. 设置新adapter后，重新适配点击事件
            binding.recyclerView.setAdapter(mAdapter);
        } else {
            // Switching back to the single row with the same shared list.
            listNum = 1;
            binding.listNumChangeIv.setBackgroundResource(R.mipmap.fp_24);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mAdapter = new CameraFpAdapter(R.layout.item_camera_fp_view2, list, new CameraFpAdapter.CameraFpClickListener() {
                @Override
                public void onPlayBtnClicked(DeviceChannelListModel.DataDTO.ListDTO channelModel, int pos) {
                    SurfaceCameraPlayer player = mAdapter.getPlayerMap().get(channelModel.getDeviceSerial() + "_" + channelModel.getChannelNo());
                    if (player != null) {
                        player.startPlay();
                        if (cameraActionAdapter != null) cameraActionAdapter.updateFunctionStateByType("play", true);
                    }
                }

                @Override
                public void onItemAutoClicked(DeviceChannelListModel.DataDTO.ListDTO channelModel, int pos) {

                }
            });
            mAdapter.setListType(listNum);
            // 3. 设置新adapter后，重新适配点击事件
            binding.recyclerView.setAdapter(mAdapter);
        }

        // Child clicks and the selection-clearing scroll listener are tied to the current adapter,
        // so they must be set again on the new one. The load-more listener from pullAndDown stays
        // attached to the RecyclerView and reads mAdapter at call time.
        listItemClick();

        // 4. 通过model查找新的position并更新
        if (curChannelModel != null) {
            // The selection is found again by serial and channel number, not by index. For
            // example, if the saved tile had serial S and channel 2 and sits at index 4 in the new
            // data, curPosition becomes 4.
            int newPosition = -1;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                DeviceChannelListModel.DataDTO.ListDTO model = mAdapter.getData().get(i);
                if (model.getDeviceSerial().equals(curChannelModel.getDeviceSerial()) &&
                        model.getChannelNo().equals(curChannelModel.getChannelNo())) {
                    newPosition = i;
                    break;
                }
            }

            // If no row matches, curPosition keeps its previous value and no reselect or scroll
            // happens.
            if (newPosition != -1) {
                curPosition = newPosition;
                mAdapter.setSelectedPosition(curPosition);
                positionCurPlayer();  // 定位并处理当前播放器
            }
        }
    }

    // 初始化API
    private void initApi() {
        getList();
    }

    // 获取通道列表数据（增量渲染）
    private void getList() {
        // Preloaded mode never requests data; in fetch mode only listType 0 or 1 leads to a
        // request.
        if (isLoadData == 0) {
            switch (listType) {
                case 0:
                    //设备列表
                    devicesChannelList(dept_id);
                    break;
                case 1:
                    //收藏列表
                    devicesChannelMemberFavoriteList();
                    break;
            }
        }
    }

    // 设置列表点击监听
    private void listItemClick() {
        // 首先移除可能已存在的listener
        if (audioRecordScrollListener != null) {
            // Removing the old listener first keeps exactly one selection-clearing scroll listener
            // after each layout switch.
            binding.recyclerView.removeOnScrollListener(audioRecordScrollListener);
        }

        // 列表项点击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // Last tap time per adapter position. It belongs to this listener object, so the map
            // starts empty again after each layout switch.
            private final Map<Integer, Long> clickTimeMap = new HashMap<>();
            // Two taps on the same position closer together than this many milliseconds count as a
            // double tap.
            private static final long DOUBLE_CLICK_TIME_DELTA = 300;  // 双击时间间隔，单位毫秒

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DeviceChannelListModel.DataDTO.ListDTO channelModel = (DeviceChannelListModel.DataDTO.ListDTO) adapter.getData().get(position);
                String key = channelModel.getDeviceSerial() + "_" + channelModel.getChannelNo();
                SurfaceCameraPlayer player = mAdapter.getPlayerMap().get(key);

                // Only taps on the touch_receiver child are handled; other child views with click
                // listeners are ignored here.
                if (view.getId() == R.id.touch_receiver) {
                    long currentTime = System.currentTimeMillis();
                    // A position never tapped before reads 0, so the gap is the full current time
                    // and the tap counts as single.
                    Long lastClickTime = clickTimeMap.getOrDefault(position, 0L);

                    // Example: a tap at time 1000 is stored and selects the tile; a second tap at
                    // 1250 gives 250 < 300, so it is treated as a double tap. The tile becomes
                    // current and the layout toggles. The double-tap time is not stored.
                    if (currentTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
                        // 双击事件处理
                        curPosition = position;  // 更新当前位置
                        listNumChange();         // 切换列表布局
                        return;
                    }

                    // 记录单击时间
                    clickTimeMap.put(position, currentTime);

                    // 处理单击事件
                    if (curPosition == position) {
                        // Tapping the tile that is already selected clears the selection and hides
                        // the bar.
                        cancelSelectedState();
                    } else {
                        // Audio and recording of the previous tile are closed before the new tile
                        // is selected; with curPosition -1 nothing happens there.
                        closePreviousPlayerAudioAndRecord(curPosition);
                        showSelectedState(position);
                    }
                }
            }
        });

        // 设置RecyclerView的滚动监听器
        audioRecordScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any real scroll drops the selection. The zero check skips the onScrolled(0, 0)
                // that RecyclerView sends after a layout pass, such as after scrollToPosition, so
                // repositioning does not undo the selection it just made.
                if (curPosition != -1 && (dx != 0 || dy != 0)) {
                    // 获取当前播放器
                    DeviceChannelListModel.DataDTO.ListDTO prevChannelModel = mAdapter.getData().get(curPosition);
                    String prevKey = prevChannelModel.getDeviceSerial() + "_" + prevChannelModel.getChannelNo();
                    SurfaceCameraPlayer prevPlayer = mAdapter.getPlayerMap().get(prevKey);

                    // 关闭音频和录制
                    if (prevPlayer != null && prevPlayer.getEZPlayer() != null) {
                        prevPlayer.getEZPlayer().closeSound();
                        prevPlayer.stopRecord();
                    }

                    // 更新操作按钮状态
                    if (cameraActionAdapter != null) {
                        cameraActionAdapter.updateFunctionStateByType("audio", false);
                        cameraActionAdapter.updateFunctionStateByType("camera:record", false);
                    }

                    // 取消选中并隐藏底部视图
                    mAdapter.setSelectedPosition(-1);
                    curPosition = -1;
                    binding.bottomView.setVisibility(View.GONE);
                    binding.centerText.setText("");
                }
            }
        };

        // 添加滚动监听器
        binding.recyclerView.addOnScrollListener(audioRecordScrollListener);

        // 列表操作按钮初始化
        cameraActionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CameraFpActionModel cameraFpActionModel = (CameraFpActionModel) adapter.getData().get(position);
                SurfaceCameraPlayer currentPlayer = getCurrentPlayer();
                // Every action needs a selected tile whose player exists in the map; otherwise a
                // toast is shown and no button state changes.
                if (currentPlayer == null) {
                    CustomToast.showCustomToast(mContext, getString(R.string.camera_fp_select_one_first), Gravity.CENTER, 0, 0, 0);
                    return;
                }

                // 设备状态检查
                boolean isDisabledFunction = Arrays.asList(LimitModelUtils.unActivateLimitModel).contains(cameraFpActionModel.getType());
                if (!ServiceNotice.isServiceStatusOpen(mContext, channelModel) && isDisabledFunction) {
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.activate_notice_2), Gravity.CENTER, 0, 0, 0);
                    return;
                }

                // 处理不同功能类型
                switch (cameraFpActionModel.getType()) {
                    // Opens the detail screen for the last selected channel using its serial,
                    // channel number and tpp_id.
                    case "detail":
                        Intent intent = new Intent(CameraFpHActivity.this.mContext, CommonOnlineActivity.class);
                        intent.putExtra("deviceSerial", channelModel.getDeviceSerial());
                        intent.putExtra("channelNo", channelModel.getChannelNo());
                        intent.putExtra("tpp_id", channelModel.getTpp_id());
                        startActivity(intent);
                        break;
                    case "definition":
                        if (currentPlayer.getEZPlayer() != null) {
                            // The dialog gets the stored video level as the current choice. On a
                            // pick, the player's quality is changed, the chosen level is stored on
                            // the button and the bar is redrawn.
                            CameraVideoModeDialog.show(CameraFpHActivity.this.mContext, channelModel.getDeviceSerial(), cameraFpActionModel.getValue(), 90, 80, 80, mode -> {
                                currentPlayer.setQualityMode(mode);
                                cameraFpActionModel.setValue(mode.getVideoLevel());
                                cameraActionAdapter.notifyDataSetChanged();
                            });
                        }
                        break;
                    case "camera:record":
                        // The record toggle follows the button's select flag, not the player.
                        // Deselecting or scrolling away clears that flag through
                        // updateFunctionStateByType after stopRecord.
                        if (!cameraFpActionModel.isSelect()) {
                            currentPlayer.startRecord();
                            cameraFpActionModel.setSelect(true);
                        } else {
                            currentPlayer.stopRecord();
                            cameraFpActionModel.setSelect(false);
                        }
                        break;
                    case "camera:screenshot":
                    case "snap":
                        // Both types call capturePicture. The flag is true only for "camera:screenshot".
                        currentPlayer.capturePicture(cameraFpActionModel.getType().equals("camera:screenshot"));
                        break;
                    case "PTZ":
                        // Without the permission this returns early, so the final button refresh
                        // below is skipped.
                        if (!Utils.checkPermission(CameraFpHActivity.this.mContext, "camera:yt"))
                            return;

                        if (currentPlayer.getEZPlayer() != null) {
                            // Mode 0 opens the dialog for PTZ control and mode 1 (under
                            // "Intercom") for talkback. Both use the selected tile's serial and
                            // channel. Dismissing clears the button's highlight.
                            CameraDialog.showCameraFpActionDialog(mContext, currentPlayer, mAdapter.getData().get(curPosition).getDeviceSerial(), mAdapter.getData().get(curPosition).getChannelNo(), R.layout.online_sxt_action_view3, 0, OnlineSxtActionView3Binding.inflate(getLayoutInflater()), action -> {
                                if (action.equals("dismiss")) {
                                    cameraFpActionModel.setSelect(false);
                                    cameraActionAdapter.notifyDataSetChanged();
                                }
                            });
                            // The button shows as active as soon as the dialog is shown; only the
                            // "dismiss" callback turns it off again.
                            cameraFpActionModel.setSelect(true);
                        }
                        break;
                    case "full":
                        // Same switch as a double tap on a tile, keeping the current selection.
                        listNumChange();
                        break;
                    case "play":
                        // Cover image and play button of the selected tile are fetched through the
                        // adapter so they can be shown or hidden with the play state.
                        ImageView sxtImg = (ImageView) (mAdapter.getViewByPosition(curPosition, R.id.sxt_img));
                        ImageView playButton = (ImageView) mAdapter.getViewByPosition(curPosition, R.id.play_btn);

                        // Status 0 starts playback and hides the cover, status 1 stops it and
                        // shows the cover again; any other status changes nothing.
                        if (currentPlayer.getmCurrentStatus() == 0) {
                            currentPlayer.startPlay();
                            cameraFpActionModel.setSelect(true);
                            if (playButton != null) {
                                sxtImg.setVisibility(View.GONE);
                                playButton.setVisibility(View.GONE);
                            }
                        } else if (currentPlayer.getmCurrentStatus() == 1) {
                            currentPlayer.stopPlay();
                            cameraFpActionModel.setSelect(false);
                            if (playButton != null) {
                                sxtImg.setVisibility(View.VISIBLE);
                                playButton.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case "audio":
                        if (currentPlayer.getEZPlayer() != null) {
                            if (!cameraFpActionModel.isSelect()) {
                                // Sound follows the button's select flag: off turns sound on, on
                                // turns it off.
                                currentPlayer.getEZPlayer().openSound();
                                cameraFpActionModel.setSelect(true);
                            } else {
                                currentPlayer.getEZPlayer().closeSound();
                                cameraFpActionModel.setSelect(false);
                            }
                        }
                        break;
                    case "Intercom":
                        if (!Utils.checkPermission(CameraFpHActivity.this.mContext, "camera:dj"))
                            return;

                        if (currentPlayer.getEZPlayer() != null) {
                            CameraDialog.showCameraFpActionDialog(mContext, currentPlayer, mAdapter.getData().get(curPosition).getDeviceSerial(), mAdapter.getData().get(curPosition).getChannelNo(), R.layout.online_sxt_action_view3, 1, OnlineSxtActionView3Binding.inflate(getLayoutInflater()), action -> {
                                if (action.equals("dismiss")) {
                                    cameraFpActionModel.setSelect(false);
                                    cameraActionAdapter.notifyDataSetChanged();
                                }
                            });
                            cameraFpActionModel.setSelect(true);
                        }
                        break;
                }
                // One refresh after any action that did not return early, so every select flag or
                // value change above is drawn.
                cameraActionAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Selection path for the first auto-clicked tile. Unlike a tap, it also turns on sound and
     * marks audio as on, and it marks the tile selected before reading the player. If the player
     * is not in the map yet, only the title, bar and index are updated.
     */
    private void listItemClickLogic(DeviceChannelListModel.DataDTO.ListDTO channelModel, int position) {
        this.channelModel = channelModel;
        String key = channelModel.getDeviceSerial() + "_" + channelModel.getChannelNo();
        SurfaceCameraPlayer player = mAdapter.getPlayerMap().get(key);

        // 只需在第一次自动播放第一条时执行
        mAdapter.setSelectedPosition(position);

        if (player != null) {
            int currentStatus = player.getmCurrentStatus();
            int videoLevel = player.getFlowPattern();
            // Sound is opened only when the player already has an EZ player; the audio button is
            // still marked on inside the button-update block.
            if (player.getEZPlayer() != null) player.getEZPlayer().openSound();

            if (cameraActionAdapter != null) {
                cameraActionAdapter.updateFunctionStateByType("play", currentStatus == 1);
                cameraActionAdapter.updateFunctionValueByType("definition", videoLevel);
                cameraActionAdapter.updateFunctionStateByType("audio", true);
            }
        }

        // The index is set after the button updates; they read the player directly, not
        // curPosition.
        curPosition = position;
        binding.centerText.setText(channelModel.getChannelName());
        binding.bottomView.setVisibility(View.VISIBLE);
    }

    // 下拉上拉
    private void pullAndDown() {
        // 添加滚动监听
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only rightward scrolls load more; positive dx moves toward the end of the
                // horizontal list.
                if (dx > 0) {
                    // 向右滑动（加载更多）
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                        // Example: with 10 rows loaded, a fully visible index 9 requests page 2.
                        // The flag blocks repeats until the request's callback clears it.
                        if (!isLoadingMore && lastVisibleItem == mAdapter.getItemCount() - 1) {
                            isLoadingMore = true;
                            page++;
                            getList();
                        }
                    }
                }
            }
        });
    }

    // 获取当前播放器
    public SurfaceCameraPlayer getCurrentPlayer() {
        // Returns null when nothing is selected, when the index is out of range, or when that tile
        // has no player in the map yet.
        if (curPosition >= 0 && curPosition < mAdapter.getData().size()) {
            DeviceChannelListModel.DataDTO.ListDTO chan = mAdapter.getData().get(curPosition);
            String key = chan.getDeviceSerial() + "_" + chan.getChannelNo();
            return mAdapter.getPlayerMap().get(key);
        }
        return null;
    }

    // 取消选中状态
    private void cancelSelectedState() {
        // An out-of-range or -1 index leaves everything as it is, so a repeated call does nothing.
        if (curPosition >= 0 && curPosition < mAdapter.getData().size()) {
            // 隐藏勾选框
            mAdapter.setSelectedPosition(-1);
            curPosition = -1;

            // 重置按钮视图
            binding.bottomView.setVisibility(View.GONE);
            binding.centerText.setText("");
        }
    }

    // 关闭之前播放器的音频和录制
    private void closePreviousPlayerAudioAndRecord(int prevPosition) {
        // Only the button state for audio and recording is reset here; the selected index and
        // bottom bar are left for the caller.
        if (prevPosition >= 0 && prevPosition < mAdapter.getData().size()) {
            DeviceChannelListModel.DataDTO.ListDTO chan = mAdapter.getData().get(prevPosition);
            String prevKey = chan.getDeviceSerial() + "_" + chan.getChannelNo();
            SurfaceCameraPlayer prevPlayer = mAdapter.getPlayerMap().get(prevKey);

            // 关闭音频和录制
            if (prevPlayer != null && prevPlayer.getEZPlayer() != null) {
                prevPlayer.getEZPlayer().closeSound();
                prevPlayer.stopRecord();
            }

            // 更新操作按钮状态
            if (cameraActionAdapter != null) {
                cameraActionAdapter.updateFunctionStateByType("audio", false);
                cameraActionAdapter.updateFunctionStateByType("camera:record", false);
            }
        }
    }

    // 更新选中状态
    private void showSelectedState(int position) {
        // Out-of-range positions are ignored, leaving the previous selection in place.
        if (position >= 0 && position < mAdapter.getData().size()) {
            // Action checks read channelModel, so it is set together with the adapter selection
            // and the index.
            channelModel = mAdapter.getData().get(position);
            mAdapter.setSelectedPosition(position);
            showBottomView(position);
            curPosition = position;
        }
    }

    // 显示底部视图
    private void showBottomView(int position) {
        // No bounds check here; both callers check the position first.
        DeviceChannelListModel.DataDTO.ListDTO chan = mAdapter.getData().get(position);
        if (chan != null) {
            // 更新标题
            binding.centerText.setText(chan.getChannelName());
            binding.bottomView.setVisibility(View.VISIBLE);

            // 获取当前播放器状态
            String key = chan.getDeviceSerial() + "_" + chan.getChannelNo();
            SurfaceCameraPlayer player = mAdapter.getPlayerMap().get(key);
            // A tile with no player yet shows the bar with its title, but the play and definition
            // buttons keep their previous state.
            if (player != null) {
                int currentStatus = player.getmCurrentStatus();
                int videoLevel = player.getFlowPattern();

                // 更新操作按钮状态
                if (cameraActionAdapter != null) {
                    // 更新播放按钮状态
                    cameraActionAdapter.updateFunctionStateByType("play", currentStatus == 1);
                    // 更新清晰度
                    cameraActionAdapter.updateFunctionValueByType("definition", videoLevel);
                }
            }
        }
    }

    // 获取指定位置的View
    private View getViewByPosition(int position, int resId) {
        // Prefers a visible child view and falls back to the adapter's lookup for positions off
        // screen or not yet laid out.
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return null;
        }

        // getChildCount counts only attached children, so with first visible 4 and 3 children,
        // positions 4 to 6 resolve here. Position 5 maps to child index 1.
        int totalItemCount = binding.recyclerView.getChildCount(); // 可见item数量
        int firstVisiblePosition = -1; // 第一个可见item的位置

        // 计算第一个可见元素
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
        }

        // 判断目标位置是否在当前可见范围内
        if (firstVisiblePosition != -1 && (position >= firstVisiblePosition) && (position < firstVisiblePosition + totalItemCount)) {
            // 计算目标item在RecyclerView中的索引
            int targetIndex = position - firstVisiblePosition;
            // 返回目标item中的具体view
            View itemView = binding.recyclerView.getChildAt(targetIndex);
            if (itemView != null) {
                return itemView.findViewById(resId);
            }
        }

        // 否则通过adapter获取
        try {
            // 使用adapter的辅助方法
            return mAdapter.getViewByPosition(position, resId);
        } catch (Exception e) {
            Log.e("多画面", "获取视图失败", e);
            return null;
        }
    }

    // 处理选中逻辑
    private void positionCurPlayer() {
        // 检查数据状态
        if (curPosition < 0 || curPosition >= mAdapter.getData().size() || binding.recyclerView == null) {
            return;
        }

        // 获取LayoutManager
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // 1. 首先滚动到目标位置
        layoutManager.scrollToPosition(curPosition);

        // 2. 根据不同的LayoutManager类型，进一步调整滚动位置
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
            int firstVisiblePosition = linear.findFirstVisibleItemPosition();
            // The visible range read here is from the last completed layout, before the scroll
            // requested above.
            int lastVisiblePosition = linear.findLastVisibleItemPosition();

            // 如果目标位置不在可见范围内，滚动到起始位置显示
            if (curPosition < firstVisiblePosition || curPosition > lastVisiblePosition) {
                // Puts the selected tile at the start edge when the last layout did not show it.
                linear.scrollToPositionWithOffset(curPosition, 0);
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            int gridFirstVisiblePosition = grid.findFirstVisibleItemPosition();
            int gridLastVisiblePosition = grid.findLastVisibleItemPosition();

            // 如果目标位置不在可见范围内，滚动到起始位置显示
            if (curPosition < gridFirstVisiblePosition || curPosition > gridLastVisiblePosition) {
                grid.scrollToPositionWithOffset(curPosition, 0);
            }
        }

        // 3. 检查RecyclerView状态并执行后续操作
        if (binding.recyclerView.getChildCount() > 0) {
            // UI已准备好，直接显示选中状态
            showSelectedState(curPosition);
        } else {
            // UI还未完全渲染完成，等待布局完成
            binding.recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself first, so it runs once per positionCurPlayer
                    // call.
                    binding.recyclerView.removeOnLayoutChangeListener(this);
                    Log.e("多画面", "执行位置:positionCurPlayer（延迟）");
                    // Reads curPosition when the layout finishes, so a selection change in between
                    // is the one shown.
                    showSelectedState(curPosition);
                }
            });
        }
    }

    // 获取设备通道列表
    private void devicesChannelList(int dept_id) {
        // Sort options are turned into one string for the request; the same conversion is used for
        // the favorite list.
        String handledSort = DataUtil.getSort(channelSortModelList);
        // Sends the department, search key, page, page size, status filter and sort; the other
        // literal arguments are passed as given.
        DeviceService.devicesChannelList(dept_id, key, page, limit, 0, changeStatusType, status_refresh, handledSort, this.is_current_dept_level, -1, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(@NonNull DeviceChannelListModel deviceChannelListModel) {
                // The load-more flag is cleared on any reply. A reply whose code is not "200"
                // changes neither the rows nor the page number and shows no message.
                isLoadingMore = false;
                if ("200".equals(deviceChannelListModel.getCode())) {
                    initListData(deviceChannelListModel);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Only a failed load-more rolls the page back, so the next scroll to the end asks
                // for the same page again. For example, page 3 failing sets page back to 2. A
                // failed first load keeps page 1.
                if (isLoadingMore) {
                    isLoadingMore = false;
                    page--;
                }
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    // 获取设备通道收藏列表
    private void devicesChannelMemberFavoriteList() {
        String handledSort = DataUtil.getSort(channelSortModelList);
        // Same paging and rollback as the device list, but filtered by groupId instead of
        // department.
        DeviceService.devicesChannelMemberFavoriteList(groupId, key, page, limit, changeStatusType, handledSort, -1, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(@NonNull DeviceChannelListModel deviceChannelListModel) {
                isLoadingMore = false;
                if ("200".equals(deviceChannelListModel.getCode())) {
                    initListData(deviceChannelListModel);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (isLoadingMore) {
                    isLoadingMore = false;
                    page--;
                }
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    // 处理列表数据加载
    private void initListData(DeviceChannelListModel deviceChannelListModel) {
        // Rows of the page just received; the pinned channel is removed from them before merging.
        List<DeviceChannelListModel.DataDTO.ListDTO> newList = deviceChannelListModel.getData().getList();

        // 过滤掉当前重复的通道
        Iterator<DeviceChannelListModel.DataDTO.ListDTO> iterator = newList.iterator();
        // The pinned channel is dropped wherever it appears in a page, matched by serial and
        // channel number, so it is never listed twice.
        while (iterator.hasNext()) {
            DeviceChannelListModel.DataDTO.ListDTO item = iterator.next();
            if (intentChannelModel.getDeviceSerial().equals(item.getDeviceSerial()) && intentChannelModel.getChannelNo().equals(item.getChannelNo())) {
                iterator.remove();
            }
        }

        // 调用公共工具类方法处理数据加载和渲染
        ListUtils.handlePagedDataLoad(page, limit, newList, this.list, mAdapter, binding.recyclerView);

        // 单独处理置顶逻辑（页面特有）
        if (page == 1 && (list.isEmpty() || !list.get(0).equals(intentChannelModel))) {
            list.remove(intentChannelModel);
            list.add(0, intentChannelModel);
            mAdapter.notifyDataSetChanged();
        }

        // 执行初始定位
        if (page == 1 && mAdapter != null && mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
            if (curPosition < 0) {
                curPosition = 0;
            }

            // 延时执行定位（确保RecyclerView已完成布局）
            binding.recyclerView.post(() -> {
                hideAllSelectViews();
                positionCurPlayer();
            });
        }
    }

    // 隐藏所有选中视图
    private void hideAllSelectViews() {

    }

    // 重写屏幕适配
    @Override
    public float getSizeInDp() {
        // AutoSize scales this screen to a design 830 dp wide, since isBaseOnWidth returns true.
        return 830;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
