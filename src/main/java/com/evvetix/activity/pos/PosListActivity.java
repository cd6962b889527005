/*
 * Shows two paged lists in one RecyclerView: POS tickets and per-day statistics, switched by
 * categ, with filters for space or department, keyword, processing status, ticket type, date range
 * and statistics day. Each filter change, pull-to-refresh, tab switch and resume sets page and
 * calls getList, which picks posOrderRecordList or statisticsList by categ. Both requests share
 * page, limit, requestSeq and one refresh layout. Ticket rows open the detail or image screens. In
 * edit mode, checked rows are deleted with one request each, and three counters decide when the
 * batch ends and the first page reloads.
 */
package com.evvetix.activity.pos;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.DateUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityPosListBinding;
import com.evvetix.model.CommonSelectStatusListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.PosOrderRecordListModel;
import com.evvetix.model.StatisticsListModel;
import com.evvetix.service.PosService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonSxDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.DateDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * POS单据
 */
public class PosListActivity extends BaseNewActivity<ActivityPosListBinding> {
    private Context mContext = this;
    private Dialog dialog;
    private PosListAdapter mAdapter;
    private PosStatisticsListAdapter posStatisticsListAdapter;//统计适配器
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sdf2 = new SimpleDateFormat("YYYY年MM月DD日", Locale.getDefault());
    /**
     * Backing list for mAdapter. Row selection lives on these elements as isSelect, so the batch
     * delete reads its targets from here.
     */
    private List<PosOrderRecordListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Backing list for posStatisticsListAdapter, filled only by statisticsList answers.
     */
    private List<StatisticsListModel.DataDTO.ListDTO> statisticsList = new ArrayList<>();//统计列表
    /**
     * Chooses both the request getList sends and the adapter that is attached. Only changeCateg
     * changes it.
     */
    private int categ = 0;//0:单据   1:统计
    /**
     * One-based page number. Every filter change resets it to 1, load-more adds 1, and
     * onListLoadFailed replaces it with the value ListUtils returns.
     */
    private int page = 1;
    private int requestSeq = 0;//raised by every list request; answers to older ones are dropped
    private String key = "";//关键词
    /**
     * Page size, sent with both list requests and passed to ListUtils for paging.
     */
    private int limit = 10;
    private String start_date = "";//开始时间
    private String end_date = "";//结束时间
    /**
     * Used only by the statistics request. The ticket request uses start_date and end_date
     * instead.
     */
    private String do_date = "";//统计日期  yyyy-MM-dd
    /**
     * Starts at 0. It is replaced by the id from either callback of the space/department dialog.
     */
    private int dept_id = 0;//空间
    private String pos_no = "";//POS编号
    /**
     * -1 matches the value of the first status option built in initSelectStatusListData. Only the
     * filter dialog's status changes it.
     */
    private int risk_platform_status = -1;//处理状态
    /**
     * This field and the three after it are never changed in this class; their starting values go
     * out with every list request.
     */
    private int is_risk_platform = -1;
    private int risk_external_status = -1;
    private int is_risk_external = -1;
    private String deviceSerial = "";
    private String tradeNo = "";
    /**
     * 0 matches the first ticket-type option, so the filter dialog opens on that choice until the
     * user changes it.
     */
    private int ticketType = 0;//票据类型  0:全部 1:销售  2:退货  3:异常  4:操换货  5:删除
    private boolean isUpdate = false;//是否进入可编辑状态
    /**
     * A batch ends once curDeleteNum plus failDeleteNum equals this.
     */
    private int totalDeleteNum = 0;//总共需要删除的数据
    private int curDeleteNum = 0;//删除成功数量
    private int failDeleteNum = 0;//删除失败数量

    private List<CommonSelectStatusListModel> selectStatusList1 = new ArrayList<>();//处理状态数据
    private List<CommonSelectStatusListModel> selectStatusList2 = new ArrayList<>();//单据类型


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityPosListBinding initBinding() {
        return ActivityPosListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Statistics default to the day DateUtil returns, formatted yyyy-MM-dd by sdf1. The date
        // dialog later replaces it.
        do_date = DateUtil.getStartOfDay(sdf1);
        //初始化数据
        initSelectStatusListData();
        super.initData();
    }

