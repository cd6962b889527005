/*
 * Shows a searchable, paged list of stores ranked by whether each lies within the configured
 * radius of the device's position, and sends a tap on an in-range store into the patrol entry
 * screen. In xxkp mode it first offers that store's saved drafts. On the first resume it starts
 * the template, config, draft-summary and location requests together; a location fix or a denied
 * permission then triggers getSpaceList. A store tap that arrives before the template request
 * finishes is parked in pendingPatrolTemplateAction and replayed by finishPatrolTemplateLoad on
 * success. The toWhere field switches between xxkp and xxdj, which changes colours, titles, the
 * draft progress badge, action labels and the history filter. Side dialogs handle favourites,
 * per-store actions and draft choice, and a draggable badge resumes the newest draft.
 */
package com.evvetix.activity.patrol;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.camera.SpaceOnlineListActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.home.HomeActionAdapter;
import com.evvetix.activity.store.StoreAddActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.permission.Location;
import com.evvetix.databinding.ActivityOutlineSpaceBinding;
import com.evvetix.model.HomeItemModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.ModelListModel;
import com.evvetix.model.PatrolCorpConfigModel;
import com.evvetix.model.PatrolEvalDraftListModel;
import com.evvetix.model.SpaceInfoModel;
import com.evvetix.model.SpaceListModel;
import com.evvetix.service.DeptService;
import com.evvetix.service.PatrolService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.PicListDialog;
import com.evvetix.widget.patrol.OutlineDraftDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The paging fields (page, limit, key) and the coordinate strings are shared by every store-list
 * request. Each path that reloads from the top sets page back to 1 before calling getSpaceList.
 */
public class OutlineSpaceActivity extends BaseNewActivity<ActivityOutlineSpaceBinding> {

    private static final boolean SHOW_LOCATION_CORRECTION = false;

