/*
 * Shows a bottom sheet that lists monitoring phases loaded from MonitorPhaseService and lets the
 * user pick phases for a channel, add or edit a phase through a child dialog, delete phases, or
 * reset the list to an initial set. The int actionType drives the behaviour: 0 selects, 1 edits
 * and 2 deletes. The header buttons switch between these modes, and updateView then restyles the
 * header, the bottom bar and the adapter. Selection lives as flags on the items of dataList, which
 * the adapter is given, and updateSelectedStatus recounts those flags after every change. Deletes
 * run one request at a time from a queue of ids, and confirming a selection posts the chosen and
 * preselected phases as a JSON array. Dismissing the sheet nulls binding, adapter and context, and
 * the network callbacks route their view and toast work through null checks on those fields.
 */
package com.evvetix.widget.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvetix.R;
import com.evvetix.common.ListUtils;
import com.evvetix.databinding.DialogMonitorPhaseManageViewBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MonitoringPhaseListModel;
import com.evvetix.service.MonitorPhaseService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 监测阶段管理弹窗
 * 用于管理监测阶段的增加、编辑、删除和选择功能
 * Mode: 0-普通选择模式, 1-编辑模式, 2-删除模式
 */
public class MonitorPhaseManageDialog {
    /**
     * Created anew on each showDialog that gets past the checks; while it is showing, a further
     * showDialog call opens nothing.
     */
    private Dialog dialog;
    /**
     * View binding for the sheet. It is set to null in cleanupResources, and the helpers that
     * touch views test it before use.
     */
    private DialogMonitorPhaseManageViewBinding binding;
    /**
     * Kept from showDialog and cleared on dismiss. The toast helpers and refreshData do nothing
     * once it is null.
     */
    private Context context;
    /**
     * Built over dataList, so item flags changed here appear on screen after a notify call.
     */
    private MonitorPhaseManageAdapter adapter;
    /**
     * Child dialog used both to add a phase (id 0 and empty fields) and to edit one. Its success
     * callback reloads the list.
     */
    private MonitorPhaseAddDialog addDialog;

    /**
     * The channel that addChannelExpand posts the confirmed selection to.
     */
    private int channelId;

    /**
     * Current mode: 0 select, 1 edit, 2 delete. Neither showDialog nor cleanupResources resets it,
     * so a reused instance opens in the mode it was left in.
     */
    private int actionType = 0;

    /**
     * Recomputed from the item flags by updateSelectedStatus. It feeds the action button text and
     * decides whether the button is enabled.
     */
    private int selectedCount = 0;
    /**
     * True only when dataList is non-empty and every item is selected. toggleSelectAll flips it
     * and then applies the new value to all rows.
     */
    private boolean isAllSelected = false;

    /**
     * Queue for the sequential delete. deleteNextItem takes ids from the front until the queue is
     * empty.
     */
    private List<Integer> pendingDeleteIds = new ArrayList<>();
    /**
     * Counts replies with code "200" during one delete run. If it is zero at the end, the reload
     * and the success toast are skipped.
     */
    private int deleteSuccessCount = 0;
    /**
     * Size of the current delete run. It is set in startBatchDelete and reset to zero when the run
     * ends.
     */
    private int deleteTotalCount = 0;

    /**
     * Rows shown by the adapter. Each reply passes it to ListUtils.handleDataLoad as the target
     * list, and cleanupResources empties it.
     */
    private List<MonitoringPhaseListModel.DataDTO.ListDTO> dataList = new ArrayList<>();
    /**
     * Copies of the caller's preselected phases, each flagged as selected. They are matched to
     * rows by code, category and name, never by id.
     */
    private List<MonitoringPhaseListModel.DataDTO.ListDTO> selectedListFromParams = new ArrayList<>();

    /**
     * Called after a delete run with at least one success, after a successful reset, and after a
     * selection is saved.
     */
    private OnDataRefreshListener dataRefreshListener;

    /**
     * 设置数据刷新监听器
     * @param listener 数据刷新监听器
     */
    public void setOnDataRefreshListener(OnDataRefreshListener listener) {
        this.dataRefreshListener = listener;
    }

