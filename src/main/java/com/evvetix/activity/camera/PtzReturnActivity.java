/*
 * Hosts a screen that only supplies its inflated view binding to the base activity and adds no
 * behaviour of its own.
 */
package com.evvetix.activity.camera;

import android.os.Bundle;

import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.databinding.ActivityPtzReturnBinding;

public class PtzReturnActivity extends BaseNewActivity<ActivityPtzReturnBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityPtzReturnBinding initBinding() {
        return ActivityPtzReturnBinding.inflate(getLayoutInflater());
    }
}
