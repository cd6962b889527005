/*
 * Runs the home tab. It inflates the view binding, wires the click handlers, and fills several
 * areas from asynchronous callbacks: function pages, a banner carousel, a camera list with group
 * tabs, recently watched cameras, and to-do and login counts. onCreateView runs initData, initUI
 * and initApi in that order, and onResume and pull-to-refresh run initData again, so the local
 * sections reload each time the tab returns. Every camera request goes through getCameraList,
 * which reads fields shared with the group tabs, the organization picker and the manage dialog:
 * groupId, dept_id, limit, sort and the status filters. Callbacks that touch views first check
 * binding, because onDestroyView clears it while requests may still be in flight, and moves to
 * other tabs pair a sticky EventBus event with HomeActivity.updateSwitchTabByAuthName.
 */
package com.evvetix.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evvetix.R;
import com.evvetix.activity.allfunction.AllFunctionActivity;
import com.evvetix.activity.camera.CameraFpActivity;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.activity.component.ComponentUpdateActivity;
import com.evvetix.activity.corp.SelectCorpActivity;
import com.evvetix.activity.dept.DeptAddActivity;
import com.evvetix.activity.device.DeviceDetailActivity;
import com.evvetix.activity.device.DeviceStatusNewActivity;
import com.evvetix.activity.favorite.ChannelGroupUpdateActivity;
import com.evvetix.activity.favorite.HomeFavoriteGroupListAdapter;
import com.evvetix.activity.favorite.SelectGroupActivity;
import com.evvetix.activity.gb.GbListActivity;
import com.evvetix.activity.login.LoginCountActivity;
import com.evvetix.activity.message.RealTimeMessageActivity;
import com.evvetix.activity.scan.ScanActivity;
import com.evvetix.activity.store.StoreAddActivity;
import com.evvetix.activity.trust.TrustListActivity;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.DataUtil;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.camera.CameraImgUtils;
import com.evvetix.databinding.FragmentHomeBinding;
import com.evvetix.dialog.DeviceStatusDialog;
import com.evvetix.event.CameraSwitchEvent;
import com.evvetix.event.DealtSwitchEvent;
import com.evvetix.model.BannerListModel;
import com.evvetix.model.ChannelLimitModel;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.CommonGroupListModel;
import com.evvetix.model.DealtCountModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.DevicesStatusChannelModel;
import com.evvetix.model.DevicesStatusDevicesModel;
import com.evvetix.model.HomeItemModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LoginDataModel;
import com.evvetix.push.MessageDataUtils;
import com.evvetix.service.CommonService;
import com.evvetix.service.DealtService;
import com.evvetix.service.DeviceService;
import com.evvetix.service.MemberService;
import com.evvetix.sql.database.ComponentAuth;
import com.evvetix.sql.database.RecentlyWatch;
import com.evvetix.sql.model.ComponentAuthModel;
import com.evvetix.sql.model.RecentlyWatchModel;
import com.evvetix.widget.CameraListDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.HomeBannerImageHolderView;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.evvetix.widget.home.CreateTaskDialog;
import com.evvetix.widget.home.HomeGuideDialog;
import com.evvetix.widget.home.MoreActionDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as the DeviceStatusDialog listener in initUI, so the status filter chosen in that
 * dialog arrives in onConfirm.
 */
public class HomeFragment extends Fragment implements DeviceStatusDialog.OnDialogClickListener {


    private FragmentHomeBinding binding;
    /**
     * Host activity, set in onAttach; it must be a HomeActivity because tab switching and userInfo
     * are called on it.
     */
    private HomeActivity mActivity;
    /**
     * Carousel data rebuilt by each bannerList chain: server banners, then up to two extra status
     * entries with ids -1 and -2. The field is reassigned rather than cleared, and setPageBanner's
     * click handler reads whichever list is current.
     */
    private List<BannerListModel.DataDTO.ListDTO> bannerList =  new ArrayList<>();
    /**
     * Latest device status totals from devicesStatusDevices, wrapped into the id -1 banner entry.
     */
    private DevicesStatusDevicesModel.DataDTO devicesStatusDeviceModel = new DevicesStatusDevicesModel.DataDTO();
    /**
     * Latest camera channel status totals, wrapped into the id -2 banner entry.
     */
    private DevicesStatusChannelModel.DataDTO devicesStatusChannelModel = new DevicesStatusChannelModel.DataDTO();



    /**
     * Adapter for the home camera card; it is replaced when the view type changes, after which
     * listItemClick has to run again to reattach its child-click handler.
     */
    private CameraAdapter mAdapter;
    /**
     * Rows of the camera card; devicesChannelList reassigns it to each response list and hands
     * that list to the adapter with setNewInstance.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Group tabs above the camera card: the local defaults -1 (store list) and 0 (favorites)
     * merged with server groups, minus those marked hidden.
     */
    private List<CommonGroupListModel.DataDTO.ListDTO> groupList = new ArrayList<>();
    private HomeFavoriteGroupListAdapter homeFavoriteGroupListAdapter;

    /**
     * Full recently watched list from local storage; the single-camera buttons read its first
     * entry, while the grid adapter gets at most four.
     */
    private List<RecentlyWatchModel> recentlyWatchList = new ArrayList<>();
    private RecentlyWatchHomeAdapter recentlyWatchHomeAdapter;


