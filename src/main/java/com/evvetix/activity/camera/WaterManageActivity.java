/*
 * Shows the watermark and OSD settings screen for one camera channel, which it reads from the
 * "channelModel" intent extra. On creation it reads the current switch state from the device
 * config service with type 702, and this answer sets value5. It also loads the channel's local
 * recently-watched record, which sets value4. User toggles of value2 or value5 write the state
 * back through the set endpoint, while value4 only updates the local record. The shared
 * isChangeSwitch flag is raised on touch and consumed by the next checked-change, so programmatic
 * setChecked calls do not send requests back. Two rows open other screens: an OSD text dialog and
 * WaterSetActivity.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityWaterManageBinding;
import com.evvetix.databinding.CommonTitleBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.sql.database.RecentlyWatch;
import com.evvetix.sql.model.RecentlyWatchModel;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.camera.OSDSetDialog;

import org.json.JSONObject;

public class WaterManageActivity extends BaseNewActivity<ActivityWaterManageBinding> {
    private CommonTitleBinding commonTitleBinding;
    private Context mContext = this;
    private String deviceSerial = "";
    private int channelNo = 0;
    private int dept_id = 0;
    private DeviceChannelInfoModel.DataDTO channelModel;
    private Dialog dialog;
    /**
     * Last known switch state as 1 or 0. It is filled from the read response and overwritten by
     * each user toggle just before it is sent.
     */
    private int osdEnable = 0;
    private ApiService apiService = ApiClient.getApiService();
    /**
     * Set by a touch on any of the three switches and cleared by the first checked-change that
     * follows. A change that arrives with the flag down, such as setChecked from a server or
     * database answer, is ignored.
     */
    private boolean isChangeSwitch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests started here need channelModel, deviceSerial and binding to be set
        // already.
        initApi();
    }

    @Override
    protected ActivityWaterManageBinding initBinding() {
        return ActivityWaterManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The extra is cast and dereferenced without a null check, so the screen must be started
        // with a DeviceChannelInfoModel.DataDTO under "channelModel", as toWaterSet does for the
        // next screen.
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
        deviceSerial = channelModel.getDeviceSerial();
        channelNo = channelModel.getChannelNo();
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        commonTitleBinding = binding.commonTitle;
        commonTitleBinding.centerText.setText(getString(R.string.camera_watermark_setting));
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        initClickListeners();
        // Row visibility follows permission codes. getOpenOSD can still hide action5 afterwards if
        // the device reports a non-200 meta code.
        permissionView();
        super.initViews();
    }

    private void permissionView() {
        binding.action1.setVisibility(Utils.checkPermission("sbgl:spgl:OSDset") ? View.VISIBLE : View.GONE);
        binding.action2.setVisibility(Utils.checkPermission("sbgl:spgl:watermark") ? View.GONE : View.GONE);
        binding.action5.setVisibility(Utils.checkPermission("sbgl:spgl:watermark") ? View.VISIBLE : View.GONE);
        binding.action3.setVisibility(Utils.checkPermission("sbgl:spgl:watermark") ? View.VISIBLE : View.GONE);
    }

    private void initClickListeners() {
        commonTitleBinding.leftBotton.setOnClickListener(view -> finish());
        binding.action1.setOnClickListener(view -> setOSD());
        binding.value2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the switch still handle the touch and toggle; the flag only
                // marks the coming change as the user's.
                isChangeSwitch = true;
                return false;
            }
        });
        binding.value2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChangeSwitch) {
                    isChangeSwitch = false;
                    // value2 and value5 write the same osdEnable and call the same request, so
                    // either switch sets the same device value.
                    osdEnable = isChecked ? 1 : 0;
                    isOpenOSD();
                }
            }
        });
        binding.value5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false;
            }
        });
        binding.value5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChangeSwitch) {
                    isChangeSwitch = false;
                    osdEnable = isChecked ? 1 : 0;
                    isOpenOSD();
                }
            }
        });
        binding.action3.setOnClickListener(view -> toWaterSet());
        binding.value4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false;
            }
        });
        binding.value4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChangeSwitch) {
                    isChangeSwitch = false;
                    // Only the local record changes here; the last argument goes in as -1, and no
                    // server request or toast follows.
                    RecentlyWatch.update(mContext, channelModel.getDevices_id(), deviceSerial, channelNo, isChecked ? 1 : 0, -1);
                }
            }
        });
    }

    private void setOSD() {
        OSDSetDialog osdSetDialog = new OSDSetDialog(mContext);
        osdSetDialog.showInputShowContentDialog(deviceSerial, channelNo);
    }

    private void toWaterSet() {
        Intent intent = new Intent(mContext, WaterSetActivity.class);
        // Passes the same channel object on, and WaterSetActivity reads it back under the same
        // key.
        intent.putExtra("channelModel", channelModel);
        startActivity(intent);
    }

    private void initApi() {
        getOpenOSD();
        // The stored record drives value4. This setChecked runs with isChangeSwitch down, so it is
        // not written back.
        RecentlyWatch.saveData(mContext, channelModel, new RecentlyWatch.DataCallback<RecentlyWatchModel>() {
            @Override
            public void onResult(RecentlyWatchModel data) {
                binding.value4.setChecked(data.isHideWater == 1);
            }
        });
    }

    /**
     * OSD设置 - 获取状态开关
     */
    private void getOpenOSD() {
        try {
            JSONObject data = new JSONObject();
            data.put("deviceSerial", deviceSerial);
            JSONObject params = new JSONObject();
            // This is the same type value that the write in isOpenOSD sends.
            params.put("type", 702);
            // For this read, params goes in the last string argument and the one before it is
            // empty; isOpenOSD swaps the two.
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_VIDEO_SWITCH_STATUS_GET.api, YsApi.DEVICE_VIDEO_SWITCH_STATUS_GET.method, data.toString(), "", params.toString(), new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel model) {
                    try {
                        switch (model.getCode()) {
                            case "200":
                                // An outer code of "200" only means the call went through; the
                                // nested meta code decides whether a state came back. Any other
                                // meta code hides the action5 row.
                                if (model.getData().getMeta().getCodeX() == 200) {
                                    osdEnable = model.getData().getData().getEnable();
                                    binding.value5.setChecked(osdEnable == 1);
                                } else {
                                    binding.action5.setVisibility(View.GONE);
                                }
                                break;
                            // "4001" is passed over with no toast, unlike every other non-200
                            // code.
                            case "4001":
                                break;
                            default:
                                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void isOpenOSD() {
        try {
            JSONObject data = new JSONObject();
            data.put("deviceSerial", deviceSerial);
            JSONObject params = new JSONObject();
            params.put("type", 702);
            // Sends the value set just before in the checked-change listener. On failure the
            // switch keeps its new position and osdEnable keeps the new value.
            params.put("enable", osdEnable);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_VIDEO_SWITCH_STATUS_SET.api, YsApi.DEVICE_VIDEO_SWITCH_STATUS_SET.method, data.toString(), params.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel model) {
                    try {
                        switch (model.getCode()) {
                            case "200":
                                // A successful write shows the device's meta message rather than
                                // the outer msg.
                                CustomToast.showCustomToast(mContext, model.getData().getMeta().getMessage(), Gravity.CENTER, 0, 0, 0);
                                break;
                            case "4001":
                                break;
                            default:
                                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
