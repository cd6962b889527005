/*
 * Shows a dim bottom dialog with a member-selection row, a cancel button and a confirm button, and
 * returns a Handle that controls it. Selecting a member and confirming are only reported to the
 * Listener; neither one closes the dialog. The caller updates the selection text and closes the
 * dialog through the Handle. Only cancel, or a touch outside the dialog, closes it directly.
 */
package com.evvetix.widget.patrol;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.common.TextUtil;

public final class PatrolCopyDialog {

    public interface Listener {
        void onSelectMember();
        void onConfirm();
    }

    /**
     * Holds the dialog and its two selection views so the caller can show the chosen members and
     * close the dialog after show returns.
     */
    public static final class Handle {
        private final Dialog dialog;
        private final TextView selectedValue;
        private final TextView selectedCount;

        private Handle(Dialog dialog, TextView selectedValue, TextView selectedCount) {
            this.dialog = dialog;
            this.selectedValue = selectedValue;
            this.selectedCount = selectedCount;
        }

        public void setSelectedText(String text) {
            // TextUtil.setMemberDisplayText fills both views, and both then switch to the fixed
            // text color.
            TextUtil.setMemberDisplayText(selectedValue, selectedCount, text);
            selectedValue.setTextColor(Color.parseColor("#333333"));
            selectedCount.setTextColor(Color.parseColor("#333333"));
        }

        public void dismiss() {
            // Checks isShowing first, so calling it again after the dialog has closed does
            // nothing.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    private PatrolCopyDialog() {
    }

    public static Handle show(Context context, final Listener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_patrol_copy, null);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        // A touch outside the dialog dismisses it without calling the listener, the same as
        // cancel.
        dialog.setCanceledOnTouchOutside(true);

        final Handle handle = new Handle(
                dialog,
                contentView.findViewById(R.id.copy_select_value),
                contentView.findViewById(R.id.copy_select_count)
        );

        contentView.findViewById(R.id.copy_select_row).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectMember();
            }
        });
        contentView.findViewById(R.id.copy_cancel).setOnClickListener(v -> handle.dismiss());
        contentView.findViewById(R.id.copy_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // The transparent background removes the default dialog frame so only the layout's own
            // background is visible.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            // dimAmount is set only here; the second pass after show reads the attributes back, so
            // the dim value is kept.
            params.dimAmount = 0.32f;
            dialogWindow.setAttributes(params);
        }

        dialog.show();

        // The width, height and gravity are applied again after show(), so the dialog stays full
        // width at the bottom once its window has been laid out.
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(params);
        }
        return handle;
    }
}
