/*
 * Binds the activity_evidence_his layout, a LinearLayout root with 20 required children, to public
 * final fields. The one-argument inflate defers to the three-argument one, which inflates the
 * layout and hands the root to bind. bind searches each id in order, wraps the
 * common_smart_refresh_view and common_title roots in their own binding classes, and only then
 * calls the private constructor. A missing id ends the search with a NullPointerException carrying
 * that id's resource name, so no partly filled instance ever reaches a caller. Apart from these
 * view references, the class holds no state.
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
import com.evvetix.widget.SearchView;

/**
 * Fields are filled once from bind's 20 lookups. A view whose class differs from its field's type
 * fails with ClassCastException during bind.
 */
public final class ActivityEvidenceHisBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the passed view to LinearLayout, so a layout with
     * another root class fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionView;

    /**
     * Nested binding made by CommonSmartRefreshViewBinding.bind from the view under
     * common_smart_refresh_view. Its inner views are reached through it, not through this class.
     */
    @NonNull
    public final CommonSmartRefreshViewBinding commonSmartRefreshView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final TextView doDate;

    @NonNull
    public final LinearLayout menu1;

    @NonNull
    public final LinearLayout menu2;

    @NonNull
    public final LinearLayout menu3;

    /**
     * Typed to com.evvetix.widget.SearchView, so a platform SearchView placed under search_view
     * would fail the cast in bind.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final LinearLayout selectDate;

    @NonNull
    public final LinearLayout ssBtn;

    @NonNull
    public final LinearLayout switchBtn1;

    @NonNull
    public final LinearLayout switchBtn2;

    /**
     * Typed as plain View, so the lookups for switch_icon_1 and switch_icon_2 accept a view of any
     * class.
     */
    @NonNull
    public final View switchIcon1;

    @NonNull
    public final View switchIcon2;

    @NonNull
    public final TextView switchTv1;

    @NonNull
    public final TextView switchTv2;

    @NonNull
    public final LinearLayout switchView;

    @NonNull
    public final TextView tvFilter1;

    @NonNull
    public final TextView tvFilter2;

    @NonNull
    public final TextView tvFilter3;

    /**
     * Private, so every instance comes from bind, after all 20 views were found non-null.
     */
    private ActivityEvidenceHisBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionView,
            @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
            @NonNull CommonTitleBinding commonTitle, @NonNull TextView doDate,
            @NonNull LinearLayout menu1, @NonNull LinearLayout menu2, @NonNull LinearLayout menu3,
            @NonNull SearchView searchView, @NonNull LinearLayout selectDate,
            @NonNull LinearLayout ssBtn, @NonNull LinearLayout switchBtn1,
            @NonNull LinearLayout switchBtn2, @NonNull View switchIcon1, @NonNull View switchIcon2,
            @NonNull TextView switchTv1, @NonNull TextView switchTv2,
            @NonNull LinearLayout switchView, @NonNull TextView tvFilter1,
            @NonNull TextView tvFilter2, @NonNull TextView tvFilter3) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.commonSmartRefreshView = commonSmartRefreshView;
        this.commonTitle = commonTitle;
        this.doDate = doDate;
        this.menu1 = menu1;
        this.menu2 = menu2;
        this.menu3 = menu3;
        this.searchView = searchView;
        this.selectDate = selectDate;
        this.ssBtn = ssBtn;
        this.switchBtn1 = switchBtn1;
        this.switchBtn2 = switchBtn2;
        this.switchIcon1 = switchIcon1;
        this.switchIcon2 = switchIcon2;
        this.switchTv1 = switchTv1;
        this.switchTv2 = switchTv2;
        this.switchView = switchView;
        this.tvFilter1 = tvFilter1;
        this.tvFilter2 = tvFilter2;
        this.tvFilter3 = tvFilter3;
    }

    /**
     * Gives back the view bind received, the ancestor under which all 20 children were found.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attachment, so root layout
     * parameters are not resolved against any container.
     */
    @NonNull
    public static ActivityEvidenceHisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is then called on it
     * directly.
     */
    @NonNull
    public static ActivityEvidenceHisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding afterwards keeps the new root as the value passed to
        // bind; with true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_evidence_his, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in declaration order and exits at the first absent one. Earlier finds
     * are discarded, and only that id reaches the error.
     */
    @NonNull
    public static ActivityEvidenceHisBinding bind(@NonNull View rootView) {
        // Each lookup that finds no view breaks out with its id for the error below.
        int id;
        // For example, if the first four views exist but menu_1 does not, id equals R.id.menu_1 at
        // the break. The message names menu_1, and menu_2 onward are never searched.
        missingId: {
            id = R.id.action_view;
            LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.common_smart_refresh_view;
            // Fetched as a plain View and passed to CommonSmartRefreshViewBinding.bind only once
            // it is known to be non-null; the same order holds for common_title below.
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
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.do_date;
            TextView doDate = ViewBindings.findChildViewById(rootView, id);
            if (doDate == null) {
                break missingId;
            }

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

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.select_date;
            LinearLayout selectDate = ViewBindings.findChildViewById(rootView, id);
            if (selectDate == null) {
                break missingId;
            }

            id = R.id.ss_btn;
            LinearLayout ssBtn = ViewBindings.findChildViewById(rootView, id);
            if (ssBtn == null) {
                break missingId;
            }

            id = R.id.switch_btn_1;
            LinearLayout switchBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (switchBtn1 == null) {
                break missingId;
            }

            id = R.id.switch_btn_2;
            LinearLayout switchBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (switchBtn2 == null) {
                break missingId;
            }

            id = R.id.switch_icon_1;
            View switchIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (switchIcon1 == null) {
                break missingId;
            }

            id = R.id.switch_icon_2;
            View switchIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (switchIcon2 == null) {
                break missingId;
            }

            id = R.id.switch_tv_1;
            TextView switchTv1 = ViewBindings.findChildViewById(rootView, id);
            if (switchTv1 == null) {
                break missingId;
            }

            id = R.id.switch_tv_2;
            TextView switchTv2 = ViewBindings.findChildViewById(rootView, id);
            if (switchTv2 == null) {
                break missingId;
            }

            id = R.id.switch_view;
            LinearLayout switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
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

            // Reached only when every lookup succeeded; the cast of rootView to LinearLayout
            // happens only at this point.
            return new ActivityEvidenceHisBinding((LinearLayout) rootView, actionView,
                    binding_commonSmartRefreshView, binding_commonTitle, doDate, menu1, menu2, menu3,
                    searchView, selectDate, ssBtn, switchBtn1, switchBtn2, switchIcon1, switchIcon2,
                    switchTv1, switchTv2, switchView, tvFilter1, tvFilter2, tvFilter3);
        }
        // Runs only after a break. getResourceName renders id as its package:type/entry name, and
        // the NullPointerException carries that name so the missing view can be traced to the
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
