package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.evvetix.R;
import com.evvetix.databinding.DialogWatermarkReviewViewBinding;

/**
 * Preview of the corporation's safety watermark: a full-screen dialog whose WatermarkView tiles
 * the rows of layoutJson (a JSON array of rows of item keys, for example
 * [["mobile"],["date","name"],["custom"],[]]). A tap anywhere closes it.
 */
public class WatermarkDialog {

    public static void showDialog(Context context, String layoutJson) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogWatermarkReviewViewBinding binding = DialogWatermarkReviewViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.watermark.setWatermarkLayout(layoutJson);
        binding.getRoot().setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(true);
        CommonDialog.setWindow(dialog, Gravity.CENTER);
        if (dialog.getWindow() != null) {
            android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
        }
        dialog.show();
    }
}
