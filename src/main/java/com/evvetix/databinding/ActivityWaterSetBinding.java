/*
 * Binds the activity_water_set layout to fourteen public final fields plus the root: TextViews,
 * EditTexts, LinearLayout rows, two RecyclerViews and the shared title bar binding. Both inflate
 * overloads funnel into bind, which resolves fourteen ids in alphabetical order of their names. It
 * turns common_title into a CommonTitleBinding as soon as that view is found. Only when every id
 * resolves is the private constructor called; otherwise bind throws an exception naming the first
 * id, in that order, that was missing. The fields never change after construction, so a binding
 * always describes the one tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityWaterSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    /**
     * Nested binding of the included title layout, built from the view found under common_title.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final LinearLayout deleteBtn;

    @NonNull
    public final LinearLayout fontColorLv;

    @NonNull
    public final TextView fontColorTv;

    @NonNull
    public final LinearLayout fontSizeLv;

    @NonNull
    public final TextView fontSizeTv;

    @NonNull
    public final EditText linkEt;

    /**
     * Two RecyclerViews are bound: this one from recycler_view and waterShowRecyclerView from
     * water_show_recycler_view, as distinct fields for distinct ids.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final LinearLayout translateLv;

    @NonNull
    public final TextView translateTv;

    @NonNull
    public final EditText waterContentEt;

    @NonNull
    public final RecyclerView waterShowRecyclerView;

    private ActivityWaterSetBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
            @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout deleteBtn,
            @NonNull LinearLayout fontColorLv, @NonNull TextView fontColorTv,
            @NonNull LinearLayout fontSizeLv, @NonNull TextView fontSizeTv,
            @NonNull EditText linkEt, @NonNull RecyclerView recyclerView,
            @NonNull TextView submitBtn, @NonNull LinearLayout translateLv,
            @NonNull TextView translateTv, @NonNull EditText waterContentEt,
            @NonNull RecyclerView waterShowRecyclerView) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.commonTitle = commonTitle;
        this.deleteBtn = deleteBtn;
        this.fontColorLv = fontColorLv;
        this.fontColorTv = fontColorTv;
        this.fontSizeLv = fontSizeLv;
        this.fontSizeTv = fontSizeTv;
        this.linkEt = linkEt;
        this.recyclerView = recyclerView;
        this.submitBtn = submitBtn;
        this.translateLv = translateLv;
        this.translateTv = translateTv;
        this.waterContentEt = waterContentEt;
        this.waterShowRecyclerView = waterShowRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWaterSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is unattached and has no layout params
        // derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaterSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation takes parent only for layout params; when attachToParent is true, the root is
        // added by addView, so parent must not be null then.
        View root = inflater.inflate(R.layout.activity_water_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWaterSetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // Wrapped immediately, before delete_btn is searched, so CommonTitleBinding.bind runs
            // even when a later id is missing.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.delete_btn;
            // findChildViewById is generic, so the type check happens on this assignment: if the
            // layout gave delete_btn another widget type, this line throws ClassCastException
            // rather than breaking to the error path.
            LinearLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.font_color_lv;
            LinearLayout fontColorLv = ViewBindings.findChildViewById(rootView, id);
            if (fontColorLv == null) {
                break missingId;
            }

            id = R.id.font_color_tv;
            TextView fontColorTv = ViewBindings.findChildViewById(rootView, id);
            if (fontColorTv == null) {
                break missingId;
            }

            id = R.id.font_size_lv;
            LinearLayout fontSizeLv = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeLv == null) {
                break missingId;
            }

            id = R.id.font_size_tv;
            TextView fontSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeTv == null) {
                break missingId;
            }

            id = R.id.link_et;
            EditText linkEt = ViewBindings.findChildViewById(rootView, id);
            if (linkEt == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.translate_lv;
            LinearLayout translateLv = ViewBindings.findChildViewById(rootView, id);
            if (translateLv == null) {
                break missingId;
            }

            id = R.id.translate_tv;
            TextView translateTv = ViewBindings.findChildViewById(rootView, id);
            if (translateTv == null) {
                break missingId;
            }

            id = R.id.water_content_et;
            EditText waterContentEt = ViewBindings.findChildViewById(rootView, id);
            if (waterContentEt == null) {
                break missingId;
            }

            id = R.id.water_show_recycler_view;
            // Last of the fourteen lookups; getting past this check means every field argument is
            // non-null.
            RecyclerView waterShowRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (waterShowRecyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to pass.
            return new ActivityWaterSetBinding((LinearLayout) rootView, cancelBtn, binding_commonTitle,
                    deleteBtn, fontColorLv, fontColorTv, fontSizeLv, fontSizeTv, linkEt, recyclerView,
                    submitBtn, translateLv, translateTv, waterContentEt, waterShowRecyclerView);
        }
        // Example: if both link_et and translate_tv are absent, the walk stops at link_et, so the
        // message names link_et and the lookups from recycler_view onward never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
