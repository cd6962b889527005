/*
 * An Android screen that builds a new member's message-push settings and sends them through
 * MsgPushConfigService. initData copies starting values from the launching Intent into fields, and
 * initViews paints each choice through the select* methods. Click handlers either switch a 0/1
 * choice in place or open a sub-screen with startActivityForResult, and onActivityResult writes
 * the returned values back into the fields and repaints. These fields are the one state shared by
 * the view code and the request. submit checks that a member is chosen, and for partial device
 * scope that some list was picked, before corpMsgPushConfigCreate posts every field.
 */
package com.evvetix.activity.messageManage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.SelectMemberActivity;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityMessageMemberAddBinding;
import com.evvetix.databinding.CommonTitleBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.MsgPushConfigService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

// 新增成员消息推送配置页
public class MessageMemberAddActivity extends BaseNewActivity<ActivityMessageMemberAddBinding> {

    /**
     * Set when the object is constructed, so it is ready before any lifecycle call; used for
     * dialogs, toasts and intents.
     */
    private Context mContext = this;
    /**
     * Created in initViews, shown before the request and cancelled in both request callbacks, so
     * submitting depends on initViews having run.
     */
    private Dialog dialog; // 加载框
    /**
     * Stays 0 until the member picker returns a value; submit refuses to send while it is 0.
     */
    private int member_id = 0; // 成员ID
    private int push_device_config_type = 0; // 设备配置:0全部1部分
    /**
     * Both device lists are JSON array text, passed unchanged to SelectDeviceActivity and to the
     * request; "" means nothing chosen.
     */
    private String push_device_config_dept_list = ""; // 部门id,json数组
    private String push_device_config_device_serial_list = ""; // 设备id,json数组
    private int push_msg_type_onoffline = 0; // 设备在线离线响应类型:0不推送1推送
    /**
     * Only chooses the label in selectOnOffLine, where 0 shows one string and any other value
     * another; it is sent with the request as stored.
     */
    private int device_onoffline_msg_part_config = 0; // 部门设备上下线配置，若推送在线离线，则由该字段配置推送设备范围
    private int push_msg_type_iot = 0; // 关联设备响应类型:0不推送1推送
    /**
     * The element count of this array, and of the alarm array below, becomes the "part count"
     * label.
     */
    private String push_msg_type_iot_part_json = ""; // 部门关联设备配置,json数组
    private int push_msg_type_alarm = 0; // 设备告警响应类型:0不推送1推送
    private String push_msg_type_alarm_part_json = ""; // 部门设备告警配置,json数组
    /**
     * Times are kept with seconds; the defaults cover the whole day, and selectTime adds the
     * seconds when the user picks new ones.
     */
    private String push_start_time = "00:00:00"; // 开始时间
    private String push_end_time = "23:59:59"; // 结束时间

    private CommonTitleBinding commonTitleBinding;

