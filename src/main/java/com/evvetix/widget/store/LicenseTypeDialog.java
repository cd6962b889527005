/*
 * Shows a bottom dialog that lists license types from the given list, with a title. The listener
 * must be set before a row is tapped: a tap passes the tapped row's name to the listener and
 * closes the dialog. Each showDialog call builds a fresh dialog, binding and adapter.
 */
package com.evvetix.widget.store;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvetix.R;
import com.evvetix.databinding.DialogSelectItemViewBinding;
import com.evvetix.model.LicenseTypeModel;
import com.evvetix.widget.CommonDialog;

import java.util.List;

public class LicenseTypeDialog {

    private DialogSelectItemViewBinding binding;
    private Context mContext;
    private LicenseTypeAdapter mAdapter;

    private Dialog dialog;

    /**
     * Returns this so the caller can chain showDialog straight after.
     */
    public LicenseTypeDialog setOnSelectListener(OnSelectListener listener){
        selectListener=listener;
        return this;
    }
    public void showDialog(Context context,String title,List<LicenseTypeModel.DataDTO.ListDTO> list) {
        mContext=context;
         dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogSelectItemViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.title.setText(title);

        //适配器
        mAdapter = new LicenseTypeAdapter(R.layout.item_common_select_view, list);
        // Rows come from the same list object that the click handler indexes, so a position always
        // maps to the row that was shown.
        mAdapter.setNewData(list);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(mAdapter);

        binding.closeBtn.setOnClickListener(view -> dismissDialog());

        // Position i indexes the list passed to showDialog. With no listener set, a tap throws
        // before the dialog is dismissed.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            selectListener.onSingleSelect(list.get(i).getName());
            dismissDialog();
        });
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Checks that the dialog exists and is showing, so a close button tap and a row tap can both
     * call this safely.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private OnSelectListener selectListener;

    public interface OnSelectListener {
        void onSingleSelect(String name);
    }
}
