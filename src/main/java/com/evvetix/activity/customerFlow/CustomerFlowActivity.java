/*
 * Drives the customer-flow dashboard. The categ, type and timeType switches, together with the
 * chosen stores and date range, decide which CustomerFlowService queries getData fires, and each
 * asynchronous callback writes its result straight into the bound views. With categ 0 the screen
 * fills the overview card, the previous-period and year-ago comparison rows, the attribute pie
 * charts (type 1 only), the trend chart and the store ranking. With categ 1 it first picks one
 * store through getSpaceList, then fills the ranking, totals card, realtime table and hourly or
 * daily table. All selection state lives in fields that each loader reads at call time, so a
 * handler must set them before calling getData or loadTrendData. Trend loads are numbered through
 * trendRequestSeq so only the newest one redraws the chart, and the daily rows kept from the
 * latest overview reply feed the POS rates once the order count arrives.
 */
package com.evvetix.activity.customerFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DateUtil;
import com.evvetix.common.Utils;
import com.evvetix.common.customerFlow.CustomerFlowAgegroupHandler;
import com.evvetix.common.customerFlow.CustomerFlowBatchDataHandler;
import com.evvetix.common.customerFlow.CustomerFlowGenderHandler;
import com.evvetix.common.customerFlow.CustomerFlowGlassHandler;
import com.evvetix.common.customerFlow.CustomerFlowMaskHandler;
import com.evvetix.common.customerFlow.CustomerFlowOverviewHandler;
import com.evvetix.common.customerFlow.CustomerFlowRankHandler;
import com.evvetix.common.customerFlow.CustomerFlowRealtimeHandler;
import com.evvetix.common.customerFlow.CustomerFlowTableHandler;
import com.evvetix.common.customerFlow.CustomerFlowTimeHandler;
import com.evvetix.common.customerFlow.CustomerFlowTotalHandler;
import com.evvetix.common.customerFlow.CustomerFlowTrendHandler;
import com.evvetix.common.customerFlow.SalesAnalysisHandler;
import com.evvetix.databinding.ActivityCustomerFlowBinding;
import com.evvetix.model.CustomerFlowListStatisticDayModel;
import com.evvetix.model.CustomerFlowRecordBatchModel;
import com.evvetix.model.CustomerFlowRecordRealtimeModel;
import com.evvetix.model.CustomerFlowStatisticDayAgegroupModel;
import com.evvetix.model.CustomerFlowStatisticDayBatchModel;
import com.evvetix.model.CustomerFlowStatisticDayGenderModel;
import com.evvetix.model.CustomerFlowStatisticDayGlassModel;
import com.evvetix.model.CustomerFlowStatisticDayMaskModel;
import com.evvetix.model.CustomerFlowStatisticHourBatchModel;
import com.evvetix.model.CustomerFlowStatisticHourModel;
import com.evvetix.model.PosOrderRecordListModel;
import com.evvetix.model.SpaceConfigListModel;
import com.evvetix.service.CustomerFlowService;
import com.evvetix.service.PosService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.DateDialog;
import com.evvetix.widget.YearMonthDialog;
import com.evvetix.widget.customerFlow.DataTypeDialog;
import com.evvetix.widget.customerFlow.SpaceSelectDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Extends BaseNewActivity with this screen's binding; initViews and initData each do their own
 * setup before calling the base implementation. Every loader reads the selection fields at the
 * moment it is called, and replies are written into views in whatever order the service delivers
 * them. The trend chart is the exception: it is guarded by trendRequestSeq so a stale reply cannot
 * overwrite it.
 */
public class CustomerFlowActivity extends BaseNewActivity<ActivityCustomerFlowBinding> {
    /**
     * Context alias used for dialogs, layout managers and intents; it points at this activity, so
     * it lives exactly as long as the activity does.
     */
    private Context mContext = this;
    /**
     * Set in initViews from CommonDialog.showLoadingDialog; nothing else in this class touches it
     * until onDestroy dismisses it if it is still showing.
     */
    private Dialog dialog;

    /**
     * Screen mode. 0 shows categView1 and lets the store dialog pick several stores or none, where
     * none means all stores. 1 shows categView2 and works on a single store kept in configId.
     * getData, loadTrendData, loadTableData, loadTotalData and loadRealtimeData all branch on this
     * value.
     */
    private int categ = 0;
    /**
     * Counting mode. 0 sums the raw enter, exit and pass fields, 1 sums the de-duplicated fields,
     * and 2 switches to the batch endpoints and batch records. switchType rewrites titles, units,
     * table headers and the ranking adapter to match it.
     */
    private int type = 0;
    /**
     * Period mode. 0 is a single day, 1 is a Monday-to-Sunday week or a range picked in the
     * calendar, and 2 is a calendar month. Day mode shows hourly trends and the realtime card; the
     * other two modes show daily trends.
     */
    private int timeType = 0;
    /**
     * Selects which series the trend chart plots: 0 enter, 1 exit, 2 pass. It is read directly in
     * listStatistic4Hour and listStatistic4HourBatch and handed to CustomerFlowTrendHandler for
     * daily data.
     */
    private int trendType = 0;

    /**
     * Inclusive query range as yyyy-MM-dd strings, passed unchanged to every statistic request; in
     * day mode both ends hold the same date.
     */
    private String startDay = "";
    private String endDay = "";
    /**
     * Month shown in the label and preset in YearMonthDialog, in yyyy-MM form. switchTimeType
     * fills it when month mode is entered, so it is already set before the month dialog can open
     * from that mode.
     */
    private String curMonth = "";

    /**
     * Range preselected in the week calendar picker, in epoch milliseconds. Both values at zero
     * means nothing has been seeded yet; onCalendarDateRange then sets them to 72 hours on either
     * side of now.
     */
    private long startTimeInMillis = 0;
    private long endTimeInMillis = 0;

    /**
     * Ranking adapter for types 0 and 1. switchType attaches it to the ranking RecyclerView, and
     * listStatistic4DayForRank replaces its rows.
     */
    private CustomerFlowRankAdapter customerFlowRankAdapter;
    /**
     * Daily rows from the latest non-empty listStatistic4Day reply. updateSalesAnalysisData reads
     * this field when the order count arrives, so the POS rates are computed against that reply.
     */
    private List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> customerFlowListStatisticDayModelList = new ArrayList<>();

    /**
     * Ranking adapter for type 2; switchType attaches it and listStatistic4DayBatchForRank fills
     * it.
     */
    private CustomerFlowRankBatchAdapter customerFlowRankBatchAdapter;
    /**
     * Daily batch rows from the latest non-empty listStatistic4DayBatch reply;
     * updateSalesAnalysisData reads them in type 2.
     */
    private List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> customerFlowStatisticDayBatchModelList = new ArrayList<>();

    /**
     * Reply of getSpaceList; in mode 1 its first entry becomes the selected store.
     */
    private List<SpaceConfigListModel.DataDTO.ListDTO> spaceList = new ArrayList<>();
    /**
     * Space configs reloaded before each ranking and used to add zero rows for stores the ranking
     * reply leaves out. The list keeps its previous value when a later space-config request fails
     * or answers non-200, and it becomes null if a 200 reply carries no list.
     */
    private List<SpaceConfigListModel.DataDTO.ListDTO> rankSpaceList = new ArrayList<>();

    /**
     * Ranking metric picked in DataTypeDialog (0, 1 or 2). It is pushed into both ranking adapters
     * and passed to CustomerFlowRankHandler on each ranking load.
     */
    private int dataType = 0;

    /**
     * true asks the ranking for its top rows and false for its bottom rows; set by the two ranking
     * buttons.
     */
    private boolean showTop5 = true;

    /**
     * Ids of the selected space configs as strings, sent with every statistic request. An empty
     * list means no store filter, which the screen labels as all stores. In mode 1 the list is
     * reset to the single id in configId whenever a store is chosen.
     */
    private List<String> configIds = new ArrayList<>();
    /**
     * Id of the single store used by the realtime requests and passed to RealTimeDataActivity;
     * switchCateg clears it when the screen returns to mode 0.
     */
    private String configId = "";

    /**
     * Shared yyyy-MM-dd formatter used by initData and the calendar picker; switchTimeType and
     * calculateRatio build local formatters with the same pattern instead.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    // 订单总数
    private int orderTotal = 0;

    /**
     * Each trend load (hour, hour batch, day, day batch) takes the next number; only the latest
     * one's answer draws the chart, so a late answer for a type or range the user left does not
     * replace the chart of the current one.
     */
    private int trendRequestSeq = 0;

    /**
     * Department ids of the selected stores, filled in the same order as configIds. getOrderData
     * sends them as List.toString text, for example [3, 7], or as an empty string when none are
     * selected.
     */
    private List<Integer> dept_ids = new ArrayList<>();

    /**
     * Only cleared in onDestroy; the table loaders build their rows in local variables of the same
     * name.
     */
    private List<List<String>> tableData = new ArrayList<>();

