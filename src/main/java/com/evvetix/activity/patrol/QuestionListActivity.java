/*
 * Shows a paged list of patrol questionnaire records and opens a detail screen for a tapped row.
 * The list can be narrowed by scope (created or managed), org and space, time range, search
 * keyword and a filter dialog. Each filter change writes activity fields, sets page to 1 and calls
 * getList, which sends all of those fields to PatrolHisService and passes the returned rows to
 * ListUtils for paging. filterState mirrors the filter fields so the dialog reopens with the
 * current choices. Template and submitter picks come back through onActivityResult, and onResume
 * reloads page 1 whenever the screen returns.
 */
package com.evvetix.activity.patrol;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.evvetix.activity.common.SelectMemberActivity;
import com.evvetix.activity.common.SelectModelActivity;
import com.evvetix.common.DateUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityQuestionListBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.PatrolHisQuestionListModel;
import com.evvetix.service.PatrolHisService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.PatrolTimeFilterDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class QuestionListActivity extends BaseNewActivity<ActivityQuestionListBinding> {

    /**
     * These request codes tell the template picker's result apart from the submitter picker's
     * result in onActivityResult.
     */
    private static final int REQUEST_QUESTION_TEMPLATE = 1801;
    private static final int REQUEST_QUESTION_SUBMITTER = 1802;

    private final Context mContext = this;
    /**
     * Backing list shared with the adapter; ListUtils.handlePagedDataLoad writes into it, so the
     * adapter sees the same rows.
     */
    private final List<PatrolHisQuestionListModel.DataDTO.ListDTO> questionList = new ArrayList<>();
    /**
     * One-based page number: load more increments it, any filter change or refresh resets it to 1,
     * and a failed load passes it through handlePagedLoadFailure.
     */
    private int page = 1;
    private final int limit = 10;
    private int deptId;
    private int deptSpaceId;
    /**
     * Either "" for no time bound, or the string form of a two-element JSON array holding the
     * formatted start and end timestamps.
     */
    private String times = "";
    private String key = "";
    private int source;
    private int questionnaireStatus;
    private int questionStatus;
    /**
     * Starts at -1 while the other int filters start at 0; getList sends each value exactly as
     * stored.
     */
    private int overdueStatus = -1;
    private String category = "all";
    private String scope = "created";
    private int submitterId;
    private int patrolTemplateId;
    private QuestionRecordListAdapter questionAdapter;
    private JSONArray timeList = new JSONArray();
    private Dialog loadingDialog;
    /**
     * Both bounds 0 means no time range; updateDateRangeLabel then shows the all-time text.
     */
    private long startTimeInMillis;
    private long endTimeInMillis;
    /**
     * Selected time option: 0 all time, 1 seven days, 3 ninety days, 4 custom calendar range, and
     * 2 (or any other value) thirty days. The default of 2 matches the applyTimePreset(2, false)
     * call in initViews.
     */
    private int timeFilterIndex = 2;
    /**
     * Keeps the dialog's selections between openings; onSubmit, onActivityResult and switchScope
     * all write to it alongside the query fields.
     */
    private final QuestionFilterDialog.State filterState = new QuestionFilterDialog.State();

    @Override
    protected ActivityQuestionListBinding initBinding() {
        return ActivityQuestionListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen discards paging and reloads page 1 with the current filters.
        // getList returns early if binding or the adapter is not set yet.
        page = 1;
        getList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        binding.commonTitle.centerText.setText(getString(R.string.patrol_question_record_title));
        // One permission check controls both right-hand title controls, the text and its button.
        boolean hasRecordPermission = Utils.checkPermission("xjjl");
        binding.commonTitle.rightBtnTv.setText(getString(R.string.patrol_record_title));
        binding.commonTitle.rightBtnTv.setVisibility(hasRecordPermission ? View.VISIBLE : View.GONE);
        binding.commonTitle.rightBotton.setVisibility(hasRecordPermission ? View.VISIBLE : View.GONE);
        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            startActivity(new Intent(mContext, PatrolHisActivity.class));
            // Finishing here replaces this screen with the record list instead of stacking it
            // underneath.
            finish();
        });
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.scopeSwitch.createdText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        binding.scopeSwitch.managedText.setTypeface(Typeface.DEFAULT);

        TextUtil.setTitleText(binding.patrolFilterView.storeFilter, getString(R.string.patrol_org_space));
        // Applies the 30-day default and its labels; with refresh false, no request is made here.
        applyTimePreset(2, false);
        // getList cancels this dialog in both its success and failure callbacks.
        loadingDialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        questionAdapter = new QuestionRecordListAdapter(R.layout.item_question_record_view, questionList);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setAdapter(questionAdapter);
        binding.scopeSwitch.createdSwitch.setOnClickListener(v -> switchScope(false));
        binding.scopeSwitch.managedSwitch.setOnClickListener(v -> switchScope(true));
        // The adapter starts in created mode to match the initial scope value.
        questionAdapter.setManaged(false);

        // The four handlers are, in order: space picker, time options, filter dialog and search.
        // The search handler swaps the filter bar for the search view and re-anchors the date
        // label under it.
        PatrolFilterBar.bind(binding.patrolFilterView,
                v -> chooseSpace(),
                v -> showTimeFilterDialog(),
                v -> showFilterDialog(),
                v -> {
                    PatrolFilterBar.showSearch(binding.patrolFilterView,
                            binding.searchView);
                    setDateRangeAnchor(R.id.search_view);
                    binding.searchView.focusAndShowKeyboard();
                });

        binding.searchView.setOnSearchListener(s -> {
            // A null query becomes an empty key, and surrounding spaces are dropped before the
            // list reloads.
            key = s == null ? "" : s.trim();
            page = 1;
            getList();
        });
        binding.searchView.setOnCancelListener(() -> {
            PatrolFilterBar.hideSearch(binding.patrolFilterView,
                    binding.searchView);
            // Cancelling puts the date label back under the filter bar and clears the keyword
            // before reloading.
            setDateRangeAnchor(R.id.patrol_filter_view);
            key = "";
            page = 1;
            getList();
        });

        questionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row object is taken from the adapter's data; openQuestion returns if it is
                // null.
                openQuestion((PatrolHisQuestionListModel.DataDTO.ListDTO) adapter.getData().get(position));
            }
        });

        pullAndDown();
        super.initViews();
    }

    private void switchScope(boolean managed) {
        scope = managed ? "managed" : "created";
        // Created scope drops any submitter filter, in both the query field and the dialog state.
        if (!managed) {
            submitterId = 0;
            filterState.submitterId = 0;
        }
        // Created scope only keeps the categories "all", "pending_rectify" and "pending_review".
        // For example, switching from managed with any other category resets it to "all" in both
        // places.
        if (!managed && !"all".equals(category) && !"pending_rectify".equals(category)
                && !"pending_review".equals(category)) {
            category = "all";
            filterState.category = category;
        }
        // The active tab gets the medium font, the blue color and a visible indicator, and the
        // other tab gets the opposite.
        binding.scopeSwitch.createdText.setTypeface(
                managed ? Typeface.DEFAULT : Typeface.create("sans-serif-medium", Typeface.NORMAL));
        binding.scopeSwitch.managedText.setTypeface(
                managed ? Typeface.create("sans-serif-medium", Typeface.NORMAL) : Typeface.DEFAULT);
        binding.scopeSwitch.createdText.setTextColor(android.graphics.Color.parseColor(managed ? "#333333" : "#00AAFA"));
        binding.scopeSwitch.managedText.setTextColor(android.graphics.Color.parseColor(managed ? "#00AAFA" : "#333333"));
        binding.scopeSwitch.createdIndicator.setVisibility(managed ? View.INVISIBLE : View.VISIBLE);
        binding.scopeSwitch.managedIndicator.setVisibility(managed ? View.VISIBLE : View.INVISIBLE);
        if (questionAdapter != null) {
            questionAdapter.setManaged(managed);
        }
        page = 1;
        getList();
    }

    private void chooseSpace() {
        // Single selection with an empty pick allowed. Only onSpaceSelected acts: its id becomes
        // deptId, its spaceId becomes deptSpaceId, and the name becomes the filter label.
        new DeptAndSpaceSelectDialog().setDeptId(deptId).setIsSingleSelect(true)
                .setAllowEmptySelect(true)
                .setCateg(0).setListType(0).setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                    @Override
                    public void onDeptSelected(int deptId, String deptName, int level, List<DeptTreeAllModel.DeptTreeItem> deptList) {
                    }

                    @Override
                    public void onSpaceSelected(int id, String name, int spaceId) {
                        QuestionListActivity.this.deptId = id;
                        QuestionListActivity.this.deptSpaceId = spaceId;
                        TextUtil.setTitleText(binding.patrolFilterView.storeFilter, name);
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).showDialog(this, "");
    }

    private void showFilterDialog() {
        // The dialog gets the managed flag and the shared filterState. The two picker callbacks
        // start activities whose results arrive in onActivityResult, not in the dialog's state
        // argument.
        QuestionFilterDialog.show(mContext, "managed".equals(scope), filterState,
                new QuestionFilterDialog.Callback() {
                    @Override
                    public void onTemplateSelectionRequested(QuestionFilterDialog.State state) {
                        Intent intent = new Intent(mContext, SelectModelActivity.class);
                        intent.putExtra("toWhere", "xjjl");
                        QuestionListActivity.this.startActivityForResult(intent, REQUEST_QUESTION_TEMPLATE);
                    }

                    @Override
                    public void onSubmitterSelectionRequested(QuestionFilterDialog.State state) {
                        Intent intent = new Intent(mContext, SelectMemberActivity.class);
                        intent.putExtra("toWhere", "questionSubmitter");
                        QuestionListActivity.this.startActivityForResult(intent, REQUEST_QUESTION_SUBMITTER);
                    }

                    @Override
                    public void onSubmit(QuestionFilterDialog.State state) {
                        // Copies the submitted state into filterState field by field, then into
                        // the query fields that getList sends.
                        filterState.source = state.source;
                        filterState.status = state.status;
                        filterState.itemStatus = state.itemStatus;
                        filterState.overdue = state.overdue;
                        filterState.taskId = state.taskId;
                        filterState.templateId = state.templateId;
                        filterState.submitterId = state.submitterId;
                        filterState.category = state.category;
                        source = state.source;
                        questionnaireStatus = state.status;
                        questionStatus = state.itemStatus;
                        overdueStatus = state.overdue;
                        category = state.category;
                        submitterId = state.submitterId;
                        patrolTemplateId = state.templateId;
                        page = 1;
                        getList();
                    }
                });
    }

    private void setDateRangeAnchor(int anchorViewId) {
        // addRule replaces any earlier BELOW anchor on the label; calling setLayoutParams again
        // makes the new rule take effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.dateRangeText.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, anchorViewId);
        binding.dateRangeText.setLayoutParams(params);
    }

    private void updateDateRangeLabel() {
        // If either bound is 0, the label shows all time instead of formatting a timestamp.
        if (startTimeInMillis == 0 || endTimeInMillis == 0) {
            binding.dateRangeText.setText(getString(R.string.draft_filter_all_time));
            return;
        }
        // Takes the first ten characters of each formatted timestamp, turns hyphens into dots, and
        // joins start and end with a hyphen.
        String start = DateUtil.timestampToStr2(startTimeInMillis).substring(0, 10).replace('-', '.');
        String end = DateUtil.timestampToStr2(endTimeInMillis).substring(0, 10).replace('-', '.');
        binding.dateRangeText.setText(start + "-" + end);
    }

    private void getList() {
        // Guards calls that arrive before initViews has set the binding and the adapter, such as
        // an early onResume.
        if (binding == null || questionAdapter == null) {
            return;
        }
        // Sends every current filter, plus the page and the page size of 10, in a single request.
        PatrolHisService.patrolQuestionnaireListV3(scope, questionnaireStatus, source, questionStatus,
                overdueStatus, category, submitterId, patrolTemplateId, deptId, deptSpaceId, times, key,
                page, limit, new PatrolHisService.QuestionnaireListCallback() {
                    @Override
                    public void onSuccess(PatrolHisQuestionListModel result) {
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        // An error code or empty data leaves the current rows untouched, stops the
                        // spinner and steps an advanced page back.
                        if (!"200".equals(result.getCode()) || result.getData() == null) {
                            onListLoadFailed();
                            return;
                        }
                        List<PatrolHisQuestionListModel.DataDTO.ListDTO> rows = result.getData().getList();
                        // A missing list is treated as an empty page, so the paging helper can
                        // still settle the refresh and empty views.
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        // Passes the page number, page size, new rows, shared list, adapter and
                        // the refresh, empty and list views to the helper, which applies the rows
                        // to them.
                        ListUtils.handlePagedDataLoad(page, limit, rows, questionList, questionAdapter,
                                binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView,
                                binding.commonSmartRefreshView.recyclerView);
                    }

                    @Override
                    public void onFailure(String failureMessage) {
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        onListLoadFailed();
                    }
                });
    }

    private void onListLoadFailed() {
        // The helper's return value becomes the page, so the next load more asks for that page
        // number again.
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }

    private void openQuestion(PatrolHisQuestionListModel.DataDTO.ListDTO item) {
        if (item == null) {
            return;
        }
        String questionnaireId = "";
        int templateQuestionId = 0;
        // The first question entry supplies the questionnaire id and template question id. Missing
        // values leave "" and 0.
        if (item.getQuestion() != null && !item.getQuestion().isEmpty() && item.getQuestion().get(0) != null) {
            PatrolHisQuestionListModel.DataDTO.ListDTO.QuestionDTO question = item.getQuestion().get(0);
            if (question.getPatrol_questionnaire_id() != null) {
                questionnaireId = String.valueOf(question.getPatrol_questionnaire_id());
            }
            if (question.getTemplate_question_id() != null) {
                templateQuestionId = question.getTemplate_question_id();
            }
        }
        // Falls back to the row's own id. For example, with an empty question list and an id of
        // 57, the detail opens with "57" and a template question id of 0.
        if (questionnaireId.isEmpty() && item.getId() != null) {
            questionnaireId = String.valueOf(item.getId());
        }
        // When no id can be found, the tap does nothing.
        if (!questionnaireId.isEmpty()) {
            Intent detailIntent = new Intent(mContext, QuestionRecordDetailActivity.class);
            detailIntent.putExtra("patrol_questionnaire_id", questionnaireId);
            detailIntent.putExtra("table_date", item.getTable_date());
            detailIntent.putExtra("template_question_id", templateQuestionId);
            detailIntent.putExtra("serial_no", item.getSerial_no());
            // The current scope goes along with the ids, date and serial number.
            detailIntent.putExtra("scope", scope);
            startActivity(detailIntent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // backToKpHisList is accepted as well as RESULT_OK. A picked template or submitter applies
        // and reloads at once, without waiting for the filter dialog to be submitted.
        if ((resultCode != RESULT_OK && resultCode != StaticDataUtils.backToKpHisList) || data == null) {
            return;
        }
        if (requestCode == REQUEST_QUESTION_TEMPLATE) {
            int templateId = data.getIntExtra("patrol_template_id", 0);
            // A template id of 0 or less, including a missing extra, is ignored.
            if (templateId <= 0) {
                return;
            }
            filterState.templateId = templateId;
            patrolTemplateId = templateId;
        } else if (requestCode == REQUEST_QUESTION_SUBMITTER) {
            // Only the first entry of the member list is used, and only when it is an Integer;
            // anything else leaves the filter unchanged.
            Serializable rawList = data.getSerializableExtra("selectMemberList");
            if (!(rawList instanceof List)) {
                return;
            }
            List<?> users = (List<?>) rawList;
            if (users.isEmpty()) {
                return;
            }
            Object item = users.get(0);
            if (!(item instanceof Integer)) {
                return;
            }
            submitterId = (Integer) item;
            filterState.submitterId = submitterId;
        } else {
            // Other request codes return here without reloading.
            return;
        }
        page = 1;
        getList();
    }

    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh restarts from page 1.
                page = 1;
                getList();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more advances the page before requesting it.
                page++;
                getList();
            }
        });
    }

    private void onCalendarDateRange() {
        final CalendarPicker picker = new CalendarPicker(this);
        final Date nowDate = new Date(System.currentTimeMillis());
        // The picker's selectable span runs from the last day of the month twelve months back to
        // the last day of the month twelve months ahead.
        Calendar startDate = DateUtils.calendar(nowDate);
        startDate.add(Calendar.MONTH, -12);
        startDate.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(startDate.getTime()));
        Calendar endDate = DateUtils.calendar(nowDate);
        endDate.add(Calendar.MONTH, 12);
        endDate.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(endDate.getTime()));
        picker.setRangeDate(startDate.getTime(), endDate.getTime());
        // With no range stored, the picker preselects the 30 days before now: 24L*60*60*1000*30 =
        // 2,592,000,000 ms. These values are written into the fields themselves.
        if (startTimeInMillis == 0 && endTimeInMillis == 0) {
            startTimeInMillis = nowDate.getTime() - 24L * 60 * 60 * 1000 * 30;
            endTimeInMillis = nowDate.getTime();
        }
        picker.setSelectedDate(startTimeInMillis, endTimeInMillis);
        ColorScheme colorScheme = new ColorScheme();
        colorScheme.daySelectBackgroundColor(Color.parseColor("#4C89FF"));
        colorScheme.dayStressTextColor(Color.parseColor("#CADCFF"));
        picker.setColorScheme(colorScheme);
        picker.setTitle(getString(R.string.common_time));
        picker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date start, Date end) {
                // The end is pushed to 23:59:59.999 of the picked day, so that whole day falls
                // inside the range.
                startTimeInMillis = start.getTime();
                Calendar endDateInfo = Calendar.getInstance();
                endDateInfo.setTime(end);
                endDateInfo.set(Calendar.HOUR_OF_DAY, 23);
                endDateInfo.set(Calendar.MINUTE, 59);
                endDateInfo.set(Calendar.SECOND, 59);
                endDateInfo.set(Calendar.MILLISECOND, 999);
                endTimeInMillis = endDateInfo.getTimeInMillis();
                // The range is rebuilt in the same JSON array form as the presets.
                timeList = new JSONArray();
                timeList.put(DateUtil.timestampToStr2(startTimeInMillis));
                timeList.put(DateUtil.timestampToStr2(endTimeInMillis));
                times = timeList.toString();
                // Index 4 marks a custom range, so the time dialog reopens on that option.
                timeFilterIndex = 4;
                binding.patrolFilterView.timeFilter.setText(getString(R.string.corp_text_8));
                updateDateRangeLabel();
                page = 1;
                getList();
            }
        });
        picker.show();
    }

    private void showTimeFilterDialog() {
        PatrolTimeFilterDialog.show(this, timeFilterIndex, index -> {
            // Option 4 opens the calendar; every other option is a preset relative to now.
            if (index == 4) {
                onCalendarDateRange();
            } else {
                applyTimePreset(index, true);
            }
        });
    }

    private void applyTimePreset(int index, boolean refresh) {
        timeFilterIndex = index;
        if (index == 0) {
            startTimeInMillis = 0;
            endTimeInMillis = 0;
            timeList = new JSONArray();
            times = "";
        } else {
            int daysAgo;
            if (index == 1) {
                daysAgo = 7;
            } else if (index == 3) {
                daysAgo = 90;
            } else {
                daysAgo = 30;
            }
            long currentTimeMillis = System.currentTimeMillis();
            endTimeInMillis = currentTimeMillis;
            // The 24L factor keeps the arithmetic in long. For example, index 1 gives 7 *
            // 86,400,000 = 604,800,000 ms before now.
            startTimeInMillis = currentTimeMillis - daysAgo * 24L * 60 * 60 * 1000;
            timeList = new JSONArray();
            timeList.put(DateUtil.timestampToStr2(startTimeInMillis));
            timeList.put(DateUtil.timestampToStr2(endTimeInMillis));
            times = timeList.toString();
        }
        // This local array shadows the times field. Its labels are read by index, so index must
        // fall within the array.
        String[] times = getResources().getStringArray(R.array.patrol_time_filter_array);
        binding.patrolFilterView.timeFilter.setText(times[index]);
        updateDateRangeLabel();
        // Only the startup call passes false; picks made from the dialog reload page 1.
        if (refresh) {
            page = 1;
            getList();
        }
    }
}
