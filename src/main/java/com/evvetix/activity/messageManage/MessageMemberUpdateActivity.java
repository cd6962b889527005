/*
 * Edit screen for one member's message-push configuration: it reads the existing settings from the
 * launching intent, shows them, lets the user change each part, and sends changes through
 * MsgPushConfigService. The four push sections (device scope, online/offline, alarm, IoT) each
 * pair a selectX method with a toSelectX method. The selectX method stores a 0/1 choice and
 * redraws that section's radio icons, detail row and summary text. The toSelectX method opens a
 * sub-screen, and onActivityResult writes the returned values into the fields and re-runs the
 * matching selectX. All settings live in the activity's fields, which update, copy and the
 * sub-screens read. The on/off switch is saved at once by its own request, other edits only by the
 * submit button, and delete removes the record by id.
 */
package com.evvetix.activity.messageManage;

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

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.SelectMemberActivity;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityMessageMemberUpdateBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.MsgPushConfigService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * All view access goes through binding, which the base class obtains from initBinding.
 */
public class MessageMemberUpdateActivity extends BaseNewActivity<ActivityMessageMemberUpdateBinding> {

    /**
     * The activity itself, used for intents, dialogs and toasts, including inside the network
     * callbacks.
     */
    private Context mContext = this;
    /**
     * Loading dialog created once in initViews; each of the three network requests shows it and
     * cancels it in both callbacks, so those requests rely on initViews having run.
     */
    private Dialog dialog;

    /**
     * Id of the config record being edited; sent with update, state and delete and never changed
     * on this screen.
     */
    private int id = 0;
    /**
     * 0 means no member chosen, which submit refuses; replaced by the member-selection result.
     */
    private int member_id = 0;
    /**
     * 1 when the switch is on, otherwise 0; sent by corpMsgPushConfigSetState.
     */
    private int state = 0;
    private String name = "";
    private int push_device_config_type = 0;//设备推送类型：0为全部设备，1为指定设备
    /**
     * Both lists hold JSON array strings whose element counts feed the summary in
     * updateSelectDeviceView.
     */
    private String push_device_config_dept_list = "";//设备推送部门列表
    private String push_device_config_device_serial_list = "";//设备推送serial列表
    private int push_msg_type_onoffline = 0;//设备上下线 0是不关注，1是关注
    private int device_onoffline_msg_part_config = 0;//设备上下线设备配置
    private int push_msg_type_iot = 0;//IOT 0是不关注，1是关注
    /**
     * A null, empty or "[]" value means no specific IoT items are chosen and the row shows a
     * select prompt.
     */
    private String push_msg_type_iot_part_json = "";//按iot的具体值列表
    private int push_msg_type_alarm = 0;//报警告警 0是不关注，1是关注
    private String push_msg_type_alarm_part_json = "";//按报警消息的具体值列表
    /**
     * selectTime stores the start with ":00" seconds and the end with ":59", so these defaults
     * cover the whole day.
     */
    private String push_start_time = "00:00:00";//推送开始时间
    private String push_end_time = "23:59:59";//推送结束时间
    /**
     * Set by the switch's touch listener so that only user-driven toggles send a state request.
     */
    private boolean isChangeSwitch = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityMessageMemberUpdateBinding initBinding() {
        return ActivityMessageMemberUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Absent int extras default to 0, which for the push types means all devices or not
        // subscribed.
        id = getIntent().getIntExtra("id", 0);
        member_id = getIntent().getIntExtra("member_id", 0);
        state = getIntent().getIntExtra("state", 0);
        name = getIntent().getStringExtra("name");
        push_device_config_type = getIntent().getIntExtra("push_device_config_type", 0);
        push_device_config_dept_list = getIntent().getStringExtra("push_device_config_dept_list");
        // Null is replaced by "" so the equals checks in submit can run on these two lists.
        if (push_device_config_dept_list == null) {
            push_device_config_dept_list = "";
        }
        push_device_config_device_serial_list = getIntent().getStringExtra("push_device_config_device_serial_list");
        if (push_device_config_device_serial_list == null) {
            push_device_config_device_serial_list = "";
        }
        push_msg_type_onoffline = getIntent().getIntExtra("push_msg_type_onoffline", 0);
        device_onoffline_msg_part_config = getIntent().getIntExtra("device_onoffline_msg_part_config", 0);
        push_msg_type_alarm = getIntent().getIntExtra("push_msg_type_alarm", 0);
        push_msg_type_alarm_part_json = getIntent().getStringExtra("push_msg_type_alarm_part_json");
        push_msg_type_iot = getIntent().getIntExtra("push_msg_type_iot", 0);
        push_msg_type_iot_part_json = getIntent().getStringExtra("push_msg_type_iot_part_json");
        push_start_time = getIntent().getStringExtra("push_start_time");
        push_end_time = getIntent().getStringExtra("push_end_time");
        // The base implementation runs only after every field has been filled from the intent.
        super.initData();
    }


