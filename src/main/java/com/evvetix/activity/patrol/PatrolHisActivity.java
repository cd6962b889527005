/*
 * Shows a paged, filterable list of patrol records and opens the detail screen for a tapped
 * record. initData reads the incoming extras. initViews wires the header, the created/managed
 * tabs, the filter bar, search, the adapter and pull-to-refresh, and applies the 30-day time
 * preset without loading. The first onResume does the first load. Each filter change resets page
 * to 1 and calls getList, which sends every filter field to PatrolHisService and hands the result
 * to ListUtils. The list scroll state is saved before a detail screen opens and restored on
 * return, and template picking leaves and later rebuilds the filter dialog through
 * pendingFilterState.
 */
package com.evvetix.activity.patrol;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.SelectModelActivity;
import com.evvetix.activity.common.SelectSpaceActivity;
import com.evvetix.activity.home.HomeActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.DateUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityPatrolHisBinding;
import com.evvetix.model.CommonSelectStatusListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.MemberListModel;
import com.evvetix.model.MemberTaskListModel;
import com.evvetix.model.PatrolRecordListModel;
import com.evvetix.service.DealtService;
import com.evvetix.service.MemberService;
import com.evvetix.service.PatrolHisService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.PatrolRecordFilterDialog;
import com.evvetix.widget.PatrolTimeFilterDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

/**
 * initViews reads deptSpaceName, which initData fills from the intent, so initData has to run
 * before initViews.
 */
public class PatrolHisActivity extends BaseNewActivity<ActivityPatrolHisBinding> {
    private final Context mContext = this;
    /**
     * Page size, passed both to the request and to the paging helpers in ListUtils.
     */
    private final int limit = 10;
    /**
     * One-based page number. Every filter, search, scope or refresh change resets it to 1,
     * load-more increments it, and onListLoadFailed replaces it with whatever the failure helper
     * returns.
     */
    private int page = 1;
    /**
     * Start and end of the active time range in epoch millis. Both 0 means no time limit, which
     * the all-time preset sets and updateDateRangeText checks.
     */
    private long startTimeInMillis;
    private long endTimeInMillis;
    private Dialog loadingDialog;
    private boolean hasLoadedList;
    /**
     * Set by openRecord and cleared by the next onResume, which then restores the scroll position
     * instead of reloading.
     */
    private boolean returningFromDetail;
    /**
     * Layout manager state captured before a detail screen opens. It is applied once and then set
     * back to null.
     */
    private Parcelable recordListLayoutState;
    private String from = "";
    private int patrolType;
    private int deptId;
    private int deptSpaceId;
    private String deptSpaceName = "";
    private int status;
    /**
     * Time filter sent to the service: the string form of timeList (two formatted timestamps), or
     * "" when no time limit applies.
     */
    private String times = "";
    /**
     * needRectify and overdue start at -1, unlike the other numeric filters, and travel unchanged
     * through the filter dialog state and into the request.
     */
    private int needRectify = -1;
    private int overdue = -1;
    private int patrolMethod;
    private int recordSource;
    /**
     * Category filter. switchScope may reset it to "all" when returning to the created scope.
     */
    private String category = "all";
    /**
     * Either "created" or "managed". It picks the request scope and tells the filter dialog which
     * mode to show.
     */
    private String scope = "created";
    private String key = "";
    private int patrolTemplateId;
    private int patrolPlanTaskId;
    private int inspectorId;
    private JSONArray timeList = new JSONArray();
    /**
     * Index into patrol_time_filter_array: 0 all time, 1 seven days, 2 thirty days, 3 ninety days,
     * 4 custom range. The default of 2 matches the applyTimePreset(2, false) call in initViews.
     */
    private int timeFilterIndex = 2;

    private final List<CommonSelectStatusListModel> selectStatusList1 = new ArrayList<>();
    private final List<CommonSelectStatusListModel> selectStatusList2 = new ArrayList<>();