    @Override
    protected void onResume() {
        // Reloads the active tab from its first page with the current filters on every resume, so
        // returning from detail or image view shows fresh data.
        page = 1;
        getList();
        super.onResume();
    }

    /**
     * 初始化数据
     */
    private void initSelectStatusListData() {
        // LinkedHashMap keeps insertion order, so the options reach DataUtil in the order put
        // below. The keys are localized labels and the values are the codes sent with requests. A
        // repeated label would overwrite the earlier entry.
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        LinkedHashMap<String, Integer> map2 = new LinkedHashMap<>();
        selectStatusList1 = new ArrayList<>();
        selectStatusList2 = new ArrayList<>();
        //处理状态数据
        map.put(getString(R.string.common_all), -1);
        map.put(getString(R.string.pos_unprocessed), 0);
        map.put(getString(R.string.pos_pending_process), 1);
        map.put(getString(R.string.pos_text_18), 2);
        map.put(getString(R.string.pos_text_19), 3);
        map.put(getString(R.string.pos_none_2), 4);

        //单据类型
        map2.put(getString(R.string.common_all), 0);
        map2.put(getString(R.string.pos_sale_ticket), 1);
        map2.put(getString(R.string.pos_return_ticket), 2);
        map2.put(getString(R.string.pos_abnormal_ticket), 3);
        map2.put(getString(R.string.pos_exchange_ticket), 4);
        map2.put(getString(R.string.pos_delete_ticket), 5);

        selectStatusList1 = DataUtil.createDataListByMap(map);
        selectStatusList2 = DataUtil.createDataListByMap(map2);

    }

    @Override
    protected void initViews() {
        Utils.setAndroidNativeLightStatusBar(this, true);

        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        // The adapter is given the list field itself, so rows added to or removed from list are
        // what it shows.
        mAdapter = new PosListAdapter(R.layout.item_pos_list_view, list);
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        // Built now but attached only when changeCateg(1) swaps adapters.
        posStatisticsListAdapter = new PosStatisticsListAdapter(R.layout.item_statistics_list_view, statisticsList);

        binding.doDate.setText(do_date);

        initClickListeners();

        pullAndDown();

        super.initViews();
    }

