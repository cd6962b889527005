/*
 * Lets the user tick or untick eight camera status options and saves them only when submitted.
 * initData loads the eight 0/1 values from shared preferences into fields. initViews draws the
 * checkmarks with updateView and then wires the clicks. Each row click flips one field and redraws
 * all eight icons. Submit writes all eight fields back and returns the result code
 * backToCameraList to the caller, while back and cancel close without writing, so unsaved toggles
 * are lost.
 */
package com.evvetix.activity.camera;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityCameraStatusManageBinding;

public class CameraStatusManageActivity extends BaseNewActivity<ActivityCameraStatusManageBinding> {

    /**
     * These eight fields are a working copy of the preference keys with the same names. They are
     * written back only by the submit button, and the 0 here is replaced in initData.
     */
    private int cameraStatusCloud = 0; // 0 未选中  1选中
    private int cameraStatusDisk = 0;
    private int cameraStatusBattery = 0;
    private int cameraStatusSignal = 0;
    private int cameraStatusSync = 0;
    private int cameraStatusManaged = 0;
    private int cameraStatusEncrypted = 0;
    private int cameraService = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityCameraStatusManageBinding initBinding() {
        return ActivityCameraStatusManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Whatever int is stored is taken as it is. updateView treats only 0 as unselected, so a
        // stored 5 shows as selected, and one toggle turns it into 0.
        cameraStatusCloud = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusCloud);
        cameraStatusDisk = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusDisk);
        cameraStatusBattery = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusBattery);
        cameraStatusSignal = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusSignal);
        cameraStatusSync = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusSync);
        cameraStatusManaged = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusManaged);
        cameraStatusEncrypted = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusEncrypted);
        cameraService = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraService);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(CameraStatusManageActivity.this, true);

        // title
        binding.commonTitle.centerText.setText(getString(R.string.camera_video_status_show));

        // 初始化UI
        updateView();

        // Listeners are attached after the first updateView, so the icons already match the loaded
        // values before any click can change them.
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        // 点击返回
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // 取消
        binding.cancelBtn.setOnClickListener(v -> finish());

        // Rows 1 to 8 map to the fields in declaration order: 1 cloud, 2 disk, 3 battery, 4
        // signal, 5 sync, 6 managed, 7 encrypted, 8 service. The switch in
        // toggleStatusAndUpdateView and the icon order in updateView follow the same mapping.
        binding.statusLv1.setOnClickListener(v -> toggleStatusAndUpdateView(1));
        binding.statusLv2.setOnClickListener(v -> toggleStatusAndUpdateView(2));
        binding.statusLv3.setOnClickListener(v -> toggleStatusAndUpdateView(3));
        binding.statusLv4.setOnClickListener(v -> toggleStatusAndUpdateView(4));
        binding.statusLv5.setOnClickListener(v -> toggleStatusAndUpdateView(5));
        binding.statusLv6.setOnClickListener(v -> toggleStatusAndUpdateView(6));
        binding.statusLv7.setOnClickListener(v -> toggleStatusAndUpdateView(7));
        binding.statusLv8.setOnClickListener(v -> toggleStatusAndUpdateView(8));

        // 提交
        binding.submitBtn.setOnClickListener(v -> {
            // 存入本地
            SharedPreferencesUtils.setIntValue(StaticDataUtils.cameraStatusCloud, cameraStatusCloud);
            SharedPreferencesUtils.setIntValue(StaticDataUtils.cameraStatusDisk, cameraStatusDisk);
            SharedPreferencesUtils.setIntValue(StaticDataUtils.cameraStatusBattery, cameraStatusBattery);
            SharedPreferencesUtils.setIntValue(StaticDataUtils.cameraStatusSignal, cameraStatusSignal);
            SharedPreferencesUtils.setIntValue(StaticDataUtils.cameraStatusSync, cameraStatusSync);
            SharedPreferencesUtils.setIntValue(StaticDataUtils.cameraStatusManaged, cameraStatusManaged);
            SharedPreferencesUtils.setIntValue(StaticDataUtils.cameraStatusEncrypted, cameraStatusEncrypted);
            SharedPreferencesUtils.setIntValue(StaticDataUtils.cameraService, cameraService);

            // 刷新列表视图
            Intent intent = new Intent();
            // The caller reads the result code StaticDataUtils.backToCameraList to know the
            // settings changed, and the intent carries no extras. Back and cancel call finish
            // without setResult, so the caller gets the default result instead.
            setResult(StaticDataUtils.backToCameraList, intent);
            finish();
        });
    }

    // 切换状态变量值，并刷新UI视图
    private void toggleStatusAndUpdateView(int statusIndex) {
        // Each case flips one field with "== 0 ? 1 : 0": 0 becomes 1, and any non-zero value
        // becomes 0. An index outside 1 to 8 changes nothing, but the view is still redrawn.
        switch (statusIndex) {
            case 1:
                cameraStatusCloud = cameraStatusCloud == 0 ? 1 : 0;
                break;
            case 2:
                cameraStatusDisk = cameraStatusDisk == 0 ? 1 : 0;
                break;
            case 3:
                cameraStatusBattery = cameraStatusBattery == 0 ? 1 : 0;
                break;
            case 4:
                cameraStatusSignal = cameraStatusSignal == 0 ? 1 : 0;
                break;
            case 5:
                cameraStatusSync = cameraStatusSync == 0 ? 1 : 0;
                break;
            case 6:
                cameraStatusManaged = cameraStatusManaged == 0 ? 1 : 0;
                break;
            case 7:
                cameraStatusEncrypted = cameraStatusEncrypted == 0 ? 1 : 0;
                break;
            case 8:
                cameraService = cameraService == 0 ? 1 : 0;
                break;
        }
        updateView();
    }

    // 更新图标视图
    private void updateView() {
        // For each of the eight icons, 0 shows the grey border drawable and any other value shows
        // the selected mipmap. Icons 1 to 8 follow the same field order as the statusLv rows.
        binding.selectIcon1.setBackgroundResource(cameraStatusCloud == 0 ? R.drawable.border_999999 : R.mipmap.common_select_icon);
        binding.selectIcon2.setBackgroundResource(cameraStatusDisk == 0 ? R.drawable.border_999999 : R.mipmap.common_select_icon);
        binding.selectIcon3.setBackgroundResource(cameraStatusBattery == 0 ? R.drawable.border_999999 : R.mipmap.common_select_icon);
        binding.selectIcon4.setBackgroundResource(cameraStatusSignal == 0 ? R.drawable.border_999999 : R.mipmap.common_select_icon);
        binding.selectIcon5.setBackgroundResource(cameraStatusSync == 0 ? R.drawable.border_999999 : R.mipmap.common_select_icon);
        binding.selectIcon6.setBackgroundResource(cameraStatusManaged == 0 ? R.drawable.border_999999 : R.mipmap.common_select_icon);
        binding.selectIcon7.setBackgroundResource(cameraStatusEncrypted == 0 ? R.drawable.border_999999 : R.mipmap.common_select_icon);
        binding.selectIcon8.setBackgroundResource(cameraService == 0 ? R.drawable.border_999999 : R.mipmap.common_select_icon);
    }
}
