/*
 * Wraps the dialog_audit_res_view layout, whose root must be a LinearLayout, in one object with
 * four TextViews and one ImageView as public final fields. Both inflate overloads inflate the
 * layout and hand the root to bind, and bind can also take a root that was inflated elsewhere.
 * bind resolves every required ID before it builds an instance, so any returned object has all
 * fields set and getRoot returns the LinearLayout that holds them.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogAuditResViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView res;

    @NonNull
    public final ImageView resIcon;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView title;

    private DialogAuditResViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView res, @NonNull ImageView resIcon, @NonNull TextView submit,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.res = res;
        this.resIcon = resIcon;
        this.submit = submit;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuditResViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuditResViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the parent supply layout
        // parameters, and bind still gets the inflated root rather than the parent that
        // LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.dialog_audit_res_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuditResViewBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id before its lookup, so the first failed lookup leaves the break
        // with id naming that view. For example, if cancel is found but res is not, the message
        // names res, and res_icon, submit and title are never searched.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.res;
            TextView res = ViewBindings.findChildViewById(rootView, id);
            if (res == null) {
                break missingId;
            }

            id = R.id.res_icon;
            ImageView resIcon = ViewBindings.findChildViewById(rootView, id);
            if (resIcon == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogAuditResViewBinding((LinearLayout) rootView, cancel, res, resIcon,
                    submit, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
