/*
 * Binds the activity_verify_pwd layout to typed final fields: the shared title bar binding, an
 * EditText, an ImageView and a TextView. Both inflate overloads end in bind, which resolves each
 * required id in a fixed order. It then either builds the object through the private constructor
 * or throws an exception naming the first id it could not find.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityVerifyPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding for the included common_title layout, built by
     * CommonTitleBinding.bind from the found view, rather than the raw view itself.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final EditText pwdEt;

    @NonNull
    public final ImageView pwdOn;

    @NonNull
    public final TextView submitBtn;

    private ActivityVerifyPwdBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBinding commonTitle, @NonNull EditText pwdEt,
            @NonNull ImageView pwdOn, @NonNull TextView submitBtn) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.pwdEt = pwdEt;
        this.pwdOn = pwdOn;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root takes no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use parent for the root's
        // layout params while attaching is done below; when attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_verify_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyPwdBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.pwd_et;
            EditText pwdEt = ViewBindings.findChildViewById(rootView, id);
            if (pwdEt == null) {
                break missingId;
            }

            id = R.id.pwd_on;
            ImageView pwdOn = ViewBindings.findChildViewById(rootView, id);
            if (pwdOn == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityVerifyPwdBinding((LinearLayout) rootView, binding_commonTitle,
                    pwdEt, pwdOn, submitBtn);
        }
        // Lookups stop at the first null, so id still holds that first missing id: if pwd_et is
        // absent, the message names pwd_et, and pwd_on and submit_btn are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
