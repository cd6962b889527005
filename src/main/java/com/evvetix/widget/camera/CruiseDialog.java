/*
 * Shows a bottom sheet with a switch for a camera's automatic cruise switching and writes changes
 * back to the device. When the sheet opens, it reads the current setting for the serial and
 * channel index and sets the switch. After that, only user touches lead setCruiseAutoSwitch to
 * send enable 1 or 0 through DeviceService. A static flag shared by all sheets separates user taps
 * from programmatic updates.
 */
package com.evvetix.widget.camera;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.evvetix.R;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.DialogCruiseViewBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import org.json.JSONObject;

public class CruiseDialog {
    private static ApiService apiService = ApiClient.getApiService();
    /**
     * Static, so every open sheet shares it. A touch sets it; the status callback and the first
     * checked-change that follows clear it.
     */
    private static boolean isChange = false;

    public static void showDialog(Context context, String sn, int liveIndex) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogCruiseViewBinding binding = DialogCruiseViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        EzPlayStatusUtil.getCruiseAutoSwitch(context, sn, liveIndex, new EzPlayStatusUtil.CruiseAutoCallback() {
            @Override
            public void onStatus(boolean res, String data, boolean on) {
                // Cleared before setChecked so that the programmatic change is not sent back to
                // the device.
                isChange = false;
                binding.value1.setChecked(on);
            }
        });

        binding.value1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Marks the next checked change as coming from the user; returning false leaves
                // the touch to the switch itself.
                isChange = true;
                return false;
            }
        });
        binding.value1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChange) {
                    isChange = false;
                    if (isChecked) {
                        setCruiseAutoSwitch(context, sn, liveIndex, 1);
                    } else {
                        setCruiseAutoSwitch(context, sn, liveIndex, 0);
                    }
                }
            }
        });
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    //手动切换定时自动切换扫描
    public static void setCruiseAutoSwitch(Context mContext, String sn, int liveIndex, int on) {
        try {
            JSONObject assParams = new JSONObject();
            assParams.put("deviceSerial", sn);
            assParams.put("localIndex", liveIndex);
            JSONObject rawReq = new JSONObject();
            //on= 0；关闭自动切换
            //on=1；开启自动切换
            rawReq.put("enable", on);
            // deviceSerial and localIndex go in the first JSON string and the enable flag in the
            // second; the API path and HTTP method come from the YsApi constant.
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_PTZ_CRUISE_AUTO_SWITCH.api, YsApi.DEVICE_PTZ_CRUISE_AUTO_SWITCH.method, assParams.toString(), rawReq.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel results) {
                    // A success response shows the message from the response meta as a centred
                    // short toast.
                    CustomToast.showCustomToast(mContext, results.getData().getMeta().getMessage(), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                    try {
                        String code = results.getCode();
                        switch (code) {
                            case "200":
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    // A failure shows the error text as a centred short toast.
                    CustomToast.showCustomToast(mContext, errorMessage, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
