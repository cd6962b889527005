/*
 * Shows a bottom dialog for creating or editing a monitoring phase from three text fields, sends
 * the request through MonitorPhaseService and reports back through DialogCallback. The isShowing
 * flag blocks a second showDialog while set, the dismiss listener clears it together with the
 * binding, and release drops every reference. showDialog must run before any button fires, since
 * the handlers read the binding and the dialog context it sets up. A request is sent only while
 * the dialog is showing, and only a response with code "200" closes it and signals success.
 */
package com.evvetix.widget.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.evvetix.R;
import com.evvetix.databinding.DialogMonitorPhaseAddViewBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.MonitorPhaseService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

public class MonitorPhaseAddDialog {
    /**
     * Replaced on every successful showDialog; set to null only by release.
     */
    private Dialog dialog;
    /**
     * Cleared by the dismiss listener and by release, so code reading it checks for null.
     */
    private DialogMonitorPhaseAddViewBinding binding;
    /**
     * Set only after show() returns, so a failed show leaves it false.
     */
    private boolean isShowing = false;
    private DialogCallback dialogCallback;

    /**
     * 回调接口，用于通知Activity操作结果
     */
    public interface DialogCallback {
        /**
         * Called only after a response with code "200".
         */
        void onOperationSuccess();
        /**
         * Called on every dismissal of a dialog this instance showed, including back and touch
         * outside, while a callback is set.
         */
        void onDialogDismiss();
    }

    /**
     * 设置对话框回调
     */
    public void setDialogCallback(DialogCallback callback) {
        this.dialogCallback = callback;
    }

