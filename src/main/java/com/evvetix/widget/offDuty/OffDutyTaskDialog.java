/*
 * Shows a bottom-sheet dialog for picking one or several off-duty tasks from a list loaded from
 * the server. The caller sets the mode and listener through the chained setters, then showDialog
 * builds the view, wires the adapter, search box and buttons, shows the dialog and starts the
 * request. The list field is handed to the adapter, filled by the load callback and filtered by
 * search, while the adapter holds the selection flags that the click, clear and submit handlers
 * read back.
 */
package com.evvetix.widget.offDuty;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvetix.R;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.databinding.DialogOffDutyTaskViewBinding;
import com.evvetix.model.LeavePositionTaskListModel;
import com.evvetix.service.AiService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class OffDutyTaskDialog {
    private Dialog dialog;
    private DialogOffDutyTaskViewBinding binding;
    private Context mContext;
    private OffDutyTaskAdapter mAdapter;
    private List<LeavePositionTaskListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Read in showDialog to set the adapter mode and the bottom bar, and again by the click and
     * submit handlers each time they run.
     */
    private boolean isMultiSelect = false;

    private OnSelectListener selectListener;


    public interface OnSelectListener {
        void onSingleSelect(LeavePositionTaskListModel.DataDTO.ListDTO selectedItem);

        void onMultiSelect(List<LeavePositionTaskListModel.DataDTO.ListDTO> selectedItems);
    }

    // Must be called before showDialog
    public OffDutyTaskDialog setMultiSelect(boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
        return this;
    }

    public OffDutyTaskDialog setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    public void showDialog(Context context, String title) {
        mContext = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogOffDutyTaskViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        binding.title.setText(title);

        // setMultiSelectMode(false) also clears every selection flag in the list, so single-select
        // mode starts with nothing selected.
        mAdapter = new OffDutyTaskAdapter(R.layout.item_post_view, list);
        mAdapter.setMultiSelectMode(isMultiSelect);
        // The bottom bar is only shown in multi-select mode
        binding.bottomView.setVisibility(isMultiSelect ? View.VISIBLE : View.GONE);

        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);

        binding.commonSmartRefreshView.recyclerView.setLayoutManager(
                new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        binding.closeBtn.setOnClickListener(v -> dismissDialog());

        // handleItemClick runs first so the flags are already updated when the mode checks read
        // them; change animations were turned off above so a toggled row redraws without a fade.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.handleItemClick(position);

            // In single-select mode a click confirms the choice immediately
            if (!isMultiSelect) {
                // After a single-select click at most one item is flagged, the clicked one; with
                // no listener set the dialog stays open.
                List<LeavePositionTaskListModel.DataDTO.ListDTO> selectedItems = mAdapter.getSelectedItems();
                if (!selectedItems.isEmpty() && selectListener != null) {
                    selectListener.onSingleSelect(selectedItems.get(0));
                    dismissDialog();
                }
            }

            updateSelectedCount();
        });

        // Clears the selection in multi-select mode
        binding.selectBtn.setOnClickListener(v -> {
            // In single-select mode this button does nothing.
            if (isMultiSelect) {
                mAdapter.clearAllSelections();
                updateSelectedCount();
            }
        });

        binding.submitBtn.setOnClickListener(v -> {
            if (isMultiSelect) {
                List<LeavePositionTaskListModel.DataDTO.ListDTO> selectedItems = mAdapter.getSelectedItems();
                // An empty selection shows a toast and returns before dismissDialog, keeping the
                // dialog open; otherwise the listener gets every flagged item in data order, e.g.
                // rows 2 and 5 give a two-item list with row 2 first.
                if (selectedItems.isEmpty()) {
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.off_duty_select_at_least_one), Gravity.CENTER, 0, 0, 0);
                    return;
                }
                if (selectListener != null) {
                    selectListener.onMultiSelect(selectedItems);
                }
            } else {
                // Zero selected shows a toast and keeps the dialog open; otherwise the first
                // flagged item is reported.
                if (mAdapter.getSelectedCount() == 0) {
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.off_duty_select_one), Gravity.CENTER, 0, 0, 0);
                    return;
                }
                List<LeavePositionTaskListModel.DataDTO.ListDTO> selectedItems = mAdapter.getSelectedItems();
                LeavePositionTaskListModel.DataDTO.ListDTO item = selectedItems.get(0);
                if (selectListener != null) {
                    selectListener.onSingleSelect(item);
                }
            }
            dismissDialog();
        });

        // Sets the label before any click; in single-select mode this is 0 because the flags were
        // just cleared.
        updateSelectedCount();

        SearchUtils.setupSearchEditText(
                binding.commonSearchView.searchEt,
                binding.commonSearchView.ivDelKeyword,
                binding.commonSearchView.tvCancel,
                mContext,
                mContext.getString(R.string.off_duty_search_name_input),
                null,
                keyword -> {
                    // Filtering is skipped until the load has put items into the list, and matches
                    // on each task's name.
                    if (list.size() > 0){
                        // Filter the task list by task name
                        SearchUtils.filterAndUpdateList(
                                keyword,
                                list,
                                mAdapter,
                                dto -> dto.getTaskName()
                        );}

                }
        );

        // The window is placed at the bottom before show, and the request starts only after the
        // dialog is visible, so rows appear when the callback fills the list.
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();

        leavePositionTaskList();
    }

    private void updateSelectedCount() {
        int count = mAdapter.getSelectedCount();
        binding.selectNum.setText(String.valueOf(count));
    }

    private void leavePositionTaskList() {
        AiService.leavePositionTaskList(new AiService.leavePositionTaskListCallback() {
            @Override
            public void onSuccess(LeavePositionTaskListModel model) {
                try {
                    // A null code or null data throws inside the try, which only prints the stack
                    // trace, leaving the list unchanged and showing no toast.
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            List<LeavePositionTaskListModel.DataDTO.ListDTO> dataList = model.getData().getList();
                            // Prepend an "all tasks" entry
                            LeavePositionTaskListModel.DataDTO.ListDTO dto = new LeavePositionTaskListModel.DataDTO.ListDTO();
                            dto.setTaskName(mContext.getString(R.string.off_duty_all_task));
                            dto.setTask_id(0);
                            if (dataList != null) {
                                dataList.add(0, dto);
                            }
                            ListUtils.handleDataLoad(dataList, list, mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView);
                            break;
                        default:
                            // Any code other than "200" shows the server's message and leaves the
                            // list as it was.
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String ex) {
                CustomToast.showCustomToast(mContext, mContext.getString(R.string.common_load_failed_msg, ex), Gravity.CENTER, 0, 0, 0);
            }
        });
    }


    private void dismissDialog() {
        // Guards calls made before showDialog has created the dialog and repeat calls after it has
        // closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
