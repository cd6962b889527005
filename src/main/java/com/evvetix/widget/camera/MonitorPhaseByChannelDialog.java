/*
 * Shows a bottom-sheet dialog listing the monitoring phases stored on one channel, fetched as a
 * JSON string through MonitorPhaseService.getChannelExpand and parsed with Gson before being
 * handed to the adapter. A delete mode lets the user tick rows, and deleting rebuilds a JSON array
 * from the unticked rows, saves it with addChannelExpand and then reloads. Selection lives on the
 * items themselves through isSelect, so the count, the select-all flag and the button labels are
 * all recomputed by scanning list. showDialog must run first because it sets mContext and binding,
 * and dismissDialog notifies the listener and then clears all state.
 */
package com.evvetix.widget.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvetix.R;
import com.evvetix.common.ListUtils;
import com.evvetix.databinding.DialogMonitorPhaseListByChannelViewBinding;
import com.evvetix.model.ChannelExpandModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MonitoringPhaseListModel;
import com.evvetix.service.MonitorPhaseService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonitorPhaseByChannelDialog {
    private Context mContext;
    private Dialog dialog;
    private DialogMonitorPhaseListByChannelViewBinding binding;
    /**
     * The same instance is given to the adapter and to ListUtils.handleDataLoad, and every
     * selection scan reads it, so it is mutated in place rather than reassigned.
     */
    private List<MonitoringPhaseListModel.DataDTO.ListDTO> list = new ArrayList<>();
    private MonitorPhaseByChannelAdapter mAdapter;
    private int channelId; // 当前通道ID
    private boolean isDelete = false; // 删除模式状态
    /**
     * Derived from the ticked items in updateSelectedStatus and flipped by the select-all button,
     * so it can be stale only between those calls.
     */
    private boolean isAllSelected = false; // 全选状态

    private OnDataChangeListener dataChangeListener; // 数据变化监听器

    public interface OnDataChangeListener {
        void onDataChanged(List<MonitoringPhaseListModel.DataDTO.ListDTO> updatedList);
    }

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.dataChangeListener = listener;
    }

    /**
     * A call while the dialog is already showing does nothing, so the shown list and the channel
     * its saves go to stay together.
     */
    public void showDialog(Context context, int channel_id) {
        if (dialog != null && dialog.isShowing()) return;

        this.mContext = context;
        this.channelId = channel_id;

        // initUI must run before getChannelExpand because the load callback uses mAdapter and
        // binding, which initUI and the inflate line create.
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogMonitorPhaseListByChannelViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        initUI();
        getChannelExpand(channel_id);
        setupClickListeners();

        binding.closeBtn.setOnClickListener(v -> dismissDialog());

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    private void initUI() {
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mAdapter = new MonitorPhaseByChannelAdapter(R.layout.item_monitor_phase_manage_view, list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        isDelete = false;
        updateDeleteUI();

        // 设置列表项点击事件
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
                // The bounds check ignores a click whose position no longer fits the list, for
                // example after a reload shortened it.
                if (position >= 0 && position < list.size()) {
                    MonitoringPhaseListModel.DataDTO.ListDTO item = list.get(position);
                    
                    if (isDelete) {
                        // 删除模式：更新选中状态
                        item.setSelect(!item.isSelect());
                        // Only the clicked row is redrawn, then updateSelectedStatus rescans every
                        // item to refresh the count and the select-all icon.
                        mAdapter.notifyItemChanged(position);
                        updateSelectedStatus();
                    }
                }
            }
        });
    }

    private void setupClickListeners() {
        // 删除/取消删除模式切换按钮
        binding.deleteLv.setOnClickListener(v -> {
            isDelete = !isDelete;
            updateDeleteUI();
            mAdapter.setDelete(isDelete);
            // Leaving delete mode clears every tick, so ticks never survive into normal mode or
            // carry over to the next time delete mode is entered.
            if (!isDelete) {
                // 退出删除模式时取消所有选中状态
                resetSelection();
            }
        });

        // 全选按钮
        binding.selectAll.setOnClickListener(v -> {
            if (!isDelete) return;
            if (list == null || list.isEmpty()) return;

            // Example: with 3 rows all ticked the flag is true, so a click makes it false and
            // clears all 3, leaving the count at 0.
            isAllSelected = !isAllSelected;
            setAllSelection(isAllSelected);
            updateSelectedStatus();
        });

        // 删除按钮
        binding.deleteBtn.setOnClickListener(v -> {
            if (list == null || list.isEmpty()) return;
            List<MonitoringPhaseListModel.DataDTO.ListDTO> selectedItems = getSelectedItems();
            // With nothing ticked the user gets a toast instead of the confirm dialog, so
            // deleteSelectedItems only runs after a confirmation with at least one item.
            if (selectedItems.isEmpty()) {
                showToast(mContext.getString(R.string.camera_monitor_phase_select_delete_item));
                return;
            }

            // The number of ticked items is passed as the format argument of the confirm message.
            CommonDialog.showCenterNoticeDialog(mContext,
                    mContext.getString(R.string.camera_delete_confirm),
                    mContext.getString(R.string.camera_monitor_phase_delete_selected_confirm, selectedItems.size()),
                    mContext.getString(R.string.spotcheck_delete),
                    mContext.getString(R.string.cancel),
                    new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onSubmit() {
                            deleteSelectedItems();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });

        // 提交按钮（打开管理弹窗）
        binding.submit.setOnClickListener(v -> {
            if (mContext != null) {
                // 复制当前列表
                List<MonitoringPhaseListModel.DataDTO.ListDTO> manageList = new ArrayList<>();
                for (MonitoringPhaseListModel.DataDTO.ListDTO item : list) {
                    manageList.add(item);
                }

                MonitorPhaseManageDialog dialog = new MonitorPhaseManageDialog();
                // Once the manage dialog reports a refresh, this list is reloaded from the server
                // for the same channel.
                dialog.setOnDataRefreshListener(() -> {
                    // 数据刷新后重新加载列表
                    getChannelExpand(channelId);
                });
                dialog.showDialog(mContext, channelId, manageList);
            }
        });
    }

    private void updateDeleteUI() {
        // binding is null after cleanupResources, so calls arriving after dismissal do nothing.
        if (binding == null) return;

        // 更新删除模式按钮状态
        binding.deleteIcon.setBackgroundResource(isDelete ? R.mipmap.delete_btn7 : R.mipmap.delete_btn3);
        binding.deleteTv.setTextColor(Color.parseColor(isDelete ? "#00A9FE" : "#000000"));
        binding.deleteTv.setText(isDelete ? mContext.getString(R.string.gb_delete_cancel) : mContext.getString(R.string.gb_delete));

        // 更新底部视图状态
        binding.bottomView.setVisibility(isDelete ? View.GONE : View.VISIBLE);
        binding.bottomView2.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        binding.selectAll.setVisibility(isDelete ? View.VISIBLE : View.GONE);

        // 更新删除按钮
        updateActionButton();
    }

    private void updateSelectedStatus() {
        if (binding == null || list == null) return;

        // Example: 4 rows with 4 ticked gives true, while an empty list gives false even though 0
        // equals its size of 0.
        int selectedCount = getSelectedCount();
        
        // 更新全选状态
        isAllSelected = !list.isEmpty() && selectedCount == list.size();
        
        // 更新UI显示
        if (binding.selectIcon != null) {
            binding.selectIcon.setBackgroundResource(isAllSelected ? R.mipmap.common_select_icon : R.drawable.border_999999);
        }

        updateActionButton();
    }

    private void updateActionButton() {
        if (binding == null) return;

        int selectedCount = getSelectedCount();
        // The label carries the ticked count, for example 2 ticked rows fill the
        // camera_delete_count string with 2, and the button is disabled at 0.
        binding.deleteBtn.setText(mContext.getString(R.string.camera_delete_count, selectedCount));
        binding.deleteBtn.setEnabled(selectedCount > 0);
        binding.deleteBtn.setBackgroundResource(R.drawable.bg_fb4848_10);

        // 更新全选按钮
        if (binding.selectAll != null && binding.selectIcon != null) {
            binding.selectAll.setEnabled(!list.isEmpty());
            binding.selectIcon.setBackgroundResource(isAllSelected ? R.mipmap.common_select_icon : R.drawable.border_999999);
        }
    }

    private int getSelectedCount() {
        int count = 0;
        if (list != null) {
            for (MonitoringPhaseListModel.DataDTO.ListDTO item : list) {
                if (item.isSelect()) {
                    count++;
                }
            }
        }
        return count;
    }

    private List<MonitoringPhaseListModel.DataDTO.ListDTO> getSelectedItems() {
        List<MonitoringPhaseListModel.DataDTO.ListDTO> selectedItems = new ArrayList<>();
        if (list != null) {
            for (MonitoringPhaseListModel.DataDTO.ListDTO item : list) {
                if (item.isSelect()) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }

    private void setAllSelection(boolean selected) {
        if (list != null) {
            for (MonitoringPhaseListModel.DataDTO.ListDTO item : list) {
                item.setSelect(selected);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * All ticks are cleared and the adapter redrawn, then updateSelectedStatus recomputes the
     * select-all flag and button state from the cleared list.
     */
    private void resetSelection() {
        if (list != null) {
            for (MonitoringPhaseListModel.DataDTO.ListDTO item : list) {
                item.setSelect(false);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        isAllSelected = false;
        updateSelectedStatus();
    }

    /**
     * Deletion is done by saving the complete remaining list rather than deleting single items on
     * the server.
     */
    private void deleteSelectedItems() {
        List<MonitoringPhaseListModel.DataDTO.ListDTO> selectedItems = getSelectedItems();
        if (selectedItems.isEmpty()) return;

        try {
            // 构建新的监视阶段数据（删除选中项）
            JSONArray remainingArray = new JSONArray();
            for (MonitoringPhaseListModel.DataDTO.ListDTO item : list) {
                // Only code, category and name of each unticked item go into the payload. Example:
                // rows A, B, C with B ticked give [A, C], and ticking every row saves an empty
                // array.
                if (!item.isSelect()) {
                    JSONObject itemJson = new JSONObject();
                    itemJson.put("code", item.getCode());
                    itemJson.put("category", item.getCategory());
                    itemJson.put("name", item.getName());
                    remainingArray.put(itemJson);
                }
            }

            // 更新数据
            updateChannelExpand(remainingArray.toString());
        } catch (Exception e) {
            // A failure while building the JSON is printed and shown in a toast, and nothing is
            // sent.
            e.printStackTrace();
            showToast(mContext.getString(R.string.camera_operation_failed, e.getMessage()));
        }
    }

    // 接口调用
    private void getChannelExpand(int channel_id) {
        if (mContext == null) return;

        MonitorPhaseService.getChannelExpand(channel_id, new MonitorPhaseService.getChannelExpandCallback() {
            @Override
            public void onSuccess(ChannelExpandModel model) {
                try {
                    // The response code is compared as the string "200", so other codes and
                    // onFailure leave the list and count unchanged without any message.
                    if (model != null && "200".equals(model.getCode())) {
                        List<MonitoringPhaseListModel.DataDTO.ListDTO> dataList = new ArrayList<>();

                        // A null data or info object throws here and ends in the catch below,
                        // while a blank JSON string leaves dataList empty so the total reads 0.
                        String monitoring_phase_json = model.getData().getInfo().getMonitoring_phase_json();
                        if (monitoring_phase_json != null && !monitoring_phase_json.trim().isEmpty()) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<MonitoringPhaseListModel.DataDTO.ListDTO>>() {}.getType();
                            dataList = gson.fromJson(monitoring_phase_json, type);
                        }

                        // 使用ListUtils处理刷新状态和数据
                        ListUtils.handleDataLoad(dataList, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView
                        , binding.commonSmartRefreshView.recyclerView);

                        // 更新总数
                        binding.totalNum.setText(mContext.getString(R.string.camera_total_count, dataList.size()));
                        
                        // 重置选择状态
                        resetSelection();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    private void updateChannelExpand(String mJsons) {
        if (mContext == null) return;

        // The whole remaining list replaces the channel's stored monitoring-phase JSON for
        // channelId.
        MonitorPhaseService.addChannelExpand(channelId, mJsons, new MonitorPhaseService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                if (model != null) {
                    // The server message is shown whatever the code, and a reload and notification
                    // follow only when the code is "200".
                    showToast(model.getMsg());
                    if ("200".equals(model.getCode())) {
                        // 重新加载列表
                        getChannelExpand(channelId);

                        // 通知数据变更
                        if (dataChangeListener != null) {
                            // The listener receives the dialog's own list object, not a copy.
                            dataChangeListener.onDataChanged(list);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // mContext is null once the dialog has been dismissed, so a late failure is
                // dropped.
                if (mContext == null) return;
                showToast(mContext.getString(R.string.camera_update_failed, errorMsg));
            }
        });
    }

    private void showToast(String message) {
        if (mContext != null) {
            try {
                CustomToast.showCustomToast(mContext, message, Gravity.CENTER, 0, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                // The listener is called with the list just before cleanupResources clears that
                // same list, so a listener that needs the items later must copy them.
                dialog.dismiss();
                // 通知数据变更
                if (dataChangeListener != null) {
                    dataChangeListener.onDataChanged(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Cleanup runs even when the dialog was not showing, and it also clears the listener, so a
        // reused instance needs setOnDataChangeListener again before the next showDialog.
        cleanupResources();
    }

    private void cleanupResources() {
        mContext = null;
        binding = null;
        if (list != null) {
            list.clear();
        }
        mAdapter = null;
        dialog = null;
        isDelete = false;
        dataChangeListener = null;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void release() {
        // dismissDialog already runs cleanupResources, so the second call only repeats the same
        // resets.
        dismissDialog();
        cleanupResources();
    }
}