    /**
     * The activity itself, used as the context for dialogs, toasts and intents, including inside
     * anonymous callbacks.
     */
    private Context mContext = OutlineSpaceActivity.this;
    private OutLineSpaceListAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than reassigned. It may hold a null entry that separates in-range stores from
     * out-of-range ones.
     */
    private List<SpaceListModel.DataDTO.ListDTO> list = new ArrayList<>(); //门店列表
    /**
     * Starts at 1. Load-more increments it before the request; refresh, search, cancel and
     * location changes reset it.
     */
    private int page = 1; //门店列表页码
    private int limit = 10; //门店列表每页数量
    private String key = ""; //搜索关键词
    /**
     * Stays 0 when the template list is empty or fails. navigateToStore then shows the "template
     * not exist" toast instead of opening the entry screen.
     */
    private int patrol_template_id = 0; //巡检模板ID
    /**
     * After initViews this is never empty: a missing or empty intent extra becomes
     * StaticDataUtils.xxkp, and the title button flips it between xxkp and xxdj.
     */
    private String toWhere = ""; //页面开启的方式
    /**
     * Empty until a fix arrives. hasLocation() needs both latitude and longitude to be non-empty,
     * and the strings are passed unchanged to the list request.
     */
    private String latitude = ""; //当前纬度
    private String longitude = ""; //当前经度
    /**
     * Keeps 1000 until patrolGetConfig succeeds. It is shown in the out-of-range toast and passed
     * to the adapter.
     */
    private int radius = 1000; //有效半径范围
    /**
     * Read from shared preferences in initViews and formatted into the out-of-range toast.
     */
    private String spaceType = ""; //行业对应的门店名称
    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * The first in-range store of the latest first page. It is shown in the header card rather
     * than in the list, and is null when page one has no in-range store.
     */
    private SpaceListModel.DataDTO.ListDTO inRangeItem; // 范围内的点位
    /**
     * Makes the first onResume run initApi instead of the ordinary reload.
     */
    private boolean apiInitialized = false;
    /**
     * Becomes true once the template request ends, whether it succeeded or failed.
     * patrolTemplateLoadSucceeded records which.
     */
    private boolean patrolTemplateLoaded = false;
    private boolean patrolTemplateLoadSucceeded = false;
    /**
     * Holds only one parked action, so a second tap before the templates load replaces the first.
     */
    private Runnable pendingPatrolTemplateAction;
    /**
     * Replaced wholesale by each draft request; it is not a live view of the adapter or dialog.
     */
    private List<PatrolEvalDraftListModel.DataDTO.ListDTO> draftList = new ArrayList<>(); //草稿列表
    private OutlineDraftDialog draftDialog;
    /**
     * The store whose draft dialog is open, used by the dialog's "new" action.
     */
    private SpaceListModel.DataDTO.ListDTO pendingStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Used for the last-known fixes and single updates in getCurrentLocation, and for removing
        // the listener in onDestroy.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    protected ActivityOutlineSpaceBinding initBinding() {
        return ActivityOutlineSpaceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only starts initApi, whose location step loads the list. Returning
        // early avoids a second list request at startup. Later resumes, such as coming back from
        // the patrol entry screen, reload page 1 and, in xxkp mode, refresh the draft badge.
        if (!apiInitialized) {
            apiInitialized = true;
            initApi();
            return;
        }
        page = 1;
        getSpaceList();
        if (toWhere != null && toWhere.equals(StaticDataUtils.xxkp)) {
            loadDraftSummary();
        }
    }

    @Override
    protected void initViews() {
        Utils.setAndroidNativeLightStatusBar(this, true);

        // The stored value is formatted into the out-of-range toast and handed to the adapter.
        spaceType = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        binding.spaceName.setText(getString(R.string.outline_nearby_store));
        toWhere = getIntent().getStringExtra("toWhere");
        if (TextUtils.isEmpty(toWhere)) {
            toWhere = StaticDataUtils.xxkp;
        }
        binding.commonTitle.titleBg.setBackgroundColor(Color.TRANSPARENT);
        binding.commonTitle.rightBtnTv.setVisibility(View.VISIBLE);
        // mAdapter is still null here, so updatePageMode skips its adapter branch. The adapter
        // receives the mode just below, after it is created.
        updatePageMode();

        // 初始化Adapter
        mAdapter = new OutLineSpaceListAdapter(R.layout.item_outline_space_item_view, list);

        // 设置RecyclerView
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off just above, so a full notifyDataSetChanged does not
        // cross-fade items. The grid uses two vertical staggered columns.
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        mAdapter.setToWhere(toWhere);
        mAdapter.setSpaceType(spaceType);
        // This is the default radius. patrolGetConfig pushes the server value to the adapter later
        // if it arrives.
        mAdapter.setRadius(radius);
        // Usually false at this point, because no fix has been stored yet.
        mAdapter.setHasLocation(hasLocation());

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The list can hold a null separator entry, so the null check prevents a tap on it
                // from reaching the dialog code.
                SpaceListModel.DataDTO.ListDTO item = (SpaceListModel.DataDTO.ListDTO) adapter.getData().get(position);
                if (item == null) {
                    return;
                }
                // Only the more button opens the action dialog; other child views registered by
                // the adapter are ignored here.
                if (view.getId() == R.id.more_btn) {
                    showStoreActionDialog(item);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The same null-separator guard as the child click; a card tap goes through the
                // full range, template and draft checks.
                SpaceListModel.DataDTO.ListDTO item = (SpaceListModel.DataDTO.ListDTO) adapter.getData().get(position);
                if (item == null) {
                    return;
                }
                handleStoreClick(item);
            }
        });

        // 设置下拉刷新和加载更多
        pullAndDown();

        // 搜索
        binding.commonSearchView.setCancelVisible(false);
        // A new keyword resets page to 1, so the results replace the list instead of being
        // appended.
        binding.commonSearchView.setOnSearchListener(searchKey -> {
            key = searchKey;
            page = 1;
            getSpaceList();
        });
        // The cancel button is hidden above; cancelSearch clears the keyword and reloads page 1.
        binding.commonSearchView.setOnCancelListener(this::cancelSearch);

        initClickListeners();

        // Called after all listeners are set, leaving the base class to finish its own view setup
        // last.
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // Flips the mode and restyles the page without reloading the store list. loadDraftSummary
        // either hides the badge (xxdj) or fetches the drafts (xxkp).
        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            // toWhere cannot be null here, because initViews defaulted it before this listener
            // could fire.
            if (toWhere.equals(StaticDataUtils.xxdj)) {
                toWhere = StaticDataUtils.xxkp;
            } else {
                toWhere = StaticDataUtils.xxdj;
            }
            updatePageMode();
            loadDraftSummary();
        });

        // 收藏
        binding.favoriteBtn.setOnClickListener(v -> showFavoriteDialog());

        // 记录
        binding.historyBtn.setOnClickListener(v -> openPatrolHistory(null));

        // The touch listener below consumes every event and calls performClick only when the
        // finger did not drag, so a drag never opens the draft.
        binding.progressBadge.setOnClickListener(v -> continueLatestDraft());

        binding.progressClose.setOnClickListener(v -> setProgressBadgeVisible(false));

        // Must run after the badge click listener is set, because a non-drag touch ends in
        // performClick, which fires that listener.
        enableProgressBadgeDragging();

        // 重新定位
        binding.noSpace.setOnClickListener(v -> reLocate());
        binding.location.setOnClickListener(v -> reLocate());

        // 导航跳转
        binding.spaceBg.setOnClickListener(v -> navigateToInRangeItem());

        // 更多操作
        binding.spaceMore.setOnClickListener(v -> showStoreActionDialog(inRangeItem));
    }

    /**
     * Every styled element follows one flag that is true only in xxdj mode. Titles swap, so the
     * right button always names the other mode.
     */
    private void updatePageMode() {
        boolean isCheckPage = StaticDataUtils.xxdj.equals(toWhere);
        // Colour strings are parsed with Color.parseColor below for both retry texts.
        String iconColor = isCheckPage ? "#C27E00" : "#00BECC";
        int distanceIcon = isCheckPage ? R.mipmap.outline_check_distance_icon : R.mipmap.outline_evaluation_distance_icon;
        int retryIcon = isCheckPage ? R.mipmap.outline_check_retry_icon : R.mipmap.outline_evaluation_retry_icon;

        binding.commonTitle.centerText.setText(getString(isCheckPage ? R.string.home_offline_spotcheck : R.string.evaluate_text_32));
        binding.commonTitle.rightBtnTv.setText(getString(isCheckPage ? R.string.evaluate_text_32 : R.string.home_offline_spotcheck));
        binding.headerBg.setImageResource(isCheckPage ? R.drawable.bg_outline_space_header_check : R.drawable.bg_outline_space_header);
        binding.spaceBg.setBackgroundResource(isCheckPage ? R.drawable.outline_check_nearby_space_bg : R.drawable.outline_evaluation_nearby_space_bg);
        binding.spaceMore.setImageResource(isCheckPage ? R.mipmap.outline_more_button_check : R.mipmap.outline_more_button);
        binding.spaceDistanceIcon.setBackgroundResource(distanceIcon);
        binding.noSpaceRetryIcon.setBackgroundResource(retryIcon);
        binding.locationRetryIcon.setImageResource(retryIcon);
        binding.noSpaceRetryText.setTextColor(Color.parseColor(iconColor));
        binding.locationRetryText.setTextColor(Color.parseColor(iconColor));
        // Null on the call from initViews, which runs before the adapter exists; later calls keep
        // the adapter's mode and location flag in step.
        if (mAdapter != null) {
            mAdapter.setToWhere(toWhere);
            mAdapter.setSpaceType(spaceType);
            mAdapter.setHasLocation(hasLocation());
        }
        // The draft badge belongs only to xxkp, so it is hidden when switching to xxdj. Switching
        // back lets loadDraftSummary decide.
        if (isCheckPage) {
            setProgressBadgeVisible(false);
        }
    }

    private boolean hasLocation() {
        // Either coordinate being empty counts as no location, so the favourite request then sends
        // empty strings.
        return !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude);
    }

    private void enableProgressBadgeDragging() {
        View badge = binding.progressBadge;
        ViewGroup parent = (ViewGroup) badge.getParent();
        // The system touch slop decides when movement counts as a drag rather than a tap.
        int touchSlop = ViewConfiguration.get(badge.getContext()).getScaledTouchSlop();
        // The listener returns true for every event, so the view's own click handling never sees
        // the touch. The click is delivered only through performClick on ACTION_UP.
        badge.setOnTouchListener(new View.OnTouchListener() {
            private float downRawX;
            private float downRawY;
            private float startX;
            private float startY;
            private boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the view moves under the finger;
                        // view-relative coordinates would shift with each setX and setY.
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        startX = v.getX();
                        startY = v.getY();
                        dragging = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float deltaX = event.getRawX() - downRawX;
                        float deltaY = event.getRawY() - downRawY;
                        // Once either axis passes the slop, dragging stays true until the next
                        // ACTION_DOWN, even if the finger returns near the start point.
                        if (!dragging && (Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop)) {
                            dragging = true;
                        }
                        if (dragging) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                            // X is clamped between the left margin and the parent width minus the
                            // view width and end margin. For example, with a 1080 px parent, a 200
                            // px badge and 24 px margins, x stays in [24, 856]; a start of 700
                            // plus a 300 px drag gives 1000, which clamps to 856.
                            float minX = Math.max(0, params.leftMargin);
                            // Math.max keeps maxX at least minX, so a parent narrower than the
                            // badge pins it at minX instead of producing an inverted range.
                            float maxX = Math.max(minX, parent.getWidth() - v.getWidth() - params.getMarginEnd());
                            float minY = Math.max(0, 0);
                            // Y ranges from 0 to the parent height minus the badge height. The
                            // zero terms mean no top or bottom margin is applied.
                            float maxY = Math.max(minY, parent.getHeight() - v.getHeight() - 0);
                            float nextX = Math.max(minX, Math.min(startX + deltaX, maxX));
                            float nextY = Math.max(minY, Math.min(startY + deltaY, maxY));
                            v.setX(nextX);
                            v.setY(nextY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A touch that never passed the slop is treated as a tap.
                        if (!dragging) {
                            v.performClick();
                        }
                        return true;
                    // ACTION_CANCEL also lands here and does not trigger a click.
                    default:
                        return true;
                }
            }
        });
    }

    private void setProgressBadgeVisible(boolean visible) {
        // The badge and its close button always share visibility, so hiding one always hides the
        // other.
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.progressBadge.setVisibility(visibility);
        binding.progressClose.setVisibility(visibility);
    }

    private void reLocate() {
        // Resetting page means the reload that follows a new fix, or a denied permission, starts
        // from the first page.
        page = 1;
        checkAndRequestLocationPermission();
    }

    private void navigateToInRangeItem() {
        if (inRangeItem == null) {
            return;
        }
        // Goes through the same range, template and draft checks as a list tap on the same store.
        handleStoreClick(inRangeItem);
    }

    /**
     * Runs its gates in order: a template load still pending parks the call, a failed load returns
     * silently, and a template id of 0 shows a toast. Only then does it open PatrolAddActivity
     * with the store ids, the mode and the template id.
     */
    private void navigateToStore(SpaceListModel.DataDTO.ListDTO item) {
        if (!patrolTemplateLoaded) {
            // The call is replayed by finishPatrolTemplateLoad only if the load succeeds.
            pendingPatrolTemplateAction = () -> navigateToStore(item);
            return;
        }
        if (!patrolTemplateLoadSucceeded) {
            return;
        }
        if (patrol_template_id == 0) {
            CustomToast.showCustomToast(mContext, getString(R.string.patrol_template_not_exist), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // Compared against the literal strings rather than the StaticDataUtils constants. When
        // toWhere matches neither, intent stays null and nothing starts.
        Intent intent = null;
        if (toWhere.equals("xxdj")) {
            intent = new Intent(mContext, PatrolAddActivity.class);
        } else if (toWhere.equals("xxkp")) {
            intent = new Intent(mContext, PatrolAddActivity.class);
        }
        if (intent != null) {
            intent.putExtra("dept_id", item.getDept_id());
            intent.putExtra("dept_space_id", item.getId());
            intent.putExtra("dept_space_name", item.getName());
            intent.putExtra("toWhere", toWhere);
            intent.putExtra("patrol_template_id", patrol_template_id);
            mContext.startActivity(intent);
        }
    }

    /**
     * The range check comes before the template gate, so an out-of-range tap shows its toast even
     * while the templates are still loading. After the gates, xxdj goes straight to
     * navigateToStore, while xxkp first asks for that store's drafts.
     */
    private void handleStoreClick(SpaceListModel.DataDTO.ListDTO item) {
        if (item == null) {
            return;
        }
        // Only the value 1 counts as in range; 0, any other number, or a missing value set on the
        // server side is treated as out of range.
        if (item.getIs_in_range() != 1) {
            showOutOfRangeToast();
            return;
        }
        if (!patrolTemplateLoaded) {
            // The same item is re-checked from the top when replayed, including the range test.
            pendingPatrolTemplateAction = () -> handleStoreClick(item);
            return;
        }
        if (!patrolTemplateLoadSucceeded) {
            // Unlike navigateToStore, a failed template load here shows a parse-error toast.
            CustomToast.showCustomToast(mContext, getString(R.string.common_parse_error), Gravity.CENTER, 0, 0, 0);
            return;
        }
        if (!StaticDataUtils.xxkp.equals(toWhere)) {
            navigateToStore(item);
            return;
        }
        loadDraftListForStore(item);
    }

    private void cancelSearch() {
        // Clears both the field and the search box text, then reloads page 1 without a keyword.
        key = "";
        binding.commonSearchView.clearEditText();
        page = 1;
        getSpaceList();
    }

    private void initApi() {
        // These four requests run concurrently with no ordering between their callbacks. The
        // gating flags make store taps wait for the templates, while the store list itself waits
        // on the location step.
        patrolTemplateList();
        patrolGetConfig();
        loadDraftSummary();
        checkAndRequestLocationPermission();
    }

    private void checkAndRequestLocationPermission() {
        // With permission, it reads or requests a fix; without it, it shows an explanation dialog
        // before asking the system.
        if (Location.hasLocationPermission(this)) {
            getCurrentLocation();
        } else {
            showLocationPermissionDialog();
        }
    }

    /**
     * Each button closes the dialog first. Deny loads the list without coordinates. Authorize asks
     * the system through the Location helper, whose callback is driven by
     * onRequestPermissionsResult, and then either locates or loads without coordinates.
     */
    private void showLocationPermissionDialog() {
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_permission_view, null);
        dialog.setContentView(view);

        TextView tvTitle = view.findViewById(R.id.title);
        TextView tvText = view.findViewById(R.id.text);
        TextView tvCancel = view.findViewById(R.id.cancel);
        TextView tvSubmit = view.findViewById(R.id.submit);

        tvTitle.setText(getString(R.string.patrol_location_permission_title));
        tvText.setText(getString(R.string.permission_text_11));
        tvCancel.setText(getString(R.string.common_deny));
        tvSubmit.setText(getString(R.string.common_authorize));

        tvCancel.setOnClickListener(v -> {
            dialog.cancel();
            // Loading without coordinates still fills the page, so denying does not leave it
            // empty.
            getSpaceList();
        });

        tvSubmit.setOnClickListener(v -> {
            dialog.cancel();
            com.evvetix.common.permission.Location.checkLocationPermission(
                    OutlineSpaceActivity.this,
                    new com.evvetix.common.permission.Location.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            getCurrentLocation();
                        }

                        @Override
                        public void onDenied() {
                            getSpaceList();
                        }
                    });
        });

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * 获取当前定位
     */
    private void getCurrentLocation() {
        // Picks the newer of the last-known GPS and network fixes. If neither exists, it asks for
        // one fresh fix from GPS, or from network if GPS is off. Any exception, such as a
        // SecurityException from the provider calls, is caught and printed.
        try {
            // 检查权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Without fine or coarse permission it returns without loading the list.
                return;
            }

            // 尝试从多个定位提供者获取最新位置
            android.location.Location bestLocation = null;
            // latestTime is set only from the GPS fix. A network fix wins when there is no GPS fix
            // or when it is strictly newer: with a GPS time of 1000 and a network time of 1500,
            // the network fix is used, while equal times keep GPS.
            long latestTime = 0;

            // 从GPS提供者获取位置
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                android.location.Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (gpsLocation != null) {
                    bestLocation = gpsLocation;
                    latestTime = gpsLocation.getTime();
                }
            }

            // 从网络提供者获取位置
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                android.location.Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (networkLocation != null && (bestLocation == null || networkLocation.getTime() > latestTime)) {
                    bestLocation = networkLocation;
                }
            }

            // 如果获取到最佳位置
            if (bestLocation != null) {
                // Coordinates are kept as the decimal text from String.valueOf and sent unchanged
                // to the list and favourite requests.
                latitude = String.valueOf(bestLocation.getLatitude());
                longitude = String.valueOf(bestLocation.getLongitude());
                if (mAdapter != null) {
                    mAdapter.setHasLocation(true);
                }
                // The list depends on the coordinates, so it restarts from page 1 with the new
                // position.
                page = 1;
                getSpaceList();
            } else {
                // 如果无法获取位置，则开始位置更新
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(android.location.Location location) {
                        latitude = String.valueOf(location.getLatitude());
                        longitude = String.valueOf(location.getLongitude());
                        if (mAdapter != null) {
                            mAdapter.setHasLocation(true);
                        }
                        // 停止位置更新
                        locationManager.removeUpdates(this);
                        page = 1;
                        getSpaceList();
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(@NonNull String provider) {
                    }

                    @Override
                    public void onProviderDisabled(@NonNull String provider) {
                    }
                };

                // 优先使用GPS定位，其次使用网络定位
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // A null looper makes the callback run on the calling thread's looper, here
                    // the main thread, so the view updates in getSpaceList run on the UI thread.
                    locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, null);
                } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the Location helper so the callback registered in
        // showLocationPermissionDialog can run.
        Location.onRequestPermissionsResult(requestCode, grantResults);
    }

    private void pullAndDown() {
        // 设置下拉刷新监听器
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1; // 重置为第一页
                getSpaceList(); // 重新加载数据
            }
        });

        // 设置加载更多监听器
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request and rolled back by onFailure.
                page++; // 加载下一页
                getSpaceList(); // 加载更多数据
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering the pending listener stops a late fix from calling getSpaceList after the
        // activity is gone.
        super.onDestroy();
        if (mAdapter != null) {
            // Only the item click listener is cleared; the child click listener stays set on the
            // adapter.
            mAdapter.setOnItemClickListener(null);
        }
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Sends the keyword, page, page size and coordinate strings; coordinates are empty strings
     * when there is no fix. The adapter's location flag is refreshed first so items drawn with the
     * new data use the current state.
     */
    private void getSpaceList() {
        // 确保Adapter已初始化
        if (mAdapter != null) {
            mAdapter.setHasLocation(hasLocation());
        }
        DeptService.deptSpaceList2(key, page, limit, latitude, longitude, new DeptService.deptSpaceListCallback() {
            @Override
            public void onSuccess(SpaceListModel model) {
                // Any exception while handling the response is caught and printed, leaving the
                // list as it was.
                try {
                    switch (model.getCode()) {
                        case "200":
                            // Starts empty, so a 200 response with no data or no list is handled
                            // as an empty page.
                            List<SpaceListModel.DataDTO.ListDTO> allData = new ArrayList<>();

                            if (model.getData() != null && model.getData().getList() != null) {
                                allData = model.getData().getList();
                            }

                            // The first page is regrouped. For example, a page of [A in, B out, C
                            // in, D out] sets inRangeItem to A for the header card and fills the
                            // list with [C, null, B, D].
                            if (page == 1) {
                                inRangeItem = null;
                                List<SpaceListModel.DataDTO.ListDTO> inRangeData = new ArrayList<>();
                                List<SpaceListModel.DataDTO.ListDTO> outOfRangeData = new ArrayList<>();

                                // 按照is_in_range属性分类数据
                                for (SpaceListModel.DataDTO.ListDTO item : allData) {
                                    // Only the first in-range item goes to the header; the others
                                    // stay in the list in server order.
                                    if (item.getIs_in_range() == 1 && inRangeItem == null) {
                                        // 取第一个范围内的项目放到顶部
                                        inRangeItem = item;
                                    } else if (item.getIs_in_range() == 1) {
                                        // 其他范围内的项目放到第二部分
                                        inRangeData.add(item);
                                    } else {
                                        // 范围外的项目放到第三部分
                                        outOfRangeData.add(item);
                                    }
                                }

                                // 设置inRangeItem
                                if (inRangeItem != null) {
                                    // inRangeItem为第一个范围内的数据对象
                                    binding.haveSpace.setVisibility(View.VISIBLE);
                                    binding.noSpace.setVisibility(View.GONE);
                                    binding.spaceName1.setText(inRangeItem.getName());
                                    binding.address.setText(inRangeItem.getAddress());
                                } else {
                                    binding.haveSpace.setVisibility(View.GONE);
                                    binding.noSpace.setVisibility(View.VISIBLE);
                                }
                                // 第一页，清空并重新加载数据
                                list.clear();

                                // 合并组合后的数据列表
                                List<SpaceListModel.DataDTO.ListDTO> combinedList = new ArrayList<>();
                                combinedList.addAll(inRangeData);
                                // The null separator is added only when both groups are non-empty;
                                // the click listeners skip it because of their null checks.
                                if (!inRangeData.isEmpty() && !outOfRangeData.isEmpty()) {
                                    combinedList.add(null);
                                }
                                combinedList.addAll(outOfRangeData);
                                list.addAll(combinedList);
                                // A full refresh is used because the whole list was rebuilt.
                                mAdapter.notifyDataSetChanged();

                                binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                                // Clears any earlier no-more-data state, so load-more works again
                                // after a refresh, a search or a new location.
                                binding.commonSmartRefreshView.smartRefreshLayout.resetNoMoreData();
                            } else {
                                // 加载更多，追加数据
                                list.addAll(allData);
                                mAdapter.notifyDataSetChanged();

                                binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                                // An empty page is taken as the end of the list; a short but
                                // non-empty page still allows another load-more.
                                if (allData.isEmpty()) {
                                    binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            // 更新空视图
                            boolean isEmpty = list.isEmpty() && inRangeItem == null;
                            binding.commonSmartRefreshView.noDataView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                            binding.commonSmartRefreshView.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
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
                // The page > 1 guard keeps page at 1 or higher when a first-page request fails.
                if (page > 1) {
                    page--;
                }
                // 取消下拉刷新和加载更多，防止无限加载状态
                binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void patrolTemplateList() {
        // Requests up to 200 templates in one page with an empty keyword; only the chosen id is
        // kept.
        PatrolService.patrolTemplateList("", 1, 200, new PatrolService.patrolTemplateListCallback() {
            @Override
            public void onSuccess(ModelListModel model) {
                try {
                    // A null model switches on an empty string and falls to the default branch,
                    // which uses the parse-error text.
                    switch (model == null ? "" : model.getCode()) {
                        case "200":
                            // When no templates come back, patrol_template_id keeps its value (0
                            // from startup), yet the load is still counted as a success, so later
                            // taps reach the "template not exist" toast.
                            if (model.getData() != null
                                    && model.getData().getTotal() > 0
                                    && model.getData().getList() != null
                                    && !model.getData().getList().isEmpty()) {
                                // Defaults to the first template. The loop picks the index of the
                                // last-used id, and a later match overwrites an earlier one. With
                                // a saved id of 7 and ids [3, 7, 9], position becomes 1 and the
                                // template is 7; if 7 is absent, 3 is used.
                                int position = 0;
                                // 优先选用用户上一次使用的模板
                                int lastUsedPatrolModel = SharedPreferencesUtils.getIntValue(StaticDataUtils.lastUsePatrolModel);
                                for (int i = 0; i < model.getData().getList().size(); i++) {
                                    if (lastUsedPatrolModel == model.getData().getList().get(i).getId()) {
                                        position = i;
                                    }
                                }
                                patrol_template_id = model.getData().getList().get(position).getId();
                            }
                            finishPatrolTemplateLoad(true);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model == null ? getString(R.string.common_parse_error) : model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            finishPatrolTemplateLoad(false);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Marks the load as failed so parked and later taps stop waiting.
                    finishPatrolTemplateLoad(false);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Read before finishPatrolTemplateLoad clears the parked action, so the error
                // toast appears only when a tap was waiting on this load.
                boolean shouldAlert = pendingPatrolTemplateAction != null;
                finishPatrolTemplateLoad(false);
                if (shouldAlert) {
                    CustomToast.showCustomToast(mContext, TextUtils.isEmpty(errorMsg) ? getString(R.string.common_parse_error) : errorMsg, Gravity.CENTER, 0, 0, 0);
                }
            }
        });
    }

    /**
     * Marks the load as finished either way and always clears the parked action. The action runs
     * only on success, so on failure it is dropped, and later taps see the failed state
     * immediately.
     */
    private void finishPatrolTemplateLoad(boolean succeeded) {
        patrolTemplateLoaded = true;
        patrolTemplateLoadSucceeded = succeeded;
        Runnable action = pendingPatrolTemplateAction;
        pendingPatrolTemplateAction = null;
        if (succeeded && action != null) {
            action.run();
        }
    }

    private void patrolGetConfig() {
        PatrolService.patrolGetConfig(new PatrolService.patrolGetConfigCallback() {
            @Override
            public void onSuccess(PatrolCorpConfigModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            // An exception here, for example from missing data, is caught below,
                            // and radius keeps its previous value.
                            radius = model.getData().getRadius();
                            if (mAdapter != null) {
                                mAdapter.setRadius(radius);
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

            // Failures are ignored, so radius stays at its default.
            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    private void loadDraftSummary() {
        // In xxdj mode the badge is hidden and no request is made.
        if (!StaticDataUtils.xxkp.equals(toWhere)) {
            setProgressBadgeVisible(false);
            return;
        }
        // Hidden before the request, so a stale badge is not shown while it runs or after it
        // fails.
        setProgressBadgeVisible(false);
        // Fetches up to 50 drafts on page 1 and shows current over total progress of the newest
        // one, using the static helpers in OutlineDraftAdapter.
        PatrolService.patrolEvalDraftList(0, 2, "", 1, 50, new PatrolService.patrolEvalDraftListCallback() {
            @Override
            public void onSuccess(PatrolEvalDraftListModel model) {
                if (!"200".equals(model.getCode()) || model.getData() == null || model.getData().getList() == null) {
                    setProgressBadgeVisible(false);
                    return;
                }
                // The server list is stored as is; continueLatestDraft later replaces it with a
                // copy.
                draftList = model.getData().getList();
                if (draftList.isEmpty()) {
                    setProgressBadgeVisible(false);
                    return;
                }
                // Can still be null when every entry in a non-empty list is null.
                PatrolEvalDraftListModel.DataDTO.ListDTO latestDraft = getLatestDraft(draftList);
                if (latestDraft == null) {
                    setProgressBadgeVisible(false);
                    return;
                }
                int currentProgress = OutlineDraftAdapter.getCurrentProgress(latestDraft);
                int totalProgress = OutlineDraftAdapter.getTotalProgress(latestDraft);
                binding.progressValue.setText(getString(R.string.outline_progress_value, currentProgress, totalProgress));
                setProgressBadgeVisible(true);
            }

            @Override
            public void onFailure(String errorMsg) {
                setProgressBadgeVisible(false);
            }
        });
    }

    /**
     * Fetches the drafts again instead of using the cached draftList, so the draft it opens
     * reflects deletions made elsewhere. It updates the badge text with the same figures before
     * opening the draft.
     */
    private void continueLatestDraft() {
        if (!StaticDataUtils.xxkp.equals(toWhere)) {
            setProgressBadgeVisible(false);
            return;
        }
        PatrolService.patrolEvalDraftList(0, 2, "", 1, 50, new PatrolService.patrolEvalDraftListCallback() {
            @Override
            public void onSuccess(PatrolEvalDraftListModel model) {
                if (!isValidDraftResponse(model)) {
                    // On an invalid response the cache is cleared and the badge hidden, so a stale
                    // badge cannot be tapped again.
                    draftList = new ArrayList<>();
                    setProgressBadgeVisible(false);
                    return;
                }
                // A copy, so later changes to the response list do not affect the cache.
                draftList = new ArrayList<>(model.getData().getList());
                PatrolEvalDraftListModel.DataDTO.ListDTO latestDraft = getLatestDraft(draftList);
                if (latestDraft == null) {
                    setProgressBadgeVisible(false);
                    return;
                }
                int currentProgress = OutlineDraftAdapter.getCurrentProgress(latestDraft);
                int totalProgress = OutlineDraftAdapter.getTotalProgress(latestDraft);
                binding.progressValue.setText(getString(R.string.outline_progress_value, currentProgress, totalProgress));
                setProgressBadgeVisible(true);
                navigateToDraft(latestDraft);
            }

            @Override
            public void onFailure(String errorMsg) {
                draftList = new ArrayList<>();
                setProgressBadgeVisible(false);
            }
        });
    }

    private boolean isValidDraftResponse(PatrolEvalDraftListModel model) {
        // Valid means non-null, code "200", and a non-null data and list; an empty list still
        // counts as valid.
        return model != null
                && "200".equals(model.getCode())
                && model.getData() != null
                && model.getData().getList() != null;
    }

    /**
     * Compares gmt_create as plain strings, so the latest is the lexicographically greatest; a
     * null date counts as an empty string and loses to any non-empty one. Equal dates are broken
     * by the larger id: ids 12 and 15 give 15. A null id never wins a tie but loses to a non-null
     * one.
     */
    private PatrolEvalDraftListModel.DataDTO.ListDTO getLatestDraft(List<PatrolEvalDraftListModel.DataDTO.ListDTO> list) {
        PatrolEvalDraftListModel.DataDTO.ListDTO latestDraft = null;
        if (list == null || list.isEmpty()) {
            return latestDraft;
        }
        for (PatrolEvalDraftListModel.DataDTO.ListDTO item : list) {
            // Null entries are skipped, so a list holding only nulls returns null.
            if (item == null) {
                continue;
            }
            if (latestDraft == null) {
                latestDraft = item;
                continue;
            }
            String itemDate = item.getGmt_create() == null ? "" : item.getGmt_create();
            String latestDate = latestDraft.getGmt_create() == null ? "" : latestDraft.getGmt_create();
            if (itemDate.compareTo(latestDate) > 0) {
                latestDraft = item;
                continue;
            }
            if (itemDate.equals(latestDate) && item.getId() != null
                    && (latestDraft.getId() == null || item.getId() > latestDraft.getId())) {
                latestDraft = item;
            }
        }
        return latestDraft;
    }

    private void showFavoriteDialog() {
        // The dialog opens with an empty adapter, and loadFavoriteList fills it after show().
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_outline_favorite, null);
        dialog.setContentView(view);

        RecyclerView recyclerView = view.findViewById(R.id.favorite_recycler_view);
        TextView emptyView = view.findViewById(R.id.favorite_empty);
        OutlineFavoriteAdapter favoriteAdapter = new OutlineFavoriteAdapter(R.layout.item_outline_favorite_view, new ArrayList<>());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(favoriteAdapter);

        view.findViewById(R.id.favorite_close).setOnClickListener(v -> dialog.dismiss());
        favoriteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View v, int position) {
                SpaceListModel.DataDTO.ListDTO item = (SpaceListModel.DataDTO.ListDTO) adapter.getData().get(position);
                // Out-of-range favourites show the range toast and leave the dialog open. In-range
                // ones close it and go through handleStoreClick, which checks range again along
                // with the template and drafts.
                if (item == null || item.getIs_in_range() != 1) {
                    if (item != null) {
                        showOutOfRangeToast();
                    }
                    return;
                }
                dialog.dismiss();
                handleStoreClick(item);
            }
        });
        favoriteAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            if (v.getId() != R.id.favorite_star) {
                return;
            }
            SpaceListModel.DataDTO.ListDTO item = (SpaceListModel.DataDTO.ListDTO) adapter.getData().get(position);
            if (item == null || item.getId() == null) {
                return;
            }
            // Toggles the value: a current 1 requests 0, while 0 or null requests 1.
            int targetFavorite = item.getIs_favorite() != null && item.getIs_favorite() == 1 ? 0 : 1;
            DeptService.deptSpaceMemberFavorite(item.getId(), targetFavorite, new DeptService.HttpSuccessModelCallback() {
                @Override
                public void onSuccess(HttpSuccessModel model) {
                    if (model == null || !"200".equals(model.getCode())) {
                        CustomToast.showCustomToast(mContext, model == null ? getString(R.string.common_parse_error) : model.getMsg(), Gravity.CENTER, 0, 0, 0);
                        return;
                    }
                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    // The row is looked up again by identity, because the adapter data may have
                    // changed while the request ran; if the row is gone nothing is updated.
                    int currentPosition = adapter.getData().indexOf(item);
                    if (currentPosition < 0) {
                        return;
                    }
                    // Unfavouriting removes the row and switches to the empty view when none are
                    // left. Favouriting keeps the row and refreshes it with the new flag.
                    if (targetFavorite == 0) {
                        adapter.removeAt(currentPosition);
                        boolean isEmpty = adapter.getData().isEmpty();
                        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    } else {
                        item.setIs_favorite(1);
                        adapter.notifyItemChanged(currentPosition);
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    CustomToast.showCustomToast(mContext, errorMsg == null ? getString(R.string.common_parse_error) : errorMsg, Gravity.CENTER, 0, 0, 0);
                }
            });
        });
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
        loadFavoriteList(favoriteAdapter, recyclerView, emptyView);
    }

    private void loadFavoriteList(OutlineFavoriteAdapter favoriteAdapter, View recyclerView, TextView emptyView) {
        // Loads page 1 of up to 50 favourites. Coordinates are sent only when both are known, and
        // the data is replaced through setNewInstance, never appended.
        DeptService.deptSpaceMemberFavoriteList("", 1, 50, 0, hasLocation() ? latitude : "", hasLocation() ? longitude : "", new DeptService.deptSpaceListCallback() {
            @Override
            public void onSuccess(SpaceListModel model) {
                List<SpaceListModel.DataDTO.ListDTO> favoriteList = new ArrayList<>();
                // A non-200 code or missing data is shown the same way as an empty result.
                if (!"200".equals(model.getCode()) || model.getData() == null || model.getData().getList() == null) {
                    favoriteAdapter.setNewInstance(favoriteList);
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                favoriteList.addAll(model.getData().getList());
                favoriteAdapter.setNewInstance(favoriteList);
                boolean isEmpty = favoriteList.isEmpty();
                recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String errorMsg) {
                favoriteAdapter.setNewInstance(new ArrayList<>());
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showDraftDialog(SpaceListModel.DataDTO.ListDTO item, List<PatrolEvalDraftListModel.DataDTO.ListDTO> draftItems) {
        // Remembers the store for the "new" action. A new dialog object is created each time, and
        // the field tracks the latest one so deleteDraft can update it.
        pendingStore = item;
        draftDialog = new OutlineDraftDialog();
        draftDialog.setOnDraftActionListener(new OutlineDraftDialog.OnDraftActionListener() {
            @Override
            public void onContinueDraft(PatrolEvalDraftListModel.DataDTO.ListDTO draftItem) {
                navigateToDraft(draftItem);
            }

            @Override
            public void onDeleteDraft(PatrolEvalDraftListModel.DataDTO.ListDTO draftItem) {
                deleteDraft(draftItem);
            }

            @Override
            public void onNewDraft() {
                // Falls back to the header store when no store is pending.
                SpaceListModel.DataDTO.ListDTO store = pendingStore == null ? inRangeItem : pendingStore;
                // startEvaluation checks range again and goes to navigateToStore without another
                // draft lookup, so a new entry is started even though drafts exist.
                startEvaluation(store);
            }

            @Override
            public void onClose() {

            }
        });
        draftDialog.showDialog(mContext, draftItems);
    }

    private void deleteDraft(final PatrolEvalDraftListModel.DataDTO.ListDTO draftItem) {
        // Drafts without an id cannot be deleted and are ignored without a prompt.
        if (draftItem == null || draftItem.getId() == null) {
            return;
        }
        CommonDialog.showCenterNoticeDialog(mContext,
                getString(R.string.device_tips),
                getString(R.string.evaluate_delete_draft_confirm),
                getString(R.string.submit),
                getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        List<Integer> ids = new ArrayList<>();
                        ids.add(draftItem.getId());
                        // The id list is sent in List.toString form, so id 42 becomes "[42]".
                        PatrolService.patrolEvalDraftDel(ids.toString(), new PatrolService.HttpSuccessModelCallback() {
                            @Override
                            public void onSuccess(HttpSuccessModel model) {
                                if (!"200".equals(model.getCode())) {
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    return;
                                }
                                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                // Removes the row from the open dialog, then refreshes the badge,
                                // whose newest draft may have been the deleted one.
                                if (draftDialog != null) {
                                    draftDialog.removeDraft(draftItem);
                                }
                                loadDraftSummary();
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

    private void loadDraftListForStore(SpaceListModel.DataDTO.ListDTO item) {
        // A store without dept_id does nothing, since the draft lookup is filtered by that id.
        if (item == null || item.getDept_id() == null) {
            return;
        }
        // Same query as the summary, narrowed to one dept_id. With no drafts, or an invalid
        // response, it goes straight to navigateToStore; otherwise it offers the drafts.
        PatrolService.patrolEvalDraftList(0, 2, "", 1, 50, item.getDept_id(), new PatrolService.patrolEvalDraftListCallback() {
            @Override
            public void onSuccess(PatrolEvalDraftListModel model) {
                if (!isValidDraftResponse(model)) {
                    navigateToStore(item);
                    return;
                }
                List<PatrolEvalDraftListModel.DataDTO.ListDTO> draftItems = model.getData().getList();
                if (draftItems.isEmpty()) {
                    navigateToStore(item);
                    return;
                }
                showDraftDialog(item, draftItems);
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed lookup shows a toast and does not navigate, even though the store is in
                // range.
                CustomToast.showCustomToast(mContext, TextUtils.isEmpty(errorMsg) ? getString(R.string.common_parse_error) : errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void navigateToDraft(PatrolEvalDraftListModel.DataDTO.ListDTO draftItem) {
        if (draftItem == null) {
            return;
        }
        // Draft entries always open in xxkp mode with the draft's own store fields. The draft's
        // template id is used when present, otherwise the current one, and draft_id tells the
        // entry screen which draft to resume.
        Intent intent = new Intent(mContext, PatrolAddActivity.class);
        intent.putExtra("dept_id", draftItem.getDept_id());
        intent.putExtra("dept_space_id", draftItem.getDept_space_id());
        intent.putExtra("dept_space_name", draftItem.getDept_space_name());
        intent.putExtra("toWhere", StaticDataUtils.xxkp);
        intent.putExtra("patrol_template_id", draftItem.getPatrol_template_id() == null ? patrol_template_id : draftItem.getPatrol_template_id());
        intent.putExtra("draft_id", draftItem.getId());
        startActivity(intent);
    }

    /**
     * Builds the action list at call time, so the labels follow the mode that is current when the
     * dialog opens.
     */
    private void showStoreActionDialog(SpaceListModel.DataDTO.ListDTO item) {
        if (item == null) {
            return;
        }
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_outline_store_actions, null);
        dialog.setContentView(view);

        TextView tvTitle = view.findViewById(R.id.action_title);
        tvTitle.setText(TextUtils.isEmpty(item.getName()) ? getString(R.string.outline_store_action_title) : item.getName());

        List<HomeItemModel.DataBean> actionList = new ArrayList<>();
        actionList.add(createAction(R.string.outline_store_video, R.mipmap.outline_action_video, "video"));
        actionList.add(createAction(R.string.outline_store_gallery, R.mipmap.outline_action_gallery, "gallery"));
        actionList.add(createAction(StaticDataUtils.xxkp.equals(toWhere) ? R.string.outline_evaluate_record : R.string.home_spotcheck_record, R.mipmap.outline_action_history, "history"));
        actionList.add(createAction(StaticDataUtils.xxkp.equals(toWhere) ? R.string.outline_start_evaluate : R.string.outline_start_check, R.mipmap.outline_action_start, "start"));

        RecyclerView recyclerView = view.findViewById(R.id.action_recycler_view);
        HomeActionAdapter actionAdapter = new HomeActionAdapter(R.layout.item_outline_store_action, actionList);
        // The column count equals the number of actions, so all of them sit in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, actionList.size()));
        recyclerView.setAdapter(actionAdapter);

        view.findViewById(R.id.action_close).setOnClickListener(v -> dialog.dismiss());
        actionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The type is read from the local action list by position; every branch closes the
                // dialog first.
                String type = actionList.get(position).getType();
                dialog.dismiss();
                if ("video".equals(type)) {
                    // The video screen opens only when Utils.checkPermission passes for "camera".
                    if (Utils.checkPermission(mContext, "camera")) {
                        openSpaceOnline(item);
                    }
                } else if ("gallery".equals(type)) {
                    PicListDialog.showSelectPicDialog(mContext, 0, item.getId(), null);
                } else if ("location".equals(type)) {
                    openLocationCorrection(item);
                } else if ("history".equals(type)) {
                    // Opens history filtered to this store, unlike the header history button,
                    // which passes null.
                    openPatrolHistory(item);
                } else if ("start".equals(type)) {
                    // Starts without the draft lookup that a card tap does in xxkp mode.
                    startEvaluation(item);
                }
            }
        });
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    private HomeItemModel.DataBean createAction(int nameRes, int iconRes, String type) {
        // Carries the resolved label text, the icon resource and a type key that the click handler
        // matches on.
        HomeItemModel.DataBean model = new HomeItemModel.DataBean();
        model.setName(getString(nameRes));
        model.setImg(iconRes);
        model.setType(type);
        return model;
    }

    private void openSpaceOnline(SpaceListModel.DataDTO.ListDTO item) {
        Intent intent = new Intent(mContext, SpaceOnlineListActivity.class);
        intent.putExtra("dept_id", item.getDept_id());
        intent.putExtra("dept_space_id", item.getId());
        intent.putExtra("dept_space_name", item.getName());
        // The online screen is opened with StaticDataUtils.zxsp instead of the page mode.
        intent.putExtra("toWhere", StaticDataUtils.zxsp);
        startActivity(intent);
    }

    private void openPatrolHistory(SpaceListModel.DataDTO.ListDTO item) {
        // Returns without opening anything when Utils.checkPermission fails for "xjjl".
        if (!Utils.checkPermission(mContext, "xjjl")) {
            return;
        }
        Intent intent = new Intent(mContext, PatrolHisActivity.class);
        intent.putExtra("toWhere", StaticDataUtils.xjjl);
        // patrolType is 2 in xxkp mode and 3 otherwise, so the history follows the current mode.
        intent.putExtra("patrolType", StaticDataUtils.xxkp.equals(toWhere) ? 2 : 3);
        // A null item opens unfiltered history; dept and space ids are added only when non-null.
        if (item != null) {
            if (item.getDept_id() != null) {
                intent.putExtra("dept_id", item.getDept_id());
            }
            if (item.getId() != null) {
                intent.putExtra("dept_space_id", item.getId());
            }
            intent.putExtra("dept_space_name", item.getName());
        }
        startActivity(intent);
    }

    private void openLocationCorrection(SpaceListModel.DataDTO.ListDTO item) {
        DeptService.deptSpaceInfo(item.getId(), new DeptService.deptSpaceInfoCallback() {
            @Override
            public void onSuccess(SpaceInfoModel model) {
                if (!"200".equals(model.getCode()) || model.getData() == null) {
                    CustomToast.showCustomToast(mContext, getString(R.string.outline_store_location_failed), Gravity.CENTER, 0, 0, 0);
                    return;
                }
                Intent intent = new Intent(mContext, StoreAddActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("dept_id", item.getDept_id());
                intent.putExtra("spaceInfoModel", model.getData());
                startActivity(intent);
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, getString(R.string.outline_store_location_failed), Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * Used by the action dialog's start action and the draft dialog's "new" action. It checks only
     * range here and relies on navigateToStore for the template gates.
     */
    private void startEvaluation(SpaceListModel.DataDTO.ListDTO item) {
        if (item == null) {
            return;
        }
        if (item.getIs_in_range() != 1) {
            showOutOfRangeToast();
            return;
        }
        navigateToStore(item);
    }

    private void showOutOfRangeToast() {
        // The radius and the store-type name fill the format arguments of the distance message, so
        // the toast shows the server radius once the config has loaded.
        CustomToast.showCustomToast(mContext, getString(R.string.outline_distance_exceed, radius, spaceType), Gravity.CENTER, 0, 0, 0);
    }

}
