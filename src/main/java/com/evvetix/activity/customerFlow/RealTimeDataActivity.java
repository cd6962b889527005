/*
 * Shows one day's customer-flow records for a configuration as a paged table, reading day,
 * configId and type from the launching Intent. initData builds the header columns for the type,
 * opens a loading dialog and fetches page 1. Pull-to-refresh resets page to 1 and fetches again,
 * while load-more advances page and appends. Types 0 and 1 go through the realtime request and
 * type 2 through the batch request; both turn the response into rows with
 * CustomerFlowRealtimeHandler, add them to the shared tableData and push the whole list to the
 * table view. isLoading lets only one request run at a time, and a failed load-more steps page
 * back so the same page is asked for again.
 */
package com.evvetix.activity.customerFlow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.customerFlow.CustomerFlowRealtimeHandler;
import com.evvetix.databinding.ActivityRealTimeDataBinding;
import com.evvetix.model.CustomerFlowRecordBatchModel;
import com.evvetix.model.CustomerFlowRecordRealtimeModel;
import com.evvetix.service.CustomerFlowService;
import com.evvetix.widget.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RealTimeDataActivity extends BaseNewActivity<ActivityRealTimeDataBinding> {
    private Context mContext = this;
    private String day = "";
    private int page = 1;
    /**
     * Rows requested per page; together with page it forms the paging sent on every request.
     */
    private int limit = 200;
    /**
     * Loading dialog opened once in initData. Later callbacks dismiss it only if it is still
     * showing, so refreshes after the first rely on the refresh header alone.
     */
    private Dialog dialog;
    private String configId = "";

    //标志当前是否正在请求数据
    private boolean isLoading = false;

    /**
     * Every row shown so far, each an inner list of cell strings. A refresh that returns data
     * clears it, a load-more that returns data appends to it, and the full list goes to the table
     * view each time.
     */
    private List<List<String>> tableData = new ArrayList<>();

    // 数据类型：0、1 实时数据记录，2 批量数据记录
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityRealTimeDataBinding initBinding() {
        return ActivityRealTimeDataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Missing extras leave day and configId null and type 0, so the realtime table is shown by
        // default.
        day = getIntent().getStringExtra("day");
        configId = getIntent().getStringExtra("configId");
        type = getIntent().getIntExtra("type", 0);


        // Headers are added before any request is sent, so the table already has its columns when
        // the first rows arrive.
        initTableView();
        initRefreshLayout();
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading_3));
        // Types 0 and 1 share the realtime request and differ only in their headers and the type
        // passed to the row handler; type 2 uses the batch request.
        switch (type) {
            case 0:
            case 1: {
                listRecordRealtimeAction(true);
                break;
            }
            case 2: {
                listRecordBatchAction(true);
                break;
            }
        }
        super.initData();
    }

    private void initRefreshLayout() {
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setEnableLastTime(false).setTextSizeTitle(14).setAccentColor(Color.GRAY));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext).setTextSizeTitle(14).setAccentColor(Color.GRAY).setDrawableSize(0));
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at the first page, and the request called with true
                // then replaces tableData instead of appending to it.
                page = 1;
                switch (type) {
                    case 0:
                    case 1: {
                        listRecordRealtimeAction(true);
                        break;
                    }
                    case 2: {
                        listRecordBatchAction(true);
                        break;
                    }
                }
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Returns while a request is running, so page is not advanced for a call that the
                // request methods' own guard would drop.
                if (isLoading) return;
                // page is raised before the call, and the callbacks undo this on a failure or a
                // non-200 code: a failed request for page 3 returns page to 2.
                page++;
                switch (type) {
                    case 0:
                    case 1: {
                        listRecordRealtimeAction(false);
                        break;
                    }
                    case 2: {
                        listRecordBatchAction(false);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // Sets the status bar to white with alpha 0 and asks Utils for the light status-bar style.
        StatusBarUtil.setColor(RealTimeDataActivity.this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(RealTimeDataActivity.this, true);
        binding.commonTitle.centerText.setText(getString(R.string.common_live));
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * 初始化表格配置
     */
    private void initTableView() {
        // Column order is fixed: a 280-wide time column first, four 200-wide columns chosen by
        // type, and a 400-wide device column last, all with size 12 and the same two colours.
        binding.tableView
                .addHeaderItem(getString(R.string.common_time_10), 280, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));

        // Any other type gets only the first and last columns.
        switch (type) {
            case 0: {
                binding.tableView
                        .addHeaderItem(getString(R.string.common_text_111), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.tableView
                        .addHeaderItem(getString(R.string.common_text_114), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.tableView
                        .addHeaderItem(getString(R.string.common_text_115), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.tableView
                        .addHeaderItem(getString(R.string.common_text_116), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                break;
            }
            case 1: {
                binding.tableView
                        .addHeaderItem(getString(R.string.common_text_121), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.tableView
                        .addHeaderItem(getString(R.string.common_text_enter_person), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.tableView
                        .addHeaderItem(getString(R.string.common_text_leave_person), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.tableView
                        .addHeaderItem(getString(R.string.common_text_pass_person), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                break;
            }
            case 2: {
                binding.tableView
                        .addHeaderItem(getString(R.string.common_text_batch_all), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.tableView
                        .addHeaderItem(getString(R.string.common_text_batch_enter), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.tableView
                        .addHeaderItem(getString(R.string.common_text_batch_leave), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                binding.tableView
                        .addHeaderItem(getString(R.string.common_text_batch_pass), 200, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
                break;
            }
        }
        binding.tableView
                .addHeaderItem(getString(R.string.spotcheck_name_device), 400, 12, Color.parseColor("#F8F8F8"), Color.parseColor("#999999"));
    }

    /**
     * 请求客流实时数据报表
     */
    private void listRecordRealtimeAction(boolean isRefresh) {
        // A second call while one is in flight is dropped, not queued, and isLoading is cleared
        // only in the callbacks.
        if (isLoading) return;
        isLoading = true;
        // Only configId, day, page and limit carry values; the five other parameters are passed
        // null.
        CustomerFlowService.listRecordRealtimeAction(
                configId, day,
                null, null,
                null, null, null,
                page, limit,
                new CustomerFlowService.listRecordRealtimeActionCallback() {
                    @Override
                    public void onSuccess(CustomerFlowRecordRealtimeModel model) {
                        try {
                            // Only code "200" changes the table; any other code steps a load-more
                            // page back and ends the loading indicators. A null code makes the String switch throw, and
                            // the catch below absorbs that.
                            switch (model.getCode()) {
                                case "200": {
                                    if (model.getData() != null &&
                                            model.getData().getList() != null &&
                                            !model.getData().getList().isEmpty()) {
                                        // tableData is cleared only here, after a refresh has
                                        // returned rows, so a refresh that returns an empty list
                                        // keeps the old rows on screen.
                                        if (isRefresh) {
                                            tableData.clear();
                                        }

                                        // 提取数据处理逻辑
                                        List<List<String>> newData = CustomerFlowRealtimeHandler.processRealtimeData(model, type);

                                        tableData.addAll(newData);
                                        // The whole accumulated list is set each time, not just
                                        // the new page; two full 200-row pages leave 400 rows in
                                        // the table.
                                        binding.tableView.setTableData(tableData);
                                    }
                                    break;
                                }
                                default: {
                                    if (!isRefresh) page--;
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            // A null model, or an exception from the row handler, also lands here
                            // and is treated like a non-200 code.
                            e.printStackTrace();
                            if (!isRefresh) page--;
                        } finally {
                            // Runs for every outcome, so the dialog closes, the matching refresh
                            // or load-more animation stops, and isLoading clears. If isLoading
                            // stayed true, the guards would refuse every later request.
                            if (dialog != null && dialog.isShowing()) dialog.dismiss();
                            if (isRefresh) {
                                binding.smartRefreshLayout.finishRefresh();
                            } else {
                                binding.smartRefreshLayout.finishLoadMore();
                            }
                            isLoading = false;
                        }
                    }

                    // Same cleanup as the finally block above, with a load-more page rolled back
                    // first so the next pull asks for that page again.
                    @Override
                    public void onFailure(String errorMsg) {
                        // 请求失败，结束加载状态
                        if (!isRefresh) page--;
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                        if (isRefresh) {
                            binding.smartRefreshLayout.finishRefresh();
                        } else {
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                        isLoading = false;
                    }
                });
    }

    /**
     * 请求客流批量数据报表
     */
    private void listRecordBatchAction(boolean isRefresh) {
        // Same one-request guard as the realtime path; both methods share isLoading, page and
        // tableData.
        if (isLoading) return;
        isLoading = true;
        // Six filter parameters are passed null here, against five in the realtime request; again
        // only configId, day and the paging carry values.
        CustomerFlowService.listRecordBatchAction(
                configId,
                day,
                null,
                null,
                null,
                null,
                null,
                null,
                page,
                limit,
                new CustomerFlowService.listRecordBatchActionCallback() {
                    @Override
                    public void onSuccess(CustomerFlowRecordBatchModel model) {
                        try {
                            // Handled like the realtime response: only code 200 with a non-empty
                            // list changes the table, any other code rolls a load-more page back,
                            // and exceptions from a null model or code land in the catch.
                            switch (model.getCode()) {
                                case "200": {
                                    if (model.getData() != null &&
                                            model.getData().getList() != null &&
                                            !model.getData().getList().isEmpty()) {

                                        if (isRefresh) {
                                            tableData.clear();
                                        }

                                        // 提取数据处理逻辑
                                        List<List<String>> newData = CustomerFlowRealtimeHandler.processBatchRealtimeData(model);

                                        // Batch rows go into the same tableData as realtime rows.
                                        // A screen uses only one path because type is fixed at
                                        // launch.
                                        tableData.addAll(newData);
                                        binding.tableView.setTableData(tableData);
                                    }
                                    break;
                                }
                                default: {
                                    if (!isRefresh) page--;
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!isRefresh) page--;
                        } finally {
                            // Cleanup mirrors the realtime finally block; without the isLoading
                            // reset, refresh and load-more would stay blocked for the rest of the
                            // screen's life.
                            if (dialog != null && dialog.isShowing()) dialog.dismiss();
                            if (isRefresh) {
                                binding.smartRefreshLayout.finishRefresh();
                            } else {
                                binding.smartRefreshLayout.finishLoadMore();
                            }
                            isLoading = false;
                        }
                    }

                    // Leaves the table as it was, rolls a load-more page back, and ends whichever
                    // animation matches isRefresh.
                    @Override
                    public void onFailure(String errorMsg) {
                        // 请求失败，结束加载状态
                        if (!isRefresh) page--;
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                        if (isRefresh) {
                            binding.smartRefreshLayout.finishRefresh();
                        } else {
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                        isLoading = false;
                    }
                });
    }
}
