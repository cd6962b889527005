/*
 * Lets the user rename or change the remark of a device or channel. An optional selection dialog
 * picks which field to edit, showEditDialog opens a text input prefilled with the current value,
 * and a submitted entry goes to the matching DeviceService update call. Control runs from
 * showEditDialog to showInputDialog, whose OnInputListener calls callApi, which picks one of four
 * service methods by source type and edit type. Results return through OnResultListener: success
 * only when the response code is the string "200", failure on any other code, a transport error or
 * an exception while handling the reply.
 */
package com.evvetix.dialog.camera;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

/**
 * 通道编辑公共弹窗
 * 
 * 支持的功能：
 * 1. 编辑通道名称
 * 2. 编辑通道备注
 * 
 * 输入确认后自动调用对应的API更新
 */
public class ChannelEditDialog {
    
    /**
     * 编辑类型
     */
    public enum EditType {
        NAME,       // 修改名称
        REMARK      // 修改备注
    }
    
    /**
     * 操作结果回调
     */
    public interface OnResultListener {
        void onSuccess();
        void onFailure(String errorMsg);
    }
    
    /**
     * 数据来源类型：用于区分通过 channelId 还是 deviceId 调用更新接口
     */
    public enum SourceType {
        DEVICE,
        CHANNEL
    }
    
    /**
     * 选择类型回调（用于更多弹窗中选择名称或备注）
     */
    public interface OnSelectListener {
        /**
         * @param type 更多弹窗中被选中的选项
         */
        void onSelect(int type);
    }
    
    /**
     * 通过更多弹窗显示“名称/备注”选择，并在回调中返回选择类型
     */
    public static void showSelectEditDialog(Context context, OnSelectListener callback) {
        // Only the two option texts for name and remark are given; the title and the remaining two
        // texts are passed as empty strings. The selected type is forwarded unchanged, and a null
        // callback drops it.
        CommonDialog.showMoreSelectDialog(context, "",
                context.getString(R.string.gb_modify_name),
                context.getString(R.string.gb_modify_remark),
                "","", type -> {
                    if (callback != null) {
                        callback.onSelect(type);
                    }});
     }
    
    /**
     * 显示编辑弹窗（默认按通道通过 channelId 调用更新）
     * @param context 上下文
     * @param editType 编辑类型（名称/备注）
     * @param channelId 通道ID
     * @param currentValue 当前值
     * @param listener 结果回调
     */
    public static void showEditDialog(Context context, EditType editType, int channelId, int deptId, String currentValue, OnResultListener listener) {
        // Defaults sourceType to CHANNEL, so id is treated as a channel ID.
        showEditDialog(context, editType, SourceType.CHANNEL, channelId, deptId, currentValue, listener);
    }

    /**
     * 显示编辑弹窗（可指定来源类型，通道或设备）
     * @param context 上下文
     * @param editType 编辑类型（名称/备注）
     * @param sourceType DEVICE 表示通过 deviceId 调用更新，CHANNEL 表示通过 channelId 调用
     * @param id 根据 sourceType 传入 deviceId 或 channelId
     * @param currentValue 当前值
     * @param listener 结果回调
     */
    public static void showEditDialog(Context context, EditType editType, SourceType sourceType, int id, int deptId, String currentValue, OnResultListener listener) {
        String title;
        String hint;
        boolean allowEmpty = false;
        
        // Any editType other than NAME, including null, takes the remark branch, where empty input
        // is accepted so an empty remark can be submitted.
        if (editType == EditType.NAME) {
            title = context.getString(R.string.gb_modify_name);
            hint = context.getString(R.string.gb_modify_name_input);
            allowEmpty = false;
        } else {
            title = context.getString(R.string.gb_modify_remark);
            hint = context.getString(R.string.gb_modify_remark_input);
            allowEmpty = true;
        }
        
        // Both fields are capped at 100 characters. The API is called only after the user submits
        // accepted input, never on cancel.
        showInputDialog(context, title, hint, currentValue, 100, allowEmpty, inputValue -> {
            callApi(context, editType, sourceType, id, deptId, inputValue, listener);
        });
    }
    