    /**
     * 显示监测阶段管理弹窗
     * @param context 上下文
     * @param channelId 渠道ID
     * @param selectedList 预选的监测阶段列表
     */
    public void showDialog(Context context, int channelId, List<MonitoringPhaseListModel.DataDTO.ListDTO> selectedList) {
        // Context and channel are stored before the validity checks, so even a call that returns
        // early replaces them.
        this.context = context;
        this.channelId = channelId;

        // 深拷贝预选列表
        if (selectedList != null) {
            // Only a non-null list replaces the earlier preselection. A null list keeps whatever
            // is there, and after a dismiss cleanupResources has already emptied it.
            selectedListFromParams.clear();
            for (MonitoringPhaseListModel.DataDTO.ListDTO item : selectedList) {
                // Null entries are skipped. The copy carries code, category and name but no id,
                // because those three fields are all that markSelectedItemsFromParams and
                // handleConfirmSelection read from it.
                if (item != null) {
                    MonitoringPhaseListModel.DataDTO.ListDTO newItem = new MonitoringPhaseListModel.DataDTO.ListDTO();
                    newItem.setCode(item.getCode());
                    newItem.setCategory(item.getCategory());
                    newItem.setName(item.getName());
                    newItem.setSelect(true);
                    selectedListFromParams.add(newItem);
                }
            }
        }

        // An Activity that is finishing or destroyed cannot host a new window, so nothing is
        // shown.
        if (!isContextValid(context)) {
            return;
        }

        // A second call while the sheet is up changes only the fields set above.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        try {
            dialog = new Dialog(context, R.style.BottomDialog);
            binding = DialogMonitorPhaseManageViewBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());

            // 创建新增编辑弹窗实例
            addDialog = new MonitorPhaseAddDialog();
            // 设置弹窗回调 - 使用MonitorPhaseAddDialog.DialogCallback
            addDialog.setDialogCallback(new MonitorPhaseAddDialog.DialogCallback() {
                @Override
                public void onOperationSuccess() {
                    loadMonitoringPhaseData();
                }

                @Override
                public void onDialogDismiss() {
                }
            });

            // Listeners are attached before the adapter exists. They can only fire after show, by
            // which time setupRecyclerView has created it.
            setupClickListeners();
            initializeUI();

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // Every way of closing, including back and touching outside, leads to
            // cleanupResources.
            dialog.setOnDismissListener(dialogInterface -> cleanupResources());

