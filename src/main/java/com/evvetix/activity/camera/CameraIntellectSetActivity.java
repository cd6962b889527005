/*
 * Screen for a camera channel's smart-detection settings: the detection switch and arming plan,
 * the detection type, mobile push, human tracking, scene detection and a privacy flag. On start,
 * initApi sends one read request per setting and fills each switch or label from its reply. User
 * changes go back out through the matching set method. Every switch shares the isChangeSwitch
 * flag, so only a touch turns a checked change into a request and a change made by the code stays
 * silent. The plan fields are shared by the detection switch and the time dialog, and each send
 * carries them all.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityCameraInelligenceSetBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.sql.database.RecentlyWatch;
import com.evvetix.sql.model.RecentlyWatchModel;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONObject;

public class CameraIntellectSetActivity extends BaseNewActivity<ActivityCameraInelligenceSetBinding> {
    /**
     * Day labels for the digits in period: index 0 is Monday and index 6 is Sunday, so only digits
     * 0 to 6 are accepted.
     */
    private static final int[] WEEK_LABELS = {
            R.string.common_text_monday,R.string.common_text_tuesday,R.string.common_text_wednesday,
            R.string.common_text_thursday,R.string.common_text_friday, R.string.common_text_saturday,
            R.string.common_text_sunday};
    /**
     * Context for dialogs, toasts and intents. It is the activity itself, so it is only valid
     * while the screen is alive.
     */
    private Context mContext = this;
    /**
     * The channel this screen edits. It is read from the launching intent in initData and passed
     * on to the area and sensitivity screens.
     */
    private DeviceChannelInfoModel.DataDTO channelModel;
    private String deviceSerial = "";
    private int channelNo = 0;
    private Dialog dialog;
    private ApiService apiService = ApiClient.getApiService();
    /**
     * The arming plan as the device last reported it or the user last set it. deviceDefencePlanSet
     * sends these five fields together, so a change from one control also resends the values of
     * the other.
     */
    private String startTime = "";
    private String stopTime = "";
    private String period = "";
    private int enable = 0;
    /**
     * Becomes true only after a plan read succeeds. Until then the detection switch will not send
     * a plan, because the plan fields still hold their empty defaults.
     */
    private boolean planLoaded = false;
    /**
     * The detection type request values. changeType sets them and setIntelligenceStatus sends
     * them; "0" with an empty type for picker index 0, "1" with "302" for any other index.
     */
    private String intelligentEnable = "0";
    private String intelligentType = "302";
    /**
     * Capability flags from the device. They stay "0" unless the capability reply has a value; a
     * value of "1" shows the area row or the sensitivity row.
     */
    private String support_motion_detect_area = "0";
    private String support_sensibility_adjust = "0";

    /**
     * Picker labels for the detection type. The chosen index is both the label shown and the key
     * that changeType maps to request values.
     */
    private String[] intelligentModelData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, because the requests read channelModel, deviceSerial and
        // binding, which must already be set.
        initApi();
    }
    protected ActivityCameraInelligenceSetBinding initBinding() {
        return ActivityCameraInelligenceSetBinding.inflate(getLayoutInflater());
    }
    protected void initData() {
        // The launching intent must carry a serializable "channelModel" extra. Serial and channel
        // number are copied out because every request body needs them.
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
        deviceSerial = channelModel.getDeviceSerial();
        channelNo = channelModel.getChannelNo();
        intelligentModelData = getResources().getStringArray(R.array.intelligent_model_array);

        super.initData();
    }

    private void initApi() {
        deviceConfig();
        deviceDefencePlanGet();

        // The reads run in parallel and each updates only its own row. Their replies can arrive in
        // any order.
        getIntelligenceStatus();//获取智能检测开关状态
        //手机推送状态
        getMobileStatus();
        //人形追踪
        getHumanStatus();

        getSceneStatus();
        // The privacy flag is read through RecentlyWatch instead of from the device. A null result
        // shows the switch off.
        RecentlyWatch.getChannelInfo(mContext, channelModel.getDevices_id(), deviceSerial, channelNo, new RecentlyWatch.DataCallback<RecentlyWatchModel>() {
            @Override
            public void onResult(RecentlyWatchModel data) {
                //智能识别隐私状态
                isChangeSwitch = false;
                binding.value9.setChecked(data != null && data.isHideIntelAnalysis == 1);
            }
        });
    }

    protected void initViews() {
        //此代码段用于更改android状态栏以及顶栏颜色，以及字体颜色适配
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"),0);//设置状态栏颜色
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.camera_setting));
        // Created here and reused: the set requests show it and cancel it on success or failure.
        // They therefore must not run before initViews.
        dialog = CommonDialog.showLoadingDialog(mContext,getString(R.string.common_loading));
        initClickListeners();
        super.initViews();
    }

    /**
     * action4 -动检灵敏度
     * action6 -声音检测
     */
    private void permissionView(){
        // Called again each time a capability reply arrives. Area and sensitivity rows need both
        // the permission and their capability flag equal to "1", while the voice row is always
        // hidden.
        binding.action1.setVisibility(Utils.checkPermission("sbgl:spgl:zyzz")?View.VISIBLE :View.GONE);
        binding.action2.setVisibility(Utils.checkPermission("sbgl:spgl:zyzz")?View.VISIBLE :View.GONE);
        binding.action3.setVisibility(Utils.checkPermission("sbgl:spgl:zyzz") && support_motion_detect_area.equals("1")?View.VISIBLE :View.GONE);
        binding.action4.setVisibility(Utils.checkPermission("sbgl:spgl:zyzz") && support_sensibility_adjust.equals("1")?View.VISIBLE :View.GONE);
        binding.action5.setVisibility(Utils.checkPermission("sbgl:spgl:zyzz")?View.VISIBLE :View.GONE);
        binding.action6.setVisibility(View.GONE);
    }
    /**
     * Shared by all switches. A touch sets it and the next checked change clears it and sends a
     * request. Code that sets a switch from a reply clears it first, so that change sends nothing.
     */
    private boolean isChangeSwitch = false;
    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish()); //关闭当前页面

        //检测开关
        binding.value1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the touch still reaches the switch, which then toggles and
                // calls the checked listener below.
                isChangeSwitch = true;
                return false;
            }
        });
        binding.value1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChangeSwitch){
                    isChangeSwitch = false;
                    // Before the plan is known, the toggle is undone and the plan is read again.
                    // The switch then shows the device value, and the user can tap once more.
                    if(!planLoaded){
                        buttonView.setChecked(!isChecked);
                        deviceDefencePlanGet();
                        return;
                    }
                    // Only enable changes; the times and days already in the fields go out
                    // unchanged with it.
                    enable = isChecked?1:0;
                    deviceDefencePlanSet();
                }
            }
        });

        //检测类型
        binding.action2.setOnClickListener(v -> {
            // Opens the type picker; the choice is sent to the device at once.
            changeType();
        });

        //检测区域
        binding.action3.setOnClickListener(v -> {
            // Area and sensitivity are edited on their own screens, which get the same channel
            // model.
            detectAreaSet();
        });

        //动检灵敏度
        binding.action4.setOnClickListener(v -> {
            toSensitivity();
        });

        //布防时间段
        binding.action5.setOnClickListener(v -> {
            // Opens the day and time dialog prefilled with the current plan.
            selectTime();
        });

        //选择指定语音
        binding.action6.setOnClickListener(v -> {

        });

        //侦测成功时，推送信息给手机
        binding.value7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false;
            }
        });
        binding.value7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChangeSwitch){
                    isChangeSwitch = false;
                    // The new state is sent as 1 or 0. The switch keeps its new position even when
                    // the device refuses, and only a toast reports the reply.
                    setMobileStatus(isChecked?1:0);
                }
            }
        });

        //人形追踪开关
        binding.value8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false;
            }
        });
        binding.value8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChangeSwitch){
                    isChangeSwitch = false;
                    setHumanStatus(isChecked?1:0);
                }
            }
        });

        //智能识别隐私开关
        binding.value9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false;
            }
        });
        binding.value9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChangeSwitch){
                    isChangeSwitch = false;
                    // Only a local write through RecentlyWatch; no device request is made for this
                    // switch.
                    setIsHideIntelAnalysis(isChecked);
                }
            }
        });

        //场景开关
        binding.value10.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false;
            }
        });
        binding.value10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChangeSwitch){
                    isChangeSwitch = false;
                    setSceneStatus(isChecked?1:0);
                }
            }
        });
    }

    /**
     *检测类型
     */
    private void changeType() {
        // The picker opens with index 0 preselected, not the current type.
        CommonDialog.showPickerDialog(mContext,
                getString(R.string.camera_intellect_detect_type), "",
                intelligentModelData,0,i -> {
            // Example: choosing index 2 sets enable "1" and type "302", shows
            // intelligentModelData[2], and sends both.
            if(i == 0){
                intelligentEnable = "0";
                intelligentType = "";
            }else{
                intelligentEnable = "1";
                intelligentType = "302";
            }
            // The label changes before the device answers and is not restored if the request
            // fails.
            binding.value2.setText(intelligentModelData[i]);
            setIntelligenceStatus();
        });
    }

    /**
     * 检测区域
     */
    private void detectAreaSet() {
        Intent intent = new Intent(mContext, DetectSetActivity.class);
        intent.putExtra("channelModel", channelModel);
        startActivity(intent);
    }

    /**
     * 动检灵敏度设置
     */
    private void toSensitivity(){
        Intent intent = new Intent(mContext, SensitivitySetActivity.class);
        intent.putExtra("channelModel", channelModel);
        startActivity(intent);
    }

    private void selectTime(){
        CommonDialog.showSelectWorkTimeDialog(mContext,
                getString(R.string.camera_time_2), period, startTime, stopTime,
                new CommonDialog.OnDialogSelectTime3Listener() {
            @Override
            public void onSubmit(String Period, String StartTime, String StopTime) {
                // The dialog's values replace the plan fields first, so the label and the request
                // below use the new ones.
                period = Period;
                startTime = StartTime;
                stopTime = StopTime;
                getWeekLabelsFromPeriod(period);
                // Sends the new times with the current enable value, so arming stays as the switch
                // shows it.
                deviceDefencePlanSet();
            }
        });
    }

    /**
     * 设置智能侦测是否隐私
     */
    private void setIsHideIntelAnalysis(boolean isChecked) {
        // Stores 1 or 0 for this channel with -1 in the preceding argument, through the same store
        // initApi reads.
        RecentlyWatch.update(mContext, channelModel.getDevices_id(), deviceSerial, channelNo, -1, isChecked?1:0);
    }

    /**
     * 将period中以逗号分隔的数字转换成星期字符串（如：星期一、星期二）
     * 并拼接startTime~stopTime
     */
    private void getWeekLabelsFromPeriod(String period) {
        // An empty period clears the label without showing the times.
        if (TextUtils.isEmpty(period)) {
            binding.value5.setText("");
            return;
        }
        // The TreeSet drops duplicates and sorts, so days always list Monday first whatever order
        // the device sends.
        Set<Integer> set = new TreeSet<>();
        // Example: period "2,0,9,x,0" gives the set {0, 2}; "9" is out of range, "x" fails parsing
        // and the second "0" is a duplicate, so the label shows the Monday and Wednesday labels
        // joined by a comma.
        String[] splits = period.split(",");
        for (String s : splits) {
            try {
                int v = Integer.parseInt(s);
                if (v >= 0 && v < WEEK_LABELS.length) set.add(v);
            } catch (NumberFormatException ignored) {}
        }
        List<String> labels = new ArrayList<>();
        for (int d : set) {
            labels.add(getString(WEEK_LABELS[d]));
        }
        // Times come from the fields, not the argument, so startTime and stopTime must be set
        // before the call, as both callers do.
        binding.value5.setText(TextUtils.join(",", labels) + " | " + startTime + "~" + stopTime);
    }

    /**
     * 获取设备能力校验
     */
    private void deviceConfig(){
        // Capabilities are read once from the device serial. permissionView runs only here, so the
        // rows keep their layout visibility until this reply arrives.
        EzPlayStatusUtil.deviceConfig(deviceSerial, new EzPlayStatusUtil.DeviceCapacityCallback() {
            @Override
            public void onCapacity(DeviceConfigModel model) {
                // A missing value keeps the default "0", which keeps the matching row hidden.
                if(model.getData().getData().getSupport_motion_detect_area()!=null){
                    support_motion_detect_area = model.getData().getData().getSupport_motion_detect_area();
                }
                if(model.getData().getData().getSupport_sensibility_adjust()!=null){
                    support_sensibility_adjust = model.getData().getData().getSupport_sensibility_adjust();
                }
                permissionView();
            }
        });
    }

    /**
     * 智能检测开关状态
     */
    private void getIntelligenceStatus() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("deviceSerial", deviceSerial);
            // The read always asks for type "302", whatever type the picker last sent.
            obj.put("type", "302");

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_INTELLIGENCE_DETECTION_SWITCH_STATUS.api,
                    YsApi.DEVICE_INTELLIGENCE_DETECTION_SWITCH_STATUS.method,
                    "", obj.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel model) {
                    try {
                        switch (model.getCode()) {
                            case "200":
                                // A reply with no inner data counts as off and shows the motion
                                // label.
                                if(model == null || model.getData() == null || model.getData().getData() ==null){
                                    intelligentEnable = "0";
                                    binding.value2.setText(getString(R.string.camera_intellect_motion_detect));
                                }else if(model.getData().getData().getEnable() != null && model.getData().getData().getEnable() == 0){
                                    intelligentEnable = "0";
                                    binding.value2.setText(getString(R.string.camera_intellect_motion_detect));
                                }else{
                                    intelligentEnable = "1";
                                    binding.value2.setText(getString(R.string.camera_intellect_human_detect));
                                }
                                break;
                            // Code 4001 and other codes leave the row and the fields as they were.
                            case "4001":
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String e) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 智能检测开关状态设置
     */
    private void setIntelligenceStatus() {
        try {
            // The loading dialog blocks the screen until the reply; both callbacks cancel it.
            dialog.show();

            JSONObject obj = new JSONObject();
            obj.put("deviceSerial", deviceSerial);
            obj.put("channelNo", channelNo);
            // Sends whatever changeType chose; when picker index 0 was chosen, the type is empty
            // and enable is "0".
            obj.put("type", intelligentType);
            obj.put("enable", intelligentEnable);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_INTELLIGENCE_DETECTION_SWITCH_SET.api,
                    YsApi.DEVICE_INTELLIGENCE_DETECTION_SWITCH_SET.method,
                    "", obj.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel model) {
                    dialog.cancel();
                    try {
                        switch (model.getCode()) {
                            case "200":
                                // The toast shows the message from the inner reply data.
                                CustomToast.showCustomToast(mContext, model.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                                break;
                            case "4001":
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String e) {
                    dialog.cancel();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 获取设备布防时间
     */
    private void deviceDefencePlanGet() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("deviceSerial", deviceSerial);
            // Reads the plan for this channel. It is called at start, when the switch is touched
            // before a plan exists, and after a failed plan set.
            obj.put("channelNo", channelNo);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_DEFENCE_PLAN_GET.api,
                    YsApi.DEVICE_DEFENCE_PLAN_GET.method,
                    "", obj.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel model) {
                    try {
                        switch (model.getCode()) {
                            case "200":
                                startTime = model.getData().getData().getStartTime();
                                stopTime = model.getData().getData().getStopTime();
                                // The device value "n00:00" is kept and shown as "23:59", so a
                                // later set sends "23:59" back.
                                if(stopTime.equals("n00:00")){
                                    stopTime = "23:59";
                                }
                                enable = model.getData().getData().getEnable();
                                period = model.getData().getData().getPeriod();
                                // From here on the detection switch may send plan changes.
                                planLoaded = true;

                                // Cleared before setChecked, so value1's listener ignores this
                                // change and does not send the plan straight back.
                                isChangeSwitch = false;
                                binding.value1.setChecked(enable==1);
                                getWeekLabelsFromPeriod(period);
                                break;
                            case "4001":
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String e) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 设备布防时间设置
     */
    private void deviceDefencePlanSet() {
        try {
            dialog.show();

            // Sends the whole plan from the fields. The switch and the time dialog both come
            // through here, so each one resends the other's current values. Until the plan get has
            // answered, these are still "", "", "" and 0, so the switch waits for it.
            JSONObject obj = new JSONObject();
            obj.put("deviceSerial", deviceSerial);
            obj.put("channelNo", channelNo);
            obj.put("startTime", startTime);
            obj.put("stopTime", stopTime);
            obj.put("period", period);
            obj.put("enable", enable);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_DEFENCE_PLAN_SET.api,
                    YsApi.DEVICE_DEFENCE_PLAN_SET.method,
                    "", obj.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel model) {
                    // On success the fields already hold the sent values, so nothing is read back.
                    dialog.cancel();
                    try {
                        switch (model.getCode()) {
                            case "200":
                                CustomToast.showCustomToast(mContext, model.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                                break;
                            case "4001":
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String e) {
                    dialog.cancel();
                    // A failed send reloads the plan, so the switch and the day label return to
                    // the device's values instead of the unsent ones.
                    deviceDefencePlanGet();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 获取手机端推送状态
     */
    private void getMobileStatus(){
        try {
            JSONObject obj = new JSONObject();
            obj.put("deviceSerial", deviceSerial);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_MOBILE_STATUS_GET.api,
                    YsApi.DEVICE_MOBILE_STATUS_GET.method,
                    "", obj.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel model) {
                    try {
                        switch (model.getCode()) {
                            case "200":
                                // The row shows only when both the outer and inner codes are
                                // "200". Otherwise the push row is hidden, so an unsupported
                                // device shows no switch.
                                if (model.getData().getCode().equals("200")) {
                                    isChangeSwitch = false;
                                    // Cleared first, so setting the switch from the reply sends no
                                    // push request.
                                    binding.value7.setChecked(model.getData().getData().getEnable()==1);
                                    binding.action7.setVisibility(View.VISIBLE);
                                } else {
                                    binding.action7.setVisibility(View.GONE);
                                }
                                break;
                            case "4001":
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String e) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 设备推送状态设置
     *
     * @param status 1-开启，0-关闭
     */
    private void setMobileStatus(int status) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("deviceSerial", deviceSerial);
            obj.put("enable", status);
            obj.put("channelNo", channelNo);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_MOBILE_STATUS_SET.api,
                    YsApi.DEVICE_MOBILE_STATUS_SET.method,
                    "", obj.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel model) {
                    try {
                        switch (model.getCode()) {
                            case "200":
                                CustomToast.showCustomToast(mContext, model.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                                break;
                            // Any code other than "200" toasts the outer message, so refusals are
                            // shown here, unlike in the plan and type setters.
                            default:
                                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String e) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 获取人形追踪状态
     */
    private void getHumanStatus() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("deviceSerial", deviceSerial);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_SWITCH_HUMAN_TRACK_GET.api,
                    YsApi.DEVICE_SWITCH_HUMAN_TRACK_GET.method,
                    obj.toString(), "", "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel model) {
                    try {
                        switch (model.getCode()) {
                            case "200":
                                // Success is judged from the inner meta code as a number, not from
                                // an inner string code as in the push and scene reads.
                                if (model.getData().getMeta().getCodeX() == 200) {
                                    isChangeSwitch = false;
                                    binding.value8.setChecked(model.getData().getData().getEnable()==1);
                                    binding.action8.setVisibility(View.VISIBLE);
                                } else {
                                    binding.action8.setVisibility(View.GONE);
                                }
                                break;
                            case "4001":
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String e) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 设置人形追踪状态
     *
     * @param enable 1-开启，0-关闭
     */
    private void setHumanStatus(int enable) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("deviceSerial", deviceSerial);


            // The new state goes in its own object, passed in the second slot, while the serial
            // stays in the first.
            JSONObject sets = new JSONObject();
            sets.put("enable", enable);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_SWITCH_HUMAN_TRACK_SET.api,
                    YsApi.DEVICE_SWITCH_HUMAN_TRACK_SET.method,
                    obj.toString(), sets.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel model) {
                    try {
                        switch (model.getCode()) {
                            case "200":
                                CustomToast.showCustomToast(mContext, model.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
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
                public void onFailure(String e) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Reads the scene switch state for the serial only, without a channel number.
     */
    private void getSceneStatus() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("deviceSerial", deviceSerial);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_SCENE_SWITCH_STATUS.api,
                    YsApi.DEVICE_SCENE_SWITCH_STATUS.method,
                    "", obj.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel model) {
                    try {
                        switch (model.getCode()) {
                            case "200":
                                // As with push, the row shows only when the inner code is also
                                // "200" and is hidden otherwise; the flag is cleared before
                                // setChecked, so the reply sends nothing.
                                if (model.getData().getCode().equals("200")) {
                                    isChangeSwitch = false;
                                    binding.value10.setChecked(model.getData().getData().getEnable()==1);
                                    binding.action10.setVisibility(View.VISIBLE);
                                } else {
                                    binding.action10.setVisibility(View.GONE);
                                }
                                break;
                            // Code 4001 leaves the row in its layout visibility.
                            case "4001":
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String e) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 场景智能检测
     *
     * @param status 1-开启，0-关闭
     */
    private void setSceneStatus(int status) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("deviceSerial", deviceSerial);
            // Sends 1 or 0 with the channel number. The switch is not reverted on a refusal, and
            // the default branch below shows the refusal as a toast.
            obj.put("enable", status);
            obj.put("channelNo", channelNo);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_SCENE_SWITCH_SET.api,
                    YsApi.DEVICE_SCENE_SWITCH_SET.method,
                    "", obj.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel model) {
                    try {
                        switch (model.getCode()) {
                            case "200":
                                CustomToast.showCustomToast(mContext, model.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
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
                public void onFailure(String e) {
                }
            });
        } catch (Exception e) {
        }
    }
}
