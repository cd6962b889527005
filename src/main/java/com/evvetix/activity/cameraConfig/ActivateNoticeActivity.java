/*
 * Shows a static activation notice screen with a white status bar, dark status-bar icons and a
 * titled header whose back button closes the screen.
 */
package com.evvetix.activity.cameraConfig;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityActivateNoticeBinding;

public class ActivateNoticeActivity extends BaseNewActivity<ActivityActivateNoticeBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityActivateNoticeBinding initBinding() {
        return ActivityActivateNoticeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        // This runs before super.initViews(), so the base class's translucent and light-mode
        // status-bar calls are applied after this white color.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.config_device_activate));
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        // The header's left button only finishes the activity and sets no result.
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
    }

}
