/*
 * Lists stores page by page under search, department, device and store-status filters, and routes
 * a store or store-video tap into one of two modes held in toWhere: "zxkp" (online evaluation) or
 * "spdj" (video spot check). In "zxkp" mode each tap first asks the server for that store's
 * department drafts and offers them in OutlineDraftDialog, and a draggable badge shows progress of
 * the newest draft. Opening a store needs a patrol template id, fetched once at start; taps that
 * arrive before that request ends are parked in pendingPatrolTemplateAction and replayed by
 * finishPatrolTemplateLoad. Every filter or mode change resets page to 1 and calls getSpaceList
 * again.
 */
package com.evvetix.activity.common;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.SpaceOnlineListActivity;
import com.evvetix.activity.patrol.OutlineDraftAdapter;
import com.evvetix.activity.patrol.OutlineFavoriteAdapter;
import com.evvetix.activity.patrol.PatrolAddActivity;
import com.evvetix.activity.patrol.PatrolHisActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivitySelectSpaceBinding;
import com.evvetix.model.CommonSelectStatusListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.ModelListModel;
import com.evvetix.model.PatrolEvalDraftListModel;
import com.evvetix.model.SpaceListModel;
import com.evvetix.service.DeptService;
import com.evvetix.service.PatrolService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.PatrolDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.evvetix.widget.patrol.OutlineDraftDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Filter fields (key, dept_id, deviceStatus, storeStatus, page, limit) are read together by
 * getSpaceList, so any handler that changes one must reset page and refetch for the list to match.
 */
public class SelectSpaceActivity extends BaseNewActivity<ActivitySelectSpaceBinding> {
    private Context mContext = this;
    private SpaceListAdapter mAdapter;
    /**
     * Passed to SpaceListAdapter in initViews, so the adapter and ListUtils.handlePagedDataLoad
     * work on this same list instance; reassigning the field would detach it from the adapter.
     */
    private List<SpaceListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * One-based page index: set to 1 on every refresh or filter change, raised by load-more, and
     * lowered again by getSpaceList when a request for a later page fails.
     */
    private int page = 1;
    private String key = "";
    /**
     * Page size sent to the server and passed to handlePagedDataLoad with each page of results.
     */
    private int limit = 10;
    /**
     * Department filter sent with every list request; it starts at 0 and is replaced by whatever
     * id the department picker returns.
     */
    private int dept_id = 0;
    private int deviceStatus = 1;  // 设备状态 0全部 1有视频 2有在线视频
    private int storeStatus = -1; // 门店状态，-1为全部
    private String toWhere = "";  // zxkp在线考评  spdj视频点检
    /**
     * First template id from patrolTemplateList; 0 means none was found, and openStore then
     * refuses to open a store.
     */
    private int patrol_template_id = 0;
    /**
     * Set once either template request path ends; while false, openStore defers its work instead
     * of deciding.
     */
    private boolean patrolTemplateLoaded = false;
    private boolean patrolTemplateLoadSucceeded = false;
    /**
     * Holds at most one deferred openStore call; a later tap before the template arrives
     * overwrites an earlier one, so only the last store opens.
     */
    private Runnable pendingPatrolTemplateAction;
    /**
     * Option lists for the filter dialog, built in initData from ordered maps of label to status
     * value.
     */
    private List<CommonSelectStatusListModel> selectStatusList1 = new ArrayList<>();
    private List<CommonSelectStatusListModel> selectStatusList2 = new ArrayList<>();

    String spaceName = "";
    
