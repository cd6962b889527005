/*
 * Binds the dialog_camera_config_view layout, whose root must be a LinearLayout, to one object
 * exposing twenty-three child views as public final fields. These include action controls, a
 * closeTime EditText between the addBtn and deBtn ImageViews, and three valueN groups of
 * LinearLayout and ImageView fields. value1 has three Lv and Iv pairs, while value2 and value3
 * have two each. inflate inflates the layout and hands the root to bind. bind checks every ID in a
 * fixed order and throws on the first one absent, so a returned instance has all twenty-three
 * fields non-null.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogCameraConfigViewBinding implements ViewBinding {
    /**
     * This field is reached only through getRoot, and it is the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionView;

    @NonNull
    public final ImageView addBtn;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RelativeLayout closeBtn;

    /**
     * closeTime is an EditText, so its content can change through user input; this class never
     * reads or checks it, and the code that uses the binding must handle its text.
     */
    @NonNull
    public final EditText closeTime;

    @NonNull
    public final ImageView deBtn;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final TextView submit;

    @NonNull
    public final LinearLayout timeLv;

    /**
     * Within each valueN group, an Iv and an Lv with the same suffix number correspond only by
     * name; nothing in this class links them. value1 runs to suffix 3, while value2 and value3
     * stop at 2.
     */
    @NonNull
    public final ImageView value1Iv1;

    @NonNull
    public final ImageView value1Iv2;

    @NonNull
    public final ImageView value1Iv3;

    @NonNull
    public final LinearLayout value1Lv1;

    @NonNull
    public final LinearLayout value1Lv2;

    @NonNull
    public final LinearLayout value1Lv3;

    @NonNull
    public final ImageView value2Iv1;

    @NonNull
    public final ImageView value2Iv2;

    @NonNull
    public final LinearLayout value2Lv1;

    @NonNull
    public final LinearLayout value2Lv2;

    @NonNull
    public final ImageView value3Iv1;

    @NonNull
    public final ImageView value3Iv2;

    @NonNull
    public final LinearLayout value3Lv1;

    @NonNull
    public final LinearLayout value3Lv2;

    /**
     * The twenty-four parameters must stay in the order used by the call at the end of bind. Long
     * runs share a type, such as the value ImageViews and LinearLayouts, so swapping two arguments
     * would compile and silently bind the wrong views.
     */
    private DialogCameraConfigViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionView, @NonNull ImageView addBtn, @NonNull TextView cancel,
            @NonNull RelativeLayout closeBtn, @NonNull EditText closeTime,
            @NonNull ImageView deBtn, @NonNull TextView noticeTv, @NonNull TextView submit,
            @NonNull LinearLayout timeLv, @NonNull ImageView value1Iv1,
            @NonNull ImageView value1Iv2, @NonNull ImageView value1Iv3,
            @NonNull LinearLayout value1Lv1, @NonNull LinearLayout value1Lv2,
            @NonNull LinearLayout value1Lv3, @NonNull ImageView value2Iv1,
            @NonNull ImageView value2Iv2, @NonNull LinearLayout value2Lv1,
            @NonNull LinearLayout value2Lv2, @NonNull ImageView value3Iv1,
            @NonNull ImageView value3Iv2, @NonNull LinearLayout value3Lv1,
            @NonNull LinearLayout value3Lv2) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.addBtn = addBtn;
        this.cancel = cancel;
        this.closeBtn = closeBtn;
        this.closeTime = closeTime;
        this.deBtn = deBtn;
        this.noticeTv = noticeTv;
        this.submit = submit;
        this.timeLv = timeLv;
        this.value1Iv1 = value1Iv1;
        this.value1Iv2 = value1Iv2;
        this.value1Iv3 = value1Iv3;
        this.value1Lv1 = value1Lv1;
        this.value1Lv2 = value1Lv2;
        this.value1Lv3 = value1Lv3;
        this.value2Iv1 = value2Iv1;
        this.value2Iv2 = value2Iv2;
        this.value2Lv1 = value2Lv1;
        this.value2Lv2 = value2Lv2;
        this.value3Iv1 = value3Iv1;
        this.value3Iv2 = value3Iv2;
        this.value3Lv1 = value3Lv1;
        this.value3Lv2 = value3Lv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCameraConfigViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCameraConfigViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that inflate returns the layout's own root, which bind
        // casts and searches; passing parent still lets the parent supply the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.dialog_camera_config_view, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers must pass a parent
        // whenever they request attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCameraConfigViewBinding bind(@NonNull View rootView) {
        // id lives outside the labeled block so that the error path after it knows which lookup
        // failed.
        int id;
        // A full pass returns from inside this block, so breaking out is the only way to reach the
        // throw. The lookups run top to bottom, and the first absent view stops the search; for
        // example, if value_2_iv_1 is missing, the value_2 and value_3 IDs after it are never
        // checked.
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

            id = R.id.close_btn;
            RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.close_time;
            EditText closeTime = ViewBindings.findChildViewById(rootView, id);
            if (closeTime == null) {
                break missingId;
            }

            id = R.id.de_btn;
            ImageView deBtn = ViewBindings.findChildViewById(rootView, id);
            if (deBtn == null) {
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

            id = R.id.time_lv;
            LinearLayout timeLv = ViewBindings.findChildViewById(rootView, id);
            if (timeLv == null) {
                break missingId;
            }

            // The valueN lookups follow field declaration order, which is also the constructor's
            // order; keep all three aligned when views are added or removed.
            id = R.id.value_1_iv_1;
            ImageView value1Iv1 = ViewBindings.findChildViewById(rootView, id);
            if (value1Iv1 == null) {
                break missingId;
            }

            id = R.id.value_1_iv_2;
            ImageView value1Iv2 = ViewBindings.findChildViewById(rootView, id);
            if (value1Iv2 == null) {
                break missingId;
            }

            id = R.id.value_1_iv_3;
            ImageView value1Iv3 = ViewBindings.findChildViewById(rootView, id);
            if (value1Iv3 == null) {
                break missingId;
            }

            id = R.id.value_1_lv_1;
            LinearLayout value1Lv1 = ViewBindings.findChildViewById(rootView, id);
            if (value1Lv1 == null) {
                break missingId;
            }

            id = R.id.value_1_lv_2;
            LinearLayout value1Lv2 = ViewBindings.findChildViewById(rootView, id);
            if (value1Lv2 == null) {
                break missingId;
            }

            id = R.id.value_1_lv_3;
            LinearLayout value1Lv3 = ViewBindings.findChildViewById(rootView, id);
            if (value1Lv3 == null) {
                break missingId;
            }

            id = R.id.value_2_iv_1;
            ImageView value2Iv1 = ViewBindings.findChildViewById(rootView, id);
            if (value2Iv1 == null) {
                break missingId;
            }

            id = R.id.value_2_iv_2;
            ImageView value2Iv2 = ViewBindings.findChildViewById(rootView, id);
            if (value2Iv2 == null) {
                break missingId;
            }

            id = R.id.value_2_lv_1;
            LinearLayout value2Lv1 = ViewBindings.findChildViewById(rootView, id);
            if (value2Lv1 == null) {
                break missingId;
            }

            id = R.id.value_2_lv_2;
            LinearLayout value2Lv2 = ViewBindings.findChildViewById(rootView, id);
            if (value2Lv2 == null) {
                break missingId;
            }

            id = R.id.value_3_iv_1;
            ImageView value3Iv1 = ViewBindings.findChildViewById(rootView, id);
            if (value3Iv1 == null) {
                break missingId;
            }

            id = R.id.value_3_iv_2;
            ImageView value3Iv2 = ViewBindings.findChildViewById(rootView, id);
            if (value3Iv2 == null) {
                break missingId;
            }

            id = R.id.value_3_lv_1;
            LinearLayout value3Lv1 = ViewBindings.findChildViewById(rootView, id);
            if (value3Lv1 == null) {
                break missingId;
            }

            id = R.id.value_3_lv_2;
            LinearLayout value3Lv2 = ViewBindings.findChildViewById(rootView, id);
            if (value3Lv2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is called directly on a root that is not
            // a LinearLayout, even when every required ID is present below it.
            return new DialogCameraConfigViewBinding((LinearLayout) rootView, actionView, addBtn,
                    cancel, closeBtn, closeTime, deBtn, noticeTv, submit, timeLv, value1Iv1,
                    value1Iv2, value1Iv3, value1Lv1, value1Lv2, value1Lv3, value2Iv1, value2Iv2,
                    value2Lv1, value2Lv2, value3Iv1, value3Iv2, value3Lv1, value3Lv2);
        }
        // getResourceName turns the failing numeric ID into its full resource name for the
        // message; every missing view, whatever its type, produces the same NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