    @Override
    protected void initViews() {
        // White status bar with dark icons to match the white title bar.
        StatusBarUtil.setColor(MessageMemberUpdateActivity.this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(MessageMemberUpdateActivity.this, true);
        binding.commonTitle.centerText.setText(getString(R.string.message_push_member_edit));
        // Created here but shown only when a request starts.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        // Set before initClickListeners installs the listeners, so loading the saved state does
        // not send a state request.
        binding.open.setChecked(state == 1);
        binding.value1.setText(name);
        // Each selectX call redraws its section from the loaded value and writes the same value
        // back into its field.
        selectDevice(push_device_config_type);
        selectOnOffLine(push_msg_type_onoffline);
        selectAlarm(push_msg_type_alarm);
        selectIot(push_msg_type_iot);
        binding.value10.setText(push_start_time + "~" + push_end_time);
        // Listeners are attached last, after every view already shows the loaded values.
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });
        // 仅在用户触摸开关时才提交状态变更
        binding.open.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the switch arms the flag; returning false leaves the touch
                // unconsumed so the switch still handles it and toggles.
                isChangeSwitch = true;
                return false;
            }
        });
        binding.open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A change that follows a touch sends one request and clears the flag, so the next
                // change needs another touch.
                if (isChangeSwitch) {
                    isChangeSwitch = false;
                    // The field is updated before the request because corpMsgPushConfigSetState
                    // reads it.
                    state = isChecked ? 1 : 0;
                    corpMsgPushConfigSetState();
                }
            }
        });
        //选择成员
        binding.action1.setOnClickListener(view -> {
            selectMember();
        });
        //设备---
        binding.value2Lv1.setOnClickListener(view -> {
            // 0 = all devices: hides the device list row and clears its summary.
            selectDevice(0);
        });
        binding.value2Lv2.setOnClickListener(view -> {
            selectDevice(1);
        });
        binding.action3.setOnClickListener(view -> {
            // Only reachable when specific devices are chosen, since selectDevice hides this row
            // for type 0.
            toSelectDevice();
        });
        //设备上下线---
        binding.value4Lv1.setOnClickListener(view -> {
            selectOnOffLine(0);
        });
        binding.value4Lv2.setOnClickListener(view -> {
            selectOnOffLine(1);
        });
        binding.action5.setOnClickListener(view -> {
            toSelectOnOffLine();
        });
        //报警告警---
        binding.value6Lv1.setOnClickListener(view -> {
            selectAlarm(0);
        });
        binding.value6Lv2.setOnClickListener(view -> {
            selectAlarm(1);
        });
        binding.action7.setOnClickListener(view -> {
            toSelectAlarm();
        });
        //IOT---
        binding.value8Lv1.setOnClickListener(view -> {
            selectIot(0);
        });
        binding.value8Lv2.setOnClickListener(view -> {
            selectIot(1);
        });
        binding.action9.setOnClickListener(view -> {
            toSelectIot();
        });
        //时段设置
        binding.action10.setOnClickListener(view -> {
            selectTime();
        });
        //复制
        binding.copy.setOnClickListener(view -> {
            copy();
        });
        //删除/提交
        binding.deleteBtn.setOnClickListener(view -> {
            delete();
        });
        binding.submitBtn.setOnClickListener(view -> {
            submit();
        });
    }

    private void selectMember() {
        // The chosen member comes back to onActivityResult under request code toSelectMember.
        Intent intent = new Intent(mContext, SelectMemberActivity.class);
        intent.putExtra("toWhere", "msg_config");
        startActivityForResult(intent, StaticDataUtils.toSelectMember);
    }

    private void selectDevice(int type) {
        push_device_config_type = type;
        // The chosen option shows the select icon and the other an empty bordered box; line1 and
        // action3 appear only for type 1.
        binding.value2Iv1.setBackgroundResource(push_device_config_type == 0 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.value2Iv2.setBackgroundResource(push_device_config_type == 1 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.line1.setVisibility(push_device_config_type == 0 ? View.GONE : View.VISIBLE);
        binding.action3.setVisibility(push_device_config_type == 0 ? View.GONE : View.VISIBLE);
        // Refreshes the device summary, which is blank for type 0.
        updateSelectDeviceView();
    }

    private void toSelectDevice() {
        // Passes the current scope and both lists so the sub-screen can start from the existing
        // selection.
        Intent intent = new Intent(this, SelectDeviceActivity.class);
        intent.putExtra("push_device_config_type", push_device_config_type);
        intent.putExtra("push_device_config_dept_list", push_device_config_dept_list);
        intent.putExtra("push_device_config_device_serial_list", push_device_config_device_serial_list);
        startActivityForResult(intent, StaticDataUtils.toSelectDevice);
    }

    private void selectOnOffLine(int type) {
        push_msg_type_onoffline = type;
        binding.value4Iv1.setBackgroundResource(push_msg_type_onoffline == 0 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.value4Iv2.setBackgroundResource(push_msg_type_onoffline == 1 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.line2.setVisibility(push_msg_type_onoffline == 0 ? View.GONE : View.VISIBLE);
        binding.action5.setVisibility(push_msg_type_onoffline == 0 ? View.GONE : View.VISIBLE);
        // The summary follows device_onoffline_msg_part_config: 0 picks message_device_11, any
        // other value message_device_10.
        binding.value5.setText(getString(device_onoffline_msg_part_config == 0 ? R.string.message_device_11 : R.string.message_device_10));
    }

    private void toSelectOnOffLine() {
        Intent intent = new Intent(this, MessageReceiveSetActivity.class);
        // The three sub-screen launches share one request code; MESSAGE_TYPE 1, 2 or 3 tells them
        // apart and matches the messageType that onActivityResult reads back.
        intent.putExtra("MESSAGE_TYPE", 1);
        intent.putExtra("push_msg_type_onoffline", push_msg_type_onoffline);
        intent.putExtra("device_onoffline_msg_part_config", device_onoffline_msg_part_config);
        startActivityForResult(intent, StaticDataUtils.toSelectMessageType);
    }

    private void selectAlarm(int type) {
        push_msg_type_alarm = type;
        binding.value6Iv1.setBackgroundResource(push_msg_type_alarm == 0 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.value6Iv2.setBackgroundResource(push_msg_type_alarm == 1 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.line3.setVisibility(push_msg_type_alarm == 0 ? View.GONE : View.VISIBLE);
        binding.action7.setVisibility(push_msg_type_alarm == 0 ? View.GONE : View.VISIBLE);
        // The summary text is updated only for type 1; for type 0 the row is hidden and its old
        // text left as is.
        if (push_msg_type_alarm == 1) {
            try {
                // null, "" and "[]" show the select prompt; otherwise the element count is shown,
                // e.g. "[5,7]" gives message_part_count with 2. Unparsable JSON is caught below
                // and leaves the text unchanged.
                if (push_msg_type_alarm_part_json == null || push_msg_type_alarm_part_json.equals("") || push_msg_type_alarm_part_json.equals("[]")) {
                    binding.value7.setText(getString(R.string.spotcheck_select));
                } else {
                    JSONArray jsonArray = new JSONArray(push_msg_type_alarm_part_json);
                    binding.value7.setText(getString(R.string.message_part_count, jsonArray.length()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void toSelectAlarm() {
        Intent intent = new Intent(this, MessageReceiveSetActivity.class);
        intent.putExtra("MESSAGE_TYPE", 2);
        intent.putExtra("push_msg_type_alarm", push_msg_type_alarm);
        intent.putExtra("push_msg_type_alarm_part_json", push_msg_type_alarm_part_json);
        startActivityForResult(intent, StaticDataUtils.toSelectMessageType);
    }

    private void selectIot(int type) {
        push_msg_type_iot = type;
        binding.value8Iv1.setBackgroundResource(push_msg_type_iot == 0 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.value8Iv2.setBackgroundResource(push_msg_type_iot == 1 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.line4.setVisibility(push_msg_type_iot == 0 ? View.GONE : View.VISIBLE);
        binding.action9.setVisibility(push_msg_type_iot == 0 ? View.GONE : View.VISIBLE);
        if (push_msg_type_iot == 1) {
            try {
                // Same rule as the alarm summary: no items gives the prompt, otherwise the array
                // length is shown in value9.
                if (push_msg_type_iot_part_json == null || push_msg_type_iot_part_json.equals("") || push_msg_type_iot_part_json.equals("[]")) {
                    binding.value9.setText(getString(R.string.spotcheck_select));
                } else {
                    JSONArray jsonArray = new JSONArray(push_msg_type_iot_part_json);
                    binding.value9.setText(getString(R.string.message_part_count, jsonArray.length()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void toSelectIot() {
        Intent intent = new Intent(this, MessageReceiveSetActivity.class);
        // MESSAGE_TYPE 3 routes the result to the IoT branch of onActivityResult.
        intent.putExtra("MESSAGE_TYPE", 3);
        intent.putExtra("push_msg_type_iot", push_msg_type_iot);
        intent.putExtra("push_msg_type_iot_part_json", push_msg_type_iot_part_json);
        startActivityForResult(intent, StaticDataUtils.toSelectMessageType);
    }

    private void selectTime() {
        // The dialog starts from the current times; the new values are stored only when its
        // onSubmit fires.
        CommonDialog.showSelectTimeDialog(mContext, getString(R.string.message_text_5), push_start_time, push_end_time, new CommonDialog.OnDialogSelectTimeListener() {
            @Override
            public void onSubmit(String startTimeStr, String stopTimeStr) {
                // Example: picks of "08:30" and "18:00" are stored as "08:30:00" and "18:00:59"
                // and shown as "08:30:00~18:00:59".
                push_start_time = startTimeStr + ":00";
                push_end_time = stopTimeStr + ":59";
                binding.value10.setText(push_start_time + "~" + push_end_time);
            }
        });
    }

    private void copy() {
        // Carries every push setting except id, member_id, state and name to the add screen, so
        // the copy becomes a new record whose member must be chosen again.
        Intent intent = new Intent(mContext, MessageMemberAddActivity.class);
        intent.putExtra("push_device_config_type", push_device_config_type);
        intent.putExtra("push_device_config_dept_list", push_device_config_dept_list);
        intent.putExtra("push_device_config_device_serial_list", push_device_config_device_serial_list);
        intent.putExtra("push_msg_type_onoffline", push_msg_type_onoffline);
        intent.putExtra("device_onoffline_msg_part_config", device_onoffline_msg_part_config);
        intent.putExtra("push_msg_type_alarm", push_msg_type_alarm);
        intent.putExtra("push_msg_type_alarm_part_json", push_msg_type_alarm_part_json);
        intent.putExtra("push_msg_type_iot", push_msg_type_iot);
        intent.putExtra("push_msg_type_iot_part_json", push_msg_type_iot_part_json);
        intent.putExtra("push_start_time", push_start_time);
        intent.putExtra("push_end_time", push_end_time);
        startActivity(intent);
        // Closes this edit screen so going back from the add screen does not return here.
        finish();
    }

    private void delete() {
        // Sends the delete request at once, with no confirmation step.
        corpMsgPushConfigDelete();
    }

    private void submit() {
        // A member is required; without one a toast is shown and nothing is sent.
        if (member_id == 0) {
            CustomToast.showCustomToast(mContext, getString(R.string.message_select_member), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // For specific devices, at least one of the dept or serial lists must be a non-empty
        // string.
        if (push_device_config_type == 1) {
            if (push_device_config_dept_list.equals("") && push_device_config_device_serial_list.equals("")) {
                CustomToast.showCustomToast(mContext, getString(R.string.message_select_device), Gravity.CENTER, 0, 0, 0);
                return;
            }
        }
        corpMsgPushConfigUpdate();
    }

    private void updateSelectDeviceView() {
        // Counts start at 0 so a missing or unparsable list counts as no items.
        int deptLength = 0;
        int deviceSerialLength = 0;
        try {
            // Each list is parsed only when TextUtil accepts it as a JSON array string; a parse
            // exception leaves the counts reached so far.
            if (TextUtil.isValidJsonArrayString(push_device_config_device_serial_list)) {
                JSONArray deviceSerialArray = new JSONArray(push_device_config_device_serial_list);
                deviceSerialLength = deviceSerialArray.length();
            }
            if (TextUtil.isValidJsonArrayString(push_device_config_dept_list)) {
                JSONArray deptArray = new JSONArray(push_device_config_dept_list);
                deptLength = deptArray.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String value3 = "";
        // Example: 2 departments and 3 serials give the org-count text and the channel-count text
        // joined by "、"; only serials gives just the channel text.
        if (push_device_config_type == 1) {  // 选择了指定设备类型
            List<String> parts = new ArrayList<>();

            if (deptLength > 0) {
                parts.add(getString(R.string.message_device_org_count, deptLength));
            }
            if (deviceSerialLength > 0) {
                parts.add(getString(R.string.message_device_channel_count, deviceSerialLength));
            }

            if (parts.isEmpty()) {
                // 两个数组都是空
                value3 = getString(R.string.message_device_2);
            } else {
                // 用顿号拼接
                value3 = TextUtils.join("、", parts);
            }
        } else {
            // 全部设备，value3 显示空
            value3 = "";
        }

        binding.value3.setText(value3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with backToMsgConfig are applied; any other result code leaves the
        // fields untouched.
        if (resultCode == StaticDataUtils.backToMsgConfig && requestCode == StaticDataUtils.toSelectMember) {
            //选择成员返回
            member_id = data.getIntExtra("member_id", 0);
            binding.value1.setText(data.getStringExtra("memberName"));
        } else if (resultCode == StaticDataUtils.backToMsgConfig && requestCode == StaticDataUtils.toSelectDevice) {
            //选择设备返回
            push_device_config_type = data.getIntExtra("push_device_config_type", 0);
            push_device_config_dept_list = data.getStringExtra("push_device_config_dept_list");
            push_device_config_device_serial_list = data.getStringExtra("push_device_config_device_serial_list");
            selectDevice(push_device_config_type);
            updateSelectDeviceView();
        } else if (resultCode == StaticDataUtils.backToMsgConfig && requestCode == StaticDataUtils.toSelectMessageType) {
            //选择消息类型返回
            int messageType = data.getIntExtra("messageType", 0);
            if (messageType == 1) {
                //设备上下线
                push_msg_type_onoffline = data.getIntExtra("push_msg_type_onoffline", 0);
                device_onoffline_msg_part_config = data.getIntExtra("device_onoffline_msg_part_config", 0);
                selectOnOffLine(push_msg_type_onoffline);
            } else if (messageType == 2) {
                //报警消息
                push_msg_type_alarm = data.getIntExtra("push_msg_type_alarm", 0);
                push_msg_type_alarm_part_json = data.getStringExtra("push_msg_type_alarm_part_json");
                selectAlarm(push_msg_type_alarm);
            } else if (messageType == 3) {
                //iot消息
                push_msg_type_iot = data.getIntExtra("push_msg_type_iot", 0);
                push_msg_type_iot_part_json = data.getStringExtra("push_msg_type_iot_part_json");
                selectIot(push_msg_type_iot);
            }
        }
    }


    /**
     * 企业内消息推送设置-修改
     */
    private void corpMsgPushConfigUpdate() {
        // Sends the full current configuration for record id; member_id and both lists were
        // checked by submit before this call.
        dialog.show();
        MsgPushConfigService.corpMsgPushConfigUpdate(id, member_id, push_device_config_type, push_device_config_dept_list, push_device_config_device_serial_list, push_msg_type_onoffline, device_onoffline_msg_part_config, push_msg_type_alarm, push_msg_type_alarm_part_json, push_msg_type_iot, push_msg_type_iot_part_json, push_start_time, push_end_time, new MsgPushConfigService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                // The dialog is cancelled first in both callbacks so it never stays on screen
                // after a response.
                dialog.cancel();
                try {
                    String code = model.getCode();
                    switch (code) {
                        // On "200" the server message is shown and the screen closes; any other
                        // code shows the message and keeps the screen open with the edits intact.
                        case "200": {
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            finish();
                            break;
                        }
                        default: {
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // An exception while reading the response is only printed; the dialog is
                    // already cancelled.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                // Network failure shows the error text and keeps all edits on screen.
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 企业内消息推送设置-设置状态
     */
    private void corpMsgPushConfigSetState() {
        dialog.show();
        // Sends only id and the new state; the rest of the configuration is untouched.
        MsgPushConfigService.corpMsgPushConfigSetState(id, state, new MsgPushConfigService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                try {
                    String code = model.getCode();
                    switch (code) {
                        // Both outcomes only show the server message; the switch and state keep
                        // the new value either way.
                        case "200": {
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                        }
                        default: {
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                // On failure the switch also stays where the user moved it.
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 企业内消息推送设置-删除
     */
    private void corpMsgPushConfigDelete() {
        dialog.show();
        // Deletes by record id only.
        MsgPushConfigService.corpMsgPushConfigDelete(id, new MsgPushConfigService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200": {
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // On "200" the screen closes, since the record no longer exists.
                            finish();
                            break;
                        }
                        default: {
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                // A failed delete keeps the screen open so the user can retry.
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
