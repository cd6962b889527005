/*
 * Binds the views of the activity_corp_safe_watermark layout to typed fields so callers can reach
 * them without repeated findViewById calls. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up each required child by ID in a fixed order and wraps the
 * included title view in its own CommonTitleBinding. It calls the private constructor only once
 * every lookup has found a view; otherwise it stops and throws with the resource name of the first
 * missing ID. The resulting object holds nothing beyond these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Immutable holder: every field is final and set once by the constructor, and an instance can only
 * be obtained through inflate or bind.
 */
public final class ActivityCorpSafeWatermarkBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionView;

    /**
     * A nested binding rather than a raw View, built from the included title layout so its
     * children are reachable as fields of their own.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final EditText customEt;

    @NonNull
    public final LinearLayout openLv;

    /**
     * Only located here; this class attaches no adapter or layout manager, so filling the list is
     * left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout review;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final ImageView value1Iv1;

    @NonNull
    public final ImageView value1Iv2;

    @NonNull
    public final LinearLayout value1Lv1;

    @NonNull
    public final LinearLayout value1Lv2;

    @NonNull
    public final ImageView value2Iv1;

    @NonNull
    public final ImageView value2Iv2;

    @NonNull
    public final ImageView value2Iv3;

    @NonNull
    public final ImageView value2Iv4;

    @NonNull
    public final LinearLayout value2Lv1;

    @NonNull
    public final LinearLayout value2Lv2;

    @NonNull
    public final LinearLayout value2Lv3;

    @NonNull
    public final LinearLayout value2Lv4;

    private ActivityCorpSafeWatermarkBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionView, @NonNull CommonTitleBinding commonTitle,
            @NonNull EditText customEt, @NonNull LinearLayout openLv,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout review,
            @NonNull TextView submitBtn, @NonNull ImageView value1Iv1,
            @NonNull ImageView value1Iv2, @NonNull LinearLayout value1Lv1,
            @NonNull LinearLayout value1Lv2, @NonNull ImageView value2Iv1,
            @NonNull ImageView value2Iv2, @NonNull ImageView value2Iv3,
            @NonNull ImageView value2Iv4, @NonNull LinearLayout value2Lv1,
            @NonNull LinearLayout value2Lv2, @NonNull LinearLayout value2Lv3,
            @NonNull LinearLayout value2Lv4) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.commonTitle = commonTitle;
        this.customEt = customEt;
        this.openLv = openLv;
        this.recyclerView = recyclerView;
        this.review = review;
        this.submitBtn = submitBtn;
        this.value1Iv1 = value1Iv1;
        this.value1Iv2 = value1Iv2;
        this.value1Lv1 = value1Lv1;
        this.value1Lv2 = value1Lv2;
        this.value2Iv1 = value2Iv1;
        this.value2Iv2 = value2Iv2;
        this.value2Iv3 = value2Iv3;
        this.value2Iv4 = value2Iv4;
        this.value2Lv1 = value2Lv1;
        this.value2Lv2 = value2Lv2;
        this.value2Lv3 = value2Lv3;
        this.value2Lv4 = value2Lv4;
    }

    /**
     * Returns the top-level LinearLayout, the view an activity would pass to setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
     * this overload suits a root that becomes an activity's content view.
     */
    @NonNull
    public static ActivityCorpSafeWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCorpSafeWatermarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build matching LayoutParams for the
        // root. Attaching is left to the step below, so the layout root, not the parent, is what
        // gets returned and reaches bind.
        View root = inflater.inflate(R.layout.activity_corp_safe_watermark, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCorpSafeWatermarkBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // A break anywhere in this labelled block skips the return and falls through to the throw,
        // with id still holding the ID that failed.
        missingId: {
            id = R.id.action_view;
            LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            // The include tag's ID finds the included layout's root here; that root is then
            // wrapped by CommonTitleBinding.bind instead of being stored as a plain View.
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.custom_et;
            EditText customEt = ViewBindings.findChildViewById(rootView, id);
            if (customEt == null) {
                break missingId;
            }

            id = R.id.open_lv;
            LinearLayout openLv = ViewBindings.findChildViewById(rootView, id);
            if (openLv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.review;
            LinearLayout review = ViewBindings.findChildViewById(rootView, id);
            if (review == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            // Lookup order decides which ID gets reported: if both value_1_iv_1 and value_2_lv_4
            // are absent, the break happens here and the message names value_1_iv_1.
            id = R.id.value_1_iv_1;
            ImageView value1Iv1 = ViewBindings.findChildViewById(rootView, id);
            if (value1Iv1 == null) {
                break missingId;
            }

            id = R.id.value_1_iv_2;
            ImageView value1Iv2 = ViewBindings.findChildViewById(rootView, id);
            if (value1Iv2 == null) {
                break missingId;
            }

            id = R.id.value_1_lv_1;
            LinearLayout value1Lv1 = ViewBindings.findChildViewById(rootView, id);
            if (value1Lv1 == null) {
                break missingId;
            }

            id = R.id.value_1_lv_2;
            LinearLayout value1Lv2 = ViewBindings.findChildViewById(rootView, id);
            if (value1Lv2 == null) {
                break missingId;
            }

            id = R.id.value_2_iv_1;
            ImageView value2Iv1 = ViewBindings.findChildViewById(rootView, id);
            if (value2Iv1 == null) {
                break missingId;
            }

            id = R.id.value_2_iv_2;
            ImageView value2Iv2 = ViewBindings.findChildViewById(rootView, id);
            if (value2Iv2 == null) {
                break missingId;
            }

            id = R.id.value_2_iv_3;
            ImageView value2Iv3 = ViewBindings.findChildViewById(rootView, id);
            if (value2Iv3 == null) {
                break missingId;
            }

            id = R.id.value_2_iv_4;
            ImageView value2Iv4 = ViewBindings.findChildViewById(rootView, id);
            if (value2Iv4 == null) {
                break missingId;
            }

            id = R.id.value_2_lv_1;
            LinearLayout value2Lv1 = ViewBindings.findChildViewById(rootView, id);
            if (value2Lv1 == null) {
                break missingId;
            }

            id = R.id.value_2_lv_2;
            LinearLayout value2Lv2 = ViewBindings.findChildViewById(rootView, id);
            if (value2Lv2 == null) {
                break missingId;
            }

            id = R.id.value_2_lv_3;
            LinearLayout value2Lv3 = ViewBindings.findChildViewById(rootView, id);
            if (value2Lv3 == null) {
                break missingId;
            }

            id = R.id.value_2_lv_4;
            LinearLayout value2Lv4 = ViewBindings.findChildViewById(rootView, id);
            if (value2Lv4 == null) {
                break missingId;
            }

            // The cast requires the argument to be a LinearLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new ActivityCorpSafeWatermarkBinding((LinearLayout) rootView, actionView,
                    binding_commonTitle, customEt, openLv, recyclerView, review, submitBtn,
                    value1Iv1, value1Iv2, value1Lv1, value1Lv2, value2Iv1, value2Iv2, value2Iv3,
                    value2Iv4, value2Lv1, value2Lv2, value2Lv3, value2Lv4);
        }
        // getResourceName returns the full package:type/entry name, so the message shows the ID as
        // written in the layout rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
