/*
 * Shows a paged list of device entries fetched through TrustService.trustC2bList, lets the user
 * tick entries one at a time or all at once, and sends the ticked ones to trustC2bDoSync one
 * request after another. Both refresh buttons, pull-to-refresh and the result dialog's cancel
 * action reset page to 1, while load-more increments it. ListUtils.handlePagedDataLoad merges each
 * fetched page into the shared list that the adapter draws. Selection is kept in each item's
 * select flag. isAllSelected tracks whether every loaded item is ticked and also sets the flag on
 * newly loaded items. When the batch ends, a result dialog either opens the home screen on its
 * camera page or reloads page 1.
 */
package com.evvetix.activity.guide;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.home.HomeActivity;
import com.evvetix.activity.trust.TrustListAdapter;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityTrustGuideListBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.TrustC2bListModel;
import com.evvetix.service.TrustService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

//设备配置流程-设备订制化信息列表页
public class TrustGuideListActivity extends BaseNewActivity<ActivityTrustGuideListBinding> {
    /**
     * The activity itself, used as the context for every dialog, toast and intent in this class.
     */
    private Context mContext = TrustGuideListActivity.this;
    /**
     * Backing list handed to the adapter and to the paging helper. Selection counts, toggles and
     * batch selection all iterate it, so they only see the pages loaded so far, not every record
     * the server reports.
     */
    private List<TrustC2bListModel.DataDTO.ListDTO> list = new ArrayList<>();
    private TrustListAdapter mAdapter;
    /**
     * 1-based page index. Refresh sets it to 1 and load-more increments it. On a failed request,
     * handlePagedLoadFailure returns the value that is stored back here.
     */
    private int page = 1;
    private String key = "";
    /**
     * Page size, passed both to the request and to the paging helper.
     */
    private int limit = 10;
    private Dialog dialog;
    /**
     * These filter values go unchanged into every trustC2bList call. Nothing in this class
     * reassigns them.
     */
    private int dept_id = 0;
    private int is_hy_exist = 0;
    private int sync_status = 0;
    private int trust_status = -1;
    /**
     * Batch counters, reset by initBatchOperation before each batch. The failure figure in the
     * result dialog is batchTotalCount minus batchSuccessCount.
     */
    private int batchTotalCount = 0;
    private int batchSuccessCount = 0;

