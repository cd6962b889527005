/*
 * Shows the message receive settings index, with two entries that open MessageReceiveSetActivity
 * for the alarm (2) or IoT alarm (3) type. A label beside each entry tells how many of that type's
 * items are enabled. On every resume the screen requests both type lists, and each callback counts
 * items whose is_set is 1, then writes either the all string or a part count into the matching
 * label. Server error messages and request failures appear as centred toasts.
 */
package com.evvetix.activity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityMessageReceiveIndexBinding;
import com.evvetix.model.MsgTypeListModel;
import com.evvetix.service.MessageService;
import com.evvetix.widget.CustomToast;

import java.util.List;

/**
 * 消息接收设置
 */
public class MessageReceiveIndexActivity extends BaseNewActivity<ActivityMessageReceiveIndexBinding> {

    /**
     * Set to the activity itself so the anonymous callbacks can pass it to CustomToast.
     */
    private Context mContext;

    public MessageReceiveIndexActivity() {
        this.mContext = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化 ViewBinding
     *
     * @return ViewBinding 实例
     */
    @Override
    protected ActivityMessageReceiveIndexBinding initBinding() {
        return ActivityMessageReceiveIndexBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化UI Views
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        //状态栏字体设置为深色
        Utils.setAndroidNativeLightStatusBar(this, true);

        // 设置标题
        binding.commonTitle.centerText.setText(getString(R.string.message_receive_device_type_setting));

        initClickListeners();// 设置点击事件

        super.initViews();
    }

    /**
     * 设置点击监听器
     */
    private void initClickListeners() {
        // 返回
        binding.commonTitle.leftBotton.setOnClickListener(v -> this.finish());

        // The extra carries the same type codes that fetchMsgTypeList uses, so the setting screen
        // opens for the matching list.
        binding.type2.setOnClickListener(v -> {
            Intent intent = new Intent(this, MessageReceiveSetActivity.class);
            intent.putExtra("MESSAGE_TYPE", 2);
            startActivity(intent);
        });

        binding.type3.setOnClickListener(v -> {
            Intent intent = new Intent(this, MessageReceiveSetActivity.class);
            intent.putExtra("MESSAGE_TYPE", 3);
            startActivity(intent);
        });
    }

    /**
     * 接口请求
     */
    private void initApi() {
        // 告警
        fetchMsgTypeList(2);

        // 物联网告警
        fetchMsgTypeList(3);
    }

    /**
     * Requests run on every resume, not only on create, so the counts refresh after returning from
     * the setting screen.
     */
    @Override
    protected void onResume() {
        super.onResume();

        initApi();
    }

    /**
     * 获取消息类型列表
     *
     * @param messageType 消息类型
     */
    private void fetchMsgTypeList(int messageType) {
        // A new callback is built per call and captures messageType, so each response writes only
        // its own label, whichever order the two responses arrive in.
        MessageService.MsgTypeListCallback callback = new MessageService.MsgTypeListCallback() {
            @Override
            public void onSuccess(MsgTypeListModel msgTypeListModel) {
                if (msgTypeListModel != null && msgTypeListModel.getData() != null) {
                    // The code is compared as a string with the literal first; a null model or
                    // null data block returns silently with no toast.
                    if ("200".equals(msgTypeListModel.getCode())) {
                        List<MsgTypeListModel.DataDTO.ListDTO> typeList = msgTypeListModel.getData().getList();
                        int count = 0;
                        for (MsgTypeListModel.DataDTO.ListDTO item : typeList) {
                            if (item.getIs_set() == 1) count++;
                        }

                        switch (messageType) {
                            case 2:
                                // All items set gives the all string; otherwise the count is
                                // shown, so 3 of 5 set shows a part count of 3. An empty list
                                // gives 0 == 0 and shows all.
                                if (count == typeList.size()) {
                                    binding.type2Num.setText(getString(R.string.common_all));
                                } else {
                                    binding.type2Num.setText(getString(R.string.message_part_count, count));
                                }
                                break;

                            case 3:
                                if (count == typeList.size()) {
                                    binding.type3Num.setText(getString(R.string.common_all));
                                } else {
                                    binding.type3Num.setText(getString(R.string.message_part_count, count));
                                }
                                break;
                        }
                    } else {
                        // 提示
                        CustomToast.showCustomToast(mContext, msgTypeListModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // 提示
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        };

        // Any type other than 2 or 3 sends no request.
        switch (messageType) {
            // 告警
            case 2:
                MessageService.alarmMsgTypeList(callback);
                break;

            // 物联网告警
            case 3:
                MessageService.iotAlarmMsgTypeList(callback);
                break;
        }
    }

}
