/*
 * Shows a bottom-anchored wheel picker for filtering devices by status, each option labeled with
 * its device count, and hands the chosen status code to a listener on confirm. Counts can be set
 * before or after the dialog is created: each setter stores its count and calls setData, which
 * rebuilds the labels and refreshes the wheel once onCreate has found it. Picking a wheel row maps
 * its position to selectType, and the confirm button passes that value to the listener set through
 * setmOnDialogClickListener before dismissing.
 */
package com.evvetix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.evvetix.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceStatusDialog extends Dialog {
    
    /**
     * Counts shown in brackets after each label; unknowDeviceNum set to -1 hides the unknown row
     * entirely.
     */
    private int onlineDeviceNum=0;
    private int offlineDeviceNum=0;
    private int allDeviceNum=0;
    private int unknowDeviceNum = 0;
    
    /**
     * Starts at -1, so confirming before any selection callback has fired reports all.
     */
    private int selectType = -1;// -1全部,0离线,1在线,2未知
    
    public DeviceStatusDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    
    private OptionWheelLayout wheelView;
    private List<String> statusList = new ArrayList<>();
    
    public interface OnDialogClickListener {
        void onConfirm(int type);
    }
    
    private OnDialogClickListener mOnDialogClickListener;
    
    public void setmOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }
    
    /**
     * May be called before show(); the count stays in the field and is used when onCreate builds
     * the labels.
     */
    public void setOnlineDeviceNum(int onlineDeviceNum) {
        this.onlineDeviceNum = onlineDeviceNum;
        setData();
    }
    
    public void setOfflineDeviceNum(int offlineDeviceNum) {
        this.offlineDeviceNum = offlineDeviceNum;
        setData();
    }
    
    public void setAllDeviceNum(int allDeviceNum) {
        this.allDeviceNum = allDeviceNum;
        setData();
    }
    
    public void setUnknowDeviceNum(int unknowDeviceNum) {
        this.unknowDeviceNum = unknowDeviceNum;
        setData();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_device_status);
        
        // 设置窗口位置为底部
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity with full width and wrap-content height makes the dialog a sheet
            // across the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        
        // 获取视图引用
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        wheelView = findViewById(R.id.wheelView);
        
        // onCreate builds the labels from the counts set so far; counts set later reach the wheel
        // through setData. The label order fixes the wheel positions: 0 all, 1 online, 2 offline,
        // 3 unknown. For example, allDeviceNum 12 gives the label all-text plus "(12)".
        statusList.clear();
        statusList.add(getContext().getString(R.string.common_all)+"("+allDeviceNum+")");
        statusList.add(getContext().getString(R.string.device_online)+"("+onlineDeviceNum+")");
        statusList.add(getContext().getString(R.string.common_offline)+"("+offlineDeviceNum+")");
        // A count of -1 drops the fourth row, leaving three positions, so selectType can then
        // never become 2.
        if (unknowDeviceNum != -1) {
            statusList.add(getContext().getString(R.string.device_text_26)+"("+unknowDeviceNum+")");
        }
        wheelView.setData(statusList);
        
        wheelView.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                // Positions map to status codes, not one to one: position 1 (online) gives 1,
                // position 2 (offline) gives 0, position 3 (unknown) gives 2. Any other position
                // leaves selectType unchanged.
                switch (position){
                    case 0:
                        selectType = -1;
                        break;
                    case 1:
                        selectType = 1;
                        break;
                    case 2:
                        selectType = 0;
                        break;
                    case 3:
                        selectType = 2;
                        break;
                }
            }
        });
        
        // 设置取消按钮点击事件
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        // 设置确定按钮点击事件
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before confirm is tapped; it receives selectType, for
                // example 0 after the offline row was chosen.
                mOnDialogClickListener.onConfirm (selectType);
                dismiss();
            }
        });
    }
    
    /**
     * Rebuilds statusList with the same labels and order as onCreate. Once the wheel exists it
     * shows the new labels and keeps its position, so it still matches selectType.
     */
    void setData(){
        statusList.clear();
        statusList.add(getContext().getString(R.string.common_all)+"("+allDeviceNum+")");
        statusList.add(getContext().getString(R.string.device_online)+"("+onlineDeviceNum+")");
        statusList.add(getContext().getString(R.string.common_offline)+"("+offlineDeviceNum+")");
        if (unknowDeviceNum != -1) {
            statusList.add(getContext().getString(R.string.device_text_26)+"("+unknowDeviceNum+")");
        }
        // Before onCreate wheelView is null, so setters only refill statusList, which onCreate
        // then rebuilds anyway from the stored counts.
        if (wheelView != null) {
            int position = wheelView.getCurrentPosition();
            wheelView.setData(statusList);
            wheelView.setDefaultPosition(position);
        }
    }
    
}
