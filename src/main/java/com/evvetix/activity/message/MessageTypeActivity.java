/*
 * Shows a menu of three message categories; tapping one opens MessageListActivity with
 * MESSAGE_TYPE set to 1, 2 or 3 to match the entry tapped. It holds no state and makes no
 * requests.
 */
package com.evvetix.activity.message;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.databinding.ActivityMessageTypeBinding;

/**
 * 消息类型
 */
public class MessageTypeActivity extends BaseNewActivity<ActivityMessageTypeBinding> {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityMessageTypeBinding initBinding() {
        return ActivityMessageTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Makes the status bar translucent with no view offset, then switches to light mode for a
        // light background.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        binding.commonTitle.centerText.setText(getString(R.string.home_device_msg));

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        binding.type1.setOnClickListener(view -> toNext(1));
        binding.type2.setOnClickListener(view -> toNext(2));
        binding.type3.setOnClickListener(view -> toNext(3));
    }

    /**
     * The type goes out under the same MESSAGE_TYPE key that the receive-settings page reads.
     */
    private void toNext(int type) {
        Intent intent = new Intent(MessageTypeActivity.this, MessageListActivity.class);
        intent.putExtra("MESSAGE_TYPE", type);
        startActivity(intent);
    }
}
