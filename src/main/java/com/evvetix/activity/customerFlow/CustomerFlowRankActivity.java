/*
 * Shows a ranking of stores by customer flow for a chosen period, statistic type and set of
 * stores. Every change of type, period, store selection or date ends in getData, which first
 * reloads the store configuration list into spaceList and then, whatever that request returns,
 * requests per-day statistics (types 0 and 1) or batch statistics (type 2) for startDay to endDay
 * and configIds. Each response is merged so that each store appears once, padded with zero rows
 * for stores the server left out, sorted in descending order by the measure in dataType, and
 * passed to ListUtils.handleDataLoad. The fields type, timeType, startDay, endDay, configIds and
 * dataType are state shared by all these steps, so each handler sets them before it calls getData.
 * Choosing only a new sort measure re-sorts the rows already loaded and sends no request.
 */
package com.evvetix.activity.customerFlow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityCustomerFlowRankBinding;
import com.evvetix.model.CustomerFlowListStatisticDayModel;
import com.evvetix.model.CustomerFlowStatisticDayBatchModel;
import com.evvetix.model.SpaceConfigListModel;
import com.evvetix.service.CustomerFlowService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.DateDialog;
import com.evvetix.widget.YearMonthDialog;
import com.evvetix.widget.customerFlow.DataTypeDialog;
import com.evvetix.widget.customerFlow.SpaceSelectDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 客流排名
 */
public class CustomerFlowRankActivity extends BaseNewActivity<ActivityCustomerFlowRankBinding> {

    /**
     * The activity itself, set when the instance is constructed; used as the context for dialogs,
     * the layout manager and the calendar picker.
     */
    private Context mContext = this;
    private CustomerFlowRankAdapter customerFlowRankAdapter;
    private CustomerFlowRankBatchAdapter customerFlowRankBatchAdapter;

    /**
     * Holds the loading dialog created in initViews.
     */
    private Dialog dialog;

    /**
     * Store configurations from the latest successful store list request. They are used only to
     * add zero rows for stores missing from a statistics response. A failed or non-200 store
     * request leaves the previous list in place.
     */
    private List<SpaceConfigListModel.DataDTO.ListDTO> spaceList = new ArrayList<>();

    /**
     * Selects the request: 0 and 1 both use listStatistic4Day, which does not send this value, and
     * 2 uses listStatistic4DayBatch, which sends it. The value also picks the text in brackets on
     * the category label.
     */
    private int type = 0; // 默认按天统计
    /**
     * 0 for day, 1 for week, 2 for month. It decides which picker the time row opens and how the
     * time label is built.
     */
    private int timeType = 0; // 默认天
    /**
     * startDay and endDay are "yyyy-MM-dd" strings that both requests send as the period. They are
     * equal when a single day is selected.
     */
    private String startDay = "";
    private String endDay = "";
    /**
     * Month in "yyyy-MM" form. It is set only in month mode and preselects the YearMonthDialog.
     */
    private String curMonth = "";
    /**
     * startTimeInMillis and endTimeInMillis preselect the range in the calendar picker. Both being
     * 0 means nothing is set yet, and the first opening of the picker replaces them with a range
     * around the current time.
     */
    private long startTimeInMillis = 0;
    private long endTimeInMillis = 0;

    /**
     * Sort measure: 0 ranks by total flow, 1 by entries, 2 by entry ratio. Both comparators and
     * both adapters read it.
     */
    private int dataType = 0; // 默认排序
    /**
     * String ids of the selected store configurations, sent with every statistics request. An
     * empty list means no store filter, and then zero rows are added for every known store.
     */
    private List<String> configIds = new ArrayList<>();

