/*
 * Shows a paged, filterable list of camera spot-check plans, and opens a plan's detail screen or
 * its picture list. Every load goes through patrolCaptureListPlan, which sends the current
 * planName, planStatus, page and limit to CaptureService. Search, cancel, the status picker and
 * pull-to-refresh each reset page to 1 before loading, while load-more raises it. A successful
 * page is handed to ListUtils.handlePagedDataLoad together with the list shared with
 * CapturePlanListAdapter, and failures go to ListUtils.handlePagedLoadFailure. A request counter
 * lets only the newest request's answer count, so a late reply to an older filter cannot overwrite
 * newer results.
 */
package com.evvetix.activity.spotcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.databinding.ActivityCapturePlanListBinding;
import com.evvetix.model.CaptureListPlanModel;
import com.evvetix.service.CaptureService;
import com.evvetix.widget.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄像头点检计划列表
 */
public class CapturePlanListActivity extends BaseNewActivity<ActivityCapturePlanListBinding> {

    /**
     * Built in initViews over the list field, so the rows it shows are the ones the paged load
     * puts into list; its item and child clicks open the next screens.
     */
    private CapturePlanListAdapter mAdapter;
    /**
     * Labels for the status picker, loaded in initData; showStatusPicker maps rows 0 to 4 onto
     * statuses -1, 0, 1, 2 and 9, so the entries must be in that order.
     */
    private String[] statusArray;
    private Context mContext = this;

    /**
     * Backing data shared with mAdapter; this class only passes it to the adapter and to
     * ListUtils.handlePagedDataLoad.
     */
    private List<CaptureListPlanModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * page is 1-based and is the page sent with the next request: reset to 1 by every new query or
     * filter, raised by load-more, and after a failure set to whatever
     * ListUtils.handlePagedLoadFailure returns; limit is 10 rows per page.
     */
    private int page = 1, limit = 10;
    /**
     * Raised by every list request; an answer to an older request is dropped.
     */
    private int requestSeq = 0;


    /**
     * Name filter sent with each request; set by the search box and cleared to empty when search
     * is cancelled.
     */
    private String planName = "";
    //巡检计划的状态（-1：全部；0:未开始代表待巡检；1：巡检中；2：暂停巡检；9:巡检结束）
    private int planStatus = -1;
    /**
     * dept_id and deviceSerial are never changed in this class, so every request sends 0 and an
     * empty serial.
     */
    private int dept_id = 0;
    private String deviceSerial = "";

    @Override
    protected ActivityCapturePlanListBinding initBinding() {
        return ActivityCapturePlanListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The first page is requested here with the starting filters: empty name, status -1 and
        // page 1.
        statusArray = getResources().getStringArray(R.array.pic_check_plan_status_array);
        patrolCaptureListPlan();
        super.initData();
    }

    @Override
    protected void initViews() {
        binding.commonTitle.centerText.setText(getString(R.string.camera_text_17));
        mAdapter = new CapturePlanListAdapter(R.layout.item_capture_plan_list_view, list);

        // The cast relies on the RecyclerView's item animator being a SimpleItemAnimator; turning
        // off change animations stops rows from cross-fading when the adapter reports an item as
        // changed.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        //初始化recyclerView
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);


        // A submitted query replaces the name filter and restarts the load from page 1.
        binding.searchView.setOnSearchListener(query -> {
            planName = query;
            page = 1;
            patrolCaptureListPlan();
        });
        // Cancelling hides the search box, shows the filter bar again and reloads page 1 with no
        // name filter.
        binding.searchView.setOnCancelListener(() -> {
            binding.searchView.setVisibility(View.GONE);
            binding.sxView.setVisibility(View.VISIBLE);
            planName = "";
            page = 1;
            patrolCaptureListPlan();
        });

        pullAndDown();

        // 初始化简单点击事件监听器
        initClickListeners();

