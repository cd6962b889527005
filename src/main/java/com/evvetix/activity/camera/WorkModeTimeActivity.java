/*
 * Supplies the ActivityWorkModeTimeBinding layout to the base activity and adds no data loading,
 * click handling or other behavior of its own.
 */
package com.evvetix.activity.camera;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.databinding.ActivityWorkModeTimeBinding;

public class WorkModeTimeActivity extends BaseNewActivity<ActivityWorkModeTimeBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityWorkModeTimeBinding initBinding() {
        return ActivityWorkModeTimeBinding.inflate(getLayoutInflater());
    }


}
