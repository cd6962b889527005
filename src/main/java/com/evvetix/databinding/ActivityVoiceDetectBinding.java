/*
 * Binds the activity_voice_detect layout to a TextView, a SeekBar and a Switch held in final
 * fields. Both inflate overloads end in bind, which looks up cur_level_tv, progress and value_1 in
 * that order under the root. It returns a binding only when all three are present; otherwise it
 * throws an exception naming the first missing id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityVoiceDetectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView curLevelTv;

    @NonNull
    public final SeekBar progress;

    /**
     * Bound from the id value_1; the field name drops the underscore.
     */
    @NonNull
    public final Switch value1;

    private ActivityVoiceDetectBinding(@NonNull LinearLayout rootView,
            @NonNull TextView curLevelTv, @NonNull SeekBar progress, @NonNull Switch value1) {
        this.rootView = rootView;
        this.curLevelTv = curLevelTv;
        this.progress = progress;
        this.value1 = value1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoiceDetectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoiceDetectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false; when attachToParent is true, the root is added to
        // parent by addView below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_voice_detect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoiceDetectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.cur_level_tv;
            TextView curLevelTv = ViewBindings.findChildViewById(rootView, id);
            if (curLevelTv == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.value_1;
            Switch value1 = ViewBindings.findChildViewById(rootView, id);
            if (value1 == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ActivityVoiceDetectBinding((LinearLayout) rootView, curLevelTv, progress,
                    value1);
        }
        // If progress and value_1 were both missing, the walk stops at progress, so only progress
        // is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