    /**
     * 点击事件
     */
    private void initClickListeners() {
        binding.leftBotton.setOnClickListener(view -> finish());
        binding.leftSwitch.setOnClickListener(view -> changeCateg(0));
        binding.rightSwitch.setOnClickListener(view -> changeCateg(1));
        binding.spaceNameLv.setOnClickListener(view -> {
            // Single select with empty selection allowed. Both callbacks store the chosen dept_id
            // and reload page 1; they differ only in the label shown, and space_id is not used.
            new DeptAndSpaceSelectDialog()
                    .setDeptId(dept_id)
                    .setIsSingleSelect(true)
                    .setAllowEmptySelect(true)
                    .setCateg(1)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onSpaceSelected(int dept_id, String space_name, int space_id) {
                            binding.spaceName.setText(space_name);
                            // The callback parameter shadows the field, so the field is reached
                            // through PosListActivity.this.
                            PosListActivity.this.dept_id = dept_id;
                            page = 1;
                            getList();
                        }

                        @Override
                        public void onDeptSelected(int dept_id, String dept_name, int selectLevel, List<DeptTreeAllModel.DeptTreeItem> deptTreeItems) {
                            binding.spaceName.setText(dept_name);
                            PosListActivity.this.dept_id = dept_id;
                            page = 1;
                            getList();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).showDialog(PosListActivity.this, "");
        });
        binding.updateLv.setOnClickListener(view -> changeUpdate());

        //时间切换
        binding.selectDate.setOnClickListener(view -> {
            // The current do_date is passed in so the dialog opens on the day being shown.
            DateDialog.show(mContext, do_date, getString(R.string.pos_time_filter), new DateDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String selectedDate) {
                    //操作逻辑
                    do_date = selectedDate;
                    binding.doDate.setText(do_date);
                    page = 1;
                    getList();
                }

                @Override
                public void onCancel() {

                }
            });
        });

        //输入关键词
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {

                // IME actions may come with a null keyEvent, hence the null check before reading
                // the key code. Returning false for other actions leaves them to the default
                // handling.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    //回车操作
                    key = v.getText().toString();
                    page = 1;
                    Utils.closeInputPad(PosListActivity.this);
                    binding.searchEt.clearFocus();

                    getList();
                    return true;
                }
                return false;
            }
        });

        //筛选数据点击
        binding.sxBtn.setOnClickListener(v -> {
            // Only the first two option lists are filled; the others get empty lists and zero
            // selections. The current status, ticket type and date range are passed so the dialog
            // opens on the active filter.
            CommonSxDialog.showCommonSelectDialog(mContext, getString(R.string.pos_process_status), getString(R.string.pos_ticket_type), "", "", "",
                    selectStatusList1, selectStatusList2, new ArrayList<>(), new ArrayList<>(), risk_platform_status, ticketType, 0, 0, 0, "",
                    start_date, end_date, true, new CommonSxDialog.OnCommonSelectCallback() {
                        @Override
                        public void onSelect(int i, TextView textView) {

                        }

                        @Override
                        public void onSubmit(int status, int ticket_type, int check_status, int client_type, String start_time, String end_time) {
                            Log.e("单据", status + "");
                            Log.e("单据", ticket_type + "");
                            //根据status、ticket_type 进行数据筛选
                            risk_platform_status = status;
                            ticketType = ticket_type;
                            // 时间段处理
                            start_date = start_time;
                            end_date = end_time;
                            page = 1;
                            getList();
                        }
                    });
        });

        //搜索
        binding.ssBtn.setOnClickListener(view -> {
            binding.actionView.setVisibility(View.GONE);
            binding.searchView.setVisibility(View.VISIBLE);
        });
        //取消
        binding.cancelBtn.setOnClickListener(view -> {
            binding.actionView.setVisibility(View.VISIBLE);
            binding.searchView.setVisibility(View.GONE);

            // Closing the search bar also clears the keyword and reloads, so the hidden search box
            // stops filtering the list.
            key = "";
            page = 1;
            getList();
        });

        //切换是否进入编辑模式
        binding.cancel.setOnClickListener(view -> changeUpdate());
        //删除
        binding.deleteBtn.setOnClickListener(view -> {
            CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.remind), getString(R.string.pos_delete_confirm), getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                @Override
                public void onSubmit() {
                    //进行删除并刷新列表
                    //取出勾选的数据
                    try {
                        // Only rows already loaded into list can be selected, and so deleted.
                        List<PosOrderRecordListModel.DataDTO.ListDTO> selectDatas = new ArrayList<>();
                        for (PosOrderRecordListModel.DataDTO.ListDTO model : list) {
                            if (model.isSelect()) {
                                selectDatas.add(model);
                            }
                        }
                        // With nothing checked, only a toast shows. No request is sent and the
                        // counters keep their old values.
                        if (selectDatas.isEmpty()) {
                            CustomToast.showCustomToast(mContext, getString(R.string.pos_delete_select_empty), Gravity.CENTER, 0, 0, 0);
                            return;
                        }

                        // The counters are reset before any request goes out, so every answer from
                        // this batch counts from zero.
                        totalDeleteNum = selectDatas.size();
                        curDeleteNum = 0;//重置为0；
                        failDeleteNum = 0;

                        // All requests are sent at once without waiting, so answers can arrive in
                        // any order. Example: with 3 rows, 2 successes and 1 failure, the third
                        // answer makes 2+1 equal 3 and ends the batch.
                        for (int i = 0; i < selectDatas.size(); i++) {
                            posOrderRecordDelete(selectDatas.get(i).getDo_date(), selectDatas.get(i).getId());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });

        //列表子view点击
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // Clicks come only from mAdapter, so the item at position i is a ticket row.
                PosOrderRecordListModel.DataDTO.ListDTO listDTO = (PosOrderRecordListModel.DataDTO.ListDTO) baseQuickAdapter.getData().get(i);
                int id = view.getId();
                if (id == R.id.item_bg) {
                    //展开详情
                    Intent intent = new Intent(mContext, PosDetailActivity.class);
                    // The row travels as the "model" extra, which putExtra accepts only if the
                    // type is Serializable or Parcelable.
                    intent.putExtra("model", listDTO);
                    startActivity(intent);
                } else if (id == R.id.img) {
                    //查看图片
                    Intent intent = new Intent(mContext, PosImgViewActivity.class);
                    intent.putExtra("model", listDTO);
                    intent.putExtra("from", "pic");
                    startActivity(intent);
                } else if (id == R.id.select_rl) {
                    //选择此项
                    listDTO.setSelect(!listDTO.isSelect());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * 切换单据和统计
     */
    private void changeCateg(int which) {
        categ = which;
        // The active tab is drawn blue with its marker visible, and the other tab is grey.
        binding.leftText.setTextColor(Color.parseColor(categ == 0 ? "#00A9FE" : "#333333"));
        binding.leftIcon.setVisibility(categ == 0 ? View.VISIBLE : View.INVISIBLE);

        binding.rightText.setTextColor(Color.parseColor(categ == 1 ? "#00A9FE" : "#333333"));
        binding.rightIcon.setVisibility(categ == 1 ? View.VISIBLE : View.INVISIBLE);

        // Filter and edit controls belong to the ticket tab only, and the date selector to the
        // statistics tab only.
        binding.sxBtn.setVisibility(categ == 0 ? View.VISIBLE : View.GONE);
        binding.updateLv.setVisibility(categ == 0 ? View.VISIBLE : View.GONE);

        binding.selectDate.setVisibility(categ == 1 ? View.VISIBLE : View.GONE);

        /* 更换适配器 */
        if (categ == 0) {
            binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        } else {
            binding.commonSmartRefreshView.recyclerView.setAdapter(posStatisticsListAdapter);
        }

        page = 1;
        getList();
    }

    /**
     * 获取数据
     */
    private void getList() {
        // Any categ other than 0 goes to the statistics request.
        if (categ == 0) {
            //单据
            posOrderRecordList();
        } else {
            //统计
            statisticsList();
        }
    }

    /**
     * 下拉刷新 上拉加载
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from the first page of the active tab.
                page = 1;
                getList();
            }
        });

        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. Example: page 2 becomes 3, and if that
                // load fails, onListLoadFailed replaces it with what ListUtils returns.
                page += 1;
                getList();
            }
        });
    }

    /**
     * 切换是否进入可编辑状态，底部按钮显示与隐藏
     */
    private void changeUpdate() {
        // Flips edit mode. The bottom bar with the delete button shows only while it is on, and
        // the label switches between batch and cancel-batch.
        isUpdate = !isUpdate;
        binding.bottomView.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        binding.updateIcon.setBackgroundResource(isUpdate ? R.mipmap.update_icon_2 : R.mipmap.update_icon_3);
        binding.updateTv.setTextColor(Color.parseColor(isUpdate ? "#00A9FE" : "#333333"));
        binding.updateTv.setText(isUpdate ? getString(R.string.trust_cancel_batch) : getString(R.string.trust_text_3));

        // Selections are cleared on both entering and leaving, so a new edit session starts with
        // nothing checked.
        for (PosOrderRecordListModel.DataDTO.ListDTO model : list) {
            model.setSelect(false);
        }
        mAdapter.setUpdate(isUpdate);
    }

    private void posOrderRecordList() {
        // Example: a refresh sends seq 5, then a tab switch sends seq 6. When the answer for 5
        // arrives, 5 is not 6, so it cannot write ticket rows into the statistics view.
        final int seq = ++requestSeq;
        PosService.posOrderRecordList(start_date, end_date, key, dept_id, "", pos_no, risk_platform_status, is_risk_platform, risk_external_status, is_risk_external, deviceSerial, tradeNo, ticketType, page, limit, new PosService.posOrderRecordListCallback() {
            @Override
            public void onSuccess(PosOrderRecordListModel model) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    String code = model.getCode();
                    // Only code "200" updates the list and total; any other code or a failure
                    // leaves the current rows and count on screen. Exceptions such as a null data
                    // body are caught and end the refresh like a failure.
                    switch (code) {
                        case "200":
                            // 请求成功，处理数据
                            List<PosOrderRecordListModel.DataDTO.ListDTO> resultList = model.getData().getList();
                            // 处理分页数据加载
                            ListUtils.handlePagedDataLoad(
                                    page,
                                    limit,
                                    resultList,
                                    list,
                                    mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );
                            // The total shown comes from the server's total, not from the number
                            // of rows loaded.
                            binding.totalNum.setText(getString(R.string.trust_total_records, model.getData().getTotal()));
                            break;
                        default:
                            onListLoadFailed();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onListLoadFailed();
                }
            }

            @Override
            public void onFailure(String message) {
                // A stale failure is dropped too, so it cannot change page for a newer request.
                if (seq != requestSeq) {
                    return;
                }
                onListLoadFailed();
            }
        });
    }

    /**
     * 统计列表数据
     */
    private void statisticsList() {
        final int seq = ++requestSeq;
        // The statistics request takes the single do_date instead of the start/end range; the
        // other filters match the ticket request.
        PosService.statisticsList(do_date, key, dept_id, pos_no, risk_platform_status, is_risk_platform, risk_external_status, is_risk_external, deviceSerial, tradeNo, ticketType, page, limit, new PosService.statisticsListCallback() {
            @Override
            public void onSuccess(StatisticsListModel model) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    String code = model.getCode();
                    // Same result handling as tickets: only "200" fills statisticsList, and other
                    // codes or exceptions go to onListLoadFailed.
                    switch (code) {
                        case "200":
                            // 请求成功，处理数据
                            List<StatisticsListModel.DataDTO.ListDTO> resultList = model.getData().getList();
                            // 处理分页数据加载
                            ListUtils.handlePagedDataLoad(
                                    page,
                                    limit,
                                    resultList,
                                    statisticsList,
                                    posStatisticsListAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );
                            binding.totalNum.setText(getString(R.string.trust_total_records, model.getData().getTotal()));
                            break;
                        default:
                            onListLoadFailed();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onListLoadFailed();
                }
            }

            @Override
            public void onFailure(String message) {
                if (seq != requestSeq) {
                    return;
                }
                onListLoadFailed();
            }
        });
    }

    private void onListLoadFailed() {
        // page takes whatever ListUtils.handlePagedLoadFailure returns for the failed page, and
        // the shared refresh layout is handed to it as well.
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }

    /**
     * pos订单删除，可批量
     */
    private void posOrderRecordDelete(String do_date, int order_record_id) {
        // Each delete is keyed by the row's own do_date and id.
        PosService.posOrderRecordDelete(do_date, order_record_id, new PosService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            // 请求成功，处理数据
                            curDeleteNum++;
                            onDeleteReturned();
                            break;
                        default:
                            // A non-200 answer counts as a failure, and the server's msg is shown.
                            onDeleteFailed(model.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                onDeleteFailed(message);
            }
        });
    }

    private void onDeleteFailed(String message) {
        // Every failure shows its own toast, so three failed rows give three toasts.
        failDeleteNum++;
        CustomToast.showCustomToast(mContext, message, Gravity.CENTER, 0, 0, 0);
        onDeleteReturned();
    }

    /**
     * Runs once per delete answer. After the last one the batch ends: the success toast shows only
     * when none failed, and edit mode is left either way.
     */
    private void onDeleteReturned() {
        // The sum is checked after each answer, and only the answer that makes it equal the total
        // ends the batch.
        if (curDeleteNum + failDeleteNum == totalDeleteNum) {
            if (failDeleteNum == 0) {
                CustomToast.showCustomToast(mContext, getString(R.string.pos_delete_success), Gravity.CENTER, 0, 0, 0);
            }
            // The delete button is shown only in edit mode, so isUpdate is true here and the flip
            // leaves edit mode.
            changeUpdate();
            page = 1;
            // Reloads the ticket list directly, since the deleted rows came from it.
            posOrderRecordList();
        }
    }
}