    // 草稿相关变量
    private OutlineDraftDialog draftDialog;
    /**
     * Store and optional video for the open draft dialog, read by onNewDraft; a null video means
     * the plain store path is used.
     */
    private SpaceListModel.DataDTO.ListDTO pendingStore;
    private DeviceChannelListModel.DataDTO.ListDTO pendingVideo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the store list and template requests as soon as the base class has finished
        // onCreate.
        initApi();
    }

    @Override
    protected ActivitySelectSpaceBinding initBinding() {
        return ActivitySelectSpaceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // May be null when the intent has no such extra; every mode check uses "zxkp".equals(...)
        // or "spdj".equals(...), so null acts like neither mode and the title defaults to online
        // evaluation.
        toWhere = getIntent().getStringExtra("toWhere");
        initSelectStatusListData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the draft badge each time the screen returns, e.g. after finishing or
        // discarding a draft in PatrolAddActivity; skipped while the binding does not exist yet.
        if (binding != null) {
            loadDraftSummary();
        }
    }

    @Override
    protected void initViews() {
        // 初始化状态栏透明
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        // 设置标题
        binding.commonTitle.titleBg.setBackgroundColor(Color.TRANSPARENT);
        TextUtil.setTitleText(binding.spaceName, "");
        // 设置左右按钮
        updatePageMode();
        binding.commonSearchView.setCancelVisible(false);
        // A new keyword always restarts at page 1; cancelling clears the keyword and reloads the
        // unfiltered first page.
        binding.commonSearchView.setOnSearchListener(keyWord -> {
            key = keyWord;
            page = 1;
            getSpaceList();
        });
        binding.commonSearchView.setOnCancelListener(() -> {
            key = "";
            page = 1;
            getSpaceList();
        });

        // Change animations are turned off on the next lines so notifyItemChanged rebinds rows
        // without a cross-fade.
        mAdapter = new SpaceListAdapter(R.layout.item_space_item_view, list);
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).
                setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        // The adapter needs the mode too, since it opens store videos itself via openStoreVideo.
        mAdapter.setToWhere(toWhere);
        // Video taps inside a row come back here so "zxkp" mode can check drafts before the video
        // opens.
        mAdapter.setOnSpaceVideoClickListener(this::handleStoreVideoClick);
        pullAndDown();
        listItemClick();
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        // 设置左右按钮点击事件
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            finish();
        });
        // Flips between the two modes ("zxkp" becomes "spdj", anything else becomes "zxkp"), then
        // redraws the header, reloads page 1 and rechecks the draft badge, which only shows in
        // "zxkp" mode.
        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            toWhere = "zxkp".equals(toWhere) ? "spdj" : "zxkp";
            updatePageMode();
            page = 1;
            getSpaceList();
            loadDraftSummary();
        });
        binding.favoriteBtn.setOnClickListener(v -> showFavoriteDialog());
        binding.historyBtn.setOnClickListener(v -> openPatrolHistory());
        binding.progressBadge.setOnClickListener(v -> continueLatestDraft());
        // Only hides the badge for now; the next loadDraftSummary, e.g. on resume, can show it
        // again.
        binding.progressClose.setOnClickListener(v -> setProgressBadgeVisible(false));
        enableProgressBadgeDragging();
        binding.spaceNameLv.setOnClickListener(v -> {
            // Single-choice picker that also allows an empty selection; picking either a store or
            // a department sets dept_id to the returned department id and reloads from page 1, and
            // the store id from onSpaceSelected is not used.
            new DeptAndSpaceSelectDialog()
                    .setIsSingleSelect(true)
                    .setAllowEmptySelect(true)
                    .setCateg(1)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onSpaceSelected(int deptId, String deptName, int spaceId) {
                            dept_id = deptId;
                            TextUtil.setTitleText(binding.spaceName, deptName);

                            page = 1;
                            getSpaceList();
                        }
                        @Override
                        public void onDeptSelected(int deptId, String deptName, int level, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                            dept_id = deptId;
                            TextUtil.setTitleText(binding.spaceName, deptName);

                            page = 1;
                            getSpaceList();
                        }
                        @Override
                        public void onCancel() {

                        }
                    })
                    .showDialog(SelectSpaceActivity.this, "");
        });
        // Switch toggles deviceStatus between 1 (has video) and 0 (all); if the filter dialog had
        // set 2 (has online video), one tap sets it back to 1.
        binding.showSpSpace.setOnClickListener(v -> {
            if(deviceStatus != 1){
                deviceStatus = 1;
            }else{
                deviceStatus = 0;
            }
            updateVideoSwitch();
            page = 1;
            getSpaceList();
        });
        binding.sxBtn.setOnClickListener(v -> {
            PatrolDialog.showCommonSelectDialog4(mContext, false,
                    0, null, null,
                    getString(R.string.spotcheck_status_device),
                    getString(R.string.store_status_store),
                    "", "",
                    selectStatusList1,
                    selectStatusList2,
                    new ArrayList<>(), new ArrayList<>(),
                    deviceStatus, storeStatus,
                    0, 0,
                    (dropDown1Status, dropDown2Status, dropDown3Status, dropDown4Status) -> {
                        // Only the first two dropdowns are used: the first sets deviceStatus, the
                        // second storeStatus; the switch icon is redrawn so it matches a value
                        // chosen here.
                        deviceStatus = dropDown1Status;
                        storeStatus = dropDown2Status;
                        updateVideoSwitch();
                        page = 1;
                        getSpaceList();
                    }
            );
        });
    }

    /**
     * Applies toWhere to the title, the right-hand switch button (labelled with the other mode),
     * the header background and the adapter; mAdapter is null on the first call from initViews, so
     * it gets the mode there instead.
     */
    private void updatePageMode() {
        boolean spdj = "spdj".equals(toWhere);
        binding.commonTitle.centerText.setText(getString(spdj ? R.string.home_video_spotcheck
                : R.string.evaluate_online));
        binding.commonTitle.rightBtnTv.setVisibility(View.VISIBLE);
        binding.commonTitle.rightBtnTv.setText(getString(spdj ? R.string.evaluate_online
                : R.string.home_video_spotcheck));
        binding.topBgView.setBackgroundResource(spdj ? R.drawable.bg_select_space_header_video
                : R.drawable.bg_select_space_header_online);
        spaceName = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        binding.showSpTv.setText(getString(R.string.common_video_store_view));
        if (mAdapter != null) {
            mAdapter.setToWhere(toWhere);
        }
        // Called from each mode change so the switch icon keeps tracking deviceStatus.
        updateVideoSwitch();
    }

    /**
     * Only deviceStatus 1 shows the switch as on; 0 and 2 both show it off.
     */
    private void updateVideoSwitch() {
        binding.showSpIcon.setBackgroundResource(deviceStatus == 1
                ? R.drawable.bg_select_space_switch_on
                : R.drawable.bg_select_space_switch_off);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void enableProgressBadgeDragging() {
        // Moves the badge with the finger, clamped inside its parent, and turns a touch that never
        // passed the slop into a click, so the badge's click listener still works.
        View badge = binding.progressBadge;
        ViewGroup parent = (ViewGroup) badge.getParent();
        // System distance in pixels a finger may wander before a touch counts as a drag.
        int touchSlop = ViewConfiguration.get(badge.getContext()).getScaledTouchSlop();
        badge.setOnTouchListener(new View.OnTouchListener() {
            private boolean dragging;
            private float downRawX;
            private float downRawY;
            private float startX;
            private float startY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        startX = view.getX();
                        startY = view.getY();
                        dragging = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downRawX;
                        float dy = event.getRawY() - downRawY;
                        // Offsets are measured from the down point; with a slop of 8, a 5-pixel
                        // wobble stays a tap, while a 12-pixel move starts a drag that then lasts
                        // until the finger lifts.
                        if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                            dragging = true;
                        }
                        if (dragging) {
                            ViewGroup.MarginLayoutParams params =
                                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                            // Horizontal range runs from the left margin to parent width minus
                            // badge width minus end margin; e.g. parent 1080, badge 200, end
                            // margin 16 gives maxX 864. maxX is never below minX, so a badge wider
                            // than the room cannot invert the clamp.
                            float minX = Math.max(0, params.leftMargin);
                            float maxX = Math.max(minX, parent.getWidth()
                                    - view.getWidth() - params.getMarginEnd());
                            // Vertical range is 0 to parent height minus badge height, again never
                            // below 0.
                            float maxY = Math.max(0, parent.getHeight() - view.getHeight());
                            view.setX(Math.max(minX, Math.min(startX + dx, maxX)));
                            view.setY(Math.max(0, Math.min(startY + dy, maxY)));
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A touch that never became a drag is handed to performClick, which runs
                        // the continueLatestDraft listener.
                        if (!dragging) {
                            view.performClick();
                        }
                        return true;
                    default:
                        return true;
                }
            }
        });
    }

    /**
     * Badge and its close button are always shown or hidden together.
     */
    private void setProgressBadgeVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.progressBadge.setVisibility(visibility);
        binding.progressClose.setVisibility(visibility);
    }

    /**
     * Badge appears only in "zxkp" mode and only after a valid, non-empty draft list comes back;
     * it is hidden first so a stale count does not stay visible while the request runs.
     */
    private void loadDraftSummary() {
        if (!"zxkp".equals(toWhere)) {
            setProgressBadgeVisible(false);
            return;
        }
        setProgressBadgeVisible(false);
        // Fetches the first 50 drafts without a department filter; only those 50 are searched for
        // the newest.
        PatrolService.patrolEvalDraftList(0, 1, "", 1, 50, new PatrolService.patrolEvalDraftListCallback() {
            @Override
            public void onSuccess(PatrolEvalDraftListModel response) {
                // Mode is checked again because the user may have switched to "spdj" while the
                // request was in flight.
                if (!"zxkp".equals(toWhere) || !isValidDraftResponse(response)
                        || response.getData().getList().isEmpty()) {
                    setProgressBadgeVisible(false);
                    return;
                }
                PatrolEvalDraftListModel.DataDTO.ListDTO latestDraft =
                        getLatestDraft(response.getData().getList());
                if (latestDraft == null) {
                    setProgressBadgeVisible(false);
                    return;
                }
                // Badge text is current and total progress of the newest draft, both worked out by
                // OutlineDraftAdapter.
                binding.progressValue.setText(getString(R.string.outline_progress_value,
                        OutlineDraftAdapter.getCurrentProgress(latestDraft),
                        OutlineDraftAdapter.getTotalProgress(latestDraft)));
                setProgressBadgeVisible(true);
            }

            @Override
            public void onFailure(String errorMessage) {
                setProgressBadgeVisible(false);
            }
        });
    }

    /**
     * Fetches the draft list again instead of reusing the badge's earlier result, so the newest
     * draft is picked from current server data before opening it.
     */
    private void continueLatestDraft() {
        if (!"zxkp".equals(toWhere)) {
            setProgressBadgeVisible(false);
            return;
        }
        PatrolService.patrolEvalDraftList(0, 1, "", 1, 50, new PatrolService.patrolEvalDraftListCallback() {
            @Override
            public void onSuccess(PatrolEvalDraftListModel response) {
                if (!isValidDraftResponse(response) || response.getData().getList().isEmpty()) {
                    setProgressBadgeVisible(false);
                    return;
                }
                PatrolEvalDraftListModel.DataDTO.ListDTO latestDraft =
                        getLatestDraft(response.getData().getList());
                if (latestDraft == null) {
                    setProgressBadgeVisible(false);
                    return;
                }
                binding.progressValue.setText(getString(R.string.outline_progress_value,
                        OutlineDraftAdapter.getCurrentProgress(latestDraft),
                        OutlineDraftAdapter.getTotalProgress(latestDraft)));
                setProgressBadgeVisible(true);
                // Opens the newest draft in PatrolAddActivity once the badge text has been
                // refreshed.
                navigateToDraft(latestDraft);
            }

            @Override
            public void onFailure(String errorMessage) {
                setProgressBadgeVisible(false);
            }
        });
    }

    /**
     * Valid means non-null, code "200", and non-null data and list; callers still check for an
     * empty list themselves.
     */
    private boolean isValidDraftResponse(PatrolEvalDraftListModel response) {
        return response != null && "200".equals(response.getCode()) &&
                response.getData() != null && response.getData().getList() != null;
    }

    /**
     * Returns null for a null or empty list or one holding only nulls; otherwise the draft with
     * the greatest gmt_create, with a null time treated as an empty string.
     */
    private PatrolEvalDraftListModel.DataDTO.ListDTO getLatestDraft(
            List<PatrolEvalDraftListModel.DataDTO.ListDTO> drafts) {
        PatrolEvalDraftListModel.DataDTO.ListDTO latestDraft = null;
        if (drafts == null || drafts.isEmpty()) {
            return null;
        }
        for (PatrolEvalDraftListModel.DataDTO.ListDTO draft : drafts) {
            if (draft == null) {
                continue;
            }
            if (latestDraft == null) {
                latestDraft = draft;
                continue;
            }
            String latestCreate = latestDraft.getGmt_create() == null ? "" : latestDraft.getGmt_create();
            String currentCreate = draft.getGmt_create() == null ? "" : draft.getGmt_create();
            // Times are compared as strings, so "later" means sorts higher; e.g. a draft timed "B"
            // replaces one timed "A", and an empty time never beats a set one.
            if (currentCreate.compareTo(latestCreate) > 0) {
                latestDraft = draft;
                continue;
            }
            // 创建时间相同时取id较大的草稿
            if (currentCreate.equals(latestCreate) && draft.getId() != null
                    && (latestDraft.getId() == null || draft.getId() > latestDraft.getId())) {
                // On equal times a draft with an id beats one with a null id, and of two ids the
                // larger wins.
                latestDraft = draft;
            }
        }
        return latestDraft;
    }

    private void navigateToDraft(PatrolEvalDraftListModel.DataDTO.ListDTO draft) {
        if (draft == null) {
            return;
        }
        // Always starts in "zxkp" mode, whatever the screen's mode, because drafts belong to
        // online evaluation.
        Intent intent = new Intent(mContext, PatrolAddActivity.class);
        intent.putExtra("dept_id", draft.getDept_id());
        intent.putExtra("dept_space_id", draft.getDept_space_id());
        intent.putExtra("dept_space_name", draft.getDept_space_name());
        intent.putExtra("toWhere", "zxkp");
        // Uses the draft's own template when it has one, otherwise the one this screen loaded,
        // which may still be 0.
        intent.putExtra("patrol_template_id", draft.getPatrol_template_id() == null
                ? patrol_template_id : draft.getPatrol_template_id());
        // draft_id is what tells PatrolAddActivity to continue this draft rather than start a new
        // one.
        intent.putExtra("draft_id", draft.getId());
        startActivity(intent);
    }

    /**
     * Both requests run in parallel; openStore waits for the template one through the
     * patrolTemplateLoaded flag.
     */
    private void initApi() {
        getSpaceList();
        patrolTemplateList();
    }

    /**
     * Bottom sheet listing favorite stores; it is shown empty at once and filled when the
     * favorites request returns (first 50 only).
     */
    private void showFavoriteDialog() {
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_outline_favorite, null);
        dialog.setContentView(contentView);

        RecyclerView recyclerView = contentView.findViewById(R.id.favorite_recycler_view);
        TextView emptyView = contentView.findViewById(R.id.favorite_empty);
        OutlineFavoriteAdapter favoriteAdapter = new OutlineFavoriteAdapter(
                R.layout.item_outline_favorite_view, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(favoriteAdapter);

        contentView.findViewById(R.id.favorite_close).setOnClickListener(v -> dialog.dismiss());
        // Tapping a favorite closes the sheet and goes through the same draft check as a list row.
        favoriteAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpaceListModel.DataDTO.ListDTO store =
                    favoriteAdapter.getData().get(position);
            if (store == null) {
                return;
            }
            dialog.dismiss();
            handleStoreClick(store);
        });
        favoriteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() != R.id.favorite_star) {
                return;
            }
            SpaceListModel.DataDTO.ListDTO store =
                    favoriteAdapter.getData().get(position);
            if (store == null || store.getId() == null) {
                return;
            }
            // Toggles the star: a store marked 1 is unfavorited (0), any other value, including
            // null, is favorited (1).
            int isFavorite = store.getIs_favorite() != null && store.getIs_favorite() == 1 ? 0 : 1;
            DeptService.deptSpaceMemberFavorite(store.getId(), isFavorite,
                    new DeptService.HttpSuccessModelCallback() {
                        @Override
                        public void onSuccess(HttpSuccessModel response) {
                            if (response == null || !"200".equals(response.getCode())) {
                                CustomToast.showCustomToast(mContext, response == null
                                        ? getString(R.string.common_parse_error) : response.getMsg(),
                                        Gravity.CENTER, 0, 0, 0);
                                return;
                            }
                            CustomToast.showCustomToast(mContext, response.getMsg(),
                                    Gravity.CENTER, 0, 0, 0);
                            // Position is found again after the request, since the list may have
                            // changed while it ran; a store no longer in the list is left alone.
                            int currentPosition = favoriteAdapter.getData().indexOf(store);
                            if (currentPosition < 0) {
                                return;
                            }
                            // Unfavoriting removes the row and flips to the empty view when the
                            // last one goes; favoriting only redraws the star.
                            if (isFavorite == 0) {
                                favoriteAdapter.removeAt(currentPosition);
                                boolean empty = favoriteAdapter.getData().isEmpty();
                                recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                                emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                            } else {
                                store.setIs_favorite(1);
                                favoriteAdapter.notifyItemChanged(currentPosition);
                            }
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            CustomToast.showCustomToast(mContext, errorMessage == null
                                    ? getString(R.string.common_parse_error) : errorMessage,
                                    Gravity.CENTER, 0, 0, 0);
                        }
                    });
        });

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();

        DeptService.deptSpaceMemberFavoriteList("", 1, 50, 0, "", "",
                new DeptService.deptSpaceListCallback() {
                    @Override
                    public void onSuccess(SpaceListModel response) {
                        List<SpaceListModel.DataDTO.ListDTO> favoriteList = new ArrayList<>();
                        if (response != null && "200".equals(response.getCode()) &&
                                response.getData() != null && response.getData().getList() != null) {
                            favoriteList.addAll(response.getData().getList());
                        }
                        // Replaces the adapter data with a fresh list; a bad response gives the
                        // same empty state as a failure.
                        favoriteAdapter.setNewInstance(favoriteList);
                        boolean empty = favoriteList.isEmpty();
                        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        favoriteAdapter.setNewInstance(new ArrayList<>());
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Opens the store's online list with the loaded template id, after three gates: not yet loaded
     * defers, a failed load shows a parse-error toast, and a template id of 0 shows a "template
     * not exist" toast.
     */
    private void openStore(SpaceListModel.DataDTO.ListDTO item) {
        // 考评模板尚未加载完成时，待加载结束后再打开
        if (!patrolTemplateLoaded) {
            // Captures the item so finishPatrolTemplateLoad can replay the same call once the
            // template arrives; a failed load drops it.
            pendingPatrolTemplateAction = () -> openStore(item);
            return;
        }
        if (!patrolTemplateLoadSucceeded) {
            CustomToast.showCustomToast(mContext, getString(R.string.common_parse_error),
                    Gravity.CENTER, 0, 0, 0);
            return;
        }
        if (patrol_template_id == 0) {
            CustomToast.showCustomToast(mContext, getString(R.string.patrol_template_not_exist),
                    Gravity.CENTER, 0, 0, 0);
            return;
        }
        Intent intent = new Intent(mContext, SpaceOnlineListActivity.class);
        intent.putExtra("dept_id", item.getDept_id());
        intent.putExtra("dept_space_id", item.getId());
        intent.putExtra("dept_space_name", item.getName());
        intent.putExtra("patrol_template_id", patrol_template_id);
        intent.putExtra("toWhere", toWhere);
        startActivity(intent);
    }

    /**
     * Null items are ignored; "spdj" mode (or no mode) opens the store at once, while "zxkp" mode
     * first looks for drafts.
     */
    private void handleStoreClick(SpaceListModel.DataDTO.ListDTO item) {
        if (item == null) {
            return;
        }
        if (!"zxkp".equals(toWhere)) {
            openStore(item);
            return;
        }
        loadDraftListForStore(item);
    }

    private void loadDraftListForStore(SpaceListModel.DataDTO.ListDTO store) {
        // Without a department id there is no draft lookup and nothing opens.
        if (store == null || store.getDept_id() == null) {
            return;
        }
        PatrolService.patrolEvalDraftList(0, 1, "", 1, 50,
                store.getDept_id(), new PatrolService.patrolEvalDraftListCallback() {
            @Override
            public void onSuccess(PatrolEvalDraftListModel response) {
                // A non-empty draft list goes to the draft dialog; a bad or empty response falls
                // through to opening the store, but a network failure only shows a toast.
                if (isValidDraftResponse(response) && !response.getData().getList().isEmpty()) {
                    showDraftDialog(store, response.getData().getList(), null);
                } else {
                    openStore(store);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                CustomToast.showCustomToast(mContext, TextUtils.isEmpty(errorMessage)
                        ? getString(R.string.common_parse_error) : errorMessage,
                        Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * Same branching as handleStoreClick, but ends in the adapter's openStoreVideo so the chosen
     * video channel is kept.
     */
    private void handleStoreVideoClick(SpaceListModel.DataDTO.ListDTO store,
                                       DeviceChannelListModel.DataDTO.ListDTO video) {
        if (store == null || video == null) {
            return;
        }
        if (!"zxkp".equals(toWhere)) {
            mAdapter.openStoreVideo(mContext, store, video);
            return;
        }
        loadDraftListForVideo(store, video);
    }

    private void loadDraftListForVideo(SpaceListModel.DataDTO.ListDTO store,
                                        DeviceChannelListModel.DataDTO.ListDTO video) {
        // Without a department id the video opens straight away, unlike the store path, which
        // stops.
        if (store.getDept_id() == null) {
            mAdapter.openStoreVideo(mContext, store, video);
            return;
        }
        PatrolService.patrolEvalDraftList(0, 1, "", 1, 50,
                store.getDept_id(), new PatrolService.patrolEvalDraftListCallback() {
            @Override
            public void onSuccess(PatrolEvalDraftListModel response) {
                if (isValidDraftResponse(response) && !response.getData().getList().isEmpty()) {
                    showDraftDialog(store, response.getData().getList(), video);
                } else {
                    mAdapter.openStoreVideo(mContext, store, video);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                CustomToast.showCustomToast(mContext, TextUtils.isEmpty(errorMessage)
                        ? getString(R.string.common_parse_error) : errorMessage,
                        Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * Stores the store and video in fields so the dialog's callbacks can reach them, then shows
     * the drafts; each call replaces the previous draftDialog reference.
     */
    private void showDraftDialog(SpaceListModel.DataDTO.ListDTO store,
                                 List<PatrolEvalDraftListModel.DataDTO.ListDTO> drafts,
                                 DeviceChannelListModel.DataDTO.ListDTO video) {
        pendingStore = store;
        pendingVideo = video;
        draftDialog = new OutlineDraftDialog();
        draftDialog.setOnDraftActionListener(new OutlineDraftDialog.OnDraftActionListener() {
            @Override
            public void onContinueDraft(PatrolEvalDraftListModel.DataDTO.ListDTO draft) {
                navigateToDraft(draft);
            }

            @Override
            public void onDeleteDraft(PatrolEvalDraftListModel.DataDTO.ListDTO draft) {
                deleteDraft(draft);
            }

            @Override
            public void onNewDraft() {
                // A new evaluation goes to the video when one was tapped, otherwise through
                // openStore and its template gates.
                if (pendingStore == null) {
                    return;
                }
                if (pendingVideo != null) {
                    mAdapter.openStoreVideo(mContext, pendingStore, pendingVideo);
                    return;
                }
                openStore(pendingStore);
            }

            @Override
            public void onClose() {
            }
        });
        draftDialog.showDialog(mContext, drafts);
    }

    /**
     * Asks for confirmation, then deletes one draft by id; drafts without an id are ignored.
     */
    private void deleteDraft(PatrolEvalDraftListModel.DataDTO.ListDTO draft) {
        if (draft == null || draft.getId() == null) {
            return;
        }
        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips),
                getString(R.string.evaluate_delete_draft_confirm),
                getString(R.string.submit), getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        List<Integer> ids = new ArrayList<>();
                        ids.add(draft.getId());
                        // List.toString sends the ids as a bracketed list, e.g. draft 12 becomes
                        // "[12]".
                        PatrolService.patrolEvalDraftDel(ids.toString(),
                                new PatrolService.HttpSuccessModelCallback() {
                                    @Override
                                    public void onSuccess(HttpSuccessModel modelResponse) {
                                        if (!"200".equals(modelResponse.getCode())) {
                                            CustomToast.showCustomToast(mContext, modelResponse.getMsg(),
                                                    Gravity.CENTER, 0, 0, 0);
                                            return;
                                        }
                                        CustomToast.showCustomToast(mContext, modelResponse.getMsg(),
                                                Gravity.CENTER, 0, 0, 0);
                                        // On success the draft leaves the open dialog and the
                                        // badge is reloaded, since the deleted draft may have been
                                        // the newest.
                                        if (draftDialog != null) {
                                            draftDialog.removeDraft(draft);
                                        }
                                        loadDraftSummary();
                                    }

                                    @Override
                                    public void onFailure(String errorMessage) {
                                        CustomToast.showCustomToast(mContext, errorMessage,
                                                Gravity.CENTER, 0, 0, 0);
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void openPatrolHistory() {
        // Stops here when the user lacks the "xjjl" permission.
        if (!Utils.checkPermission(mContext, "xjjl")) {
            return;
        }
        Intent incidentIntent = new Intent(mContext, PatrolHisActivity.class);
        incidentIntent.putExtra("toWhere", StaticDataUtils.xjjl);
        startActivity(incidentIntent);
    }

    private void initSelectStatusListData() {
        // LinkedHashMap keeps insertion order, so the dropdown lists these options in the order
        // written; the values are what get sent as deviceStatus and storeStatus.
        LinkedHashMap<String, Integer> dropDownMap1 = new LinkedHashMap<>();
        dropDownMap1.put(getString(R.string.common_all), 0);
        dropDownMap1.put(getString(R.string.common_has_video), 1);
        dropDownMap1.put(getString(R.string.common_has_online_video), 2);
        selectStatusList1 = DataUtil.createDataListByMap(dropDownMap1);

        LinkedHashMap<String, Integer> dropDownMap2 = new LinkedHashMap<>();
        // Store status uses -1 for "all", matching storeStatus's starting value, so 0 here is a
        // real status, not "all".
        dropDownMap2.put(getString(R.string.common_all), -1);
        dropDownMap2.put(getString(R.string.store_to_open), 2);
        dropDownMap2.put(getString(R.string.common_text_176), 1);
        dropDownMap2.put(getString(R.string.store_closed_down), 3);
        dropDownMap2.put(getString(R.string.camera_close), 0);
        selectStatusList2 = DataUtil.createDataListByMap(dropDownMap2);
    }

    // 列表项点击监听
    private void listItemClick() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the to_detail child open a store; other child views in the row do
                // nothing here.
                SpaceListModel.DataDTO.ListDTO item = (SpaceListModel.DataDTO.ListDTO) adapter.getData().get(position);
                if (view.getId() == R.id.to_detail) {
                    handleStoreClick(item);
                }
            }
        });
    }

    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1; load-more advances page before fetching, and
                // getSpaceList steps it back if that request fails.
                page = 1;
                getSpaceList();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getSpaceList();
            }
        });
    }

    // 门店列表
    private void getSpaceList() {
        // Sends all current filters; the trailing empty strings and 0 are fixed values this screen
        // never changes.
        DeptService.deptSpaceList(key, page, limit, storeStatus, deviceStatus, dept_id, "",
                0, "", new DeptService.deptSpaceListCallback() {
                    @Override
                    public void onSuccess(SpaceListModel modelResponse) {
                        try {
                            switch (modelResponse.getCode()) {
                                case "200":
                                    // handlePagedDataLoad receives the page number, limit, new
                                    // page, shared list, adapter and the refresh, empty and list
                                    // views.
                                    List<SpaceListModel.DataDTO.ListDTO> pageData = modelResponse.getData().getList();
                                    ListUtils.handlePagedDataLoad(page, limit, pageData, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, modelResponse.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorResult) {
                        CustomToast.showCustomToast(mContext, errorResult, Gravity.CENTER, 0, 0, 0);
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again, e.g. a failed page 3 sets page back to 2; page 1 is never
                        // lowered.
                        if (page > 1) {
                            page--;
                        }
                        binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                        binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    // 考评模板
    private void patrolTemplateList() {
        // Asks for one template (page 1, size 1); only the first returned id is used.
        PatrolService.patrolTemplateList("", 1, 1,
                new PatrolService.patrolTemplateListCallback() {
                    @Override
                    public void onSuccess(ModelListModel modelResponse) {
                        try {
                            // A null response maps to an empty code, so it falls into the default
                            // branch and shows the parse-error toast.
                            switch (modelResponse == null ? "" : modelResponse.getCode()) {
                                case "200":
                                    // When code is "200" but no template is returned, the id stays
                                    // at its old value (0 at first) and the load still counts as a
                                    // success, so openStore later shows the "template not exist"
                                    // toast.
                                    if (modelResponse.getData() != null
                                            && modelResponse.getData().getTotal() > 0
                                            && modelResponse.getData().getList() != null
                                            && !modelResponse.getData().getList().isEmpty()) {
                                        patrol_template_id = modelResponse.getData().getList().get(0).getId();
                                    }
                                    // mAdapter is null only if the response arrives before
                                    // initViews has run.
                                    if (mAdapter != null) {
                                        mAdapter.setPatrol_template_id(patrol_template_id);
                                    }
                                    // Counts as loaded; any deferred store open is replayed here.
                                    finishPatrolTemplateLoad(true);
                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, modelResponse == null
                                            ? getString(R.string.common_parse_error)
                                            : modelResponse.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    finishPatrolTemplateLoad(false);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            finishPatrolTemplateLoad(false);
                        }
                    }

                    @Override
                    public void onFailure(String errorResult) {
                        finishPatrolTemplateLoad(false);
                        CustomToast.showCustomToast(mContext, TextUtils.isEmpty(errorResult)
                                        ? getString(R.string.common_parse_error)
                                        : errorResult,
                                Gravity.CENTER, 0, 0, 0);
                    }
                });
    }

    /**
     * Marks the template request as finished either way and runs the parked openStore only on
     * success.
     */
    private void finishPatrolTemplateLoad(boolean success) {
        patrolTemplateLoaded = true;
        patrolTemplateLoadSucceeded = success;
        // The pending action is cleared before it runs, so it runs at most once, and no later
        // result can replay it.
        Runnable action = pendingPatrolTemplateAction;
        pendingPatrolTemplateAction = null;
        if (success && action != null) {
            action.run();
        }
    }
}
