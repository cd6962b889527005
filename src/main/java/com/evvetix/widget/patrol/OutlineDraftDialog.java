/*
 * Shows a bottom-sheet list of saved evaluation drafts and reports the user's choice (new,
 * continue, delete or close) through OnDraftActionListener. Each showDialog call builds a fresh
 * dialog and adapter and keeps them in fields. removeDraft and dismissDialog then act on the
 * latest dialog. Deleting only notifies the listener, so the row stays until removeDraft is
 * called; removing the last row dismisses the dialog.
 */
package com.evvetix.widget.patrol;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvetix.R;
import com.evvetix.activity.patrol.OutlineDraftAdapter;
import com.evvetix.databinding.DialogOutlineDraftViewBinding;
import com.evvetix.model.PatrolEvalDraftListModel;
import com.evvetix.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class OutlineDraftDialog {

    public interface OnDraftActionListener {
        void onNewDraft();
        void onContinueDraft(PatrolEvalDraftListModel.DataDTO.ListDTO draft);
        void onDeleteDraft(PatrolEvalDraftListModel.DataDTO.ListDTO draft);
        void onClose();
    }

    private DialogOutlineDraftViewBinding binding;
    private Dialog dialog;
    private Context mContext;
    private OutlineDraftAdapter adapter;
    private OnDraftActionListener actionListener;

    /**
     * Returns this so the listener can be chained before showDialog; a null listener makes every
     * action only dismiss the dialog or do nothing.
     */
    public OutlineDraftDialog setOnDraftActionListener(OnDraftActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    public void showDialog(Context context, List<PatrolEvalDraftListModel.DataDTO.ListDTO> drafts) {
        mContext = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogOutlineDraftViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        adapter = new OutlineDraftAdapter(R.layout.item_outline_draft_view, new ArrayList<>());
        binding.draftRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.draftRecyclerView.setAdapter(adapter);

        // Close, new and continue dismiss the dialog before calling the listener, so the listener
        // can open another screen or dialog without this one still on top.
        binding.closeBtn.setOnClickListener(v -> {
            dismissDialog();
            if (actionListener != null) {
                actionListener.onClose();
            }
        });

        binding.newDraftBtn.setOnClickListener(v -> {
            dismissDialog();
            if (actionListener != null) {
                actionListener.onNewDraft();
            }
        });

        // The lambda's adapter parameter shadows the field, hence this.adapter; both refer to the
        // same adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            PatrolEvalDraftListModel.DataDTO.ListDTO item = this.adapter.getData().get(position);
            if (view.getId() == R.id.draft_continue) {
                dismissDialog();
                if (actionListener != null) {
                    actionListener.onContinueDraft(item);
                }
            } else if (view.getId() == R.id.draft_delete) {
                // Delete keeps the dialog open and is forwarded only for drafts with a non-null
                // id.
                if (item.getId() != null && actionListener != null) {
                    actionListener.onDeleteDraft(item);
                }
            }
        });

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();

        // The drafts are copied into a new list, so removals through the adapter do not change the
        // caller's list; a null list gives an empty sheet.
        adapter.setNewInstance(drafts == null ? new ArrayList<>() : new ArrayList<>(drafts));
    }

    public void removeDraft(PatrolEvalDraftListModel.DataDTO.ListDTO draft) {
        if (adapter == null || draft == null) {
            return;
        }
        // indexOf matches by equals; the draft objects handed to onDeleteDraft come from this same
        // list, so passing one back finds its row.
        int index = adapter.getData().indexOf(draft);
        if (index >= 0) {
            adapter.removeAt(index);
            if (adapter.getData().isEmpty()) {
                dismissDialog();
            }
        }
    }

    /**
     * Does nothing before the first showDialog or after the dialog has closed, so it can be called
     * more than once.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public Context getContext() {
        return mContext;
    }
}
