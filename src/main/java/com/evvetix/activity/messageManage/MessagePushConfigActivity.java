/*
 * Shows four push-notification switches and keeps them in step with the server's stored
 * message-push config. On creation it loads the config through MsgPushConfigService, copies the
 * four 0/1 flags into fields, checks the matching switches and only then enables them. A touch on
 * a switch raises isChangeSwitch, so the following check change writes the new flag and posts all
 * four flags back. Check changes made in code find the flag lowered and send nothing. Results and
 * errors from both calls are shown as centered toasts.
 */
package com.evvetix.activity.messageManage;

import android.content.Context;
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
import com.evvetix.databinding.ActivityMessagePushConfigBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MsgConfigModel;
import com.evvetix.service.MsgPushConfigService;
import com.evvetix.widget.CustomToast;

public class MessagePushConfigActivity extends BaseNewActivity<ActivityMessagePushConfigBinding> {
    /**
     * Held so the toast calls inside the anonymous callbacks get the activity, since `this` there
     * names the callback object.
     */
    private Context mContext = this;
    /**
     * Set by any switch's touch listener and cleared by the first check change that reads it; this
     * is what tells a user toggle apart from the setChecked calls made after loading.
     */
    private boolean isChangeSwitch =false;
    /**
     * These four flags hold 1 for on and 0 for off and start at 0. A successful load overwrites
     * them, and each is otherwise changed only by its own switch; setMsgConfig always sends all
     * four current values.
     */
    private int push_corp_member_manage = 0;
    private int device_onoffline_msg = 0;
    private int device_alarm_msg = 0;
    private int device_iot_msg = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the config request; its callback later fills and enables the switches.
        initApi();
    }

    @Override
    protected ActivityMessagePushConfigBinding initBinding() {
        return ActivityMessagePushConfigBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        //改变状态栏
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.message_message));
        initClickListeners();
        // The switches stay disabled until getMsgConfig has loaded the stored config.
        binding.value1.setEnabled(false);
        binding.value2.setEnabled(false);
        binding.value3.setEnabled(false);
        binding.value4.setEnabled(false);
        super.initViews();
    }

    private void initApi(){
        getMsgConfig();
    }

    private void initClickListeners(){
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });

        // A touch marks the next check change as made by the user
        binding.value1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                // Returning false leaves the event unconsumed, so the switch still processes the
                // touch and toggles.
                return false;
            }
        });

        binding.value2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false;
            }
        });

        binding.value3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false;
            }
        });

        binding.value4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false;
            }
        });

        binding.value1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The setChecked calls in getMsgConfig reach here with the flag still false and
                // are ignored. Example: with loaded flags 1,0,1,0, turning value2 on sets
                // device_onoffline_msg to 1 and sends 1,1,1,0.
                if (isChangeSwitch){
                    // Cleared before the request so one touch yields at most one save.
                    isChangeSwitch = false;
                    push_corp_member_manage = isChecked?1:0;
                    // All four flags are sent on every toggle. The switches are only enabled once
                    // the load has succeeded.
                    setMsgConfig();
                }
            }
        });
        binding.value2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChangeSwitch){
                    isChangeSwitch = false;
                    device_onoffline_msg = isChecked?1:0;
                    setMsgConfig();
                }
            }
        });
        binding.value3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChangeSwitch){
                    isChangeSwitch = false;
                    device_alarm_msg = isChecked?1:0;
                    setMsgConfig();
                }
            }
        });
        binding.value4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChangeSwitch){
                    isChangeSwitch = false;
                    device_iot_msg = isChecked?1:0;
                    setMsgConfig();
                }
            }
        });

    }

    //获取用户推送消息配置
    private void getMsgConfig(){
        MsgPushConfigService.getMsgConfig(new MsgPushConfigService.MsgConfigModelCallback() {
            @Override
            public void onSuccess(MsgConfigModel dataModel) {
                // A null code makes the string switch throw, and a missing data object throws at
                // the first getter; both land in the catch and leave the switches disabled.
                try {
                    String code = dataModel.getCode();
                    switch (code) {
                        // Only the code "200" counts as success; any other code shows the server's
                        // message and leaves the switches disabled.
                        case "200":
                            push_corp_member_manage = dataModel.getData().getPush_corp_member_manage();
                            device_onoffline_msg = dataModel.getData().getDevice_onoffline_msg();
                            device_alarm_msg = dataModel.getData().getDevice_alarm_msg();
                            device_iot_msg = dataModel.getData().getDevice_iot_msg();

                            // Any stored value other than 1 shows as off, but the field keeps that
                            // raw value, and it is sent back unchanged when another switch is
                            // saved.
                            binding.value1.setChecked(push_corp_member_manage==1);
                            binding.value2.setChecked(device_onoffline_msg==1);
                            binding.value3.setChecked(device_alarm_msg==1);
                            binding.value4.setChecked(device_iot_msg==1);
                            // The switches become usable only after they already show the loaded
                            // state.
                            binding.value1.setEnabled(true);
                            binding.value2.setEnabled(true);
                            binding.value3.setEnabled(true);
                            binding.value4.setEnabled(true);

                            break;
                        default:
                            CustomToast.showCustomToast(mContext,dataModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                // On a transport failure the switches stay disabled, and nothing in this class
                // requests the config again.
                CustomToast.showCustomToast(mContext,errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });

    }

    //设置用户推送消息配置
    private void setMsgConfig(){
        // The toggled switch's field is already updated before this call, so the request carries
        // the new value together with the other three as last loaded or set.
        MsgPushConfigService.setMsgConfig(push_corp_member_manage,device_onoffline_msg,device_alarm_msg,
                device_iot_msg,new MsgPushConfigService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel dataModel) {
                        try {
                            String code = dataModel.getCode();
                            // Both branches toast the server's message, so the user sees the
                            // result text whether or not the code is "200"; the switch is not
                            // reverted on a non-200 code.
                            switch (code) {
                                case "200":
                                    CustomToast.showCustomToast(mContext,dataModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext,dataModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // The switch and its field keep the toggled value even though the save
                        // failed.
                        CustomToast.showCustomToast(mContext,errorMsg, Gravity.CENTER, 0, 0, 0);
                    }
                });

    }
}
