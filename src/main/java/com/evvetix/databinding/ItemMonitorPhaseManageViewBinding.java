package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemMonitorPhaseManageViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView des;

    @NonNull
    public final RelativeLayout itemBg;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final ImageView selectIcon2;

    @NonNull
    public final RelativeLayout selectRl;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; the fields are
     * final and never reassigned.
     */
    private ItemMonitorPhaseManageViewBinding(@NonNull LinearLayout rootView, @NonNull TextView des,
            @NonNull RelativeLayout itemBg, @NonNull TextView name,
            @NonNull ImageView selectIcon, @NonNull ImageView selectIcon2,
            @NonNull RelativeLayout selectRl) {
        this.rootView = rootView;
        this.des = des;
        this.itemBg = itemBg;
        this.name = name;
        this.selectIcon = selectIcon;
        this.selectIcon2 = selectIcon2;
        this.selectRl = selectRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonitorPhaseManageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument overload with a null parent and attachToParent false;
        // the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonitorPhaseManageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false lets the root take that parent's layout params
        // without being attached. The manual addView below then attaches it, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_monitor_phase_manage_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonitorPhaseManageViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order: des, item_bg, name, select_icon, select_icon_2,
            // select_rl. findChildViewById searches the views below rootView, not rootView itself.
            id = R.id.des;
            TextView des = ViewBindings.findChildViewById(rootView, id);
            if (des == null) {
                break missingId;
            }

            id = R.id.item_bg;
            RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
            if (itemBg == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.select_icon;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = R.id.select_icon_2;
            ImageView selectIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon2 == null) {
                break missingId;
            }

            id = R.id.select_rl;
            RelativeLayout selectRl = ViewBindings.findChildViewById(rootView, id);
            if (selectRl == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException when the root of the tree is not a
            // LinearLayout.
            return new ItemMonitorPhaseManageViewBinding((LinearLayout) rootView, des, itemBg, name,
                    selectIcon, selectIcon2, selectRl);
        }
        // If both select_icon and select_rl are missing, the break at select_icon leaves id at
        // R.id.select_icon. That name is reported, and select_rl is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
