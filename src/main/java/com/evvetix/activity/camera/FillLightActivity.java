/*
 * Shows and edits one camera channel's fill-light setting, which has a style chosen from four
 * tiles and two seek bars for intensity and duration. The channel comes from the "channelModel"
 * intent extra, and its serial and channel number fill both request paths. At start the current
 * "NightVision_Model" value is read and pushed into the bars, labels and style icons. The fields
 * graphicType, luminance and duration are the shared state: the tiles, the bars and the loaded
 * reply all write them, and the submit button sends them back under the same key.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityFillLightBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import org.json.JSONObject;

/**
 * 补光设置
 */
public class FillLightActivity extends BaseNewActivity<ActivityFillLightBinding> {

    private Context mContext = this;
    private ApiService apiService = ApiClient.getApiService();
    /**
     * Loading dialog created in initViews. setFillLightMode shows it and cancels it on each of its
     * outcomes, so it must exist before a submit.
     */
    private Dialog dialog;
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    private String deviceSerial = "";
    private int channelNo = 0;

    /**
     * These three values are what a submit sends. Until a load succeeds or the user edits, a
     * submit sends graphicType 0, luminance 20 and duration 0.
     */
    private int graphicType = 0; //补光样式
    private int luminance = 20; //补光强度
    private int duration = 0; //补光时长


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected ActivityFillLightBinding initBinding() {
        return ActivityFillLightBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Expects a non-null DeviceChannelInfoModel.DataDTO under "channelModel"; without one the
        // next line throws a NullPointerException.
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
        deviceSerial = channelModel.getDeviceSerial();
        channelNo = channelModel.getChannelNo();
        // Starts the asynchronous read; its reply later writes into the fields, the bar labels and
        // the style icons.
        getFillLightMode();
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.common_text_52));
        // Built here but shown only by setFillLightMode, not during the initial read.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        binding.style1.setOnClickListener(view -> selectStyle(0));
        binding.style2.setOnClickListener(view -> selectStyle(1));
        binding.style3.setOnClickListener(view -> selectStyle(2));
        binding.style4.setOnClickListener(view -> selectStyle(3));
        // Each bar's listener stores its progress in the matching field, so the field follows the
        // bar whether it is moved by touch or by setProgress.
        setSeekBar(binding.progress1, binding.value1, luminance -> this.luminance = luminance);
        setSeekBar(binding.progress2, binding.value2, duration -> this.duration = duration);
        binding.submitBtn.setOnClickListener(view -> setFillLightMode());
    }

    /**
     * Records the style index and shows the check icon only on the matching tile. A value outside
     * 0 to 3, for example one from the device reply, hides all four icons but is still kept and
     * sent on submit.
     */
    private void selectStyle(int type) {
        graphicType = type;
        binding.selectIcon1.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.selectIcon2.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.selectIcon3.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.selectIcon4.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds one bar to its label and field: every progress change rewrites the label text and
     * passes the value to the listener. Touch start and stop need no handling.
     */
    private void setSeekBar(SeekBar seekBar, TextView valueTv, OnSeekValueChange listener) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                valueTv.setText(String.valueOf(progress));
                listener.onChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Lets setSeekBar write into a different field for each bar without knowing which one.
     */
    private interface OnSeekValueChange {
        void onChanged(int value);
    }

    /**
     * 获取补光策略
     */
    private void getFillLightMode() {
        try {
            // The read request carries the access token from shared preferences and the setting
            // key. The path is filled with the device serial and channel number.
            JSONObject json = new JSONObject();
            json.put("accessToken", SharedPreferencesUtils.getStringValue(StaticDataUtils.ysAccessToken));
            json.put("key", "NightVision_Model");
            String api = YsApi.formatPath(YsApi.DEVICE_KEY_VALUE_OPERATION_GET, deviceSerial, channelNo);

            // The JSON goes in the sixth argument here, while setFillLightMode puts its JSON in
            // the fifth.
            DeviceService.deviceConfig(apiService, api, YsApi.DEVICE_KEY_VALUE_OPERATION_GET.method,
                    "", "", json.toString(), new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            try {
                                // The code is compared as the string "200"; any other code shows
                                // the server message and leaves the views as they were.
                                if ("200".equals(model.getCode())) {
                                    graphicType = model.getData().getData().getValueInfo().getGraphicType();
                                    duration = model.getData().getData().getValueInfo().getDuration();
                                    luminance = model.getData().getData().getValueInfo().getLuminance();

                                    // Labels are set first, then setProgress. When a bar's
                                    // progress changes, its listener writes the value back into
                                    // luminance or duration, so a reply above the bar's maximum
                                    // ends up clamped in the field as well.
                                    binding.value1.setText("" + luminance);
                                    binding.value2.setText("" + duration);
                                    binding.progress1.setProgress(luminance);
                                    binding.progress2.setProgress(duration);
                                    selectStyle(graphicType);
                                } else {
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String str) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置补光策略
     */
    private void setFillLightMode() {
        // Shown before the request is built; the success, failure and exception paths below each
        // cancel it.
        dialog.show();
        try {
            JSONObject json = new JSONObject();
            json.put("accessToken", SharedPreferencesUtils.getStringValue(StaticDataUtils.ysAccessToken));
            json.put("key", "NightVision_Model");

            JSONObject valueJSon = new JSONObject();
            valueJSon.put("luminance", luminance);
            valueJSon.put("duration", duration);
            valueJSon.put("graphicType", graphicType);
            // The value is nested JSON sent as a string. With the defaults, the string holds
            // luminance 20, duration 0 and graphicType 0.
            json.put("value", valueJSon.toString());

            String api = YsApi.formatPath(YsApi.DEVICE_KEY_VALUE_OPERATION_SET, deviceSerial, channelNo);

            DeviceService.deviceConfig(apiService, api, YsApi.DEVICE_KEY_VALUE_OPERATION_SET.method,
                    "", json.toString(), "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            dialog.cancel();
                            try {
                                if ("200".equals(model.getCode())) {
                                    // On success the toast text comes from the reply's data meta
                                    // message, a different place from the top-level msg used for
                                    // errors.
                                    CustomToast.showCustomToast(mContext, model.getData().getMeta().getMessage(), Gravity.CENTER, 0, 0, 0);
                                } else {
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(String str) {
                            dialog.cancel();
                            // The failure text formats the callback's string into the
                            // device_set_fail resource.
                            CustomToast.showCustomToast(mContext, getString(R.string.device_set_fail, str), Gravity.CENTER, 0, 0, 0);
                        }
                    });
        } catch (Exception e) {
            dialog.cancel();
            e.printStackTrace();
        }
    }
}
