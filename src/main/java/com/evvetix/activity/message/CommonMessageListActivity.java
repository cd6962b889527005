/*
 * Message list screen that supplies its layout by inflating ActivityCommonMessageListBinding in
 * initBinding; onCreate adds nothing beyond calling the base activity.
 */
package com.evvetix.activity.message;

import android.os.Bundle;

import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.databinding.ActivityCommonMessageListBinding;

public class CommonMessageListActivity extends BaseNewActivity<ActivityCommonMessageListBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityCommonMessageListBinding initBinding() {
        return ActivityCommonMessageListBinding.inflate(getLayoutInflater());
    }
}
