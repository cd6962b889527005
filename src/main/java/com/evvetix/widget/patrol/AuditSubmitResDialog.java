/*
 * Shows a centred dialog with a title, a result text and two buttons that report the user's
 * choice. Each button first dismisses the dialog and then calls onSubmit or onCancel on the
 * listener, if one was set before the tap.
 */
package com.evvetix.widget.patrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.evvetix.R;
import com.evvetix.databinding.DialogAuditResViewBinding;
import com.evvetix.widget.CommonDialog;

public class AuditSubmitResDialog {
    private Context mContext;
    private DialogAuditResViewBinding binding;
    private Dialog dialog;
    private OnDialogActionListener mListener;

    public interface OnDialogActionListener {
        void onSubmit();
        void onCancel();
    }
    /**
     * Returns this, so setting the listener and calling showDialog can be chained.
     */
    public AuditSubmitResDialog setOnDialogActionListener(OnDialogActionListener listener) {
        mListener = listener;
        return this;
    }
    public void showDialog(Context context, Activity activity,String title,String res) {
        mContext = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogAuditResViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.title.setText(title);
        binding.res.setText(res);

        this.binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                if(mListener!=null){
                    mListener.onCancel();
                }
            }
        });

        this.binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                if(mListener!=null){
                    mListener.onSubmit();
                }
            }
        });

        // Centred here, where the audit sheets in this package pass Gravity.BOTTOM.
        CommonDialog.setWindow(dialog, Gravity.CENTER);
        dialog.show();
    }

    /**
     * The isShowing check makes a dismiss on an already closed dialog do nothing.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
