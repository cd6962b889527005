/*
 * Shows the video configuration screen: a titled header with a back button and two actions. The
 * first action opens the play configuration dialog only when the camera:config permission check
 * passes, and the second opens the scan configuration dialog with no check. Both dialogs receive
 * this activity as their context.
 */
package com.evvetix.activity.cameraConfig;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityConfigBinding;
import com.evvetix.widget.camera.PlayConfigDialog;
import com.evvetix.widget.camera.PlayScanConfigDialog;

public class ConfigActivity extends BaseNewActivity<ActivityConfigBinding> {

    /**
     * Holds the activity itself so the click lambdas can pass it to Utils and the dialogs.
     */
    private Context mContext = ConfigActivity.this;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityConfigBinding initBinding() {
        return ActivityConfigBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.config_video_config));
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.action1.setOnClickListener(v -> {
            // A false result stops here, and no dialog is shown.
            if(!Utils.checkPermission(mContext, "camera:config")){
                return;
            }
            PlayConfigDialog.showCameraPlayDialog(mContext);
        });
        binding.action2.setOnClickListener(v -> {
            PlayScanConfigDialog.showDialog(mContext);
        });
    }

}
