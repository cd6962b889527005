/*
 * Binds the activity_change_pwd layout: accountTv, a title include held as CommonTTitleBinding,
 * getVcodeBtn, three EditTexts and a submitBtn TextView. bind looks up each child by ID and throws
 * an error naming the first one missing; inflate builds the tree first. Unlike the other children,
 * mainView is not looked up, because it is the root LinearLayout itself.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Fields are public and final and are assigned only through the private constructor that bind
 * calls.
 */
public final class ActivityChangePwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountTv;

    /**
     * Named commonTitle but typed CommonTTitleBinding, built from the view under
     * R.id.common_title.
     */
    @NonNull
    public final CommonTTitleBinding commonTitle;

    @NonNull
    public final TextView getVcodeBtn;

    /**
     * Same object as rootView and getRoot(); it is set by a cast of the root, with no ID lookup or
     * null check.
     */
    @NonNull
    public final LinearLayout mainView;

    @NonNull
    public final EditText pwdEt;

    @NonNull
    public final EditText rePwdEt;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final EditText vcode;

    /**
     * rootView and mainView both receive the same LinearLayout from bind.
     */
    private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTv,
            @NonNull CommonTTitleBinding commonTitle, @NonNull TextView getVcodeBtn,
            @NonNull LinearLayout mainView, @NonNull EditText pwdEt, @NonNull EditText rePwdEt,
            @NonNull TextView submitBtn, @NonNull EditText vcode) {
        this.rootView = rootView;
        this.accountTv = accountTv;
        this.commonTitle = commonTitle;
        this.getVcodeBtn = getVcodeBtn;
        this.mainView = mainView;
        this.pwdEt = pwdEt;
        this.rePwdEt = rePwdEt;
        this.submitBtn = submitBtn;
        this.vcode = vcode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives layout params; the root is added to it only when attachToParent is true, which
     * also requires parent to be non-null.
     */
    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks seven IDs. mainView needs none, so a reported missing view is always one of those
     * seven.
     */
    @NonNull
    public static ActivityChangePwdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.account_tv;
            TextView accountTv = ViewBindings.findChildViewById(rootView, id);
            if (accountTv == null) {
                break missingId;
            }
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);
            id = R.id.get_vcode_btn;
            TextView getVcodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (getVcodeBtn == null) {
                break missingId;
            }
            // This cast sits between lookups: a root that is not a LinearLayout throws
            // ClassCastException here, after get_vcode_btn is checked and before pwd_et is.
            LinearLayout mainView = (LinearLayout) rootView;
            id = R.id.pwd_et;
            EditText pwdEt = ViewBindings.findChildViewById(rootView, id);
            if (pwdEt == null) {
                break missingId;
            }
            id = R.id.re_pwd_et;
            EditText rePwdEt = ViewBindings.findChildViewById(rootView, id);
            if (rePwdEt == null) {
                break missingId;
            }
            id = R.id.submit_btn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }
            id = R.id.vcode;
            EditText vcode = ViewBindings.findChildViewById(rootView, id);
            if (vcode == null) {
                break missingId;
            }
            // rootView is cast again for the root field, and both casts yield the same object.
            return new ActivityChangePwdBinding((LinearLayout) rootView, accountTv,
                    binding_commonTitle, getVcodeBtn, mainView, pwdEt, rePwdEt, submitBtn, vcode);
        }
        // Builds the error message from the resource name of the last ID assigned, which is the
        // one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
