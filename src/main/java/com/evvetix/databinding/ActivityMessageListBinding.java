/*
 * Connects the activity_message_list layout to typed references. bind finds the three included
 * sections, which are the search view, the smart refresh view and the title, and wraps each in its
 * own binding. It then finds the menu containers, the search container and four text views, and
 * passes them all to the private constructor. Both inflate overloads route through bind, and a
 * missing child stops it with a NullPointerException naming the first absent id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Keeps three nested bindings and eight views. getRoot returns the LinearLayout root that bind
 * casts, so a root of another class fails in bind.
 */
public final class ActivityMessageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding of the included search view rather than the view itself, as do the
     * two fields that follow for their includes.
     */
    @NonNull
    public final CommonSearchViewBinding commonSearchView;

    @NonNull
    public final CommonSmartRefreshViewBinding commonSmartRefreshView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final LinearLayout menu1;

    @NonNull
    public final LinearLayout menu2;

    @NonNull
    public final LinearLayout menu3;

    /**
     * Typed as RelativeLayout, so the lookup in bind fails with a ClassCastException if the layout
     * places another view class under search_rl.
     */
    @NonNull
    public final RelativeLayout searchRl;

    @NonNull
    public final TextView sxDateTime;

    @NonNull
    public final TextView tvFilter1;

    @NonNull
    public final TextView tvFilter2;

    @NonNull
    public final TextView tvFilter3;

    /**
     * Stores the values bind found, in positional order. tvFilter1 to tvFilter3 share a type, so
     * swapping them in the call would still compile.
     */
    private ActivityMessageListBinding(@NonNull LinearLayout rootView,
            @NonNull CommonSearchViewBinding commonSearchView,
            @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
            @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout menu1, @NonNull LinearLayout menu2,
            @NonNull LinearLayout menu3, @NonNull RelativeLayout searchRl, @NonNull TextView sxDateTime,
            @NonNull TextView tvFilter1, @NonNull TextView tvFilter2, @NonNull TextView tvFilter3) {
        this.rootView = rootView;
        this.commonSearchView = commonSearchView;
        this.commonSmartRefreshView = commonSmartRefreshView;
        this.commonTitle = commonTitle;
        this.menu1 = menu1;
        this.menu2 = menu2;
        this.menu3 = menu3;
        this.searchRl = searchRl;
        this.sxDateTime = sxDateTime;
        this.tvFilter1 = tvFilter1;
        this.tvFilter2 = tvFilter2;
        this.tvFilter3 = tvFilter3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent only so the inflater can create layout params for the root; attachToRoot
        // is false, so the inflated root is returned and attached afterwards by addView.
        View root = inflater.inflate(R.layout.activity_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each id in the order shown, beginning with the three includes, and builds the binding
     * only if none is missing.
     */
    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view for the error message.
        int id;
        missingId: {
            id = R.id.common_search_view;
            View commonSearchView = ViewBindings.findChildViewById(rootView, id);
            if (commonSearchView == null) {
                break missingId;
            }
            // Each include is wrapped as soon as it is found, so any failure inside a nested bind
            // happens before the later ids are checked.
            CommonSearchViewBinding binding_commonSearchView = CommonSearchViewBinding.bind(commonSearchView);

            id = R.id.common_smart_refresh_view;
            View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (commonSmartRefreshView == null) {
                break missingId;
            }
            // The smart refresh include is handled the same way, and only its binding is kept.
            CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding
                    .bind(commonSmartRefreshView);

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.menu_1;
            LinearLayout menu1 = ViewBindings.findChildViewById(rootView, id);
            if (menu1 == null) {
                break missingId;
            }

            id = R.id.menu_2;
            LinearLayout menu2 = ViewBindings.findChildViewById(rootView, id);
            if (menu2 == null) {
                break missingId;
            }

            id = R.id.menu_3;
            LinearLayout menu3 = ViewBindings.findChildViewById(rootView, id);
            if (menu3 == null) {
                break missingId;
            }

            id = R.id.search_rl;
            RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
            if (searchRl == null) {
                break missingId;
            }

            id = R.id.sx_date_time;
            TextView sxDateTime = ViewBindings.findChildViewById(rootView, id);
            if (sxDateTime == null) {
                break missingId;
            }

            id = R.id.tv_filter1;
            TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter1 == null) {
                break missingId;
            }

            id = R.id.tv_filter2;
            TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter2 == null) {
                break missingId;
            }

            id = R.id.tv_filter3;
            TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter3 == null) {
                break missingId;
            }

            // The root cast requires the layout's root to be a LinearLayout. The arguments must
            // stay in the constructor's parameter order.
            return new ActivityMessageListBinding((LinearLayout) rootView, binding_commonSearchView,
                    binding_commonSmartRefreshView, binding_commonTitle, menu1, menu2, menu3, searchRl,
                    sxDateTime, tvFilter1, tvFilter2, tvFilter3);
        }
        // Reached only after a break. Example: if menu_2 is absent, id holds R.id.menu_2 and the
        // message ends with id/menu_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
