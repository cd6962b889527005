/*
 * Shows a full-height dialog at the right edge that lets the user pick one of the given labels on
 * a TimeWheelView. The picker covers indexes 0 to items.length - 1 and starts at the requested
 * index, clamped into that range. The confirm button passes the picker's value to the caller's
 * OnRateSelectedListener. Close, cancel or a tap outside dismiss the dialog without calling the
 * listener.
 */
package com.evvetix.widget.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.evvetix.R;
import com.evvetix.databinding.DialogPlaybackRateHViewBinding;
import com.evvetix.widget.CommonDialog;

/**横屏显示的速度选择的dialog*/
public final class PlaybackRateHDialog {

    /**
     * Private constructor, since the class is used only through the static show method.
     */
    private PlaybackRateHDialog() { }

    public static void show(Context context, String[] items, int selectedIndex, OnRateSelectedListener listener) {
        // Returns without showing anything when there are no labels to pick from.
        if (items == null || items.length == 0) return;
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogPlaybackRateHViewBinding binding = DialogPlaybackRateHViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        // Clamps the start index into range: with 4 items, 7 becomes 3 and -2 becomes 0.
        int clamped = Math.max(0, Math.min(items.length - 1, selectedIndex));
        TimeWheelView picker = new TimeWheelView(context, 0, items.length - 1, clamped, items);
        binding.pickerLv.addView(picker, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        binding.cancelTv.setOnClickListener(v -> dialog.dismiss());
        binding.confirmTv.setOnClickListener(v -> {
            // The listener is optional. A null listener still lets confirm dismiss the dialog.
            if (listener != null) listener.onSelected(picker.getValue());
            dialog.dismiss();
        });
        if (dialog.getWindow() != null) {
            // Makes the window background transparent so only the inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        CommonDialog.setWindowWarp(dialog, Gravity.RIGHT, context, 0, 0);
        // Forces the window height to MATCH_PARENT. It runs after the CommonDialog call so that
        // this is the last height written.
        Window w = dialog.getWindow();
        if (w != null) {
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            w.setAttributes(lp);
        }
        dialog.show();
    }

    /**
     * Callback that receives the confirmed picker value as an index into the labels given to show.
     */
    public interface OnRateSelectedListener {
        void onSelected(int index);
    }
}