    private PatrolRecordListAdapter recordAdapter;
    /**
     * One state object reused for every opening of the filter dialog. showFilterDialog refills it
     * from the applied fields each time.
     */
    private final PatrolRecordFilterDialog.State recordFilterState = new PatrolRecordFilterDialog.State();
    /**
     * Holds the dialog's edited state while SelectModelActivity is open, so onActivityResult can
     * reopen the dialog with those edits.
     */
    private PatrolRecordFilterDialog.State pendingFilterState;
    private final List<PatrolRecordListModel.DataDTO.ListDTO> recordList = new ArrayList<>();

    @Override
    protected ActivityPatrolHisBinding initBinding() {
        return ActivityPatrolHisBinding.inflate(getLayoutInflater());
    }

    /**
     * The first resume loads page 1. Later resumes do not reload; they only put back the scroll
     * position saved when a record was opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!hasLoadedList) {
            hasLoadedList = true;
            getList();
            return;
        }
        if (returningFromDetail) {
            returningFromDetail = false;
            restoreRecordListPosition();
        }
    }

    /**
     * Missing string extras become "", so later isEmpty checks and the switch on from cannot throw
     * on null. A switch on a null String throws NullPointerException.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        if (from == null) {
            from = "";
        }
        deptId = intent.getIntExtra("dept_id", 0);
        deptSpaceId = intent.getIntExtra("dept_space_id", 0);
        deptSpaceName = intent.getStringExtra("dept_space_name");
        if (deptSpaceName == null) {
            deptSpaceName = "";
        }
        patrolType = intent.getIntExtra("patrolType", 0);
        initFilterData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        binding.commonTitle.centerText.setText(getString(R.string.patrol_record_title));
        // Without the "question" permission, both the right-hand text and its button are hidden,
        // so the question list cannot be reached from here.
        boolean canOpenQuestions = Utils.checkPermission("question");
        binding.commonTitle.rightBtnTv.setText(getString(R.string.patrol_question_record_title));
        binding.commonTitle.rightBtnTv.setVisibility(canOpenQuestions ? View.VISIBLE : View.GONE);
        binding.commonTitle.rightBotton.setVisibility(canOpenQuestions ? View.VISIBLE : View.GONE);
        // Opens the question list and finishes this screen, replacing it rather than stacking on
        // top of it.
        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            startActivity(new Intent(mContext, QuestionListActivity.class));
            finish();
        });
        binding.commonTitle.leftBotton.setOnClickListener(v -> backAction());
        // Bold on the created tab matches the initial scope value of "created".
        binding.scopeSwitch.createdText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        binding.scopeSwitch.managedText.setTypeface(Typeface.DEFAULT);
        // The space filter label shows the space name passed in, or a generic label when none was
        // given.
        TextUtil.setTitleText(binding.patrolFilterView.storeFilter, deptSpaceName.isEmpty() ? getString(R.string.patrol_org_space) : deptSpaceName);
        // Sets the last-30-days range and its labels but passes false, so no request is made here.
        // The first request waits for onResume.
        applyTimePreset(2, false);
        // The loading dialog is cancelled in both the success and failure callbacks of getList.
        loadingDialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        recordAdapter = new PatrolRecordListAdapter(R.layout.item_patrol_record_view, recordList);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setAdapter(recordAdapter);
        binding.scopeSwitch.createdSwitch.setOnClickListener(v -> switchScope(false));
        binding.scopeSwitch.managedSwitch.setOnClickListener(v -> switchScope(true));
        // The four handlers, in order, serve the space filter, the time filter, the detailed
        // filter dialog and the search button.
        PatrolFilterBar.bind(binding.patrolFilterView, v -> chooseSpace(), v -> showTimeFilterDialog(), v -> showFilterDialog(), v -> {
            PatrolFilterBar.showSearch(binding.patrolFilterView, binding.searchView);
            binding.searchView.focusAndShowKeyboard();
        });
        // A null search value becomes "" and surrounding spaces are trimmed before reloading from
        // page 1.
        binding.searchView.setOnSearchListener(value -> {
            key = value == null ? "" : value.trim();
            page = 1;
            getList();
        });
        // Cancelling hides the search bar and clears the keyword, so the list reloads without a
        // text filter.
        binding.searchView.setOnCancelListener(() -> {
            PatrolFilterBar.hideSearch(binding.patrolFilterView, binding.searchView);
            key = "";
            page = 1;
            getList();
        });
        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                openRecord(((PatrolRecordListModel.DataDTO.ListDTO) adapter.getData().get(position)));
            }
        });
        pullAndDown();
        super.initViews();
    }

    /**
     * Returning to the created scope keeps only "all", "pending_submit" and "pending_review" as
     * categories and resets any other category to "all". The managed scope keeps whatever category
     * was set. For example, "pending_review" survives a switch to created, but any other value
     * besides "all" becomes "all".
     */
    private void switchScope(boolean isManaged) {
        scope = isManaged ? "managed" : "created";
        if (!isManaged && !"all".equals(category)) {
            if (!"pending_submit".equals(category) && !"pending_review".equals(category)) {
                category = "all";
                recordFilterState.category = category;
            }
        }
        
        binding.scopeSwitch.createdText.setTypeface(isManaged ? Typeface.DEFAULT : Typeface.create("sans-serif-medium", Typeface.NORMAL));
        binding.scopeSwitch.managedText.setTypeface(isManaged ? Typeface.create("sans-serif-medium", Typeface.NORMAL) : Typeface.DEFAULT);
        
        // The active tab gets the accent colour and a visible indicator. The other tab gets dark
        // text and an invisible indicator that still keeps its space.
        binding.scopeSwitch.createdText.setTextColor(Color.parseColor(isManaged ? "#333333" : "#00AAFA"));
        binding.scopeSwitch.managedText.setTextColor(Color.parseColor(isManaged ? "#00AAFA" : "#333333"));
        
        binding.scopeSwitch.createdIndicator.setVisibility(isManaged ? View.INVISIBLE : View.VISIBLE);
        binding.scopeSwitch.managedIndicator.setVisibility(isManaged ? View.VISIBLE : View.INVISIBLE);
        
        // A scope change always reloads from the first page.
        page = 1;
        getList();
    }

