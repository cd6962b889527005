/*
 * Gives typed access to the views of the activity_cover_set layout: two RelativeLayout and one
 * LinearLayout action containers, a cover image, two selection icons and an included title.
 * inflate builds the layout and passes its root to bind, which finds each child by ID in
 * declaration order. bind constructs the binding only when every child was found; otherwise it
 * throws, naming the first missing ID.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityCoverSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout action1;

    @NonNull
    public final RelativeLayout action2;

    @NonNull
    public final LinearLayout action3;

    /**
     * Holds the binding built from the included title layout, not the include's root View itself.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final ImageView coverImg;

    @NonNull
    public final ImageView selectIcon1;

    @NonNull
    public final ImageView selectIcon2;

    /**
     * Only bind reaches this constructor, and only after all seven lookups have returned non-null
     * views.
     */
    private ActivityCoverSetBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout action1, @NonNull RelativeLayout action2,
            @NonNull LinearLayout action3, @NonNull CommonTitleBinding commonTitle,
            @NonNull ImageView coverImg, @NonNull ImageView selectIcon1,
            @NonNull ImageView selectIcon2) {
        this.rootView = rootView;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.commonTitle = commonTitle;
        this.coverImg = coverImg;
        this.selectIcon1 = selectIcon1;
        this.selectIcon2 = selectIcon2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoverSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoverSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the returned view instead of the parent; the
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_cover_set, parent, false);
        // A true flag with a null parent fails at addView, so a caller that asks to attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoverSetBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Breaking out of this block jumps straight to the throw below, skipping the return.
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
            LinearLayout action3 = ViewBindings.findChildViewById(rootView, id);
            if (action3 == null) {
                break missingId;
            }

            // The included title is found by its include ID and then handed to
            // CommonTitleBinding.bind, so its inner views are left to that class rather than
            // resolved here.
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.cover_img;
            ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
            if (coverImg == null) {
                break missingId;
            }

            id = R.id.select_icon_1;
            ImageView selectIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon1 == null) {
                break missingId;
            }

            id = R.id.select_icon_2;
            ImageView selectIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon2 == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new ActivityCoverSetBinding((LinearLayout) rootView, action1, action2, action3,
                    binding_commonTitle, coverImg, selectIcon1, selectIcon2);
        }
        // Runs only after a break, when id names the first absent view; for example, select_icon_1
        // is reported when both icons are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
