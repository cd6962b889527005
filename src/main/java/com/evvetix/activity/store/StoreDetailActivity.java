/*
 * Shows one store's detail screen and keeps it current. Each onResume reloads everything through
 * independent service requests: store info and tags, camera channels, device and channel online
 * counts, member login counts, pending-task counts, and today's evaluation and inspection records.
 * Each callback writes straight into the view binding and into fields that later clicks read, such
 * as ids, the name, the favorite flag and the channel list. The function pager is built from an
 * asynchronous AuthsUtils callback, so responses that arrive earlier store their values in fields,
 * and the callback hands those values over. Today's two record requests are merged only when both
 * have answered, and a generation counter drops answers left over from an earlier resume.
 */
package com.evvetix.activity.store;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.camera.SpaceOnlineListActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.device.DeviceDetailActivity;
import com.evvetix.activity.device.DeviceStatusDetailsActivity;
import com.evvetix.activity.favorite.SelectGroupActivity;
import com.evvetix.activity.home.CameraAdapter;
import com.evvetix.activity.login.LoginCountActivity;
import com.evvetix.activity.patrol.PatrolDetailActivity;
import com.evvetix.activity.tag.TagListActivity;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.DateUtil;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityStoreDetailBinding;
import com.evvetix.model.CheckHisModel;
import com.evvetix.model.DealtCountModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.DevicesStatusChannelModel;
import com.evvetix.model.DevicesStatusDevicesModel;
import com.evvetix.model.EvaluateHisModel;
import com.evvetix.model.HomeItemModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LoginDataModel;
import com.evvetix.model.ModelListModel;
import com.evvetix.model.SpaceInfoModel;
import com.evvetix.model.TagListModel;
import com.evvetix.model.TodayHisModel;
import com.evvetix.service.DealtService;
import com.evvetix.service.DeptService;
import com.evvetix.service.DeviceService;
import com.evvetix.service.MemberService;
import com.evvetix.service.PatrolHisService;
import com.evvetix.service.PatrolService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.SpaceDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * Store detail screen. Most state lives in fields, because the anonymous service callbacks and
 * click listeners below share it.
 */
public class StoreDetailActivity extends BaseNewActivity<ActivityStoreDetailBinding> {

    /**
     * Holds the activity itself so anonymous callbacks can build intents, dialogs and toasts
     * without needing StoreDetailActivity.this.
     */
    private Context mContext = this;
    private CameraAdapter cameraAdapter;
    /**
     * Channel rows for the camera grid. devicesChannelList replaces this reference rather than
     * filling it, and then hands the new list to both cameraAdapter and the pager adapter.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> list = new ArrayList<>();

    /**
     * Null until the first store-info response with code 200. The info and edit screens receive it
     * as an extra, so a click before then passes null.
     */
    private SpaceInfoModel.DataDTO spaceInfoModel;
    private FunctionPageAdapter pagerAdapter;
    /**
     * Replaced by the server's tag list on each store-info load. It is passed to the tag screen
     * through a Serializable cast, so the runtime list must be Serializable (ArrayList is).
     */
    private List<TagListModel> tagList = new ArrayList<>();
    /**
     * Null until store info loads. It feeds the delete confirmation text and several intent
     * extras, so early clicks pass null.
     */
    private String dept_space_name;
    /**
     * Both ids default to 0 when the intent lacks them and are re-read on every resume. dept_id
     * drives the channel list, login stats and parent change; dept_space_id drives the other
     * requests.
     */
    private int dept_id = 0;
    private int dept_space_id = 0;
    /**
     * JSON array string holding today's start and end, built once in initData. A screen left open
     * past midnight keeps the day it was created on.
     */
    private String times = "";
    /**
     * 0 selects the unfavorited images. The starting value of 1 holds until store info overwrites
     * it.
     */
    private int is_favorite = 1;
    /**
     * Store phone number from store info. An empty value hides the phone icon.
     */
    private String mobileStr = "";
    /**
     * Stays 0 until a template response reports total > 0. Both record queries and the pager
     * adapter read it.
     */
    private int patrol_template_id = 0;

    /**
     * Backing list that todayHisListAdapter was created with. checkAndUpdateAdapter clears and
     * refills it.
     */
    private TodayHisListAdapter todayHisListAdapter;
    private List<TodayHisModel> todayHisModelList = new ArrayList<>();
    // 点评和巡店记录的临时数据及完成标志
    private List<TodayHisModel> tempEvalList = new ArrayList<>();
    private List<TodayHisModel> tempCheckList = new ArrayList<>();
    /**
     * Each flag turns true when its request answers, on success or failure. The merge runs only
     * once both are true.
     */
    private boolean isEvalDone = false;
    private boolean isCheckDone = false;
    /**
     * Bumped on every resume. A record callback compares it with the value it captured so that
     * late answers from an earlier resume are ignored.
     */
    private int recordGeneration = 0;

    /**
     * Store-type wording read from SharedPreferences in initData and used in the title text.
     */
    private String space_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityStoreDetailBinding initBinding() {
        return ActivityStoreDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Read before any view text is set, because the title in initViews formats it.
        space_type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);

