/*
 * Lists off-duty alarms page by page for one day, filtered by department or space, by detection
 * task and by a search key. Each filter change, search, cancel and pull-to-refresh sets page to 1
 * and calls leavePositionAlarmList, while load-more increments page first. That method sends every
 * filter field to AiService. On code "200" it hands the rows to ListUtils.handlePagedDataLoad,
 * which updates the list shared with OffDutyListAdapter. Other codes, exceptions and network
 * failures go through onListLoadFailed. Tapping a row that has record files opens
 * OffDutyCameraActivity for its first file.
 */
package com.evvetix.activity.offDuty;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DateUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityOffDutyListBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.LeavePositionTaskListModel;
import com.evvetix.model.leavePositionAlarmListModel;
import com.evvetix.service.AiService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.DateDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.evvetix.widget.offDuty.OffDutyTaskDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OffDutyListActivity extends BaseNewActivity<ActivityOffDutyListBinding> {
    private Dialog dialog;
    private Context mContext = OffDutyListActivity.this;
    /**
     * Backing list shared with mAdapter through its constructor and given to handlePagedDataLoad;
     * it is never reassigned here, so adapter and activity keep pointing at the same rows.
     */
    private List<leavePositionAlarmListModel.DataDTO.ListDTO> list = new ArrayList();
    private OffDutyListAdapter mAdapter;
    /**
     * The page number starts at 1. Search, cancel, the filters and pull-to-refresh reset it to 1,
     * and load-more increments it.
     */
    private int page = 1;
    /**
     * Search text; it is set when the keyboard search action fires and is reset to empty by the
     * cancel button.
     */
    private String key = "";
    /**
     * Rows requested per page; the same value goes to handlePagedDataLoad together with page.
     */
    private int limit = 10;
    private String start_time = "";
    private String end_time = "";
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sdf2;
    /**
     * Day being viewed; it is shown in doDate, sent with each request and replaced by the date
     * picker.
     */
    private String do_date = "";
    /**
     * Stays 0 until a department or space is picked; it also preselects that choice when the
     * selector reopens.
     */
    private int dept_id = 0;
    /**
     * Stays 0 until a task is chosen in OffDutyTaskDialog.
     */
    private int leave_position_detection_task_id = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected ActivityOffDutyListBinding initBinding() {
        return ActivityOffDutyListBinding.inflate(getLayoutInflater());
    }
    
    @Override
    protected void initData() {
        sdf2 = new SimpleDateFormat(getString(R.string.off_duty_date_format), Locale.getDefault());
        // The first do_date comes from DateUtil.getStartOfDay with the yyyy-MM-dd formatter and is
        // shown in doDate by initViews.
        do_date = DateUtil.getStartOfDay(sdf1);
        leavePositionAlarmList();
        super.initData();
    }
    
    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        dialog = CommonDialog.showLoadingDialog(mContext,getString(R.string.common_loading));
        // The label text includes the space type string stored in SharedPreferences under
        // StaticDataUtils.space_type.
        binding.spaceName.setText(getString(R.string.off_duty_related_space, SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type)));
        binding.commonTitle.centerText.setText(getString(R.string.off_duty_alarm_title));
        mAdapter = new OffDutyListAdapter(R.layout.item_off_duty_list_view, list);
        
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        binding.doDate.setText(do_date);
        initClickListeners();
        pullAndDown();
        super.initViews();
    }
    
    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> OffDutyListActivity.this.finish());
        // The selector is single-select, allows an empty pick, uses categ 1 and opens on the
        // current dept_id. A space pick and a department pick both store only the returned
        // dept_id, then reload from page 1.
        binding.spaceNameLv.setOnClickListener(view -> new DeptAndSpaceSelectDialog()
                .setDeptId(dept_id)
                .setIsSingleSelect(true)
                .setAllowEmptySelect(true)
                .setCateg(1)
                .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                    @Override
                    public void onSpaceSelected(int dept_id, String name, int dept_space_id) {
                        binding.spaceName.setText(name);
                        OffDutyListActivity.this.dept_id = dept_id;
                        page = 1;
                        leavePositionAlarmList();
                    }
                    @Override
                    public void onDeptSelected(int dept_id, String name, int level, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                        binding.spaceName.setText(name);
                        OffDutyListActivity.this.dept_id = dept_id;
                        page = 1;
                        leavePositionAlarmList();
                    }
                    @Override
                    public void onCancel() {
                    }
                })
                .showDialog(this, ""));
        // The picker opens on the current do_date; a chosen date replaces it, updates the label
        // and reloads from page 1, keeping the other filters.
        binding.selectDate.setOnClickListener(view -> DateDialog.show(mContext, do_date, getString(R.string.common_time), new DateDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String time) {
                do_date = time;
                binding.doDate.setText(do_date);
                page = 1;
                leavePositionAlarmList();
            }
            @Override
            public void onCancel() {
            }
        }));
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the keyboard's search action and a hardware search key are accepted, and
                // event is null-checked because IME actions can arrive without one. Returning true
                // consumes the action; any other action returns false so default handling
                // continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    key = v.getText().toString();
                    page = 1;
                    Utils.closeInputPad(OffDutyListActivity.this);
                    binding.searchEt.clearFocus();
                    leavePositionAlarmList();
                    return true;
                }
                return false;
            }
        });
        // Single-select task dialog; only onSingleSelect acts, storing the task id shown by
        // workName and reloading from page 1.
        binding.sxBtn.setOnClickListener(view->new OffDutyTaskDialog()
                .setMultiSelect(false)
                .setOnSelectListener(new OffDutyTaskDialog.OnSelectListener() {
                    @Override
                    public void onSingleSelect(LeavePositionTaskListModel.DataDTO.ListDTO selectedItem) {
                        binding.workName.setText(selectedItem.getTaskName());
                        leave_position_detection_task_id = selectedItem.getTask_id();
                        page = 1;
                        leavePositionAlarmList();
                    }
                    @Override
                    public void onMultiSelect(List<LeavePositionTaskListModel.DataDTO.ListDTO> selectedItems) {
                    }
                })
                .showDialog(mContext, getString(R.string.off_duty_select_task)));
        // ssBtn swaps the action row for the search row; cancelBtn swaps back and also clears key
        // and reloads, so leaving search mode drops the keyword filter.
        binding.ssBtn.setOnClickListener(view->{
            binding.actionView.setVisibility(View.GONE);
            binding.searchView.setVisibility(View.VISIBLE);
        });
        binding.cancelBtn.setOnClickListener(view->{
            binding.actionView.setVisibility(View.VISIBLE);
            binding.searchView.setVisibility(View.GONE);
            key = "";
            page = 1;
            leavePositionAlarmList();
        });
        // Only taps on item_bg act here, and only for rows with at least one record file. The
        // first file's deviceSerial and channelNo are sent as extras with the whole item under
        // "model" and cameraPlayType 0.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                leavePositionAlarmListModel.DataDTO.ListDTO item = (leavePositionAlarmListModel.DataDTO.ListDTO) adapter.getData().get(position);
                if (view.getId()==R.id.item_bg){
                    if (item.getRecordFileList().size()>0){
                        Intent intent = new Intent(mContext, OffDutyCameraActivity.class);
                        intent.putExtra("model",item);
                        intent.putExtra("cameraPlayType",0);
                        intent.putExtra("deviceSerial", item.getRecordFileList().get(0).getDeviceSerial());
                        intent.putExtra("channelNo", item.getRecordFileList().get(0).getChannelNo());
                        startActivity(intent);
                    }
                }
            }
        });
    }
    
    private void pullAndDown(){
        // 下拉刷新
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh keeps all filters and only restarts the paging.
                page = 1;
                leavePositionAlarmList();
            }
        });
        //上拉加载更多
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull  RefreshLayout refreshLayout) {
                // The page is incremented before the request goes out; if it fails,
                // onListLoadFailed replaces page with what handlePagedLoadFailure returns.
                page++;
                leavePositionAlarmList();
            }
        });
    }
    
    private void leavePositionAlarmList() {
        // The callback reads the page field when the response arrives, not the value that was
        // sent, so a page change made while a request is pending is what the helper sees.
        AiService.leavePositionAlarmList(do_date, page, limit, dept_id, leave_position_detection_task_id, start_time, end_time, key, new AiService.leavePositionAlarmListCallback() {
            @Override
            public void onSuccess(leavePositionAlarmListModel response) {
                try {
                    // The code is compared as a string, and only "200" counts as success. A null
                    // code makes the switch throw, which the catch below turns into a failed load.
                    String code = response.getCode();
                    switch (code) {
                        case "200":
                            List<leavePositionAlarmListModel.DataDTO.ListDTO> newData = response.getData().getList();
                    
                            // The helper gets the page and limit together with the list, the
                            // adapter, the refresh layout, the empty view and the recycler, so it
                            // updates all of them from this single call.
                            ListUtils.handlePagedDataLoad(
                                    page,
                                    limit,
                                    newData,
                                    list,
                                    mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );
                            // The count shows the server's total across all pages, not the number
                            // of rows loaded so far.
                            binding.totalNum.setText(getString(R.string.common_total_records, response.getData().getTotal()));
                            break;
                        default:
                            onListLoadFailed();
                            break;
                    }
                } catch (Exception e) {
                    // Any exception while reading or binding the response, such as a missing data
                    // object, is logged and handled like any other failed load.
                    e.printStackTrace();
                    onListLoadFailed();
                }
            }
            
            @Override
            public void onFailure(String errorMsg) {
                onListLoadFailed();
            }
        });
    }

    private void onListLoadFailed() {
        // The helper takes the current page and returns the value to keep, so a failed load-more
        // does not leave page pointing past the last page that loaded.
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }
}