    /**
     * Copied from the chosen store in mode 1 and passed to the hourly methods of
     * CustomerFlowTableHandler; no mode 0 loader reads them.
     */
    private String bhStartTime = "";
    private String bhEndTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityCustomerFlowBinding initBinding() {
        return ActivityCustomerFlowBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets the first range to a single day before the base class continues, which matches the
     * initial timeType 0 and the day-style label.
     */
    @Override
    protected void initData() {
        // Both ends take the same DateUtil.getStartOfDay value, so the first query covers one day.
        startDay = DateUtil.getStartOfDay(sdf);
        endDay = DateUtil.getStartOfDay(sdf);

        binding.selectTimeTv.setText(startDay);

        binding.spaceName.setText(getString(R.string.common_store_all));
        // Mode 1 cannot query without a store, so getSpaceList chooses one and calls getData
        // itself. In mode 0 the first load is started from initViews instead.
        if (categ == 1) {
            getSpaceList();
        }
        super.initData();
    }

    @Override
    protected void initViews() {
        binding.commonTitle.centerText.setText(getString(R.string.corp_text_4));
        StatusBarUtil.setColor(CustomerFlowActivity.this, Color.parseColor("#FFFFFF"), 0);
        // Pairs the white status bar colour with light-status-bar styling through the two helper
        // calls.
        Utils.setAndroidNativeLightStatusBar(CustomerFlowActivity.this, true);
        // Keeps the returned loading dialog so onDestroy can dismiss it.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        // 初始化图表
        initTrendChart();
        // All four pie charts share one setup. The attribute loaders later fill chart1 with
        // gender, chart2 with age groups, chart3 with masks and chart4 with glasses.
        initPieChart(binding.customerFlowAttributes.chart1);
        initPieChart(binding.customerFlowAttributes.chart2);
        initPieChart(binding.customerFlowAttributes.chart3);
        initPieChart(binding.customerFlowAttributes.chart4);
        // 初始化门店排行RecyclerView
        initStoreRankRecyclerView();
        // Both tables get header columns for the current type before any data arrives; switchType
        // rebuilds them whenever the type changes.
        initTableView();
        initRealtimeTableView();
        initClickListeners();
        // Mode 0 loads straight away with no store filter, while mode 1 waits for getSpaceList,
        // started from initData, to pick a store.
        if (categ != 1) {
            getData();
        }
        super.initViews();
    }

    /**
     * Creates both ranking adapters once, with the same row layout, so switchType can swap them
     * without rebuilding anything. The type 0/1 adapter is attached first because type starts at
     * 0.
     */
    private void initStoreRankRecyclerView() {
        RecyclerView recyclerView = binding.customerFlowStoreRank.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // 关闭条目更新动画，避免闪烁
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // 创建 Adapter
        customerFlowRankAdapter = new CustomerFlowRankAdapter(R.layout.item_customer_flow_rank_list_view, customerFlowListStatisticDayModelList);

        // Shares the row layout of the day adapter; only the adapter class and its item type
        // differ.
        customerFlowRankBatchAdapter = new CustomerFlowRankBatchAdapter(R.layout.item_customer_flow_rank_list_view, customerFlowStatisticDayBatchModelList);

        // 默认设置 Adapter
        recyclerView.setAdapter(customerFlowRankAdapter);
    }

    /**
     * Wires every button once. Each handler updates the selection fields first and then calls the
     * matching loader, so the loader sees the new values.
     */
    private void initClickListeners() {
        // 返回
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // 今日客流相关
        binding.customerFlowOverview.notice.setOnClickListener(v -> {
            // Works out the previous-period and year-ago ranges for the current range and mode,
            // and shows all four dates in one message. If the calculation throws, for instance on
            // an unparsable date, the message without dates is shown instead.
            try {
                // 使用工具类计算时间范围
                CustomerFlowTimeHandler.TimeRange timeRange = CustomerFlowTimeHandler.calculateTimeRange(startDay, endDay, timeType);

                noticeDialog(getString(R.string.customer_flow_huanbi_tongbi, timeRange.lastStartDay, timeRange.lastEndDay, timeRange.yearAgoStartDay, timeRange.yearAgoEndDay));
            } catch (Exception e) {
                e.printStackTrace();
                noticeDialog(getString(R.string.customer_flow_huanbi_tongbi_none));
            }
        });

        // Shows the counting formula for the current type; a type outside 0 to 2 would leave the
        // message empty.
        binding.customerFlowOverview.notice1.setOnClickListener(v -> {
            String desc = "";
            switch (type) {
                case 0:
                    desc = getString(R.string.customer_flow_formula_person_time);
                    break;
                case 1:
                    desc = getString(R.string.customer_flow_formula_person_count);
                    break;
                case 2:
                    desc = getString(R.string.customer_flow_formula_batch);
                    break;
            }
            noticeDialog(desc);
        });

        // POS数据相关
        binding.salesAnalysis.notice.setOnClickListener(v -> noticeDialog(getString(R.string.customer_flow_formula_pos)));

        // 客流统计相关
        binding.customerFlowTotalData.notice1.setOnClickListener(v -> {
            // Same formula text as the overview card's notice1, shown here for the totals card.
            String desc = "";
            switch (type) {
                case 0:
                    desc = getString(R.string.customer_flow_formula_person_time);
                    break;
                case 1:
                    desc = getString(R.string.customer_flow_formula_person_count);
                    break;
                case 2:
                    desc = getString(R.string.customer_flow_formula_batch);
                    break;
            }
            noticeDialog(desc);
        });

        // Explains the rate shown in value5 of the totals card, which updateTotalData computes as
        // enter divided by total.
        binding.customerFlowTotalData.notice2.setOnClickListener(v -> {
            String desc = "";
            switch (type) {
                case 0:
                    desc = getString(R.string.customer_flow_formula_rate_time);
                    break;
                case 1:
                    desc = getString(R.string.customer_flow_formula_rate_count);
                    break;
                case 2:
                    desc = getString(R.string.customer_flow_formula_rate_batch);
                    break;
            }
            noticeDialog(desc);
        });

        // 选择门店
        binding.spaceNameLv.setOnClickListener(v -> {
            // 构建空间选择对话框
            SpaceSelectDialog spaceSelectDialog = new SpaceSelectDialog()
                    .setIsSingleSelect(categ == 0 ? false : true)
                    .setAllowEmptySelect(categ == 0 ? true : false)
                    .setOnSelectListener(new SpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onSpaceSelected(List<SpaceConfigListModel.DataDTO.ListDTO> selectedSpaces) {
                            // The dialog's result replaces the whole selection. configIds and
                            // dept_ids are rebuilt side by side, so position i in each list refers
                            // to the same store. In mode 0 the dialog allows several stores or
                            // none; in mode 1 it is set to single selection.
                            configIds.clear();
                            dept_ids.clear();
                            for (SpaceConfigListModel.DataDTO.ListDTO item : selectedSpaces) {
                                configIds.add(item.getId() + "");
                                dept_ids.add(item.getDept_id());
                            }

                            // get(0) assumes a non-empty selection, which
                            // setAllowEmptySelect(false) asks of the dialog in mode 1. The chosen
                            // store's own bh times are kept for the hourly tables.
                            if (categ == 1) {
                                configId = selectedSpaces.get(0).getId() + "";
                                bhStartTime = selectedSpaces.get(0).getBhStartTime();
                                bhEndTime = selectedSpaces.get(0).getBhEndTime();
                            }

                            // 设置显示文本
                            if (selectedSpaces.isEmpty()) {
                                // Label rule: no stores shows the all-stores text, one store shows
                                // its name, and more shows the count plus a unit, so three stores
                                // read 3 followed by common_text_store_unit.
                                binding.spaceName.setText(getString(R.string.common_store_all));
                            } else if (selectedSpaces.size() == 1) {
                                binding.spaceName.setText(selectedSpaces.get(0).getCorp_dept_space().getName());
                            } else {
                                binding.spaceName.setText(selectedSpaces.size() + getString(R.string.common_text_store_unit));
                            }

                            // Reloads everything for the new store filter while keeping the
                            // current type and period.
                            getData();
                        }

                        @Override
                        public void onCancel() {
                            // 对话框取消操作
                        }
                    });

            // 显示对话框
            spaceSelectDialog.showDialog(mContext, "");
        });

        // 实时数据相关
        binding.customerFlowRealtimeData.moreLv.setOnClickListener(v -> {
            // The realtime card appears only in day mode, so startDay alone identifies the day
            // handed over together with the store and type.
            Intent intent = new Intent(mContext, RealTimeDataActivity.class);
            intent.putExtra("day", startDay);
            intent.putExtra("configId", configId);
            intent.putExtra("type", type);
            startActivity(intent);
        });

        // 切换统计维度
        binding.switchBtn1.setOnClickListener(v -> {
            // Both mode tabs only set categ; switchCateg then resets type and period and decides
            // how to reload.
            categ = 0;
            switchCateg();
        });

        binding.switchBtn2.setOnClickListener(v -> {
            categ = 1;
            switchCateg();
        });

        // 切换类型
        binding.type1.setOnClickListener(v -> {
            // Each type button sets type before switchType, which restyles the screen and reloads.
            type = 0;
            switchType();
        });

        binding.type2.setOnClickListener(v -> {
            type = 1;
            switchType();
        });

        binding.type3.setOnClickListener(v -> {
            type = 2;
            switchType();
        });

        // 切换时间
        binding.dayTv.setOnClickListener(v -> {
            // Each period button sets timeType before switchTimeType recomputes the range around
            // today and reloads.
            timeType = 0;
            switchTimeType();
        });

        binding.weekTv.setOnClickListener(v -> {
            timeType = 1;
            switchTimeType();
        });
        binding.monthTv.setOnClickListener(v -> {
            timeType = 2;
            switchTimeType();
        });

        // 选择时间
        binding.selectTime.setOnClickListener(v -> {
            // The picker depends on the period: a single date, a free date range, or a year and
            // month.
            switch (timeType) {
                case 0:
                    DateDialog.show(mContext, startDay, getString(R.string.common_time), new DateDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelected(String selectedDate) {
                            // A picked day becomes a one-day range.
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
                    onCalendarDateRange();
                    break;
                case 2:
                    YearMonthDialog.show(mContext, curMonth, getString(R.string.common_time), new YearMonthDialog.OnYearMonthSelectedListener() {
                        @Override
                        public void onYearMonthSelected(String yearMonth) {
                            curMonth = yearMonth;  // 保存为 "yyyy-MM" 格式
                            binding.selectTimeTv.setText(curMonth);

                            try {
                                // 解析年月
                                SimpleDateFormat ymFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                                // Parsing yyyy-MM yields midnight on the 1st of that month; the
                                // explicit set of day 1 keeps the start on the 1st either way.
                                Date date = ymFormat.parse(yearMonth);

                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);

                                // 开始日期设为该月1号
                                calendar.set(Calendar.DAY_OF_MONTH, 1);
                                SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                startDay = fullFormat.format(calendar.getTime());

                                // 结束日期设为该月最后一天
                                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                                endDay = fullFormat.format(calendar.getTime());

                                // 调用相关方法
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

        // 客流趋势选择按钮
        binding.customerFlowTrend.type1.setOnClickListener(v -> {
            // Trend buttons change only the plotted series; they reload the trend without touching
            // the other cards.
            trendType = 0;
            switchTrendType();
        });

        binding.customerFlowTrend.type2.setOnClickListener(v -> {
            trendType = 1;
            switchTrendType();
        });

        binding.customerFlowTrend.type3.setOnClickListener(v -> {
            trendType = 2;
            switchTrendType();
        });

        // Rank
        binding.customerFlowStoreRank.moreRank.setOnClickListener(v -> {
            // The full ranking screen receives the current date range as its two extras.
            Intent intent = new Intent(mContext, CustomerFlowRankActivity.class);
            intent.putExtra("startDay", startDay);
            intent.putExtra("endDay", endDay);
            startActivity(intent);
        });

        binding.customerFlowStoreRank.type1.setOnClickListener(v -> {
            // Both ranking buttons restyle and then reload, so the adapters receive the new
            // showTop5 before any new rows arrive.
            showTop5 = true;
            updateStoreRankButtons();
            loadStoreRankData();
        });

        binding.customerFlowStoreRank.type2.setOnClickListener(v -> {
            showTop5 = false;
            updateStoreRankButtons();
            loadStoreRankData();
        });

        // Opens the metric picker with the current dataType; the chosen value is handled in
        // onSubmit.
        binding.customerFlowStoreRank.selectCateg.setOnClickListener(v -> DataTypeDialog.showDialog(mContext, dataType, 900, 3000, new DataTypeDialog.OnShowDialogListener() {
            @Override
            public void onSubmit(int data_type) {
                // The label combines the chosen metric with the current type's unit. The ranking is
                // loaded again, so its top or bottom rows are taken by the new dataType.
                dataType = data_type;

                // Metric and unit indices map to label strings; an unknown index leaves that half
                // of the label empty.
                String dataTypeText = "";
                switch (dataType) {
                    case 0:
                        dataTypeText = getString(R.string.mine_text_10);
                        break;
                    case 1:
                        dataTypeText = getString(R.string.common_text_124);
                        break;
                    case 2:
                        dataTypeText = getString(R.string.common_text_122);
                        break;
                }

                String customerFlowTypeText = "";
                switch (type) {
                    case 0:
                        customerFlowTypeText = getString(R.string.common_text_24);
                        break;
                    case 1:
                        customerFlowTypeText = getString(R.string.common_text_25);
                        break;
                    case 2:
                        customerFlowTypeText = getString(R.string.common_text_26);
                        break;
                }

                binding.customerFlowStoreRank.selectCateg.setText(dataTypeText + "(" + customerFlowTypeText + ")");

                loadStoreRankData();
            }
        }));
    }

    /**
     * One-button notice whose handlers do nothing for either outcome, so it only informs and
     * changes no state.
     */
    private void noticeDialog(String content) {
        CommonDialog.showCenterNoticeDialogOne(mContext, getString(R.string.remind), content, getString(R.string.submit), new CommonDialog.OnDialogActionListener() {
            @Override
            public void onSubmit() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Week-mode range picker. Selectable dates run from the month end twelve months back to the
     * month end twelve months ahead, and the picked range replaces startDay and endDay.
     */
    public void onCalendarDateRange() {
        CalendarPicker picker = new CalendarPicker(this);

        // 获取当前日期
        Date currentDate = new Date(System.currentTimeMillis());

        // 设置最小日期：当前月往前12个月的月末
        Calendar minCalendar = DateUtils.calendar(currentDate);
        // Twelve months back from today, then moved to that month's last day; from any day of a
        // month, the earliest selectable date is the last day of the same month a year earlier.
        minCalendar.add(Calendar.MONTH, -12); // 往前12个月
        minCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(minCalendar.getTime()));
        Date minimumDate = minCalendar.getTime();

        // 设置最大日期：当前月往后12个月的月末
        Calendar maxCalendar = DateUtils.calendar(currentDate);
        maxCalendar.setTime(currentDate); // 重置为当前日期
        maxCalendar.add(Calendar.MONTH, 12); // 往后12个月
        // Same steps forward: the latest selectable date is the last day of the month twelve
        // months ahead.
        maxCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(maxCalendar.getTime()));
        Date maximumDate = maxCalendar.getTime();

        // 设置可选日期范围
        picker.setRangeDate(minimumDate, maximumDate);

        // First opening only: with no stored range, preselect 72 hours on each side of now.
        if (startTimeInMillis == 0 && endTimeInMillis == 0) {
            // The 72L keeps the product in long arithmetic; 72 hours is 259,200,000 milliseconds.
            startTimeInMillis = currentDate.getTime() - 72L * 60 * 60 * 1000;
            endTimeInMillis = currentDate.getTime() + 72L * 60 * 60 * 1000;
        }

        picker.setSelectedDate(startTimeInMillis, endTimeInMillis);
        picker.setColorScheme(new ColorScheme()
                .daySelectBackgroundColor(Color.parseColor("#4C89FF"))
                .dayStressTextColor(Color.parseColor("#CADCFF")));
        picker.setTitle(getString(R.string.patrol_date));
        picker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date start, Date end) {
                // The picked ends are formatted with the shared sdf and shown as start, the range
                // word, end.
                startDay = sdf.format(start);
                endDay = sdf.format(end);
                binding.selectTimeTv.setText(startDay + " " + getString(R.string.common_text_157) + " " + endDay);

                // 获取数据
                getData();
            }
        });
        picker.show();
    }

    /**
     * Mode switch: restyles the two mode tabs, shows the matching container, resets type and
     * period to 0, and reloads in the way the new mode needs.
     */
    private void switchCateg() {
        // 更新切换按钮状态
        binding.switchIcon1.setVisibility(categ == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.switchIcon2.setVisibility(categ == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.switchTv1.setTextColor(Color.parseColor(categ == 0 ? "#00A9FE" : "#333333"));
        binding.switchTv2.setTextColor(Color.parseColor(categ == 0 ? "#333333" : "#00A9FE"));

        binding.categView1.setVisibility(categ == 0 ? View.VISIBLE : View.GONE);
        binding.categView2.setVisibility(categ == 0 ? View.GONE : View.VISIBLE);

        // 重置类型和时间选择
        type = 0;
        timeType = 0;

        // 更新UI显示
        switchType(false);
        switchTimeType(false);

        // 根据类别加载不同数据
        if (categ == 0) {
            // 按门店统计，显示所有门店数据
            configId = "";
            configIds.clear();
            dept_ids.clear();

            binding.spaceName.setText(getString(R.string.common_store_all));

            getData();
        } else {
            // 按时间统计，默认选中第一个门店
            getSpaceList();
        }
    }

    /**
     * Applies type to the type buttons, card titles and units, the attribute and batch sections,
     * both table headers and the ranking adapter. Passing isShow false lets callers restyle
     * without loading.
     */
    private void switchType(boolean isShow) {
        // 更新类型按钮状态
        binding.type2.setBackgroundResource(type == 1 ? R.drawable.bg_00a9fe_50 : R.drawable.bg_ffffff_50);
        binding.type3.setBackgroundResource(type == 2 ? R.drawable.bg_00a9fe_50 : R.drawable.bg_ffffff_50);
        binding.type1.setBackgroundResource(type == 0 ? R.drawable.bg_00a9fe_50 : R.drawable.bg_ffffff_50);

        binding.type2.setTextColor(Color.parseColor(type == 1 ? "#ffffff" : "#333333"));
        binding.type3.setTextColor(Color.parseColor(type == 2 ? "#ffffff" : "#333333"));
        binding.type1.setTextColor(Color.parseColor(type == 0 ? "#ffffff" : "#333333"));

        // 实时客流
        binding.customerFlowRealtimeDataView.setVisibility(timeType == 0 ? View.VISIBLE : View.GONE);
        // 批次数据
        binding.customerFlowBatchDataView.setVisibility(View.GONE);

        switch (type) {
            case 0: // 人次
                binding.customerFlowOverview.title1.setText(getString(R.string.common_text_111));
                binding.customerFlowOverview.title2.setText(getString(R.string.common_text_114));
                binding.customerFlowOverview.title3.setText(getString(R.string.common_text_115));
                binding.customerFlowOverview.title4.setText(getString(R.string.common_text_116));
                binding.customerFlowOverview.unit1.setText(getString(R.string.common_text_24));
                binding.customerFlowOverview.unit2.setText(getString(R.string.common_text_24));
                binding.customerFlowOverview.unit3.setText(getString(R.string.common_text_24));
                binding.customerFlowOverview.unit4.setText(getString(R.string.common_text_24));
                // 属性统计
                binding.customerFlowAttributesView.setVisibility(View.GONE);
                // 客流统计
                binding.customerFlowTotalData.title1.setText(getString(R.string.common_text_111));
                binding.customerFlowTotalData.unit1.setText(getString(R.string.common_text_24));
                binding.customerFlowTotalData.title2.setText(getString(R.string.common_text_114));
                binding.customerFlowTotalData.unit2.setText(getString(R.string.common_text_24));
                binding.customerFlowTotalData.title3.setText(getString(R.string.common_text_115));
                binding.customerFlowTotalData.unit3.setText(getString(R.string.common_text_24));
                binding.customerFlowTotalData.title4.setText(getString(R.string.common_text_116));
                binding.customerFlowTotalData.unit4.setText(getString(R.string.common_text_24));

                // 适配器
                binding.customerFlowStoreRank.recyclerView.setAdapter(customerFlowRankAdapter);
                break;

            case 1: // 人数
                binding.customerFlowOverview.title1.setText(getString(R.string.common_text_121));
                binding.customerFlowOverview.title2.setText(getString(R.string.common_text_enter_person));
                binding.customerFlowOverview.title3.setText(getString(R.string.common_text_leave_person));
                binding.customerFlowOverview.title4.setText(getString(R.string.common_text_pass_person));
                binding.customerFlowOverview.unit1.setText(getString(R.string.common_text_25));
                binding.customerFlowOverview.unit2.setText(getString(R.string.common_text_25));
                binding.customerFlowOverview.unit3.setText(getString(R.string.common_text_25));
                binding.customerFlowOverview.unit4.setText(getString(R.string.common_text_25));
                // 属性统计
                binding.customerFlowAttributesView.setVisibility(View.VISIBLE);

                // 客流统计
                binding.customerFlowTotalData.title1.setText(getString(R.string.common_text_121));
                binding.customerFlowTotalData.unit1.setText(getString(R.string.common_text_25));
                binding.customerFlowTotalData.title2.setText(getString(R.string.common_text_enter_person));
                binding.customerFlowTotalData.unit2.setText(getString(R.string.common_text_25));
                binding.customerFlowTotalData.title3.setText(getString(R.string.common_text_leave_person));
                binding.customerFlowTotalData.unit3.setText(getString(R.string.common_text_25));
                binding.customerFlowTotalData.title4.setText(getString(R.string.common_text_pass_person));
                binding.customerFlowTotalData.unit4.setText(getString(R.string.common_text_25));

                // 适配器
                binding.customerFlowStoreRank.recyclerView.setAdapter(customerFlowRankAdapter);
                break;

            case 2: // 批次
                binding.customerFlowOverview.title1.setText(getString(R.string.common_text_batch_all));
                binding.customerFlowOverview.title2.setText(getString(R.string.common_text_batch_enter));
                binding.customerFlowOverview.title3.setText(getString(R.string.common_text_batch_leave));
                binding.customerFlowOverview.title4.setText(getString(R.string.common_text_batch_pass));
                binding.customerFlowOverview.unit1.setText(getString(R.string.common_text_26));
                binding.customerFlowOverview.unit2.setText(getString(R.string.common_text_26));
                binding.customerFlowOverview.unit3.setText(getString(R.string.common_text_26));
                binding.customerFlowOverview.unit4.setText(getString(R.string.common_text_26));
                // 属性统计
                binding.customerFlowAttributesView.setVisibility(View.GONE);
                // 客流统计
                binding.customerFlowTotalData.title1.setText(getString(R.string.common_text_batch_all));
                binding.customerFlowTotalData.unit1.setText(getString(R.string.common_text_26));
                binding.customerFlowTotalData.title2.setText(getString(R.string.common_text_batch_enter));
                binding.customerFlowTotalData.unit2.setText(getString(R.string.common_text_26));
                binding.customerFlowTotalData.title3.setText(getString(R.string.common_text_batch_leave));
                binding.customerFlowTotalData.unit3.setText(getString(R.string.common_text_26));
                binding.customerFlowTotalData.title4.setText(getString(R.string.common_text_batch_pass));
                binding.customerFlowTotalData.unit4.setText(getString(R.string.common_text_26));
                // 批次数据
                binding.customerFlowBatchDataView.setVisibility(View.VISIBLE);

                // 适配器
                binding.customerFlowStoreRank.recyclerView.setAdapter(customerFlowRankBatchAdapter);
                break;
        }

        // The search table and the realtime table both take their columns from type, so both are
        // rebuilt here.
        updateTableHeader();

        initRealtimeTableView();

        // 加载对应类型数据
        if (isShow) {
            // Loads for the new type with the current period and store filter.
            getData();
        }
    }

    private void switchType() {
        // Button entry point: restyle and load in one step.
        switchType(true);
    }

    /**
     * Applies timeType: restyles the period buttons, shows the realtime section only for a single
     * day, and recomputes startDay and endDay around today's date. Passing isShow false skips
     * loading.
     */
    private void switchTimeType(boolean isShow) {
        // 更新时间按钮状态
        binding.weekTv.setBackgroundResource(timeType == 1 ? R.drawable.bg_00a9fe_5 : R.drawable.bg_ffffff);
        binding.monthTv.setBackgroundResource(timeType == 2 ? R.drawable.bg_00a9fe_5 : R.drawable.bg_ffffff);
        binding.dayTv.setBackgroundResource(timeType == 0 ? R.drawable.bg_00a9fe_5 : R.drawable.bg_ffffff);

        binding.weekTv.setTextColor(Color.parseColor(timeType == 1 ? "#ffffff" : "#333333"));
        binding.monthTv.setTextColor(Color.parseColor(timeType == 2 ? "#ffffff" : "#333333"));
        binding.dayTv.setTextColor(Color.parseColor(timeType == 0 ? "#ffffff" : "#333333"));

        Calendar calendar = Calendar.getInstance();
        // Local formatter with the same pattern as the field.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // 实时客流
        binding.customerFlowRealtimeDataView.setVisibility(timeType == 0 ? View.VISIBLE : View.GONE);

        // 根据时间类别更新日期范围
        switch (timeType) {
            case 0: // 日
                // Day: today for both ends, matching the single-date label.
                startDay = endDay = sdf.format(calendar.getTime());
                binding.selectTimeTv.setText(startDay);
                break;
            case 1: // 周
                // 设置为本周
                int currentDay = calendar.get(Calendar.DAY_OF_WEEK);
                int daysToSubtract = currentDay == Calendar.SUNDAY ? 6 : currentDay - Calendar.MONDAY;
                calendar.add(Calendar.DAY_OF_YEAR, -daysToSubtract); // 本周一

                startDay = sdf.format(calendar.getTime());

                // Six days after Monday is Sunday, giving a seven-day inclusive range.
                calendar.add(Calendar.DAY_OF_YEAR, 6); // 本周日
                endDay = sdf.format(calendar.getTime());

                binding.selectTimeTv.setText(startDay + " " + getString(R.string.common_text_157) + " " + endDay);
                break;
            case 2: // 月
                // 设置为本月
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                startDay = sdf.format(calendar.getTime());

                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                endDay = sdf.format(calendar.getTime());

                curMonth = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(calendar.getTime());

                binding.selectTimeTv.setText(curMonth);
                break;
        }

        if (isShow) {
            // 加载数据
            getData();
            // In mode 0 getData has already started trend loads; this extra load takes a newer
            // trendRequestSeq number, so only its reply draws the chart.
            loadTrendData();
        }
    }

    private void switchTimeType() {
        switchTimeType(true);
    }

    /**
     * Changes only the plotted series and reloads the trend for it. In mode 1 loadTrendData does
     * nothing, so these buttons only restyle.
     */
    private void switchTrendType() {
        // 更新趋势按钮状态
        binding.customerFlowTrend.type2.setBackgroundResource(trendType == 1 ? R.drawable.bg_00a9fe_5 : R.drawable.bg_f8f8f8);
        binding.customerFlowTrend.type3.setBackgroundResource(trendType == 2 ? R.drawable.bg_00a9fe_5 : R.drawable.bg_f8f8f8);
        binding.customerFlowTrend.type1.setBackgroundResource(trendType == 0 ? R.drawable.bg_00a9fe_5 : R.drawable.bg_f8f8f8);

        binding.customerFlowTrend.type2.setTextColor(Color.parseColor(trendType == 1 ? "#ffffff" : "#333333"));
        binding.customerFlowTrend.type3.setTextColor(Color.parseColor(trendType == 2 ? "#ffffff" : "#333333"));
        binding.customerFlowTrend.type1.setTextColor(Color.parseColor(trendType == 0 ? "#ffffff" : "#333333"));

        // 加载趋势数据并更新图表
        loadTrendData();
    }

    /**
     * Highlights the top or bottom button according to showTop5.
     */
    private void updateStoreRankButtons() {
        // 更新门店排名按钮状态
        binding.customerFlowStoreRank.type1.setBackgroundResource(showTop5 ? R.drawable.bg_00a9fe_5 : R.drawable.bg_f8f8f8);
        binding.customerFlowStoreRank.type2.setBackgroundResource(!showTop5 ? R.drawable.bg_00a9fe_5 : R.drawable.bg_f8f8f8);

        binding.customerFlowStoreRank.type1.setTextColor(Color.parseColor(showTop5 ? "#ffffff" : "#333333"));
        binding.customerFlowStoreRank.type2.setTextColor(Color.parseColor(showTop5 ? "#333333" : "#ffffff"));
    }

    /**
     * One-time chart setup. The axis maximum, label formatter and data are set by each reply.
     */
    private void initTrendChart() {
        LineChart chart = binding.customerFlowTrend.chart;
        chart.setDragEnabled(true);  // 允许拖拽
        chart.setScaleEnabled(true); // 允许缩放
        chart.setPinchZoom(true);    // 允许双指缩放

        // Legend off, as the chart carries a single unnamed series.
        chart.getLegend().setEnabled(false);

        // 设置各方向的偏移量
        chart.setExtraLeftOffset(10f);
        chart.setExtraRightOffset(10f);
        chart.setExtraTopOffset(10f);
        chart.setExtraBottomOffset(10f);

        // 设置图表描述
        Description description = chart.getDescription();
        description.setEnabled(false);

        // 设置X轴样式
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis labels on whole indices, which match the integer x of each
        // entry.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.parseColor("#E0E0E0"));
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setTextSize(12f);

        // 设置左Y轴样式
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#F5F5F5"));
        leftAxis.setAxisLineColor(Color.parseColor("#E0E0E0"));
        // The y axis starts at 0; each reply sets only the maximum.
        leftAxis.setAxisMinimum(0);
        leftAxis.setTextColor(Color.parseColor("#666666"));
        leftAxis.setTextSize(12f);

        // 隐藏右Y轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // 设置图表样式
        chart.setNoDataText(getString(R.string.evaluate_none));
        chart.setNoDataTextColor(Color.parseColor("#999999"));
        // animateXY runs only here; later data is shown through setData and invalidate.
        chart.animateXY(1000, 1000);
    }

    /**
     * Shared look for the four attribute pies; data and colours come from the attribute loaders.
     */
    private void initPieChart(PieChart pieChart) {
        // 基础配置
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        // 设置描述
        pieChart.getDescription().setEnabled(false);

        // 设置中心文本
        pieChart.setCenterText("");
        pieChart.setCenterTextSize(14f);

        pieChart.getLegend().setEnabled(false);

        // 设置样式
        pieChart.setNoDataText(getString(R.string.evaluate_none));
        pieChart.setNoDataTextColor(Color.parseColor("#999999"));
        pieChart.animateY(1000);
    }

    /**
     * Trend loader, active in mode 0 only. type picks batch or non-batch endpoints and timeType
     * picks hourly or daily data; the daily replies draw the chart inside listStatistic4Day and
     * listStatistic4DayBatch.
     */
    private void loadTrendData() {
        // 只在按门店统计模式下加载图表数据
        if (categ == 0) {
            if (type == 2) {
                if (timeType == 0) {
                    listStatistic4HourBatch();
                } else {
                    listStatistic4DayBatch();
                }
            } else {
                if (timeType == 0) {
                    listStatistic4Hour();
                } else {
                    listStatistic4Day();
                }
            }
        }
    }

    /**
     * Central reload for the current mode, type, period and stores. Mode 0 fills the overview,
     * comparisons, attributes, hourly trend and ranking; mode 1 fills ranking, totals, realtime
     * and the table. The requests run in parallel and can finish in any order.
     */
    private void getData() {
        if (categ == 0) {
            // Daily overview for types 0 and 1, batch overview for type 2; both also store the
            // rows used by the POS figures.
            if (type == 0 || type == 1) {
                listStatistic4Day();
            } else if (type == 2) {
                listStatistic4DayBatch();
            }

            // Attribute breakdowns exist only for type 1, where switchType makes their section
            // visible.
            if (type == 1) {
                listStatistic4DayAgegroup();
                listStatistic4DayGender();
                listStatistic4DayGlass();
                listStatistic4DayMask();
            }

            // Hourly trend only in day mode; in week or month mode the daily reply above draws the
            // trend itself.
            if (timeType == 0) {
                if (type == 0 || type == 1) {
                    listStatistic4Hour();
                } else if (type == 2) {
                    listStatistic4HourBatch();
                }
            }

            // The ranking uses the same stores and range as the other cards.
            loadStoreRankData();
        } else {
            // Mode 1 has no overview card; its cards come from these four loaders.
            loadStoreRankData();
            loadTotalData();
            loadRealtimeData();
            loadTableData();
        }
    }

    /**
     * Pushes dataType and showTop5 into both adapters before any rows are set, then reloads the
     * space configs, whose callback starts the ranking request for the current type.
     */
    private void loadStoreRankData() {
        // 更新Adapter的dataType
        customerFlowRankAdapter.setDataType(dataType);
        customerFlowRankBatchAdapter.setDataType(dataType);
        customerFlowRankAdapter.setShowTop5(showTop5);
        customerFlowRankBatchAdapter.setShowTop5(showTop5);

        // 加载门店排名数据
        getSpaceListForRank();
    }

    private void initTableView() {
        updateTableHeader();
    }

    /**
     * Rebuilds the search table's header for type: a time column followed by four count columns.
     * The existing header list is emptied through reflection on the private headerItems field.
     * getDeclaredField looks only at the table view's own class, so if the lookup or cast fails
     * the exception is printed and the earlier headers are not cleared.
     */
    private void updateTableHeader() {
        // 通过反射清空表格已有的列头
        try {
            Field field = binding.customerFlowSearchTimeData.tableView.getClass().getDeclaredField("headerItems");
            field.setAccessible(true);
            List<?> headerItems = (List<?>) field.get(binding.customerFlowSearchTimeData.tableView);
            headerItems.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 添加时间列
        binding.customerFlowSearchTimeData.tableView.addHeaderItem(getString(R.string.common_time_10), 280, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));

        // 根据类型添加不同的列头
        switch (type) {
            case 0: // 人次
                binding.customerFlowSearchTimeData.tableView.addHeaderItem(getString(R.string.common_text_111), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowSearchTimeData.tableView.addHeaderItem(getString(R.string.common_text_114), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowSearchTimeData.tableView.addHeaderItem(getString(R.string.common_text_115), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowSearchTimeData.tableView.addHeaderItem(getString(R.string.common_text_116), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                break;
            case 1: // 人数
                binding.customerFlowSearchTimeData.tableView.addHeaderItem(getString(R.string.common_text_121), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowSearchTimeData.tableView.addHeaderItem(getString(R.string.common_text_enter_person), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowSearchTimeData.tableView.addHeaderItem(getString(R.string.common_text_leave_person), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowSearchTimeData.tableView.addHeaderItem(getString(R.string.common_text_pass_person), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                break;
            case 2: // 批次
                binding.customerFlowSearchTimeData.tableView.addHeaderItem(getString(R.string.common_text_batch_all), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowSearchTimeData.tableView.addHeaderItem(getString(R.string.common_text_batch_enter), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowSearchTimeData.tableView.addHeaderItem(getString(R.string.common_text_batch_leave), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowSearchTimeData.tableView.addHeaderItem(getString(R.string.common_text_batch_pass), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                break;
        }
    }

    // 加载表格数据
    private void loadTableData() {
        // Titles the table by period, then in mode 1 loads hourly rows for a day or daily rows for
        // a week or month, using batch or non-batch data according to type.
        switch (timeType) {
            case 0:
                binding.customerFlowSearchTimeData.title.setText(getString(R.string.common_text_117));
                break;
            case 1:
                binding.customerFlowSearchTimeData.title.setText(getString(R.string.common_text_week_data));
                break;
            case 2:
                binding.customerFlowSearchTimeData.title.setText(getString(R.string.common_text_month_data));
                break;
        }

        if (categ == 1) {
            if (type == 2) {
                if (timeType == 0) {
                    listStatistic4HourBatchForTable();
                } else {
                    listStatistic4DayBatchForTable();
                }
            } else {
                if (timeType == 0) {
                    listStatistic4HourForTable();
                } else {
                    listStatistic4DayForTable();
                }
            }
        }
    }

    private void loadTotalData() {
        // Totals card for mode 1: batch or not by type, with the hourly source for a day and the
        // daily source otherwise. The batch variants also fill the batch bucket card.
        if (categ == 1) {
            if (type == 2) {
                if (timeType == 0) {
                    listStatistic4HourBatchForTotal();
                } else {
                    listStatistic4DayBatchForTotal();
                }
            } else {
                if (timeType == 0) {
                    listStatistic4HourForTotal();
                } else {
                    listStatistic4DayForTotal();
                }
            }
        }
    }

    /**
     * Same header rebuild as updateTableHeader, applied to the realtime table, plus a trailing
     * device column.
     */
    private void initRealtimeTableView() {
        // 通过反射清空表格已有的列头
        try {
            Field field = binding.customerFlowRealtimeData.tableView.getClass().getDeclaredField("headerItems");
            field.setAccessible(true);
            List<?> headerItems = (List<?>) field.get(binding.customerFlowRealtimeData.tableView);
            headerItems.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 添加时间列
        binding.customerFlowRealtimeData.tableView.addHeaderItem(getString(R.string.common_time_10), 280, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));

        // 根据类型添加不同的列头
        switch (type) {
            case 0: // 人次
                binding.customerFlowRealtimeData.tableView.addHeaderItem(getString(R.string.common_text_111), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowRealtimeData.tableView.addHeaderItem(getString(R.string.common_text_114), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowRealtimeData.tableView.addHeaderItem(getString(R.string.common_text_115), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowRealtimeData.tableView.addHeaderItem(getString(R.string.common_text_116), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                break;
            case 1: // 人数
                binding.customerFlowRealtimeData.tableView.addHeaderItem(getString(R.string.common_text_121), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowRealtimeData.tableView.addHeaderItem(getString(R.string.common_text_enter_person), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowRealtimeData.tableView.addHeaderItem(getString(R.string.common_text_leave_person), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowRealtimeData.tableView.addHeaderItem(getString(R.string.common_text_pass_person), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                break;
            case 2: // 批次
                binding.customerFlowRealtimeData.tableView.addHeaderItem(getString(R.string.common_text_batch_all), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowRealtimeData.tableView.addHeaderItem(getString(R.string.common_text_batch_enter), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowRealtimeData.tableView.addHeaderItem(getString(R.string.common_text_batch_leave), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.customerFlowRealtimeData.tableView.addHeaderItem(getString(R.string.common_text_batch_pass), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                break;
        }

        // The device column is added after the four counts for every type.
        binding.customerFlowRealtimeData.tableView.addHeaderItem(getString(R.string.spotcheck_name_device), 400, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
    }

    /**
     * Realtime rows only for mode 1 in day mode, with type 2 reading batch records. Outside day
     * mode the section is hidden.
     */
    private void loadRealtimeData() {
        if (categ == 1) {
            if (timeType == 0) {
                if (type == 0 || type == 1) {
                    listRecordRealtimeAction();
                } else if (type == 2) {
                    listRecordBatchAction();
                }
            } else {
                binding.customerFlowRealtimeDataView.setVisibility(View.GONE);
            }
        }
    }

    private void listStatistic4DayForTotal() {
        // Mode 1 totals from daily rows; the summing rule for type lives in
        // CustomerFlowTotalHandler.calculateTotalData. A failure or non-200 reply leaves the
        // previous figures in place.
        CustomerFlowService.listStatistic4Day(startDay, endDay, null, null, null, configIds, new CustomerFlowService.listStatistic4DayCallback() {
            @Override
            public void onSuccess(CustomerFlowListStatisticDayModel model) {
                try {
                    // A null code makes equals throw inside the try, which only prints the error
                    // and leaves the card unchanged.
                    if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null) {
                        // 使用工具类计算总数据
                        CustomerFlowTotalHandler.TotalData totalData = CustomerFlowTotalHandler.calculateTotalData(model, type);

                        // 更新UI
                        updateTotalData(totalData.total, totalData.enter, totalData.exit, totalData.pass);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    private void listStatistic4DayBatchForTotal() {
        // Mode 1 batch totals from daily batch rows, plus the batch bucket card in week and month
        // mode.
        CustomerFlowService.listStatistic4DayBatchAction(startDay, endDay, null, null, null, null, configIds, new CustomerFlowService.listStatistic4DayBatchActionCallback() {
            @Override
            public void onSuccess(CustomerFlowStatisticDayBatchModel model) {
                try {
                    if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null) {
                        // 使用工具类计算总数据
                        CustomerFlowTotalHandler.TotalData totalData = CustomerFlowTotalHandler.calculateBatchTotalData(model);

                        // 更新UI
                        updateTotalData(totalData.total, totalData.enter, totalData.exit, totalData.pass);

                        // 批次统计
                        if (categ == 1 && timeType != 0) {
                            // The daily batch source fills the buckets only outside day mode,
                            // while listStatistic4HourBatchForTotal fills them in day mode, so one
                            // load writes the buckets per refresh.
                            CustomerFlowBatchDataHandler.BatchData batchData = CustomerFlowBatchDataHandler.calculateDayBatchData(model);

                            // value1 to value6 take buckets 1 to 5 and the N bucket, each with the
                            // batch unit appended.
                            binding.customerFlowBatchData.value1.setText(batchData.batchNum1 + getString(R.string.common_text_batch_unit));
                            binding.customerFlowBatchData.value2.setText(batchData.batchNum2 + getString(R.string.common_text_batch_unit));
                            binding.customerFlowBatchData.value3.setText(batchData.batchNum3 + getString(R.string.common_text_batch_unit));
                            binding.customerFlowBatchData.value4.setText(batchData.batchNum4 + getString(R.string.common_text_batch_unit));
                            binding.customerFlowBatchData.value5.setText(batchData.batchNum5 + getString(R.string.common_text_batch_unit));
                            binding.customerFlowBatchData.value6.setText(batchData.batchNumN + getString(R.string.common_text_batch_unit));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * Writes the totals card. value5 is enter as a share of total with one decimal: enter 45 of
     * total 60 gives 75.0%, and a total of 0 shows 0.0% instead of dividing by zero.
     */
    private void updateTotalData(int total, int enter, int exit, int pass) {
        binding.customerFlowTotalData.value1.setText(total + "");
        binding.customerFlowTotalData.value2.setText(enter + "");
        binding.customerFlowTotalData.value3.setText(exit + "");
        binding.customerFlowTotalData.value4.setText(pass + "");

        double ratio = 0;
        if (total > 0) {
            ratio = ((double) enter / total) * 100;
        }

        // String.format uses the default locale, so the decimal separator follows the device
        // language.
        binding.customerFlowTotalData.value5.setText(String.format("%.1f%%", ratio));
    }

    private void listStatistic4HourForTotal() {
        // Mode 1 day totals from hourly rows: raw counts for type 0 and de-duplicated counts
        // otherwise, with null fields skipped.
        CustomerFlowService.listStatistic4HourAction(startDay, endDay, null, null, configIds, new CustomerFlowService.listStatistic4HourActionCallback() {
            @Override
            public void onSuccess(CustomerFlowStatisticHourModel model) {
                try {
                    if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null) {
                        int totalEnter = 0, totalExit = 0, totalPass = 0;

                        for (CustomerFlowStatisticHourModel.DataDTO.ListDTO item : model.getData().getList()) {
                            if (type == 0) {
                                if (item.getEnter() != null) totalEnter += item.getEnter();
                                if (item.getExit() != null) totalExit += item.getExit();
                                if (item.getPass() != null) totalPass += item.getPass();
                            } else {
                                if (item.getDeDuplicateEnter() != null)
                                    totalEnter += item.getDeDuplicateEnter();
                                if (item.getDeDuplicateExit() != null)
                                    totalExit += item.getDeDuplicateExit();
                                if (item.getDeDuplicatePass() != null)
                                    totalPass += item.getDeDuplicatePass();
                            }
                        }

                        // Total is enter plus pass and leaves exit out: enter 40, exit 30 and pass
                        // 15 give 55.
                        int total = totalEnter + totalPass;

                        updateTotalData(total, totalEnter, totalExit, totalPass);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    private void listStatistic4HourBatchForTotal() {
        // Batch rows are tagged by getType: 0 enter, 1 exit, 2 pass. Rows of any other type are
        // ignored, and rows with a null batch_num add nothing.
        CustomerFlowService.listStatistic4HourBatchAction(startDay, endDay, null, null, null, configIds, new CustomerFlowService.listStatistic4HourBatchActionCallback() {
            @Override
            public void onSuccess(CustomerFlowStatisticHourBatchModel model) {
                try {
                    if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null) {
                        int totalEnter = 0, totalExit = 0, totalPass = 0;

                        for (CustomerFlowStatisticHourBatchModel.DataDTO.ListDTO item : model.getData().getList()) {

                            if (item.getType() == 0) {
                                // 进
                                if (item.getBatch_num() != null) totalEnter += item.getBatch_num();
                            }

                            if (item.getType() == 1) {
                                // 出
                                if (item.getBatch_num() != null) totalExit += item.getBatch_num();
                            }

                            if (item.getType() == 2) {
                                // 过
                                if (item.getBatch_num() != null) totalPass += item.getBatch_num();
                            }
                        }

                        // Same total rule as the non-batch path: enter plus pass.
                        int total = totalEnter + totalPass;

                        updateTotalData(total, totalEnter, totalExit, totalPass);

                        // 批次统计
                        if (categ == 1 && timeType == 0) {
                            // Hourly batch buckets fill the batch card only in day mode; this is
                            // the counterpart of the daily branch in
                            // listStatistic4DayBatchForTotal.
                            CustomerFlowBatchDataHandler.BatchData batchData = CustomerFlowBatchDataHandler.calculateHourBatchData(model);

                            binding.customerFlowBatchData.value1.setText(batchData.batchNum1 + getString(R.string.common_text_batch_unit));
                            binding.customerFlowBatchData.value2.setText(batchData.batchNum2 + getString(R.string.common_text_batch_unit));
                            binding.customerFlowBatchData.value3.setText(batchData.batchNum3 + getString(R.string.common_text_batch_unit));
                            binding.customerFlowBatchData.value4.setText(batchData.batchNum4 + getString(R.string.common_text_batch_unit));
                            binding.customerFlowBatchData.value5.setText(batchData.batchNum5 + getString(R.string.common_text_batch_unit));
                            binding.customerFlowBatchData.value6.setText(batchData.batchNumN + getString(R.string.common_text_batch_unit));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * Mode 1 day table: hourly rows shaped by CustomerFlowTableHandler from type and the store's
     * bh times. A failure or non-200 reply keeps the previous table.
     */
    private void listStatistic4HourForTable() {
        // 获取小时数据用于表格
        CustomerFlowService.listStatistic4HourAction(startDay, endDay, null, null, configIds, new CustomerFlowService.listStatistic4HourActionCallback() {
            @Override
            public void onSuccess(CustomerFlowStatisticHourModel model) {
                try {
                    if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null) {

                        // 使用工具类处理小时表格数据
                        List<List<String>> tableData = CustomerFlowTableHandler.processHourTableData(model, type, bhStartTime, bhEndTime);

                        binding.customerFlowSearchTimeData.tableView.setTableData(tableData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * Mode 1 week or month table built from daily rows, with timeType and type passed to the
     * handler.
     */
    private void listStatistic4DayForTable() {
        // 获取天数据用于表格
        CustomerFlowService.listStatistic4Day(startDay, endDay, null, null, null, configIds, new CustomerFlowService.listStatistic4DayCallback() {
            @Override
            public void onSuccess(CustomerFlowListStatisticDayModel model) {
                try {
                    if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null) {

                        // 使用工具类处理天表格数据
                        List<List<String>> tableData = CustomerFlowTableHandler.processDayTableData(model, timeType, type);

                        // Logs the built rows as JSON at error level under this tag.
                        Log.e("listStatistic4DayForRank", new Gson().toJson(tableData));

                        binding.customerFlowSearchTimeData.tableView.setTableData(tableData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * Batch variant of the hourly table; only the bh times are passed to the handler, not type.
     */
    private void listStatistic4HourBatchForTable() {
        // 获取小时批次数据用于表格
        CustomerFlowService.listStatistic4HourBatchAction(startDay, endDay, null, null, null, configIds, new CustomerFlowService.listStatistic4HourBatchActionCallback() {
            @Override
            public void onSuccess(CustomerFlowStatisticHourBatchModel model) {
                try {
                    if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null) {

                        // 使用工具类处理批次小时表格数据
                        List<List<String>> tableData = CustomerFlowTableHandler.processBatchHourTableData(model, bhStartTime, bhEndTime);

                        binding.customerFlowSearchTimeData.tableView.setTableData(tableData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * Batch variant of the daily table, with timeType passed to the handler.
     */
    private void listStatistic4DayBatchForTable() {
        // 获取天批次数据用于表格
        CustomerFlowService.listStatistic4DayBatchAction(startDay, endDay, null, null, null, null, configIds, new CustomerFlowService.listStatistic4DayBatchActionCallback() {
            @Override
            public void onSuccess(CustomerFlowStatisticDayBatchModel model) {
                try {
                    if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null) {

                        // 使用工具类处理批次天表格数据
                        List<List<String>> tableData = CustomerFlowTableHandler.processBatchDayTableData(model, timeType);

                        binding.customerFlowSearchTimeData.tableView.setTableData(tableData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * Fetches the POS order count for the range and the selected departments, then recomputes the
     * POS rates. It is started from the overview replies after they store their rows, so the rows
     * it relies on are already set.
     */
    private void getOrderData() {
        // An empty dept_ids sends an empty string, otherwise List.toString text such as [3, 7].
        String deptIds = dept_ids.size() > 0 ? dept_ids.toString() : "";
        CustomerFlowService.posOrderRecordList(startDay, endDay, "", 0, deptIds, "", -1, -1, -1, -1, "", "", 1, 1, 10, new PosService.posOrderRecordListCallback() {
            @Override
            public void onSuccess(PosOrderRecordListModel model) {
                try {
                    if (model.getCode().equals("200") && model.getData() != null) {
                        // Only the reply's total is kept; a failure or non-200 reply leaves
                        // orderTotal and the POS card as they were.
                        orderTotal = model.getData().getTotal();

                        // 更新POS数据分析
                        updateSalesAnalysisData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    // 更新SalesAnalysis数据
    private void updateSalesAnalysisData() {
        // Builds the POS rates from the stored daily rows and orderTotal. The rows are wrapped in
        // anonymous model objects that report code 200, so the SalesAnalysisHandler methods
        // receive the same shape as a server reply.
        SalesAnalysisHandler.SalesAnalysisData analysisData;

        if (type == 2) {
            // 批次模式
            CustomerFlowStatisticDayBatchModel batchModel = new CustomerFlowStatisticDayBatchModel() {
                @Override
                public String getCode() {
                    return "200";
                }

                @Override
                public DataDTO getData() {
                    return new DataDTO() {
                        @Override
                        public List<ListDTO> getList() {
                            return customerFlowStatisticDayBatchModelList;
                        }
                    };
                }
            };
            analysisData = SalesAnalysisHandler.calculateBatchSalesAnalysisData(batchModel, orderTotal);
        } else {
            // 人次/人数模式
            CustomerFlowListStatisticDayModel dayModel = new CustomerFlowListStatisticDayModel() {
                @Override
                public String getCode() {
                    return "200";
                }

                @Override
                public DataDTO getData() {
                    return new DataDTO() {
                        @Override
                        public List<ListDTO> getList() {
                            return customerFlowListStatisticDayModelList;
                        }
                    };
                }
            };
            // Types 0 and 1 pass the current type along with the stored day rows.
            analysisData = SalesAnalysisHandler.calculateSalesAnalysisData(dayModel, type, orderTotal);
        }

        // 更新UI
        binding.salesAnalysis.value4.setText(orderTotal + "");

        // 更新百分比
        binding.salesAnalysis.pValue1.setText(String.format("%.2f%%", analysisData.totalConversionRate));
        binding.salesAnalysis.pValue2.setText(String.format("%.2f%%", analysisData.flowConversionRate));
        binding.salesAnalysis.pValue3.setText(String.format("%.2f%%", analysisData.flowRetentionRate));
        binding.salesAnalysis.pValue4.setText(String.format("%.2f%%", analysisData.orderConversionRate));
    }


    // 更新概览数据显示
    private void updateOverviewData(int type, int totalCount, int enterCount, int exitCount, int passCount, int totalPeople, int deDuplicateEnterCount, int deDuplicateExitCount, int deDuplicatePassCount) {
        // The type parameter shadows the field. Case 0 shows the raw counts and case 1 the
        // de-duplicated ones, with totalPeople as the total; both also copy total, enter and exit
        // into the POS card. Type 2 writes nothing here, because listStatistic4DayBatch fills
        // those views itself.
        switch (type) {
            case 0:
                binding.customerFlowOverview.value1.setText(totalCount + "");
                binding.customerFlowOverview.value2.setText(enterCount + "");
                binding.customerFlowOverview.value3.setText(exitCount + "");
                binding.customerFlowOverview.value4.setText(passCount + "");

                binding.salesAnalysis.value1.setText(totalCount + "");
                binding.salesAnalysis.value2.setText(enterCount + "");
                binding.salesAnalysis.value3.setText(exitCount + "");
                break;

            case 1:
                binding.customerFlowOverview.value1.setText(totalPeople + "");
                binding.customerFlowOverview.value2.setText(deDuplicateEnterCount + "");
                binding.customerFlowOverview.value3.setText(deDuplicateExitCount + "");
                binding.customerFlowOverview.value4.setText(deDuplicatePassCount + "");

                binding.salesAnalysis.value1.setText(totalPeople + "");
                binding.salesAnalysis.value2.setText(deDuplicateEnterCount + "");
                binding.salesAnalysis.value3.setText(deDuplicateExitCount + "");
                break;
        }
    }

    // 使用CustomerFlowListStatisticDayModel数据更新趋势图表
    private void updateTrendChartWithDayData(List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> dataList, int type, int trendType) {
        // Wraps the rows in an anonymous model that reports code 200, so
        // CustomerFlowTrendHandler.processDayTrendData takes them like a reply; its entries and
        // labels then go to updateTrendChart.
        CustomerFlowListStatisticDayModel model = new CustomerFlowListStatisticDayModel() {
            @Override
            public String getCode() {
                return "200";
            }

            @Override
            public DataDTO getData() {
                return new DataDTO() {
                    @Override
                    public List<ListDTO> getList() {
                        return dataList;
                    }
                };
            }
        };

        CustomerFlowTrendHandler.TrendData trendData = CustomerFlowTrendHandler.processDayTrendData(model, type, trendType);
        updateTrendChart(trendData.entries, trendData.labels);
    }

    // 更新趋势图表显示
    private void updateTrendChart(List<Entry> entries, List<String> labels) {
        // Draws one filled, smoothed series with index-based labels and sets the y maximum to a
        // round figure. The chart's description is not touched here, so it keeps whatever an
        // hourly chart last set.
        LineChart mainChart = binding.customerFlowTrend.chart;

        // Empty label, as the legend is off.
        LineDataSet mainDataSet = new LineDataSet(entries, "");
        mainDataSet.setColor(Color.parseColor("#00A9FE"));
        mainDataSet.setLineWidth(2.5f);
        mainDataSet.setCircleColor(Color.parseColor("#00A9FE"));
        mainDataSet.setCircleRadius(4f);
        mainDataSet.setCircleHoleRadius(2f);
        mainDataSet.setDrawValues(false);
        // A cubic Bezier line with intensity 0.2 rounds the curve between points.
        mainDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        mainDataSet.setCubicIntensity(0.2f); // 增加曲线的平滑度
        mainDataSet.setDrawFilled(true);
        mainDataSet.setFillColor(Color.parseColor("#00A9FE"));
        // 128 out of 255 gives a half-transparent fill under the line.
        mainDataSet.setFillAlpha(128);

        List<ILineDataSet> mainDataSets = new ArrayList<>();
        mainDataSets.add(mainDataSet);

        LineData chartData = new LineData(mainDataSets);
        mainChart.setData(chartData);

        // 设置X轴标签
        XAxis xAxis = mainChart.getXAxis();
        // Each label is looked up by the integer part of the axis value, and values outside the
        // label list show nothing. The formatter holds this call's labels until the next chart
        // replaces it.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index >= 0 && index < labels.size()) {
                    return labels.get(index);
                }
                return "";
            }
        });

        // 设置标签旋转，避免重叠
        xAxis.setLabelRotationAngle(45f);

        xAxis.setGranularity(1f);
        // At most seven labels, spread evenly because of the force flag: 30 days show 7 labels, 5
        // days show 5.
        xAxis.setLabelCount(Math.min(labels.size(), 7), true);

        // 设置Y轴动态最大值
        YAxis leftAxis = mainChart.getAxisLeft();
        // Largest y among the entries; the entries are counts, so starting from 0 is enough.
        float maxValue = 0;
        for (Entry entry : entries) {
            if (entry.getY() > maxValue) {
                maxValue = entry.getY();
            }
        }

        // Maximum rule: anything below 10, including 0, gives 10; otherwise round up to the next
        // multiple of 10, so 37 gives 40, 40 stays 40 and 41 gives 50.
        if (maxValue == 0) {
            leftAxis.setAxisMaximum(10f);
        } else if (maxValue < 10) {
            leftAxis.setAxisMaximum(10f);
        } else {
            // 向上取整到10的倍数
            float axisMax = (float) (Math.ceil(maxValue / 10) * 10);
            leftAxis.setAxisMaximum(axisMax);
        }

        // invalidate redraws the chart with the new data and axis settings.
        mainChart.invalidate();
    }

    // 使用CustomerFlowStatisticDayBatchModel数据更新趋势图表
    private void updateTrendChartWithBatchData(List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> dataList, int trendType) {
        // Batch counterpart with the same wrapping; processBatchDayTrendData takes only trendType,
        // not type.
        CustomerFlowStatisticDayBatchModel model = new CustomerFlowStatisticDayBatchModel() {
            @Override
            public String getCode() {
                return "200";
            }

            @Override
            public DataDTO getData() {
                return new DataDTO() {
                    @Override
                    public List<ListDTO> getList() {
                        return dataList;
                    }
                };
            }
        };

        CustomerFlowTrendHandler.TrendData trendData = CustomerFlowTrendHandler.processBatchDayTrendData(model, trendType);
        updateTrendChart(trendData.entries, trendData.labels);
    }

    /**
     * Daily overview for types 0 and 1 in mode 0. It fills the overview and POS counts, stores the
     * rows, starts the order request, redraws the daily trend in week or month mode, and starts
     * the period comparisons. Type 2 is redirected to the batch loader.
     */
    private void listStatistic4Day() {
        if (type == 2) {
            listStatistic4DayBatch();
            return;
        }

        // The number is taken before the request is sent, so any load started later holds a larger
        // one; the reply compares against the field as it stands on arrival.
        final int seq = ++trendRequestSeq;
        CustomerFlowService.listStatistic4Day(startDay, endDay, null, null, null, configIds, new CustomerFlowService.listStatistic4DayCallback() {
            @Override
            public void onSuccess(CustomerFlowListStatisticDayModel model) {
                try {
                    // All counts default to 0, so an empty reply still shows zeros and compares
                    // zeros against the earlier periods.
                    if (model.getCode().equals("200")) {
                        int totalCount = 0;
                        int enterCount = 0;
                        int exitCount = 0;
                        int passCount = 0;
                        int totalPeople = 0;
                        int deDuplicateEnterCount = 0;
                        int deDuplicateExitCount = 0;
                        int deDuplicatePassCount = 0;

                        if (model.getData() != null && model.getData().getList() != null && !model.getData().getList().isEmpty()) {

                            // 使用工具类计算概览数据
                            CustomerFlowOverviewHandler.OverviewData overviewData = CustomerFlowOverviewHandler.calculateOverviewData(model, type);
                            totalCount = overviewData.totalCount;
                            enterCount = overviewData.enterCount;
                            exitCount = overviewData.exitCount;
                            passCount = overviewData.passCount;
                            totalPeople = overviewData.totalPeople;
                            deDuplicateEnterCount = overviewData.deDuplicateEnterCount;
                            deDuplicateExitCount = overviewData.deDuplicateExitCount;
                            deDuplicatePassCount = overviewData.deDuplicatePassCount;

                            // 根据类型更新概览数据显示
                            updateOverviewData(type, totalCount, enterCount, exitCount, passCount, totalPeople, deDuplicateEnterCount, deDuplicateExitCount, deDuplicatePassCount);

                            // 保存数据用于图表
                            customerFlowListStatisticDayModelList = model.getData().getList();

                            // 获取订单数据
                            getOrderData();

                            // 更新趋势图表（仅在按周/月统计时）
                            if (categ == 0 && timeType != 0 && seq == trendRequestSeq) {
                                // Day mode draws its hourly trend elsewhere, and a reply whose seq
                                // is no longer the latest leaves the chart to the newer load; the
                                // overview above is written regardless.
                                updateTrendChartWithDayData(model.getData().getList(), type, trendType);
                            }
                        } else {
                            // Empty list: the overview shows zeros, while the stored rows, order
                            // count and chart keep their earlier values.
                            updateOverviewData(type, 0, 0, 0, 0, 0, 0, 0, 0);
                        }

                        // 计算环比/同比（仅在按门店统计时）
                        if (categ == 0) {
                            // Comparisons use the figures of the current type: raw totals for type
                            // 0, and the de-duplicated ones with totalPeople as total otherwise.
                            calculateRatio(startDay, endDay, type == 0 ? totalCount : totalPeople, type == 0 ? enterCount : deDuplicateEnterCount, type == 0 ? exitCount : deDuplicateExitCount, type == 0 ? passCount : deDuplicatePassCount);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * A failed or non-200 ranking read empties the card, so no rows of an earlier date or store
     * filter stay shown under the new one.
     */
    private void clearRank(BaseQuickAdapter<?, ?> adapter) {
        adapter.setList(null);
        binding.customerFlowStoreRank.noDataView.setVisibility(View.VISIBLE);
        binding.customerFlowStoreRank.recyclerView.setVisibility(View.GONE);
    }

    /**
     * Ranking for types 0 and 1. Stores in rankSpaceList that are selected in configIds (all of
     * them when it is empty) and absent from the reply get a zero row, so stores with no traffic
     * still rank. The rows are appended to the reply's own list.
     */
    private void listStatistic4DayForRank() {
        // The configIds filter is sent with the request, and the padding below applies the same
        // filter to rankSpaceList.
        CustomerFlowService.listStatistic4Day(startDay, endDay, null, null, null, configIds, new CustomerFlowService.listStatistic4DayCallback() {
            @Override
            public void onSuccess(CustomerFlowListStatisticDayModel model) {
                try {
                    if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null) {
                        // 获取原始数据列表
                        List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> originalDataList = model.getData().getList();

                        // 补齐缺失的门店数据
                        if (rankSpaceList != null && !rankSpaceList.isEmpty()) {
                            // The lookup relies on equals, so a reply's space_id matches a
                            // config's space_id only when both carry the same type and value.
                            Set<Object> existingSpaceIds = new HashSet<>();

                            // 收集现有数据的空间ID
                            for (CustomerFlowListStatisticDayModel.DataDTO.ListDTO item : originalDataList) {
                                existingSpaceIds.add(item.getSpace_id());
                            }

                            // 检查并创建缺失的数据
                            for (SpaceConfigListModel.DataDTO.ListDTO space : rankSpaceList) {
                                // A config is padded when it is selected, or nothing is selected,
                                // and its space has no row in the reply. With configIds holding
                                // only 12, config 12 is the only candidate, and it gets a zero row
                                // only if its space is missing.
                                if ((configIds.isEmpty() || configIds.contains(space.getId() + "")) && !existingSpaceIds.contains(space.getSpace_id())) {
                                    // 创建一个空值的数据项
                                    CustomerFlowListStatisticDayModel.DataDTO.ListDTO zeroValueItem = createZeroValueDayItem(space);
                                    // The zero rows are appended to the reply's own list before
                                    // ranking.
                                    originalDataList.add(zeroValueItem);
                                }
                            }
                        }

                        // 使用工具类处理排名数据
                        List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> displayList = CustomerFlowRankHandler.processDayRankData(originalDataList, dataType, showTop5);

                        Log.e("listStatistic4DayForRank-displayList", new Gson().toJson(displayList));

                        // 使用Adapter更新数据
                        customerFlowRankAdapter.setList(displayList);

                        // 处理无数据情况
                        if (displayList.isEmpty()) {
                            // An empty result shows the no-data view in place of the list.
                            binding.customerFlowStoreRank.noDataView.setVisibility(View.VISIBLE);
                            binding.customerFlowStoreRank.recyclerView.setVisibility(View.GONE);
                        } else {
                            binding.customerFlowStoreRank.noDataView.setVisibility(View.GONE);
                            binding.customerFlowStoreRank.recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        clearRank(customerFlowRankAdapter);
                    }
                } catch (Exception e) {
                    Log.e("listStatistic4DayForRank", e.getMessage());

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                clearRank(customerFlowRankAdapter);
            }
        });
    }

    /**
     * Batch overview for mode 0. It writes the totals straight into the overview and POS cards,
     * stores the rows, starts the order request, redraws the daily batch trend in week or month
     * mode, and starts the comparisons with the batch totals.
     */
    private void listStatistic4DayBatch() {
        // Same numbering as the other trend loads, so an older batch reply cannot redraw the
        // chart.
        final int seq = ++trendRequestSeq;
        CustomerFlowService.listStatistic4DayBatchAction(startDay, endDay, null, null, null, null, configIds, new CustomerFlowService.listStatistic4DayBatchActionCallback() {
            @Override
            public void onSuccess(CustomerFlowStatisticDayBatchModel model) {
                try {
                    if (model.getCode().equals("200")) {
                        int totalValue = 0;
                        int totalEnter = 0;
                        int totalExit = 0;
                        int totalPass = 0;

                        if (model.getData() != null && model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                            // 使用工具类计算批次概览数据
                            CustomerFlowOverviewHandler.BatchOverviewData batchData = CustomerFlowOverviewHandler.calculateBatchOverviewData(model);
                            // The handler's totalBatch, enterCount, leaveCount and passCount
                            // become the four overview figures.
                            totalValue = batchData.totalBatch;
                            totalEnter = batchData.enterCount;
                            totalExit = batchData.leaveCount;
                            totalPass = batchData.passCount;

                            binding.customerFlowOverview.value1.setText(totalValue + "");
                            binding.customerFlowOverview.value2.setText(totalEnter + "");
                            binding.customerFlowOverview.value3.setText(totalExit + "");
                            binding.customerFlowOverview.value4.setText(totalPass + "");

                            binding.salesAnalysis.value1.setText(totalValue + "");
                            binding.salesAnalysis.value2.setText(totalEnter + "");
                            binding.salesAnalysis.value3.setText(totalExit + "");

                            // 保存数据用于图表
                            customerFlowStatisticDayBatchModelList = model.getData().getList();

                            // 获取订单数据
                            getOrderData();

                            // 更新趋势图表（仅在按周/月统计时）
                            if (timeType != 0 && seq == trendRequestSeq) {
                                // Redraws only outside day mode and only for the latest-numbered
                                // trend load; hourly batch trends come from
                                // listStatistic4HourBatch.
                                updateTrendChartWithBatchData(model.getData().getList(), trendType);
                            }
                        } else {
                            // Empty list: zeros in both cards, while the stored rows and chart
                            // keep their earlier values.
                            binding.customerFlowOverview.value1.setText("0");
                            binding.customerFlowOverview.value2.setText("0");
                            binding.customerFlowOverview.value3.setText("0");
                            binding.customerFlowOverview.value4.setText("0");

                            binding.salesAnalysis.value1.setText("0");
                            binding.salesAnalysis.value2.setText("0");
                            binding.salesAnalysis.value3.setText("0");
                        }

                        // Runs for every 200 reply, empty or not, so the comparison rows are
                        // refreshed with the current totals each time.
                        calculateRatio(startDay, endDay, totalValue, totalEnter, totalExit, totalPass);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    private void listStatistic4DayBatchForRank() {
        // Batch ranking with the same padding rule as listStatistic4DayForRank, using zero batch
        // rows.
        CustomerFlowService.listStatistic4DayBatchAction(startDay, endDay, null, null, null, null, configIds, new CustomerFlowService.listStatistic4DayBatchActionCallback() {
            @Override
            public void onSuccess(CustomerFlowStatisticDayBatchModel model) {
                try {
                    if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null) {
                        // 获取原始数据列表
                        List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> originalDataList = model.getData().getList();

                        // 补齐缺失的门店数据
                        if (rankSpaceList != null && !rankSpaceList.isEmpty()) {
                            Set<Object> existingSpaceIds = new HashSet<>();

                            // 收集现有数据的空间ID
                            for (CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item : originalDataList) {
                                existingSpaceIds.add(item.getSpace_id());
                            }

                            // 检查并创建缺失的数据
                            for (SpaceConfigListModel.DataDTO.ListDTO space : rankSpaceList) {
                                // Same selection and presence test as the day ranking.
                                if ((configIds.isEmpty() || configIds.contains(space.getId() + "")) && !existingSpaceIds.contains(space.getSpace_id())) {
                                    // 创建一个空值的数据项
                                    CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO zeroValueItem = createZeroValueBatchItem(space);
                                    originalDataList.add(zeroValueItem);
                                }
                            }
                        }

                        // 使用工具类处理批次排名数据
                        List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> displayList = CustomerFlowRankHandler.processBatchDayRankData(originalDataList, dataType, showTop5);

                        Log.e("listStatistic4DayBatchForRank", new Gson().toJson(displayList));

                        // 使用Adapter更新数据
                        customerFlowRankBatchAdapter.setList(displayList);

                        // 处理无数据情况
                        if (displayList.isEmpty()) {
                            binding.customerFlowStoreRank.noDataView.setVisibility(View.VISIBLE);
                            binding.customerFlowStoreRank.recyclerView.setVisibility(View.GONE);
                        } else {
                            binding.customerFlowStoreRank.noDataView.setVisibility(View.GONE);
                            binding.customerFlowStoreRank.recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        clearRank(customerFlowRankBatchAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                clearRank(customerFlowRankBatchAdapter);
            }
        });
    }

    /**
     * Fills the comparison rows: value11 to value41 with the previous period and value12 to
     * value42 with the same period a year earlier, each with an up or down arrow. The startDay and
     * endDay parameters shadow the fields of the same names.
     */
    private void calculateRatio(String startDay, String endDay, int totalValue, int enter, int exit, int pass) {
        try {
            // 解析日期
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // An unparsable date string throws to the outer catch here, before any comparison
            // request is sent.
            Date start = sdf.parse(startDay);
            Date end = sdf.parse(endDay);

            // 使用工具类计算时间范围
            CustomerFlowTimeHandler.TimeRange timeRange = CustomerFlowTimeHandler.calculateTimeRange(startDay, endDay, timeType);

            // CustomerFlowTimeHandler derives both comparison ranges from the current range and
            // timeType; the four strings are sent as they are.
            String lastStart = timeRange.lastStartDay;
            String lastEnd = timeRange.lastEndDay;

            String yearStart = timeRange.yearAgoStartDay;
            String yearEnd = timeRange.yearAgoEndDay;

            Log.e("listStatistic4DayForRank", lastStart);
            Log.e("listStatistic4DayForRank", yearStart);

            // Type 2 compares batch totals. Its two requests run in parallel and each writes its
            // own row, then the method returns before the non-batch requests.
            if (type == 2) {
                CustomerFlowService.listStatistic4DayBatchAction(lastStart, lastEnd, null, null, null, null, configIds, new CustomerFlowService.listStatistic4DayBatchActionCallback() {
                    @Override
                    public void onSuccess(CustomerFlowStatisticDayBatchModel model) {
                        try {
                            int initTotal = 0;
                            int initEnter = 0;
                            int initLeave = 0;
                            int initPass = 0;

                            // A non-200 or empty reply leaves the sums at 0, so the row shows
                            // zeros and the arrows compare against 0.
                            if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                                for (CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item : model.getData().getList()) {
                                    if (item.getType() == 0) {
                                        // 进
                                        if (item.getBatch_num() != null) initEnter += item.getBatch_num();
                                    }

                                    if (item.getType() == 1) {
                                        // 出
                                        if (item.getBatch_num() != null) initLeave += item.getBatch_num();
                                    }

                                    if (item.getType() == 2) {
                                        // 过
                                        if (item.getBatch_num() != null) initPass += item.getBatch_num();
                                    }
                                }
                            }

                            // Earlier totals use the same rule as the current ones: enter plus
                            // pass.
                            initTotal = initEnter + initPass;

                            binding.customerFlowOverview.value11.setText(initTotal + "");
                            binding.customerFlowOverview.value21.setText(initEnter + "");
                            binding.customerFlowOverview.value31.setText(initLeave + "");
                            binding.customerFlowOverview.value41.setText(initPass + "");

                            // The arrow points up only when the current figure is strictly larger:
                            // 120 against 100 is up, while 100 against 100 or 90 against 100 is
                            // down.
                            binding.customerFlowOverview.icon11.setBackgroundResource(totalValue > initTotal ? R.mipmap.common_up : R.mipmap.common_down);
                            binding.customerFlowOverview.icon21.setBackgroundResource(enter > initEnter ? R.mipmap.common_up : R.mipmap.common_down);
                            binding.customerFlowOverview.icon31.setBackgroundResource(exit > initLeave ? R.mipmap.common_up : R.mipmap.common_down);
                            binding.customerFlowOverview.icon41.setBackgroundResource(pass > initPass ? R.mipmap.common_up : R.mipmap.common_down);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                    }
                });

                // Year-ago batch figures go into the second row, value12 to value42 and icon12 to
                // icon42.
                CustomerFlowService.listStatistic4DayBatchAction(yearStart, yearEnd, null, null, null, null, configIds, new CustomerFlowService.listStatistic4DayBatchActionCallback() {
                    @Override
                    public void onSuccess(CustomerFlowStatisticDayBatchModel model) {
                        try {
                            int initTotal = 0;
                            int initEnter = 0;
                            int initLeave = 0;
                            int initPass = 0;

                            if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                                for (CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item : model.getData().getList()) {
                                    if (item.getType() == 0) {
                                        // 进
                                        if (item.getBatch_num() != null) initEnter += item.getBatch_num();
                                    }

                                    if (item.getType() == 1) {
                                        // 出
                                        if (item.getBatch_num() != null) initLeave += item.getBatch_num();
                                    }

                                    if (item.getType() == 2) {
                                        // 过
                                        if (item.getBatch_num() != null) initPass += item.getBatch_num();
                                    }
                                }
                            }

                            initTotal = initEnter + initPass;

                            binding.customerFlowOverview.value12.setText(initTotal + "");
                            binding.customerFlowOverview.value22.setText(initEnter + "");
                            binding.customerFlowOverview.value32.setText(initLeave + "");
                            binding.customerFlowOverview.value42.setText(initPass + "");

                            binding.customerFlowOverview.icon12.setBackgroundResource(totalValue > initTotal ? R.mipmap.common_up : R.mipmap.common_down);
                            binding.customerFlowOverview.icon22.setBackgroundResource(enter > initEnter ? R.mipmap.common_up : R.mipmap.common_down);
                            binding.customerFlowOverview.icon32.setBackgroundResource(exit > initLeave ? R.mipmap.common_up : R.mipmap.common_down);
                            binding.customerFlowOverview.icon42.setBackgroundResource(pass > initPass ? R.mipmap.common_up : R.mipmap.common_down);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                    }
                });
                return;
            }

            // Previous-period figures for types 0 and 1, written into the first comparison row.
            CustomerFlowService.listStatistic4Day(lastStart, lastEnd, null, null, null, configIds, new CustomerFlowService.listStatistic4DayCallback() {
                @Override
                public void onSuccess(CustomerFlowListStatisticDayModel model) {
                    try {
                        int initTotal = 0;
                        int initEnter = 0;
                        int initExit = 0;
                        int initPass = 0;

                        if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                            for (CustomerFlowListStatisticDayModel.DataDTO.ListDTO item : model.getData().getList()) {
                                // Raw or de-duplicated fields are chosen by type as it stands when
                                // the reply arrives.
                                if (type == 0) {
                                    // 客流
                                    if (item.getEnter() != null) initEnter += item.getEnter();

                                    if (item.getExit() != null) initExit += item.getExit();

                                    if (item.getPass() != null) initPass += item.getPass();
                                } else {
                                    // 客流人数
                                    if (item.getDeDuplicateEnter() != null)
                                        initEnter += item.getDeDuplicateEnter();

                                    if (item.getDeDuplicateExit() != null)
                                        initExit += item.getDeDuplicateExit();

                                    if (item.getDeDuplicatePass() != null)
                                        initPass += item.getDeDuplicatePass();
                                }
                            }
                        }

                        initTotal = initEnter + initPass;

                        binding.customerFlowOverview.value11.setText(initTotal + "");
                        binding.customerFlowOverview.value21.setText(initEnter + "");
                        binding.customerFlowOverview.value31.setText(initExit + "");
                        binding.customerFlowOverview.value41.setText(initPass + "");

                        binding.customerFlowOverview.icon11.setBackgroundResource(totalValue > initTotal ? R.mipmap.common_up : R.mipmap.common_down);
                        binding.customerFlowOverview.icon21.setBackgroundResource(enter > initEnter ? R.mipmap.common_up : R.mipmap.common_down);
                        binding.customerFlowOverview.icon31.setBackgroundResource(exit > initExit ? R.mipmap.common_up : R.mipmap.common_down);
                        binding.customerFlowOverview.icon41.setBackgroundResource(pass > initPass ? R.mipmap.common_up : R.mipmap.common_down);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                }
            });

            // Year-ago counterpart of the request above, writing the second comparison row.
            CustomerFlowService.listStatistic4Day(yearStart, yearEnd, null, null, null, configIds, new CustomerFlowService.listStatistic4DayCallback() {
                @Override
                public void onSuccess(CustomerFlowListStatisticDayModel model) {
                    try {
                        int initTotal = 0;
                        int initEnter = 0;
                        int initExit = 0;
                        int initPass = 0;

                        if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                            for (CustomerFlowListStatisticDayModel.DataDTO.ListDTO item : model.getData().getList()) {
                                if (type == 0) {
                                    // 客流
                                    if (item.getEnter() != null) initEnter += item.getEnter();

                                    if (item.getExit() != null) initExit += item.getExit();

                                    if (item.getPass() != null) initPass += item.getPass();
                                } else {
                                    // 客流人数
                                    if (item.getDeDuplicateEnter() != null)
                                        initEnter += item.getDeDuplicateEnter();

                                    if (item.getDeDuplicateExit() != null)
                                        initExit += item.getDeDuplicateExit();

                                    if (item.getDeDuplicatePass() != null)
                                        initPass += item.getDeDuplicatePass();
                                }
                            }
                        }

                        initTotal = initEnter + initPass;

                        binding.customerFlowOverview.value12.setText(initTotal + "");
                        binding.customerFlowOverview.value22.setText(initEnter + "");
                        binding.customerFlowOverview.value32.setText(initExit + "");
                        binding.customerFlowOverview.value42.setText(initPass + "");

                        binding.customerFlowOverview.icon12.setBackgroundResource(totalValue > initTotal ? R.mipmap.common_up : R.mipmap.common_down);
                        binding.customerFlowOverview.icon22.setBackgroundResource(enter > initEnter ? R.mipmap.common_up : R.mipmap.common_down);
                        binding.customerFlowOverview.icon32.setBackgroundResource(exit > initExit ? R.mipmap.common_up : R.mipmap.common_down);
                        binding.customerFlowOverview.icon42.setBackgroundResource(pass > initPass ? R.mipmap.common_up : R.mipmap.common_down);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Age-group breakdown for type 1: eight groups, each shown as a formatted percent label and a
     * count with the common_text_66 suffix, and drawn in chart2 with the handler's slices and
     * colours.
     */
    private void listStatistic4DayAgegroup() {
        CustomerFlowService.listStatistic4DayAgegroupAction(startDay, endDay, null, null, null, configIds, new CustomerFlowService.listStatistic4DayAgegroupActionCallback() {
            @Override
            public void onSuccess(CustomerFlowStatisticDayAgegroupModel model) {
                try {
                    // A non-200 reply or a failure leaves the previous breakdown in place.
                    if (model.getCode().equals("200")) {

                        // 使用工具类处理年龄分组数据
                        CustomerFlowAgegroupHandler.AgegroupData agegroupData = CustomerFlowAgegroupHandler.processAgegroupData(model);

                        // 更新UI
                        binding.customerFlowAttributes.value41.setText(getString(R.string.common_text_age_child, agegroupData.childPercent));
                        binding.customerFlowAttributes.value42.setText(agegroupData.childCount + getString(R.string.common_text_66));

                        binding.customerFlowAttributes.value51.setText(getString(R.string.common_text_age_teenager, agegroupData.teenagerPercent));
                        binding.customerFlowAttributes.value52.setText(agegroupData.teenagerCount + getString(R.string.common_text_66));

                        binding.customerFlowAttributes.value61.setText(getString(R.string.common_text_age_young, agegroupData.youngPercent));
                        binding.customerFlowAttributes.value62.setText(agegroupData.youngCount + getString(R.string.common_text_66));

                        binding.customerFlowAttributes.value71.setText(getString(R.string.common_text_age_prime, agegroupData.primePercent));
                        binding.customerFlowAttributes.value72.setText(agegroupData.primeCount + getString(R.string.common_text_66));

                        binding.customerFlowAttributes.value81.setText(getString(R.string.common_text_age_middle, agegroupData.middlePercent));
                        binding.customerFlowAttributes.value82.setText(agegroupData.middleCount + getString(R.string.common_text_66));

                        binding.customerFlowAttributes.value91.setText(getString(R.string.common_text_age_middle_aged, agegroupData.middleAgedPercent));
                        binding.customerFlowAttributes.value92.setText(agegroupData.middleAgedCount + getString(R.string.common_text_66));

                        binding.customerFlowAttributes.value101.setText(getString(R.string.common_text_age_old, agegroupData.oldPercent));
                        binding.customerFlowAttributes.value102.setText(agegroupData.oldCount + getString(R.string.common_text_66));

                        binding.customerFlowAttributes.value111.setText(getString(R.string.common_text_age_unknown, agegroupData.unknownPercent));
                        binding.customerFlowAttributes.value112.setText(agegroupData.unknownCount + getString(R.string.common_text_66));

                        // 设置饼图数据
                        PieDataSet dataSet = new PieDataSet(agegroupData.pieEntries, "");
                        // Slices are spaced by 2 and shift out by 5 when selected; values are not
                        // drawn on the slices, as the text rows carry percent and count.
                        dataSet.setColors(agegroupData.pieColors);
                        dataSet.setSliceSpace(2f);
                        dataSet.setSelectionShift(5f);
                        dataSet.setDrawValues(false);

                        PieData pieData = new PieData(dataSet);
                        PieChart chart = binding.customerFlowAttributes.chart2;
                        // setData followed by invalidate redraws the pie with the new slices.
                        chart.setData(pieData);
                        chart.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    private void listStatistic4DayGender() {
        // Gender breakdown (male, female, unknown) into the first three rows and chart1, with the
        // same layout as the age groups.
        CustomerFlowService.listStatistic4DayGenderAction(startDay, endDay, null, null, null, configIds, new CustomerFlowService.listStatistic4DayGenderActionCallback() {
            @Override
            public void onSuccess(CustomerFlowStatisticDayGenderModel model) {
                try {
                    if (model.getCode().equals("200")) {

                        // 使用工具类处理性别数据
                        CustomerFlowGenderHandler.GenderData genderData = CustomerFlowGenderHandler.processGenderData(model);

                        // 更新UI
                        binding.customerFlowAttributes.value11.setText(getString(R.string.common_text_gender_male, genderData.malePercent));
                        binding.customerFlowAttributes.value12.setText(genderData.maleCount + getString(R.string.common_text_66));

                        binding.customerFlowAttributes.value21.setText(getString(R.string.common_text_gender_female, genderData.femalePercent));
                        binding.customerFlowAttributes.value22.setText(genderData.femaleCount + getString(R.string.common_text_66));

                        binding.customerFlowAttributes.value31.setText(getString(R.string.common_text_gender_unknown, genderData.unknownPercent));
                        binding.customerFlowAttributes.value32.setText(genderData.unknownCount + getString(R.string.common_text_66));

                        // 设置饼图数据
                        PieDataSet dataSet = new PieDataSet(genderData.pieEntries, "");
                        dataSet.setColors(genderData.pieColors);
                        dataSet.setSliceSpace(2f);
                        dataSet.setSelectionShift(5f);
                        dataSet.setDrawValues(false);

                        PieData pieData = new PieData(dataSet);
                        PieChart chart = binding.customerFlowAttributes.chart1;
                        chart.setData(pieData);
                        chart.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    private void listStatistic4DayGlass() {
        // Glasses breakdown into chart4; its unknown row reuses the gender-unknown text.
        CustomerFlowService.listStatistic4DayGlassAction(startDay, endDay, null, null, null, configIds, new CustomerFlowService.listStatistic4DayGlassActionCallback() {
            @Override
            public void onSuccess(CustomerFlowStatisticDayGlassModel model) {
                try {
                    if (model.getCode().equals("200")) {

                        // 使用工具类处理眼镜数据
                        CustomerFlowGlassHandler.GlassData glassData = CustomerFlowGlassHandler.processGlassData(model);

                        // 更新UI
                        binding.customerFlowAttributes.value151.setText(getString(R.string.common_text_glass_wear, glassData.wearPercent));
                        binding.customerFlowAttributes.value152.setText(glassData.wearCount + getString(R.string.common_text_66));

                        binding.customerFlowAttributes.value161.setText(getString(R.string.common_text_glass_no, glassData.noGlassPercent));
                        binding.customerFlowAttributes.value162.setText(glassData.noGlassCount + getString(R.string.common_text_66));

                        binding.customerFlowAttributes.value171.setText(getString(R.string.common_text_gender_unknown, glassData.unknownPercent));
                        binding.customerFlowAttributes.value172.setText(glassData.unknownCount + getString(R.string.common_text_66));

                        // 设置饼图数据
                        PieDataSet dataSet = new PieDataSet(glassData.pieEntries, "");
                        dataSet.setColors(glassData.pieColors);
                        dataSet.setSliceSpace(2f);
                        dataSet.setSelectionShift(5f);
                        dataSet.setDrawValues(false);

                        PieData pieData = new PieData(dataSet);
                        PieChart chart = binding.customerFlowAttributes.chart4;
                        chart.setData(pieData);
                        chart.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    private void listStatistic4DayMask() {
        // Mask breakdown into chart3; its unknown row also reuses the gender-unknown text.
        CustomerFlowService.listStatistic4DayMaskAction(startDay, endDay, null, null, null, configIds, new CustomerFlowService.listStatistic4DayMaskActionCallback() {
            @Override
            public void onSuccess(CustomerFlowStatisticDayMaskModel model) {
                try {
                    if (model.getCode().equals("200")) {

                        // 使用工具类处理口罩数据
                        CustomerFlowMaskHandler.MaskData maskData = CustomerFlowMaskHandler.processMaskData(model);

                        // 更新UI
                        binding.customerFlowAttributes.value121.setText(getString(R.string.common_text_mask_wear, maskData.wearMaskPercent));
                        binding.customerFlowAttributes.value122.setText(maskData.wearMaskCount + getString(R.string.common_text_66));

                        binding.customerFlowAttributes.value131.setText(getString(R.string.common_text_mask_no, maskData.noMaskPercent));
                        binding.customerFlowAttributes.value132.setText(maskData.noMaskCount + getString(R.string.common_text_66));

                        binding.customerFlowAttributes.value141.setText(getString(R.string.common_text_gender_unknown, maskData.unknownPercent));
                        binding.customerFlowAttributes.value142.setText(maskData.unknownCount + getString(R.string.common_text_66));

                        // 设置饼图数据
                        PieDataSet dataSet = new PieDataSet(maskData.pieEntries, "");
                        dataSet.setColors(maskData.pieColors);
                        dataSet.setSliceSpace(2f);
                        dataSet.setSelectionShift(5f);
                        dataSet.setDrawValues(false);

                        PieData pieData = new PieData(dataSet);
                        PieChart chart = binding.customerFlowAttributes.chart3;
                        chart.setData(pieData);
                        chart.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * Hourly trend for types 0 and 1: 24 slots, one per hour, filled from the reply and drawn with
     * hour labels.
     */
    private void listStatistic4Hour() {
        // 加载小时统计数据
        final int seq = ++trendRequestSeq;
        CustomerFlowService.listStatistic4HourAction(startDay, endDay, null, null, configIds, new CustomerFlowService.listStatistic4HourActionCallback() {
            @Override
            public void onSuccess(CustomerFlowStatisticHourModel model) {
                // A reply from an older trend load returns before touching the chart.
                if (seq != trendRequestSeq) return;
                try {
                    if (model.getCode().equals("200")) {
                        List<Entry> entries = new ArrayList<>();
                        List<String> labels = new ArrayList<>();

                        // 初始化24小时数据
                        int[] hourlyData = new int[24];
                        // Hours with no row stay at 0 and still get a point on the chart.
                        for (int i = 0; i < 24; i++) {
                            hourlyData[i] = 0; // 默认值为0
                        }

                        // 填充数据
                        if (model.getData() != null && model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                            for (CustomerFlowStatisticHourModel.DataDTO.ListDTO item : model.getData().getList()) {
                                // Rows whose hour is outside 0 to 23 are dropped.
                                int hour = item.getHour();

                                if (hour >= 0 && hour < 24) {
                                    int value = 0;

                                    // trendType picks enter, exit or pass; type 0 reads raw counts
                                    // and any other type the de-duplicated ones, with null counts
                                    // read as 0.
                                    if (trendType == 0) {
                                        if (type == 0) {
                                            value = item.getEnter() == null ? 0 : item.getEnter();
                                        } else {
                                            value = item.getDeDuplicateEnter() == null ? 0 : item.getDeDuplicateEnter();
                                        }
                                    } else if (trendType == 1) {
                                        if (type == 0) {
                                            value = item.getExit() == null ? 0 : item.getExit();
                                        } else {
                                            value = item.getDeDuplicateExit() == null ? 0 : item.getDeDuplicateExit();
                                        }
                                    } else if (trendType == 2) {
                                        if (type == 0) {
                                            value = item.getPass() == null ? 0 : item.getPass();
                                        } else {
                                            value = item.getDeDuplicatePass() == null ? 0 : item.getDeDuplicatePass();
                                        }
                                    }

                                    // Assignment, not addition: if two rows carry the same hour,
                                    // the later one wins.
                                    hourlyData[hour] = value;
                                }
                            }
                        }

                        // 生成图表数据
                        for (int i = 0; i < 24; i++) {
                            // x is the hour index, so hour 9 is plotted at x 9.
                            entries.add(new Entry(i, hourlyData[i]));
                            labels.add(i + getString(R.string.common_text_hour_unit));
                        }

                        LineChart chart = binding.customerFlowTrend.chart;

                        LineDataSet dataSet = new LineDataSet(entries, "");
                        dataSet.setColor(Color.parseColor("#00A9FE"));
                        dataSet.setLineWidth(2.5f);
                        dataSet.setCircleColor(Color.parseColor("#00A9FE"));
                        dataSet.setCircleRadius(4f);
                        dataSet.setCircleHoleRadius(2f);
                        dataSet.setDrawValues(false);
                        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                        dataSet.setCubicIntensity(0.2f);
                        dataSet.setDrawFilled(true);
                        dataSet.setFillColor(Color.parseColor("#00A9FE"));
                        dataSet.setFillAlpha(128);

                        List<ILineDataSet> dataSets = new ArrayList<>();
                        dataSets.add(dataSet);

                        LineData lineData = new LineData(dataSets);
                        chart.setData(lineData);

                        // 获取单位文本
                        String unitText = type == 2 ? getString(R.string.common_text_batch_unit) : getString(R.string.common_text_66);

                        // 更新图表描述
                        Description desc = chart.getDescription();
                        // The description carries the unit. It is enabled here and stays enabled
                        // for later daily charts, since updateTrendChart does not change it.
                        desc.setEnabled(true);
                        desc.setText(getString(R.string.common_text_unit_desc) + unitText);
                        // setPosition takes pixel coordinates on the chart view.
                        desc.setPosition(0, 15f); // 设置位置
                        desc.setTextSize(14f);
                        desc.setTextColor(Color.parseColor("#999999"));

                        // 设置X轴标签
                        XAxis xAxis = chart.getXAxis();
                        // In day mode the hour labels read as two-digit clock times, so index 9
                        // shows 09:00; the else branch uses the built labels instead.
                        if (timeType == 0) {
                            // 时间轴，每小时一个标签
                            xAxis.setValueFormatter(new ValueFormatter() {
                                @Override
                                public String getFormattedValue(float value) {
                                    int index = (int) value;
                                    if (index >= 0 && index < 24) {
                                        return String.format("%02d:00", index);
                                    }
                                    return "";
                                }
                            });
                        } else {
                            // 天轴
                            xAxis.setValueFormatter(new ValueFormatter() {
                                @Override
                                public String getFormattedValue(float value) {
                                    int index = (int) value;
                                    if (index >= 0 && index < labels.size()) {
                                        return labels.get(index);
                                    }
                                    return "";
                                }
                            });

                            // 设置标签旋转，避免重叠
                            xAxis.setLabelRotationAngle(45f);

                            xAxis.setGranularity(1f);
                            xAxis.setLabelCount(Math.min(labels.size(), 7), true);
                        }

                        // 设置Y轴动态最大值
                        YAxis leftAxis = chart.getAxisLeft();
                        float maxY = 0;
                        for (Entry entry : entries) {
                            if (entry.getY() > maxY) {
                                maxY = entry.getY();
                            }
                        }

                        // Same y maximum rule as updateTrendChart: under 10 gives 10, otherwise
                        // the next multiple of 10.
                        if (maxY == 0) {
                            leftAxis.setAxisMaximum(10f);
                        } else if (maxY < 10) {
                            leftAxis.setAxisMaximum(10f);
                        } else {
                            float yAxisMax = (float) (Math.ceil(maxY / 10) * 10);
                            leftAxis.setAxisMaximum(yAxisMax);
                        }

                        chart.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * Hourly batch trend for type 2: adds up batch_num per hour for the rows whose type matches
     * trendType.
     */
    private void listStatistic4HourBatch() {
        // 加载小时批次统计数据
        final int seq = ++trendRequestSeq;
        CustomerFlowService.listStatistic4HourBatchAction(startDay, endDay, null, null, null, configIds, new CustomerFlowService.listStatistic4HourBatchActionCallback() {
            @Override
            public void onSuccess(CustomerFlowStatisticHourBatchModel model) {
                // Same stale-reply check as the hourly trend.
                if (seq != trendRequestSeq) return;
                try {
                    if (model.getCode().equals("200")) {
                        List<Entry> entries = new ArrayList<>();
                        List<String> labels = new ArrayList<>();

                        // 初始化24小时数据
                        int[] hourlyData = new int[24];
                        for (int i = 0; i < 24; i++) {
                            hourlyData[i] = 0; // 默认值为0
                        }

                        // 填充数据
                        if (model.getData() != null && model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                            for (CustomerFlowStatisticHourBatchModel.DataDTO.ListDTO item : model.getData().getList()) {
                                int hour = item.getHour();

                                if (hour >= 0 && hour < 24) {
                                    int value = 0;

                                    // Rows of another type add 0, so only the chosen series
                                    // counts.
                                    if (trendType == 0) {
                                        if (item.getType() == 0) {
                                            if (item.getBatch_num() != null) value = item.getBatch_num();
                                        }
                                    } else if (trendType == 1) {
                                        if (item.getType() == 1) {
                                            if (item.getBatch_num() != null) value = item.getBatch_num();
                                        }
                                    } else if (trendType == 2) {
                                        if (item.getType() == 2) {
                                            if (item.getBatch_num() != null) value = item.getBatch_num();
                                        }
                                    }

                                    // Addition, unlike the non-batch hourly loader: two enter rows
                                    // of 3 and 4 at hour 9 plot 7.
                                    hourlyData[hour] += value;
                                }
                            }
                        }

                        // 生成图表数据
                        for (int i = 0; i < 24; i++) {
                            entries.add(new Entry(i, hourlyData[i]));
                            labels.add(i + getString(R.string.common_text_hour_unit));
                        }

                        LineChart chart = binding.customerFlowTrend.chart;

                        LineDataSet dataSet = new LineDataSet(entries, "");
                        dataSet.setColor(Color.parseColor("#00A9FE"));
                        dataSet.setLineWidth(2.5f);
                        dataSet.setCircleColor(Color.parseColor("#00A9FE"));
                        dataSet.setCircleRadius(4f);
                        dataSet.setCircleHoleRadius(2f);
                        dataSet.setDrawValues(false);
                        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                        dataSet.setCubicIntensity(0.2f);
                        dataSet.setDrawFilled(true);
                        dataSet.setFillColor(Color.parseColor("#00A9FE"));
                        dataSet.setFillAlpha(128);

                        List<ILineDataSet> dataSets = new ArrayList<>();
                        dataSets.add(dataSet);

                        LineData lineData = new LineData(dataSets);
                        chart.setData(lineData);

                        // 获取单位文本
                        String unitText = type == 2 ? getString(R.string.common_text_batch_unit) : getString(R.string.common_text_66);

                        // 更新图表描述
                        Description desc = chart.getDescription();
                        desc.setEnabled(true);
                        desc.setText(getString(R.string.common_text_unit_desc) + unitText);
                        desc.setPosition(0, 15f); // 设置位置
                        desc.setTextSize(14f);
                        desc.setTextColor(Color.parseColor("#999999"));

                        // 设置X轴标签
                        XAxis xAxis = chart.getXAxis();
                        if (timeType == 0) {
                            // 时间轴，每小时一个标签
                            xAxis.setValueFormatter(new ValueFormatter() {
                                @Override
                                public String getFormattedValue(float value) {
                                    int index = (int) value;
                                    if (index >= 0 && index < 24) {
                                        return String.format("%02d:00", index);
                                    }
                                    return "";
                                }
                            });
                        } else {
                            // 天轴
                            xAxis.setValueFormatter(new ValueFormatter() {
                                @Override
                                public String getFormattedValue(float value) {
                                    int index = (int) value;
                                    if (index >= 0 && index < labels.size()) {
                                        return labels.get(index);
                                    }
                                    return "";
                                }
                            });

                            // 设置标签旋转，避免重叠
                            xAxis.setLabelRotationAngle(45f);

                            xAxis.setGranularity(1f);
                            xAxis.setLabelCount(Math.min(labels.size(), 7), true);
                        }

                        // 设置Y轴动态最大值
                        YAxis leftAxis = chart.getAxisLeft();
                        float maxY = 0;
                        for (Entry entry : entries) {
                            if (entry.getY() > maxY) {
                                maxY = entry.getY();
                            }
                        }

                        if (maxY == 0) {
                            leftAxis.setAxisMaximum(10f);
                        } else if (maxY < 10) {
                            leftAxis.setAxisMaximum(10f);
                        } else {
                            float yAxisMax = (float) (Math.ceil(maxY / 10) * 10);
                            leftAxis.setAxisMaximum(yAxisMax);
                        }

                        chart.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    // 创建一个空值的门店数据项
    private CustomerFlowListStatisticDayModel.DataDTO.ListDTO createZeroValueDayItem(SpaceConfigListModel.DataDTO.ListDTO space) {
        // Zero row for a store missing from the ranking reply: space id and name come from the
        // config and every count is 0. A config without corp_dept_space throws here; the caller's
        // catch prints it and the ranking stays unchanged.
        CustomerFlowListStatisticDayModel.DataDTO.ListDTO item = new CustomerFlowListStatisticDayModel.DataDTO.ListDTO();
        item.setSpace_id(space.getSpace_id());
        item.setSpace_name(space.getCorp_dept_space().getName());
        item.setEnter(0);
        item.setExit(0);
        item.setPass(0);
        item.setDeDuplicateEnter(0);
        item.setDeDuplicateExit(0);
        item.setDeDuplicatePass(0);
        return item;
    }

    // 创建一个空值的批次门店数据项
    private CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO createZeroValueBatchItem(SpaceConfigListModel.DataDTO.ListDTO space) {
        // Batch zero row: the same identity fields with all six bucket counts at 0.
        CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item = new CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO();
        item.setSpace_id(space.getSpace_id());
        item.setSpace_name(space.getCorp_dept_space().getName());
        item.setBatch_num_1(0);
        item.setBatch_num_2(0);
        item.setBatch_num_3(0);
        item.setBatch_num_4(0);
        item.setBatch_num_5(0);
        item.setBatch_num_n(0);
        return item;
    }

    /**
     * Reloads the space configs before each ranking, then starts the ranking for the current type
     * whatever the outcome: success, non-200, exception or failure.
     */
    private void getSpaceListForRank() {
        CustomerFlowService.spaceConfigList(1, 200, new CustomerFlowService.spaceConfigListCallback() {
            @Override
            public void onSuccess(SpaceConfigListModel model) {
                try {
                    if (model.getCode().equals("200")) {
                        // A reply with no list makes rankSpaceList null, which the ranking loaders
                        // check before padding.
                        rankSpaceList = model.getData().getList();

                        if (type == 2) {
                            listStatistic4DayBatchForRank();
                        } else {
                            listStatistic4DayForRank();
                        }
                    } else {
                        // On non-200 the previous rankSpaceList is kept and used for padding.
                        if (type == 2) {
                            listStatistic4DayBatchForRank();
                        } else {
                            listStatistic4DayForRank();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    if (type == 2) {
                        listStatistic4DayBatchForRank();
                    } else {
                        listStatistic4DayForRank();
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (type == 2) {
                    listStatistic4DayBatchForRank();
                } else {
                    listStatistic4DayForRank();
                }
            }
        });
    }

    /**
     * Mode 1 store pick: asks for the first space config, makes it the only selection and then
     * loads. On a 200 reply getData runs even if the list is empty; on an exception or failure
     * nothing loads.
     */
    private void getSpaceList() {
        CustomerFlowService.spaceConfigList(1, 1, new CustomerFlowService.spaceConfigListCallback() {
            @Override
            public void onSuccess(SpaceConfigListModel model) {
                try {
                    if (model.getCode().equals("200")) {
                        spaceList = model.getData().getList();

                        // With an empty list, configId and configIds keep their earlier values.
                        if (spaceList.size() > 0) {
                            configId = spaceList.get(0).getId() + "";
                            configIds.clear();
                            configIds.add(configId);
                            binding.spaceName.setText(spaceList.get(0).getCorp_dept_space().getName());
                            bhStartTime = spaceList.get(0).getBhStartTime();
                            bhEndTime = spaceList.get(0).getBhEndTime();
                        }

                        getData();
                    } else {
                        getData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * Realtime person records for the chosen store and startDay, with rows shaped by
     * CustomerFlowRealtimeHandler for type. An empty or non-200 reply shows the no-data view and
     * hides the link to the full list.
     */
    private void listRecordRealtimeAction() {
        CustomerFlowService.listRecordRealtimeAction(configId, startDay, null, null, null, null, null, 1, 10, new CustomerFlowService.listRecordRealtimeActionCallback() {
            @Override
            public void onSuccess(CustomerFlowRecordRealtimeModel model) {
                try {
                    if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                        // 使用工具类处理实时数据
                        List<List<String>> tableData = CustomerFlowRealtimeHandler.processRealtimeData(model, type);

                        binding.customerFlowRealtimeData.tableView.setTableData(tableData);

                        binding.customerFlowRealtimeData.noDataView.setVisibility(View.GONE);
                        binding.customerFlowRealtimeData.moreLv.setVisibility(View.VISIBLE);
                    } else {
                        binding.customerFlowRealtimeData.noDataView.setVisibility(View.VISIBLE);
                        binding.customerFlowRealtimeData.moreLv.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * Batch realtime records for the chosen store and day, shown in the same table with the same
     * empty handling.
     */
    private void listRecordBatchAction() {
        CustomerFlowService.listRecordBatchAction(configId, startDay, null, null, null, null, null, null, 1, 200, new CustomerFlowService.listRecordBatchActionCallback() {
            @Override
            public void onSuccess(CustomerFlowRecordBatchModel model) {
                try {
                    if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                        // 使用工具类处理批次实时数据
                        List<List<String>> tableData = CustomerFlowRealtimeHandler.processBatchRealtimeData(model);

                        binding.customerFlowRealtimeData.tableView.setTableData(tableData);

                        binding.customerFlowRealtimeData.noDataView.setVisibility(View.GONE);
                        binding.customerFlowRealtimeData.moreLv.setVisibility(View.VISIBLE);
                    } else {
                        binding.customerFlowRealtimeData.noDataView.setVisibility(View.VISIBLE);
                        binding.customerFlowRealtimeData.moreLv.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * Releases what this screen holds after the base class is destroyed: the loading dialog, chart
     * data, adapter rows and the selection lists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 关闭加载动画
        if (dialog != null && dialog.isShowing()) {
            // Dismissing a dialog that is still showing before its window goes away avoids a
            // leaked-window error.
            dialog.dismiss();
            dialog = null;
        }

        // 清除图表资源
        if (binding.customerFlowTrend.chart != null) {
            // clear drops the chart data; the four pies are cleared the same way.
            binding.customerFlowTrend.chart.clear();
        }
        if (binding.customerFlowAttributes.chart1 != null) {
            binding.customerFlowAttributes.chart1.clear();
        }
        if (binding.customerFlowAttributes.chart2 != null) {
            binding.customerFlowAttributes.chart2.clear();
        }
        if (binding.customerFlowAttributes.chart3 != null) {
            binding.customerFlowAttributes.chart3.clear();
        }
        if (binding.customerFlowAttributes.chart4 != null) {
            binding.customerFlowAttributes.chart4.clear();
        }

        // 清理Adapter资源
        if (customerFlowRankAdapter != null) {
            // After this point the adapters, both row lists, tableData and configIds are null, so
            // no loader may run once the screen is destroyed.
            customerFlowRankAdapter.getData().clear();
            customerFlowRankAdapter = null;
        }

        if (customerFlowRankBatchAdapter != null) {
            customerFlowRankBatchAdapter.getData().clear();
            customerFlowRankBatchAdapter = null;
        }

        // 清理数据列表
        if (customerFlowListStatisticDayModelList != null) {
            customerFlowListStatisticDayModelList.clear();
            customerFlowListStatisticDayModelList = null;
        }

        if (customerFlowStatisticDayBatchModelList != null) {
            customerFlowStatisticDayBatchModelList.clear();
            customerFlowStatisticDayBatchModelList = null;
        }

        // 清理其他数据
        if (tableData != null) {
            tableData.clear();
            tableData = null;
        }

        if (configIds != null) {
            configIds.clear();
            configIds = null;
        }
    }
}
