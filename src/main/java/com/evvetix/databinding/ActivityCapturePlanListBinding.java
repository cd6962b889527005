/*
 * Binds the activity_capture_plan_list layout: a LinearLayout root holding two included layouts, a
 * SearchView from com.evvetix.widget and three plain views, each found by ID. inflate creates the
 * view tree and hands it to bind. bind checks every ID in turn and throws an error naming the
 * first one absent. The includes common_smart_refresh_view and common_title are kept as their own
 * binding objects.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.SearchView;

/**
 * All fields are final and public, set once in the private constructor from the views bind found.
 */
public final class ActivityCapturePlanListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding built from the view found under R.id.common_smart_refresh_view.
     */
    @NonNull
    public final CommonSmartRefreshViewBinding commonSmartRefreshView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    /**
     * Typed as the app's own SearchView class, per the import, not the platform widget.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final LinearLayout ssBtn;

    @NonNull
    public final TextView status;

    @NonNull
    public final LinearLayout sxView;

    private ActivityCapturePlanListBinding(@NonNull LinearLayout rootView,
            @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
            @NonNull CommonTitleBinding commonTitle, @NonNull SearchView searchView,
            @NonNull LinearLayout ssBtn, @NonNull TextView status, @NonNull LinearLayout sxView) {
        this.rootView = rootView;
        this.commonSmartRefreshView = commonSmartRefreshView;
        this.commonTitle = commonTitle;
        this.searchView = searchView;
        this.ssBtn = ssBtn;
        this.status = status;
        this.sxView = sxView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCapturePlanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only. The root is added to it by addView just when
     * attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static ActivityCapturePlanListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_capture_plan_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * IDs are checked in the order shown, so if both includes are absent, only
     * common_smart_refresh_view, the first one checked, is reported.
     */
    @NonNull
    public static ActivityCapturePlanListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the lookup in progress, so the code after the block can name whichever view
        // was missing.
        missingId: {
            id = R.id.common_smart_refresh_view;
            View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (commonSmartRefreshView == null) {
                break missingId;
            }
            // Bound only after its view is known to exist; the nested binding is what gets stored.
            CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // The second include gets the same treatment, and its check runs before the search
            // view's.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);
            id = R.id.search_view;
            // This SearchView is com.evvetix.widget.SearchView. The layout's search_view must
            // be that class, or this assignment throws ClassCastException.
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.ss_btn;
            LinearLayout ssBtn = ViewBindings.findChildViewById(rootView, id);
            if (ssBtn == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.sx_view;
            LinearLayout sxView = ViewBindings.findChildViewById(rootView, id);
            if (sxView == null) {
                break missingId;
            }
            // All six lookups have passed here; the root cast requires the layout's top view to be
            // a LinearLayout.
            return new ActivityCapturePlanListBinding((LinearLayout) rootView,
                    binding_commonSmartRefreshView, binding_commonTitle, searchView, ssBtn, status,
                    sxView);
        }
        // Converts the failed ID to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
