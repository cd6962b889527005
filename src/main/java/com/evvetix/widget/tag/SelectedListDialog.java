/*
 * Shows a bottom sheet of tags where the user can unselect one tag or all of them. Both actions
 * clear isSelect on the model objects and call OnTagUpdateListener so the owner can refresh, then
 * rebind the list. The adapter hides unselected tags rather than removing them. Close, cancel and
 * submit only dismiss the sheet and report nothing.
 */
package com.evvetix.widget.tag;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvetix.R;
import com.evvetix.databinding.DialogSelectedTagListViewBinding;
import com.evvetix.model.libraryListTagModel;
import com.evvetix.widget.CommonDialog;

import java.util.List;

public class SelectedListDialog {

    private Context mContext;
    private SelectedListAdapter selectedListAdapter;
    private DialogSelectedTagListViewBinding binding;
    private Dialog dialog;
    private List<libraryListTagModel.DataDTO.ListDTO> list;
    private OnTagUpdateListener listener;

    /**
     * The whole dialog is built here; show must be called separately to display it.
     */
    public SelectedListDialog(Context context, List<libraryListTagModel.DataDTO.ListDTO> list, OnTagUpdateListener listener) {
        this.mContext = context;
        this.list = list;
        this.listener = listener;
        initDialog();
    }

    private void initDialog() {
        dialog = new Dialog(mContext, R.style.BottomDialog);

        binding = DialogSelectedTagListViewBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(binding.getRoot());

        binding.title.setText(mContext.getString(R.string.camera_select));

        selectedListAdapter = new SelectedListAdapter(R.layout.item_tag_list_selected_view, list);

        // 关闭item动画
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(selectedListAdapter);

        // 删除点击事件
        selectedListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The item is fetched before the id check. SelectedListAdapter registers only
                // delete_btn as a child click id, so the check matches every call that adapter
                // makes.
                libraryListTagModel.DataDTO.ListDTO itemData = (libraryListTagModel.DataDTO.ListDTO) adapter.getData().get(position);
                if (view.getId() == R.id.delete_btn) {
                    // The listener runs before the rebind, so the owner already sees the flag
                    // cleared.
                    itemData.setSelect(false); // 更新选中状态
                    if (listener != null) {
                        listener.onTagUpdated(); // 通知父组件
                    }
                    selectedListAdapter.notifyDataSetChanged(); // 通知适配器数据变化
                }
            }
        });
        binding.closeBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });
        binding.cancelBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });
        binding.deleteBtn.setOnClickListener(view -> {
            // Clears the flag on every tag in the list given to the constructor, including tags
            // already hidden, and then notifies once.
            for (libraryListTagModel.DataDTO.ListDTO dto : list) {
                dto.setSelect(false);
            }
            if (listener != null) {
                listener.onTagUpdated(); // 通知父组件
            }
            selectedListAdapter.notifyDataSetChanged(); // 通知适配器数据变化
            dialog.dismiss();
        });
        // Submit applies nothing itself, because each delete already wrote its change to the tags.
        binding.submitBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
    }

    /**
     * Does nothing if the dialog is already showing.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // 添加一个方法来通知适配器数据变化
    public void notifyDataSetChanged() {
        // Lets the owner rebind the list after it changes isSelect elsewhere, so an open sheet
        // stays in step.
        if (selectedListAdapter != null) {
            selectedListAdapter.notifyDataSetChanged();
        }
    }

    // 添加接口，用于通知父组件更新选中状态
    public interface OnTagUpdateListener {
        /**
         * Called after every unselect, single or bulk, with no arguments; the owner must re-read
         * the tags to learn what changed.
         */
        void onTagUpdated();
    }
}
