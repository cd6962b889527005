/*
 * Gives typed access to the views of the activity_device_permission layout: a title bar bound
 * through its own CommonTitleBinding, and three TextViews. Callers either inflate, which builds
 * the view tree and passes its root to bind, or call bind on a root they already have. bind
 * resolves each required child by id in a fixed order. It returns an instance holding final
 * references, or throws naming the first id it could not find.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityDevicePermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final TextView deviceSerial;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final TextView submit;

    private ActivityDevicePermissionBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonTitleBinding commonTitle, @NonNull TextView deviceSerial,
            @NonNull TextView noticeTv, @NonNull TextView submit) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.deviceSerial = deviceSerial;
        this.noticeTv = noticeTv;
        this.submit = submit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDevicePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and false, so the returned root is detached and has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so parent only shapes the layout params; attaching
        // happens below. A non-null parent is required when attachToParent is true, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_device_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDevicePermissionBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A failed lookup breaks out of this block to the throw below; control reaches the return
        // inside it only when all four views exist.
        missingId: {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // A required view missing inside the included title layout makes
            // CommonTitleBinding.bind fail before any of the views below are looked up.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.device_serial;
            TextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
            if (deviceSerial == null) {
                break missingId;
            }

            id = R.id.notice_tv;
            TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
            if (noticeTv == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout, for example the root
            // of a different layout.
            return new ActivityDevicePermissionBinding((RelativeLayout) rootView, binding_commonTitle,
                    deviceSerial, noticeTv, submit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
