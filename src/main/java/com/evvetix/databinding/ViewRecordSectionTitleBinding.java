/*
 * Wraps the root LinearLayout of the view_record_section_title layout; no child views are looked
 * up by ID, so binding is only a cast of the given root view.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvetix.R;

public final class ViewRecordSectionTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewRecordSectionTitleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRecordSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRecordSectionTitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards, so the returned
        // root is the inflated view rather than the parent; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_record_section_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRecordSectionTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException for any root that is not a LinearLayout, so bind only
        // fits views from this layout.
        return new ViewRecordSectionTitleBinding((LinearLayout) rootView);
    }
}
