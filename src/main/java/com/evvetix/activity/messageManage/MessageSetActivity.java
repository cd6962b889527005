/*
 * Shows whether this app may post notifications and opens the system settings where the user can
 * change that. initPermission sets the status label: on Android 13 and above it depends on the
 * POST_NOTIFICATIONS grant, while below that the open label is shown without any check. It runs in
 * initViews and again in onResume, so the label is updated after the user returns from the
 * settings screen. Tapping action1 calls openNotificationSettings.
 */
package com.evvetix.activity.messageManage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityMessageSetBinding;
import com.evvetix.databinding.CommonTitleBinding;

//消息设置
public class MessageSetActivity extends BaseNewActivity<ActivityMessageSetBinding> {
    private CommonTitleBinding commonTitleBinding;
    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the grant on each resume, since the user can change it in system settings
        // while this screen is in the background.
        initPermission();
    }

    @Override
    protected ActivityMessageSetBinding initBinding() {
        return ActivityMessageSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // 设置状态栏颜色为白色
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);

        // 设置状态栏字体为深色
        Utils.setAndroidNativeLightStatusBar(this, true);

        commonTitleBinding = binding.commonTitle;

        commonTitleBinding.centerText.setText(getString(R.string.message_set));

        initPermission();
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners(){
        binding.action1.setOnClickListener(view -> {
            openNotificationSettings();
        });

        commonTitleBinding.leftBotton.setOnClickListener(view -> {
            finish();
        });
    }

    private void initPermission(){
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions show the
        // open label directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            //大于等于安卓13
            // 检查是否已经拥有POST_NOTIFICATIONS权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                binding.action1Value.setText(getString(R.string.message_text_9));
            } else {
                binding.action1Value.setText(getString(R.string.message_text_open));
            }
        }else {
            binding.action1Value.setText(getString(R.string.message_text_open));
        }
    }

    // 无论是否已拥有POST_NOTIFICATIONS权限，都跳转到通知设置页面
    public void openNotificationSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // Android 8.0及以上
        intent.putExtra("android.provider.extra.APP_PACKAGE", mContext.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If the notification settings action cannot be started, the catch opens this
            // package's app details page instead, addressed by a package URI.
            mContext.startActivity(intent);
        } catch (Exception e) {
            // 如果设备不支持上面的action，则跳转到应用设置页面
            intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }
}