        // Calendar.getInstance uses the device's default time zone, so this is local midnight. For
        // example, 15:42 on a given day becomes 00:00:00.000 of that day.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date());
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        long todayZeroTimestamp = startCalendar.getTimeInMillis();

        //获取23点59分59秒的时间
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(new Date());
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        // Milliseconds are set to 999 so the end timestamp is the last instant of the day, and no
        // record from the final second falls outside the range.
        endCalendar.set(Calendar.MILLISECOND, 999);
        long today235959Timestamp = endCalendar.getTimeInMillis();

        // Start first, end second. This string is passed unchanged as the date filter of both
        // today-record queries.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(DateUtil.timestampToStr2(todayZeroTimestamp));
        jsonArray.put(DateUtil.timestampToStr2(today235959Timestamp));
        times = jsonArray.toString();

        // Read here too, so the function pages built from initViews have them however early
        // their items arrive.
        dept_id = getIntent().getIntExtra("dept_id", 0);
        dept_space_id = getIntent().getIntExtra("dept_space_id", 0);
    }

    @Override
    protected void initViews() {
        // Makes the status bar translucent and switches it to dark icons for a light background.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        // The title embeds space_type through a format string resource.
        binding.commonTitle.centerText.setText(getString(R.string.store_detail_format, space_type));

        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.set_icon_1, 17, 17);
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv2, R.mipmap.camera_92, 17, 17);

        // Only starts the asynchronous pager build. The adapter may still be null when the first
        // responses from onResume arrive.
        initItemData();

        binding.commonWaitCountView.waitCountTitle.setText(getString(R.string.store_pending_format, SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type)));
        // Two-column vertical staggered grid for camera thumbnails.
        binding.sxtList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator) binding.sxtList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter starts with the empty field list; devicesChannelList later swaps in server
        // data with setNewInstance.
        cameraAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, list);
        binding.sxtList.setAdapter(cameraAdapter);
        cameraAdapter.setShowMoreBtn(true);
        cameraAdapter.setBgViewColor(R.drawable.bg_f8f8f8);

        //今日点评记录
        binding.todayHisRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.todayHisRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Shares todayHisModelList with the adapter, so checkAndUpdateAdapter can refill that list
        // and then refresh the adapter.
        todayHisListAdapter = new TodayHisListAdapter(R.layout.item_today_his_list_view, todayHisModelList);
        binding.todayHisRecyclerView.setAdapter(todayHisListAdapter);


        // Must come after both adapters exist, since it registers listeners on them.
        clickItem();

        // Each block is shown only when its permission code passes; the codes are used as they
        // stand.
        binding.sxtRl.setVisibility(Utils.checkPermission("store:splb") ? View.VISIBLE : View.GONE);
        binding.commonTitle.rightBottonIv.setVisibility(Utils.checkPermission("store:detail:szbq") ? View.VISIBLE : View.GONE);

        binding.memberLoginCountView.loginCountView.setVisibility(Utils.checkPermission("dltj") ? View.VISIBLE : View.GONE);

        initClickListeners();

        super.initViews();
    }


    private void initClickListeners() {

        // Back arrow closes the screen.
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        binding.detailInfo.setOnClickListener(v -> {
            Intent spaceInfoIntent = new Intent(mContext, StoreInfoActivity.class);
            // Passes whatever store info is loaded at click time; this is null before the first
            // successful response.
            spaceInfoIntent.putExtra("spaceInfoModel", spaceInfoModel);
            startActivity(spaceInfoIntent);
        });

        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            // This also blocks the click itself when the permission is absent, on top of hiding
            // the icon in initViews.
            if (!Utils.checkPermission("store:detail:szbq")) {
                return;
            }
            SpaceDialog.showDetailMoreSetDialog(mContext, v, new SpaceDialog.OnDetailMoreSetActionListener() {
                @Override
                public void onAction(String menuType) {
                    // Dispatches on the menu code string that SpaceDialog returns. An unmatched
                    // code does nothing.
                    switch (menuType) {
                        case "store:detail:szbq":
                            Intent tagListIntent = new Intent(mContext, TagListActivity.class);
                            tagListIntent.putExtra("toWhere", StaticDataUtils.storeDetail);
                            // The tag screen gets the current tag list plus the store id, and
                            // toWhere marks that the request came from store detail.
                            tagListIntent.putExtra("tag_list", (Serializable) tagList);
                            tagListIntent.putExtra("dept_space_id", dept_space_id);
                            startActivity(tagListIntent);
                            break;
                        case "store:detail:update":
                            Intent intent = new Intent(mContext, StoreAddActivity.class);
                            intent.putExtra("id", dept_space_id);
                            intent.putExtra("spaceInfoModel", spaceInfoModel);
                            startActivity(intent);
                            break;
                        case "store:del":
                            // Asks for confirmation, naming the store. Only submit calls
                            // deptSpaceDel; cancel does nothing.
                            CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips), getString(R.string.store_delete_confirm, dept_space_name), getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                                @Override
                                public void onSubmit() {
                                    deptSpaceDel();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                            break;
                        case "org:changeParent":
                            // The picker allows exactly one department, never an empty choice, and
                            // lists departments rather than spaces.
                            new DeptAndSpaceSelectDialog()
                                    .setIsSingleSelect(true)
                                    .setAllowEmptySelect(false)
                                    .setIsSpace(false)
                                    .setIsShowAdd(true)
                                    .setCateg(0)
                                    .setListType(1)
                                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                                        @Override
                                        public void onDeptSelected(int id, String name, int level, List<DeptTreeAllModel.DeptTreeItem> parents) {
                                            // Moves this store's department (dept_id as read at
                                            // selection time) under the chosen department id.
                                            // Space selections are ignored.
                                            deptChangeParent(dept_id, id);
                                        }

                                        @Override
                                        public void onSpaceSelected(int id, String name, int spaceId) {
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    })
                                    .showDialog(mContext, "");
                            break;
                    }
                }
            });
        });


        binding.commonTitle.rightBotton2.setOnClickListener(v -> {
            // Toggles the store favorite; the icon updates only after the server confirms.
            deptSpaceMemberFavorite();
        });

        //更多视频
        binding.sxtMore.setOnClickListener(v -> {
            // The full video list is keyed by both ids, and the name may be null before store info
            // loads.
            Intent intent = new Intent(mContext, SpaceOnlineListActivity.class);
            intent.putExtra("dept_id", dept_id);
            intent.putExtra("dept_space_id", dept_space_id);
            intent.putExtra("dept_space_name", dept_space_name);
            intent.putExtra("toWhere", StaticDataUtils.zxsp);
            startActivity(intent);
        });


        //底部 点击电话
        binding.phoneIcon.setOnClickListener(view -> {
            showMobileDialog();
        });



        //底部设备在线数量
        binding.deviceCountRl.setOnClickListener(v -> {
            // The device row and the channel row open the same screen. The type extra tells them
            // apart: 1 here for devices, 2 below for channels.
            Intent intent = new Intent(mContext, DeviceStatusDetailsActivity.class);
            intent.putExtra("dept_id", dept_id);
            intent.putExtra("dept_space_id", dept_space_id);
            intent.putExtra("dept_name", dept_space_name);
            intent.putExtra("type", 1);
            startActivity(intent);
        });

        //底部通道在线数量
        binding.channelCountRl.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, DeviceStatusDetailsActivity.class);
            intent.putExtra("dept_id", dept_id);
            intent.putExtra("dept_space_id", dept_space_id);
            intent.putExtra("dept_name", dept_space_name);
            intent.putExtra("type", 2);
            startActivity(intent);
        });


        //门店登录统计的更多
        binding.memberLoginCountView.loginToMore.setOnClickListener(v -> {
            // Login statistics are keyed by dept_id and titled with the store name.
            Intent intent = new Intent(mContext, LoginCountActivity.class);
            intent.putExtra("dept_id", dept_id);
            intent.putExtra("dept_space_name", dept_space_name);
            startActivity(intent);
        });

    }

    @Override
    protected void onResume() {
        // Each return to this screen reloads all data, so changes made in screens opened from here
        // (tags, edits, favorites) appear on return.
        super.onResume();
        initApi();
    }

    private void initApi() {
        // The ids are re-read here because every request below uses them.
        dept_id = getIntent().getIntExtra("dept_id", 0);
        dept_space_id = getIntent().getIntExtra("dept_space_id", 0);
        // These requests run without ordering among themselves. Each callback updates only its own
        // views and fields.
        deptSpaceInfo();
        devicesChannelList();
        patrolTemplateList();
        devicesStatusDevices();
        devicesStatusChannel();
        getLoginData();
        patrolTodoWait4meCount();
        // 重置今日记录的状态
        tempEvalList.clear();
        tempCheckList.clear();
        isEvalDone = false;
        isCheckDone = false;
        // For example, resuming twice sets the generation to 1 and then 2. A generation-1 answer
        // that arrives late then returns early and adds nothing.
        recordGeneration++;

        // Both queries read patrol_template_id now. On the first resume that is still 0, because
        // the template request above has not answered yet; later resumes use the stored id.
        patrolRecordEvalList(); // 获取点评记录
        patrolRecordCheckList(); // 获取巡店记录
    }


    private void initItemData() {
        // Kept as a separate step; currently it only builds the function pager.
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // The callback hands over the home items allowed for the store. The pager, its tab
        // indicator and the cached values are all set up only once these items exist.
        AuthsUtils.initDataByStore(mContext, new AuthsUtils.DataCallback<List<HomeItemModel.DataBean>>() {
            @Override
            public void onResult(List<HomeItemModel.DataBean> dataList) {
                // The pager adapter only exists once this callback has run. The store info,
                // channel and template responses that arrive before then skip it, so their values
                // are handed over below.
                pagerAdapter = new FunctionPageAdapter(mContext, dataList);
                binding.vpFunctionPages.setAdapter(pagerAdapter);

                // 初始化TabLayout指示器
                new TabLayoutMediator(binding.tabIndicator, binding.vpFunctionPages,
                        (tab, position) -> {
                            // 可设置tab文本，若只需要小图标可忽略
                        }).attach();

                // The ids are handed over after the adapter is built. They are read from the
                // intent in initData, before this callback can run.
                pagerAdapter.setDept_id(dept_id);
                pagerAdapter.setDept_space_id(dept_space_id);
                // The name may still be null here. deptSpaceInfo pushes it again once the adapter
                // is non-null.
                pagerAdapter.setDept_space_name(dept_space_name);
                // This may be the initial empty list or a loaded one, whichever is current when
                // the callback runs.
                pagerAdapter.setChannelList(list);
                pagerAdapter.setPatrol_template_id(patrol_template_id);
            }
        });

    }


    /**
     * 点击item
     */
    private void clickItem() {
        // One listener serves three child views in a camera cell, told apart by view id.
        cameraAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's current data, which is the list set by the
                // latest channel reload.
                DeviceChannelListModel.DataDTO.ListDTO bean = (DeviceChannelListModel.DataDTO.ListDTO) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.sxt_img) {

                        // Without the camera permission a toast is shown and no player opens.
                        if (!Utils.checkPermission("camera")) {
                            CustomToast.showCustomToast(mContext, getString(R.string.store_no_video_permission), Gravity.CENTER, 0, 0, 0);
                            return;
                        }

                        // The player is identified by store id, device serial and channel number.
                        Intent videoIntent = new Intent(mContext, CommonOnlineActivity.class);
                        videoIntent.putExtra("dept_space_id", dept_space_id);
                        videoIntent.putExtra("deviceSerial", bean.getDeviceSerial());
                        videoIntent.putExtra("channelNo", bean.getChannelNo());
                        startActivity(videoIntent);

                } else if (id == R.id.more_btn) {
                    // Without this permission the tap does nothing, and no toast is shown.
                    if (Utils.checkPermission(mContext, "sbgl:sbgl")) {
                        Intent deviceIntent = new Intent(mContext, DeviceDetailActivity.class);
                        deviceIntent.putExtra("device_id", bean.getDevices_id());
                        deviceIntent.putExtra("channelNo", bean.getChannelNo());
                        startActivity(deviceIntent);
                    }

                } else if (id == R.id.save_btn) {
                    // An is_favorite of 0 opens group selection to add the channel. Any other
                    // value calls the favorite endpoint directly with the serial and channel.
                    if (bean.getIs_favorite() == 0) {
                        Intent intent = new Intent(mContext, SelectGroupActivity.class);
                        intent.putExtra("deviceSerial", bean.getDeviceSerial());
                        intent.putExtra("channelNo", bean.getChannelNo());
                        startActivity(intent);
                    } else {
                        devicesChannelMemberFavorite(bean.getDeviceSerial(), bean.getChannelNo());
                    }
                }
            }
        });

        // Record rows open the patrol detail screen. patrolType is set by the two record builders
        // below: 0 for inspection records and 1 for evaluations.
        todayHisListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TodayHisModel todayHisModel = (TodayHisModel) adapter.getData().get(position);
                Intent intent = null;
                switch (todayHisModel.getPatrolType()) {
                    case 0:// patrolCheck
                        intent = new Intent(mContext, PatrolDetailActivity.class);
                        // Inspection records pass their id as patrol_check_id with record_type
                        // "check".
                        intent.putExtra("patrol_check_id", todayHisModel.getId());
                        intent.putExtra("record_type", "check");
                        intent.putExtra("toWhere", "");
                        break;
                    case 1:// patrolEval
                        intent = new Intent(mContext, PatrolDetailActivity.class);
                        // Evaluation records pass their id as patrol_eval_id with record_type
                        // "eval".
                        intent.putExtra("patrol_eval_id", todayHisModel.getId());
                        intent.putExtra("record_type", "eval");
                        intent.putExtra("toWhere", "");
                        break;
                    default:
                        break;
                }
                startActivity(intent);
            }
        });
    }

    private void showMobileDialog() {
        // Bottom-sheet dialog that shows the store phone number. Its only button closes it.
        final Dialog centerDialog = new Dialog(mContext, com.evvetix.R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(com.evvetix.R.layout.dialog_mobile_view, null);
        centerDialog.setContentView(view);
        TextView submit = view.findViewById(com.evvetix.R.id.submit);
        TextView mobile = view.findViewById(com.evvetix.R.id.mobile);
        // Shows the number loaded by deptSpaceInfo; this is empty before then, though the icon is
        // hidden in that case.
        mobile.setText(mobileStr);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.cancel();
            }
        });
        // After setContentView the view has been attached to the dialog window, so it has layout
        // params to widen. The width is set to the full screen width in pixels.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        // Pins the dialog window to the bottom edge of the screen.
        centerDialog.getWindow().setGravity(Gravity.BOTTOM);
        centerDialog.show();
    }

    /**
     * 门店详情
     */
    private void deptSpaceInfo() {
        // Loads the store record and fills the header, address, phone, hours, favorite icons and
        // tag row. Any exception inside is caught, and the remaining steps for that response are
        // skipped.
        DeptService.deptSpaceInfo(dept_space_id, new DeptService.deptSpaceInfoCallback() {
            @Override
            public void onSuccess(SpaceInfoModel spaceInfoModel) {
                try {
                    switch (spaceInfoModel.getCode()) {
                        case "200":
                            // Stored before the fields below are read, because the address code
                            // reads them back from this field.
                            StoreDetailActivity.this.spaceInfoModel = spaceInfoModel.getData();
                            dept_space_name = spaceInfoModel.getData().getName();
                            binding.storeName.setText(spaceInfoModel.getData().getName());
                            // When the pager already exists, the name is pushed now; otherwise
                            // setupRecyclerView passes it on when the adapter is built.
                            if (pagerAdapter != null) {
                                pagerAdapter.setDept_space_name(dept_space_name);
                            }
                            // Null parts become empty strings and are joined with no separator.
                            // For example, province "A", city null, county "B" and address "C"
                            // give "ABC".
                            String provinceStr = StoreDetailActivity.this.spaceInfoModel.getProvince() != null ? StoreDetailActivity.this.spaceInfoModel.getProvince() : "";
                            String cityStr = StoreDetailActivity.this.spaceInfoModel.getCity() != null ? StoreDetailActivity.this.spaceInfoModel.getCity() : "";
                            String countyStr = StoreDetailActivity.this.spaceInfoModel.getCounty() != null ? StoreDetailActivity.this.spaceInfoModel.getCounty() : "";
                            String addressStr = StoreDetailActivity.this.spaceInfoModel.getAddress() != null ? StoreDetailActivity.this.spaceInfoModel.getAddress() : "";
                            StringBuilder address = new StringBuilder();
                            address.append(provinceStr);
                            address.append(cityStr);
                            address.append(countyStr);
                            address.append(addressStr);
                            binding.address.setText(TextUtil.getSafeText(address.toString()));

                            // A null phone number would throw on isEmpty; the catch below would
                            // then skip hours, favorite and tags for this response.
                            mobileStr = spaceInfoModel.getData().getTel();
                            binding.phoneIcon.setVisibility(mobileStr.isEmpty() ? View.GONE : View.VISIBLE);

                            // An empty opening or closing time shows as "00:00". For example,
                            // start "" and end "22:00" format as 00:00 and 22:00.
                            String yy_start_date = spaceInfoModel.getData().getYy_start_date().isEmpty() ? "00:00" : spaceInfoModel.getData().getYy_start_date();
                            String yy_end_date = spaceInfoModel.getData().getYy_end_date().isEmpty() ? "00:00" : spaceInfoModel.getData().getYy_end_date();
                            binding.timeStr.setText(getString(R.string.store_business_hours_format, yy_start_date, yy_end_date));

                            // The same 0 / non-0 rule picks the header background and title icon
                            // in deptSpaceMemberFavorite, so the two places must stay in sync.
                            is_favorite = spaceInfoModel.getData().getIs_member_favorite();
                            binding.topViewBg.setBackgroundResource(is_favorite == 0 ? R.mipmap.store_icon_39 : R.mipmap.store_icon_40);
                            binding.commonTitle.rightBottonIv2.setBackgroundResource(is_favorite == 0 ? R.mipmap.camera_92 : R.mipmap.camera_15);

                            //门店额外属性
                            List<TagListModel> hotFlowList = new ArrayList<>();

                            // 门店状态标签
                            TagListModel tagListModel = new TagListModel();
                            // States 0 to 3 each get a label and a text and background color. A
                            // state outside that range matches no case, and its tag is still added
                            // with no name set.
                            switch (spaceInfoModel.getData().getState()) {
                                case 0:
                                    tagListModel.setName(getString(R.string.camera_close));
                                    tagListModel.setTextColor("#FD4948");
                                    tagListModel.setColour("#f9ebce");
                                    break;


                                case 1:
                                    tagListModel.setName(getString(R.string.common_text_176));
                                    tagListModel.setTextColor("#26D197");
                                    tagListModel.setColour("#e4f9f4");
                                    break;

                                case 2:
                                    tagListModel.setName(getString(R.string.store_to_open));
                                    tagListModel.setTextColor("#F69600");
                                    tagListModel.setColour("#fef4e5");
                                    break;

                                case 3:
                                    tagListModel.setName(getString(R.string.store_closed_down));
                                    tagListModel.setTextColor("#868686");
                                    tagListModel.setColour("#edf1f3");
                                    break;
                            }
                            hotFlowList.add(tagListModel);

                            // 门店类型标签
                            TagListModel tagListModel2 = new TagListModel();
                            // Types 0 and 1 share a label and colors; type 2 has its own.
                            switch (spaceInfoModel.getData().getType()) {
                                case 0:
                                case 1:
                                    tagListModel2.setName(getString(R.string.common_text_177));
                                    tagListModel2.setTextColor("#00A9FE");
                                    tagListModel2.setColour("#d8f2ff");
                                    break;
                                case 2:
                                    tagListModel2.setName(getString(R.string.store_franchise));
                                    tagListModel2.setTextColor("#5659F5");
                                    tagListModel2.setColour("#e9ebff");
                                    break;
                            }
                            hotFlowList.add(tagListModel2);



                            // If the server returns a null tag list, addAll throws and the tag row
                            // is not redrawn for this response.
                            tagList = spaceInfoModel.getData().getTag_list();
                            hotFlowList.addAll(tagList);
                            // showTag receives the complete combined list each time, so earlier
                            // tags are not carried over.
                            binding.hotFlowLayout.showTag(hotFlowList);
                            break;
                        // Code 4001 is accepted silently, with no view changes.
                        case "4001":
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 获取点评模板列表
     */
    private void patrolTemplateList() {
        // Fetches the template list and keeps only the first template's id.
        PatrolService.patrolTemplateList("", 1, 1, new PatrolService.patrolTemplateListCallback() {
            @Override
            public void onSuccess(ModelListModel modelListModel) {
                try {
                    switch (modelListModel.getCode()) {
                        case "200":
                            if ("200".equals(modelListModel.getCode())) {
                                // With total 0 the previous id is kept, which is 0 on a fresh
                                // screen.
                                if (modelListModel.getData().getTotal() > 0) {
                                    patrol_template_id = modelListModel.getData().getList().get(0).getId();
                                }
                                // If the pager is not built yet, this call throws into the catch
                                // below. The id is already stored, and setupRecyclerView passes it
                                // on when the adapter is made.
                                pagerAdapter.setPatrol_template_id(patrol_template_id);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * 获取门店摄像头通道列表
     */
    private void devicesChannelList() {
        // Channel list for this department. The arguments are passed as they stand, and the grid
        // shows only the rows returned, while the count label shows the server total.
        DeviceService.devicesChannelList(dept_id, "", 1, 4, 0, -1, 0, "", 0, -1, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel deviceChannelListModel) {
                try {
                    switch (deviceChannelListModel.getCode()) {
                        case "200":
                            // The field is replaced by reference, so cameraAdapter and the pager
                            // adapter hold the same list after this.
                            list = deviceChannelListModel.getData().getList();
                            binding.sxtNum.setText(getString(R.string.store_total_format, deviceChannelListModel.getData().getTotal()));
                            // setNewInstance makes the adapter use this list as its data and
                            // redraws the grid.
                            cameraAdapter.setNewInstance(list);
                            if (pagerAdapter != null) {
                                pagerAdapter.setChannelList(list);
                            }
                            // An empty list hides the grid and shows the no-data view instead.
                            binding.sxtList.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                            binding.noDataView.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                            break;
                        case "4001":
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }


    /**
     * 门店总设备在线数量
     */
    private void devicesStatusDevices() {
        // Device totals for the store: all devices, online devices and an online percentage.
        DeviceService.devicesStatusDevices(dept_space_id, new DeviceService.devicesStatusDevicesCallback() {
            @Override
            public void onSuccess(DevicesStatusDevicesModel statusDevicesModel) {
                try {
                    switch (statusDevicesModel.getCode()) {
                        case "200":
                            int total = statusDevicesModel.getData().getTotal();/*total 全部设备*/
                            int onNum = statusDevicesModel.getData().getOnNum();/*onNum 全部在线设备*/

                            binding.deviceData1.setText(total + "");
                            binding.deviceData2.setText(onNum + "");
                            if (total > 0) {
                                // Integer arithmetic truncates the percentage. For example, 7
                                // online of 9 gives 700 / 9 = 77, shown as "77%".
                                int deviceRate = onNum * 100 / total;
                                binding.deviceData3.setText(deviceRate + "%");
                            } else {
                                // A total of 0 shows "0%" directly, which avoids dividing by zero.
                                binding.deviceData3.setText("0%");
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 门店总通道在线数量
     */
    private void devicesStatusChannel() {
        // Same totals and percentage as above, counted per channel instead of per device.
        DeviceService.devicesStatusChannel(dept_space_id, new DeviceService.devicesStatusChannelCallback() {
            @Override
            public void onSuccess(DevicesStatusChannelModel statusChannelModel) {
                try {
                    switch (statusChannelModel.getCode()) {
                        case "200":
                            int total = statusChannelModel.getData().getTotal();/*total 全部通道*/
                            int onNum = statusChannelModel.getData().getOnNum();/*onNum 全部在线通道*/

                            binding.deviceData4.setText(total + "");
                            binding.deviceData5.setText(onNum + "");
                            if (total > 0) {
                                // For example, 3 online of 4 channels gives 300 / 4 = 75, shown as
                                // "75%". A total of 0 falls to the "0%" branch.
                                int channelRate = onNum * 100 / total;
                                binding.deviceData6.setText(channelRate + "%");
                            } else {
                                binding.deviceData6.setText("0%");
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 门店成员登录统计
     */
    private void getLoginData() {
        // Member login counts for this department, with the second argument passed as 0.
        MemberService.getLoginData(dept_id, 0, new MemberService.getLoginDataCallback() {
            @Override
            public void onSuccess(LoginDataModel loginDataModel) {
                try {
                    switch (loginDataModel.getCode()) {
                        case "200":
                            binding.memberLoginCountView.num1.setText(loginDataModel.getData().getCorpMemberNum() + "");
                            binding.memberLoginCountView.num2.setText(loginDataModel.getData().getYesterdayLoginNum() + "");
                            // Members who did not log in yesterday are the total minus those who
                            // did. For example, 20 members and 15 logins gives 5.
                            binding.memberLoginCountView.num3.setText((loginDataModel.getData().getCorpMemberNum() - loginDataModel.getData().getYesterdayLoginNum()) + "");

                            binding.memberLoginCountView.num4.setText(loginDataModel.getData().getDay7LoginNum() + "");
                            // Same subtraction over the last seven days. For example, 20 members
                            // and 18 logins gives 2.
                            binding.memberLoginCountView.num5.setText((loginDataModel.getData().getCorpMemberNum() - loginDataModel.getData().getDay7LoginNum()) + "");

                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 当前登录者 待我处理的记录数量 包括整改 复核 审核
     */
    private void patrolTodoWait4meCount() {
        // Counts of the current user's pending items for this store, one value per counter view in
        // the waiting block.
        DealtService.patrolTodoWait4meCount(dept_space_id, new DealtService.patrolTodoWait4meCountCallback() {
            @Override
            public void onSuccess(DealtCountModel dealtCountModel) {
                try {
                    switch (dealtCountModel.getCode()) {
                        case "200":
                            binding.commonWaitCountView.dealtTypeNum1.setText(dealtCountModel.getData().getTaskCount() + "");
                            binding.commonWaitCountView.dealtTypeNum2.setText(dealtCountModel.getData().getReviewCount() + "");
                            binding.commonWaitCountView.dealtTypeNum3.setText(dealtCountModel.getData().getReviewReturnCount() + "");
                            binding.commonWaitCountView.dealtTypeNum4.setText(dealtCountModel.getData().getRectifyCount() + "");
                            binding.commonWaitCountView.dealtTypeNum5.setText(dealtCountModel.getData().getAuditCount() + "");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 点评列表
     */
    private void patrolRecordEvalList() {
        // Captures the generation at request time so the callback can tell whether a newer resume
        // has started since.
        final int generation = recordGeneration;
        PatrolHisService.patrolRecordEvalList(0, patrol_template_id, 0, dept_space_id, times, "", 1, 2, -1, new PatrolHisService.patrolRecordEvalListCallback() {
            @Override
            public void onSuccess(EvaluateHisModel evaluateHisModel) {
                // Stale answers return before touching the temporary list or the done flag, so
                // they cannot finish the newer round early.
                if (generation != recordGeneration) {
                    return;
                }
                if ("200".equals(evaluateHisModel.getCode())) {
                    try {
                        List<EvaluateHisModel.DataDTO.ListDTO> listDTOS = evaluateHisModel.getData().getList();
                        // A null list adds nothing, but the request still counts as done below.
                        if (listDTOS != null) {
                            for (EvaluateHisModel.DataDTO.ListDTO eval : listDTOS) {
                                TodayHisModel todayHisModel = new TodayHisModel();
                                todayHisModel.setId(eval.getId());
                                todayHisModel.setTable_date(eval.getTable_date());
                                todayHisModel.setName(eval.getMember_name());
                                // Evaluation types 1 and 2 choose the label added after the
                                // creation time; any other type sets no description.
                                switch (eval.getEval_patrolType()) {
                                    case 1:
                                        todayHisModel.setDes(getString(R.string.store_his_format, eval.getGmt_create(), getString(R.string.evaluate_online)));
                                        break;
                                    case 2:
                                        todayHisModel.setDes(getString(R.string.store_his_format, eval.getGmt_create(), getString(R.string.evaluate_text_32)));
                                        break;
                                }
                                // Marks the row as an evaluation, so a tap opens the evaluation
                                // branch of the detail screen.
                                todayHisModel.setPatrolType(1);
                                tempEvalList.add(todayHisModel);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // 无论成功失败，都标记点评请求已完成
                isEvalDone = true;
                checkAndUpdateAdapter();
            }

            @Override
            public void onFailure(String msg) {
                if (generation != recordGeneration) {
                    return;
                }
                // 即使失败，也要标记点评请求已完成
                isEvalDone = true;
                checkAndUpdateAdapter();
            }
        });
    }

    /**
     * 巡店列表
     */
    private void patrolRecordCheckList() {
        // Mirrors patrolRecordEvalList for inspection records, with the same generation guard and
        // done flag.
        final int generation = recordGeneration;
        PatrolHisService.patrolRecordCheckList(0, patrol_template_id, 0, dept_space_id, times, "", 1, 2, -1, new PatrolHisService.patrolRecordCheckListCallback() {
            @Override
            public void onSuccess(CheckHisModel checkHisModel) {
                if (generation != recordGeneration) {
                    return;
                }
                if ("200".equals(checkHisModel.getCode())) {
                    try {
                        List<CheckHisModel.DataDTO.ListDTO> listDTOS = checkHisModel.getData().getList();
                        if (listDTOS != null) {
                            for (CheckHisModel.DataDTO.ListDTO check : listDTOS) {
                                TodayHisModel todayHisModel = new TodayHisModel();
                                todayHisModel.setId(check.getId());
                                todayHisModel.setTable_date(check.getTable_date());
                                todayHisModel.setName(check.getMember_name());
                                // Inspection types 1 to 5 each choose a label. Type 5 also
                                // replaces the member name with the automatic AI label.
                                switch (check.getCheck_patrolType()) {
                                    case 1:
                                        todayHisModel.setDes(getString(R.string.store_his_format, check.getGmt_create(), getString(R.string.store_spotcheck_online)));
                                        break;
                                    case 2:
                                        todayHisModel.setDes(getString(R.string.store_his_format, check.getGmt_create(), getString(R.string.store_spotcheck_pic)));
                                        break;
                                    case 3:
                                        todayHisModel.setDes(getString(R.string.store_his_format, check.getGmt_create(), getString(R.string.home_offline_spotcheck)));
                                        break;
                                    case 4:
                                        todayHisModel.setDes(getString(R.string.store_his_format, check.getGmt_create(), getString(R.string.store_spotcheck_ai_manual)));
                                        break;
                                    case 5:
                                        todayHisModel.setDes(getString(R.string.store_his_format, check.getGmt_create(), getString(R.string.store_spotcheck_ai_auto)));
                                        todayHisModel.setName(getString(R.string.patrol_ai_auto));
                                        break;
                                }
                                // Marks the row as an inspection, so a tap opens the check branch
                                // of the detail screen.
                                todayHisModel.setPatrolType(0);
                                tempCheckList.add(todayHisModel);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // 无论成功失败，都标记巡店请求已完成
                isCheckDone = true;
                checkAndUpdateAdapter();
            }

            @Override
            public void onFailure(String msg) {
                if (generation != recordGeneration) {
                    return;
                }
                // 即使失败，也要标记巡店请求已完成
                isCheckDone = true;
                checkAndUpdateAdapter();
            }
        });
    }

    /**
     * 检查两个请求是否都已完成，如果是，则合并、排序并更新UI
     */
    private void checkAndUpdateAdapter() {
        // Whichever of the two callbacks finishes second performs the merge; the first one returns
        // here without changes.
        if (isEvalDone && isCheckDone) {
            // Clearing first makes each merge replace the previous round's rows rather than add to
            // them.
            todayHisModelList.clear();
            todayHisModelList.addAll(tempEvalList);
            todayHisModelList.addAll(tempCheckList);

            // Sorts by the full description strings in reverse String order. No date is parsed, so
            // the order is whatever the formatted text gives.
            Collections.sort(todayHisModelList, (o1, o2) -> o2.getDes().compareTo(o1.getDes()));

            // The adapter is refreshed from the rebuilt list, after which the visibility of the
            // list and of the empty text is updated.
            todayHisListAdapter.replaceData(todayHisModelList);


            // With no records on either side, the list is hidden and the no-data text is shown.
            if (todayHisModelList.size() > 0) {
                binding.todayHisRecyclerView.setVisibility(View.VISIBLE);
                binding.noDataTv.setVisibility(View.GONE);
            } else {
                binding.todayHisRecyclerView.setVisibility(View.GONE);
                binding.noDataTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 实时视频通道的收藏操作
     */
    private void devicesChannelMemberFavorite(String deviceSerial, int channelNo) {
        // Sends the channel favorite request with two further arguments of 0. The server message
        // is toasted on every code, and only code 200 reloads the channel list so the cell state
        // updates.
        DeviceService.devicesChannelMemberFavorite(deviceSerial, channelNo, 0, 0, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                try {
                    switch (httpSuccessModel.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            devicesChannelList();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 用户收藏门店
     */
    private void deptSpaceMemberFavorite() {
        // The flipped value is what gets sent. It is stored only on code 200, and the icons are
        // redrawn from it: 0 uses the unfavorited images.
        final int newFavorite = is_favorite == 0 ? 1 : 0;
        // Only on code 200 is the new value stored and are the images redrawn; any other code just
        // shows the server message.
        DeptService.deptSpaceMemberFavorite(dept_space_id, newFavorite, new DeptService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                try {
                    switch (httpSuccessModel.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            is_favorite = newFavorite;
                            binding.topViewBg.setBackgroundResource(is_favorite == 0 ? R.mipmap.store_icon_39 : R.mipmap.store_icon_40);
                            binding.commonTitle.rightBottonIv2.setBackgroundResource(is_favorite == 0 ? R.mipmap.camera_92 : R.mipmap.camera_15);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Sends the move request and toasts the server message whatever the code. Nothing on this
     * screen reloads until the next resume.
     */
    private void deptChangeParent(int id, int parent_id) {
        DeptService.deptChangeParent(id, parent_id, new DeptService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                try {
                    CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void deptSpaceDel() {
        // The server message is toasted on every code. Only code 200 closes the screen, because
        // the store no longer exists.
        DeptService.deptSpaceDel(dept_space_id, new DeptService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                try {
                    CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                    switch (httpSuccessModel.getCode()) {
                        case "200":
                            finish();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

}
