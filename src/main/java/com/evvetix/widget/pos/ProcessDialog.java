/*
 * Bottom-sheet dialog that records how a POS order record was handled: the user picks one of four
 * status rows, enters an optional remark and submits. showDialog stores the record id and type,
 * wires the rows and the close, cancel and submit buttons, then marks the first row as selected.
 * Submit sends the current status, the remark and a start-of-day date through PosService. On
 * success it shows the server message, notifies the callback and closes; on failure it shows an
 * error toast and leaves the dialog open.
 */
package com.evvetix.widget.pos;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evvetix.R;
import com.evvetix.common.DateUtil;
import com.evvetix.databinding.DialogPosProcessViewBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.PosService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ProcessDialog {
    private Dialog dialog;
    private DialogPosProcessViewBinding binding;
    private Context mContext;
    private int order_record_id;
    private int type;
    /**
     * Date pattern with the device locale, handed to DateUtil.getStartOfDay when the request date
     * is built.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Starts at 1, which matches the first row that showDialog highlights.
     */
    private int status = 1; // 默认状态
    /**
     * statusValues[i] is the value sent when valueLvs[i] is picked, so both arrays must keep the
     * same length and order.
     */
    private int[] statusValues = {1, 2, 3, 4}; // 与各选项一一对应的状态值
    private LinearLayout[] valueLvs; // 存储valueLv数组

    public interface ProcessDialogCallback {
        void onProcessSuccess(int status, String remark);
        void onProcessFailure(String errorMsg);
    }

    private ProcessDialogCallback callback;

    public void setCallback(ProcessDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Must run before anything else touches binding or valueLvs. Each call replaces the dialog and
     * the binding.
     */
    public void showDialog(Context context, int order_record_id, int type) {
        this.mContext = context;
        this.order_record_id = order_record_id;
        this.type = type;

        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogPosProcessViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // 初始化valueLvs数组
        valueLvs = new LinearLayout[]{
            binding.valueLv1, binding.valueLv2, binding.valueLv3, binding.valueLv4
        };

        // 设置选项点击监听器
        setupOptionClickListeners();

        binding.closeBtn.setOnClickListener(v -> dismissDialog());
        binding.cancelBtn.setOnClickListener(v -> dismissDialog());
        // Every tap sends another request; nothing stops a second tap while the first request is
        // still pending.
        binding.submitBtn.setOnClickListener(v -> {
            String remark = binding.remark.getText().toString().trim();
            posOrderStatusDealRecordAdd(DateUtil.getStartOfDay(sdf), order_record_id, type, remark);
        });

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
        
        // 初始化选中第一个选项
        updateOptionUI(0);
    }

    private void setupOptionClickListeners() {
        // 为每个valueLv设置点击监听器
        for (int i = 0; i < valueLvs.length; i++) {
            final int index = i;
            valueLvs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 更新UI状态
                    updateOptionUI(index);
                    // 更新当前状态值
                    status = statusValues[index];
                }
            });
        }
    }

    /**
     * Treats child 0 of each row as its dot view, and skips rows that have no first child.
     */
    private void updateOptionUI(int selectedIndex) {
        // 更新所有选项的UI状态
        for (int i = 0; i < valueLvs.length; i++) {
            View statusDot = valueLvs[i].getChildAt(0); // 获取内部的View
            if (statusDot != null) {
                if (i == selectedIndex) {
                    // 选中状态：蓝色圆环
                    statusDot.setBackgroundResource(R.drawable.border_00a9fe_bg_ffffff_circle_5);
                } else {
                    // 未选中状态：灰色边框
                    statusDot.setBackgroundResource(R.drawable.border_999999_bg_ffffff);
                }
            }
        }
    }

    private void posOrderStatusDealRecordAdd(String do_date, int order_record_id, int type, String remark) {
        final int sentStatus = status;
        PosService.posOrderStatusDealRecordAdd(do_date, order_record_id, type, sentStatus, remark, new PosService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                // If the toast, the callback or dismissDialog throws, the exception is reported
                // through onProcessFailure, and the dialog may then stay open.
                try {
                    CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                    // 调用回调通知成功
                    if (callback != null) {
                        // This reports the status captured when the request was built, so it
                        // matches the value that was sent.
                        callback.onProcessSuccess(sentStatus, remark);
                    }
                    dismissDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onProcessFailure(mContext.getString(R.string.pos_process_success_callback_error, e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // The dialog stays open, so the user can submit again with the same selection and
                // remark.
                CustomToast.showCustomToast(mContext, mContext.getString(R.string.common_load_failed_msg, msg), Gravity.CENTER, 0, 0, 0);
                // 调用回调通知失败
                if (callback != null) {
                    callback.onProcessFailure(msg);
                }
            }
        });
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // 获取当前选中的状态
    public int getCurrentStatus() {
        // The value of the last row tapped, or 1 if no row was tapped.
        return status;
    }

    // 获取当前输入的备注
    public String getRemark() {
        // Returns "" before showDialog has created the binding.
        return binding != null ? binding.remark.getText().toString().trim() : "";
    }


}
