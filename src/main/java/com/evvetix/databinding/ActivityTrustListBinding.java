/*
 * Binds the activity_trust_list layout to public fields that can't be null, for a list screen with
 * search, filter, cancel and sync controls. inflate inflates the layout without attaching it,
 * attaches it only on request, and then calls bind. bind resolves each child by id in alphabetical
 * order of the id names. It wraps the common_smart_refresh_view and common_title includes in their
 * own bindings and casts the root to LinearLayout at the end. A missing child ends the lookups,
 * and its resource name goes into a NullPointerException.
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

public final class ActivityTrustListBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionView;

    @NonNull
    public final LinearLayout bottomView;

    /**
     * cancel and cancelBtn come from two separate ids, cancel and cancel_btn; each must exist in
     * the layout.
     */
    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView changeDept;

    /**
     * Nested binding of the smart-refresh include, not the bare View found at that id.
     */
    @NonNull
    public final CommonSmartRefreshViewBinding commonSmartRefreshView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    /**
     * The only EditText in this binding.
     */
    @NonNull
    public final EditText searchEt;

    @NonNull
    public final LinearLayout searchView;

    @NonNull
    public final TextView spaceName;

    @NonNull
    public final LinearLayout spaceNameLv;

    @NonNull
    public final LinearLayout ssBtn;

    @NonNull
    public final LinearLayout sxBtn;

    @NonNull
    public final TextView syncBtn;

    @NonNull
    public final TextView totalNum;

    @NonNull
    public final ImageView updateIcon;

    @NonNull
    public final LinearLayout updateLv;

    @NonNull
    public final TextView updateTv;

    /**
     * Only bind calls this private constructor, and only with views it has found, so no field is
     * null.
     */
    private ActivityTrustListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionView,
            @NonNull LinearLayout bottomView, @NonNull TextView cancel, @NonNull TextView cancelBtn,
            @NonNull TextView changeDept, @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
            @NonNull CommonTitleBinding commonTitle, @NonNull EditText searchEt, @NonNull LinearLayout searchView,
            @NonNull TextView spaceName, @NonNull LinearLayout spaceNameLv, @NonNull LinearLayout ssBtn,
            @NonNull LinearLayout sxBtn, @NonNull TextView syncBtn, @NonNull TextView totalNum,
            @NonNull ImageView updateIcon, @NonNull LinearLayout updateLv, @NonNull TextView updateTv) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.bottomView = bottomView;
        this.cancel = cancel;
        this.cancelBtn = cancelBtn;
        this.changeDept = changeDept;
        this.commonSmartRefreshView = commonSmartRefreshView;
        this.commonTitle = commonTitle;
        this.searchEt = searchEt;
        this.searchView = searchView;
        this.spaceName = spaceName;
        this.spaceNameLv = spaceNameLv;
        this.ssBtn = ssBtn;
        this.sxBtn = sxBtn;
        this.syncBtn = syncBtn;
        this.totalNum = totalNum;
        this.updateIcon = updateIcon;
        this.updateLv = updateLv;
        this.updateTv = updateTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrustListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrustListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; a non-null parent only supplies layout params for the
        // root.
        View root = inflater.inflate(R.layout.activity_trust_list, parent, false);
        // With attachToParent true, parent must be non-null or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the addView, so a failed lookup leaves the root already attached
        // to parent.
        return bind(root);
    }

    /**
     * Accepts a root from any source, so it also serves callers that inflate activity_trust_list
     * themselves.
     */
    @NonNull
    public static ActivityTrustListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error below can name it.
        int id;
        // The labelled block is exited early on the first null lookup. id keeps that lookup's
        // value for the error that follows. With several views missing, only the one that comes
        // first alphabetically, such as cancel before sync_btn, is named.
        missingId: {
            id = R.id.action_view;
            LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // Separate from cancel_btn below.
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.change_dept;
            TextView changeDept = ViewBindings.findChildViewById(rootView, id);
            if (changeDept == null) {
                break missingId;
            }

            id = R.id.common_smart_refresh_view;
            View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (commonSmartRefreshView == null) {
                break missingId;
            }
            // Turns the included view into its binding before the next lookup starts.
            CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // Title include wrapped the same way.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            // findChildViewById returns the type of the variable it is assigned to, so a widget at
            // search_et that isn't an EditText fails here with ClassCastException.
            id = R.id.search_et;
            EditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_view;
            LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.space_name;
            TextView spaceName = ViewBindings.findChildViewById(rootView, id);
            if (spaceName == null) {
                break missingId;
            }

            id = R.id.space_name_lv;
            LinearLayout spaceNameLv = ViewBindings.findChildViewById(rootView, id);
            if (spaceNameLv == null) {
                break missingId;
            }

            id = R.id.ss_btn;
            LinearLayout ssBtn = ViewBindings.findChildViewById(rootView, id);
            if (ssBtn == null) {
                break missingId;
            }

            id = R.id.sx_btn;
            LinearLayout sxBtn = ViewBindings.findChildViewById(rootView, id);
            if (sxBtn == null) {
                break missingId;
            }

            id = R.id.sync_btn;
            TextView syncBtn = ViewBindings.findChildViewById(rootView, id);
            if (syncBtn == null) {
                break missingId;
            }

            id = R.id.total_num;
            TextView totalNum = ViewBindings.findChildViewById(rootView, id);
            if (totalNum == null) {
                break missingId;
            }

            id = R.id.update_icon;
            ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
            if (updateIcon == null) {
                break missingId;
            }

            id = R.id.update_lv;
            LinearLayout updateLv = ViewBindings.findChildViewById(rootView, id);
            if (updateLv == null) {
                break missingId;
            }

            id = R.id.update_tv;
            TextView updateTv = ViewBindings.findChildViewById(rootView, id);
            if (updateTv == null) {
                break missingId;
            }

            // Every lookup passed. The LinearLayout cast is the last check.
            return new ActivityTrustListBinding((LinearLayout) rootView, actionView, bottomView, cancel, cancelBtn,
                    changeDept, binding_commonSmartRefreshView, binding_commonTitle, searchEt, searchView, spaceName,
                    spaceNameLv, ssBtn, sxBtn, syncBtn, totalNum, updateIcon, updateLv, updateTv);
        }
        // For action_view the message reads "Missing required view with ID:
        // com.evvetix:id/action_view".
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception means an incomplete binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
