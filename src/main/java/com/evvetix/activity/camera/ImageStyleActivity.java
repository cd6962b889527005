/*
 * Lets the user tune one camera's image parameters while watching its live view. The
 * "channelModel" intent extra supplies the serial, channel number and validate code for the player
 * and the serial for both requests, and the "type" extra picks which of two panels and titles
 * appear. From onCreate the current parameters are read into seven fields, the six seek bars and
 * the style icons. The bars and style tiles then edit the same fields, and the title's save button
 * sends all seven back. Each bar change sets the style to "manual", which is why the loaded style
 * is applied after the bars.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityImageStyleBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.Calendar;

import org.json.JSONObject;

/**
 * 图像设置
 */
public class ImageStyleActivity extends BaseNewActivity<ActivityImageStyleBinding> implements SurfaceCameraPlayer.PlayerEventListener {

    private Context mContext = this;
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    /**
     * Created in initViews with the play layout's views, and it reports playback events back
     * through this activity.
     */
    private SurfaceCameraPlayer mPlayer;
    private String deviceSerial = "";
    private int channelNo = 0;
    private String validateCode = "";
    private int type = 0; //0 显示 type1Lv，1 显示 type2Lv
    private ApiService apiService = ApiClient.getApiService();
    private Dialog dialog;

