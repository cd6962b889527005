/*
 * Gives typed access to the activity_device_status_list layout through three included layouts
 * only, each wrapped in its own binding: CommonSearchView4Binding, CommonSmartRefreshViewBinding
 * and CommonTitleBinding. inflate builds the tree and hands its root to bind. bind finds each
 * include by id and delegates to that binding's bind. It returns an instance holding the three, or
 * throws naming the first id missing.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityDeviceStatusListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonSearchView4Binding commonSearchView;

    @NonNull
    public final CommonSmartRefreshViewBinding commonSmartRefreshView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    private ActivityDeviceStatusListBinding(@NonNull LinearLayout rootView,
            @NonNull CommonSearchView4Binding commonSearchView,
            @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
            @NonNull CommonTitleBinding commonTitle) {
        this.rootView = rootView;
        this.commonSearchView = commonSearchView;
        this.commonSmartRefreshView = commonSmartRefreshView;
        this.commonTitle = commonTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceStatusListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceStatusListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only provides layout params, because the inflater is told not to attach. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_device_status_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceStatusListBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The order is search view, refresh view, then title; a break leaves the block with id set
        // to the include that was not found.
        missingId: {
            id = R.id.common_search_view;
            View commonSearchView = ViewBindings.findChildViewById(rootView, id);
            if (commonSearchView == null) {
                break missingId;
            }
            // Each include is found as a plain View and passed to its binding, which checks the
            // include's own children. A failure there is thrown from that call, not from the throw
            // below.
            CommonSearchView4Binding binding_commonSearchView = CommonSearchView4Binding.bind(commonSearchView);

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

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityDeviceStatusListBinding((LinearLayout) rootView,
                    binding_commonSearchView, binding_commonSmartRefreshView, binding_commonTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