    /**
     * 显示输入对话框
     */
    private static void showInputDialog(Context context, String title, String hint, 
                                       String currentValue, int maxLength, boolean allowEmpty, 
                                       OnInputListener listener) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_change_item2, null);
        dialog.setContentView(dialogView);
        
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView submit = dialogView.findViewById(R.id.submit);
        EditText editText = dialogView.findViewById(R.id.edit_text);
        TextView titleView = dialogView.findViewById(R.id.title);
        
        // 设置最大长度
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        
        // 设置标题、提示和当前值
        titleView.setText(title != null ? title : context.getString(R.string.cleanup_dialog_title));
        editText.setHint(hint != null ? hint : context.getString(R.string.common_input_content));
        editText.setText(currentValue != null ? currentValue : "");
        
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            // Input is trimmed, so whitespace-only text counts as empty; for a name this shows the
            // hint as a toast and keeps the dialog open.
            String inputValue = editText.getText().toString().trim();
            
            if (!allowEmpty && TextUtils.isEmpty(inputValue)) {
                CustomToast.showCustomToast(context, 
                    hint != null ? hint : context.getString(R.string.common_input_content), 
                    Gravity.CENTER, 0, 0, 0);
                return;
            }
            
            if (listener != null) {
                listener.onInput(inputValue);
            }
            
            // The dialog is dismissed only after the listener has run, and not at all when the
            // empty check returned early.
            dialog.dismiss();
        });
        
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Resetting x and y clears any window offset, so the centered dialog sits exactly in
            // the middle at full width.
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }
        
        dialog.show();
    }
    
    /**
     * 调用对应的API
     */
    private static void callApi(Context context, EditType editType, SourceType sourceType, int id, int deptId, String inputValue, OnResultListener listener) {
        DeviceService.HttpSuccessModelCallback httpSuccessModelCallback = new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel retObj) {
                try {
                    // The code is compared as a string; any other value, such as "500", still
                    // toasts the server message but reports it as a failure.
                    if ("200".equals(retObj.getCode())) {
                        CustomToast.showCustomToast(context, retObj.getMsg(), Gravity.CENTER, 0, 0, 0);
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        CustomToast.showCustomToast(context, retObj.getMsg(), Gravity.CENTER, 0, 0, 0);
                        if (listener != null) {
                            listener.onFailure(retObj.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onFailure(context.getString(R.string.common_parse_error));
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(context, error, Gravity.CENTER, 0, 0, 0);
                if (listener != null) {
                    listener.onFailure(error);
                }
            }
        };
        
        // 名称的更新：设备走 deviceUpdate；通道走 devicesChannelUpdate
        if (sourceType == SourceType.DEVICE) {
            if (editType == EditType.NAME) {
                DeviceService.deviceUpdate(id, inputValue, deptId, 0, httpSuccessModelCallback);
            } else {
                // 修改备注：设备用 deviceUpdateInfo
                DeviceService.deviceUpdateInfo(id, inputValue, httpSuccessModelCallback);
            }
        } else {
            if (editType == EditType.NAME) {
                // Name updates pass deptId to the service; the remark calls take only the ID and
                // the text.
                DeviceService.devicesChannelUpdate(id, inputValue,deptId, httpSuccessModelCallback);
            } else {
                // 修改备注：通道用 deviceChannelUpdateInfo
                DeviceService.deviceChannelUpdateInfo(id, inputValue, httpSuccessModelCallback);
            }
        }
    }
    
    /**
     * 输入回调接口
     */
    interface OnInputListener {
        /**
         * Receives the trimmed input after the empty check has passed.
         */
        void onInput(String value);
    }
}
