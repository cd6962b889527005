/*
 * Binds the activity_channel_group_update layout. It gives typed access to an actionView
 * container, a title include, a noticeTv TextView, a RecyclerView and a submitBtn TextView. bind
 * finds each one by ID below the root in a fixed order and throws a NullPointerException naming
 * the first absent ID. inflate creates the tree, optionally adds it to a parent, and then calls
 * bind.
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

/**
 * All five exposed views are final and are set once by the private constructor.
 */
public final class ActivityChannelGroupUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final TextView noticeTv;

    /**
     * Only located here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView submitBtn;

    private ActivityChannelGroupUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionView, @NonNull CommonTitleBinding commonTitle,
            @NonNull TextView noticeTv, @NonNull RecyclerView recyclerView,
            @NonNull TextView submitBtn) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.commonTitle = commonTitle;
        this.noticeTv = noticeTv;
        this.recyclerView = recyclerView;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChannelGroupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach the root; addView does, only when attachToParent is true, and
     * parent must then be non-null.
     */
    @NonNull
    public static ActivityChannelGroupUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_channel_group_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: a layout with action_view and common_title but no notice_tv passes two checks and
     * stops at the third, with id equal to R.id.notice_tv, so the message names notice_tv.
     */
    @NonNull
    public static ActivityChannelGroupUpdateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.action_view;
            LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // The include's raw view is replaced by its nested binding before the next lookup.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);
            id = R.id.notice_tv;
            TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
            if (noticeTv == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            // If the view under recycler_view is not a RecyclerView, this assignment throws
            // ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.submit_btn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }
            // All five lookups have passed; the cast requires the root to be a LinearLayout.
            return new ActivityChannelGroupUpdateBinding((LinearLayout) rootView, actionView,
                    binding_commonTitle, noticeTv, recyclerView, submitBtn);
        }
        // Turns the failed ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
