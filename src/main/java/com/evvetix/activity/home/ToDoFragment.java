package com.evvetix.activity.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.activity.dealt.TodoListAdapter;
import com.evvetix.activity.patrol.PatrolAddActivity;
import com.evvetix.activity.patrol.PatrolDetailActivity;
import com.evvetix.activity.patrol.QuestionRecordDetailActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.databinding.FragmentTodoBinding;
import com.evvetix.event.DealtSwitchEvent;
import com.evvetix.model.CommonSelectStatusListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.TodoListModel;
import com.evvetix.service.TodoService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.DealtDialog;
import com.evvetix.widget.PatrolDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.evvetix.widget.patrol.DealtDetailDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页待办Fragment
 */
public class ToDoFragment extends Fragment {

    /**
     * Page sent with each request, starting at 1. Load-more adds 1 before the request, each filter
     * change resets it to 1, and a failed or non-200 answer takes it back by 1 when above 1, so
     * the next pull asks for the same page again.
     */
    private int page = 1;
    /**
     * Search text from the search view; empty while no search is active, and the cancel action
     * sets it back to empty.
     */
    private String key = "";
    /**
     * Page size, sent to the service and passed with page to ListUtils.handlePagedDataLoad when an
     * answer arrives.
     */
    private int limit = 10;
    /**
     * Starts at 0 and changes only in the department and store dialog callbacks; both callbacks
     * write it.
     */
    private int dept_id = 0; // 部门ID
    /**
     * Written only when a store is picked; picking a department leaves the earlier value in place.
     */
    private int dept_space_id = 0; // 门店ID
    /**
     * Nothing in this class assigns this or patrol_questionnaire_id, so every request sends 0 for
     * both.
     */
    private int patrol_template_id = 0;
    private int patrol_questionnaire_id = 0;
    /**
     * Written only by onDealtSwitchEvent from the sticky DealtSwitchEvent.
     */
    private int listType = 0; // 整改类1 点检类2 预约类3 考评类4
    /**
     * Read from shared preferences each time the view is created. In handleItemClick a non-zero
     * value gets the void dialog for a deleted store or template, while 0 only gets a toast.
     */
    private int role = 0; // 工单异常反馈打开整改详情，页面如果是管理角色（组长以上不展示提交整改按钮）
    /**
     * Questionnaire id of the rectification list dialog last opened from a source 0 or 1 item with
     * type 3 or 4, so onActivityResult can reopen the same dialog; 0 means there is nothing to
     * reopen, and it is set back to 0 after reopening.
     */
    private int curPatrolQuestionnaireId = 0;
    /**
     * Item type saved next to curPatrolQuestionnaireId and passed again when the dialog is
     * reopened.
     */
    private int curZgType = 0;

    /**
     * Created in onCreateView; the request callbacks and dialog listeners reach the views through
     * it.
     */
    private FragmentTodoBinding binding;

    /**
     * Host activity, set by a cast in onAttach, so this fragment must be hosted by a HomeActivity
     * or the cast throws ClassCastException.
     */
    private HomeActivity mActivity;

    /**
     * The same list object is handed to the adapter, so list positions given by the adapter index
     * straight into it, and changes made by the paging helper are what the adapter shows.
     */
    private List<TodoListModel.DataDTO.ListDTO> todoList = new ArrayList<>();
    private TodoListAdapter todoListAdapter;
    /**
     * True from the start of listTask until the latest request's callback ends; while true,
     * pull-to-refresh and load-more only stop their spinners and send nothing.
     */
    private boolean isLoading = false;
    // Counts list requests; only the answer to the latest one is applied.
    private int listRequest = 0;

    // Dialog
    private Dialog dialog;

    // 筛选参数
    private Integer source = null; // 来源：0-点检，1-考评，2-工单，3-监控听店，null-全部
    /**
     * Filter type sent to the service; null means all. The filter dialog turns option id 0 into
     * null and stores any other id as is, so typeList ids 1 to 8 go to the server unchanged.
     */
    private Integer type = null; // 类型：根据来源不同，类型也不同
    // 筛选弹窗通用选项列表
    private List<CommonSelectStatusListModel> typeList = new ArrayList<>();
    /**
     * Options for the expiry filter, keyed by id rather than position: -1 all, 1 expired, 0 not
     * expired.
     */
    private List<CommonSelectStatusListModel> expireList = new ArrayList<>(); // 是否超时
    // option 0/1/2：最近7/30天、自定义；日历内日期走 startTime/endTime
    private List<CommonSelectStatusListModel> dateRangeList = new ArrayList<>();
    /**
     * Chosen date option, matching the dateRangeList ids: 0 last 7 days, 1 last 30 days, 2 custom
     * calendar range. The filter dialog opens with this option selected.
     */
    private int dateRangeIndex = 0;
    /**
     * Start of the date window in epoch milliseconds; set in initData to 7 days before creation
     * time and replaced by each range choice afterwards.
     */
    private Long startTime = null; // 开始时间（时间戳，毫秒）
    /**
     * End of the date window in epoch milliseconds; for a custom range it is pushed to the last
     * millisecond of the chosen end day.
     */
    private Long endTime = null; // 结束时间（时间戳，毫秒）
    /**
     * Nothing in this class assigns it, so every request sends the empty string.
     */
    private String times = ""; // 时间范围标识
    /**
     * Expiry filter sent to the service: 1 expired, 0 not expired, null for no expiry filter.
     */
    private Integer isExpire = null; // 是否超时：1-超时，0-未超时，null-不限
    /**
     * Labels for the source picker. Picker position 0 maps to a null source and position i above 0
     * to source i, so entry 0 must be the all-sources label and entry i must name source code i;
     * picking position 2 sends source=2 and shows sourceArray[2] on the button.
     */
    private String[] sourceArray;