    private int brightness = 0; //亮度
    private int contrast = 0; //对比度
    private int saturation = 0; //饱和度
    private int sharpness = 0; //清晰度/锐度
    private int gammaCorrection = 0; //伽马值
    private int gain = 0; //增益
    private String imageStyle = ""; //图像风格

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request reads deviceSerial when it is built, so it only names the device if initData
        // has already filled that field by this point.
        initApi();
    }

    @Override
    protected ActivityImageStyleBinding initBinding() {
        return ActivityImageStyleBinding.inflate(getLayoutInflater());
    }

    private void initApi() {
        getImageParams();
    }

    @Override
    protected void initData() {
        // Expects a non-null channel model under "channelModel" with non-null device info;
        // otherwise the following lines throw a NullPointerException.
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
        deviceSerial = channelModel.getDeviceSerial();
        channelNo = channelModel.getChannelNo();
        validateCode = channelModel.getDeviceInfo().getValidateCode();
        // Defaults to 0 when the extra is absent. Any value other than 0 or 1 hides both panels
        // and picks the second title.
        type = getIntent().getIntExtra("type", 0);
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(type == 0 ? R.string.common_text_55 : R.string.common_text_56));
        binding.type1Lv.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.type2Lv.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // The right title text becomes the save button that is wired in initClickListeners.
        binding.commonTitle.rightBtnTv.setVisibility(View.VISIBLE);
        binding.commonTitle.rightBtnTv.setText(getString(R.string.common_save));
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        binding.onlinePlayView.picActionView.setVisibility(View.GONE);
        mPlayer = new SurfaceCameraPlayer(mContext, binding.onlinePlayView.realplaySv, binding.onlinePlayView.sxtImg, "", binding.onlinePlayView.progressImg, binding.onlinePlayView.errorLv, binding.onlinePlayView.errorTv, binding.onlinePlayView.errorBtn, binding.onlinePlayView.recordTime, null, null, null, this);
        // Needs mPlayer from the line above, so playback can only start after the player is built.
        startRealPlay();
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        binding.commonTitle.rightBtnTv.setOnClickListener(view -> save());
        // Each bar stores its value in the matching field, and the shared listener in setSeekBar
        // also changes the style string.
        setSeekBar(binding.progress1, binding.value1, brightness -> this.brightness = brightness);
        setSeekBar(binding.progress2, binding.value2, contrast -> this.contrast = contrast);
        setSeekBar(binding.progress3, binding.value3, saturation -> this.saturation = saturation);
        setSeekBar(binding.progress4, binding.value4, sharpness -> this.sharpness = sharpness);
        setSeekBar(binding.progress5, binding.value5, gammaCorrection -> this.gammaCorrection = gammaCorrection);
        setSeekBar(binding.progress6, binding.value6, gain -> this.gain = gain);
        // The tiles send the strings "standard", "soft" and "gorgeous", which are also the names
        // selectStyle matches when the device reply is applied.
        binding.style1.setOnClickListener(view -> selectStyle("standard", binding.selectIcon1));
        binding.style2.setOnClickListener(view -> selectStyle("soft", binding.selectIcon2));
        binding.style3.setOnClickListener(view -> selectStyle("gorgeous", binding.selectIcon3));
    }

    private void setSeekBar(SeekBar seekBar, TextView valueTv, OnSeekValueChange listener) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                valueTv.setText(String.valueOf(progress));
                listener.onChanged(progress);
                // This runs for setProgress calls from code as well as for touches; after a load,
                // getImageParams selects the device's style again.
                imageStyle = "manual";
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private interface OnSeekValueChange {
        void onChanged(int value);
    }

    /**
     * Stores the style string and shows the check icon only on the tile whose name matches. Any
     * other string, including "manual", hides all three. Moving a bar changes imageStyle but does
     * not update the icons; only this method does.
     */
    private void selectStyle(String type, ImageView iView) {
        imageStyle = type;
        binding.selectIcon1.setVisibility(type.equals("standard") ? View.VISIBLE : View.GONE);
        binding.selectIcon2.setVisibility(type.equals("soft") ? View.VISIBLE : View.GONE);
        binding.selectIcon3.setVisibility(type.equals("gorgeous") ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends whatever the seven fields hold now, which is zeros and an empty style if nothing was
     * loaded or changed.
     */
    private void save() {
        setImageParams();
    }

    private void startRealPlay() {
        // Sets serial, channel, validate code and device id on the player before it starts live
        // playback.
        mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
        mPlayer.startRealPlay();
    }

    /**
     * 获取图像参数
     */
    private void getImageParams() {
        try {
            JSONObject json = new JSONObject();
            // The read request carries only the serial. The path comes straight from the api
            // constant and has no channel number in it.
            json.put("deviceSerial", deviceSerial);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_VIDEO_IMAGE_PARAMS_GET.api, YsApi.DEVICE_VIDEO_IMAGE_PARAMS_GET.method, "",
                    "", json.toString(), new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            try {
                                // The code is compared as the string "200"; any other code shows
                                // the server message and leaves the views unchanged.
                                if ("200".equals(model.getCode())) {
                                    // All seven fields are replaced from the reply before any view
                                    // is touched.
                                    brightness = model.getData().getData().getBrightness();
                                    contrast = model.getData().getData().getContrast();
                                    saturation = model.getData().getData().getSaturation();
                                    sharpness = model.getData().getData().getSharpness();
                                    gammaCorrection = model.getData().getData().getGammaCorrection();
                                    gain = model.getData().getData().getGain();
                                    imageStyle = model.getData().getData().getImageStyle();

                                    // Each setProgress that changes a bar runs the listener, which
                                    // sets imageStyle to "manual". selectStyle below takes the
                                    // device's style from the reply instead.
                                    binding.progress1.setProgress(brightness);
                                    // Each label is set after its setProgress, so it shows the
                                    // reply value even when the bar was already there and its
                                    // listener did not run.
                                    binding.value1.setText(String.valueOf(brightness));
                                    binding.progress2.setProgress(contrast);
                                    binding.value2.setText(String.valueOf(contrast));
                                    binding.progress3.setProgress(saturation);
                                    binding.value3.setText(String.valueOf(saturation));
                                    binding.progress4.setProgress(sharpness);
                                    binding.value4.setText(String.valueOf(sharpness));
                                    binding.progress5.setProgress(gammaCorrection);
                                    binding.value5.setText(String.valueOf(gammaCorrection));
                                    binding.progress6.setProgress(gain);
                                    binding.value6.setText(String.valueOf(gain));
                                    // A null style in the reply makes equals throw inside
                                    // selectStyle. The catch below logs it, and the bars stay set.
                                    selectStyle(model.getData().getData().getImageStyle(), null);
                                } else {
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String str) {
                            // Read failures reuse the same device_set_fail text that the save
                            // uses.
                            CustomToast.showCustomToast(mContext, getString(R.string.device_set_fail, str), Gravity.CENTER, 0, 0, 0);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置图像参数
     */
    private void setImageParams() {
        try {
            // The write sends all seven values as one flat JSON in the fifth argument, whereas the
            // read put its JSON in the sixth.
            JSONObject json = new JSONObject();
            json.put("deviceSerial", deviceSerial);
            json.put("brightness", brightness);
            json.put("contrast", contrast);
            json.put("saturation", saturation);
            json.put("sharpness", sharpness);
            json.put("gammaCorrection", gammaCorrection);
            json.put("gain", gain);
            json.put("imageStyle", imageStyle);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_VIDEO_IMAGE_PARAMS_SET.api, YsApi.DEVICE_VIDEO_IMAGE_PARAMS_SET.method, "",
                    json.toString(), "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            try {
                                if ("200".equals(model.getCode())) {
                                    // Success text comes from the reply's data msg, unlike the
                                    // fill-light write, which uses the data meta message.
                                    CustomToast.showCustomToast(mContext, model.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                                } else {
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String str) {
                            CustomToast.showCustomToast(mContext, getString(R.string.device_set_fail, str), Gravity.CENTER, 0, 0, 0);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * None of these player callbacks acts on this screen.
     */
    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onPlaySuccess() {

    }

    @Override
    public void onPlayFailure(int errorCode, String errorMsg) {
    }

    @Override
    public void onPlaybackFinished() {
    }

    @Override
    public void onPlaybackTimeUpdate(Calendar calendar) {
    }

    @Override
    public void onErrorBtnRes(int type, int status) {

    }
}
