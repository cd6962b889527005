/*
 * Gives typed access to the views of the activity_device_status layout: a title bar bound through
 * CommonTitleBinding, and seventeen TextViews. inflate builds the tree and passes its root to
 * bind, which resolves the title and then each TextView by id, stopping at the first one that is
 * absent. The lookups, fields and constructor parameters all follow the order text1, text10 to
 * text17, then text2 to text9, so the positional constructor call must keep that order. A finished
 * instance holds only final references to views owned by the inflated tree.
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

public final class ActivityDeviceStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text10;

    @NonNull
    public final TextView text11;

    @NonNull
    public final TextView text12;

    @NonNull
    public final TextView text13;

    @NonNull
    public final TextView text14;

    @NonNull
    public final TextView text15;

    @NonNull
    public final TextView text16;

    @NonNull
    public final TextView text17;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    @NonNull
    public final TextView text7;

    @NonNull
    public final TextView text8;

    @NonNull
    public final TextView text9;

    /**
     * Every parameter after commonTitle is a TextView, so swapping two in the call from bind would
     * still compile and would bind the wrong views. Keep the parameters aligned with the field
     * list.
     */
    private ActivityDeviceStatusBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBinding commonTitle, @NonNull TextView text1, @NonNull TextView text10,
            @NonNull TextView text11, @NonNull TextView text12, @NonNull TextView text13,
            @NonNull TextView text14, @NonNull TextView text15, @NonNull TextView text16,
            @NonNull TextView text17, @NonNull TextView text2, @NonNull TextView text3,
            @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
            @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.text1 = text1;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent and false; the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only provides layout params.
        // The explicit addView below needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceStatusBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Every failed lookup breaks to the code after this block, which turns the last value of
        // id into a resource name for the exception. The return inside the block is the only
        // normal exit.
        missingId: {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // A missing view inside the included title makes CommonTitleBinding.bind fail before a
            // single TextView is looked up.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            // From here the order is text1, text10 through text17, then text2 through text9. So if
            // text2 and text12 are both absent, text12 is the one named in the exception.
            id = R.id.text1;
            // The generic lookup result is cast to TextView on assignment. A view with this id but
            // another type therefore throws ClassCastException instead of reaching the throw
            // below.
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text10;
            TextView text10 = ViewBindings.findChildViewById(rootView, id);
            if (text10 == null) {
                break missingId;
            }

            id = R.id.text11;
            TextView text11 = ViewBindings.findChildViewById(rootView, id);
            if (text11 == null) {
                break missingId;
            }

            id = R.id.text12;
            TextView text12 = ViewBindings.findChildViewById(rootView, id);
            if (text12 == null) {
                break missingId;
            }

            id = R.id.text13;
            TextView text13 = ViewBindings.findChildViewById(rootView, id);
            if (text13 == null) {
                break missingId;
            }

            id = R.id.text14;
            TextView text14 = ViewBindings.findChildViewById(rootView, id);
            if (text14 == null) {
                break missingId;
            }

            id = R.id.text15;
            TextView text15 = ViewBindings.findChildViewById(rootView, id);
            if (text15 == null) {
                break missingId;
            }

            id = R.id.text16;
            TextView text16 = ViewBindings.findChildViewById(rootView, id);
            if (text16 == null) {
                break missingId;
            }

            id = R.id.text17;
            TextView text17 = ViewBindings.findChildViewById(rootView, id);
            if (text17 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text5;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.text6;
            TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.text7;
            TextView text7 = ViewBindings.findChildViewById(rootView, id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.text8;
            TextView text8 = ViewBindings.findChildViewById(rootView, id);
            if (text8 == null) {
                break missingId;
            }

            id = R.id.text9;
            TextView text9 = ViewBindings.findChildViewById(rootView, id);
            if (text9 == null) {
                break missingId;
            }

            // Throws ClassCastException when the root passed to bind is not a LinearLayout, for
            // example the root of a different layout.
            return new ActivityDeviceStatusBinding((LinearLayout) rootView, binding_commonTitle,
                    text1, text10, text11, text12, text13, text14, text15, text16, text17, text2,
                    text3, text4, text5, text6, text7, text8, text9);
        }
        // Reached only after a break; id then holds the identifier whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
