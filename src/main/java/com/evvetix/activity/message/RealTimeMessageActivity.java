package com.evvetix.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.databinding.ActivityRealTimeMessageBinding;
import com.evvetix.model.SysNoticeModel;
import com.evvetix.service.MessageService;
import com.evvetix.sql.database.AiAnalysisMsg;
import com.evvetix.sql.database.DeviceMsg;
import com.evvetix.sql.database.ToDoMsg;

/**
 * 消息中心：六类消息的入口，各显示未读数和最新一条的时间。
 * 1 设备上下线，2 报警，3 物联网报警（RealTimeMessageListActivity 的 MESSAGE_TYPE 1、2、3），
 * 4 待办，5 AI 分析，6 系统公告。
 */
public class RealTimeMessageActivity extends BaseNewActivity<ActivityRealTimeMessageBinding> {
    private Context mContext = this;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityRealTimeMessageBinding initBinding() {
        return ActivityRealTimeMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        binding.commonTitle.centerText.setText(getString(R.string.home_mine_message));

        initClickListeners();
        super.initViews();
    }

    /**
     * Counts and times are read again each time the screen shows, so a list screen that marks
     * messages read is reflected on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The notice bar shows only while the app's notifications are switched off.
        binding.openNotice.setVisibility(NotificationManagerCompat.from(mContext).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        getDeviceMsgInfo("ys.onoffline", binding.type1Icon, binding.type1Num, binding.type1Time);
        getDeviceMsgInfo("ys.alarm", binding.type2Icon, binding.type2Num, binding.type2Time);
        getDeviceMsgInfo("ys.iot", binding.type3Icon, binding.type3Num, binding.type3Time);
        getToDoMsgInfo();
        getAiAnalysisMsgInfo();
        getSysNotice();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.openNotice.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        });
        binding.type1.setOnClickListener(v -> toRealTimeList(1));
        binding.type2.setOnClickListener(v -> toRealTimeList(2));
        binding.type3.setOnClickListener(v -> toRealTimeList(3));
        binding.type4.setOnClickListener(v -> startActivity(new Intent(mContext, ToDoMsgListActivity.class)));
        binding.type5.setOnClickListener(v -> startActivity(new Intent(mContext, AiAnalysisMsgActivity.class)));
        binding.type6.setOnClickListener(v -> startActivity(new Intent(mContext, SystemMessageActivity.class)));
    }

    /**
     * The same "MESSAGE_TYPE" key and values 1, 2 and 3 that the push service sends.
     */
    private void toRealTimeList(int type) {
        Intent intent = new Intent(mContext, RealTimeMessageListActivity.class);
        intent.putExtra("MESSAGE_TYPE", type);
        startActivity(intent);
    }

    // 设备消息：未读数和最新一条的时间
    private void getDeviceMsgInfo(String msgType, View icon, TextView num, TextView time) {
        DeviceMsg.getCount(mContext, "false", msgType, count -> showUnread(count, icon, num));
        DeviceMsg.getList(mContext, "", msgType, 1, 1, list ->
                time.setText(list == null || list.isEmpty() ? "" : list.get(0).dateTime));
    }

    // 待办消息
    private void getToDoMsgInfo() {
        ToDoMsg.getCount(mContext, "false", count -> showUnread(count, binding.type4Icon, binding.type4Num));
        ToDoMsg.getList(mContext, "", "", 0, "", "", "", 1, 1, list ->
                binding.type4Time.setText(list == null || list.isEmpty() ? "" : list.get(0).gmtCreate));
    }

    // AI 分析消息
    private void getAiAnalysisMsgInfo() {
        AiAnalysisMsg.getCount(mContext, "false", count -> showUnread(count, binding.type5Icon, binding.type5Num));
        AiAnalysisMsg.getList(mContext, "", 0, "", "", "", 1, 1, list ->
                binding.type5Time.setText(list == null || list.isEmpty() ? "" : list.get(0).gmtCreate));
    }

    // 系统公告：只取最新一条的发布时间，公告没有未读状态
    private void getSysNotice() {
        binding.type6Icon.setVisibility(View.GONE);
        binding.type6Num.setVisibility(View.GONE);
        MessageService.sysNoticeList(1, 1, "", new MessageService.sysNoticeListCallback() {
            @Override
            public void onSuccess(SysNoticeModel model) {
                if (model != null && "200".equals(model.getCode()) && model.getData() != null
                        && model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                    binding.type6Time.setText(model.getData().getList().get(0).getGmt_release());
                } else {
                    binding.type6Time.setText("");
                }
            }

            @Override
            public void onFailure(String err) {
                binding.type6Time.setText("");
            }
        });
    }

    /**
     * The dot and the number show only when something is unread; more than 99 shows as "99+".
     */
    private void showUnread(Integer count, View icon, TextView num) {
        int n = count == null ? 0 : count;
        icon.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
        num.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
        num.setText(n > 99 ? "99+" : String.valueOf(n));
    }
}