    /**
     * Used only by the range picker callback. The other date code builds local formatters with the
     * same pattern.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * The backing lists owned by the two adapters. They are refilled through
     * ListUtils.handleDataLoad, and the category handler re-sorts them in place.
     */
    private List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> customerFlowListStatisticDayModelList = new ArrayList<>();
    private List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> customerFlowStatisticDayBatchModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base class behaviour.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityCustomerFlowRankBinding initBinding() {
        // Provides the view binding that the base class exposes as binding.
        return ActivityCustomerFlowRankBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

        // Takes the start and end day passed by the caller, expected in "yyyy-MM-dd" form.
        startDay = getIntent().getStringExtra("startDay");
        endDay = getIntent().getStringExtra("endDay");

        // If no start day was passed, today is used as a one-day period, so startDay and endDay
        // are the same date.
        if (startDay == null || startDay.isEmpty()) {
            Calendar curCalendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            startDay = sdf.format(curCalendar.getTime());
            endDay = startDay;
            binding.selectTimeTv.setText(startDay);
        } else {
            binding.selectTimeTv.setText(startDay);
        }

        // Rewrites the label to suit timeType: a week shows the range joined by a string resource,
        // and a month shows only year and month.
        if (timeType == 1) {
            binding.selectTimeTv.setText(startDay + " " + getString(R.string.common_text_157) + " " + endDay);
        } else if (timeType == 2) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // Parses startDay back to a date so its month can be formatted. For example, a
                // start day of the 15th of some month gives that month in "yyyy-MM" form, which is
                // stored in curMonth.
                Date date = sdf.parse(startDay);

                Calendar curCalendar = Calendar.getInstance();
                curCalendar.setTime(date);

                SimpleDateFormat sdfMonth = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                curMonth = sdfMonth.format(curCalendar.getTime());
                binding.selectTimeTv.setText(curMonth);
            } catch (Exception e) {
                // If startDay cannot be parsed, the label falls back to the plain start day and
                // curMonth keeps its previous value.
                e.printStackTrace();
                binding.selectTimeTv.setText(startDay);
            }
        } else {
            binding.selectTimeTv.setText(startDay);
        }

        // The base initData runs after startDay, endDay and the label are settled.
        super.initData();
    }

    @Override
    protected void initViews() {
        // Sets the title and makes the status bar opaque through StatusBarUtil, with alpha 0. The
        // Utils call is passed true for the light status bar.
        binding.commonTitle.centerText.setText(getString(R.string.common_store_2));
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        // Keeps the dialog returned by CommonDialog.showLoadingDialog in the dialog field.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        // A vertical list. Turning off change animations on the item animator stops rows from
        // cross-fading when items are rebound after a re-sort.
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The per-day adapter is the one attached to the RecyclerView. It works on
        // customerFlowListStatisticDayModelList, which must stay the same list object so that
        // handleDataLoad and in-place sorts reach it.
        customerFlowRankAdapter = new CustomerFlowRankAdapter(R.layout.item_customer_flow_rank_list_view, customerFlowListStatisticDayModelList);
        binding.commonSmartRefreshView.recyclerView.setAdapter(customerFlowRankAdapter);

        // The batch adapter uses the same item layout and wraps the batch backing list. getData
        // and the category handler keep its dataType in step with the per-day adapter.
        customerFlowRankBatchAdapter = new CustomerFlowRankBatchAdapter(R.layout.item_customer_flow_rank_list_view, customerFlowStatisticDayBatchModelList);

        initClickListeners();

        super.initViews();
        // The starting store label matches the empty configIds, which means every store.
        binding.spaceName.setText(getString(R.string.common_store_all));
        // The first load runs only after the adapters and listeners exist, because the callbacks
        // use both; switchType also writes the starting category label.
        switchType();
    }

    private void initClickListeners() {
        // 返回
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        // 选择店铺
        binding.spaceNameLv.setOnClickListener(view -> {
            // Opens the store picker. The empty second argument to showDialog is passed as it
            // stands.
            new SpaceSelectDialog()
                    .setOnSelectListener(new SpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onSpaceSelected(List<SpaceConfigListModel.DataDTO.ListDTO> list) {
                            // Rebuilds configIds from the chosen configurations' ids as strings,
                            // so picking no store clears the filter.
                            configIds.clear();
                            for (SpaceConfigListModel.DataDTO.ListDTO item: list) {
                                configIds.add(item.getId() + "");
                            }
                            // Label rules: no store gives the all-stores text, one store gives its
                            // name, and more gives the count followed by a unit string. For
                            // example, three stores give "3" plus that unit.
                            if (list.isEmpty()) {
                                binding.spaceName.setText(getString(R.string.common_store_all));
                            } else if (list.size() == 1) {
                                binding.spaceName.setText(list.get(0).getCorp_dept_space().getName());
                            } else {
                                binding.spaceName.setText(list.size() + getString(R.string.common_text_store_unit));
                            }
                            // Reloads with the new filter. Cancelling changes nothing and sends no
                            // request.
                            getData();
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .showDialog(mContext,"");
        });
        // 按天统计
        binding.type1.setOnClickListener(view -> {
            // Types 0 and 1 both reload through listStatistic4Day. Only the highlighted button and
            // the bracketed category text differ between them.
            type = 0;
            switchType();
        });
        // 按累计次数
        binding.type2.setOnClickListener(view -> {
            type = 1;
            switchType();
        });
        // 按批次来统计
        binding.type3.setOnClickListener(view -> {
            // Type 2 switches the load to the batch statistics request.
            type = 2;
            switchType();
        });
        // 天
        binding.dayTv.setOnClickListener(view -> {
            // Each time-unit button resets the period to the current day, week or month and
            // reloads, whatever period was chosen before.
            timeType = 0;
            switchTimeType();
        });
        // 周
        binding.weekTv.setOnClickListener(view -> {
            timeType = 1;
            switchTimeType();
        });
        // 月
        binding.monthTv.setOnClickListener(view -> {
            timeType = 2;
            switchTimeType();
        });
        // 选择时间
        binding.selectTime.setOnClickListener(view -> {
            // The time row opens a different picker for each timeType. Every branch updates
            // startDay and endDay before it reloads.
            switch (timeType) {
                case 0:
                    // The dialog opens on the current startDay.
                    DateDialog.show(mContext, startDay, getString(R.string.common_time), new DateDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelected(String selectedDate) {
                            // A single day is selected, so endDay is set equal to it.
                            startDay = selectedDate;
                            endDay = startDay;
                            binding.selectTimeTv.setText(startDay);
                            getData();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    break;
                case 1:
                    // Week mode opens the free range picker, so the range chosen there need not be
                    // one calendar week.
                    onCalendarDateRange();
                    break;
                case 2:
                    // Month mode preselects curMonth, which is set by switchTimeType or by the
                    // last pick.
                    YearMonthDialog.show(mContext, curMonth, getString(R.string.common_time), new YearMonthDialog.OnYearMonthSelectedListener() {
                        @Override
                        public void onYearMonthSelected(String yearMonth) {
                            // curMonth and the label change before parsing. The period and the
                            // reload follow only if the "yyyy-MM" text parses.
                            curMonth = yearMonth;
                            binding.selectTimeTv.setText(curMonth);
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                                Date date = sdf.parse(yearMonth);

                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                // Moves to day 1 for startDay and then to the month's last day for
                                // endDay. For example, February in a leap year gives the 1st to
                                // the 29th, because getActualMaximum follows the calendar.
                                calendar.set(Calendar.DAY_OF_MONTH, 1);

                                SimpleDateFormat sdfday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                startDay = sdfday.format(calendar.getTime());

                                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                                endDay = sdfday.format(calendar.getTime());
                                getData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    break;
            }
        });
        // 切换分类
        binding.selectCateg.setOnClickListener(view -> {
            // Opens the sort-measure dialog with the current dataType preselected.
            DataTypeDialog.showDialog(mContext, dataType, 900, 1300, new DataTypeDialog.OnShowDialogListener() {
                @Override
                public void onSubmit(int type1) {
                    // Choosing a sort category updates the label and re-ranks the loaded rows by
                    // it; no request is sent.
                    dataType = type1;
                    // Builds the label as "measure(type)", in the same way as switchType, so both
                    // places must stay in step when a measure or type is added.
                    String str = "";
                    switch (dataType) {
                        case 0:
                            str = getString(R.string.mine_text_10);
                            break;
                        case 1:
                            str = getString(R.string.common_text_124);
                            break;
                        case 2:
                            str = getString(R.string.common_text_122);
                            break;
                    }
                    String typeTitle = "";
                    switch (type) {
                        case 0:
                            typeTitle = getString(R.string.common_text_24); // 按天统计
                            break;
                        case 1:
                            typeTitle = getString(R.string.common_text_25); // 按累计次数
                            break;
                        case 2:
                            typeTitle = getString(R.string.common_text_26); // 按批次来统计
                            break;
                    }
                    binding.selectCateg.setText(str + "(" + typeTitle + ")");

                    // Both backing lists are re-sorted in place with the new dataType, including
                    // the one that is not on screen, so a later switch of type shows rows in the
                    // right order.
                    sortListStatistic4DayData(customerFlowListStatisticDayModelList);
                    sortListStatistic4DayBatchData(customerFlowStatisticDayBatchModelList);
                    // The adapters receive the new measure after the sort, so the values they show
                    // match the new order.
                    customerFlowRankAdapter.setDataType(dataType);
                    customerFlowRankBatchAdapter.setDataType(dataType);
                }
            });
        });
    }

    /**
     * Shows the message in a one-button notice dialog. Both callbacks are empty, so closing it
     * only dismisses it.
     */
    private void noticeDialog(String content) {
        CommonDialog.showCenterNoticeDialogOne(mContext, getString(R.string.remind), content, getString(R.string.submit), new CommonDialog.OnDialogActionListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSubmit() {

            }
        });
    }

    /**
     * The calendar picker allows any range from the last day of the month 12 months back to the
     * last day of the month 12 months ahead of today.
     */
    public void onCalendarDateRange() {
        CalendarPicker picker = new CalendarPicker(this);

        // 计算范围：前后12个月
        Date currentDate = new Date(System.currentTimeMillis());
        // For example, a current month of June gives a lower bound of the last day of June one
        // year earlier, after the minus 12 months and the jump to that month's last day.
        Calendar startCalendar = DateUtils.calendar(currentDate);
        startCalendar.add(Calendar.MONTH, -12);
        startCalendar.set(Calendar.DATE, DateUtils.maxDaysOfMonth(startCalendar.getTime()));
        Date startDate = startCalendar.getTime();
        Calendar endCalendar = DateUtils.calendar(currentDate);
        endCalendar.setTime(currentDate);
        endCalendar.add(Calendar.MONTH, 12);
        endCalendar.set(Calendar.DATE, DateUtils.maxDaysOfMonth(endCalendar.getTime()));
        Date endDate = endCalendar.getTime();
        picker.setRangeDate(startDate, endDate);

        // 默认选中前后3天
        if (startTimeInMillis == 0 && endTimeInMillis == 0) {
            // The default selection is 3 days before and after now. That is 3 × 24 × 60 × 60 ×
            // 1000 = 259,200,000 ms each way, and the final 1000L makes the product a long.
            startTimeInMillis = currentDate.getTime() - 3 * 24 * 60 * 60 * 1000L;
            endTimeInMillis = currentDate.getTime() + 3 * 24 * 60 * 60 * 1000L;
        }
        // The picker reopens with startTimeInMillis and endTimeInMillis. Nothing in this activity
        // changes them after the first default.
        picker.setSelectedDate(startTimeInMillis, endTimeInMillis);

        ColorScheme colorScheme = new ColorScheme()
                .daySelectBackgroundColor(Color.parseColor("#00A9FE"))
                .dayStressTextColor(Color.parseColor("#CADCFF"))
                ;
        picker.setColorScheme(colorScheme);
        picker.setTitle(getString(R.string.patrol_date));
        picker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                // The picked dates are formatted with the shared sdf field into the same
                // "yyyy-MM-dd" form that the requests expect.
                startDay = sdf.format(startDate);
                endDay = sdf.format(endDate);
                binding.selectTimeTv.setText(startDay + " " + getString(R.string.common_text_157) + " " + endDay);
                getData();
            }
        });
        picker.show();
    }

    // 切换统计类型
    private void switchType () {
        // The button matching type is highlighted with the selected colour and drawable, and the
        // other two get the plain ones.
        binding.type1.setTextColor(Color.parseColor(type == 0 ? "#ffffff" : "#333333"));
        binding.type2.setTextColor(Color.parseColor(type == 1 ? "#ffffff" : "#333333"));
        binding.type3.setTextColor(Color.parseColor(type == 2 ? "#ffffff" : "#333333"));
        binding.type1.setBackgroundResource(type == 0 ? R.drawable.bg_00a9fe_50 : R.drawable.bg_ffffff_50);
        binding.type2.setBackgroundResource(type == 1 ? R.drawable.bg_00a9fe_50 : R.drawable.bg_ffffff_50);
        binding.type3.setBackgroundResource(type == 2 ? R.drawable.bg_00a9fe_50 : R.drawable.bg_ffffff_50);

        // Repeats the label construction from the category dialog handler, so the label reflects
        // the new type with the current measure.
        String str = "";
        switch (dataType) {
            case 0:
                str = getString(R.string.mine_text_10);
                break;
            case 1:
                str = getString(R.string.common_text_124);
                break;
            case 2:
                str = getString(R.string.common_text_122);
                break;
        }
        String typeTitle = "";
        switch (type) {
            case 0:
                typeTitle = getString(R.string.common_text_24); // 按天统计
                break;
            case 1:
                typeTitle = getString(R.string.common_text_25); // 按累计次数
                break;
            case 2:
                typeTitle = getString(R.string.common_text_26); // 按批次来统计
                break;
        }
        binding.selectCateg.setText(str + "(" + typeTitle + ")");

        // Each type switch reloads, because types 0 and 1 and type 2 read different response
        // models.
        getData();
    }

    // 切换时间类型
    private void switchTimeType() {
        // Highlights the time-unit button matching timeType, in the same way switchType does for
        // the type buttons.
        binding.dayTv.setTextColor(Color.parseColor(timeType == 0 ? "#ffffff" : "#333333"));
        binding.weekTv.setTextColor(Color.parseColor(timeType == 1 ? "#ffffff" : "#333333"));
        binding.monthTv.setTextColor(Color.parseColor(timeType == 2 ? "#ffffff" : "#333333"));

        binding.dayTv.setBackgroundResource(timeType == 0 ? R.drawable.bg_00a9fe_5 : R.drawable.bg_ffffff);
        binding.weekTv.setBackgroundResource(timeType == 1 ? R.drawable.bg_00a9fe_5 : R.drawable.bg_ffffff);
        binding.monthTv.setBackgroundResource(timeType == 2 ? R.drawable.bg_00a9fe_5 : R.drawable.bg_ffffff);

        // Each branch starts from the current date, so switching units always snaps back to the
        // present period.
        Calendar curCalendar = Calendar.getInstance();
        SimpleDateFormat sdfday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        switch (timeType) {
            case 0:
                endDay = sdfday.format(curCalendar.getTime());
                startDay = endDay;
                binding.selectTimeTv.setText(startDay);
                break;
            case 1:
                // Calendar numbers Sunday as 1 through Saturday as 7. The offset counts days back
                // to Monday: Wednesday (4) gives 4 − 2 = 2, Monday gives 0, and Sunday gives 6, so
                // Sunday belongs to the week that started six days earlier.
                int curDayOfWeek = curCalendar.get(Calendar.DAY_OF_WEEK);
                int mondayOffset = (curDayOfWeek == Calendar.MONDAY) ? 0 : (curDayOfWeek == Calendar.SUNDAY) ? 6 : curDayOfWeek - 2;
                curCalendar.add(Calendar.DAY_OF_YEAR, -mondayOffset);
                startDay = sdfday.format(curCalendar.getTime());

                // Adding 6 days to that Monday gives the Sunday that ends the same week, so the
                // period is Monday through Sunday inclusive.
                curCalendar.add(Calendar.DAY_OF_YEAR, 6);
                endDay = sdfday.format(curCalendar.getTime());
                binding.selectTimeTv.setText(startDay + " " + getString(R.string.common_text_157) + " " + endDay);
                break;
            case 2:
                // Month mode covers day 1 to the last day of the current month, and curMonth is
                // refreshed so that the YearMonthDialog opens on it.
                curCalendar.set(Calendar.DAY_OF_MONTH, 1);
                startDay = sdfday.format(curCalendar.getTime());

                curCalendar.set(Calendar.DAY_OF_MONTH, curCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                endDay = sdfday.format(curCalendar.getTime());

                SimpleDateFormat sdfMonth = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                curMonth = sdfMonth.format(curCalendar.getTime());
                binding.selectTimeTv.setText(curMonth);
                break;
        }
        // Reloads with the new period after the label is set.
        getData();
    }

    /**
     * Single entry point for every reload. It syncs both adapters to dataType and then starts the
     * chain: store list first, then the statistics request chosen by type.
     */
    private void getData() {
        customerFlowRankAdapter.setDataType(dataType);
        customerFlowRankBatchAdapter.setDataType(dataType);
        getSpaceList();
    }

    // 按天或累计次数获取列表
    private void listStatistic4Day() {
        // Sends the period and the store filter. The three null arguments are passed as they
        // stand.
        CustomerFlowService.listStatistic4Day(startDay, endDay, null, null, null, configIds,
                new CustomerFlowService.listStatistic4DayCallback() {
                    @Override
                    public void onSuccess(CustomerFlowListStatisticDayModel response) {
                        try {
                            String code = response.getCode();
                            // Only code "200" updates the list. Any other code clears the current
                            // rows.
                            switch (code) {
                                case "200":
                                    // A non-200 code goes to the default branch. An exception
                                    // anywhere in this branch, such as a missing data object, is
                                    // only printed, and the list keeps its previous rows.
                                    List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> list = response.getData().getList();
                                    // Rows for the same store are merged before padding, so the
                                    // presence check below sees each store once.
                                    List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> processedList = processListStatistic4DayData(list);
                                    if (spaceList != null && !spaceList.isEmpty()) {
                                        Set<Object> existingSpaceIds = new HashSet<>();
                                        // Spaces that have no row in the response get a zero row,
                                        // so every selected space (every space when no store is
                                        // selected) shows up in the ranking. If the space list is
                                        // null or empty, only the server rows are shown.
                                        for (CustomerFlowListStatisticDayModel.DataDTO.ListDTO item : processedList) {
                                            existingSpaceIds.add(item.getSpace_id());
                                        }
                                        for (SpaceConfigListModel.DataDTO.ListDTO space : spaceList) {
                                            // Presence is checked by space_id, but the filter is
                                            // checked by configuration id, which is what configIds
                                            // holds. A store counts as selected when nothing is
                                            // selected or when its id string is in configIds.
                                            if (!existingSpaceIds.contains(space.getSpace_id()) && (configIds.isEmpty() || configIds.contains(space.getId() + ""))) {
                                                CustomerFlowListStatisticDayModel.DataDTO.ListDTO zeroItem = createZeroValueDayItem(space);
                                                processedList.add(zeroItem);
                                            }
                                        }
                                    }

                                    // The sort runs after padding. Because List.sort is stable,
                                    // zero rows that tie with server rows stay after them.
                                    sortListStatistic4DayData(processedList);

                                    ListUtils.handleDataLoad(processedList, customerFlowListStatisticDayModelList,
                                            customerFlowRankAdapter, binding.commonSmartRefreshView.smartRefreshLayout,
                                            binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                                    break;
                                default:
                                    // Any non-200 code empties the list without a notice.
                                    ListUtils.handleDataLoad(new ArrayList<>(), customerFlowListStatisticDayModelList,
                                            customerFlowRankAdapter, binding.commonSmartRefreshView.smartRefreshLayout,
                                            binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Request failures clear the list and show the error to the user.
                    @Override
                    public void onFailure(String errorMsg) {
                        ListUtils.handleDataLoad(new ArrayList<>(), customerFlowListStatisticDayModelList,
                                customerFlowRankAdapter, binding.commonSmartRefreshView.smartRefreshLayout,
                                binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                        noticeDialog(errorMsg);
                    }
                });
    }

    /**
     * 处理按天统计列表数据：同一店铺的数据累加
     */
    private List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> processListStatistic4DayData(
            List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> originalList) {

        // 使用Map来处理数据累加
        Map<String, CustomerFlowListStatisticDayModel.DataDTO.ListDTO> spaceDataMap = new HashMap<>();

        // 遍历原始列表，处理数据累加
        for (CustomerFlowListStatisticDayModel.DataDTO.ListDTO item : originalList) {
            // The key is the string form of space_id, so numeric and text ids with the same digits
            // merge. A null id becomes the text "null", so all rows without an id merge into one.
            String spaceId = item.getSpace_id() + "";

            // The first row seen for a store becomes the accumulator and is changed in place. For
            // example, enter values 5, null and 7 for one store give 12, because null counts as 0.
            // Exit and pass are summed the same way.
            if (spaceDataMap.containsKey(spaceId)) {
                // 如果已存在该店铺，进行数据累加
                CustomerFlowListStatisticDayModel.DataDTO.ListDTO existingItem = spaceDataMap.get(spaceId);

                // 累加各项数值
                existingItem.setEnter((existingItem.getEnter() != null ? existingItem.getEnter() : 0) +
                        (item.getEnter() != null ? item.getEnter() : 0));
                existingItem.setExit((existingItem.getExit() != null ? existingItem.getExit() : 0) +
                        (item.getExit() != null ? item.getExit() : 0));
                existingItem.setPass((existingItem.getPass() != null ? existingItem.getPass() : 0) +
                        (item.getPass() != null ? item.getPass() : 0));
            } else {
                // 如果不存在该店铺，添加到Map中
                spaceDataMap.put(spaceId, item);
            }
        }

        // 将Map中的数据转换为List返回
        return new ArrayList<>(spaceDataMap.values());
    }

    /**
     * 对按天统计数据进行排序
     */
    private void sortListStatistic4DayData(List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> dataList) {
        // The comparator reads the dataType field when the sort runs, so a list is ordered by
        // the dataType current at load time or at the latest category choice.
        dataList.sort(new Comparator<CustomerFlowListStatisticDayModel.DataDTO.ListDTO>() {
            // Returns a negative value when item1 should come first. Every measure puts larger
            // values first.
            @Override
            public int compare(CustomerFlowListStatisticDayModel.DataDTO.ListDTO item1,
                               CustomerFlowListStatisticDayModel.DataDTO.ListDTO item2) {
                int result = 0;

                // 安全获取数值，避免空指针
                switch (dataType) {
                    case 0: // 客流
                        // Case 0 ranks by the sum enter + pass the row shows, with nulls counted as 0.
                        int total1 = (item1.getEnter() != null ? item1.getEnter() : 0) +
                                (item1.getPass() != null ? item1.getPass() : 0);
                        int total2 = (item2.getEnter() != null ? item2.getEnter() : 0) +
                                (item2.getPass() != null ? item2.getPass() : 0);
                        // For example, totals 120 and 80 give 80 − 120 = −40 when item1 has 120,
                        // so item1 is placed first.
                        result = total2 - total1; // 从大到小
                        break;
                    case 1: // 进门客流
                        int enter1 = item1.getEnter() != null ? item1.getEnter() : 0;
                        int enter2 = item2.getEnter() != null ? item2.getEnter() : 0;
                        result = enter2 - enter1; // 从大到小
                        break;
                    case 2: // 进出店比
                        int in1 = item1.getEnter() != null ? item1.getEnter() : 0;
                        int path1 = item1.getPass() != null ? item1.getPass() : 0;
                        float ratio1Value = 0;
                        // Case 2 ranks by enter / (enter + pass), as the row shows it. For example,
                        // 30 / (30 + 70) = 0.3. A zero total gives ratio 0 instead of dividing by zero.
                        if (in1 + path1 > 0) {
                            ratio1Value = (float) in1 / (in1 + path1);
                        }

                        int in2 = item2.getEnter() != null ? item2.getEnter() : 0;
                        int path2 = item2.getPass() != null ? item2.getPass() : 0;
                        float ratio2Value = 0;
                        if (in2 + path2 > 0) {
                            ratio2Value = (float) in2 / (in2 + path2);
                        }

                        // Float.compare with ratio2 as the first argument puts the higher ratio
                        // first. For example, ratios 0.3 and 0.5 put the 0.5 row ahead.
                        result = Float.compare(ratio2Value, ratio1Value); // 从大到小
                        break;
                }
                return result;
            }
        });
    }

    // 按批次来获取列表
    private void listStatistic4DayBatch() {
        // Passes type as an argument, and type is always 2 on this path. The period, three null
        // arguments and configIds follow the same pattern as the per-day request.
        CustomerFlowService.listStatistic4DayBatchAction(startDay, endDay, null, null, null, type, configIds,
                new CustomerFlowService.listStatistic4DayBatchActionCallback() {
                    @Override
                    public void onSuccess(CustomerFlowStatisticDayBatchModel response) {
                        try {
                            String code = response.getCode();
                            switch (code) {
                                case "200":
                                    List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> list = response.getData().getList();
                                    // Merges rows per store, then pads with zero rows for selected
                                    // stores that are missing, following the same rules as the
                                    // per-day list.
                                    List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> processedList = processListStatistic4DayBatchData(list);

                                    if (spaceList != null && !spaceList.isEmpty()) {
                                        Set<Object> existingSpaceIds = new HashSet<>();
                                        for (CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item : processedList) {
                                            existingSpaceIds.add(item.getSpace_id());
                                        }
                                        for (SpaceConfigListModel.DataDTO.ListDTO space : spaceList) {
                                            if (!existingSpaceIds.contains(space.getSpace_id()) && (configIds.isEmpty() || configIds.contains(space.getId() + ""))) {
                                                CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO zeroItem = createZeroValueBatchItem(space);
                                                processedList.add(zeroItem);
                                            }
                                        }
                                    }

                                    // Sorted by the dataType current when the response arrives.
                                    sortListStatistic4DayBatchData(processedList);

                                    ListUtils.handleDataLoad(processedList, customerFlowStatisticDayBatchModelList,
                                            customerFlowRankBatchAdapter, binding.commonSmartRefreshView.smartRefreshLayout,
                                            binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                                    break;
                                default:
                                    // A non-200 code empties the batch list without a notice.
                                    // Failures below clear it and show the message.
                                    ListUtils.handleDataLoad(new ArrayList<>(), customerFlowStatisticDayBatchModelList,
                                            customerFlowRankBatchAdapter, binding.commonSmartRefreshView.smartRefreshLayout,
                                            binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Request failures clear the list and show the error to the user.
                    @Override
                    public void onFailure(String errorMsg) {
                        ListUtils.handleDataLoad(new ArrayList<>(), customerFlowStatisticDayBatchModelList,
                                customerFlowRankBatchAdapter, binding.commonSmartRefreshView.smartRefreshLayout,
                                binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                        noticeDialog(errorMsg);
                    }
                });
    }

    /**
     * 处理按批次统计数据：同一店铺的数据累加
     */
    private List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> processListStatistic4DayBatchData(
            List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> originalList) {

        // 使用Map来处理数据累加
        Map<String, CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> spaceDataMap = new HashMap<>();

        // 遍历原始列表，处理数据累加
        for (CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item : originalList) {
            // The key works as in the per-day merge: the string form of space_id, with null ids
            // merging under the text "null".
            String spaceId = item.getSpace_id() + "";

            // All six batch counters are summed into the first row seen for the store, and null
            // counts as 0. For example, batch_num_1 values 4 and 6 give 10.
            if (spaceDataMap.containsKey(spaceId)) {
                // 如果已存在该店铺，进行数据累加
                CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO existingItem = spaceDataMap.get(spaceId);

                // 累加各项数值
                existingItem.setBatch_num_1((existingItem.getBatch_num_1() != null ? existingItem.getBatch_num_1() : 0) +
                        (item.getBatch_num_1() != null ? item.getBatch_num_1() : 0));
                existingItem.setBatch_num_2((existingItem.getBatch_num_2() != null ? existingItem.getBatch_num_2() : 0) +
                        (item.getBatch_num_2() != null ? item.getBatch_num_2() : 0));
                existingItem.setBatch_num_3((existingItem.getBatch_num_3() != null ? existingItem.getBatch_num_3() : 0) +
                        (item.getBatch_num_3() != null ? item.getBatch_num_3() : 0));
                existingItem.setBatch_num_4((existingItem.getBatch_num_4() != null ? existingItem.getBatch_num_4() : 0) +
                        (item.getBatch_num_4() != null ? item.getBatch_num_4() : 0));
                existingItem.setBatch_num_5((existingItem.getBatch_num_5() != null ? existingItem.getBatch_num_5() : 0) +
                        (item.getBatch_num_5() != null ? item.getBatch_num_5() : 0));
                existingItem.setBatch_num_n((existingItem.getBatch_num_n() != null ? existingItem.getBatch_num_n() : 0) +
                        (item.getBatch_num_n() != null ? item.getBatch_num_n() : 0));
            } else {
                // 如果不存在该店铺，添加到Map中
                spaceDataMap.put(spaceId, item);
            }
        }

        // 将Map中的数据转换为List返回
        return new ArrayList<>(spaceDataMap.values());
    }

    /**
     * 对按批次统计数据进行排序
     */
    private void sortListStatistic4DayBatchData(List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> dataList) {
        // Batch rows are ranked from batch counters rather than enter and pass values, using the
        // same descending convention.
        dataList.sort(new Comparator<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO>() {
            @Override
            public int compare(CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item1,
                               CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item2) {
                int result = 0;

                // 安全获取数值，避免空指针
                switch (dataType) {
                    case 0: // 客流
                        // Measure 0 is the sum of all six counters, with nulls counted as 0.
                        int total1 = (item1.getBatch_num_1() != null ? item1.getBatch_num_1() : 0) +
                                (item1.getBatch_num_2() != null ? item1.getBatch_num_2() : 0) +
                                (item1.getBatch_num_3() != null ? item1.getBatch_num_3() : 0) +
                                (item1.getBatch_num_4() != null ? item1.getBatch_num_4() : 0) +
                                (item1.getBatch_num_5() != null ? item1.getBatch_num_5() : 0) +
                                (item1.getBatch_num_n() != null ? item1.getBatch_num_n() : 0);
                        int total2 = (item2.getBatch_num_1() != null ? item2.getBatch_num_1() : 0) +
                                (item2.getBatch_num_2() != null ? item2.getBatch_num_2() : 0) +
                                (item2.getBatch_num_3() != null ? item2.getBatch_num_3() : 0) +
                                (item2.getBatch_num_4() != null ? item2.getBatch_num_4() : 0) +
                                (item2.getBatch_num_5() != null ? item2.getBatch_num_5() : 0) +
                                (item2.getBatch_num_n() != null ? item2.getBatch_num_n() : 0);
                        result = total2 - total1; // 从大到小
                        break;
                    case 1: // 进门客流
                        // Measure 1 ranks by batch_num_1 alone.
                        int in1 = item1.getBatch_num_1() != null ? item1.getBatch_num_1() : 0;
                        int in2 = item2.getBatch_num_1() != null ? item2.getBatch_num_1() : 0;
                        result = in2 - in1; // 从大到小
                        break;
                    case 2: // 进出店比
                        // 计算进出店比
                        int totalCustomers1 = (item1.getBatch_num_1() != null ? item1.getBatch_num_1() : 0) +
                                (item1.getBatch_num_2() != null ? item1.getBatch_num_2() : 0) +
                                (item1.getBatch_num_3() != null ? item1.getBatch_num_3() : 0) +
                                (item1.getBatch_num_4() != null ? item1.getBatch_num_4() : 0) +
                                (item1.getBatch_num_5() != null ? item1.getBatch_num_5() : 0) +
                                (item1.getBatch_num_n() != null ? item1.getBatch_num_n() : 0);

                        // Measure 2 ranks by batch_num_1 divided by the six-counter total. For
                        // example, 20 out of 80 gives 0.25. A zero total leaves the ratio at 0
                        // instead of dividing by zero.
                        float ratio1 = 0;
                        if (totalCustomers1 > 0) {
                            ratio1 = (float) (item1.getBatch_num_1() != null ? item1.getBatch_num_1() : 0) / totalCustomers1;
                        }

                        int totalCustomers2 = (item2.getBatch_num_1() != null ? item2.getBatch_num_1() : 0) +
                                (item2.getBatch_num_2() != null ? item2.getBatch_num_2() : 0) +
                                (item2.getBatch_num_3() != null ? item2.getBatch_num_3() : 0) +
                                (item2.getBatch_num_4() != null ? item2.getBatch_num_4() : 0) +
                                (item2.getBatch_num_5() != null ? item2.getBatch_num_5() : 0) +
                                (item2.getBatch_num_n() != null ? item2.getBatch_num_n() : 0);

                        float ratio2 = 0;
                        if (totalCustomers2 > 0) {
                            ratio2 = (float) (item2.getBatch_num_1() != null ? item2.getBatch_num_1() : 0) / totalCustomers2;
                        }

                        // The higher ratio comes first. Float.compare also avoids the truncation
                        // that subtracting two floats and casting the result to int would cause.
                        result = Float.compare(ratio2, ratio1); // 从大到小
                        break;
                }
                return result;
            }
        });
    }

    /**
     * 创建零值的按天统计数据项
     */
    private CustomerFlowListStatisticDayModel.DataDTO.ListDTO createZeroValueDayItem(
            SpaceConfigListModel.DataDTO.ListDTO space) {
        // Builds a row for a store the server did not return. Only the id and name come from the
        // configuration, and getCorp_dept_space must be non-null for the name.
        CustomerFlowListStatisticDayModel.DataDTO.ListDTO zeroItem =
                new CustomerFlowListStatisticDayModel.DataDTO.ListDTO();

        // 设置店铺信息
        zeroItem.setSpace_id(space.getSpace_id());
        zeroItem.setSpace_name(space.getCorp_dept_space().getName());

        // 设置所有数值字段为0
        zeroItem.setEnter(0);
        // All counts, including the de-duplicated ones, are 0. Under measure 2 this gives ratio 0
        // through the zero-total guard.
        zeroItem.setExit(0);
        zeroItem.setPass(0);

        // 设置去重数据为0
        zeroItem.setDeDuplicateEnter(0);
        zeroItem.setDeDuplicateExit(0);
        zeroItem.setDeDuplicatePass(0);

        return zeroItem;
    }

    /**
     * 创建零值的按批次统计数据项
     */
    private CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO createZeroValueBatchItem(
            SpaceConfigListModel.DataDTO.ListDTO space) {
        // The batch zero row carries the same id and name as the per-day one, with all six batch
        // counters set to 0.
        CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO zeroItem =
                new CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO();

        // 设置店铺信息
        zeroItem.setSpace_id(space.getSpace_id());
        zeroItem.setSpace_name(space.getCorp_dept_space().getName());

        // 设置所有数值字段为0
        zeroItem.setBatch_num_1(0);
        zeroItem.setBatch_num_2(0);
        zeroItem.setBatch_num_3(0);
        zeroItem.setBatch_num_4(0);
        zeroItem.setBatch_num_5(0);
        zeroItem.setBatch_num_n(0);

        return zeroItem;
    }

    // 获取店铺列表
    private void getSpaceList() {
        // Requests page 1 with up to 200 store configurations. Stores beyond that page are not
        // padded with zero rows.
        CustomerFlowService.spaceConfigList(
                1,
                200, // 最大200个
                new CustomerFlowService.spaceConfigListCallback() {
                    @Override
                    public void onSuccess(SpaceConfigListModel response) {
                        try {
                            String code = response.getCode();
                            switch (code) {
                                case "200":
                                    // Replaces spaceList only on code 200. The statistics request
                                    // starts only after it is replaced, so padding uses the fresh
                                    // list.
                                    spaceList = response.getData().getList();

                                    // Dispatch on type: 2 uses the batch request, and any other
                                    // value uses the per-day request.
                                    if (type == 2) {
                                        listStatistic4DayBatch();
                                    } else {
                                        listStatistic4Day();
                                    }
                                    break;
                                default:
                                    // A non-200 store response still loads the statistics, with
                                    // the previous spaceList used for padding.
                                    if (type == 2) {
                                        listStatistic4DayBatch();
                                    } else {
                                        listStatistic4Day();
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                            // Even when handling the store response throws, the statistics request
                            // still runs, so the page never stays without a load.
                            if (type == 2) {
                                listStatistic4DayBatch();
                            } else {
                                listStatistic4Day();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A failed store request is not shown to the user. The statistics load
                        // continues with the spaceList already held.
                        if (type == 2) {
                            listStatistic4DayBatch();
                        } else {
                            listStatistic4Day();
                        }
                    }
                });
    }
}
