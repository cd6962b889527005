/*
 * Binds the activity_favorite_batch layout to typed fields: three nested bindings for included
 * roots, a TextView under submit_btn, and four groups, each made of a LinearLayout, an ImageView
 * and a TextView. Either inflate overload loads the layout and passes its LinearLayout root to
 * bind. bind finds the 16 required views by id in a fixed order and calls the private constructor
 * only when none is missing. A missing id instead ends in a NullPointerException naming it, so
 * callers never get an instance with a null field. All references are fixed at construction.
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

/**
 * Fields come from 16 lookups in bind. A view under one of these ids whose class differs from its
 * field's type fails with ClassCastException there.
 */
public final class ActivityFavoriteBatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Built by CommonSearchView3Binding.bind from the view found under common_search_view, so the
     * id and the binding class differ in name.
     */
    @NonNull
    public final CommonSearchView3Binding commonSearchView;

    @NonNull
    public final CommonSmartRefreshViewBinding commonSmartRefreshView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final TextView submitBtn;

    /**
     * type1 to type4 each come with an ImageView field and a TextView field, looked up in bind in
     * the order container, icon, text.
     */
    @NonNull
    public final LinearLayout type1;

    @NonNull
    public final ImageView type1Icon;

    @NonNull
    public final TextView type1Tv;

    @NonNull
    public final LinearLayout type2;

    @NonNull
    public final ImageView type2Icon;

    @NonNull
    public final TextView type2Tv;

    @NonNull
    public final LinearLayout type3;

    @NonNull
    public final ImageView type3Icon;

    @NonNull
    public final TextView type3Tv;

    @NonNull
    public final LinearLayout type4;

    @NonNull
    public final ImageView type4Icon;

    @NonNull
    public final TextView type4Tv;

    /**
     * Private, so an instance exists only after bind has found all 16 views.
     */
    private ActivityFavoriteBatchBinding(@NonNull LinearLayout rootView,
            @NonNull CommonSearchView3Binding commonSearchView,
            @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
            @NonNull CommonTitleBinding commonTitle, @NonNull TextView submitBtn,
            @NonNull LinearLayout type1, @NonNull ImageView type1Icon, @NonNull TextView type1Tv,
            @NonNull LinearLayout type2, @NonNull ImageView type2Icon, @NonNull TextView type2Tv,
            @NonNull LinearLayout type3, @NonNull ImageView type3Icon, @NonNull TextView type3Tv,
            @NonNull LinearLayout type4, @NonNull ImageView type4Icon, @NonNull TextView type4Tv) {
        this.rootView = rootView;
        this.commonSearchView = commonSearchView;
        this.commonSmartRefreshView = commonSmartRefreshView;
        this.commonTitle = commonTitle;
        this.submitBtn = submitBtn;
        this.type1 = type1;
        this.type1Icon = type1Icon;
        this.type1Tv = type1Tv;
        this.type2 = type2;
        this.type2Icon = type2Icon;
        this.type2Tv = type2Tv;
        this.type3 = type3;
        this.type3Icon = type3Icon;
        this.type3Tv = type3Tv;
        this.type4 = type4;
        this.type4Icon = type4Icon;
        this.type4Tv = type4Tv;
    }

    /**
     * Returns the view handed to bind, which bind cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so root layout parameters stay unresolved.
     */
    @NonNull
    public static ActivityFavoriteBatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent makes the addView call below throw
     * NullPointerException.
     */
    @NonNull
    public static ActivityFavoriteBatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater attaches nothing here, so the returned view is the layout's root, which
        // bind needs; with true, it would return parent.
        View root = inflater.inflate(R.layout.activity_favorite_batch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches in declaration order and exits at the first absent view, so only that one id
     * reaches the error message.
     */
    @NonNull
    public static ActivityFavoriteBatchBinding bind(@NonNull View rootView) {
        // Each lookup that finds no view breaks out with its id for the error below.
        int id;
        // For example, if every view up to type_1 is found but type_1_icon is absent, id equals
        // R.id.type_1_icon at the break, and type_1_tv through type_4_tv are never searched.
        missingId: {
            id = R.id.common_search_view;
            View commonSearchView = ViewBindings.findChildViewById(rootView, id);
            if (commonSearchView == null) {
                break missingId;
            }
            // The nested bind runs right after its own null check and before the later lookups, so
            // it still runs even if a later lookup then fails.
            CommonSearchView3Binding binding_commonSearchView = CommonSearchView3Binding.bind(commonSearchView);

            id = R.id.common_smart_refresh_view;
            View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (commonSmartRefreshView == null) {
                break missingId;
            }
            CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.submit_btn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.type_1;
            LinearLayout type1 = ViewBindings.findChildViewById(rootView, id);
            if (type1 == null) {
                break missingId;
            }

            id = R.id.type_1_icon;
            ImageView type1Icon = ViewBindings.findChildViewById(rootView, id);
            if (type1Icon == null) {
                break missingId;
            }

            id = R.id.type_1_tv;
            TextView type1Tv = ViewBindings.findChildViewById(rootView, id);
            if (type1Tv == null) {
                break missingId;
            }

            id = R.id.type_2;
            LinearLayout type2 = ViewBindings.findChildViewById(rootView, id);
            if (type2 == null) {
                break missingId;
            }

            id = R.id.type_2_icon;
            ImageView type2Icon = ViewBindings.findChildViewById(rootView, id);
            if (type2Icon == null) {
                break missingId;
            }

            id = R.id.type_2_tv;
            TextView type2Tv = ViewBindings.findChildViewById(rootView, id);
            if (type2Tv == null) {
                break missingId;
            }

            id = R.id.type_3;
            LinearLayout type3 = ViewBindings.findChildViewById(rootView, id);
            if (type3 == null) {
                break missingId;
            }

            id = R.id.type_3_icon;
            ImageView type3Icon = ViewBindings.findChildViewById(rootView, id);
            if (type3Icon == null) {
                break missingId;
            }

            id = R.id.type_3_tv;
            TextView type3Tv = ViewBindings.findChildViewById(rootView, id);
            if (type3Tv == null) {
                break missingId;
            }

            id = R.id.type_4;
            LinearLayout type4 = ViewBindings.findChildViewById(rootView, id);
            if (type4 == null) {
                break missingId;
            }

            id = R.id.type_4_icon;
            ImageView type4Icon = ViewBindings.findChildViewById(rootView, id);
            if (type4Icon == null) {
                break missingId;
            }

            id = R.id.type_4_tv;
            TextView type4Tv = ViewBindings.findChildViewById(rootView, id);
            if (type4Tv == null) {
                break missingId;
            }

            // Only reached when all 16 views were found; here rootView is cast to LinearLayout.
            return new ActivityFavoriteBatchBinding((LinearLayout) rootView, binding_commonSearchView,
                    binding_commonSmartRefreshView, binding_commonTitle, submitBtn, type1, type1Icon,
                    type1Tv, type2, type2Icon, type2Tv, type3, type3Icon, type3Tv, type4, type4Icon,
                    type4Tv);
        }
        // Runs only after a break. getResourceName gives the package:type/entry form of id, which
        // ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