    @Override
    public void onAttach(@NonNull Activity activity) {
        // Stored before super.onAttach so the field is set before any later lifecycle step that
        // reads it.
        mActivity = (HomeActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs on every view creation. EventBus registration here pairs with unregistration in
        // onDestroyView; without that pairing, a second registration when the view is recreated
        // would make EventBus throw because the subscriber is already registered.
        binding = FragmentTodoBinding.inflate(inflater, container, false);

        // Registering delivers any pending sticky DealtSwitchEvent at once on the main thread,
        // before initData runs.
        EventBus.getDefault().register(this);
        role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);

        // initData goes first so sourceArray, the filter options and the default 7-day window
        // exist before any click listener or load can read them; no request is sent here, the
        // first load comes from onResume.
        initData();
        initUI();
        initClickListeners();

        return binding.getRoot();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Loaded before any picker opens; showSourcePicker indexes into this array both for the
        // list and for the button text.
        sourceArray = getResources().getStringArray(R.array.source_array);
        // 设置默认时间范围为最近一周
        setDateRangeByIndex(0);
        // Rebuilt on each view creation; the lists are cleared first, so a recreated view does not
        // end up with duplicated options.
        initSelectStatusListData();
    }

    private void initSelectStatusListData() {
        // typeList ids equal their positions 0 to 8, so showFilterDialog can pass the stored type
        // as the initial index and read the chosen id back as the new type; id 0 stands for all.
        typeList.clear();
        typeList.add(new CommonSelectStatusListModel(0, getString(R.string.message_type_all))); // 全部
        typeList.add(new CommonSelectStatusListModel(1, getString(R.string.spotcheck_text_7))); // 待复核
        typeList.add(new CommonSelectStatusListModel(2, getString(R.string.patrol_text_1))); // 待整改
        typeList.add(new CommonSelectStatusListModel(3, getString(R.string.spotcheck_rectify_2))); // 已整改
        typeList.add(new CommonSelectStatusListModel(4, getString(R.string.common_audit_2))); // 待审核
        typeList.add(new CommonSelectStatusListModel(5, getString(R.string.home_appeal_review))); // 申诉审核
        typeList.add(new CommonSelectStatusListModel(6, getString(R.string.home_plan_task_pending))); // 巡检计划任务待办
        typeList.add(new CommonSelectStatusListModel(7, getString(R.string.common_text_82))); // 待接单
        typeList.add(new CommonSelectStatusListModel(8, getString(R.string.home_pending_comment))); // 待点评
        expireList.clear();
        // Only the ids are used by showFilterDialog, so the order of these entries (all, expired,
        // not expired) can differ from the id values.
        expireList.add(new CommonSelectStatusListModel(-1, getString(R.string.common_all))); // 全部
        expireList.add(new CommonSelectStatusListModel(1, getString(R.string.home_expired))); // 已超时
        expireList.add(new CommonSelectStatusListModel(0, getString(R.string.home_not_expired))); // 未超时

        dateRangeList.clear();
        // Ids 0 to 2 here match both the indexes handled by setDateRangeByIndex and the values
        // kept in dateRangeIndex.
        dateRangeList.add(new CommonSelectStatusListModel(0, getString(R.string.home_last_7_days)));
        dateRangeList.add(new CommonSelectStatusListModel(1, getString(R.string.home_last_30_days)));
        dateRangeList.add(new CommonSelectStatusListModel(2, getString(R.string.corp_text_8))); // 自定义
    }

    /**
     * 根据选项设置时间范围
     */
    private void setDateRangeByIndex(int index) {
        // Index 2 and any other value only record the index and leave startTime and endTime
        // unchanged; the calendar picker fills them for the custom option.
        dateRangeIndex = index;
        long currentTime = System.currentTimeMillis();

        if (index == 0) {
            // 最近一周
            startTime = currentTime - 7 * 24 * 60 * 60 * 1000L;
            endTime = currentTime;
        } else if (index == 1) {
            // 最近一个月（30天）
            startTime = currentTime - 30 * 24 * 60 * 60 * 1000L;
            endTime = currentTime;
        }
    }

    /**
     * Opens a range calendar seeded with the current window; only a finished range pick changes
     * the filter and reloads, at page 1.
     */
    private void showCalendarDateRangePicker() {
        CalendarPicker picker = new CalendarPicker(mActivity);
        Date now = new Date(System.currentTimeMillis());

        // 可选范围：前后 12 个月
        Calendar minC = DateUtils.calendar(now);
        // The lower bound goes back 12 months and then moves to that month's last day, so a
        // current day of 15 becomes day 28, 30 or 31 of the earlier month.
        minC.add(Calendar.MONTH, -12);
        minC.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(minC.getTime()));
        Date minDate = minC.getTime();