    // 数据状态跟踪变量
    private int selectNum = 0;
    /**
     * Server-reported record total, while selectNum counts only ticked items among the loaded
     * pages.
     */
    private int totalNum = 0;
    private boolean isAllSelected = true; // 全选状态标志，初始为全选

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityTrustGuideListBinding initBinding() {
        return ActivityTrustGuideListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Requests the first page as soon as the screen initialises its data.
        trustList();
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(TrustGuideListActivity.this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(TrustGuideListActivity.this, true);
        binding.commonTitle.centerText.setText(getString(R.string.guide_cloud_trusteeship));

        // 初始化加载弹窗
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        // 初始化列表配置
        mAdapter = new TrustListAdapter(R.layout.item_trust_item_view, list);
        // The cast relies on the RecyclerView's default animator being a SimpleItemAnimator.
        // Turning off change animations stops rows from cross-fading each time notifyItemChanged
        // redraws a tick.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(TrustGuideListActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        mAdapter.setDelete(true);

        // 初始化点击事件
        initClickListeners();

        // 初始化上拉下拉
        pullAndDown();

        super.initViews();
    }

    /**
     * 初始化所有点击事件监听器
     */
    private void initClickListeners() {
        // 返回按钮
        binding.commonTitle.leftBotton.setOnClickListener(v -> backAction());

        // 刷新按钮
        binding.refreshBtn.setOnClickListener(v -> {
            // Reloads from the first page instead of appending, so the result replaces what is
            // shown.
            page = 1;
            trustList();
        });

        binding.refreshBtn1.setOnClickListener(v -> {
            page = 1;
            trustList();
        });

        // 绑定其他设备按钮
        binding.backBtn.setOnClickListener(v -> startActivity(new Intent(mContext, DeviceAddGuideActivity.class)));

        // 全选按钮点击事件
        binding.selectAll.setOnClickListener(v -> toggleAllSelection());
        binding.selectIcon.setOnClickListener(v -> toggleAllSelection());

        // 云端托管按钮
        binding.syncBtn.setOnClickListener(v -> {
            // Refuses to start with nothing ticked. startBatchSync repeats the same check on the
            // selected device list.
            int selectedCount = getSelectedCount();
            if (selectedCount == 0) {
                showCenterToast(getString(R.string.guide_select_sync_device));
                return;
            }

            startBatchSync();
        });

        // 列表项点击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                TrustC2bListModel.DataDTO.ListDTO listDTO = (TrustC2bListModel.DataDTO.ListDTO) adapter.getData().get(position);
                if (view.getId() == R.id.select_rl) {
                    // 直接切换选中状态
                    listDTO.setSelect(!listDTO.isSelect());
                    mAdapter.notifyItemChanged(position);

                    // 检查是否所有项都已选中/取消选中
                    checkAllSelectedState();

                    // 单项操作后更新已选数量显示
                    updateSelectedCount();
                }
            }
        });
    }

    /**
     * 切换全选状态
     */
    private void toggleAllSelection() {
        // The header decides and every row follows. With 3 of 5 rows ticked and isAllSelected
        // false, one tap ticks all 5. A second tap unticks all 5.
        isAllSelected = !isAllSelected;

        // 更新列表中所有项的选中状态
        for (TrustC2bListModel.DataDTO.ListDTO item : list) {
            item.setSelect(isAllSelected);
        }

        // 更新UI
        updateSelectAllUI();
        // A full refresh is used because any row may have changed.
        mAdapter.notifyDataSetChanged();

        // 更新已选数量
        updateSelectedCount();
    }

    /**
     * 更新全选UI显示
     */
    private void updateSelectAllUI() {
        if (isAllSelected) {
            binding.selectIcon.setBackgroundResource(R.mipmap.common_select_icon);
        } else {
            binding.selectIcon.setBackgroundResource(R.drawable.border_999999);
        }
    }

    /**
     * 更新已选数量显示
     */
    private void updateSelectedCount() {
        // Recounts from the item flags each time instead of adjusting a running total.
        selectNum = getSelectedCount();
        binding.selectTv.setText(getString(R.string.guide_select_all_format, selectNum));
    }

    /**
     * 检查是否所有项都已选中
     */
    private void checkAllSelectedState() {
        // An empty list counts as all selected, because the loop never finds an unticked item. The
        // icon is redrawn only when the state actually changes.
        boolean allSelected = true;
        for (TrustC2bListModel.DataDTO.ListDTO item : list) {
            if (!item.isSelect()) {
                allSelected = false;
                break;
            }
        }

        if (isAllSelected != allSelected) {
            isAllSelected = allSelected;
            updateSelectAllUI();
        }
    }

    /**
     * 返回首页
     */
    private void backAction() {
        // Opens the home screen and finishes this page, so the page is not left behind it on the
        // back stack.
        Intent intent = new Intent(mContext, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 配置列表的上拉加载和下拉刷新
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                trustList();
            }
        });

        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The paging helper decides whether the next page is appended or ends loading.
                page++;
                trustList();
            }
        });
    }

    /**
     * 获取云托管差异化信息列表
     */
    private void trustList() {
        // The filter fields, the page and the limit are sent as the query, and the result arrives
        // asynchronously in one of the two callbacks below.
        TrustService.trustC2bList(dept_id, key, page, limit, is_hy_exist, 0, sync_status, trust_status, new TrustService.trustC2bListCallback() {
            @Override
            public void onSuccess(TrustC2bListModel model) {
                try {
                    // Only code "200" updates the list. Any other code shows the server message as
                    // a toast. An exception while handling the reply, such as missing data, is
                    // caught and printed, and no toast is shown.
                    if (model.getCode().equals("200")) {
                        List<TrustC2bListModel.DataDTO.ListDTO> listData = model.getData().getList();

                        // 设置新加载数据的选中状态（继承当前全选状态）
                        for (TrustC2bListModel.DataDTO.ListDTO item : listData) {
                            // New items take on the current header state. After "select all",
                            // later pages arrive already ticked. After a manual untick has cleared
                            // isAllSelected, later pages arrive unticked.
                            item.setSelect(isAllSelected);
                        }

                        // 处理数据加载
                        ListUtils.handlePagedDataLoad(
                                page,
                                limit,
                                listData,
                                list,
                                mAdapter,
                                binding.commonSmartRefreshView.smartRefreshLayout,
                                binding.commonSmartRefreshView.noDataView,
                                binding.commonSmartRefreshView.recyclerView
                        );

                        // 更新总记录数
                        binding.totalNum.setText(getString(R.string.common_total_records, model.getData().getTotal()));
                        totalNum = model.getData().getTotal();

                        // 根据数据总数控制UI显示
                        binding.haveData.setVisibility(model.getData().getTotal() > 0 ? View.VISIBLE : View.GONE);
                        binding.noData.setVisibility(model.getData().getTotal() == 0 ? View.VISIBLE : View.GONE);

                        // 更新全选状态UI
                        updateSelectAllUI();

                        // 更新已选数量
                        updateSelectedCount();
                    } else {
                        showCenterToast(model.getMsg());
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                // The helper returns the page index to keep, so a failed load-more does not skip a
                // page on the next attempt.
                page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
                showCenterToast(errorMsg);
            }
        });
    }

    /**
     * 开始批量同步云托管信息，选中设备信息
     */
    private void startBatchSync() {
        // 获取选中的设备列表
        List<TrustC2bListModel.DataDTO.ListDTO> selectedDevices = getSelectedDevices();
        // The ticked items are copied out first, so later list reloads do not change which devices
        // the batch sends.
        if (selectedDevices.isEmpty()) {
            showCenterToast(getString(R.string.guide_select_sync_device));
            return;
        }

        // 初始化批量操作状态
        initBatchOperation(selectedDevices.size());

        // 显示加载弹窗
        showBatchProgressDialog();

        // 开始批量云托管
        batchSyncDevices(selectedDevices);
    }

    /**
     * 批量同步设备
     */
    private void batchSyncDevices(List<TrustC2bListModel.DataDTO.ListDTO> devices) {
        // With nothing to send, the result dialog is shown at once using the current counters.
        if (devices == null || devices.isEmpty()) {
            onBatchOperationCompleted();
            return;
        }

        // 使用队列处理器来确保顺序执行
        Queue<TrustC2bListModel.DataDTO.ListDTO> deviceQueue = new LinkedList<>(devices);

        // 创建单个回调来处理所有请求的结果
        TrustService.HttpSuccessModelCallback callback = new TrustService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                if ("200".equals(model.getCode())) {
                    // Only a "200" code counts as a success. Other codes and transport failures
                    // both end up in the failure figure.
                    batchSuccessCount++;
                }
                // 处理下一个设备
                processNext();
            }

            @Override
            public void onFailure(String errorMsg) {
                // 即使失败也要继续处理下一个
                processNext();
            }

            private void processNext() {
                TrustC2bListModel.DataDTO.ListDTO nextDevice = deviceQueue.poll();
                if (nextDevice != null) {
                    // 处理下一个设备
                    TrustService.trustC2bDoSync(nextDevice.getDevice_serial(), nextDevice.getChannel_no(), this);
                } else {
                    // 所有请求完成
                    onBatchOperationCompleted();
                }
            }
        };

        // 开始处理第一个设备
        TrustC2bListModel.DataDTO.ListDTO firstDevice = deviceQueue.poll();
        if (firstDevice != null) {
            TrustService.trustC2bDoSync(firstDevice.getDevice_serial(), firstDevice.getChannel_no(), callback);
        }
    }

    /**
     * 初始化批量操作
     */
    private void initBatchOperation(int totalDeviceCount) {
        this.batchTotalCount = totalDeviceCount;
        this.batchSuccessCount = 0;
    }

    /**
     * 显示批量进度弹窗
     */
    private void showBatchProgressDialog() {
        // 显示ProgressDialog
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        // 重新显示弹窗
        dialog.show();
    }

    /**
     * 批量操作完成
     */
    private void onBatchOperationCompleted() {
        // 隐藏进度弹框
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        // 显示结果弹窗
        String msg = getString(R.string.guide_enable_result, batchSuccessCount, batchTotalCount - batchSuccessCount);

        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.remind), msg, getString(R.string.guide_enter_video), getString(R.string.download_continue), new CommonDialog.OnDialogActionListener() {
            @Override
            public void onSubmit() {
                // 进入视频管理
                Intent intent = new Intent(mContext, HomeActivity.class);
                // Extras read by HomeActivity: the page to switch to and a toast message to
                // display there.
                intent.putExtra("switchPageName", "camera");
                intent.putExtra("toastMessage", getString(R.string.guide_enable_success_msg));
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancel() {
                // 页面进行刷新
                page = 1;
                trustList();
            }
        });
    }

    /**
     * 获取选中项数量
     */
    private int getSelectedCount() {
        // Counts only loaded items, so the result can be smaller than totalNum.
        int count = 0;
        for (TrustC2bListModel.DataDTO.ListDTO item : list) {
            if (item.isSelect()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取选中的设备列表
     */
    private List<TrustC2bListModel.DataDTO.ListDTO> getSelectedDevices() {
        List<TrustC2bListModel.DataDTO.ListDTO> selectedDevices = new ArrayList<>();
        for (TrustC2bListModel.DataDTO.ListDTO item : list) {
            if (item.isSelect()) {
                selectedDevices.add(item);
            }
        }
        return selectedDevices;
    }

    /**
     * 清空所有选择
     */
    private void clearAllSelections() {
        isAllSelected = false;
        for (TrustC2bListModel.DataDTO.ListDTO item : list) {
            item.setSelect(false);
        }
        updateSelectAllUI();
        updateSelectedCount();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 显示居中Toast提示
     */
    private void showCenterToast(String message) {
        CustomToast.showCustomToast(mContext, message,
                Gravity.CENTER, 0, 0,
                0);
    }
}
