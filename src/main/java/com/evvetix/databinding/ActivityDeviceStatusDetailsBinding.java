/*
 * Gives typed access to the views of the activity_device_status_details layout: two included
 * layouts bound through CommonSmartRefreshViewBinding and CommonTitleBinding, two RelativeLayouts
 * and five TextViews. inflate builds the tree and passes its root to bind, which looks up each
 * required child by id in a fixed order. It returns an instance of final references, or throws
 * naming the first id it could not find. The two included layouts are checked by their own bind
 * methods as part of this one.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityDeviceStatusDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding of the included refresh layout; it is built before any other view is looked up.
     */
    @NonNull
    public final CommonSmartRefreshViewBinding commonSmartRefreshView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final RelativeLayout ivChannel;

    @NonNull
    public final RelativeLayout ivDevice;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvName;

    private ActivityDeviceStatusDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
            @NonNull CommonTitleBinding commonTitle, @NonNull RelativeLayout ivChannel,
            @NonNull RelativeLayout ivDevice, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.commonSmartRefreshView = commonSmartRefreshView;
        this.commonTitle = commonTitle;
        this.ivChannel = ivChannel;
        this.ivDevice = ivDevice;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so parent only supplies layout params. The addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_status_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceStatusDetailsBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The block ends either in the return at its bottom or in a break that jumps to the
        // exception code after it.
        missingId: {
            id = R.id.common_smart_refresh_view;
            View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (commonSmartRefreshView == null) {
                break missingId;
            }
            // If the included layout lacks one of its own required children, the failure comes
            // from this bind call, before common_title is even looked up.
            CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            // Cast to RelativeLayout on assignment, so a view with this id but another type throws
            // ClassCastException rather than breaking out.
            id = R.id.iv_channel;
            RelativeLayout ivChannel = ViewBindings.findChildViewById(rootView, id);
            if (ivChannel == null) {
                break missingId;
            }

            id = R.id.iv_device;
            RelativeLayout ivDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            // With tv_1 and tv_name both absent, the exception names tv_1, since the lookups run
            // tv_1 to tv_4 before tv_name.
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityDeviceStatusDetailsBinding((LinearLayout) rootView,
                    binding_commonSmartRefreshView, binding_commonTitle, ivChannel, ivDevice, tv1,
                    tv2, tv3, tv4, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
