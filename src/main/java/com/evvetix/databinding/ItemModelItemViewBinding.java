/*
 * Binds the item_model_item_view layout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up four TextViews by id and keeps them in final fields next to the LinearLayout
 * root. An instance exists only when the root is a LinearLayout and all four ids were found below
 * it; otherwise bind throws.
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

public final class ItemModelItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView action1;

    @NonNull
    public final TextView des;

    @NonNull
    public final TextView modelNum;

    @NonNull
    public final TextView name;

    private ItemModelItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView action1,
            @NonNull TextView des, @NonNull TextView modelNum, @NonNull TextView name) {
        this.rootView = rootView;
        this.action1 = action1;
        this.des = des;
        this.modelNum = modelNum;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemModelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and comes
        // back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemModelItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater builds layout params for
        // that parent without attaching. Attaching is then done by hand below, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_model_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemModelItemViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.action_1;
            TextView action1 = ViewBindings.findChildViewById(rootView, id);
            if (action1 == null) {
                break missingId;
            }

            id = R.id.des;
            TextView des = ViewBindings.findChildViewById(rootView, id);
            if (des == null) {
                break missingId;
            }

            id = R.id.model_num;
            TextView modelNum = ViewBindings.findChildViewById(rootView, id);
            if (modelNum == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
            // four ids were found.
            return new ItemModelItemViewBinding((LinearLayout) rootView, action1, des, modelNum,
                    name);
        }
        // id still holds the value from the step that broke out, and getResourceName turns it into
        // the full resource name for the message. If action_1 and name are both absent, action_1
        // is reported because it is searched first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