            CommonDialog.setWindow(dialog, Gravity.BOTTOM);
            setupRecyclerView();
            setupRefreshLayout();
            // The first load is requested before show, and its reply fills the adapter that was
            // just created.
            loadMonitoringPhaseData();

            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            showToast(context.getString(R.string.camera_dialog_cannot_show));
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context.getString(R.string.camera_dialog_init_failed));
        }
    }

    /**
     * 初始化UI组件
     */
    private void initializeUI() {
        // 初始状态下显示底部编辑区域（普通模式）
        if (actionType == 0) {
            // Because actionType survives between shows, a reused instance left in mode 1 opens
            // with the bottom bar hidden.
            binding.bottomView.setVisibility(View.VISIBLE);
            binding.selectAll.setVisibility(View.VISIBLE);
            binding.actionBtn.setVisibility(View.VISIBLE);
        } else {
            binding.bottomView.setVisibility(View.GONE);
        }
        // The select-all icon starts as the unchecked border until updateSelectedStatus runs after
        // the data loads.
        binding.selectIcon.setBackgroundResource(R.drawable.border_999999);
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MonitorPhaseManageAdapter(R.layout.item_monitor_phase_manage_view, dataList);

        // 设置初始actionType
        adapter.setActionType(actionType);

        binding.commonSmartRefreshView.recyclerView.setAdapter(adapter);
        // 处理列表项的子控件点击事件
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 安全检查
                if (position < 0 || position >= dataList.size()) {
                    return;
                }

                MonitoringPhaseListModel.DataDTO.ListDTO item = dataList.get(position);
                int viewId = view.getId();

                // Taps branch on the view id. The row body and the check area toggle selection or
                // open the editor, while the edit and delete buttons act on that one row.
                if (viewId == R.id.item_bg) {
                    handleItemClick(item, position);
                } else if (viewId == R.id.select_rl) {
                    handleSelectClick(item, position);
                } else if (viewId == R.id.edit_btn) {
                    handleEditClick(item);
                } else if (viewId == R.id.delete_btn) {
                    handleSingleDeleteClick(item);
                }
            }
        });
    }

    /**
     * 设置下拉刷新布局
     */
    private void setupRefreshLayout() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadMonitoringPhaseData();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 处理列表项点击事件
     * @param item 列表项数据
     * @param position 位置
     */
    private void handleItemClick(MonitoringPhaseListModel.DataDTO.ListDTO item, int position) {
        // Modes 0 and 2 flip the row's flag, recount, and redraw only that row. In mode 1 a row
        // tap opens the edit dialog, just as the edit button does.
        switch (actionType) {
            case 0: // 普通选择模式
                item.setSelect(!item.isSelect());
                updateSelectedStatus();
                adapter.notifyItemChanged(position);
                break;
            case 1: // 编辑模式
                showEditDialog(item);
                break;
            case 2: // 删除模式
                item.setSelect(!item.isSelect());
                updateSelectedStatus();
                adapter.notifyItemChanged(position);
                break;
        }
    }

    /**
     * 处理选择点击事件
     * @param item 列表项数据
     * @param position 位置
     */
    private void handleSelectClick(MonitoringPhaseListModel.DataDTO.ListDTO item, int position) {
        // In edit mode the check area does nothing.
        if (actionType == 0 || actionType == 2) {
            item.setSelect(!item.isSelect());
            updateSelectedStatus();
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * 处理编辑按钮点击事件
     * @param item 列表项数据
     */
    private void handleEditClick(MonitoringPhaseListModel.DataDTO.ListDTO item) {
        // Passes the row's id so the child dialog can update that row; the add button passes id 0
        // with empty fields instead.
        if (addDialog != null && isContextValid(context)) {
            addDialog.showDialog(context, item.getId(), item.getCode(), item.getCategory(), item.getName());
        }
    }

    /**
     * 处理单个删除按钮点击事件
     * @param item 列表项数据
     */
    private void handleSingleDeleteClick(MonitoringPhaseListModel.DataDTO.ListDTO item) {
        // Asks before deleting one row, then reuses the batch path with a one-element id list, so
        // the same success toast, reload and listener call follow.
        CommonDialog.showCenterNoticeDialog(context,
                context.getString(R.string.camera_delete_confirm),
                context.getString(R.string.camera_monitor_phase_delete_single_confirm, item.getName()),
                context.getString(R.string.spotcheck_delete),
                context.getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        List<Integer> deleteId = new ArrayList<>();
                        deleteId.add(item.getId());
                        startBatchDelete(deleteId, context.getString(R.string.camera_monitor_phase_delete_single));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 显示编辑弹窗
     * @param item 列表项数据
     */
    private void showEditDialog(MonitoringPhaseListModel.DataDTO.ListDTO item) {
        // Opened by a row tap in edit mode, with the same arguments as handleEditClick.
        if (addDialog != null && isContextValid(context)) {
            addDialog.showDialog(context,
                    item.getId(),
                    item.getCode(),
                    item.getCategory(),
                    item.getName());
        }
    }

    /**
     * 设置点击监听器
     */
    private void setupClickListeners() {
        // Adding is allowed only in mode 0.
        binding.addLv.setOnClickListener(v -> {
            if (actionType != 0) {
                return;
            }
            if (addDialog != null && isContextValid(context)) {
                addDialog.showDialog(context, 0, "", "", "");
            }
        });

        // Edit toggles between modes 0 and 1 and ignores taps in mode 2. Entering edit clears
        // every flag and marks only the preselected rows again, so picks made in mode 0 are lost.
        // Leaving edit keeps the flags as they are.
        binding.updateLv.setOnClickListener(v -> {
            if (actionType == 0) {
                actionType = 1;
                binding.bottomView.setVisibility(View.GONE);
                resetAllSelection();
                markSelectedItemsFromParams();
            } else if (actionType == 1) {
                actionType = 0;
                binding.bottomView.setVisibility(View.VISIBLE);
            }
            updateView();
        });

        // Delete toggles between modes 0 and 2 and ignores taps in mode 1. Entering delete clears
        // all flags, so the delete set starts empty. Leaving delete clears them again and restores
        // only the preselected rows.
        binding.deleteLv.setOnClickListener(v -> {
            if (actionType == 0) {
                // 普通选择模式 -> 进入删除模式
                actionType = 2;
                binding.bottomView.setVisibility(View.VISIBLE);
                resetAllSelection();
            } else if (actionType == 2) {
                // 删除模式 -> 回到普通模式
                actionType = 0;
                binding.bottomView.setVisibility(View.GONE);
                resetAllSelection();
                markSelectedItemsFromParams();
            }
            updateView();
        });

        // Reset to the initial phase set is offered only in mode 0, and only after the user
        // confirms.
        binding.init.setOnClickListener(v -> {
            if (actionType != 0) {
                return;
            }
            CommonDialog.showCenterNoticeDialog(context,
                    context.getString(R.string.remind),
                    context.getString(R.string.camera_monitor_phase_init_confirm),
                    context.getString(R.string.submit),
                    context.getString(R.string.cancel),
                    new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onSubmit() {
                            initMonitoringPhase();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });

        // Ignored in edit mode, where no row can be selected.
        binding.selectAll.setOnClickListener(v -> {
            if (actionType == 0 || actionType == 2) {
                toggleSelectAll();
            }
        });

        // The same button confirms in mode 0 and deletes in mode 2. updateActionButton disables it
        // while no row is selected.
        binding.actionBtn.setOnClickListener(v -> handleActionButtonClick());

        binding.closeBtn.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * 切换全选/取消全选
     */
    private void toggleSelectAll() {
        // Flips the stored flag, which updateSelectedStatus keeps in step with the rows. For
        // example, with 3 rows all picked by hand the flag is already true, so one tap sets it to
        // false and clears all 3.
        isAllSelected = !isAllSelected;
        setAllSelected(isAllSelected);
        updateSelectedStatus();
    }

    /**
     * 处理操作按钮点击事件
     */
    private void handleActionButtonClick() {
        // Mode 1 has no action here, and the bottom bar is hidden in that mode.
        switch (actionType) {
            case 0: // 确认选择
                handleConfirmSelection();
                break;
            case 2: // 删除
                handleBatchDelete();
                break;
        }
    }

    /**
     * 处理批量删除
     */
    private void handleBatchDelete() {
        // Ids are read from the flags when the button is tapped, and this new list is the one the
        // confirm callback deletes.
        List<Integer> selectedIds = getSelectedIds();
        // An empty selection stops with a toast and shows no confirm notice.
        if (selectedIds.isEmpty()) {
            showToast(context.getString(R.string.camera_monitor_phase_select_delete_item));
            return;
        }
        CommonDialog.showCenterNoticeDialog(context,
                context.getString(R.string.camera_delete_confirm),
                context.getString(R.string.camera_monitor_phase_delete_selected_confirm, selectedIds.size()),
                context.getString(R.string.spotcheck_delete),
                context.getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        startBatchDelete(selectedIds, context.getString(R.string.gb_delete));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 开始批量删除
     * @param items 要删除的项列表
     * @param actionType 操作类型描述
     */
    private void startBatchDelete(List<Integer> items, String actionType) {
        // An empty list starts no run, so no completion toast, reload or listener call follows.
        if (items.isEmpty()) {
            return;
        }

        // Filling the shared queue replaces any ids left in it and restarts the counters.
        pendingDeleteIds.clear();
        pendingDeleteIds.addAll(items);
        deleteSuccessCount = 0;
        deleteTotalCount = items.size();

        // Requests go one at a time. Each reply, success or failure, calls deleteNextItem again,
        // and an empty queue ends the run. For example, ids [4, 9] send delete 4, then delete 9
        // once the first reply arrives, then call handleAllDeleteCompleted.
        deleteNextItem();
    }

    /**
     * 删除下一个项目
     */
    private void deleteNextItem() {
        if (pendingDeleteIds.isEmpty()) {
            handleAllDeleteCompleted();
            return;
        }

        // remove(0) on a List<Integer> removes by index and returns the Integer, which is unboxed
        // here.
        int currentId = pendingDeleteIds.remove(0);
        deleteMonitoringPhase(currentId);
    }

    /**
     * 处理所有删除完成
     */
    private void handleAllDeleteCompleted() {
        // With at least one success, the list is reloaded and the caller notified. For example, 3
        // ids with 2 successes show the success toast with 2. When every request fails, each
        // failure has already shown its own toast and nothing more happens.
        if (deleteSuccessCount > 0) {
            showToast(R.string.camera_monitor_phase_delete_success, deleteSuccessCount);
            loadMonitoringPhaseData();
            // Clears the flags on the current rows at once. The reload's reply re-marks
            // preselected rows only when the mode is not 2.
            resetAllSelection();
            updateSelectedStatus();
            notifyDataRefresh();
        }

        deleteSuccessCount = 0;
        deleteTotalCount = 0;
    }

    /**
     * 处理确认选择
     */
    private void handleConfirmSelection() {
        try {
            // Builds the payload from every selected row, then adds each preselected phase whose
            // code|category|name key matches no row in dataList, so a preselected phase missing
            // from the loaded list is still sent.
            JSONArray boundaryArray = new JSONArray();

            // 添加当前选中的项
            for (MonitoringPhaseListModel.DataDTO.ListDTO item : dataList) {
                if (item.isSelect()) {
                    JSONObject boundObject = new JSONObject();
                    boundObject.put("code", item.getCode());
                    boundObject.put("category", item.getCategory());
                    boundObject.put("name", item.getName());
                    boundaryArray.put(boundObject);
                }
            }

            // 添加之前预选的项
            if (selectedListFromParams != null && !selectedListFromParams.isEmpty()) {
                // Keys come from all rows, selected or not, so a preselected phase that is listed
                // but unchecked is left out. For example, with preselected A and B, a list holding
                // A and C, and the user unchecking A and checking C, the payload is C then B.
                Set<String> addedItems = new HashSet<>();

                // 记录已添加的项
                for (MonitoringPhaseListModel.DataDTO.ListDTO item : dataList) {
                    if (item.getCode() != null && item.getCategory() != null && item.getName() != null) {
                        addedItems.add(item.getCode() + "|" + item.getCategory() + "|" + item.getName());
                    }
                }

                // 添加之前预选但不在当前列表中的项
                for (MonitoringPhaseListModel.DataDTO.ListDTO item : selectedListFromParams) {
                    if (item != null && item.getCode() != null && item.getCategory() != null && item.getName() != null) {
                        String itemKey = item.getCode() + "|" + item.getCategory() + "|" + item.getName();

                        if (!addedItems.contains(itemKey)) {
                            JSONObject boundObject = new JSONObject();
                            boundObject.put("code", item.getCode());
                            boundObject.put("category", item.getCategory());
                            boundObject.put("name", item.getName());
                            boundaryArray.put(boundObject);
                        }
                    }
                }
            }

            // An empty array is never sent; at least one phase must be checked or preselected
            // without appearing in the list.
            if (boundaryArray.length() > 0) {
                String monitoringPhaseJson = boundaryArray.toString();
                // 调用API
                addChannelExpand(channelId, monitoringPhaseJson);
            } else {
                showToast(context.getString(R.string.camera_monitor_phase_select_at_least_one));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context.getString(R.string.camera_data_format_error));
        }
    }

    /**
     * 获取选中的ID列表
     * @return 选中的ID列表
     */
    private List<Integer> getSelectedIds() {
        // Reads only loaded rows, so preselected phases that are not in the list have no id and
        // are never deleted.
        List<Integer> selectedIds = new ArrayList<>();
        for (MonitoringPhaseListModel.DataDTO.ListDTO item : dataList) {
            if (item.isSelect()) {
                selectedIds.add(item.getId());
            }
        }
        return selectedIds;
    }

    /**
     * 更新视图显示
     */
    private void updateView() {
        // Restyles the header and bottom bar, hands the mode to the adapter with a full redraw
        // because every row's controls change, then recounts the selection.
        updateUIBasedOnMode();
        updateButtonAppearance();

        if (adapter != null) {
            adapter.setActionType(actionType);
            adapter.notifyDataSetChanged();
        }

        updateSelectedStatus();
    }

    /**
     * 根据模式更新UI显示
     */
    private void updateUIBasedOnMode() {
        // Mode 1 hides the whole bottom bar. Modes 0 and 2 show it, and updateActionButton then
        // replaces the label set here with its count text.
        switch (actionType) {
            case 0:
                binding.bottomView.setVisibility(View.VISIBLE);
                binding.selectAll.setVisibility(View.VISIBLE);
                binding.actionBtn.setVisibility(View.VISIBLE);
                binding.actionBtn.setText(R.string.common_confirm_2);
                break;
            case 1:
                // 编辑模式：隐藏底部区域
                binding.bottomView.setVisibility(View.GONE);
                break;
            case 2:
                binding.bottomView.setVisibility(View.VISIBLE);
                binding.selectAll.setVisibility(View.VISIBLE);
                binding.actionBtn.setVisibility(View.VISIBLE);
                binding.actionBtn.setText(R.string.live_delete);
                break;
        }
    }

    /**
     * 重置所有选择状态
     */
    private void resetAllSelection() {
        // Clears the flags but does not redraw. Callers follow it with updateView or a list
        // reload.
        for (MonitoringPhaseListModel.DataDTO.ListDTO item : dataList) {
            item.setSelect(false);
        }
        selectedCount = 0;
        isAllSelected = false;
        updateSelectedStatus();
    }

    /**
     * 更新按钮外观
     */
    private void updateButtonAppearance() {
        // The defaults match mode 0, and an unknown mode returns before anything is applied.
        if (binding == null) {
            return;
        }

        // 默认样式（普通模式）
        int addIcon = R.mipmap.add_icon3;
        int updateIcon = R.mipmap.update_icon_3;
        int deleteIcon = R.mipmap.delete_btn3;

        String updateText = context.getString(R.string.corp_edit);
        String deleteText = context.getString(R.string.gb_delete);

        int addIconColor = Color.parseColor("#000000");
        int updateIconColor = Color.parseColor("#000000");
        int deleteIconColor = Color.parseColor("#000000");

        int initTextColor = Color.parseColor("#00a9fe");
        int initBackground = R.drawable.bg_def4ff_10;

        switch (actionType) {
            case 0:
                addIcon = R.mipmap.add_icon3;
                updateIcon = R.mipmap.update_icon_3;
                deleteIcon = R.mipmap.delete_btn3;

                addIconColor = Color.parseColor("#000000");
                updateIconColor = Color.parseColor("#000000");
                deleteIconColor = Color.parseColor("#000000");

                updateText = context.getString(R.string.corp_edit);
                deleteText = context.getString(R.string.gb_delete);

                initTextColor = Color.parseColor("#00a9fe");
                initBackground = R.drawable.bg_def4ff_10;
                break;
            case 1:
                addIcon = R.mipmap.add_icon6;
                updateIcon = R.mipmap.update_icon_2;
                deleteIcon = R.mipmap.delete_btn1;

                addIconColor = Color.parseColor("#999999");
                updateIconColor = Color.parseColor("#00A9FE");
                deleteIconColor = Color.parseColor("#999999");

                updateText = context.getString(R.string.camera_monitor_phase_cancel_edit);
                deleteText = context.getString(R.string.gb_delete);

                initTextColor = Color.parseColor("#999999");
                initBackground = R.drawable.bg_f8f8f8_10;
                break;
            case 2:
                addIcon = R.mipmap.add_icon6;
                updateIcon = R.mipmap.update_icon_4;
                deleteIcon = R.mipmap.delete_btn7;

                addIconColor = Color.parseColor("#999999");
                updateIconColor = Color.parseColor("#999999");
                deleteIconColor = Color.parseColor("#00A9FE");

                updateText = context.getString(R.string.corp_edit);
                deleteText = context.getString(R.string.gb_delete_cancel);

                initTextColor = Color.parseColor("#999999");
                initBackground = R.drawable.bg_f8f8f8_10;
                break;
            default:
                return;
        }

        // 应用样式
        binding.addIcon.setBackgroundResource(addIcon);
        binding.addTv.setTextColor(addIconColor);

        binding.updateIcon.setBackgroundResource(updateIcon);
        binding.updateTv.setTextColor(updateIconColor);
        binding.updateTv.setText(updateText);

        binding.deleteIcon.setBackgroundResource(deleteIcon);
        binding.deleteTv.setTextColor(deleteIconColor);
        binding.deleteTv.setText(deleteText);

        binding.init.setTextColor(initTextColor);
        binding.init.setBackgroundResource(initBackground);
    }

    /**
     * 更新选中状态和统计
     */
    private void updateSelectedStatus() {
        // Counts from the flags instead of tracking clicks, so the totals stay right after bulk
        // changes. For example, 5 rows with 2 selected give selectedCount 2 and isAllSelected
        // false, and an empty list always gives false.
        if (dataList == null) {
            return;
        }

        selectedCount = 0;
        for (MonitoringPhaseListModel.DataDTO.ListDTO item : dataList) {
            if (item.isSelect()) {
                selectedCount++;
            }
        }

        isAllSelected = !dataList.isEmpty() && selectedCount == dataList.size();

        updateSelectAllButton();
        updateActionButton();
    }

    /**
     * 更新全选按钮状态
     */
    private void updateSelectAllButton() {
        if (binding == null) {
            return;
        }

        // In edit mode the select-all icon is left as it is.
        if (actionType == 0 || actionType == 2) {
            int iconResId = isAllSelected ? R.mipmap.common_select_icon : R.drawable.border_999999;
            binding.selectIcon.setBackgroundResource(iconResId);
        }
    }

    /**
     * 更新操作按钮状态
     */
    private void updateActionButton() {
        if (binding == null) {
            return;
        }

        String buttonText;
        int bgResId;

        // Mode 1 returns without changes. Mode 0 shows the confirm count and mode 2 the delete
        // count, and both disable the button when the count is zero.
        switch (actionType) {
            case 0:
                buttonText = context.getString(R.string.camera_monitor_phase_confirm_count, selectedCount);
                bgResId = R.drawable.bg_00a9fe_10;
                binding.actionBtn.setEnabled(selectedCount > 0);
                break;
            case 2:
                buttonText = context.getString(R.string.camera_monitor_phase_delete_count, selectedCount);
                bgResId = R.drawable.bg_fb4848_10;
                binding.actionBtn.setEnabled(selectedCount > 0);
                break;
            default:
                return;
        }

        binding.actionBtn.setText(buttonText);
        binding.actionBtn.setBackgroundResource(bgResId);
    }

    /**
     * 设置全选/取消全选
     * @param isSelect 是否选中
     */
    private void setAllSelected(boolean isSelect) {
        // Redraws every row, since any of the flags may have changed.
        if (dataList != null) {
            for (MonitoringPhaseListModel.DataDTO.ListDTO item : dataList) {
                item.setSelect(isSelect);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 加载监测阶段数据
     */
    private void loadMonitoringPhaseData() {
        // One loader serves the first show, pull-to-refresh, child-dialog success, reset, and the
        // end of a delete run.
        MonitorPhaseService.getMonitoringPhase(new MonitorPhaseService.getMonitoringPhaseCallback() {
            @Override
            public void onSuccess(MonitoringPhaseListModel model) {
                // A reply that arrives after dismiss finds binding null and is dropped.
                if (binding == null) {
                    return;
                }
                // Stops the refresh spinner on every reply that arrives while the sheet is open,
                // whether it succeeded or not.
                if (binding.commonSmartRefreshView.smartRefreshLayout != null) {
                    binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                }

                if (model != null && "200".equals(model.getCode())) {
                    // A reply with no data object is treated as an empty list.
                    List<MonitoringPhaseListModel.DataDTO.ListDTO> newList = model.getData() != null
                            ? model.getData().getList() : new ArrayList<>();

                    // 使用 ListUtils 处理数据加载和 NoDataView 显示
                    ListUtils.handleDataLoad(
                            newList,
                            dataList,
                            adapter,
                            binding.commonSmartRefreshView.smartRefreshLayout,
                            binding.commonSmartRefreshView.noDataView,
                            binding.commonSmartRefreshView.recyclerView
                    );
                    // The empty-state text is set again on every successful load.
                    binding.commonSmartRefreshView.noDataViewLayout.noDataTv.setText(context.getString(R.string.camera_monitor_phase_no_data));
                    // In delete mode preselection is not applied, so a reload cannot add rows to
                    // the delete set.
                    if (actionType != 2) {
                        markSelectedItemsFromParams();
                    }
                    updateSelectedStatus();
                } else {
                    showToast(context.getString(R.string.common_load_failed));
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (binding == null) {
                    return;
                }
                if (binding.commonSmartRefreshView.smartRefreshLayout != null) {
                    binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                }
                showToast(context.getString(R.string.common_load_failed_msg, errorMsg));
            }
        });
    }

    /**
     * 标记从参数传入的选中项
     */
    private void markSelectedItemsFromParams() {
        // Returns early when there is nothing to match. It only sets flags and never clears them,
        // so callers clear first when they need exactly the preselection.
        if (selectedListFromParams == null || selectedListFromParams.isEmpty() || dataList.isEmpty()) {
            return;
        }

        // Keys join code, category and name with "|", and a row matches only when all three are
        // non-null and equal. For example, code "A1", category "x" and name "Phase" give
        // "A1|x|Phase".
        Set<String> selectedKeys = new HashSet<>();

        // 建立预选项的唯一标识集合
        for (MonitoringPhaseListModel.DataDTO.ListDTO selectedItem : selectedListFromParams) {
            if (selectedItem != null && selectedItem.getCode() != null &&
                    selectedItem.getCategory() != null && selectedItem.getName() != null) {
                String key = selectedItem.getCode() + "|" + selectedItem.getCategory() + "|" + selectedItem.getName();
                selectedKeys.add(key);
            }
        }

        boolean listChanged = false;

        // 标记列表中的选中项
        for (MonitoringPhaseListModel.DataDTO.ListDTO item : dataList) {
            if (item.getCode() != null && item.getCategory() != null && item.getName() != null) {
                String itemKey = item.getCode() + "|" + item.getCategory() + "|" + item.getName();

                if (selectedKeys.contains(itemKey)) {
                    item.setSelect(true);
                    listChanged = true;
                }
            }
        }

        // Skipped when nothing matched, or when the adapter is gone after dismiss.
        if (adapter != null && listChanged) {
            adapter.notifyDataSetChanged();
            updateSelectedStatus();
        }
    }

    /**
     * 初始化监测阶段
     */
    private void initMonitoringPhase() {
        // On a "200" reply the list reloads and the caller is notified. Otherwise the server's
        // message is shown, or a generic text when the reply is null.
        MonitorPhaseService.initMonitoringPhase(new MonitorPhaseService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                if (model != null && "200".equals(model.getCode())) {
                    showToast(R.string.camera_monitor_phase_init_success);
                    loadMonitoringPhaseData();
                    notifyDataRefresh();
                } else if (context != null) {
                    String errorMsg = (model != null) ? model.getMsg() : context.getString(R.string.camera_monitor_phase_init_failed);
                    showToast(errorMsg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(R.string.camera_monitor_phase_init_failed_msg, errorMsg);
            }
        });
    }

    /**
     * 添加渠道扩展信息
     * @param channelId 渠道ID
     * @param monitoringPhaseJson 监测阶段JSON
     */
    private void addChannelExpand(int channelId, String monitoringPhaseJson) {
        // The server message is shown for every non-null reply. Only a "200" closes the sheet and
        // notifies the caller, and a null reply shows nothing.
        MonitorPhaseService.addChannelExpand(channelId, monitoringPhaseJson, new MonitorPhaseService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                if (model != null) {
                    showToast(model.getMsg());
                    if ("200".equals(model.getCode())) {
                        dismiss();
                        notifyDataRefresh();
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(R.string.camera_monitor_phase_add_failed, errorMsg);
            }
        });
    }

    /**
     * 删除监测阶段
     * @param id 监测阶段ID
     */
    private void deleteMonitoringPhase(int id) {
        // Both callbacks end by calling deleteNextItem, so a failed id does not stop the run. A
        // reply that is not "200" counts as a failure and shows its message, or an empty detail
        // when the reply is null.
        MonitorPhaseService.monitorPhaseDel(id, new MonitorPhaseService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                if (model != null && "200".equals(model.getCode())) {
                    deleteSuccessCount++;
                } else {
                    showToast(R.string.camera_monitor_phase_delete_failed, model != null ? model.getMsg() : "");
                }
                deleteNextItem();
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(R.string.camera_monitor_phase_delete_failed, errorMsg);
                deleteNextItem();
            }
        });
    }

    /**
     * 通知数据刷新
     */
    private void notifyDataRefresh() {
        // Does nothing when no listener was set.
        if (dataRefreshListener != null) {
            dataRefreshListener.onDataRefreshed();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // After dismiss the context is null, so this does nothing.
        if (isContextValid(context)) {
            loadMonitoringPhaseData();
        }
    }

    /**
     * 检查Context是否有效
     * @param context 上下文
     * @return 是否有效
     */
    private boolean isContextValid(Context context) {
        // Any non-Activity context is accepted as it is. For an Activity, finishing or destroyed
        // counts as invalid.
        if (context == null) {
            return false;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }

        return true;
    }

    /**
     * 显示Toast提示
     * @param message 提示信息
     */
    private void showToast(String message) {
        // Exceptions from the toast helper are caught and logged, so a failed toast does not
        // crash.
        if (context == null || !isContextValid(context)) {
            return;
        }

        try {
            CustomToast.showCustomToast(context, message, Gravity.CENTER, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As {@link #showToast(String)} for a string resource; a reply that arrives after the dialog
     * released its context shows nothing.
     */
    private void showToast(int resId, Object... args) {
        // getString formats args into the resource, for example the success count in the delete
        // toast.
        if (context != null) {
            showToast(context.getString(resId, args));
        }
    }

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        // Dismisses only a dialog that is showing, and exceptions thrown by dismiss are caught and
        // logged.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 清理资源
     */
    private void cleanupResources() {
        // Releases the child dialog and drops the view, adapter and context references. The two
        // lists are emptied in place, so the same instance can be shown again.
        if (addDialog != null) {
            addDialog.release();
            addDialog = null;
        }

        binding = null;
        adapter = null;
        context = null;
        if (dataList != null) {
            dataList.clear();
        }
        if (selectedListFromParams != null) {
            selectedListFromParams.clear();
        }
    }

    /**
     * 检查弹窗是否正在显示
     * @return 是否正在显示
     */
    public boolean isShowing() {
        // False before the first show and after dismiss.
        return dialog != null && dialog.isShowing();
    }

    /**
     * 释放资源
     */
    public void release() {
        // dismiss normally reaches cleanupResources through the dismiss listener, and the direct
        // call also covers a dialog that was never showing. A second cleanup only clears
        // already-empty state, because addDialog was set to null the first time.
        dismiss();
        cleanupResources();
    }

    /**
     * 数据刷新监听器接口
     */
    public interface OnDataRefreshListener {
        /**
         * 数据刷新回调
         */
        void onDataRefreshed();
    }
}
