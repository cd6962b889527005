/*
 * Binds the activity_user_info layout, a user profile screen with seven action rows, profile text
 * fields, an avatar image and the common title include. inflate hands the inflated root to bind,
 * which finds each view by id in alphabetical order of the id names. bind wraps common_title in
 * its binding, casts the root to LinearLayout, and returns the binding only after all views are
 * found. The first missing id becomes a NullPointerException carrying that id's resource name.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityUserInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * action1 to action7 come from ids action_1 to action_7, in the same order; each must exist.
     */
    @NonNull
    public final LinearLayout action1;

    @NonNull
    public final LinearLayout action2;

    @NonNull
    public final LinearLayout action3;

    @NonNull
    public final LinearLayout action4;

    @NonNull
    public final LinearLayout action5;

    @NonNull
    public final LinearLayout action6;

    @NonNull
    public final LinearLayout action7;

    /**
     * Binding wrapped around the common_title include, not the bare View.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final TextView corpName;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView mobile;

    /**
     * name and userName come from separate ids, name and user_name, and both are required.
     */
    @NonNull
    public final TextView name;

    @NonNull
    public final TextView sex;

    @NonNull
    public final ImageView userImg;

    @NonNull
    public final TextView userName;

    /**
     * Private, so only bind creates instances, and it passes only views it has found, leaving no
     * field null.
     */
    private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action1,
            @NonNull LinearLayout action2, @NonNull LinearLayout action3, @NonNull LinearLayout action4,
            @NonNull LinearLayout action5, @NonNull LinearLayout action6, @NonNull LinearLayout action7,
            @NonNull CommonTitleBinding commonTitle, @NonNull TextView corpName, @NonNull TextView email,
            @NonNull TextView mobile, @NonNull TextView name, @NonNull TextView sex, @NonNull ImageView userImg,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.commonTitle = commonTitle;
        this.corpName = corpName;
        this.email = email;
        this.mobile = mobile;
        this.name = name;
        this.sex = sex;
        this.userImg = userImg;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; attaching, when asked for, is done by addView below.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        // attachToParent true needs a non-null parent, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind follows the attach, so a missing view throws after the root is already in parent.
        return bind(root);
    }

    /**
     * Can bind a root inflated elsewhere, if it is a LinearLayout containing every required id.
     */
    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error below can name it.
        int id;
        // On a null lookup, break leaves this labelled block with id set to the missing view's id.
        // Example: if action_3 and email are both absent, the lookups stop at action_3 and only it
        // is reported.
        missingId: {
            id = R.id.action_1;
            LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
            if (action1 == null) {
                break missingId;
            }

            id = R.id.action_2;
            LinearLayout action2 = ViewBindings.findChildViewById(rootView, id);
            if (action2 == null) {
                break missingId;
            }

            id = R.id.action_3;
            LinearLayout action3 = ViewBindings.findChildViewById(rootView, id);
            if (action3 == null) {
                break missingId;
            }

            id = R.id.action_4;
            LinearLayout action4 = ViewBindings.findChildViewById(rootView, id);
            if (action4 == null) {
                break missingId;
            }

            id = R.id.action_5;
            LinearLayout action5 = ViewBindings.findChildViewById(rootView, id);
            if (action5 == null) {
                break missingId;
            }

            id = R.id.action_6;
            LinearLayout action6 = ViewBindings.findChildViewById(rootView, id);
            if (action6 == null) {
                break missingId;
            }

            id = R.id.action_7;
            LinearLayout action7 = ViewBindings.findChildViewById(rootView, id);
            if (action7 == null) {
                break missingId;
            }

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // The title include becomes its own binding before the profile text lookups start.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.corp_name;
            TextView corpName = ViewBindings.findChildViewById(rootView, id);
            if (corpName == null) {
                break missingId;
            }

            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.mobile;
            TextView mobile = ViewBindings.findChildViewById(rootView, id);
            if (mobile == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.sex;
            TextView sex = ViewBindings.findChildViewById(rootView, id);
            if (sex == null) {
                break missingId;
            }

            id = R.id.user_img;
            ImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only after all lookups succeed; the LinearLayout cast is the last check.
            return new ActivityUserInfoBinding((LinearLayout) rootView, action1, action2, action3, action4, action5,
                    action6, action7, binding_commonTitle, corpName, email, mobile, name, sex, userImg, userName);
        }
        // For action_1 the message reads "Missing required view with ID:
        // com.evvetix:id/action_1".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