        Calendar maxC = DateUtils.calendar(now);
        maxC.setTime(now);
        // The upper bound goes 12 months ahead and also moves to that month's last day, so the
        // whole future month can be picked.
        maxC.add(Calendar.MONTH, 12);
        maxC.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(maxC.getTime()));
        picker.setRangeDate(minDate, maxC.getTime());

        // Preselects the current window; a missing value counts as 0, and only when both ends are
        // missing or 0 does the picker fall back to 3 days (259,200,000 ms) on each side of now.
        long st = startTime != null ? startTime : 0L;
        long et = endTime != null ? endTime : 0L;
        if (st == 0L && et == 0L) {
            st = now.getTime() - 3 * 24 * 60 * 60 * 1000L;
            et = now.getTime() + 3 * 24 * 60 * 60 * 1000L;
        }
        picker.setSelectedDate(st, et);

        ColorScheme colorScheme = new ColorScheme()
                .daySelectBackgroundColor(Color.parseColor("#4C89FF"))
                .dayStressTextColor(Color.parseColor("#CADCFF"));
        picker.setColorScheme(colorScheme);
        picker.setTitle(getString(R.string.patrol_date));

        picker.setOnRangeDatePickListener(
                (startDate, endDate) -> {
                    // The start is taken exactly as the picker gives it, while the end is moved to
                    // 23:59:59.999 of its day below, so items from the whole last day fall inside
                    // the range.
                    startTime = startDate.getTime();

                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.setTime(endDate);
                    endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                    endCalendar.set(Calendar.MINUTE, 59);
                    endCalendar.set(Calendar.SECOND, 59);
                    endCalendar.set(Calendar.MILLISECOND, 999);
                    endTime = endCalendar.getTimeInMillis();

                    // Marks the custom option so the next filter dialog opens with it selected;
                    // page goes back to 1 because the result set has changed.
                    dateRangeIndex = 2;
                    page = 1;
                    getDealtList();
                });
        picker.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current filters only while the fragment is shown; a hidden fragment
        // gets its reload from onHiddenChanged when it is shown again.
        if (isVisible()) {
            onFragmentVisible();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDealtSwitchEvent(DealtSwitchEvent event) {
        // Only the sticky copy is removed after it is read, so registering again on a recreated
        // view does not deliver the same switch a second time.
        listType = event.dealtListType;
        EventBus.getDefault().removeStickyEvent(DealtSwitchEvent.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so events stop reaching the fragment once
        // its view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fragment可见性变化时调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires when the host shows this fragment again after hiding it, which onResume does not
        // cover.
        if (!hidden) {
            onFragmentVisible();
        }
    }

    /**
     * Fragment可见时的处理
     */
    private void onFragmentVisible() {
        // Every return to view reloads through the same path as the filters, using whatever filter
        // values and page are current.
        getDealtList();
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        dialog = CommonDialog.showLoadingDialog(mActivity, getString(R.string.common_loading));
        // The list must be set up before pullAndDown attaches listeners that reload into the same
        // adapter.
        initDealtView();
        pullAndDown();

        // 设置搜索监听器
        binding.searchView.setOnSearchListener(searchKey -> {
            // A submitted search replaces the key and starts again from page 1 with the other
            // filters kept.
            key = searchKey;
            page = 1;
            getDealtList();
        });

        // 设置搜索取消监听器
        binding.searchView.setOnCancelListener(() -> {
            // Cancel swaps the filter bar back in for the search view and clears the key, so the
            // reload drops the search.
            binding.searchView.setVisibility(View.GONE);
            binding.sxView.setVisibility(View.VISIBLE);
            key = "";
            page = 1;
            getDealtList();
        });
    }

    /**
     * 初始化列表视图
     */
    private void initDealtView() {
        // Change animations are turned off so rebinding an updated row does not cross-fade. The
        // cast relies on the RecyclerView's item animator being a SimpleItemAnimator.
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(
                new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);

        todoListAdapter = new TodoListAdapter(R.layout.item_to_do_list_view, todoList);
        binding.commonSmartRefreshView.recyclerView.setAdapter(todoListAdapter);

        todoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TodoListModel.DataDTO.ListDTO item = todoList.get(position);
                handleItemClick(item);
            }
        });
    }

    /**
     * 获取待办列表
     */
    private void getDealtList() {
        // Single entry point for every reload; all filter, search, pull and visibility paths go
        // through here to listTask.
        listTask();
    }

    /**
     * 设置下拉刷新和上拉加载
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // While a request is running the gesture only stops its spinner; page is
                        // left alone so the running request stays consistent.
                        if (isLoading) {
                            refreshLayout.finishRefresh();
                        } else {
                            page = 1;
                            getDealtList();
                        }
                    }
                });

        binding.commonSmartRefreshView.smartRefreshLayout
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        if (isLoading) {
                            refreshLayout.finishLoadMore();
                        } else {
                            // The page is advanced before sending; if the answer fails or has a
                            // non-200 code, listTask steps it back, so a failed load on page 3
                            // leaves page at 2.
                            page++;
                            getDealtList();
                        }
                    }
                });
    }

    /**
     * 初始化点击事件监听器
     */
    private void initClickListeners() {
        // 来源筛选
        binding.source.setOnClickListener(v -> showSourcePicker());

        // 门店/部门筛选
        binding.selectDept.setOnClickListener(v -> showDeptSelectDialog());

        // 筛选按钮：待办类型 / 是否超时 / 时间范围 / 最近7天 / 最近30天 / 自定义（日历）
        binding.sxBtn.setOnClickListener(v -> showFilterDialog());

        // The search button hides the filter bar and shows the search view with the keyboard; the
        // cancel listener in initUI reverses this.
        binding.ssBtn.setOnClickListener(v -> {
            binding.sxView.setVisibility(View.GONE);
            binding.searchView.setVisibility(View.VISIBLE);
            binding.searchView.focusAndShowKeyboard();
        });
    }

    private void showFilterDialog() {
        // A null type opens the dialog on typeList id 0, the all option.
        int typeIndex = type != null ? type : 0;
        // The expireList ids: all (-1), expired (1), not expired (0); a null isExpire (all) is -1.
        int expireIndex = isExpire != null ? isExpire : -1;
        // Opens with the last chosen date option, 2 included after a custom range.
        int dateSelIdx = dateRangeIndex;
        List<CommonSelectStatusListModel> initialSelectedIds = new ArrayList<>();

        // The first listener receives the chosen type, expiry and date ids, and its last value is
        // not read here; the second fires on an option tap and, for the date option with id 2,
        // closes the dialog and opens the calendar at once.
        PatrolDialog.showCommonSelectDialog4(mActivity,
                false,
                0,
                null,
                null,
                getString(R.string.home_todo_type),
                getString(R.string.home_is_expire),
                getString(R.string.home_time_range),
                "",
                typeList,
                expireList,
                dateRangeList,
                initialSelectedIds,
                typeIndex,
                expireIndex,
                dateSelIdx,
                0,
                (selectedStatus, selectedExpire, selectedDateOpt, extra) -> {
                    // Type and expiry are stored first so the request sent by the date branch
                    // below already carries them.
                    if (selectedStatus == 0) {
                        type = null;      // 全部，不传type参数
                    } else {
                        type = selectedStatus;
                    }
                    if (selectedExpire == -1) {
                        isExpire = null;  // 全部
                    } else {
                        isExpire = selectedExpire;
                    }
                    // Options 0 and 1 reset the window from the current time, so choosing them
                    // again later moves the window forward to that moment.
                    if (selectedDateOpt == 0) {
                        setDateRangeByIndex(0);
                        page = 1;
                        getDealtList();
                    } else if (selectedDateOpt == 1) {
                        setDateRangeByIndex(1);
                        page = 1;
                        getDealtList();
                    } else if (selectedDateOpt == 2) {
                        // No request is sent on this path; the calendar callback loads once a
                        // range is picked, and until then the new type and expiry wait for the
                        // next load.
                        dateRangeIndex = 2;
                        showCalendarDateRangePicker();
                    }
                },
                (position, alertDialog) -> {
                    // Id 2 is the custom date option in dateRangeList; other taps are left to the
                    // dialog.
                    if (position.getId() == 2) {
                        alertDialog.dismiss();
                        dateRangeIndex = 2;
                        showCalendarDateRangePicker();
                    }
                });
    }

    /**
     * 显示来源选择器
     */
    private void showSourcePicker() {
        // A null source opens the picker at position 0, the all-sources entry.
        int selectedIndex = source == null ? 0 : source;
        CommonDialog.showPickerDialog(mActivity,
                getString(R.string.home_select_source_type),
                "",
                sourceArray,
                selectedIndex,
                selectedIndex1 -> {
                    // Position 0 stores null, any other position stores that position as the
                    // source code, and the button shows the matching label.
                    source = selectedIndex1 == 0 ? null : selectedIndex1;
                    binding.source.setText(sourceArray[selectedIndex1]);
                    page = 1;
                    getDealtList();
                });
    }

    /**
     * 显示门店/部门选择对话框
     */
    private void showDeptSelectDialog() {
        // Opens with the current dept_id preselected, allows only one choice and allows an empty
        // choice; each accepted choice reloads from page 1.
        new DeptAndSpaceSelectDialog()
                .setDeptId(dept_id)
                .setIsSingleSelect(true)
                .setAllowEmptySelect(true)
                .setCateg(1)
                .setOnSelectListener(
                        new DeptAndSpaceSelectDialog.OnSelectListener() {
                            @Override
                            public void onSpaceSelected(int space_id, String space_name, int dept_id_param) {
                                //清除空间使用dept的space_id
                                dept_id = space_id;
                                // A store pick sets both ids to the store's id, so the next
                                // request filters by that store under both parameters.
                                dept_space_id = space_id;
                                TextUtil.setTitleText(binding.selectDept, space_name);
                                page = 1;
                                getDealtList();
                            }

                            @Override
                            public void onDeptSelected(int dept_id_param, String dept_name, int dept_level,
                                                       List<DeptTreeAllModel.DeptTreeItem> selectedDepts) {
                                // A department pick changes only dept_id; dept_space_id keeps
                                // whatever a store pick last set.
                                dept_id = dept_id_param;
                                TextUtil.setTitleText(binding.selectDept, dept_name);
                                page = 1;
                                getDealtList();
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                .showDialog(mActivity, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, so any activity started from this fragment that returns
        // this code triggers the reopen and the reload.
        if (resultCode == StaticDataUtils.backToDealtWithDataChanged) {
            // Reopens the rectification list dialog for the item tapped last, with the saved type,
            // then clears the id so a later result does not reopen it again.
            if (curPatrolQuestionnaireId != 0) {
                DealtDetailDialog.showZgListDialog(mActivity,
                        curZgType,
                        curPatrolQuestionnaireId,
                        new DealtDetailDialog.OnSelectListener() {
                            @Override
                            public void onAction() {
                            }
                        });
                curPatrolQuestionnaireId = 0;
            }
            // The list reloads for this result code even when no dialog is reopened.
            getDealtList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取待办列表
     */
    private void listTask() {

        // A call made while one is running (a search or filter during a load) sends its own
        // request, and the running one's answer is then ignored. Every path in onSuccess and
        // onFailure of the latest request must clear isLoading, or no later pull would load.
        isLoading = true;
        // Each call takes a new number; callbacks compare it with listRequest and drop anything
        // that is not the latest. Request 1 still running when a filter change sends request 2
        // leaves listRequest at 2, so request 1's answer is dropped and leaves the list, page and
        // isLoading untouched.
        final int request = ++listRequest;
        Log.e("待办日志", "listTask() 开始请求待办列表");
        Log.e("待办日志", "筛选参数: source=" + source + ", type=" + type + ", startTime=" + startTime + ", endTime="
                + endTime + ", page=" + page + ", limit=" + limit + ", dept_id=" + dept_id
                + ", key=" + key + ", dept_space_id=" + dept_space_id + ", patrol_template_id=" + patrol_template_id
                + ", patrol_questionnaire_id=" + patrol_questionnaire_id + ", times=" + times
                + ", isExpire=" + isExpire);

        TodoService.TodoList(source, type, startTime, endTime, page, limit, dept_id, key,
                dept_space_id, patrol_template_id, patrol_questionnaire_id, times, isExpire,
                new TodoService.TodoListModelCallback() {
                    @Override
                    public void onSuccess(TodoListModel model) {
                        // A stale answer returns here without touching isLoading, which now
                        // belongs to the newer request.
                        if (request != listRequest) return;
                        try {
                            Log.e("待办日志", "请求成功，code=" + model.getCode());
                            switch (model.getCode()) {
                                case "200":
                                    // A 200 with data applies the page; a 200 without data or
                                    // without a list only stops the spinners and keeps both the
                                    // list and the page.
                                    if (model.getData() != null && model.getData().getList() != null) {
                                        List<TodoListModel.DataDTO.ListDTO> list =
                                                model.getData().getList();
                                        Log.e("待办日志", "获取到数据列表，数量=" + list.size());

                                        // 打印每个待办项的关键信息
                                        for (int i = 0; i < list.size(); i++) {
                                            TodoListModel.DataDTO.ListDTO item = list.get(i);
                                            Log.e("待办日志", "待办项[" + i + "]: id=" + item.getId()
                                                    + ", source=" + item.getSource()
                                                    + ", type=" + item.getType()
                                                    + ", status=" + item.getStatus()
                                                    + ", gmt_create=" + item.getGmt_create()
                                                    + ", member_name=" + item.getMember_name()
                                                    + ", dept_space_name=" + item.getDept_space_name()
                                                    + ", category=" + item.getCategory()
                                                    + ", patrol_template_name=" + item.getPatrol_template_name()
                                                    + ", patrol_questionnaire_id=" + item.getPatrol_questionnaire_id()
                                                    + ", patrol_eval_id=" + item.getPatrol_eval_id()
                                                    + ", patrol_plan_task_id=" + item.getPatrol_plan_task_id()
                                                    + ", source_id=" + item.getSource_id()
                                                    + ", table_date=" + item.getTable_date());
                                        }

                                        ListUtils.handlePagedDataLoad(page, limit, list, todoList,
                                                todoListAdapter,
                                                binding.commonSmartRefreshView.smartRefreshLayout,
                                                binding.commonSmartRefreshView.noDataView,
                                                binding.commonSmartRefreshView.recyclerView);
                                        Log.e("待办日志", "数据更新完成，当前列表数量=" + todoList.size());
                                    } else {
                                        Log.e("待办日志", "返回数据为空");
                                        binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                                        binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                                    }
                                    break;
                                default:
                                    Log.e("待办日志", "请求失败，code=" + model.getCode() + ", msg=" + model.getMsg());
                                    binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                                    binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                                    // Takes back the advance made by load-more so the next pull
                                    // requests the same page; page 1 stays at 1.
                                    if (page > 1) {
                                        page -= 1;
                                    }
                                    break;
                            }
                            // Cleared after both the 200 branch and the default branch. A non-200
                            // code leaves the list as it was.
                            isLoading = false;
                        } catch (Exception e) {
                            // An exception anywhere above still clears isLoading so later pulls
                            // can load, while the spinners and page are left as they were when it
                            // was thrown.
                            Log.e("待办日志", "数据解析异常: " + e.getMessage());
                            e.printStackTrace();
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Same staleness check as onSuccess, so only the latest request can stop
                        // the spinners, roll back the page or clear isLoading.
                        if (request != listRequest) return;
                        Log.e("待办日志", "请求失败: " + errorMsg);
                        binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                        binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                        if (page > 1) {
                            page -= 1; //页数+1后失败需要返回上一页
                        }
                        isLoading = false;
                    }
                });
    }

    /**
     * 处理列表项点击事件
     */
    private void handleItemClick(TodoListModel.DataDTO.ListDTO item) {
        // These locals shadow the source and type fields, so everything below reads the tapped
        // item's values, not the filter.
        Integer source = item.getSource(); // 0-点检，1-考评，2-工单，3-监控听店，4-店务，5-问题单，6-巡检计划任务，7-监控巡查

        Integer type = item.getType(); // 1-待复核，2-待整改，3-已整改，4-待审核，7-待接单，8-待点评

        Log.e("待办日志", "点击待办项: source=" + source + ", type=" + type + ", id=" + item.getId());

        // Both values pick the branch below, so an item missing either is only logged and nothing
        // opens.
        if (source == null || type == null) {
            Log.e("待办日志", "source或type为空，无法处理点击事件");
            return; //数据异常
        }

        // 0点检 | 1考评 | 6巡检计划任务 三种情况都需要判断门店是否存在和模板是否存在
        if (source == 0 || source == 1 || source == 6) {

            // A deleted store means no detail screen opens: a non-zero role gets a dialog to void
            // the record, role 0 gets a toast.
            if (item.getDept_space_is_del() != null && item.getDept_space_is_del() == 1) {
                if (role != 0) { //管理角色
                    // Picks what to void: a task-category item with any type except 2 voids the
                    // plan task (type 2 and its plan task id), every other item voids the
                    // evaluation (type 1 and its eval id); a missing id stays 0.
                    int tempType = 1;
                    if (type != 2 && "task".equals(item.getCategory())) { //巡检计划任务待整改直接打开巡检计划操作弹窗
                        tempType = 2;
                    }
                    int tempId = 0;
                    if (tempType == 2) {
                        if (item.getPatrol_plan_task_id() != null) {
                            tempId = item.getPatrol_plan_task_id();
                        }
                    } else {
                        if (item.getPatrol_eval_id() != null) {
                            tempId = item.getPatrol_eval_id();
                        }
                    }
                    // Confirming the void reloads the list so the voided item disappears.
                    DealtDialog.deleteHis(mActivity,
                            getString(R.string.device_tips),
                            getString(R.string.home_store_not_exist_void),
                            tempType,
                            tempId,
                            item.getTable_date(),
                            new DealtDialog.Callback() {
                                @Override
                                public void action() {
                                    getDealtList();
                                }
                            });
                    Log.e("待办日志", "门店不存在，弹出作废确认对话框: deleteType=" + tempType + ", deleteId=" + tempId);
                } else {
                    CustomToast.showCustomToast(mActivity,
                            getString(R.string.home_store_not_exist_contact_admin),
                            Gravity.CENTER,
                            0,
                            0,
                            0);
                    Log.e("待办日志", "门店不存在，不可操作（管理员角色）");
                }
                // Ends the tap here for both roles, so the detail switch below never runs for an
                // item with a deleted store.
                return;
            } else {
                // A template that is missing, marked deleted or not enabled blocks the item the
                // same way a deleted store does, with a template message.
                if (item.getPatrol_template_info() == null || item.getPatrol_template_info().getIs_del() == 1 || item.getPatrol_template_info().getEnable() == 0) {
                    if (role != 0) { //管理角色
                        // Same choice of what to void as the store branch: task category with any
                        // type but 2 gives the plan task id, everything else the eval id.
                        int tempType = 1;
                        if (type != 2 && "task".equals(item.getCategory())) { //巡检计划任务待整改直接打开巡检计划操作弹窗
                            tempType = 2;
                        }
                        int tempId = 0;
                        if (tempType == 2) {
                            if (item.getPatrol_plan_task_id() != null) {
                                tempId = item.getPatrol_plan_task_id();
                            }
                        } else {
                            if (item.getPatrol_eval_id() != null) {
                                tempId = item.getPatrol_eval_id();
                            }
                        }
                        // Confirming reloads the list through the same callback as the store case.
                        DealtDialog.deleteHis(mActivity,
                                getString(R.string.device_tips),
                                getString(R.string.home_template_not_exist_void),
                                tempType,
                                tempId,
                                item.getTable_date(),
                                new DealtDialog.Callback() {
                                    @Override
                                    public void action() {
                                        getDealtList();
                                    }
                                });
                        Log.e("待办日志", "模板不存在，弹出作废确认对话框: deleteType=" + tempType + ", deleteId=" + tempId);
                    } else {
                        CustomToast.showCustomToast(mActivity,
                                getString(R.string.home_template_not_exist_contact_admin),
                                Gravity.CENTER,
                                0,
                                0,
                                0);
                        Log.e("待办日志", "模板不存在，不可操作（管理员角色）");
                    }
                    // Returns for both roles so the source switch below is skipped.
                    return;
                }
            }
        }

        // Source codes 0 to 7 each have a case; an unknown code is only logged.
        switch (source) {
            case 0: //点检待整改待复核
                // Types 1 and 2 build the same intent for a check record, so both open the check
                // detail screen in operate mode from the to-do entry.
                if (type == 1) { //待复核
                    Log.e("待办日志", "点击点检待复核: patrol_check_id=" + item.getPatrol_check_id());
                    Intent intent = new Intent(mActivity, PatrolDetailActivity.class);
                    intent.putExtra("patrol_check_id", item.getPatrol_check_id());
                    intent.putExtra("record_type", "check");
                    intent.putExtra("table_date", item.getTable_date());
                    intent.putExtra("toWhere", "dealt");
                    intent.putExtra("isOperate", 1);
                    startActivity(intent);
                } else if (type == 2) { //复核退回
                    Log.e("待办日志", "点击点检复核退回: patrol_check_id=" + item.getPatrol_check_id());
                    Intent intent = new Intent(mActivity, PatrolDetailActivity.class);
                    intent.putExtra("patrol_check_id", item.getPatrol_check_id());
                    intent.putExtra("record_type", "check");
                    intent.putExtra("table_date", item.getTable_date());
                    intent.putExtra("toWhere", "dealt");
                    intent.putExtra("isOperate", 1);
                    startActivity(intent);
                } else if (type == 3 || type == 4) { //整改待办
                    // Saved before the dialog opens so onActivityResult can reopen this
                    // questionnaire's list with the same type when a result arrives.
                    curPatrolQuestionnaireId = item.getPatrol_questionnaire_id();
                    curZgType = type;
                    Log.e("待办日志", "点击点检待办，跳转到整改详情: patrol_questionnaire_id=" + curPatrolQuestionnaireId);
                    DealtDetailDialog.showZgListDialog(mActivity,
                            type,
                            item.getPatrol_questionnaire_id(),
                            new DealtDetailDialog.OnSelectListener() {
                                @Override
                                public void onAction() {
                                }
                            });
                }
                break;
            case 1: //考评待整改待复核
                // Evaluation items open the same detail screen with an eval id; the type extra is
                // 0 for type 1 and 2 for type 2, and that is the only difference between the two
                // intents.
                if (type == 1) { //待复核（考评整改完复核）
                    Log.e("待办日志", "点击考评待复核: patrol_eval_id=" + item.getPatrol_eval_id());
                    Intent intent = new Intent(mActivity, PatrolDetailActivity.class);
                    intent.putExtra("patrol_eval_id", item.getPatrol_eval_id());
                    intent.putExtra("record_type", "eval");
                    intent.putExtra("table_date", item.getTable_date());
                    intent.putExtra("toWhere", "dealt");
                    intent.putExtra("type", 0);
                    intent.putExtra("isOperate", 1);
                    startActivity(intent);
                } else if (type == 2) { //复核退回
                    Log.e("待办日志", "点击考评复核退回: patrol_eval_id=" + item.getPatrol_eval_id());
                    Intent intent = new Intent(mActivity, PatrolDetailActivity.class);
                    intent.putExtra("patrol_eval_id", item.getPatrol_eval_id());
                    intent.putExtra("record_type", "eval");
                    intent.putExtra("table_date", item.getTable_date());
                    intent.putExtra("toWhere", "dealt");
                    intent.putExtra("type", 2);
                    intent.putExtra("isOperate", 1);
                    startActivity(intent);
                } else if (type == 3 || type == 4) { //整改待办
                    // Same saving as the check case, for evaluation rectification items.
                    curPatrolQuestionnaireId = item.getPatrol_questionnaire_id();
                    curZgType = type;
                    Log.e("待办日志", "点击考评待办: patrol_questionnaire_id=" + item.getPatrol_questionnaire_id());
                    DealtDetailDialog.showZgListDialog(mActivity,
                            type,
                            item.getPatrol_questionnaire_id(),
                            new DealtDetailDialog.OnSelectListener() {
                                @Override
                                public void onAction() {
                                }
                            });
                }
                break;
            case 2: //工单待办
                Log.e("待办日志", "点击工单待办: source_id=" + item.getSource_id() + ", table_date=" + item.getTable_date());
                Intent intent = new Intent(mActivity, DWebViewActivity.class);
                String url;
                // The work order's own source field picks one of two web detail pages; both get
                // source_id as the work order id and the table date, and the second also gets a
                // from-to-do flag of 1.
                if (item.getWork_order_info().getSource() == 0) {
                    url = "https://web.todo-app.example/evvetix/pages/ai_todo/ai_work_detail?work_order_id=" + item.getSource_id() + "&table_date=" + item.getTable_date();
                } else {
                    url = "https://web.todo-app.example/evvetix/pages/arith-fx/detail/arith-work-detail?work_order_id=" + item.getSource_id() + "&table_date=" + item.getTable_date() + "&from_todo=" + 1;
                }
                intent.putExtra("url", url);
                intent.putExtra("isShowTop", true);
                startActivity(intent);
                break;
            case 3: //监控听店待办
                Intent intent2 = new Intent(mActivity, DWebViewActivity.class);
                // Only the item's source_id is passed to this page, as its talk id.
                String url2 = "https://web.todo-app.example/evvetix/pages/shop-new/store_detail/new-store-talk-info?talk_id=" + item.getSource_id();
                intent2.putExtra("url", url2);
                intent2.putExtra("isShowTop", true);
                startActivity(intent2);
                break;
            case 4: //店务待办
                Log.e("待办日志", new Gson().toJson(item));
                // Types 7 and 8 open the shop-task page keyed by source_id, types 3 and 4 open the
                // shop-order page; any other type opens nothing.
                if (type == 7 || type == 8) { //店务待接单、店务待点评
                    Log.e("待办日志", "店务待点评: task_name=" + item.getTask_record().getTask_name() + ", task_id=" + item.getTask_record().getTask_id());
                    Intent intent3 = new Intent(mActivity, DWebViewActivity.class);
                    String url3 = "https://web.todo-app.example/evvetix/pages/shopkeeping/shop_detail_index?task_id=" + item.getSource_id() + "&table_date=" + item.getTable_date();
                    intent3.putExtra("url", url3);
                    intent3.putExtra("isShowTop", true);
                    startActivity(intent3);
                } else if (type == 3 || type == 4) { //店务工单
                    Log.e("待办日志", "店务工单: order_id=" + item.getId());
                    Intent intent3 = new Intent(mActivity, DWebViewActivity.class);
                    String url3 = "https://web.todo-app.example/evvetix/pages/shopkeeping/shop_order_detail?order_id=" + item.getSource_id() + "&table_date=" + item.getTable_date();
                    intent3.putExtra("url", url3);
                    intent3.putExtra("isShowTop", true);
                    startActivity(intent3);
                }
                break;
            case 5: //问题单待办
                Log.e("待办日志", "点击问题单待办: patrol_questionnaire_id=" + item.getPatrol_questionnaire_id() + ", type=" + type);
                // Question items open only for types 3 and 4; other types are only logged.
                if (type == 3 || type == 4) { //整改待办
                    openQuestionRecordDetail(item);
                }
                break;
            case 6: //巡检计划任务
                Log.e("待办日志", "点击巡检计划任务: patrol_plan_task_id=" + item.getPatrol_plan_task_id() + ", category=" + item.getCategory());
                // Type 2 opens the add screen for a returned evaluation with cur_eval_type 2;
                // other types branch on category.
                if (type == 2) { //复核退回
                    Log.e("待办日志", "巡检计划任务复核退回: patrol_eval_id=" + item.getPatrol_eval_id());
                    Intent intent3 = new Intent(mActivity, PatrolAddActivity.class);
                    intent3.putExtra("patrol_eval_id", item.getPatrol_eval_id());
                    intent3.putExtra("table_date", item.getTable_date());
                    intent3.putExtra("dept_id", item.getDept_id());
                    intent3.putExtra("dept_space_id", item.getDept_space_id());
                    intent3.putExtra("dept_space_name", item.getDept_space_name());

                    String toWhere = null;
                    // An evalPatrolType of 1 sends "zxkp", while null or any other value sends
                    // "xxkp".
                    if (item.getEvalPatrolType() != null && item.getEvalPatrolType() == 1) { //随巡考评
                        toWhere = "zxkp";
                    } else { //常规巡检
                        toWhere = "xxkp";
                    }
                    intent3.putExtra("toWhere", toWhere);
                    intent3.putExtra("patrol_template_id", item.getPatrol_template_id());
                    intent3.putExtra("cur_eval_type", 2);
                    startActivity(intent3);
                } else {
                    String category = item.getCategory();
                    if ("question".equals(category)) { //问题单待办
                        Log.e("待办日志", "巡检计划任务-问题单: patrol_questionnaire_id=" + item.getPatrol_questionnaire_id());
                        openQuestionRecordDetail(item);
                    } else if ("task".equals(category)) { //任务待办
                        Log.e("待办日志", "巡检计划任务-任务: patrol_eval_id=" + item.getPatrol_eval_id());
                        Intent intent3 = new Intent(mActivity, PatrolAddActivity.class);
                        // The task path uses taskPatrolType in place of evalPatrolType and the
                        // StaticDataUtils constants in place of literals, and it also passes the
                        // plan task id.
                        if (item.getTaskPatrolType() != null && item.getTaskPatrolType() == 1) {
                            intent3.putExtra("toWhere", StaticDataUtils.zxkp); //随巡考评
                        } else {
                            intent3.putExtra("toWhere", StaticDataUtils.xxkp); //常规巡检
                        }
                        intent3.putExtra("patrol_eval_id", item.getPatrol_eval_id());
                        intent3.putExtra("table_date", item.getTable_date());
                        // cur_eval_type is 1 on this path and 2 on the returned-evaluation path
                        // above.
                        intent3.putExtra("cur_eval_type", 1);
                        intent3.putExtra("dept_id", item.getDept_id());
                        intent3.putExtra("dept_space_id", item.getDept_space_id());
                        intent3.putExtra("dept_space_name", item.getDept_space_name());
                        intent3.putExtra("patrol_template_id", item.getPatrol_template_id());
                        intent3.putExtra("plan_task_id", item.getPatrol_plan_task_id());
                        startActivity(intent3);
                    } else if ("eval".equals(category)) { //考评待办
                        Log.e("待办日志", "巡检计划任务-考评: patrol_eval_id=" + item.getPatrol_eval_id());
                        // The eval category opens the same screen with the same extras as a type 1
                        // evaluation under source 0's neighbour case 1.
                        Intent intent3 = new Intent(mActivity, PatrolDetailActivity.class);
                        intent3.putExtra("patrol_eval_id", item.getPatrol_eval_id());
                        intent3.putExtra("record_type", "eval");
                        intent3.putExtra("table_date", item.getTable_date());
                        intent3.putExtra("toWhere", "dealt");
                        intent3.putExtra("type", 0);
                        intent3.putExtra("isOperate", 1);
                        startActivity(intent3);
                    } else {
                        Log.e("待办日志", "巡检计划任务-未知category: " + category);
                    }
                }
                break;
            case 7: //监控巡查
                Log.e("待办日志", "点击监控巡查待办: source_id=" + item.getSource_id() + ", task_date=" + item.getTask_date());
                Intent intent4 = new Intent(mActivity, DWebViewActivity.class);
                // This page receives task_date instead of table_date, plus the source_id as task
                // id and a from-to-do flag of 1.
                String url4 = "https://web.todo-app.example/evvetix/pages/monitor-inspect/detail/monitor-patrol-exec?task_id=" + item.getSource_id() + "&task_date=" + item.getTask_date() + "&from_todo=" + 1;
                intent4.putExtra("url", url4);
                intent4.putExtra("isShowTop", true);
                startActivity(intent4);
                break;
            default:
                Log.e("待办日志", "未知的source类型: " + source);
                break;
        }
    }

    /**
     * Shared by question items under source 5 and under source 6; opens the question detail in
     * managed scope only for a positive id, sent as a String, and just logs otherwise.
     */
    private void openQuestionRecordDetail(TodoListModel.DataDTO.ListDTO item) {
        Integer pqId = item.getPatrol_questionnaire_id();
        if (pqId != null && pqId > 0) {
            Intent questionIntent = new Intent(mActivity, QuestionRecordDetailActivity.class);
            questionIntent.putExtra("patrol_questionnaire_id", String.valueOf(pqId));
            questionIntent.putExtra("table_date", item.getTable_date());
            questionIntent.putExtra("scope", "managed"); //直接进入已选门店模式
            startActivity(questionIntent);
        } else {
            Log.e("待办日志", "问题单ID为空，无法跳转到问题单详情");
        }
    }
}