        super.initViews();
    }

    /**
     * 初始化简单点击事件监听器
     */
    private void initClickListeners() {
        // 返回按钮点击事件
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // 状态筛选点击事件
        binding.status.setOnClickListener(v -> showStatusPicker());

        // 搜索入口点击事件
        binding.ssBtn.setOnClickListener(v -> {
            binding.sxView.setVisibility(View.GONE);
            binding.searchView.setVisibility(View.VISIBLE);
            binding.searchView.focusAndShowKeyboard();
        });

        // 列表项点击事件 - 点击item进入图片列表
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current data, which is the same list this
                // activity loads into.
                CaptureListPlanModel.DataDTO.ListDTO dataDTO = (CaptureListPlanModel.DataDTO.ListDTO) adapter.getData().get(position);
                Intent intent = new Intent(mContext, PicCheckActivity.class);
                // The plan id comes from getPlan_id and is sent as a string under the key plan_id.
                intent.putExtra("plan_id", String.valueOf(dataDTO.getPlan_id()));
                startActivity(intent);
            }
        });

        // 列表项子控件点击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CaptureListPlanModel.DataDTO.ListDTO dataDTO = (CaptureListPlanModel.DataDTO.ListDTO) adapter.getData().get(position);
                int id = view.getId();

                // 计划详情按钮
                if (id == R.id.plan_detail) {
                    // The detail screen receives the plan's fields as separate extras rather than
                    // the model object.
                    Intent intent = new Intent(mContext, CapturePlanDetailActivity.class);
                    intent.putExtra("planId", String.valueOf(dataDTO.getPlanId()));
                    intent.putExtra("planName", dataDTO.getPlanName());
                    intent.putExtra("planStatus", dataDTO.getPlanStatus());
                    intent.putExtra("startTime", dataDTO.getStartTime());
                    intent.putExtra("endTime", dataDTO.getEndTime());
                    intent.putExtra("deviceNums", dataDTO.getDeviceNums());
                    intent.putExtra("createTime", dataDTO.getCreateTime());
                    intent.putExtra("updateTime", dataDTO.getUpdateTime());
                    intent.putExtra("gmt_create", dataDTO.getGmt_create());
                    intent.putExtra("gmt_modified", dataDTO.getGmt_modified());
                    // 传递创建人信息
                    if (dataDTO.getCorp_member() != null) {
                        intent.putExtra("creatorName", dataDTO.getCorp_member().getName());
                    }
                    // 传递点检时间段信息
                    if (dataDTO.getTimeList() != null) {
                        // The time-slot list is passed as a JSON string made by Gson, and only
                        // when it is not null.
                        Gson gson = new Gson();
                        String timeListJson = gson.toJson(dataDTO.getTimeList());
                        intent.putExtra("timeList", timeListJson);
                    }
                    startActivity(intent);
                }
                // 图片列表按钮
                else if (id == R.id.pic_list) {
                    Intent intent = new Intent(mContext, PicCheckActivity.class);
                    intent.putExtra("plan_id", String.valueOf(dataDTO.getPlan_id()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 下拉刷新、上拉加载
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                patrolCaptureListPlan();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request is sent; if the request fails,
                // onListLoadFailed replaces it with the value ListUtils.handlePagedLoadFailure
                // returns.
                page++;
                patrolCaptureListPlan();
            }
        });
    }

    /**
     * 显示状态选择器
     */
    private void showStatusPicker() {
        // 初始化当前选中的索引
        int currentIndex = 0; // 默认全部
        // Turns the current status code into the picker row to preselect; a status outside these
        // five cases keeps row 0.
        switch (planStatus) {
            case -1: currentIndex = 0; break; // 全部
            case 0: currentIndex = 1; break;  // 待巡检
            case 1: currentIndex = 2; break;  // 巡检中
            case 2: currentIndex = 3; break;  // 暂停巡检
            case 9: currentIndex = 4; break;  // 已结束
        }

        // 使用CommonDialog.showPickerDialog显示选择器
        CommonDialog.showPickerDialog(
                mContext,
                getString(R.string.capture_plan_status_title),
                "",
                statusArray,
                currentIndex,
                selectedIndex -> {
                    // 处理选择结果
                    switch (selectedIndex) {
                        // Each row sets both the status code sent to the service and the label on
                        // the filter chip. An index outside 0 to 4 changes neither, but the list
                        // still reloads from page 1.
                        case 0: // 全部
                            planStatus = -1;
                            binding.status.setText(getString(R.string.spotcheck_status_2));
                            break;
                        case 1: // 待巡检
                            planStatus = 0;
                            binding.status.setText(getString(R.string.member_task_not_started));
                            break;
                        case 2: // 巡检中
                            planStatus = 1;
                            binding.status.setText(getString(R.string.common_text_155));
                            break;
                        case 3: // 暂停巡检
                            planStatus = 2;
                            binding.status.setText(getString(R.string.spotcheck_paused));
                            break;
                        case 4: // 已结束
                            planStatus = 9;
                            binding.status.setText(getString(R.string.member_task_ended));
                            break;
                    }

                    // 重置页码并刷新数据
                    page = 1;
                    patrolCaptureListPlan();
                }
        );
    }

    private void patrolCaptureListPlan() {
        // Each call takes a new sequence number, and both callbacks compare it with requestSeq.
        // Example: a load-more is sent as seq 3, then a refresh as seq 4. If the answer to seq 3
        // arrives later, 3 != 4, so it is ignored and page stays as the refresh left it.
        final int seq = ++requestSeq;
        CaptureService.patrolCaptureListPlan(planName, planStatus, dept_id, deviceSerial, page, limit, new CaptureService.patrolCaptureListPlanCallback() {
            @Override
            public void onSuccess(CaptureListPlanModel response) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    // The code is compared as a string; any code other than "200" counts as a
                    // failed load.
                    switch (response.getCode()) {
                        case "200":
                            // A null data body throws here and is caught below, which ends the
                            // refresh like a failure.
                            List<CaptureListPlanModel.DataDTO.ListDTO> data = response.getData().getList();
                            // page is read when the response arrives. Answers to requests sent
                            // before a later one are dropped above, so it is still the page this
                            // request asked for.
                            ListUtils.handlePagedDataLoad(
                                    page,limit, data, list, mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );
                            break;
                        default:
                            onListLoadFailed();
                            break;
                    }
                } catch (Exception e) {
                    // Any exception while reading or applying the response, including a null
                    // response, is logged and handled as a failed load.
                    e.printStackTrace();
                    onListLoadFailed();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A stale failure is ignored as well, so it cannot change page or the refresh
                // state that belong to a newer request.
                if (seq != requestSeq) {
                    return;
                }
                onListLoadFailed();
            }
        });
    }

    /**
     * The three failure paths all end here: a non-200 code, an exception while handling the
     * response, and onFailure.
     */
    private void onListLoadFailed() {
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }


}
