/*
 * Binds the dialog_audit_submit_view layout, whose root must be a LinearLayout, to one object with
 * eight public final view fields. These include the action1 row with its action1Value text and the
 * EditText yjEt. inflate inflates the layout and passes the root to bind, which looks up each
 * child by ID in a fixed order. bind throws on the first absent view, so a returned instance
 * always has every field set.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogAuditSubmitViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout action1;

    @NonNull
    public final TextView action1Value;

    @NonNull
    public final LinearLayout actionView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RelativeLayout closeBtn;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView title;

    /**
     * yjEt is the only EditText here, and this class neither reads nor checks its content; any
     * input handling lives in the caller.
     */
    @NonNull
    public final EditText yjEt;

    /**
     * The parameter order must match the constructor call at the end of bind. Adjacent parameters
     * share types such as LinearLayout and TextView, so a misordered argument would compile and
     * bind the wrong view.
     */
    private DialogAuditSubmitViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout action1, @NonNull TextView action1Value,
            @NonNull LinearLayout actionView, @NonNull TextView cancel,
            @NonNull RelativeLayout closeBtn, @NonNull TextView submit, @NonNull TextView title,
            @NonNull EditText yjEt) {
        this.rootView = rootView;
        this.action1 = action1;
        this.action1Value = action1Value;
        this.actionView = actionView;
        this.cancel = cancel;
        this.closeBtn = closeBtn;
        this.submit = submit;
        this.title = title;
        this.yjEt = yjEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuditSubmitViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is attached nowhere, and the caller must place getRoot
        // into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuditSubmitViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false means inflate returns the layout's root rather than the
        // parent, which is what bind expects; parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.dialog_audit_submit_view, parent, false);
        // parent must not be null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuditSubmitViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out leaves id holding the ID of the first missing
        // view; later IDs are not searched.
        missingId: {
            id = R.id.action_1;
            LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
            if (action1 == null) {
                break missingId;
            }

            id = R.id.action_1_value;
            TextView action1Value = ViewBindings.findChildViewById(rootView, id);
            if (action1Value == null) {
                break missingId;
            }

            id = R.id.action_view;
            LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.close_btn;
            RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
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

            id = R.id.yj_et;
            EditText yjEt = ViewBindings.findChildViewById(rootView, id);
            if (yjEt == null) {
                break missingId;
            }

            return new DialogAuditSubmitViewBinding((LinearLayout) rootView, action1, action1Value,
                    actionView, cancel, closeBtn, submit, title, yjEt);
        }
        // The numeric ID is resolved to its resource name, so the message identifies which
        // required view is absent from the supplied root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
