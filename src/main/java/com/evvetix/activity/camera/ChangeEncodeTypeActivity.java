/*
 * Reads and changes the video encoding (H264 or H265) and stream type (main or sub) of one camera
 * channel. The channel arrives as the intent extra "channelModel". After super.onCreate, initApi
 * calls getEncode, which asks the server for the current setting and fills in both labels. Picker
 * dialogs overwrite encodeType and streamType, and the submit button sends them through
 * setEncode2, which closes the screen only when both response codes are 200. The loading dialog is
 * created in initViews and must exist before a submit shows it; the response callbacks cancel it.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityChangeEncodeTypeBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import org.json.JSONObject;

public class ChangeEncodeTypeActivity extends BaseNewActivity<ActivityChangeEncodeTypeBinding> {
    private Context mContext = ChangeEncodeTypeActivity.this;
    private Dialog dialog;

    /**
     * Replaced in initData by the intent extra. If the extra is absent, it becomes null, and the
     * request methods then throw inside their outer try, which swallows the exception, so no
     * request is sent.
     */
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();

    private ApiService apiService = ApiClient.getApiService();

    private String[] encodeTypeData;
    private String[] streamTypeData;

    /**
     * Stays empty until getEncode maps a server value or the user picks one. setEncode2 sends
     * whatever string it holds as "encode".
     */
    private String encodeType = ""; // 编码格式 H264 H265
    /**
     * Kept at 1 or 2 by getEncode, and set to picker position + 1 by the stream picker. The
     * stream_type_array must therefore list main first and sub second.
     */
    private int streamType = 1; // 码流类型 1 主码流 2 子码流

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initApi();
    }

    @Override
    protected ActivityChangeEncodeTypeBinding initBinding() {
        return ActivityChangeEncodeTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // 通道数据
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");

        // 数据
        encodeTypeData = getResources().getStringArray(R.array.encode_type_array);
        streamTypeData = getResources().getStringArray(R.array.stream_type_array);
    }

    @Override
    protected void initViews() {
        binding.commonTitle.centerText.setText(getString(R.string.camera_encode_title));
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(ChangeEncodeTypeActivity.this, true);

        // 加载框
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        // 点击返回
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        // 编码格式
        binding.encodeTypeLv.setOnClickListener(v -> {
            // The picker always opens on index 0, whatever the current value is. The chosen string
            // from encode_type_array becomes encodeType and is sent unchanged.
            CommonDialog.showPickerDialog(mContext, getString(R.string.mine_text_1), "", encodeTypeData, 0, position -> {
                encodeType = encodeTypeData[position];
                binding.encodeType.setText(encodeType);
            });
        });
        // 码流类型
        binding.streamTypeLv.setOnClickListener(v -> {
            CommonDialog.showPickerDialog(mContext, getString(R.string.mine_type), "", streamTypeData, 0, position -> {
                // Position 0 gives streamType 1 (main) and position 1 gives 2 (sub). The label
                // text comes from the array, not from the string resources that getEncode uses.
                streamType = position + 1;
                binding.streamType.setText(streamTypeData[position]);
            });
        });
        // 提交
        binding.submitBtn.setOnClickListener(v -> {
            setEncode2();
        });
    }

    private void initApi() {
        getEncode();
    }

    // 获取编码格式
    private void getEncode() {
        try {
            // The channel is identified by deviceSerial and by the channel number sent as
            // localIndex. The two other payload arguments are empty strings.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", channelModel.getDeviceSerial());
            jsonObject.put("localIndex", channelModel.getChannelNo());

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_VIDEO_ENCODE_GET.api, YsApi.DEVICE_VIDEO_ENCODE_GET.method, jsonObject.toString(), "", "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel deviceConfigModel) {
                            try {
                                // Code "200" fills in the labels, "4001" is ignored without a
                                // message, and any other code shows the server msg as a toast. Any
                                // exception in this handler, including a null model, is caught and
                                // printed.
                                switch (deviceConfigModel.getCode()) {
                                    case "200":
                                        if (deviceConfigModel != null && deviceConfigModel.getData() != null && deviceConfigModel.getData().getData() != null) {
                                            String encodeTypeStr = deviceConfigModel.getData().getData().getEncodeType();
                                            // The server reports encodeType "1" for H264 and "2"
                                            // for H265. Any other value, null included, falls back
                                            // to H264.
                                            if ("1".equals(encodeTypeStr)) {
                                                encodeType = "H264";
                                            } else if ("2".equals(encodeTypeStr)) {
                                                encodeType = "H265";
                                            } else {
                                                encodeType = "H264";
                                            }
                                            binding.encodeType.setText(encodeType);

                                            String streamTypeStr = deviceConfigModel.getData().getData().getStreamTypeIn();
                                            try {
                                                // A null or non-numeric value throws
                                                // NumberFormatException. The label then shows main
                                                // stream while streamType keeps its previous value.
                                                // A number such as 3 also shows main stream and
                                                // resets streamType to 1.
                                                streamType = Integer.parseInt(streamTypeStr);
                                                switch (streamType) {
                                                    case 1:
                                                        // 主码流
                                                        binding.streamType.setText(getString(R.string.camera_encode_main_stream));
                                                        break;
                                                    case 2:
                                                        // 子码流
                                                        binding.streamType.setText(getString(R.string.camera_encode_sub_stream));
                                                        break;
                                                    default:
                                                        // 主码流
                                                        streamType = 1;
                                                        binding.streamType.setText(getString(R.string.camera_encode_main_stream));
                                                        break;
                                                }
                                            } catch (NumberFormatException e) {
                                                // 默认为主码流
                                                binding.streamType.setText(getString(R.string.camera_encode_main_stream));
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // If the nested data is missing, only the labels are
                                            // set to H264 and main stream. The fields encodeType
                                            // and streamType keep their current values.
                                            binding.encodeType.setText("H264");
                                            binding.streamType.setText(getString(R.string.camera_encode_main_stream));
                                        }
                                        break;
                                    case "4001":
                                        break;
                                    default:
                                        CustomToast.showCustomToast(mContext, deviceConfigModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // A failure is ignored. No loading dialog was shown for this request, so
                        // there is nothing to dismiss.
                        @Override
                        public void onFailure(String error) {
                        }
                    });
        } catch (Exception e) {
        }
    }

    // 设置编码格式
    private void setEncode() {
        try {
            // The dialog comes from initViews, so this method must not run before initViews has.
            dialog.show();

            JSONObject jsonObject = new JSONObject();
            // The payload carries the numeric streamType and the encodeType string. The channel
            // identity goes in the first JSON argument, as in getEncode.
            jsonObject.put("streamType", streamType);
            jsonObject.put("encodeType", encodeType);

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("deviceSerial", channelModel.getDeviceSerial());
            jsonObject2.put("localIndex", channelModel.getChannelNo());

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_VIDEO_ENCODE_TYPE_SET.api, YsApi.DEVICE_VIDEO_ENCODE_TYPE_SET.method, jsonObject2.toString(), jsonObject.toString(), "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel deviceConfigModel) {
                            // The dialog is cancelled before parsing, so it closes even if the
                            // lines below throw.
                            dialog.cancel();
                            try {
                                switch (deviceConfigModel.getCode()) {
                                    case "200":
                                        CustomToast.showCustomToast(mContext, deviceConfigModel.getData().getMeta().getMessage(), Gravity.CENTER, 0, 0, 0);
                                        // The screen closes only when the nested meta code (a number) is
                                        // also 200. Otherwise the meta message stays visible and the
                                        // user can submit again.
                                        if (deviceConfigModel.getData().getMeta().getCodeX().equals(200)) {
                                            finish();
                                        }
                                        break;
                                    case "4001":
                                        break;
                                    default:
                                        CustomToast.showCustomToast(mContext, deviceConfigModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                        }
                    });
        } catch (Exception e) {
        }
    }

    // 设置编码格式 2 --- tob
    private void setEncode2() {
        try {
            dialog.show();

            JSONObject jsonObject = new JSONObject();
            // This payload names the channel as channelNo rather than localIndex. It adds exactly
            // one flag: setMain = 1 when streamType is 1, setSub = 1 when it is 2, and neither for
            // any other value.
            jsonObject.put("deviceSerial", channelModel.getDeviceSerial());
            jsonObject.put("channelNo", channelModel.getChannelNo());
            jsonObject.put("encode", encodeType);
            switch (streamType) {
                case 1:
                    jsonObject.put("setMain", 1);
                    break;
                case 2:
                    jsonObject.put("setSub", 1);
                    break;
            }

            JSONObject jsonObject2 = new JSONObject();
            // The same channel is also given as deviceSerial plus localIndex, matching the
            // identity used by getEncode.
            jsonObject2.put("deviceSerial", channelModel.getDeviceSerial());
            jsonObject2.put("localIndex", channelModel.getChannelNo());

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_CONFIG_TO_B_VIDEO_ENCODE.api, YsApi.DEVICE_CONFIG_TO_B_VIDEO_ENCODE.method, jsonObject2.toString(), jsonObject.toString(), "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel deviceConfigModel) {
                            // The dialog is cancelled before reading the response, so it closes
                            // even if the nested meta is null and an exception is caught below.
                            dialog.cancel();
                            try {
                                switch (deviceConfigModel.getCode()) {
                                    case "200":
                                        CustomToast.showCustomToast(mContext, deviceConfigModel.getData().getMeta().getMessage(), Gravity.CENTER, 0, 0, 0);
                                        // The screen closes only when the nested meta code (a number) is
                                        // also 200. The meta message toast is shown either way.
                                        if (deviceConfigModel.getData().getMeta().getCodeX().equals(200)) {
                                            finish();
                                        }
                                        break;
                                    case "4001":
                                        break;
                                    default:
                                        CustomToast.showCustomToast(mContext, deviceConfigModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            // This is the only request whose failure path dismisses the dialog and
                            // shows the error string as a toast.
                            dialog.cancel();
                            CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                        }
                    });
        } catch (Exception e) {
        }
    }
}
