/*
 * Offers bottom-sheet pickers for a download choice and passes the picked value to a listener. One
 * picker has four rows reported as 0 to 3. The other adds a first row reported as -1 and
 * highlights the row matching the current selection. A row tap calls the listener and then
 * dismisses the sheet; the close button dismisses without calling it.
 */
package com.evvetix.widget.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.evvetix.R;
import com.evvetix.databinding.DialogSelectDownloadTypeViewBinding;
import com.evvetix.databinding.DialogSelectDownloadViewBinding;
import com.evvetix.widget.CommonDialog;

public class DownloadDialog {
    //下载选项弹出框
    public static void showSelectDialog(Context mContext, OnShowSelectDialogDialogListener onClickListener) {
        // The listener is called without a null check, so callers must pass one.
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        DialogSelectDownloadViewBinding binding = DialogSelectDownloadViewBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(binding.getRoot());

        // Rows type1 to type4 map to 0, 1, 2 and 3.
        binding.type1.setOnClickListener(v -> {
            onClickListener.onSubmit(0);
            dialog.dismiss();
        });
        binding.type2.setOnClickListener(v -> {
            onClickListener.onSubmit(1);
            dialog.dismiss();
        });
        binding.type3.setOnClickListener(v -> {
            onClickListener.onSubmit(2);
            dialog.dismiss();
        });
        binding.type4.setOnClickListener(v -> {
            onClickListener.onSubmit(3);
            dialog.dismiss();
        });
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    //下载类型选择弹出框，高亮当前选中项
    public static void showSelectDialog(Context mContext, int selectPos, OnShowSelectDialogDialogListener onClickListener) {
        // selectPos uses the values this picker reports: -1 for type1 and 0 to 3 for type2 to
        // type5.
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        DialogSelectDownloadTypeViewBinding binding = DialogSelectDownloadTypeViewBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(binding.getRoot());

        // The row equal to selectPos gets the highlight text colour and background, and the rest
        // get the default pair; for example, selectPos 1 highlights type3. A value outside -1 to 3
        // highlights no row.
        binding.type1.setTextColor(Color.parseColor(selectPos == -1 ? "#00A9FE" : "#333333"));
        binding.type2.setTextColor(Color.parseColor(selectPos == 0 ? "#00A9FE" : "#333333"));
        binding.type3.setTextColor(Color.parseColor(selectPos == 1 ? "#00A9FE" : "#333333"));
        binding.type4.setTextColor(Color.parseColor(selectPos == 2 ? "#00A9FE" : "#333333"));
        binding.type5.setTextColor(Color.parseColor(selectPos == 3 ? "#00A9FE" : "#333333"));
        binding.type1.setBackgroundResource(selectPos == -1 ? R.drawable.bg_edf9ff_22 : R.drawable.bg_f8f8f8_22);
        binding.type2.setBackgroundResource(selectPos == 0 ? R.drawable.bg_edf9ff_22 : R.drawable.bg_f8f8f8_22);
        binding.type3.setBackgroundResource(selectPos == 1 ? R.drawable.bg_edf9ff_22 : R.drawable.bg_f8f8f8_22);
        binding.type4.setBackgroundResource(selectPos == 2 ? R.drawable.bg_edf9ff_22 : R.drawable.bg_f8f8f8_22);
        binding.type5.setBackgroundResource(selectPos == 3 ? R.drawable.bg_edf9ff_22 : R.drawable.bg_f8f8f8_22);

        // Each tap reports the same value that highlights that row when it is passed back as
        // selectPos.
        binding.type1.setOnClickListener(v -> {
            onClickListener.onSubmit(-1);
            dialog.dismiss();
        });
        binding.type2.setOnClickListener(v -> {
            onClickListener.onSubmit(0);
            dialog.dismiss();
        });
        binding.type3.setOnClickListener(v -> {
            onClickListener.onSubmit(1);
            dialog.dismiss();
        });
        binding.type4.setOnClickListener(v -> {
            onClickListener.onSubmit(2);
            dialog.dismiss();
        });
        binding.type5.setOnClickListener(v -> {
            onClickListener.onSubmit(3);
            dialog.dismiss();
        });
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * type is 0 to 3 from the four-row picker, or -1 to 3 from the five-row picker.
     */
    public interface OnShowSelectDialogDialogListener {
        void onSubmit(int type);
    }
}
