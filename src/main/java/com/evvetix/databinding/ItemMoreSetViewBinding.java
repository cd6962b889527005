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

public final class ItemMoreSetViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found by id below the root. It is a different view from rootView even though
     * both have the same type, because findChildViewById does not match the root itself.
     */
    @NonNull
    public final LinearLayout action;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    private ItemMoreSetViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action,
            @NonNull ImageView ivIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.action = action;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreSetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreSetViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. It is attached in the next step, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_more_set_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreSetViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.action;
            LinearLayout action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // If iv_icon is absent, the break there leaves id at R.id.iv_icon, and tv_name is
            // never searched.
            return new ItemMoreSetViewBinding((LinearLayout) rootView, action, ivIcon, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
