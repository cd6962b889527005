/*
 * Provides typed references to the views in the activity_credentials_add layout. These include two
 * EditText inputs, five TextViews, three ImageViews, two LinearLayout containers and an included
 * title held as a CommonTitleBinding. inflate creates the layout and hands the root to bind, which
 * looks up the thirteen children by ID one after another. bind builds the binding through the
 * private constructor only when none is missing. The first missing ID stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityCredentialsAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionView;

    @NonNull
    public final ImageView addBtn;

    @NonNull
    public final TextView cancel;

    /**
     * A TextView, not an EditText, so this binding offers no input field for the code; whatever
     * fills it lies outside this class.
     */
    @NonNull
    public final TextView code;

    @NonNull
    public final TextView codeTitle;

    /**
     * A nested binding created from the included title's root view, giving access to that layout's
     * own fields.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView deBtn;

    @NonNull
    public final EditText licenseLimit;

    @NonNull
    public final ImageView refreshBtn;

    @NonNull
    public final EditText remark;

    @NonNull
    public final TextView submit;

    @NonNull
    public final LinearLayout timeLv;

    /**
     * Private; bind is its only caller and passes the root plus all thirteen found children, so no
     * field is ever null.
     */
    private ActivityCredentialsAddBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionView, @NonNull ImageView addBtn, @NonNull TextView cancel,
            @NonNull TextView code, @NonNull TextView codeTitle,
            @NonNull CommonTitleBinding commonTitle, @NonNull TextView date,
            @NonNull ImageView deBtn, @NonNull EditText licenseLimit,
            @NonNull ImageView refreshBtn, @NonNull EditText remark, @NonNull TextView submit,
            @NonNull LinearLayout timeLv) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.addBtn = addBtn;
        this.cancel = cancel;
        this.code = code;
        this.codeTitle = codeTitle;
        this.commonTitle = commonTitle;
        this.date = date;
        this.deBtn = deBtn;
        this.licenseLimit = licenseLimit;
        this.refreshBtn = refreshBtn;
        this.remark = remark;
        this.submit = submit;
        this.timeLv = timeLv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, suitable when the root becomes an activity's
     * content view.
     */
    @NonNull
    public static ActivityCredentialsAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCredentialsAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; the parent, when given, only
        // lets the inflater build LayoutParams for it.
        View root = inflater.inflate(R.layout.activity_credentials_add, parent, false);
        // Calls addView directly on parent, so a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCredentialsAddBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Any break in this labelled block skips the constructor call and lands on the throw, with
        // id naming the lookup that failed.
        missingId: {
            id = R.id.action_view;
            LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.add_btn;
            ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.code;
            TextView code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.code_title;
            TextView codeTitle = ViewBindings.findChildViewById(rootView, id);
            if (codeTitle == null) {
                break missingId;
            }

            // Found by the include's ID, this root is then wrapped by CommonTitleBinding.bind
            // instead of being stored as a plain View.
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.de_btn;
            ImageView deBtn = ViewBindings.findChildViewById(rootView, id);
            if (deBtn == null) {
                break missingId;
            }

            id = R.id.license_limit;
            EditText licenseLimit = ViewBindings.findChildViewById(rootView, id);
            if (licenseLimit == null) {
                break missingId;
            }

            id = R.id.refresh_btn;
            ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
            if (refreshBtn == null) {
                break missingId;
            }

            id = R.id.remark;
            EditText remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.time_lv;
            LinearLayout timeLv = ViewBindings.findChildViewById(rootView, id);
            if (timeLv == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; any other type throws
            // ClassCastException even after every lookup succeeded.
            return new ActivityCredentialsAddBinding((LinearLayout) rootView, actionView, addBtn,
                    cancel, code, codeTitle, binding_commonTitle, date, deBtn, licenseLimit,
                    refreshBtn, remark, submit, timeLv);
        }
        // Only the first failure is reported; for example, if de_btn and remark are both missing,
        // de_btn is named because it is searched first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
