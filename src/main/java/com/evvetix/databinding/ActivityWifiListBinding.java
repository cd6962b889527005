/*
 * Binds the activity_wifi_list layout to the shared title bar binding, a LinearLayout, an
 * ImageView and a RecyclerView. Both inflate overloads end in bind, which searches common_title,
 * get_wifi_list, re_icon and recycler_view in that order and wraps the title view in
 * CommonTitleBinding once it is found. The binding is constructed only if all four exist;
 * otherwise the first absent id is named in the thrown exception.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityWifiListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    /**
     * Despite its getter-like name, this is a field holding the LinearLayout with id
     * get_wifi_list, not a method.
     */
    @NonNull
    public final LinearLayout getWifiList;

    @NonNull
    public final ImageView reIcon;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityWifiListBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout getWifiList,
            @NonNull ImageView reIcon, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.getWifiList = getWifiList;
        this.reIcon = reIcon;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only for layout params; attaching is done by addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wifi_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // The title binding is created before get_wifi_list is looked up, so
            // CommonTitleBinding.bind runs even if a later id is missing.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.get_wifi_list;
            LinearLayout getWifiList = ViewBindings.findChildViewById(rootView, id);
            if (getWifiList == null) {
                break missingId;
            }

            id = R.id.re_icon;
            ImageView reIcon = ViewBindings.findChildViewById(rootView, id);
            if (reIcon == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityWifiListBinding((LinearLayout) rootView, binding_commonTitle,
                    getWifiList, reIcon, recyclerView);
        }
        // Example: if re_icon is missing, id holds R.id.re_icon, the message names re_icon, and
        // recycler_view is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
