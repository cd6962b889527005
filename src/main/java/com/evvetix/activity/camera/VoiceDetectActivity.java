/*
 * Inflates ActivityVoiceDetectBinding for BaseNewActivity; it adds no data loading, listeners or
 * requests of its own.
 */
package com.evvetix.activity.camera;

import android.os.Bundle;

import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.databinding.ActivityVoiceDetectBinding;

/*
 * 声音检测
 */
public class VoiceDetectActivity extends BaseNewActivity<ActivityVoiceDetectBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityVoiceDetectBinding initBinding() {
        return ActivityVoiceDetectBinding.inflate(getLayoutInflater());
    }
}