    /**
     * Adds nothing to the base class; setup lives in the initBinding, initData and initViews
     * overrides.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityMessageMemberAddBinding initBinding() {
        return ActivityMessageMemberAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Each extra falls back to the same value as the field initializer, so a missing extra
        // leaves the default state; initViews paints from these fields, so they must hold their
        // values before it runs.
        Intent intent = getIntent();
        this.push_device_config_type = intent.getIntExtra("push_device_config_type", 0);
        this.push_device_config_dept_list = defaultIfNull(intent.getStringExtra("push_device_config_dept_list"), "");
        this.push_device_config_device_serial_list = defaultIfNull(intent.getStringExtra("push_device_config_device_serial_list"), "");
        this.push_msg_type_onoffline = intent.getIntExtra("push_msg_type_onoffline", 0);
        this.device_onoffline_msg_part_config = intent.getIntExtra("device_onoffline_msg_part_config", 0);
        this.push_msg_type_alarm = intent.getIntExtra("push_msg_type_alarm", 0);
        this.push_msg_type_alarm_part_json = defaultIfNull(intent.getStringExtra("push_msg_type_alarm_part_json"), "");
        this.push_msg_type_iot = intent.getIntExtra("push_msg_type_iot", 0);
        this.push_msg_type_iot_part_json = defaultIfNull(intent.getStringExtra("push_msg_type_iot_part_json"), "");
        this.push_start_time = defaultIfNull(intent.getStringExtra("push_start_time"), "00:00:00");
        this.push_end_time = defaultIfNull(intent.getStringExtra("push_end_time"), "23:59:59");
        super.initData();
    }

    // 防空：Intent 的字符串为 null 或空白时使用默认值
    private String defaultIfNull(String v, String def) {
        // null or "  " returns def, while " [1] " comes back unchanged with its spaces, since only
        // the emptiness test trims.
        return (v == null || v.trim().isEmpty()) ? def : v;
    }

    @Override
    protected void initViews() {
        // White status bar with zero alpha, plus dark status icons so they remain visible on
        // white.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        commonTitleBinding = binding.commonTitle;
        commonTitleBinding.centerText.setText(getString(R.string.message_push_member_add));
        // Kept in a field so the request code can show and cancel it later.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        // Each select call stores the value back and sets icons and visibility, so the form opens
        // matching the Intent state.
        selectDevice(this.push_device_config_type);
        selectOnOffLine(this.push_msg_type_onoffline);
        selectAlarm(this.push_msg_type_alarm);
        selectIot(this.push_msg_type_iot);
        // With the defaults this reads "00:00:00~23:59:59".
        binding.value10.setText(this.push_start_time + "~" + this.push_end_time);

        // Listeners are attached after the first paint, so that paint triggers no click handling.
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        // 左上角返回
        commonTitleBinding.leftBotton.setOnClickListener(view -> {
            // Leaves without sending anything; the choices made here are dropped.
            finish();
        });

        // 选择成员：跳转-部门人员树形选择页
        binding.action1.setOnClickListener(v -> selectMember());

        // 设备配置：取消
        binding.value2Lv1.setOnClickListener(view -> {
            // Lv1 stands for value 0 and Lv2 for value 1 in each pair below; going back to 0 hides
            // the chooser but keeps the stored lists, which are still sent on submit.
            selectDevice(0);
        });
        // 设备配置：选择
        binding.value2Lv2.setOnClickListener(view -> {
            selectDevice(1);
        });
        // 设备配置：选择，跳转-部门及设备选择页
        binding.action3.setOnClickListener(view -> {
            toSelectDevice();
        });

        // 设备在线离线响应类型：取消
        binding.value4Lv1.setOnClickListener(view -> {
            selectOnOffLine(0);
        });
        // 设备在线离线响应类型：选择
        binding.value4Lv2.setOnClickListener(view -> {
            selectOnOffLine(1);
        });
        // 设备在线离线响应类型：选择
        binding.action5.setOnClickListener(view -> {
            toSelectOnOffLine();
        });

        // 使用人设备告警响应类型：取消
        binding.value6Lv1.setOnClickListener(view -> {
            selectAlarm(0);
        });
        // 使用人设备告警响应类型：选择
        binding.value6Lv2.setOnClickListener(view -> {
            selectAlarm(1);
        });
        // 使用人设备告警响应类型：选择
        binding.action7.setOnClickListener(view -> {
            toSelectAlarm();
        });

        // 关联设备响应类型：取消
        binding.value8Lv1.setOnClickListener(view -> {
            selectIot(0);
        });
        // 关联设备响应类型：选择
        binding.value8Lv2.setOnClickListener(view -> {
            selectIot(1);
        });
        // 关联设备响应类型：选择
        binding.action9.setOnClickListener(view -> {
            toSelectIot();
        });

        // 响应时间段：选择
        binding.action10.setOnClickListener(view -> {
            selectTime();
        });

        // 提交
        binding.submitBtn.setOnClickListener(view -> {
            submit();
        });
    }

    // 选择成员：跳转-部门人员树形选择页
    private void selectMember() {
        // The result comes back to onActivityResult matched by request code toSelectMember and
        // result code backToMsgConfig.
        Intent intent = new Intent(mContext, SelectMemberActivity.class);
        intent.putExtra("toWhere", "msg_config");
        startActivityForResult(intent, StaticDataUtils.toSelectMember);
    }

    // 设备配置：取消选择
    private void selectDevice(int type){
        this.push_device_config_type = type;
        // The chosen option gets common_select_icon and the other a blank bordered box; a value
        // other than 0 or 1 would leave both boxes blank while still showing the chooser row.
        binding.value2Iv1.setBackgroundResource(this.push_device_config_type == 0 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.value2Iv2.setBackgroundResource(this.push_device_config_type == 1 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.line1.setVisibility(this.push_device_config_type == 0 ? View.GONE : View.VISIBLE);
        binding.action3.setVisibility(this.push_device_config_type == 0 ? View.GONE : View.VISIBLE);
    }
    // 设备配置：选择设备
    private void toSelectDevice(){
        // Current scope and lists are passed so the device screen can start from them; its answer
        // returns under request code toSelectDevice.
        Intent intent = new Intent(mContext, SelectDeviceActivity.class);
        intent.putExtra("push_device_config_type", this.push_device_config_type);
        intent.putExtra("push_device_config_dept_list", this.push_device_config_dept_list);
        intent.putExtra("push_device_config_device_serial_list", this.push_device_config_device_serial_list);
        startActivityForResult(intent, StaticDataUtils.toSelectDevice);
    }
    // 设备在线离线响应类型：取消
    private void selectOnOffLine(int type){
        this.push_msg_type_onoffline = type;
        binding.value4Iv1.setBackgroundResource(this.push_msg_type_onoffline == 0 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.value4Iv2.setBackgroundResource(this.push_msg_type_onoffline == 1 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.line2.setVisibility(this.push_msg_type_onoffline == 0 ? View.GONE : View.VISIBLE);
        binding.action5.setVisibility(this.push_msg_type_onoffline == 0 ? View.GONE : View.VISIBLE);
        // The label follows device_onoffline_msg_part_config, not the on/off flag, so that field
        // must be set before this method runs. onActivityResult does this before calling it. A
        // value of 0 shows message_device_11 and any other value shows message_device_10.
        binding.value5.setText(getString(this.device_onoffline_msg_part_config == 0 ? R.string.message_device_11 : R.string.message_device_10));
    }
    // 设备在线离线响应类型：选择
    private void toSelectOnOffLine(){
        // MESSAGE_TYPE 1, 2 or 3 tells MessageReceiveSetActivity which setting it edits; all three
        // share request code toSelectMessageType, so onActivityResult tells them apart by the
        // returned messageType.
        Intent intent = new Intent(this, MessageReceiveSetActivity.class);
        intent.putExtra("MESSAGE_TYPE", 1);
        intent.putExtra("push_msg_type_onoffline", this.push_msg_type_onoffline);
        intent.putExtra("device_onoffline_msg_part_config", this.device_onoffline_msg_part_config);
        startActivityForResult(intent, StaticDataUtils.toSelectMessageType);
    }
    // 使用人设备告警响应类型：取消
    private void selectAlarm(int type){
        this.push_msg_type_alarm = type;
        binding.value6Iv1.setBackgroundResource(this.push_msg_type_alarm == 0 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.value6Iv2.setBackgroundResource(this.push_msg_type_alarm == 1 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.line3.setVisibility(this.push_msg_type_alarm == 0 ? View.GONE : View.VISIBLE);
        binding.action7.setVisibility(this.push_msg_type_alarm == 0 ? View.GONE : View.VISIBLE);

        // The label is only refreshed while alarms are on; with 0 the row is hidden and the old
        // text stays.
        if (this.push_msg_type_alarm == 1){
            try {
                // "" or "[]" shows the prompt to select; "[3,5]" shows the count 2. Text that
                // fails to parse is logged and the label keeps its previous text.
                if (this.push_msg_type_alarm_part_json == null || this.push_msg_type_alarm_part_json.equals("") || this.push_msg_type_alarm_part_json.equals("[]")){
                    binding.value7.setText(getString(R.string.spotcheck_select));
                } else {
                    JSONArray jsonArray = new JSONArray(this.push_msg_type_alarm_part_json);
                    binding.value7.setText(getString(R.string.message_part_count, jsonArray.length()));
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    }
    // 使用人设备告警响应类型：选择
    private void toSelectAlarm(){
        // The alarm JSON is sent along so the settings screen can start from the current
        // selection.
        Intent intent = new Intent(this, MessageReceiveSetActivity.class);
        intent.putExtra("MESSAGE_TYPE", 2);
        intent.putExtra("push_msg_type_alarm", this.push_msg_type_alarm);
        intent.putExtra("push_msg_type_alarm_part_json", this.push_msg_type_alarm_part_json);
        startActivityForResult(intent, StaticDataUtils.toSelectMessageType);
    }
    // 关联设备响应类型：取消
    private void selectIot(int type){
        this.push_msg_type_iot = type;
        binding.value8Iv1.setBackgroundResource(this.push_msg_type_iot == 0 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.value8Iv2.setBackgroundResource(this.push_msg_type_iot == 1 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.line4.setVisibility(this.push_msg_type_iot == 0 ? View.GONE : View.VISIBLE);
        binding.action9.setVisibility(this.push_msg_type_iot == 0 ? View.GONE : View.VISIBLE);

        // Same label rule as for alarms: empty or "[]" shows the select prompt, otherwise the
        // array's element count.
        if (this.push_msg_type_iot == 1){
            try {
                if (this.push_msg_type_iot_part_json == null || this.push_msg_type_iot_part_json.equals("") || this.push_msg_type_iot_part_json.equals("[]")){
                    binding.value9.setText(getString(R.string.spotcheck_select));
                } else {
                    JSONArray jsonArray = new JSONArray(this.push_msg_type_iot_part_json);
                    binding.value9.setText(getString(R.string.message_part_count, jsonArray.length()));
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    }
    // 关联设备响应类型：选择
    private void toSelectIot(){
        // Type 3 marks the linked-device setting; its answer returns through the messageType 3
        // branch.
        Intent intent = new Intent(this, MessageReceiveSetActivity.class);
        intent.putExtra("MESSAGE_TYPE", 3);
        intent.putExtra("push_msg_type_iot", this.push_msg_type_iot);
        intent.putExtra("push_msg_type_iot_part_json", this.push_msg_type_iot_part_json);
        startActivityForResult(intent, StaticDataUtils.toSelectMessageType);
    }

    // 响应时间段：选择
    private void selectTime(){
        // The dialog gets the stored times with seconds and answers without them; ":00" and ":59"
        // are appended, so "08:30" and "18:00" become "08:30:00~18:00:59", making the end minute
        // inclusive.
        CommonDialog.showSelectTimeDialog(mContext, getString(R.string.message_text_5), this.push_start_time, this.push_end_time, new CommonDialog.OnDialogSelectTimeListener() {
            @Override
            public void onSubmit(String min, String max) {
                // 真实数据
                push_start_time = min + ":00";
                push_end_time = max + ":59";
                // 展示数据
                binding.value10.setText(push_start_time + "~" + push_end_time);
            }
        });
    }

    // 提交
    private void submit(){
        // The member check comes first, so only one toast shows even when both checks would fail.
        if(member_id == 0){
            CustomToast.showCustomToast(mContext, getString(R.string.message_select_member), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // Only whole-scope 0 skips this check; a list given as "[]" is not equal to "" and so
        // passes it.
        if(push_device_config_type == 1 && push_device_config_dept_list.equals("") && push_device_config_device_serial_list.equals("")){
            CustomToast.showCustomToast(mContext, getString(R.string.message_select_device), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // Reached only after both checks pass; every current field value goes into the request.
        corpMsgPushConfigCreate();
    }

    // 更新选择设备文案展示
    private void updateSelectDeviceView() {
        // Both counts stay 0 when a list is not a JSON array by TextUtil's test or parsing throws,
        // which yields the fallback text below.
        int orgCount = 0;
        int channelCount = 0;

        try {
            if (TextUtil.isValidJsonArrayString(this.push_device_config_device_serial_list)) {
                JSONArray channelArray = new JSONArray(this.push_device_config_device_serial_list);
                channelCount = channelArray.length();
            }
            if (TextUtil.isValidJsonArrayString(this.push_device_config_dept_list)) {
                JSONArray orgArray = new JSONArray(this.push_device_config_dept_list);
                orgCount = orgArray.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String selectedDeviceText = "";
        // Whole scope clears the label to "". For partial scope, 2 departments and 3 devices give
        // the two count strings joined by "、", and neither gives message_device_2.
        if (this.push_device_config_type == 1) {
            List<String> selectedDeviceParts = new ArrayList<>();
            if (orgCount > 0) {
                selectedDeviceParts.add(getString(R.string.message_device_org_count, orgCount));
            }
            if (channelCount > 0) {
                selectedDeviceParts.add(getString(R.string.message_device_channel_count, channelCount));
            }
            selectedDeviceText = selectedDeviceParts.isEmpty() ? getString(R.string.message_device_2) : TextUtils.join("、", selectedDeviceParts);
        }

        binding.value3.setText(selectedDeviceText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first; each branch below also requires resultCode
        // backToMsgConfig, so any other result changes nothing.
        super.onActivityResult(requestCode, resultCode, data);

        // 返回：选择人员
        if(resultCode == StaticDataUtils.backToMsgConfig && requestCode == StaticDataUtils.toSelectMember){
            // data is read without a null check, so the picker must return an Intent with this
            // result code; a missing member_id leaves 0 and submit still refuses.
            member_id = data.getIntExtra("member_id", 0);
            binding.value1.setText(data.getStringExtra("memberName"));
            return;
        }
        // 返回：选择设备的设备信息
        else if (resultCode == StaticDataUtils.backToMsgConfig && requestCode == StaticDataUtils.toSelectDevice){
            // The fields must be written before selectDevice and updateSelectDeviceView, because
            // both read them rather than their arguments.
            this.push_device_config_type = data.getIntExtra("push_device_config_type", 0);
            this.push_device_config_dept_list = data.getStringExtra("push_device_config_dept_list");
            this.push_device_config_device_serial_list = data.getStringExtra("push_device_config_device_serial_list");
            selectDevice(this.push_device_config_type);
            updateSelectDeviceView();
            return;
        }
        // 返回：选择设备在线离线设置信息
        else if (resultCode == StaticDataUtils.backToMsgConfig && requestCode == StaticDataUtils.toSelectMessageType){
            // A missing or unknown messageType matches no branch and leaves the form as it was.
            int messageType = data.getIntExtra("messageType", 0);
            if(messageType == 1){
                this.push_msg_type_onoffline = data.getIntExtra("push_msg_type_onoffline", 0);
                this.device_onoffline_msg_part_config = data.getIntExtra("device_onoffline_msg_part_config", 0);
                selectOnOffLine(this.push_msg_type_onoffline);
            }else if (messageType == 2){
                this.push_msg_type_alarm = data.getIntExtra("push_msg_type_alarm", 0);
                // The JSON is stored before selectAlarm because that method counts it for the
                // label.
                this.push_msg_type_alarm_part_json = data.getStringExtra("push_msg_type_alarm_part_json");
                selectAlarm(this.push_msg_type_alarm);
            }else if (messageType == 3){
                this.push_msg_type_iot = data.getIntExtra("push_msg_type_iot", 0);
                // Likewise stored first so selectIot can count the returned array.
                this.push_msg_type_iot_part_json = data.getStringExtra("push_msg_type_iot_part_json");
                selectIot(this.push_msg_type_iot);
            }
        }
    }

    /***************************************************
     **************** http请求 ********************
     ***************************************************/

