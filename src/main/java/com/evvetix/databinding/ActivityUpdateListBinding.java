/*
 * Binds the activity_update_list layout, whose root is a RelativeLayout rather than a
 * LinearLayout. inflate hands the inflated root to bind. bind finds the smart-refresh include, the
 * title include, the current-version text, the update button and the update row, in alphabetical
 * order of their ids. It builds the binding only when all five are found. The title include is
 * wrapped with CommonTTitleBinding, not CommonTitleBinding, so code written for the other screens'
 * title binding doesn't carry over.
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

public final class ActivityUpdateListBinding implements ViewBinding {
    /**
     * getRoot returns this RelativeLayout, and bind casts the root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonSmartRefreshViewBinding commonSmartRefreshView;

    /**
     * Keeps the commonTitle name but holds a CommonTTitleBinding.
     */
    @NonNull
    public final CommonTTitleBinding commonTitle;

    @NonNull
    public final TextView currentVersion;

    @NonNull
    public final TextView updateBtn;

    @NonNull
    public final LinearLayout updateLv;

    /**
     * Private; bind is the only caller and passes only found views.
     */
    private ActivityUpdateListBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView, @NonNull CommonTTitleBinding commonTitle,
            @NonNull TextView currentVersion, @NonNull TextView updateBtn, @NonNull LinearLayout updateLv) {
        this.rootView = rootView;
        this.commonSmartRefreshView = commonSmartRefreshView;
        this.commonTitle = commonTitle;
        this.currentVersion = currentVersion;
        this.updateBtn = updateBtn;
        this.updateLv = updateLv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // No attach by the inflater; the parent, if given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_update_list, parent, false);
        // A true flag needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error below can name it.
        int id;
        // Lookups run in this order and stop at the first null. Example: with current_version and
        // update_lv both absent, only current_version is reported.
        missingId: {
            id = R.id.common_smart_refresh_view;
            View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (commonSmartRefreshView == null) {
                break missingId;
            }
            CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // The view at common_title goes through CommonTTitleBinding.bind, unlike the other
            // screens in this package.
            CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

            id = R.id.current_version;
            TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
            if (currentVersion == null) {
                break missingId;
            }

            id = R.id.update_btn;
            TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
            if (updateBtn == null) {
                break missingId;
            }

            id = R.id.update_lv;
            LinearLayout updateLv = ViewBindings.findChildViewById(rootView, id);
            if (updateLv == null) {
                break missingId;
            }

            // Cast last: a root that is not a RelativeLayout fails only after every child is
            // found.
            return new ActivityUpdateListBinding((RelativeLayout) rootView, binding_commonSmartRefreshView,
                    binding_commonTitle, currentVersion, updateBtn, updateLv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For update_btn the message ends with com.evvetix:id/update_btn.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