    /**
     * Opens a single-select department and space picker starting from the current deptId, with an
     * empty selection allowed. Only a space selection changes filters; cancelling or picking a
     * department leaves everything as it was.
     */
    private void chooseSpace() {
        new DeptAndSpaceSelectDialog()
                .setDeptId(deptId)
                .setIsSingleSelect(true)
                .setAllowEmptySelect(true)
                .setCateg(0)
                .setListType(0)
                .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSpaceSelected(int id, String name, int spaceId) {
                        // deptId is replaced as well, so the inspector and task pickers and later
                        // requests use the newly chosen department.
                        deptId = id;
                        deptSpaceId = spaceId;
                        deptSpaceName = name;
                        TextUtil.setTitleText(binding.patrolFilterView.storeFilter, name);
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onDeptSelected(int id, String name, int level, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                    }
                })
                .showDialog(PatrolHisActivity.this, "");
    }

    /**
     * Loads the applied filter values into the shared state so the dialog opens showing what is in
     * effect. Any unsubmitted edits from an earlier opening are discarded.
     */
    private void showFilterDialog() {
        recordFilterState.patrolMethod = patrolMethod;
        recordFilterState.status = status;
        recordFilterState.recordSource = recordSource;
        recordFilterState.needRectify = needRectify;
        recordFilterState.overdue = overdue;
        recordFilterState.category = category;
        recordFilterState.patrolTemplateId = patrolTemplateId;
        recordFilterState.patrolPlanTaskId = patrolPlanTaskId;
        recordFilterState.inspectorId = inspectorId;
        showFilterDialog(recordFilterState);
    }

    /**
     * Only onSubmit applies values and reloads. The picker callbacks edit the dialog's own state
     * object, which takes effect when the user submits.
     */
    private void showFilterDialog(PatrolRecordFilterDialog.State filterState) {
        PatrolRecordFilterDialog.show(mContext, "managed".equals(scope), filterState, new PatrolRecordFilterDialog.Callback() {
            @Override
            public void onSubmit(@NonNull PatrolRecordFilterDialog.State selectedState) {
                patrolMethod = selectedState.patrolMethod;
                status = selectedState.status;
                recordSource = selectedState.recordSource;
                needRectify = selectedState.needRectify;
                overdue = selectedState.overdue;
                category = selectedState.category;
                patrolTemplateId = selectedState.patrolTemplateId;
                patrolPlanTaskId = selectedState.patrolPlanTaskId;
                inspectorId = selectedState.inspectorId;
                page = 1;
                getList();
            }

            @Override
            public void onTaskSelectionRequested(@NonNull PatrolRecordFilterDialog.State dialogState) {
                showTaskPicker(dialogState);
            }

            @Override
            public void onTemplateSelectionRequested(@NonNull PatrolRecordFilterDialog.State dialogState, @NonNull Runnable closeDialog) {
                // The dialog is closed before leaving for the template picker, and its edited
                // state is parked in pendingFilterState. onActivityResult builds a new dialog from
                // that state.
                pendingFilterState = dialogState;
                closeDialog.run();
                Intent intent = new Intent(mContext, SelectModelActivity.class);
                intent.putExtra("toWhere", StaticDataUtils.xjjl);
                startActivityForResult(intent, StaticDataUtils.evaluateHisToSelectModel);
            }

            @Override
            public void onInspectorSelectionRequested(@NonNull PatrolRecordFilterDialog.State dialogState) {
                showInspectorPicker(dialogState);
            }
        });
    }

    /**
     * Acts only when a filter state is parked. The template id changes only for the
     * backToKpHisList result with data. Any other result, such as backing out of the picker,
     * reopens the dialog with its earlier values. The parked state is cleared before reopening, so
     * a later result with the same request code does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == StaticDataUtils.evaluateHisToSelectModel && pendingFilterState != null) {
            if (resultCode == StaticDataUtils.backToKpHisList && data != null) {
                pendingFilterState.patrolTemplateId = data.getIntExtra("patrol_template_id", 0);
            }
            PatrolRecordFilterDialog.State filterState = pendingFilterState;
            pendingFilterState = null;
            showFilterDialog(filterState);
        }
    }

    private void showInspectorPicker(PatrolRecordFilterDialog.State filterState) {
        // Requests the first page of up to 200 members of the current department. Members beyond
        // 200 do not appear in the picker.
        MemberService.memberList2("", 1, 200, deptId, 0, 0, 0, new MemberService.memberListCallback() {
            @Override
            public void onSuccess(@NonNull MemberListModel result) {
                if (result != null && result.getData() != null && result.getData().getList() != null) {
                    List<String> titles = new ArrayList<>();
                    List<Integer> ids = new ArrayList<>();
                    for (MemberListModel.DataDTO.ListDTO item : result.getData().getList()) {
                        // Members without an id are skipped so that titles and ids stay
                        // index-aligned. A member with no name is listed by its id instead.
                        if (item.getId() == null) continue;
                        titles.add(item.getName() == null ? String.valueOf(item.getId()) : item.getName());
                        ids.add(item.getId());
                    }
                    showChoiceList("巡检人", titles, ids, filterState, 2);
                }
            }

            // A failed member request shows nothing and leaves the filter state unchanged.
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    private void showTaskPicker(PatrolRecordFilterDialog.State filterState) {
        // Requests up to 200 plan tasks for the current department, with every other criterion
        // left at 0 or "".
        DealtService.patrolPlanMemberTaskList(0, 0, 0, deptId, 0, 0, 0, 0, "", "", "", 1, 200, new DealtService.patrolPlanMemberTaskListCallback() {
            @Override
            public void onSuccess(@NonNull MemberTaskListModel result) {
                if (result != null && result.getData() != null && result.getData().getList() != null) {
                    List<String> titles = new ArrayList<>();
                    List<Integer> ids = new ArrayList<>();
                    for (MemberTaskListModel.DataDTO.ListDTO item : result.getData().getList()) {
                        if (item.getId() == null) continue;
                        // Tasks are listed by serial number, falling back to the id when the
                        // serial number is null or empty.
                        String title = item.getSerial_no();
                        if (title == null || title.isEmpty()) {
                            title = String.valueOf(item.getId());
                        }
                        titles.add(title);
                        ids.add(item.getId());
                    }
                    showChoiceList("巡检任务", titles, ids, filterState, 1);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    // target: 0 = template, 1 = plan task, 2 = inspector
    private void showChoiceList(String title, List<String> titles, List<Integer> ids, PatrolRecordFilterDialog.State filterState, int target) {
        // An empty list opens no dialog at all, so the tap appears to do nothing.
        if (titles.isEmpty()) {
            return;
        }
        String[] items = titles.toArray(new String[0]);
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setItems(items, (dialog, which) -> {
                    // titles and ids are filled in lockstep by the callers, so the tapped index
                    // maps directly to an id. The chosen id is written into the state object the
                    // filter dialog passed in, and no reload happens here.
                    if (which >= 0 && which < ids.size()) {
                        if (target == 1) {
                            filterState.patrolPlanTaskId = ids.get(which);
                        }
                        if (target == 0) {
                            filterState.patrolTemplateId = ids.get(which);
                        }
                        if (target == 2) {
                            filterState.inspectorId = ids.get(which);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.error_code_320019), null)
                .show();
    }

    /**
     * Builds two ordered label-to-value option lists; LinkedHashMap keeps insertion order. If two
     * resources resolve to the same text, the later put overwrites the value while keeping the
     * first entry's position.
     */
    private void initFilterData() {
        LinkedHashMap<String, Integer> dict1Map = new LinkedHashMap<>();
        dict1Map.put(getString(R.string.common_all), 0);
        dict1Map.put(getString(R.string.evaluate_online), 1);
        dict1Map.put(getString(R.string.evaluate_text_32), 2);
        dict1Map.put(getString(R.string.spotcheck_online_type), 1);
        dict1Map.put(getString(R.string.spotcheck_pic_type), 2);
        dict1Map.put(getString(R.string.home_offline_spotcheck), 3);
        dict1Map.put(getString(R.string.spotcheck_ai_manual_type), 4);
        dict1Map.put(getString(R.string.spotcheck_ai_auto_type), 5);
        selectStatusList1.addAll(DataUtil.createDataListByMap(dict1Map));

        LinkedHashMap<String, Integer> dict2Map = new LinkedHashMap<>();
        dict2Map.put(getString(R.string.common_all), 0);
        dict2Map.put(getString(R.string.patrol_finish), 1);
        dict2Map.put(getString(R.string.evaluate_wait_review), 2);
        dict2Map.put(getString(R.string.evaluate_review_return), 3);
        dict2Map.put(getString(R.string.patrol_cancel), 4);
        selectStatusList2.addAll(DataUtil.createDataListByMap(dict2Map));
    }

    /**
     * Sends all current filter fields for the current page. The second argument is always "all",
     * while the category field is passed separately.
     */
    private void getList() {
        PatrolHisService.patrolRecordList(scope, "all", status, patrolTemplateId, patrolType, deptId, deptSpaceId, times, key, page, limit, needRectify, patrolMethod, recordSource, overdue, category, inspectorId, patrolPlanTaskId, new PatrolHisService.patrolRecordListCallback() {
            @Override
            public void onSuccess(@NonNull PatrolRecordListModel patrolRecordListModel) {
                if (loadingDialog != null) {
                    loadingDialog.cancel();
                }
                // A response code other than "200", or missing data, is handled the same way as a
                // network failure.
                if (!"200".equals(patrolRecordListModel.getCode()) || patrolRecordListModel.getData() == null) {
                    onListLoadFailed();
                    return;
                }
                List<PatrolRecordListModel.DataDTO.ListDTO> list = patrolRecordListModel.getData().getList();
                // A null list is treated as an empty page, so the paging helper still updates the
                // refresh and empty-view state.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Given the current page, the page size and the new items, the helper updates
                // recordList, the adapter, the refresh layout, the empty view and the recycler
                // view.
                ListUtils.handlePagedDataLoad(page, limit, list, recordList, recordAdapter,
                        binding.commonSmartRefreshView.smartRefreshLayout,
                        binding.commonSmartRefreshView.noDataView,
                        binding.commonSmartRefreshView.recyclerView);
                // Restoring after the data is applied lets a saved scroll position land on
                // populated rows.
                restoreRecordListPosition();
            }

            @Override
            public void onFailure(String error) {
                if (loadingDialog != null) {
                    loadingDialog.cancel();
                }
                onListLoadFailed();
            }
        });
    }

    /**
     * page takes whatever value the failure helper returns, so the next load-more continues from
     * that value.
     */
    private void onListLoadFailed() {
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }

    /**
     * Captured just before a detail screen opens, so returning can put the list back at the same
     * scroll offset.
     */
    private void saveRecordListPosition() {
        RecyclerView.LayoutManager layoutManager = binding.commonSmartRefreshView.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            recordListLayoutState = layoutManager.onSaveInstanceState();
        }
    }

    /**
     * Does nothing unless a state was saved. The restore is posted so it runs after pending
     * layout, and the state is cleared so later reloads do not jump back.
     */
    private void restoreRecordListPosition() {
        if (recordListLayoutState == null) {
            return;
        }
        binding.commonSmartRefreshView.recyclerView.post(() -> {
            RecyclerView.LayoutManager layoutManager = binding.commonSmartRefreshView.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(recordListLayoutState);
            }
            recordListLayoutState = null;
        });
    }

    /**
     * Items without an id are ignored. A record goes to the eval branch when record_type is "eval"
     * or biz_type is 1; everything else opens as a check record. Integer.valueOf(1).equals avoids
     * unboxing a null biz_type.
     */
    private void openRecord(PatrolRecordListModel.DataDTO.ListDTO item) {
        if (item == null || item.getId() == null) {
            return;
        }
        Intent intent;
        if ("eval".equals(item.getRecord_type()) || Integer.valueOf(1).equals(item.getBiz_type())) {
            intent = new Intent(mContext, PatrolDetailActivity.class);
            intent.putExtra("patrol_eval_id", item.getId());
            intent.putExtra("record_type", "eval");
            intent.putExtra("type", 0);
        } else {
            intent = new Intent(mContext, PatrolDetailActivity.class);
            intent.putExtra("patrol_check_id", item.getId());
            intent.putExtra("record_type", "check");
        }
        intent.putExtra("table_date", item.getTable_date());
        intent.putExtra("toWhere", "list");
        intent.putExtra("isOperate", 0);
        // Saving the position and setting the flag before starting the detail screen makes the
        // next onResume restore the scroll instead of reloading.
        saveRecordListPosition();
        returningFromDetail = true;
        startActivity(intent);
    }

    /**
     * Pull-down reloads page 1. Load-more increments page first, and a failed load lets
     * onListLoadFailed decide the page value.
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });
    }

    /**
     * The picker allows dates from 12 months back to 12 months ahead, and each bound is moved to
     * the last day of its month. For example, on the 15th of a month the lower bound becomes the
     * last day of that month one year earlier.
     */
    private void onCalendarDateRange() {
        CalendarPicker datePicker = new CalendarPicker(this);
        Date today = new Date(System.currentTimeMillis());
        Calendar minCalendar = DateUtils.calendar(today);
        minCalendar.add(Calendar.MONTH, -12);
        minCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(minCalendar.getTime()));
        Calendar maxCalendar = DateUtils.calendar(today);
        maxCalendar.add(Calendar.MONTH, 12);
        maxCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(maxCalendar.getTime()));
        datePicker.setRangeDate(minCalendar.getTime(), maxCalendar.getTime());
        // With no range set, such as after the all-time preset, the last 30 days are preselected.
        // This writes the fields even if the picker is then dismissed without a choice.
        if (startTimeInMillis == 0 && endTimeInMillis == 0) {
            // The 30L keeps the product in long: 30 × 24 × 3600 × 1000 = 2,592,000,000, which is
            // larger than the int maximum of 2,147,483,647.
            startTimeInMillis = today.getTime() - 30L * 24 * 3600 * 1000;
            endTimeInMillis = today.getTime();
        }
        datePicker.setSelectedDate(startTimeInMillis, endTimeInMillis);
        datePicker.setColorScheme(new ColorScheme()
                .daySelectBackgroundColor(Color.parseColor("#4C89FF"))
                .dayStressTextColor(Color.parseColor("#CADCFF")));
        datePicker.setTitle(getString(R.string.common_time));
        datePicker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date start, Date end) {
                // The end date is moved to 23:59:59.999 of the picked day, so the range covers all
                // of the final day.
                startTimeInMillis = start.getTime();
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTime(end);
                endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(Calendar.MINUTE, 59);
                endCalendar.set(Calendar.SECOND, 59);
                endCalendar.set(Calendar.MILLISECOND, 999);
                endTimeInMillis = endCalendar.getTimeInMillis();
                timeList = new JSONArray();
                timeList.put(DateUtil.timestampToStr2(startTimeInMillis));
                timeList.put(DateUtil.timestampToStr2(endTimeInMillis));
                times = timeList.toString();
                updateDateRangeText();
                // Index 4 marks the custom range. Its label comes from a separate string, not from
                // the preset array.
                timeFilterIndex = 4;
                binding.patrolFilterView.timeFilter.setText(getString(R.string.corp_text_8));
                page = 1;
                getList();
            }
        });
        datePicker.show();
    }

    /**
     * Choosing entry 4 opens the calendar, and timeFilterIndex changes only once a range is
     * picked. The other entries apply a preset and reload.
     */
    private void showTimeFilterDialog() {
        PatrolTimeFilterDialog.show(this, timeFilterIndex, position -> {
            if (position == 4) {
                onCalendarDateRange();
            } else {
                applyTimePreset(position, true);
            }
        });
    }

    /**
     * Position 0 clears the range. Positions 1 and 3 go back 7 and 90 days from now, and any other
     * position goes back 30 days. For example, position 3 sets start to now minus 90 × 86,400,000
     * = 7,776,000,000 ms; the 24L keeps this in long.
     */
    private void applyTimePreset(int position, boolean refresh) {
        timeFilterIndex = position;
        if (position == 0) {
            startTimeInMillis = 0;
            endTimeInMillis = 0;
            timeList = new JSONArray();
            times = "";
        } else {
            int days = position == 1 ? 7 : (position == 3 ? 90 : 30);
            endTimeInMillis = System.currentTimeMillis();
            startTimeInMillis = endTimeInMillis - days * 24L * 3600 * 1000;
            updateTimesFromRange();
        }
        // The label is picked by position, so the array needs an entry at every index passed in.
        String[] labels = getResources().getStringArray(R.array.patrol_time_filter_array);
        binding.patrolFilterView.timeFilter.setText(labels[position]);
        updateDateRangeText();
        if (refresh) {
            page = 1;
            getList();
        }
    }

    /**
     * Stores the range as a two-element JSON array of formatted start and end timestamps and keeps
     * its string form in times for the request.
     */
    private void updateTimesFromRange() {
        timeList = new JSONArray();
        timeList.put(DateUtil.timestampToStr2(startTimeInMillis));
        timeList.put(DateUtil.timestampToStr2(endTimeInMillis));
        times = timeList.toString();
    }

    /**
     * Both bounds at 0 show the all-time label. Otherwise both ends are formatted with a
     * year-month-day pattern in the device locale.
     */
    private void updateDateRangeText() {
        if (startTimeInMillis == 0 && endTimeInMillis == 0) {
            binding.recordDateRange.setText(getString(R.string.draft_filter_all_time));
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        binding.recordDateRange.setText(format.format(new Date(startTimeInMillis)) + " - " + format.format(new Date(endTimeInMillis)));
    }

    /**
     * The system back action is routed through the same logic as the title bar's back button.
     */
    @Override
    public void onBackPressed() {
        backAction();
    }

    /**
     * An empty or unrecognised from value just finishes the screen. A recognised value starts its
     * destination with CLEAR_TOP and SINGLE_TOP, which brings an existing instance forward and
     * clears the activities above it, and then finishes this screen.
     */
    private void backAction() {
        if (from.isEmpty()) {
            finish();
            return;
        }
        Intent intent;
        switch (from) {
            case "zpdj":
                intent = new Intent(mContext, HomeActivity.class);
                break;
            case "xxdj":
                intent = new Intent(mContext, OutlineSpaceActivity.class);
                intent.putExtra("toWhere", StaticDataUtils.xxdj);
                break;
            case "spdj":
                intent = new Intent(mContext, SelectSpaceActivity.class);
                intent.putExtra("toWhere", StaticDataUtils.spdj);
                break;
            case "check_submit":
                intent = new Intent(mContext, HomeActivity.class);
                break;
            default:
                finish();
                return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
