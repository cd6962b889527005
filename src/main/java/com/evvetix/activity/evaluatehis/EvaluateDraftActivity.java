/*
 * Shows a paged list of saved evaluation drafts, filtered by store, template, evaluation type,
 * keyword and time range, and lets the user continue or delete them. Every filter change resets
 * page to 1 and calls getList, which runs patrolEvalDraftList against PatrolService. That method
 * merges results into the shared list through ListUtils.handlePagedDataLoad. Each request captures
 * its page number and a request id, and callbacks from superseded requests are dropped so an older
 * response cannot overwrite newer filters. Selected draft ids go through a confirm dialog to
 * patrolEvalDraftDel, and a successful delete or a RESULT_OK from a continued draft reloads from
 * page 1.
 */
package com.evvetix.activity.evaluatehis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.SelectModelActivity;
import com.evvetix.activity.patrol.PatrolAddActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityEvaluateDraftBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.PatrolEvalDraftListModel;
import com.evvetix.service.PatrolService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDraftActivity extends BaseNewActivity<ActivityEvaluateDraftBinding> {
    private Context mContext = this;
    private EvaluateDraftHisListAdapter mAdapter;
    /**
     * One-based page of the current query; load-more increments it and onDraftListFailed steps it
     * back when that request fails.
     */
    private int page = 1;
    private int limit = 10;
    private int patrol_template_id = 0; // 模板id
    //搜索关键字
    private String key = "";
    //考评类型筛选
    private int patrolType = 0;
    /**
     * dept_id is the only store value sent with the list request; the space id and name are only
     * recorded from the dialog.
     */
    private int dept_id = 0;
    private int dept_space_id = 0;
    private String dept_space_name = "";
    // 开始时间戳
    private long startTime = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
    // 结束时间戳
    private long endTime = System.currentTimeMillis();
    /**
     * Index 2 maps to 30 days in updateTimeRange, so it agrees with the initial 30-day
     * startTime/endTime above.
     */
    private int timeFilterIndex = 2;

    /**
     * The same list instance is handed to the adapter, so select-all, item toggles and
     * handlePagedDataLoad all change the rows on screen directly.
     */
    private List<PatrolEvalDraftListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Edit mode: when true, row taps toggle selection instead of opening the draft, and the
     * adapter shows the select boxes.
     */
    private boolean isUpdate = false;
    private boolean isSelectAll = false;
    private String[] patrolTypeData;
    private String[] timeFilterData;
    /**
     * Makes onResume trigger only the first load; later returns to this screen reload through
     * onActivityResult instead.
     */
    private boolean hasLoadedList;
    /**
     * Incremented for each list request; a callback whose captured id no longer matches is
     * ignored.
     */
    private int draftListRequestId;
    private static final int REQUEST_CONTINUE_DRAFT = 2401;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected ActivityEvaluateDraftBinding initBinding() {
        return ActivityEvaluateDraftBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The picker index is used as the value: the type index is sent as patrolType, and the
        // time index goes to updateTimeRange (0 = no window, 1 = 7, 2 = 30, 3 = 90 days).
        patrolTypeData = getResources().getStringArray(R.array.patrol_type_array);
        timeFilterData = getResources().getStringArray(R.array.draft_time_filter_array);
        super.initData();

    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        binding.commonTitle.centerText.setText(getString(R.string.outline_draft_page_title));
        binding.commonTitle.rightBotton.setVisibility(View.GONE);
        // 输入关键字
        binding.searchEt.setHint(getString(R.string.evaluate_keyword_search_hint));
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Soft keyboards send IME_ACTION_SEARCH with a null event, while a hardware search
                // key gives a KeyEvent, so both cases are checked before reading the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    key = v.getText().toString();
                    page = 1;
                    Utils.closeInputPad(EvaluateDraftActivity.this);
                    binding.searchEt.clearFocus();
                    getList();
                    return true;
                }
                return false;
            }
        });

        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // 取消item刷新的闪烁
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new EvaluateDraftHisListAdapter(R.layout.item_evaluate_draft_item_view, list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        pullAndDown();
        listItemClick();
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {

        //事件点击
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        // Flips edit mode, shows or hides the delete/select-all bar and asks the adapter to rebind
        // every row with or without select boxes.
        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            isUpdate = !isUpdate;
            binding.actionView.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
            mAdapter.setUpdate(isUpdate);
        });
        // 门店选择处理
        binding.selectTypeLv.setOnClickListener(v -> {

            // Single selection with an empty choice allowed; only onSpaceSelected changes the
            // filters, so choosing a department alone or cancelling leaves the list unchanged.
            new DeptAndSpaceSelectDialog()
                    .setDeptId(this.dept_id)
                    .setIsSingleSelect(true)
                    .setAllowEmptySelect(true)
                    .setCateg(0)
                    .setListType(0)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onSpaceSelected(int selectedDeptId, String title, int selectedSpaceId) {
                            dept_id = selectedDeptId;
                            dept_space_id = selectedSpaceId;
                            dept_space_name = title;
                            binding.typeName.setText(title);
                            page = 1;
                            getList();
                        }

                        @Override
                        public void onDeptSelected(int selectedDeptId, String title, int categ, List<DeptTreeAllModel.DeptTreeItem> deptData) {

                        }


                        @Override
                        public void onCancel() {

                        }
                    })
                    .showDialog(this,  getString(R.string.draft_filter_store));
        });

        // 模板选择处理
        binding.selectModelLv.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectModelActivity.class);
            intent.putExtra("toWhere", StaticDataUtils.xjjl);
            // The chosen template comes back in onActivityResult under evaluateHisToSelectModel.
            startActivityForResult(intent, StaticDataUtils.evaluateHisToSelectModel);
        });
        // 时间选择处理
        binding.selectDateLv.setOnClickListener(v -> CommonDialog.showPickerDialog2(mContext, getString(R.string.common_time), "", timeFilterData, timeFilterIndex, value -> {
            // Saves the index so the picker reopens on it and a pull-to-refresh can rebuild the
            // same window from the current time.
            timeFilterIndex = value;
            updateTimeRange(value);
            binding.dateName.setText(timeFilterData[value]);
            page = 1;
            getList();
        }));

        // 全选处理
        binding.selectLv.setOnClickListener(v -> {
            // Applies only to the items loaded so far; the flag also drives the select-all icon.
            isSelectAll = !isSelectAll;
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(isSelectAll);
            }
            binding.selectIcon.setBackgroundResource(isSelectAll ? R.mipmap.common_select_icon : R.mipmap.common_unselect_icon);
            mAdapter.notifyDataSetChanged();
        });

        // 删除
        binding.delBtn.setOnClickListener(v -> {
            // Gathers ids of every selected item across all loaded pages.
            List<Integer> selectList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSelect()) {
                    selectList.add(list.get(i).getId());
                }
            }
            if (selectList.size() > 0) {
                showDialog(selectList);
            } else {
                CustomToast.showCustomToast(mContext, getString(R.string.evaluate_select_delete_content), Gravity.CENTER, 0, 0, 0);
            }
        });

        // 显示搜索栏
        binding.ssBtn.setOnClickListener(v -> {
            // The filter bar and the search bar share one slot; only one is visible at a time.
            binding.sxView.setVisibility(View.GONE);
            binding.searchView.setVisibility(View.VISIBLE);
        });

        // 筛选
        binding.filterBtn.setOnClickListener(v -> CommonDialog.showPickerDialog2(mContext, getString(R.string.evaluate_type), "", patrolTypeData, patrolType, value -> {
            patrolType = value;
            page = 1;
            getList();
        }));
        // 取消搜索
        binding.cancelBtn.setOnClickListener(v -> {
            binding.sxView.setVisibility(View.VISIBLE);
            binding.searchView.setVisibility(View.GONE);
            // Clearing the keyword before reloading makes the cancelled search stop filtering the
            // list.
            key = "";
            page = 1;
            getList();
        });

    }

    private void getList() {
        patrolEvalDraftList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!hasLoadedList) {
            hasLoadedList = true;
            page = 1;
            getList();
        }
    }

    private void listItemClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside edit mode a tap opens the draft; in edit mode the same tap toggles its
                // selection.
                PatrolEvalDraftListModel.DataDTO.ListDTO item = (PatrolEvalDraftListModel.DataDTO.ListDTO) adapter.getData().get(position);
                if (!isUpdate) {
                    openDraft(item);
                    return;
                }
                item.setSelect(!item.getSelect());
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PatrolEvalDraftListModel.DataDTO.ListDTO item = (PatrolEvalDraftListModel.DataDTO.ListDTO) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.select_rl) {
                    item.setSelect(!item.getSelect());
                    mAdapter.notifyDataSetChanged();
                } else if (id == R.id.draft_continue) {
                    openDraft(item);
                } else if (id == R.id.draft_delete) {
                    // A draft with no id cannot be deleted, so the tap does nothing.
                    if (item.getId() != null) {
                        List<Integer> selectList = new ArrayList<>();
                        selectList.add(item.getId());
                        showDialog(selectList);
                    }
                }
            }
        });

    }

    private void openDraft(PatrolEvalDraftListModel.DataDTO.ListDTO item) {
        if (item == null) {
            return;
        }
        Intent intent = new Intent(mContext, PatrolAddActivity.class);
        // A null patrolType becomes 0 and falls into the default branch, which sends "zxkp", the
        // same as type 1; only type 2 sends "xxkp".
        int patrolTypeValue = item.getPatrolType() == null ? 0 : item.getPatrolType();
        switch (patrolTypeValue) {
            case 1:
                intent.putExtra("toWhere", "zxkp");
                break;
            case 2:
                intent.putExtra("toWhere", "xxkp");
                break;
            default:
                intent.putExtra("toWhere", "zxkp");
                break;
        }
        intent.putExtra("patrol_template_id", item.getPatrol_template_id());
        intent.putExtra("dept_id", item.getDept_id());
        intent.putExtra("dept_space_id", item.getDept_space_id());
        intent.putExtra("dept_space_name", item.getDept_space_name());
        intent.putExtra("draft_id", item.getId());
        // Uses a dedicated request code so onActivityResult can reload after the draft is saved or
        // submitted.
        startActivityForResult(intent, REQUEST_CONTINUE_DRAFT);
    }

    private void pullAndDown() {

        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                // Recomputes the window so a relative range such as 30 days ends at the moment of
                // the refresh, not at the last filter change.
                updateTimeRange(timeFilterIndex);
                getList();
            }

        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this page fails, onDraftListFailed moves page back so the next load-more asks
                // for the same page again.
                page++;
                getList();
            }
        });
    }

    private void showDialog(List<Integer> selectList) {
        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips), getString(R.string.evaluate_delete_draft_confirm), getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
            @Override
            public void onSubmit() {
                // ArrayList.toString gives the ids in bracketed form, e.g. [12, 15], and that
                // string is what is sent as eval_draft_ids.
                patrolEvalDraftDel(selectList.toString());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This result code is handled on its own and returns, so it never reaches the template
        // branch below.
        if (requestCode == REQUEST_CONTINUE_DRAFT) {
            if (resultCode == RESULT_OK) {
                page = 1;
                updateTimeRange(timeFilterIndex);
                getList();
            }
            return;
        }
        // Both codes must match; the returned template id then filters the list and its name is
        // shown in the template field.
        if (resultCode == StaticDataUtils.backToKpHisList && requestCode == StaticDataUtils.evaluateHisToSelectModel) {
            patrol_template_id = data.getIntExtra("patrol_template_id", 0);
            String patrol_template_name = data.getStringExtra("patrol_template_name");
            binding.modelName.setText(patrol_template_name);
            page = 1;
            getList();
        }
    }

    private void patrolEvalDraftList() {
        // Captured so the callback works with the page this request asked for, even if page
        // changes while the request is in flight.
        final int requestPage = page;
        // 只处理最新一次请求的结果
        final int requestId = ++draftListRequestId;
        PatrolService.patrolEvalDraftList(patrol_template_id, patrolType, key, requestPage, limit, dept_id, startTime, endTime, new PatrolService.patrolEvalDraftListCallback() {
            @Override
            public void onSuccess(PatrolEvalDraftListModel result) {
                // Drops responses from requests that a newer filter or refresh has replaced.
                if (requestId != draftListRequestId) {
                    return;
                }
                try {
                    switch (result.getCode()) {
                        case "200": {
                            List<PatrolEvalDraftListModel.DataDTO.ListDTO> listDTOS = result.getData().getList();
                            // The helper gets requestPage, not the live field, plus the adapter
                            // and refresh views it updates with the new rows.
                            ListUtils.handlePagedDataLoad(requestPage, limit, listDTOS, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                            break;
                        }
                        default: {
                            // A non-200 code is treated like a network failure: the page is rolled
                            // back and the spinners are stopped before the message is shown.
                            onDraftListFailed(requestPage);
                            CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0,0,0);
                        }
                        break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                if (requestId != draftListRequestId) {
                    return;
                }
                onDraftListFailed(requestPage);
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0,0,0);
            }
        });
    }

    private void onDraftListFailed(int requestPage) {
        // 请求失败时回退页码并结束刷新/加载状态
        if (requestPage > 1 && page == requestPage) {
            page = requestPage - 1;
        }
        // Both spinners are finished because this method cannot tell whether the request came from
        // a refresh or a load-more.
        binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh(false);
        binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore(false);
    }

    private void updateTimeRange(int filterIndex) {
        // Index 0 sets both bounds to 0 instead of computing a window.
        if (filterIndex == 0) {
            startTime = 0;
            endTime = 0;
            return;
        }
        endTime = System.currentTimeMillis();
        long days;
        switch (filterIndex) {
            case 1:
                days = 7L;
                break;
            case 3:
                days = 90L;
                break;
            case 2:
            default:
                days = 30L;
                break;
        }
        // The long literals keep this in 64-bit math: 90 days is 7,776,000,000 ms, which would
        // overflow an int.
        startTime = endTime - days * 24 * 3600 * 1000;
    }

    private void patrolEvalDraftDel(String eval_draft_ids) {
        PatrolService.patrolEvalDraftDel(eval_draft_ids,
                new PatrolService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel result) {
                        try {
                            switch (result.getCode()) {
                                case "200":
                                    //删除成功
                                    CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    // After a successful delete the list reloads from page 1, so
                                    // removed drafts disappear and the remaining pages are fetched
                                    // again.
                                    page = 1;
                                    getList();
                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0,0,0);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0,0,0);
                    }
                });
    }

}
