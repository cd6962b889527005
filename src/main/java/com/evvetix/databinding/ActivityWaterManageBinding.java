/*
 * Binds the activity_water_manage layout: five RelativeLayout rows, the shared title bar binding
 * and three Switches, all set once in the private constructor. Both inflate overloads end in bind,
 * which checks nine ids in a fixed order and wraps common_title in CommonTitleBinding as soon as
 * it is found. The object is built only when every id resolves. Later ids are not searched, so the
 * first id that fails to resolve is the one named in the thrown exception.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityWaterManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout action1;

    @NonNull
    public final RelativeLayout action2;

    @NonNull
    public final RelativeLayout action3;

    @NonNull
    public final RelativeLayout action4;

    @NonNull
    public final RelativeLayout action5;

    /**
     * Holds the binding of the included title layout rather than the raw view, so callers reach
     * its children through it.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    /**
     * The three Switch fields map to the ids value_2, value_4 and value_5, looked up in that
     * order.
     */
    @NonNull
    public final Switch value2;

    @NonNull
    public final Switch value4;

    @NonNull
    public final Switch value5;

    private ActivityWaterManageBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout action1, @NonNull RelativeLayout action2,
            @NonNull RelativeLayout action3, @NonNull RelativeLayout action4,
            @NonNull RelativeLayout action5, @NonNull CommonTitleBinding commonTitle,
            @NonNull Switch value2, @NonNull Switch value4, @NonNull Switch value5) {
        this.rootView = rootView;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.commonTitle = commonTitle;
        this.value2 = value2;
        this.value4 = value4;
        this.value5 = value5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWaterManageBinding inflate(@NonNull LayoutInflater inflater) {
        // A binding made this way has a root with no parent container and no layout params taken
        // from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaterManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed with attach set to false so inflation can use it for layout params;
        // attaching is done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_water_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWaterManageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.action_1;
            RelativeLayout action1 = ViewBindings.findChildViewById(rootView, id);
            if (action1 == null) {
                break missingId;
            }

            id = R.id.action_2;
            RelativeLayout action2 = ViewBindings.findChildViewById(rootView, id);
            if (action2 == null) {
                break missingId;
            }

            id = R.id.action_3;
            RelativeLayout action3 = ViewBindings.findChildViewById(rootView, id);
            if (action3 == null) {
                break missingId;
            }

            id = R.id.action_4;
            RelativeLayout action4 = ViewBindings.findChildViewById(rootView, id);
            if (action4 == null) {
                break missingId;
            }

            id = R.id.action_5;
            RelativeLayout action5 = ViewBindings.findChildViewById(rootView, id);
            if (action5 == null) {
                break missingId;
            }

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // The title binding is built before value_2 is searched, so its own bind runs even if
            // a later switch turns out to be missing.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.value_2;
            Switch value2 = ViewBindings.findChildViewById(rootView, id);
            if (value2 == null) {
                break missingId;
            }

            id = R.id.value_4;
            Switch value4 = ViewBindings.findChildViewById(rootView, id);
            if (value4 == null) {
                break missingId;
            }

            id = R.id.value_5;
            Switch value5 = ViewBindings.findChildViewById(rootView, id);
            if (value5 == null) {
                break missingId;
            }

            // All nine lookups have succeeded here, but the root must still be a LinearLayout for
            // the cast to pass.
            return new ActivityWaterManageBinding((LinearLayout) rootView, action1, action2, action3,
                    action4, action5, binding_commonTitle, value2, value4, value5);
        }
        // Example: with action_3 absent, id is R.id.action_3 when the block is left, so the
        // message names action_3 and the six later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
