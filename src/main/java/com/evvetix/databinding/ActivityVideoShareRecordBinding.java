/*
 * Binds the activity_video_share_record layout to typed fields: the shared title bar binding, a
 * TextView and a RecyclerView. Both inflate overloads end in bind, which finds common_title,
 * empty_view and recycler_view in that order and wraps the title view in its own binding. It
 * builds the object only when all three exist; otherwise it throws an exception naming the first
 * missing id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityVideoShareRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included title layout; its own bind is applied to the found view
     * before the remaining lookups run.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityVideoShareRecordBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBinding commonTitle, @NonNull TextView emptyView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoShareRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since the root is added with
        // addView after inflation rather than by the inflater.
        View root = inflater.inflate(R.layout.activity_video_share_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoShareRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // Wrapping happens as soon as the title view is found and before empty_view is
            // searched, so a failure inside CommonTitleBinding.bind surfaces before later ids are
            // checked.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityVideoShareRecordBinding((LinearLayout) rootView, binding_commonTitle,
                    emptyView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
