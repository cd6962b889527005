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

public final class ItemOpenTimeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    private ItemOpenTimeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.name = name;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOpenTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and attachToParent false; the
        // root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOpenTimeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from the parent without being attached. Attaching is done
        // by hand next, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_open_time_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOpenTimeViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // A root that is not a LinearLayout, or a non-TextView under either id, fails with
            // ClassCastException instead of the NullPointerException below.
            return new ItemOpenTimeViewBinding((LinearLayout) rootView, name, time);
        }
        // If name is absent, id still equals R.id.name and time is never searched. The message
        // then carries the resource name of name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
