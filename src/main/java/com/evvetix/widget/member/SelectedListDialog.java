/*
 * Shows a bottom-sheet list of members that lets the user deselect entries one by one or all at
 * once. The list passed to the constructor is shared with the caller: deselecting sets is_select
 * to false on those same objects, after which OnTagUpdateListener.onTagUpdated tells the caller to
 * refresh its own view. The constructor builds the whole dialog, and show and dismiss only change
 * its visibility.
 */
package com.evvetix.widget.member;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvetix.R;
import com.evvetix.databinding.DialogSelectedListViewBinding;
import com.evvetix.model.MemberListModel;
import com.evvetix.widget.CommonDialog;

import java.util.List;

public class SelectedListDialog {

    private Dialog dialog;
    private DialogSelectedListViewBinding binding;
    private Context mContext;
    private List<MemberListModel.DataDTO.ListDTO> list;
    private SelectedListAdapter selectedListAdapter;
    private OnTagUpdateListener listener;

    public interface OnTagUpdateListener {
        void onTagUpdated();
    }

    /**
     * Builds the dialog at once but does not show it; call show afterwards.
     */
    public SelectedListDialog(Context context, List<MemberListModel.DataDTO.ListDTO> list, OnTagUpdateListener listener) {
        this.mContext = context;
        this.list = list;
        this.listener = listener;
        initDialog();
    }

    private void initDialog() {
        dialog = new Dialog(mContext, R.style.BottomDialog);
        binding = DialogSelectedListViewBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(binding.getRoot());

        binding.title.setText(mContext.getString(R.string.camera_select));

        selectedListAdapter = new SelectedListAdapter(R.layout.item_member_list_selected_view, list);

        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(selectedListAdapter);

        selectedListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // delete_btn is the only child view registered in the adapter. The entry is
                // deselected, the caller is told, and the rows are rebound so that the row's
                // item_bg hides.
                MemberListModel.DataDTO.ListDTO dataDTO = (MemberListModel.DataDTO.ListDTO) baseQuickAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.delete_btn) {
                    dataDTO.setIs_select(false);

                    if (listener != null) {
                        listener.onTagUpdated();
                    }

                    selectedListAdapter.notifyDataSetChanged();
                }
            }
        });

        binding.closeBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });

        binding.cancelBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // Deselects every entry in the shared list, tells the caller, refreshes and closes; the
        // entries themselves stay in the list.
        binding.deleteBtn.setOnClickListener(view -> {
            for (MemberListModel.DataDTO.ListDTO item : list) {
                item.setIs_select(false);
            }

            if (listener != null) {
                listener.onTagUpdated();
            }

            selectedListAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });

        // Deselections take effect as they are made, so submit only closes the dialog.
        binding.submitBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
    }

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

    /**
     * Lets the caller rebind the rows after changing the shared list from outside.
     */
    public void notifyDataSetChanged() {
        if (selectedListAdapter != null) {
            selectedListAdapter.notifyDataSetChanged();
        }
    }
}
