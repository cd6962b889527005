/*
 * Shows a three-option picker as a dialog pinned near a screen point and reports which option was
 * tapped. The one static method builds a fresh Dialog on each call. It highlights the current
 * choice, wires each option to the listener, and then shows the dialog. After showing, it measures
 * the content and moves the window so the dialog sits centred above the given coordinates.
 */
package com.evvetix.widget.customerFlow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evvetix.R;
import com.evvetix.databinding.DialogChangeDataTypeViewBinding;

/**
 * 功能描述：数据类型选择弹窗
 */
public class DataTypeDialog {
    /**
     * Only a dataType of 0, 1 or 2 gets the highlight colour; any other value leaves all three
     * options in the default colour. The listener may be null, in which case a tap just closes the
     * dialog.
     */
    public static void showDialog(Context context, int dataType, int initialX, int initialY, OnShowDialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogChangeDataTypeViewBinding binding = DialogChangeDataTypeViewBinding
                .inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // 设置初始选中状态
        binding.mode1.setTextColor(dataType == 0 ? Color.parseColor("#00A9FE") : Color.parseColor("#333333"));
        binding.mode2.setTextColor(dataType == 1 ? Color.parseColor("#00A9FE") : Color.parseColor("#333333"));
        binding.mode3.setTextColor(dataType == 2 ? Color.parseColor("#00A9FE") : Color.parseColor("#333333"));

        // Each option reports its fixed index (mode1 gives 0, mode2 gives 1, mode3 gives 2) before
        // cancelling, so the listener runs while the dialog is still up.
        binding.mode1.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubmit(0);
            }
            dialog.cancel();
        });
        binding.mode2.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubmit(1);
            }
            dialog.cancel();
        });
        binding.mode3.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubmit(2);
            }
            dialog.cancel();
        });

        // 显示 dialog
        dialog.show();
        // 先测量内容视图尺寸
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Sizes come from an explicit UNSPECIFIED measure, so they are the content's natural size
        // rather than any size the window imposes.
        int popupWidth = binding.getRoot().getMeasuredWidth();
        int popupHeight = binding.getRoot().getMeasuredHeight();
        // 设置窗口属性
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.START | Gravity.TOP;
            // 设置位置
            int bottomOffsetDp = 60;
            int bottomOffsetPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomOffsetDp, context.getResources().getDisplayMetrics());
            // With START|TOP gravity, x and y are offsets from the top-left corner. For example, a
            // width of 300 and initialX 500 give x = 350; a height of 200, initialY 800 and 60dp =
            // 120px at density 2 give y = 480.
            params.x = initialX - popupWidth / 2;
            params.y = initialY - popupHeight - bottomOffsetPx;
            window.setAttributes(params);
        }

    }


    /**
     * 回调
     */
    public interface OnShowDialogListener {
        /**
         * 确认
         *
         * @param dataType 类型 0、1、2
         */
        void onSubmit(int dataType);
    }
}