    // 新增成员信息推送配置
    private void corpMsgPushConfigCreate(){
        // Shown before the call and cancelled at the start of both callbacks, so it closes
        // whatever the outcome.
        dialog.show();
        // Arguments are positional and must follow the service's parameter order; device and part
        // lists go as JSON text.
        MsgPushConfigService.corpMsgPushConfigCreate(this.member_id, this.push_device_config_type, this.push_device_config_dept_list
                , this.push_device_config_device_serial_list, this.push_msg_type_onoffline, this.device_onoffline_msg_part_config
                , this.push_msg_type_alarm, this.push_msg_type_alarm_part_json, this.push_msg_type_iot, this.push_msg_type_iot_part_json
                , this.push_start_time, this.push_end_time, new MsgPushConfigService.HttpSuccessModelCallback(){
                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        dialog.cancel();
                        try{
                            String resultCode = httpSuccessModel.getCode();
                            // Only code "200" closes the screen; any other code shows the server
                            // message and keeps the form for another try. A null code makes the
                            // switch throw, which the catch logs, leaving the screen open.
                            switch (resultCode) {
                                case "200":
                                    CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    finish();
                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        dialog.cancel();
                        // The failure text is shown as given and the form stays, so the user can
                        // submit again.
                        CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
                    }
                });
    }
}