    /**
     * Organization filter for the store list; 0 means all organizations and shows the
     * all-organizations label instead of dept_name.
     */
    private int dept_id = 0;
    private String dept_name = "";
    private DeviceStatusDialog deviceStatusDialog;
    /**
     * Search keyword sent with the store list request and passed on to full-screen preview.
     */
    private String key = "";
    /**
     * Page sent with the store list request; it is reset to 1 when the level or the service-status
     * filter changes, while the favorites request sends page 1 regardless.
     */
    private int page = 1;
    /**
     * Number of cameras shown on the home card, 4 by default; the manage dialog can change it, and
     * the more button appears only when the total exceeds it.
     */
    private int limit = 4;
    /**
     * Camera card layout: 0 is a two-column staggered grid and 1 a vertical list; it is handed to
     * the manage dialog so the dialog shows the current choice.
     */
    private int listViewType = 0;
    /**
     * Selected group tab: -1 is the store list, 0 favorites, other values server groups.
     * getCameraList sends -1 and -2 to the store-list request and every other value to the
     * favorites request. It stays 0 until the group list loads.
     */
    private int groupId = 0;
    /**
     * Level option from the manage dialog, stored here and handed back to the dialog the next time
     * it opens.
     */
    private int is_current_dept_level = 0;
    /**
     * Online/offline status filter for both list requests; initUI reads it from shared preferences
     * and onConfirm saves it again, so it survives restarts.
     */
    private int changeStatusType = -1;
    /**
     * Service status filter from the manage dialog, -1 until one is chosen, sent with both list
     * requests.
     */
    private int serviceStatus = -1;
    /**
     * Sent unchanged as the refresh flag of the store list request.
     */
    private int status_refresh = 0;
    /**
     * Sort options shown in the manage dialog; initData rebuilds them as ascending on every call,
     * so a sort chosen in the dialog lasts until the next resume or refresh.
     */
    private List<ChannelSortModel> channelSortModelList = new ArrayList<>();
    /**
     * Limit options for the manage dialog, rebuilt by initData from the current limit.
     */
    private List<ChannelLimitModel> channelLimitModelList = new ArrayList<>();
    @Override
    public void onAttach(@NonNull Activity activity) {
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        mActivity = (HomeActivity) activity;
        super.onAttach(activity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads function pages, component visibility, recently watched and the message dot
        // whenever the tab resumes; on the first show this repeats the call already made in
        // onCreateView.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 停止banner轮播
        if (binding != null && binding.banner != null) {
            binding.banner.stopTurning();
        }
        // Callbacks check binding for null before touching views, so clearing it here keeps late
        // network or database results away from a destroyed view.
        binding = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        initData();
        initUI();
        // initApi runs after initUI because its callbacks fill mAdapter,
        // homeFavoriteGroupListAdapter and deviceStatusDialog, which initUI creates.
        initApi();
        return binding.getRoot();
    }


    private void initUI() {
        binding.corpName.setText(SharedPreferencesUtils.getStringValue(StaticDataUtils.corp_name));
        // 设置监控列表
        mAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, list);
        // Shows each row's more button, which listItemClick wires to device management.
        mAdapter.setShowMoreBtn(true);
        ((SimpleItemAnimator) binding.homeCameraView.cameraRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Starts as a two-column grid; onChangeListViewType later swaps in a staggered grid or a
        // vertical list.
        binding.homeCameraView.cameraRecyclerView.setLayoutManager(new GridLayoutManager(mActivity,2));
        binding.homeCameraView.cameraRecyclerView.setAdapter(mAdapter);

        // 设置监控列表分组tag
        binding.homeCameraView.groupRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL,false));
        ((SimpleItemAnimator) binding.homeCameraView.groupRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        // The tab adapter starts on the same groupList object; the group list response later hands
        // it a new list through setNewInstance.
        homeFavoriteGroupListAdapter = new HomeFavoriteGroupListAdapter(R.layout.item_home_favorite_group_view, groupList);
        binding.homeCameraView.groupRecyclerview.setAdapter(homeFavoriteGroupListAdapter);

        // 设置最近查看
        recentlyWatchHomeAdapter = new RecentlyWatchHomeAdapter(R.layout.item_store_sxt_view_type_1, recentlyWatchList);
        ((SimpleItemAnimator) binding.commonHomeZjgkView.recentlyRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonHomeZjgkView.recentlyRecyclerView.setLayoutManager(new GridLayoutManager(mActivity,2));
        binding.commonHomeZjgkView.recentlyRecyclerView.setAdapter(recentlyWatchHomeAdapter);
        // Restores the saved status filter before any list request is made, since initApi, which
        // leads to the first getCameraList, runs only after initUI.
        changeStatusType = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraListStatus);
        // Must run after all three adapters exist, because it attaches listeners to each of them.
        listItemClick();

        // Created once and reused; each list response updates its totals, and it is shown from the
        // manage dialog.
        deviceStatusDialog = new DeviceStatusDialog(getContext(), R.style.BottomDialog);
        deviceStatusDialog.setmOnDialogClickListener(this);


        // 首页引导（首次启动，布局完成后显示）
        if (SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowGuide) == 0) {
            // The flag is set before the guide is posted, so the guide shows at most once even if
            // the runnable bails out because the view is gone.
            SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowGuide, 1);
            // Posting defers the guide until after layout, so the anchor views managerIcon and
            // allFunctionEntry have positions on screen.
            binding.getRoot().post(() -> {
                // The view may be destroyed, or the activity finishing, by the time the runnable
                // runs.
                if (binding == null || mActivity == null || mActivity.isFinishing()) return;
                HomeGuideDialog.show(mActivity, binding.managerIcon, binding.allFunctionEntry);
            });
        }


        // 实现下拉刷新
        pullAndDown();


        initClickListeners();
    }


    private void componentUpdate(){
        ComponentAuth.getList(mActivity, new ComponentAuth.DataCallback<List<ComponentAuthModel>>() {
            @Override
            public void onResult(List<ComponentAuthModel> data) {
                if (binding == null) return;
                List<ComponentAuthModel> authModelList = new ArrayList<>();
                authModelList.addAll(data);

                int showNum = 0;

                for(int i=0;i<authModelList.size();i++){
                    // isShow is a string compared case-sensitively with "true"; any other value
                    // counts as hidden.
                    if(authModelList.get(i).isShow.equals("true")){
                        showNum++;
                        switch (authModelList.get(i).authName ){
                            case "camera":
                                binding.cameraListView.setVisibility(View.VISIBLE);
                                break;
                            case "camera_zjgk":
                                binding.commonHomeZjgkView.zjgkView.setVisibility(View.VISIBLE);
                                break;
                            case "todo_mine":
                                binding.commonWaitCountView.relativeDealt.setVisibility(View.VISIBLE);
                                break;
                            case "dltj":
                                binding.memberLoginCountView.loginCountView.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }

                // 无任何显示组件
                binding.noComponentView.setVisibility(showNum==0 ? View.VISIBLE : View.GONE);

            }
        });



        // Sets all four sections to GONE on each call; a section becomes visible again only
        // through the VISIBLE calls in the callback.
        binding.cameraListView.setVisibility(View.GONE);
        binding.commonWaitCountView.relativeDealt.setVisibility(View.GONE);
        binding.commonHomeZjgkView.zjgkView.setVisibility(View.GONE);
        binding.memberLoginCountView.loginCountView.setVisibility(View.GONE);
    }


    private void initClickListeners() {
        // Opens company selection; initData reads the company name back from shared preferences
        // when the tab resumes.
        binding.corpName.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, SelectCorpActivity.class);
            mActivity.startActivity(intent);
        });

        // 3. 创建任务卡片点击（弹出任务类型选择弹窗）
        binding.createTaskCard.setOnClickListener(v -> CreateTaskDialog.show(mActivity));

        // 4. 全部功能入口点击（跳转全部功能页）
        binding.allFunctionEntry.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, AllFunctionActivity.class);
            mActivity.startActivity(intent);
        });

        // 5. 顶部实时消息图标（跳转消息页面）
        binding.messageIcon.setOnClickListener(v ->  {
            Intent intent = new Intent(mActivity,RealTimeMessageActivity.class);
            mActivity.startActivity(intent);
        });

        // 待办切换到待办页面
        binding.commonWaitCountView.relativeMoreBtn.setOnClickListener(view -> changeDealtType(0));
        // Each count card passes its index, 0 to 4, matching dealtTypeNum1 to dealtTypeNum5 filled
        // by patrolTodoWait4meCount; the more button opens index 0.
        binding.commonWaitCountView.dealtTypeLv1.setOnClickListener(view -> changeDealtType(0));
        binding.commonWaitCountView.dealtTypeLv2.setOnClickListener(view -> changeDealtType(1));
        binding.commonWaitCountView.dealtTypeLv3.setOnClickListener(view -> changeDealtType(2));
        binding.commonWaitCountView.dealtTypeLv4.setOnClickListener(view -> changeDealtType(3));
        binding.commonWaitCountView.dealtTypeLv5.setOnClickListener(view -> changeDealtType(4));



        // 6. 管理图标点击（展开管理功能弹窗）
        binding.managerIcon.setOnClickListener(v -> {
            // The dialog reports the chosen action as a string key, which showManageView maps to a
            // screen.
            MoreActionDialog.showDialog(mActivity, 0, 20, new MoreActionDialog.OnActionListener() {
                @Override
                public void onAction(String data) {
                    showManageView(data);

                }
            });
        });


        binding.noComponentView.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, ComponentUpdateActivity.class);
            // type 2 opens component settings from the empty placeholder; the manage menu opens
            // the same screen with type 0 through the host activity.
            intent.putExtra("type",2);
            startActivity(intent);
        });



        // 全屏预览
        binding.homeCameraView.fpBtn.setOnClickListener(view->{
            Intent intent = new Intent(mActivity, CameraFpActivity.class);
            // listType is 0 for the store list (-1) and 1 for any group.
            intent.putExtra("listType",groupId!=-1 ? 1 : 0);
            intent.putExtra("dept_name",dept_name);
            intent.putExtra("dept_id",dept_id);
            intent.putExtra("groupId",groupId);
            intent.putExtra("changeStatusType",changeStatusType);
            // Passes the same group, department, status filter, sort and keyword that the home
            // card's request uses.
            intent.putExtra("channelSortModelList", (Serializable) channelSortModelList);
            intent.putExtra("key",key);
            intent.putExtra("isLoadData",0);
            startActivity(intent);
        });

        // 监控列表管理
        binding.homeCameraView.manager.setOnClickListener(view -> {
            // Hands the current layout, level, status, sort, limit and service filter to the
            // dialog, which reports each change through the listener below; the layout, level,
            // sort, limit and service callbacks reload the camera list.
            CameraListDialog.showHomeDeviceManageDialog(mActivity, groupId, listViewType, is_current_dept_level, changeStatusType, channelSortModelList,channelLimitModelList, serviceStatus, new CameraListDialog.OnDeviceManageDialogListener() {
                @Override
                public void onToActivity(int chooseType) {
                    // 跳转到分组管理页面
                    Intent intent = new Intent(mActivity, ChannelGroupUpdateActivity.class);
                    intent.putExtra("type",1);
                    // Coming back with backToCameraList makes onActivityResult reload the group
                    // tabs.
                    startActivityForResult(intent, StaticDataUtils.toDeviceSelectGroup);
                }

                @Override
                public void onChangeListViewType(int viewType) {
                    // A new adapter is built for each type because the row layout differs, type_1
                    // for the staggered grid and type_2 for the list; it starts from the current
                    // list, and getCameraList then replaces the data.
                    if(viewType==0 ){
                        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        mAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, list);
                        ((SimpleItemAnimator) binding.homeCameraView.cameraRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                        binding.homeCameraView.cameraRecyclerView.setLayoutManager(layoutManager1);
                        mAdapter.setViewType(0);
                    } else if (viewType==1) {
                        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
                        mAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_2, list);
                        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.homeCameraView.cameraRecyclerView.setLayoutManager(layoutManager1);
                        mAdapter.setViewType(1);
                        ((SimpleItemAnimator) binding.homeCameraView.cameraRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                    }
                    mAdapter.setShowMoreBtn(true);
                    // Stored so the next time the dialog opens it shows the chosen layout.
                    listViewType = viewType;
                    binding.homeCameraView.cameraRecyclerView.setAdapter(mAdapter);
                    // The new adapter has no click handler yet; this call also sets the group and
                    // recent listeners again, which just replaces them.
                    listItemClick();
                    getCameraList();
                }

                @Override
                public void onIsCurrentDeptLevel(int level) {
                    // Stored for the dialog; page goes back to 1 before the reload.
                    is_current_dept_level = level;
                    page = 1;
                    getCameraList();
                }

                @Override
                public void onDeviceStatus() {
                    // Opens the status filter, whose choice comes back through onConfirm.
                    deviceStatusDialog.show();
                }

                @Override
                public void onChangeSort(List<ChannelSortModel> list) {
                    // This replacement lasts until initData rebuilds the ascending default.
                    channelSortModelList = list;
                    getCameraList();
                }

                @Override
                public void onChangeShowSaveBtn(int isShow) {

                }

                @Override
                public void onChangeLimit(List<ChannelLimitModel> list, int limit) {
                    channelLimitModelList = list;
                    // Qualified because the parameter hides the field; the new limit applies to
                    // both list requests and to the more-button check.
                    HomeFragment.this.limit = limit;
                    getCameraList();
                }

                @Override
                public void onServiceStatusChanged(int serviceStatus) {
                    // Qualified for the same reason; page restarts at 1 under the new filter.
                    HomeFragment.this.serviceStatus = serviceStatus;
                    page = 1;
                    getCameraList();
                }
            });
        });

        // 选择组织和上下级
        binding.homeCameraView.spaceSelectRl.setOnClickListener(view -> {
            // Single-select picker that also allows choosing nothing; deptId 0 shows as all
            // organizations. Both select callbacks store the department and reload, and
            // onSpaceSelected does not use deptSpaceId.
            new DeptAndSpaceSelectDialog()
                    .setDeptId(dept_id)
                    .setIsSingleSelect(true)
                    .setAllowEmptySelect(true)
                    .setCateg(1)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onDeptSelected(int deptId, String deptName, int level, List<DeptTreeAllModel.DeptTreeItem> path) {
                            dept_id = deptId;
                            dept_name = deptName;
                            binding.homeCameraView.selectSpaceName.setText(dept_id == 0 ? getString(R.string.camera_org_all) : dept_name);
                            getCameraList();
                        }

                        @Override
                        public void onSpaceSelected(int deptId, String deptName, int deptSpaceId) {
                            dept_id = deptId;
                            dept_name = deptName;
                            binding.homeCameraView.selectSpaceName.setText(dept_id == 0 ? getString(R.string.camera_org_all) : dept_name);
                            getCameraList();
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .showDialog(mActivity, "");
        });

        // 监控列表-查看更多
        binding.homeCameraView.cameraMoreBtn.setOnClickListener(view -> {
            // Sticky events stay available, so the camera tab receives this one even if it
            // subscribes after the tab switch. Mode 1 carries the group, and mode 0 carries the
            // department chosen here.
            if(groupId!=-1){
                // 分组管理
                EventBus.getDefault().postSticky(new CameraSwitchEvent(1,groupId));
            }else {
                // 门店管理
                EventBus.getDefault().postSticky(new CameraSwitchEvent(0,0, dept_id, dept_name));
            }
            // 切换到视频监控页面
            mActivity.updateSwitchTabByAuthName("camera");
        });

        // 没有浏览的去查看
        binding.commonHomeZjgkView.noLookView.setOnClickListener(view -> {
            // 去查看，切换到视频监控页面
            EventBus.getDefault().postSticky(new CameraSwitchEvent(0,0));
            // 切换到视频监控页面
            mActivity.updateSwitchTabByAuthName("camera");
        });

        // 最近查看-设备管理
        binding.commonHomeZjgkView.sxtMoreBtn.setOnClickListener(view -> {
            // Returns early without the sbgl:sbgl permission.
            if (!Utils.checkPermission(mActivity, "sbgl:sbgl")) return;

            // 设备管理
            Intent intent = new Intent(mActivity, DeviceDetailActivity.class);
            // Acts on the first recent entry, the same one whose image and name fill the
            // single-camera card in initData.
            intent.putExtra("device_id", recentlyWatchList.get(0).devices_id);
            intent.putExtra("channelNo", recentlyWatchList.get(0).channelNo);
            mActivity.startActivity(intent);
        });

        // 最近查看-视频预览
        binding.commonHomeZjgkView.sxtImg.setOnClickListener(view -> {
            // Opens live preview for the camera pictured in the single-camera card.
            Intent intent = new Intent(mActivity, CommonOnlineActivity.class);
            intent.putExtra("deviceSerial",recentlyWatchList.get(0).deviceSerial);
            intent.putExtra("channelNo",recentlyWatchList.get(0).channelNo);
            mActivity.startActivity(intent);
        });

        // 去最近查看更多
        binding.commonHomeZjgkView.toRecentlyMore.setOnClickListener(view -> {
            // 去最近浏览，切换到视频监控页面
            EventBus.getDefault().postSticky(new CameraSwitchEvent(2,0));
            // 切换到视频监控页面
            mActivity.updateSwitchTabByAuthName("camera");
        });

        // 最近查看-更多
        binding.commonHomeZjgkView.recentlyCameraMoreBtn.setOnClickListener(view -> {
            // 最近查看
            EventBus.getDefault().postSticky(new CameraSwitchEvent(2,0));
            // 切换到视频监控页面
            mActivity.updateSwitchTabByAuthName("camera");
        });

        // 查看登录统计更多
        binding.memberLoginCountView.loginToMore.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, LoginCountActivity.class);
            intent.putExtra("dept_space_name","");
            startActivity(intent);
        });
    }

    // 管理弹窗中选择的操作
    private void showManageView(String actionType){
        // 根据不同的动作类型跳转对应页面
        switch (actionType) {
            // Keys come from MoreActionDialog; any key not listed falls to default and nothing
            // happens.
            case "store:create":
                startActivity(new Intent(mActivity, StoreAddActivity.class));
                break;
            case "org:create":
                // 跳转新建组织页面
                startActivity(new Intent(mActivity, DeptAddActivity.class));
                break;
            case "sbgl:sbgl:addDevice":
                // 跳转添加设备页面（扫码添加）
                Intent intent = new Intent(mActivity, ScanActivity.class);
                intent.putExtra("toWhere", StaticDataUtils.sys);
                startActivity(intent);
                break;
            case "sbgl:sbgl:gb":
                // 跳转国标视频监控
                startActivity(new Intent(mActivity, GbListActivity.class));
                break;
            case "sbgl:sbgl:trust":
                // 跳转托管设备列表页面
                startActivity(new Intent(mActivity, TrustListActivity.class));
                break;
            case "workspace":
                // 跳转组件管理页面
                Intent componentIntent = new Intent(mActivity, ComponentUpdateActivity.class);
                componentIntent.putExtra("type",0);
                // Started from the host activity rather than this fragment, so the
                // toUpdateComponent result is delivered to the activity's onActivityResult, not to
                // the one below.
                this.getActivity().startActivityForResult(componentIntent,StaticDataUtils.toUpdateComponent);
                break;
            default:
                // 未知的动作类型，不做处理
                break;
        }
    }



    /**
     * 实现下拉刷新
     */
    private void pullAndDown() {
        // Each pull reloads counts, banners and groups through initApi, the local sections through
        // initData, and the user info held by the activity.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() { // 设置刷新，下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The to-do count callbacks call finishRefresh, whether that request succeeds or
                // fails.
                initApi();
                initData();
                mActivity.userInfo();
            }
        });
        // The header hides the last-refresh time and uses title size 14 with a gray accent.
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mActivity).setEnableLastTime(false).setTextSizeTitle(14).setAccentColor(Color.GRAY));
        binding.smartRefreshLayout.setEnableLoadMore(false); // 禁用加载更多
    }

    /**
     * Switches to the to-do tab with the chosen card index; the event is sticky, so the to-do page
     * can still read the index if it registers after the switch. -1 is ignored.
     */
    private void changeDealtType(int type) {
        if (type != -1) {
            Log.e("页面数据切换","发送切换事件");
            EventBus.getDefault().postSticky(new DealtSwitchEvent(type,0));
            // 切换到待办
            mActivity.updateSwitchTabByAuthName("todo");
        }
    }

    /**
     * Starts four requests whose results fill separate sections; the group list result then leads
     * to the first camera list request.
     */
    private void initApi() {
        // 待办统计
        patrolTodoWait4meCount();

        // 登录统计
        getLoginData();

        // banner数据
        bannerList();

        // 获取所有分组列表
        devicesChannelMemberFavoriteGroupList();
    }

    /**
     * 获取监控列表数据
     */
    private void getCameraList() {
        // Example: groupId -1 loads the store list filtered by dept_id, -2 loads the store list
        // with department 0, and 0 or a server group id loads that group's favorites.
        if(groupId == -2 || groupId == -1){
            getChannelList();
        }else{
            // 其它分组
            devicesChannelMemberFavoriteList();
        }
    }

    /**
     * 监控列表
     */
    private void getChannelList() {
        // Only the store list tab (-1) filters by the picked organization; -2 sends 0.
        int dept_id_p = groupId==-1 ? dept_id : 0 ;
        devicesChannelList(dept_id_p);
    }

    public void initData() {
        // Called from onResume and refresh as well as onCreateView, so the view may be missing
        // here; each callback below checks binding again.
        if (binding != null && binding.corpName != null) {
            binding.corpName.setText(SharedPreferencesUtils.getStringValue(StaticDataUtils.corp_name));
        }

        // 监控列表参数重置
        channelSortModelList = DataUtil.createChannelSortData("ascending");
        channelLimitModelList = DataUtil.createChannelLimitData(limit);

        // 动态加载应用
        AuthsUtils.initData(mActivity, new AuthsUtils.DataCallback<List<HomeItemModel.DataBean>>() {@Override
        public void onResult(List<HomeItemModel.DataBean> data) {
            // Each result builds a new page adapter and a new TabLayoutMediator, so the indicator
            // tabs follow the current page count.
            if (binding == null) return;
            // 创建适配器
            FunctionPageAdapter adapter = new FunctionPageAdapter(mActivity, data);
            // 绑定适配器到ViewPager2
            binding.vpFunctionPages.setAdapter(adapter);
            // 关联TabLayout和ViewPager2，实现滑动与指示器同步
            new TabLayoutMediator(binding.tabIndicator, binding.vpFunctionPages, (tab, position) -> {
                // 不自定义tab内容
            }).attach();
        }
        });

        // 组件更新
        componentUpdate();

        // 最近浏览
        RecentlyWatch.getList(mActivity, new RecentlyWatch.DataCallback<List<RecentlyWatchModel>>() {
            @Override
            public void onResult(List<RecentlyWatchModel> data) {
                if (binding == null) return;
                try {
                    // Clears and refills the shared list in place, so the single-camera click
                    // handlers read the new first entry.
                    recentlyWatchList.clear();
                    recentlyWatchList.addAll(data);
                    if (data == null || data.isEmpty()) {
                        binding.commonHomeZjgkView.noLookView.setVisibility(View.VISIBLE);
                        binding.commonHomeZjgkView.recentlyRecyclerView.setVisibility(View.GONE);
                        binding.commonHomeZjgkView.oneCameraView.setVisibility(View.GONE);
                        binding.commonHomeZjgkView.recentlyCameraMoreBtn.setVisibility(View.GONE);
                    } else {
                        binding.commonHomeZjgkView.noLookView.setVisibility(View.GONE);
                        // Exactly one entry shows the single large card, two or more show the
                        // grid, and more than four also show the more button. Example: 6 entries
                        // show the grid with the first 4 plus the more button.
                        binding.commonHomeZjgkView.oneCameraView.setVisibility(recentlyWatchList.size()==1 ? View.VISIBLE : View.GONE);
                        binding.commonHomeZjgkView.recentlyRecyclerView.setVisibility(recentlyWatchList.size() > 1 ? View.VISIBLE : View.GONE);
                        binding.commonHomeZjgkView.recentlyCameraMoreBtn.setVisibility(recentlyWatchList.size() > 4 ? View.VISIBLE : View.GONE);

                        // subList returns a view backed by data, not a copy, so the adapter shares
                        // that storage.
                        List<RecentlyWatchModel> recentlyWatchList_tmp = data.size() > 4 ? data.subList(0, 4) : data;
                        recentlyWatchHomeAdapter.setNewInstance(recentlyWatchList_tmp);


                        // 仅一个图片时第一个图片
                        if(recentlyWatchList.size()==1){
                            // The stored picture URL goes through CameraImgUtils.changeImgUrl
                            // before Glide loads it.
                            String originalUrl = CameraImgUtils.changeImgUrl(recentlyWatchList.get(0).picUrl);


                            // CenterCrop runs before rounding, so the cropped image gets 18-pixel
                            // top-left and top-right corners while the bottom corners stay square.
                            Glide.with(getContext())
                                    .asBitmap()
                                    .load(originalUrl)
                                    .apply(new RequestOptions()
                                            .transform(
                                                    new CenterCrop(),
                                                    new GranularRoundedCorners(18f, 18f, 0f, 0f)
                                            )
                                    )
                                    .into(binding.commonHomeZjgkView.sxtImg); // 目标ImageView
                            binding.commonHomeZjgkView.sxtName.setText(recentlyWatchList.get(0).channelName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        Log.e("HomeFragment", "开始查询是否有新消息");
        // Shows the new-message dot when the query reports new messages.
        MessageDataUtils.queryLatestMessages(
                mActivity,
                new MessageDataUtils.DataCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean hasNewMessage) {
                        if (binding == null) return;
                        Log.e("HomeFragment", "queryLatestMessages结果: hasNew=" + hasNewMessage);
                        binding.haveMessage.setVisibility(hasNewMessage ? View.VISIBLE : View.GONE);
                    }
                }
        );

    }


    // 列表item点击
    private void listItemClick(){
        // The tapped child view decides the action: image, name or icon opens live preview,
        // more_btn opens device management for a result, and save_btn adds the camera to a
        // favorite group or removes it, depending on is_favorite.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DeviceChannelListModel.DataDTO.ListDTO model = (DeviceChannelListModel.DataDTO.ListDTO) adapter.getData().get(position);
                // 监控设备预览 -- 跳转预览播放监控页面
                if (view.getId() == R.id.sxt_img || view.getId() == R.id.sxt_name || view.getId() == R.id.icon_view) {
                    Intent intent = new Intent(mActivity, CommonOnlineActivity.class);
                    intent.putExtra("deviceSerial",model.getDeviceSerial());
                    intent.putExtra("channelNo",model.getChannelNo());
                    intent.putExtra("tpp_id",model.getTpp_id());
                    mActivity.startActivity(intent);
                }
                // 监控设备管理
                else if (view.getId() == R.id.more_btn) {
                    if (!Utils.checkPermission(getContext(), "sbgl:sbgl")) return;

                    Intent intent = new Intent(getContext(), DeviceDetailActivity.class);
                    intent.putExtra("device_id", model.getDevices_id());
                    intent.putExtra("channelNo", model.getChannelNo());
                    // Started for a result with toDeviceManage; onActivityResult below reacts only
                    // to toDeviceSelectGroup.
                    startActivityForResult(intent, StaticDataUtils.toDeviceManage);
                }
                // 监控设备收藏/取消收藏
                else if (view.getId() == R.id.save_btn) {
                    // 设备收藏到分组
                    if(model.getIs_favorite()==0){
                        // Rows loaded from a favorite group are marked is_favorite 1 in
                        // devicesChannelMemberFavoriteList, so save_btn on those rows takes the
                        // else branch and removes the camera from the current group.
                        Intent intent = new Intent(getContext(), SelectGroupActivity.class);
                        intent.putExtra("deviceSerial", model.getDeviceSerial());
                        intent.putExtra("channelNo", model.getChannelNo());
                        // Returning with backToCameraList reloads the group tabs.
                        startActivityForResult(intent, StaticDataUtils.toDeviceSelectGroup);
                    }else {
                        // 设备取消收藏(删除)
                        devicesChannelMemberFavorite(model.getDeviceSerial(),model.getChannelNo());
                    }
                }
            }
        });

        // 分组item点击
        homeFavoriteGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                CommonGroupListModel.DataDTO.ListDTO model = (CommonGroupListModel.DataDTO.ListDTO) adapter.getData().get(i);
                // The tapped group becomes the filter that getCameraList reads below.
                groupId = model.getId();
                // 切换到所在position组
                for (int j = 0; j < groupList.size(); j++) {
                    groupList.get(j).setSelect(false);
                }
                model.setSelect(true);
                homeFavoriteGroupListAdapter.notifyDataSetChanged();

                // 位置选择器
                binding.homeCameraView.spaceSelectRl.setVisibility(groupId!=-1 ? View.GONE : View.VISIBLE);
                binding.homeCameraView.selectSpaceName.setText( dept_id == 0 ? getString(R.string.camera_org_all) : dept_name);

                getCameraList();
            }
        });


        // 近期监控播放
        recentlyWatchHomeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                RecentlyWatchModel model = (RecentlyWatchModel) adapter.getData().get(position);

                // 监控设备预览 -- 跳转预览播放监控页面
                if (view.getId() == R.id.sxt_img || view.getId() == R.id.sxt_name) {
                    // Recent entries carry no tpp_id, so only serial and channel are passed,
                    // unlike the camera card's preview.
                    Intent intent = new Intent(mActivity, CommonOnlineActivity.class);
                    intent.putExtra("deviceSerial",model.deviceSerial);
                    intent.putExtra("channelNo",model.channelNo);
                    mActivity.startActivity(intent);
                } else if (view.getId() == R.id.more_btn) {
                    if (Utils.checkPermission(mActivity, "sbgl:sbgl")) {
                        // 设备管理
                        Intent intent = new Intent(mActivity, DeviceDetailActivity.class);
                        intent.putExtra("device_id", model.devices_id);
                        intent.putExtra("channelNo", model.channelNo);
                        mActivity.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onConfirm(int type) {
        // Saved to shared preferences so initUI restores it on the next start; it applies to both
        // list requests.
        changeStatusType = type;
        SharedPreferencesUtils.setIntValue(StaticDataUtils.cameraListStatus,changeStatusType);  // 持久化缓存
        getCameraList();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with backToCameraList are handled, and among them only the
        // group-selection request reloads anything.
        if (resultCode == StaticDataUtils.backToCameraList) {
            switch (requestCode){
                case StaticDataUtils.toDeviceSelectGroup:
                    // 返回刷新分组
                    devicesChannelMemberFavoriteGroupList();
                    break;
            }

        }
    }


    /**
     * 待办数量
     */
    private void patrolTodoWait4meCount() {
        DealtService.patrolTodoWait4meCount(0, new DealtService.patrolTodoWait4meCountCallback() {
            @Override
            public void onSuccess(DealtCountModel model) {
                if (binding == null) return;
                // finishRefresh runs before parsing, so a response that fails to parse cannot
                // leave the pull header spinning.
                binding.smartRefreshLayout.finishRefresh();
                try {
                    // Only code 200 updates the counts; other codes leave the previous numbers on
                    // screen.
                    switch (model.getCode()) {
                        case "200":
                            binding.commonWaitCountView.dealtTypeNum1.setText(model.getData().getTaskCount() + "");
                            binding.commonWaitCountView.dealtTypeNum2.setText(model.getData().getReviewCount() + "");
                            binding.commonWaitCountView.dealtTypeNum3.setText(model.getData().getReviewReturnCount() + "");
                            binding.commonWaitCountView.dealtTypeNum4.setText(model.getData().getRectifyCount() + "");
                            binding.commonWaitCountView.dealtTypeNum5.setText(model.getData().getAuditCount() + "");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (binding == null) return;
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }



    /**
     * 登录统计
     */
    private void getLoginData() {
        MemberService.getLoginData(0, 0, new MemberService.getLoginDataCallback() {
            @Override
            public void onSuccess(LoginDataModel model) {
                if (binding == null) return;
                try {
                    switch (model.getCode()) {
                        case "200":
                            binding.memberLoginCountView.num1.setText(model.getData().getCorpMemberNum() + "");
                            binding.memberLoginCountView.num2.setText(model.getData().getYesterdayLoginNum() + "");

                            // Members minus yesterday's logins gives the members who did not log
                            // in yesterday. Example: 50 members and 32 logins show 18.
                            int num3 = model.getData().getCorpMemberNum() - model.getData().getYesterdayLoginNum();
                            binding.memberLoginCountView.num3.setText(num3 + "");

                            binding.memberLoginCountView.num4.setText(model.getData().getDay7LoginNum() + "");

                            // The same difference over seven days. Example: 50 members with 41
                            // logins in 7 days show 9.
                            int num5 = model.getData().getCorpMemberNum() - model.getData().getDay7LoginNum();
                            binding.memberLoginCountView.num5.setText(num5 + "");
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




    // 快速切换时避免banner旧回调覆盖新数据
    private int bannerRequestId = 0;

    /**
     * banner数据 + 设备状态统计 + 监控设备状态统计
     */
    private void bannerList() {
        // Each chain takes a new id, and any callback whose id no longer matches the latest stops,
        // so an older chain cannot overwrite bannerList or the carousel. Example: two quick
        // refreshes start ids 1 and 2, and replies belonging to chain 1 are dropped.
        final int requestId = ++bannerRequestId;
        CommonService.bannerList(new CommonService.bannerListCallback() {
            @Override
            public void onSuccess(BannerListModel model) {
                if (requestId != bannerRequestId) return;
                try {
                    if ("200".equals(model.getCode()) && model.getData() != null) {
                        // A 200 response with data replaces the list; any other code, a null list
                        // or an exception leaves an empty list, so the status entries can still be
                        // added.
                        bannerList = model.getData().getList();
                        if (bannerList == null) bannerList = new ArrayList<>();
                    } else {
                        bannerList = new ArrayList<>();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    bannerList = new ArrayList<>();
                }

                // 设备状态统计
                devicesStatusDevices(requestId);
            }

            @Override
            public void onFailure(String errorMsg) {
                if (requestId != bannerRequestId) return;
                bannerList = new ArrayList<>();
                // The status requests still run after a failed banner call, so the carousel can
                // show just the status entries.
                devicesStatusDevices(requestId);
            }
        });
    }

    /**
     * 设备状态统计
     */
    private void devicesStatusDevices(int requestId) {
        DeviceService.devicesStatusDevices(0, new DeviceService.devicesStatusDevicesCallback() {
            @Override
            public void onSuccess(DevicesStatusDevicesModel model) {
                if (requestId != bannerRequestId) return;
                // 记录设备状态banner的位置，监控设备状态banner插在其后
                int insertIndex = bannerList.size();
                try {
                    if ("200".equals(model.getCode())) {
                        if (model.getData() != null) {
                            devicesStatusDeviceModel = model.getData();
                            // 追加到末尾
                            BannerListModel.DataDTO.ListDTO listDTO = new BannerListModel.DataDTO.ListDTO();
                            listDTO.setId(-1);
                            listDTO.setDevicesStatusDeviceModel(devicesStatusDeviceModel);
                            listDTO.setModel("device_status_0");
                            // The device entry goes at index size, and insertIndex + 1 below
                            // places the channel entry right after it. Example: 3 server banners
                            // give the device entry index 3 and the channel entry index 4.
                            insertIndex = bannerList.size();
                            bannerList.add(listDTO);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When no device entry was added this passes size + 1, which is out of range, so
                // devicesStatusChannel appends instead. Example: 3 banners pass 4, and the channel
                // entry lands at index 3.
                devicesStatusChannel(insertIndex + 1, requestId);
            }

            @Override
            public void onFailure(String errorMsg) {
                if (requestId != bannerRequestId) return;
                // On failure the channel entry goes at the current end of the list.
                devicesStatusChannel(bannerList.size(), requestId);
            }

        });
    }

    /**
     * 监控设备状态统计
     */
    private void devicesStatusChannel(int insertIndex, final int requestId) {
        DeviceService.devicesStatusChannel(0, new DeviceService.devicesStatusChannelCallback() {
            @Override
            public void onSuccess(DevicesStatusChannelModel model) {
                if (requestId != bannerRequestId) return;
                try {
                    if ("200".equals(model.getCode())) {
                        if (model.getData() != null) {
                            devicesStatusChannelModel = model.getData();
                            // 插入到设备状态banner之后
                            BannerListModel.DataDTO.ListDTO listDTO = new BannerListModel.DataDTO.ListDTO();
                            // setPageBanner's click handler switches on this model string.
                            listDTO.setId(-2);
                            listDTO.setDevicesStatusChannelModel(devicesStatusChannelModel);
                            listDTO.setModel("device_status_1");
                            // Index 0 through size is accepted, since List.add at index size
                            // appends; any other index falls back to a plain append.
                            if (insertIndex >= 0 && insertIndex <= bannerList.size()) {
                                bannerList.add(insertIndex, listDTO);
                            } else {
                                bannerList.add(listDTO);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // finally updates the carousel even when parsing throws, but only for the
                    // latest chain.
                    if (requestId == bannerRequestId) {
                        // banner的数据
                        setPageBanner();
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (requestId != bannerRequestId) return;
                // banner的数据
                setPageBanner();
            }
        });
    }

    /**
     * 设置banner的数据
     */
    private void setPageBanner() {
        if (binding == null || binding.banner == null) return;
        // Stops turning and goes back to the first page before the pages are swapped for the new
        // list.
        binding.banner.stopTurning();
        binding.banner.setcurrentitem(0);
        // Once the pages are set, the carousel turns every 3000 ms.
        binding.banner.setPages(new CBViewHolderCreator<HomeBannerImageHolderView>() {
            @Override
            public HomeBannerImageHolderView createHolder() {
                return new HomeBannerImageHolderView();
            }
        }, bannerList).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT).setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 跳转链接
                if (!TextUtils.isEmpty(bannerList.get(position).getLink_url())) {
                    // The link check and the model check are separate; banners with a link open a
                    // web page, and the status entries built above carry a model that opens the
                    // status screen.
                    Intent intent = new Intent(mActivity, DWebViewActivity.class);
                    intent.putExtra("url",bannerList.get(position).getLink_url());
                    startActivity(intent);
                }

                // model
                if (!TextUtils.isEmpty(bannerList.get(position).getModel())) {
                    switch (bannerList.get(position).getModel()) {

                        // 设备状态 0-设备 1-监控设备
                        case "device_status_0":
                            Intent deviceIntent0 = new Intent(mActivity, DeviceStatusNewActivity.class);
                            // Zero department and space ids follow this screen's convention of 0
                            // for all organizations; dataType 0 shows devices and 1 camera
                            // channels.
                            deviceIntent0.putExtra("dept_id", 0);
                            deviceIntent0.putExtra("dept_space_id", 0);
                            deviceIntent0.putExtra("dept_space_name", "");
                            deviceIntent0.putExtra("dataType", 0);
                            startActivity(deviceIntent0);
                            break;
                        case "device_status_1":
                            Intent deviceIntent1 = new Intent(mActivity, DeviceStatusNewActivity.class);
                            deviceIntent1.putExtra("dept_id", 0);
                            deviceIntent1.putExtra("dept_space_id", 0);
                            deviceIntent1.putExtra("dept_space_name", "");
                            deviceIntent1.putExtra("dataType", 1);
                            startActivity(deviceIntent1);
                            break;

                    }

                }
            }
        }).startTurning(3000);
    }




    /**
     * 监控列表
     */
    private void devicesChannelList(int dept_id_p) {
        // The sort string is derived again from the current sort options on every request.
        String sort = DataUtil.getSort(channelSortModelList);
        // After dept_id_p the arguments are key, page, limit, a fixed 0, the status filter, the
        // refresh flag, sort, another fixed 0 and the service status.
        DeviceService.devicesChannelList(dept_id_p,key,page,limit,0,changeStatusType,status_refresh,sort,0,serviceStatus, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel model) {

                if(binding == null) return;
                try {
                    switch (model.getCode()) {
                        case "200":

                            // The field is reassigned, and click handlers read rows through
                            // adapter.getData(), which now returns this list.
                            list = model.getData().getList();
                            if (list == null) list = new ArrayList<>();
                            mAdapter.setNewInstance(list);

                            // The dialog total is the sum of the three counts. Example: 5 online,
                            // 2 offline and 1 fault give 8.
                            deviceStatusDialog.setAllDeviceNum(model.getData().getTotalOnlineNum()+model.getData().getTotalOfflineNum()+model.getData().getTotalFaultNum());
                            deviceStatusDialog.setOnlineDeviceNum(model.getData().getTotalOnlineNum());
                            deviceStatusDialog.setOfflineDeviceNum(model.getData().getTotalOfflineNum());
                            deviceStatusDialog.setUnknowDeviceNum(model.getData().getTotalFaultNum());

                            binding.homeCameraView.noDataView.setVisibility(list.size()==0 ? View.VISIBLE : View.GONE);
                            // Uses the server total, not the size of the returned page. Example:
                            // total 9 with limit 4 shows the more button.
                            binding.homeCameraView.cameraMoreBtn.setVisibility(model.getData().getTotal() > limit ? View.VISIBLE : View.GONE);

                            break;
                        // Code 4001 is accepted without any change to the views.
                        case "4001":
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
     * 收藏分组列表
     */
    private void devicesChannelMemberFavoriteGroupList(){
        DeviceService.devicesChannelMemberFavoriteGroupList(new DeviceService.devicesChannelMemberFavoriteGroupListCallback() {
            @Override
            public void onSuccess(CommonGroupListModel model) {
                if(binding == null) return;
                try {
                    switch (model.getCode()){
                        case "200":

                            List<CommonGroupListModel.DataDTO.ListDTO> list = model.getData().getList();


                                // 默认分组：门店列表和收藏
                                List<CommonGroupListModel.DataDTO.ListDTO> defaultGroupList = new ArrayList<>();
                                // -1 is the store list and 0 favorites; mergeLocalSort combines
                                // them with server groups using the order saved under
                                // channelGroupList1.
                                defaultGroupList.add(DataUtil.createGroupItem(-1, getString(R.string.store_list), true));
                                defaultGroupList.add(DataUtil.createGroupItem(0, getString(R.string.favorite_text_1), true));
                                groupList = DataUtil.mergeLocalSort(list, StaticDataUtils.channelGroupList1, defaultGroupList);

                                // 遍历移除isShow为false的元素
                                Iterator<CommonGroupListModel.DataDTO.ListDTO> iterator = groupList.iterator();
                                // Iterator.remove drops the hidden groups without the
                                // ConcurrentModificationException a removal inside a for-each loop
                                // would throw.
                                while (iterator.hasNext()) {
                                    if (!iterator.next().isShow()) {
                                        iterator.remove();
                                    }
                                }

                            // The first visible group becomes selected and drives the list; with
                            // no groups, groupId keeps its previous value.
                            if( groupList.size() >= 1){
                                groupId = groupList.get(0).getId();
                                Log.e("groupId",groupId+"");
                                groupList.get(0).setSelect(true);

                                // The label follows the same rule as elsewhere: dept_id 0 shows
                                // all organizations. The picker below is hidden for ids 0 and
                                // above and shown for negative ids such as the store list.
                                binding.homeCameraView.selectSpaceName.setText(dept_id == 0 ? getString(R.string.camera_org_all) : dept_name);

                                // 位置选择器
                                binding.homeCameraView.spaceSelectRl.setVisibility(groupId>=0 ? View.GONE : View.VISIBLE);
                            }

                            // Gives the adapter the filtered list before the cameras for the
                            // selected group are loaded.
                            homeFavoriteGroupListAdapter.setNewInstance(groupList);

                            // 监控设备列表
                            getCameraList();

                            break;
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });

    }

    /**
     * 收藏分组监控列表
     */
    private void devicesChannelMemberFavoriteList() {

        String sort = DataUtil.getSort(channelSortModelList);
        // The favorites request sends page 1 and an empty keyword, with limit as the page size.
        DeviceService.devicesChannelMemberFavoriteList(groupId,"",1,limit,changeStatusType,sort,serviceStatus, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel model) {
                if (binding == null) return;
                try {
                    switch (model.getCode()) {
                        case "200":
                            List<DeviceChannelListModel.DataDTO.ListDTO> list = model.getData().getList();

                            // total is counted on the returned list before trimming, and it drives
                            // both the empty view and the more button. Example: 7 items with limit
                            // 4 show 4 rows and the more button.
                            int total = list!=null ? list.size() : 0 ;

                            if ((list!=null) && (total > limit) ) list = list.subList(0, limit);


                            if(list!= null){
                                for (DeviceChannelListModel.DataDTO.ListDTO dto : list) {
                                    // Marks every row as favorite, so save_btn removes the camera
                                    // from the group instead of adding it.
                                    dto.setIs_favorite(1);
                                }
                            }


                            mAdapter.setNewInstance(list);

                            int total1 = model.getData().getTotalOnlineNum();
                            int total2 = model.getData().getTotalOfflineNum();
                            int total3 = model.getData().getTotalFaultNum();
                            deviceStatusDialog.setAllDeviceNum(total1 + total2 + total3);
                            deviceStatusDialog.setOnlineDeviceNum(total1);
                            deviceStatusDialog.setOfflineDeviceNum(total2);
                            deviceStatusDialog.setUnknowDeviceNum(total3);

                            binding.homeCameraView.noDataView.setVisibility(total==0 ? View.VISIBLE : View.GONE);
                            binding.homeCameraView.cameraMoreBtn.setVisibility(total > limit ? View.VISIBLE : View.GONE);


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
     * 监控设备收藏/取消收藏
     */
    private void devicesChannelMemberFavorite(String deviceSerial,int channelNo){
        // Reached from save_btn on rows already marked favorite; the current groupId is sent along
        // with a fixed 0.
        DeviceService.devicesChannelMemberFavorite(deviceSerial, channelNo,0,groupId, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()){
                        case "200":
                            // The server message is shown on success and on any other code alike;
                            // only success reloads the camera list.
                            CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);

                            // 重新请求设备列表接口
                            getCameraList();
                            break;
                        default:
                            CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String err) {
            }
        });
    }






}
