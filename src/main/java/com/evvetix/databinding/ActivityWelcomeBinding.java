/*
 * Wraps the activity_welcome layout, whose root RelativeLayout is the only view this binding
 * exposes; inflate produces the tree, and bind just checks and casts the root.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvetix.R;

public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityWelcomeBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // With no child ids to look up, a null root is the only case checked, and it is reported
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        return new ActivityWelcomeBinding((RelativeLayout) rootView);
    }
}