    /**
     * 显示监测阶段添加/编辑对话框
     *
     * @param context   上下文
     * @param id        监测阶段ID
     * @param code      编码
     * @param type      类别
     * @param name      名称
     */
    public void showDialog(Context context, int id, String code, String type, String name) {
        // A second call while a dialog is up, or on a finishing or destroyed Activity, does
        // nothing.
        if (isShowing || !isContextValid(context)) {
            return;
        }

        try {
            // 创建对话框
            dialog = new Dialog(context, R.style.BottomDialog);
            binding = DialogMonitorPhaseAddViewBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());

            // 设置数据
            if (id != 0) {
                binding.title.setText(context.getString(R.string.camera_monitor_phase_edit));
                binding.name.setText(name);
                binding.code.setText(code);
                binding.category.setText(type);
            } else {
                binding.title.setText(context.getString(R.string.common_add_3));
                binding.name.setText("");
                binding.code.setText("");
                binding.category.setText("");
            }

            // 设置按钮事件
            setupClickListeners(id);

            // 设置对话框属性
            final Dialog shownDialog = dialog;
            dialog.setOnDismissListener(dialogInterface -> {
                if (dialog == shownDialog) {
                    isShowing = false;
                }
                // 通知外部对话框已关闭
                if (dialogCallback != null) {
                    dialogCallback.onDialogDismiss();
                }
                if (dialog == shownDialog) {
                    binding = null;
                }
            });

            CommonDialog.setWindow(dialog, Gravity.BOTTOM);
            // Back and outside taps also close the dialog and go through the dismiss listener.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            // 显示对话框
            dialog.show();
            isShowing = true;

        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            showToast(context, context.getString(R.string.camera_dialog_cannot_show));
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, context.getString(R.string.camera_dialog_init_failed));
        }
    }

    /**
     * 设置按钮点击事件
     */
    private void setupClickListeners(int id) {
        if (binding == null) return;

        // 取消按钮
        binding.cancelBtn.setOnClickListener(v -> safeDismiss());

        // 确认按钮
        binding.submitBtn.setOnClickListener(v -> {
            // Trimmed, so a field holding only spaces counts as empty.
            String name = binding.name.getText().toString().trim();
            String code = binding.code.getText().toString().trim();
            String type = binding.category.getText().toString().trim();

            // Fields are checked in the order code, name, category, and only the first empty one
            // is reported.
            if (!validateInput(code, name, type)) {
                return;
            }

            if (id == 0) {
                monitorPhaseCreate(code, name, type);
            } else {
                monitorPhaseUpdate(id, code, name, type);
            }
        });

        // 关闭按钮
        binding.closeBtn.setOnClickListener(v -> safeDismiss());
    }

    /**
     * 验证输入数据
     */
    private boolean validateInput(String code, String name, String type) {
        // Without a dialog there is no context for a message, so input is treated as invalid.
        Context context = getDialogContext();
        if (context == null) return false;

        if (code.isEmpty()) {
            showToast(context, context.getString(R.string.camera_monitor_phase_input_code));
            return false;
        }
        if (name.isEmpty()) {
            showToast(context, context.getString(R.string.camera_monitor_phase_input_name));
            return false;
        }
        if (type.isEmpty()) {
            showToast(context, context.getString(R.string.camera_monitor_phase_input_category));
            return false;
        }
        return true;
    }

    /**
     * 新增监测阶段
     */
    private void monitorPhaseCreate(String code, String name, String type) {
        final Context context = getDialogContext();
        // Skips the request if the dialog closed between the tap and this call.
        if (!isShowing || context == null) return;

        MonitorPhaseService.monitorPhaseCreate(
                code, name, type,
                new MonitorPhaseService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel result) {
                        handleResponse(context, result,
                                context.getString(R.string.camera_monitor_phase_add_success),
                                true);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        handleFailure(context, errorMsg,
                                context.getString(R.string.camera_monitor_phase_add_failed));
                    }
                }
        );
    }

    /**
     * 编辑监测阶段
     */
    private void monitorPhaseUpdate(int id, String code, String name, String type) {
        final Context context = getDialogContext();
        if (!isShowing || context == null) return;

        MonitorPhaseService.monitorPhaseUpdate(
                id, code, name, type,
                new MonitorPhaseService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel result) {
                        handleResponse(context, result,
                                context.getString(R.string.camera_monitor_phase_edit_success),
                                true);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        handleFailure(context, errorMsg,
                                context.getString(R.string.camera_monitor_phase_edit_failed));
                    }
                }
        );
    }

    /**
     * 处理接口返回结果
     */
    private void handleResponse(Context context, HttpSuccessModel response, String successMsg, boolean updateList) {
        if (response == null) {
            handleFailure(context, null, context.getString(R.string.camera_monitor_phase_operation_failed));
            return;
        }

        try {
            // Precedence: the server message if present, otherwise the success text on code "200",
            // otherwise the generic failure text.
            String msg = response.getMsg() != null ? response.getMsg()
                    : ("200".equals(response.getCode()) ? successMsg
                    : context.getString(R.string.camera_monitor_phase_operation_failed));
            showToast(context, msg);

            // Any other code leaves the dialog open so the user can correct the fields.
            if ("200".equals(response.getCode())) {
                safeDismiss();

                // 通知外部操作成功
                if (updateList && dialogCallback != null) {
                    dialogCallback.onOperationSuccess();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            handleFailure(context, e.getMessage(), context.getString(R.string.camera_monitor_phase_operation_failed));
        }
    }

    /**
     * 处理接口失败
     */
    private void handleFailure(Context context, String errorMsg, String defaultMsg) {
        if (context == null) return;

        // Yields "defaultMsg: errorMsg" when an error text exists, else defaultMsg alone.
        String msg = errorMsg != null ? defaultMsg + ": " + errorMsg : defaultMsg;
        showToast(context, msg);
    }

    /**
     * 获取对话框上下文
     */
    private Context getDialogContext() {
        return (dialog != null && dialog.getContext() != null) ? dialog.getContext() : null;
    }

    /**
     * 检查Context是否有效
     */
    private boolean isContextValid(Context context) {
        if (context == null) return false;
        // Contexts that are not an Activity always pass.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * 显示Toast提示
     */
    private void showToast(Context context, String message) {
        // Rechecks validity because a response may arrive after the Activity has finished; toast
        // errors are only printed.
        if (context != null && isContextValid(context)) {
            try {
                CustomToast.showCustomToast(context, message, Gravity.CENTER, 0, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 安全关闭对话框
     */
    private void safeDismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared even when nothing was showing.
        isShowing = false;
    }

    /**
     * 手动关闭对话框
     */
    public void dismiss() {
        safeDismiss();
    }

    /**
     * 检查对话框是否显示
     */
    public boolean isShowing() {
        // Requires both this flag and the dialog's own state, so a dialog closed outside
        // safeDismiss before its listener ran still reports false.
        return isShowing && dialog != null && dialog.isShowing();
    }

    /**
     * 释放资源
     */
    public void release() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog = null;
        }
        binding = null;
        isShowing = false;
        // With the callback cleared, no later result or dismissal reaches the caller.
        dialogCallback = null;
    }
}
