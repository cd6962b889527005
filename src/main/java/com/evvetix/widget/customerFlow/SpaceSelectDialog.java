/*
 * Presents a bottom dialog listing spaces fetched page by page from CustomerFlowService, lets the
 * user pick one or several, and returns the picks through OnSelectListener. Callers chain the
 * setters, then call showDialog. That call inflates the views, builds the adapter over the shared
 * spaceList, starts the first request, and shows the window. The current page number is shared by
 * the refresh, load-more and response handlers. Items whose id equals config_id arrive
 * preselected. Selection lives in each item's select flag, which clicks, reset and submit all read
 * or write.
 */
package com.evvetix.widget.customerFlow;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.DialogSpaceSelectViewBinding;
import com.evvetix.model.SpaceConfigListModel;
import com.evvetix.service.CustomerFlowService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SpaceSelectDialog {

    private Dialog dialog;
    private DialogSpaceSelectViewBinding binding;
    private Context mContext;
    private OnSelectListener selectListener;
    //空间列表
    private List<SpaceConfigListModel.DataDTO.ListDTO> spaceList = new ArrayList<>();
    //空间列表adapter
    private SpaceListAdapter spaceListAdapter;
    //分页
    private int page = 1, limit = 200;
    //空间配置的id
    private int config_id = 0;
    /**
     * 是否单选
     */
    private boolean isSingleSelect = true;
    /**
     * 是否允许空选择（为true时，未选择也可提交）
     */
    private boolean allowEmptySelect = false;

    /**
     * Each setter returns this for chaining. config_id is read when each page response arrives, so
     * it must be set before showDialog to preselect on the first load.
     */
    public SpaceSelectDialog setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public SpaceSelectDialog setIsSingleSelect(boolean isSingleSelect) {
        this.isSingleSelect = isSingleSelect;
        return this;
    }

    public SpaceSelectDialog setAllowEmptySelect(boolean allowEmptySelect) {
        this.allowEmptySelect = allowEmptySelect;
        return this;
    }

    public SpaceSelectDialog setConfigId(int config_id) {
        this.config_id = config_id;
        return this;
    }

    /**
     * 弹窗展示
     *
     * @param context
     * @param title
     */
    public void showDialog(Context context, String title) {
        // A second call replaces dialog and binding with new ones. The old dialog then can no
        // longer be dismissed through dismiss().
        this.mContext = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        this.binding = DialogSpaceSelectViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // initViews must run before initApi because the response handler uses spaceListAdapter and
        // the refresh views built there.
        initViews();
        //初始化api
        initApi();
        //设置弹窗位置和大小
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        // 显示 dialog
        dialog.show();
    }

    private void initViews() {
        //空间类型名称
        String space_type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        binding.title.setVisibility(View.VISIBLE);
        // The title joins the stored space-type name with a fixed string resource.
        binding.title.setText(space_type + mContext.getString(R.string.store_list));
        //初始化空间列表
        spaceListAdapter = new SpaceListAdapter(R.layout.item_space_view, spaceList);
        // Turning off change animations means rows redrawn after a selection toggle update in
        // place instead of cross-fading.
        if (binding.commonSmartRefreshView.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView
                    .getItemAnimator()).setSupportsChangeAnimations(false);
        }
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.commonSmartRefreshView.recyclerView.setAdapter(spaceListAdapter);
        //空间adapter点击事件
        spaceListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<SpaceConfigListModel.DataDTO.ListDTO> itemList = (List<SpaceConfigListModel.DataDTO.ListDTO>) adapter.getData();
                // In single mode every flag is cleared and then the tapped row is set, so tapping
                // an already selected row keeps it selected. In multi mode only the tapped row
                // flips: tapping row 2 twice selects and then deselects it.
                if (isSingleSelect) { // 单选模式
                    // 清除所有选中状态
                    for (SpaceConfigListModel.DataDTO.ListDTO item : itemList) {
                        item.setSelect(false);
                    }
                    // 设置当前选中项
                    itemList.get(position).setSelect(true);
                } else { // 多选模式
                    // 切换当前项的选中状态
                    SpaceConfigListModel.DataDTO.ListDTO item = itemList.get(position);
                    item.setSelect(!item.isSelect());
                }
                // 通知数据更新
                spaceListAdapter.notifyDataSetChanged();
            }
        });
        pullAndDown();
        initClickListeners();
    }

    /**
     * 按钮监听
     */
    private void initClickListeners() {
        // The cancel button only clears selections and leaves the dialog open; only the close
        // button notifies onCancel and closes.
        binding.closeBtn.setOnClickListener(v -> cancel());
        binding.cancelBtn.setOnClickListener(v -> reset());
        binding.submitBtn.setOnClickListener(v -> submit());
    }

    /**
     * 关闭弹窗
     */
    private void cancel() {
        if (selectListener != null) {
            selectListener.onCancel();
        }
        dismiss();
    }

    /**
     * 重置
     */
    private void reset() {
        // Clearing is local to the loaded items; no request is made, and the next page load can
        // mark config_id's item again.
        for (SpaceConfigListModel.DataDTO.ListDTO item : spaceList) {
            item.setSelect(false);
        }
        spaceListAdapter.notifyDataSetChanged();
    }

    private void initApi() {
        //获取空间列表
        getSpaceList();
    }

    /**
     * 上拉下拉事件
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts from page 1.
                page = 1;
                initApi();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; the failure paths below roll it back.
                page++;
                initApi();
            }
        });
    }

    /**
     * 获取空间列表
     */
    private void getSpaceList() {
        CustomerFlowService.spaceConfigList(page, limit, new CustomerFlowService.spaceConfigListCallback() {
            @Override
            public void onSuccess(SpaceConfigListModel responseData) {
                try {
                    switch (responseData.getCode()) {
                        case "200":
                            // Matching rows are flagged before the page is handed to
                            // ListUtils.handlePagedDataLoad, together with the page, limit,
                            // accumulated list, adapter and list views.
                            List<SpaceConfigListModel.DataDTO.ListDTO> data = responseData.getData().getList();
                            // 遍历 data 列表并设置选中状态
                            for (SpaceConfigListModel.DataDTO.ListDTO dto : data) {
                                if (config_id == dto.getId()) {
                                    dto.setSelect(true);
                                }
                            }
                            // 分页处理
                            ListUtils.handlePagedDataLoad(page, limit, data, spaceList, spaceListAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, responseData.getMsg(),
                                    Gravity.CENTER, 0, 0, 0);
                            // Rolling back lets the next load-more retry the same page. If page 3
                            // fails, page returns to 2 and the next pull asks for 3 again. Page 1
                            // is never lowered.
                            if (page > 1) {
                                page--;
                            }
                            // Both indicators are finished because the handler does not track
                            // whether a refresh or a load-more started the request.
                            binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                            binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while reading the response, such as a missing data body, only
                    // stops the spinners; no toast is shown and page is not rolled back.
                    binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                    binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (page > 1) {
                    page--;
                }
                binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 提交确认
     */
    private void submit() {
        //存储选中的的
        List<SpaceConfigListModel.DataDTO.ListDTO> selectList = new ArrayList<>();
        // Selections are gathered from spaceList in list order.
        for (SpaceConfigListModel.DataDTO.ListDTO dto : spaceList) {
            if (dto.isSelect()) {
                selectList.add(dto);
            }
        }
        //获取空间名称
        String space_type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        // An empty selection is passed on as an empty list only when empty picks are allowed and a
        // listener exists. Otherwise a toast asks the user to pick and the dialog stays open.
        if (selectList.isEmpty()) { // 如果未选择
            if (allowEmptySelect && selectListener != null) {
                // 允许空选择，传递空列表
                selectListener.onSpaceSelected(new ArrayList<>());
                dismiss();
                return;
            }
            CustomToast.showCustomToast(mContext,
                    mContext.getString(R.string.common_select_store_first),
                    Gravity.CENTER, 0, 0, 0);
            return;
        }
        // 回调选中的空间
        if (selectListener != null) {
            // With no listener the dialog still closes, discarding the selection.
            selectListener.onSpaceSelected(selectList);
        }
        dismiss();
    }

    public void dismiss() {
        // The guard makes dismiss a no-op before showDialog has run or when the window is already
        // closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 回调
     */
    public interface OnSelectListener {

        /**
         * In this class it is invoked only from the close button, just before the dialog is
         * dismissed.
         */
        void onCancel();

        /**
         * 选中回调
         */
        void onSpaceSelected(List<SpaceConfigListModel.DataDTO.ListDTO> item);
    }
}
