/*
 * Shows a centered dialog for reading and changing a device channel's OSD name through
 * DeviceService. Opening it starts an asynchronous fetch whose result, when the code is "200",
 * fills the input field and a content line. Submitting sends the trimmed input and closes the
 * dialog at once, and the outcome arrives later as a toast. dialog and binding are rebuilt on each
 * show and cleared by release, so the display update checks binding and toasts check context
 * before use.
 */
package com.evvetix.widget.camera;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.evvetix.R;
import com.evvetix.databinding.DialogChangeItem3Binding;
import com.evvetix.model.EzCommonModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.List;

public class OSDSetDialog {

    private Dialog dialog;
    private DialogChangeItem3Binding binding;
    /**
     * Compared as a string with the response code; because it is a compile-time constant, it can
     * also serve as a case label in setOSDName.
     */
    private static final String CODE_SUCCESS = "200";

    private final Context context;

    public OSDSetDialog(Context context) {
        this.context = context;
    }

    /** 展示 OSD 设置弹窗，并拉取当前 OSD 名称填充显示 */
    public void showInputShowContentDialog(String deviceSerial, int channelNo) {
        // A second call while the dialog is showing does nothing, so two dialogs cannot stack;
        // otherwise a fresh Dialog and binding replace the old ones.
        if (dialog != null && dialog.isShowing()) return;
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogChangeItem3Binding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.title.setText(R.string.set_osd_title);
        binding.editText.setHint(R.string.input_osd_hint);

        // The fetch starts before the dialog is shown, and its result lands in the fields whenever
        // it arrives.
        loadOSDName(deviceSerial, channelNo);

        binding.cancel.setOnClickListener(v -> dismissDialog());
        binding.submit.setOnClickListener(v -> {
            // The dialog closes right after the request is sent, without waiting for the reply;
            // input that is empty or all spaces is still sent, as an empty string.
            setOSDName(deviceSerial, channelNo, binding.editText.getText().toString().trim());
            dismissDialog();
        });
        CommonDialog.setWindow(dialog, Gravity.CENTER);
        dialog.show();
    }

    /** 拉取当前 OSD 名称并同步到弹窗输入框和内容文本 */
    private void loadOSDName(String deviceSerial, int channelNo) {
        DeviceService.getOSDName(deviceSerial, new DeviceService.EzCommonCallback() {
            @Override
            public void onSuccess(EzCommonModel ezCommonModel) {
                // A null response or null data is ignored silently; a null deeper in the nested
                // data chain throws and is caught below, leaving the fields unchanged.
                if (ezCommonModel == null || ezCommonModel.getData() == null) return;
                try {
                    if (CODE_SUCCESS.equals(ezCommonModel.getCode())) {
                        List<EzCommonModel.DataDTO.DataDTOS.OSDDTO> osdList = ezCommonModel.getData().getData().getOSD();
                        // An empty OSD list leaves the input as it was.
                        if (osdList == null || osdList.isEmpty()) return;
                        String content = findOSDNameByChannel(osdList, channelNo);
                        updateOSDDisplay(content);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(context.getString(R.string.camera_osd_get_failed, errorMsg));
            }
        });
    }

    /** 在 OSD 列表中按通道号查找名称，通道号为 "0" 的项同样匹配 */
    private String findOSDNameByChannel(List<EzCommonModel.DataDTO.DataDTOS.OSDDTO> osdList, int channelNo) {
        // Channels are compared as strings and the first entry matching either channelNo or "0"
        // wins: for channelNo 2 and entries "0"→A then "2"→B the result is A. Null entries are
        // skipped, and no match returns an empty string, which then clears the input.
        String targetChannelId = String.valueOf(channelNo);
        for (EzCommonModel.DataDTO.DataDTOS.OSDDTO osdDTO : osdList) {
            if (osdDTO == null) continue;
            if (targetChannelId.equals(osdDTO.getChannel()) || "0".equals(osdDTO.getChannel())) {
                return osdDTO.getName();
            }
        }
        return "";
    }

    private void updateOSDDisplay(String content) {
        // binding may already have been cleared by release when this late callback runs.
        if (binding != null) {
            binding.editText.setText(content);
            binding.content.setText(context.getString(R.string.camera_osd_content, content));
        }
    }

    private void setOSDName(String deviceSerial, int channelNo, String osdName) {
        DeviceService.setOSDName(osdName, deviceSerial, channelNo, new DeviceService.EzCommonCallback() {
            @Override
            public void onSuccess(EzCommonModel ezCommonModel) {
                if (ezCommonModel == null) {
                    showToast(context.getString(R.string.camera_osd_set_failed));
                    return;
                }
                try {
                    // Switching on a null code throws NullPointerException, which the catch turns
                    // into the exception toast.
                    switch (ezCommonModel.getCode()) {
                        case CODE_SUCCESS:
                            // On success the server's data message is preferred, with the local
                            // success text used only when data is null.
                            String successMsg = ezCommonModel.getData() != null
                                    ? ezCommonModel.getData().getMsg()
                                    : context.getString(R.string.camera_osd_set_success);
                            showToast(successMsg);
                            break;
                        default:
                            String errorMsg = ezCommonModel.getMsg() != null
                                    ? ezCommonModel.getMsg()
                                    : context.getString(R.string.camera_osd_set_failed);
                            showToast(errorMsg);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(context.getString(R.string.camera_osd_set_exception));
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // 设置失败提示
                showToast(context.getString(R.string.camera_osd_set_failed));
            }
        });
    }

    private void showToast(String message) {
        if (context != null) {
            CustomToast.showCustomToast(context, message, Gravity.CENTER, 0, 0, 0);
        }
    }

    public void dismissDialog() {
        // Does nothing if the dialog was never shown or is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void release() {
        // After release the next show builds a new dialog and binding; callbacks still in flight
        // can toast through context.
        dismissDialog();
        binding = null;
        dialog = null;
    }
}
