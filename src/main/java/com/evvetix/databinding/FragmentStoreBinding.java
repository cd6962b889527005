/*
 * Gives typed access to the children of the fragment_store layout, including a nested binding for
 * an included refresh section. The inflate overloads build the layout and hand its root to bind.
 * bind finds each required child by id in a fixed order and aborts at the first absent one with a
 * NullPointerException naming its id. The common_smart_refresh_view child is found as a plain View
 * and wrapped by CommonSmartRefreshViewBinding.bind, so its field holds that binding rather than
 * the view. Only after all thirty-four lookups succeed is the root cast to RelativeLayout and the
 * private constructor called.
 */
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
import com.evvetix.widget.SearchView;

/**
 * Final, with a private constructor, so bind is the only factory. Every instance therefore comes
 * from a completed set of lookups.
 */
@SuppressWarnings("ALL")
public final class FragmentStoreBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot. bind casts it to RelativeLayout only at
     * construction time, so a different root class fails with ClassCastException after every child
     * lookup has succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and set once in the constructor. None can be null, because bind
     * exits through the missing-view error before construction whenever a lookup returns null.
     */
    @NonNull
    public final LinearLayout addBtn;

    @NonNull
    public final TextView childListTitle;

    /**
     * Holds a binding object instead of a view. It is produced by
     * CommonSmartRefreshViewBinding.bind from the view bind found under common_smart_refresh_view,
     * and the included section's children are reached through it.
     */
    @NonNull
    public final CommonSmartRefreshViewBinding commonSmartRefreshView;

    @NonNull
    public final TextView deptListName;

    @NonNull
    public final ImageView manager;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final TextView numTv2;

    @NonNull
    public final LinearLayout orgSummary;

    @NonNull
    public final TextView orgSummaryCount;

    @NonNull
    public final TextView orgSummaryName;

    @NonNull
    public final TextView orgSummarySetting;

    @NonNull
    public final LinearLayout preferenceBtn;

    @NonNull
    public final LinearLayout searchActionRow;

    @NonNull
    public final TextView searchSubmit;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView selectName;

    @NonNull
    public final LinearLayout selectRow;

    @NonNull
    public final TextView storeEmptyAdd;

    @NonNull
    public final ImageView storeEmptyImg;

    @NonNull
    public final TextView storeEmptyTv;

    @NonNull
    public final LinearLayout storeEmptyView;

    @NonNull
    public final LinearLayout switchView;

    @NonNull
    public final LinearLayout sxBtn;

    /**
     * Declared as plain View, so whatever view class the layout places under top_gradient_bg is
     * accepted. Its lookup can fail only by being absent.
     */
    @NonNull
    public final View topGradientBg;

    @NonNull
    public final LinearLayout topViewBg;

    /**
     * Three parallel groups of container, icon and label cover type_1 to type_3. Each of the nine
     * is a separate required lookup, so removing any one from the layout makes bind throw.
     */
    @NonNull
    public final LinearLayout type1;

    @NonNull
    public final ImageView type1Icon;

    @NonNull
    public final TextView type1Tv;

    @NonNull
    public final LinearLayout type2;

    @NonNull
    public final ImageView type2Icon;

    @NonNull
    public final TextView type2Tv;

    @NonNull
    public final LinearLayout type3;

    @NonNull
    public final ImageView type3Icon;

    @NonNull
    public final TextView type3Tv;

    /**
     * Only bind calls this, once all lookups and the nested bind have finished. Arguments are
     * stored positionally, so many neighbouring parameters of the same type make the order
     * significant.
     */
    private FragmentStoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addBtn,
            @NonNull TextView childListTitle, @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
            @NonNull TextView deptListName, @NonNull ImageView manager, @NonNull TextView numTv,
            @NonNull TextView numTv2, @NonNull LinearLayout orgSummary, @NonNull TextView orgSummaryCount,
            @NonNull TextView orgSummaryName, @NonNull TextView orgSummarySetting,
            @NonNull LinearLayout preferenceBtn, @NonNull LinearLayout searchActionRow,
            @NonNull TextView searchSubmit, @NonNull SearchView searchView, @NonNull TextView selectName,
            @NonNull LinearLayout selectRow, @NonNull TextView storeEmptyAdd, @NonNull ImageView storeEmptyImg,
            @NonNull TextView storeEmptyTv, @NonNull LinearLayout storeEmptyView, @NonNull LinearLayout switchView,
            @NonNull LinearLayout sxBtn, @NonNull View topGradientBg, @NonNull LinearLayout topViewBg,
            @NonNull LinearLayout type1, @NonNull ImageView type1Icon, @NonNull TextView type1Tv,
            @NonNull LinearLayout type2, @NonNull ImageView type2Icon, @NonNull TextView type2Tv,
            @NonNull LinearLayout type3, @NonNull ImageView type3Icon, @NonNull TextView type3Tv) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.childListTitle = childListTitle;
        this.commonSmartRefreshView = commonSmartRefreshView;
        this.deptListName = deptListName;
        this.manager = manager;
        this.numTv = numTv;
        this.numTv2 = numTv2;
        this.orgSummary = orgSummary;
        this.orgSummaryCount = orgSummaryCount;
        this.orgSummaryName = orgSummaryName;
        this.orgSummarySetting = orgSummarySetting;
        this.preferenceBtn = preferenceBtn;
        this.searchActionRow = searchActionRow;
        this.searchSubmit = searchSubmit;
        this.searchView = searchView;
        this.selectName = selectName;
        this.selectRow = selectRow;
        this.storeEmptyAdd = storeEmptyAdd;
        this.storeEmptyImg = storeEmptyImg;
        this.storeEmptyTv = storeEmptyTv;
        this.storeEmptyView = storeEmptyView;
        this.switchView = switchView;
        this.sxBtn = sxBtn;
        this.topGradientBg = topGradientBg;
        this.topViewBg = topViewBg;
        this.type1 = type1;
        this.type1Icon = type1Icon;
        this.type1Tv = type1Tv;
        this.type2 = type2;
        this.type2Icon = type2Icon;
        this.type2Tv = type2Tv;
        this.type3 = type3;
        this.type3Icon = type3Icon;
        this.type3Tv = type3Tv;
    }

    /**
     * Returns the root bind received, already narrowed to RelativeLayout, which is what the
     * ViewBinding interface asks for.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment, so the root's XML layout params are not applied
     * until a container adds it.
     */
    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to inflate for layout params, and it is used as an attach target only
     * when attachToParent is true.
     */
    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself. With true it would
        // return the parent, which bind cannot use.
        View root = inflater.inflate(com.evvetix.R.layout.fragment_store, parent, false);
        // A true flag with a null parent throws NullPointerException here, before any binding
        // happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so a missing child throws even if the root has already joined
        // parent.
        return FragmentStoreBinding.bind(root);
    }

    @NonNull
    public static FragmentStoreBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it still carries the id of the
        // lookup that failed.
        int id;
        // Any break jumps past the constructor to the exception code after the block. With several
        // views missing, only the first in this order is reported; for example, if add_btn and
        // type_3 are both absent, the message names add_btn.
        missingId: {
            id = R.id.add_btn;
            // findChildViewById searches only rootView's descendants and yields null for a
            // non-ViewGroup root, which would make this first lookup fail. The assignment casts
            // the generic result to LinearLayout.
            LinearLayout addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.child_list_title;
            TextView childListTitle = ViewBindings.findChildViewById(rootView, id);
            if (childListTitle == null) {
                break missingId;
            }

            id = R.id.common_smart_refresh_view;
            // Looked up as a plain View so that an absent include still goes through the usual
            // null check and missing-view message before the nested bind is attempted.
            View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (commonSmartRefreshView == null) {
                break missingId;
            }
            // Runs before the remaining lookups. Whatever the nested bind throws propagates
            // straight out of this method, bypassing the missingId exit, and the lookups after it
            // never run.
            CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

            id = R.id.dept_list_name;
            TextView deptListName = ViewBindings.findChildViewById(rootView, id);
            if (deptListName == null) {
                break missingId;
            }

            id = R.id.manager;
            ImageView manager = ViewBindings.findChildViewById(rootView, id);
            if (manager == null) {
                break missingId;
            }

            id = R.id.num_tv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.num_tv2;
            TextView numTv2 = ViewBindings.findChildViewById(rootView, id);
            if (numTv2 == null) {
                break missingId;
            }

            id = R.id.org_summary;
            LinearLayout orgSummary = ViewBindings.findChildViewById(rootView, id);
            if (orgSummary == null) {
                break missingId;
            }

            id = R.id.org_summary_count;
            TextView orgSummaryCount = ViewBindings.findChildViewById(rootView, id);
            if (orgSummaryCount == null) {
                break missingId;
            }

            id = R.id.org_summary_name;
            TextView orgSummaryName = ViewBindings.findChildViewById(rootView, id);
            if (orgSummaryName == null) {
                break missingId;
            }

            id = R.id.org_summary_setting;
            TextView orgSummarySetting = ViewBindings.findChildViewById(rootView, id);
            if (orgSummarySetting == null) {
                break missingId;
            }

            id = R.id.preference_btn;
            LinearLayout preferenceBtn = ViewBindings.findChildViewById(rootView, id);
            if (preferenceBtn == null) {
                break missingId;
            }

            id = R.id.search_action_row;
            LinearLayout searchActionRow = ViewBindings.findChildViewById(rootView, id);
            if (searchActionRow == null) {
                break missingId;
            }

            id = R.id.search_submit;
            TextView searchSubmit = ViewBindings.findChildViewById(rootView, id);
            if (searchSubmit == null) {
                break missingId;
            }

            id = R.id.search_view;
            // The declared type is com.evvetix.widget.SearchView, not the platform class. A
            // view of another class under this id throws ClassCastException at this assignment
            // rather than the missing-view error.
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.select_name;
            TextView selectName = ViewBindings.findChildViewById(rootView, id);
            if (selectName == null) {
                break missingId;
            }

            id = R.id.select_row;
            LinearLayout selectRow = ViewBindings.findChildViewById(rootView, id);
            if (selectRow == null) {
                break missingId;
            }

            id = R.id.store_empty_add;
            TextView storeEmptyAdd = ViewBindings.findChildViewById(rootView, id);
            if (storeEmptyAdd == null) {
                break missingId;
            }

            id = R.id.store_empty_img;
            ImageView storeEmptyImg = ViewBindings.findChildViewById(rootView, id);
            if (storeEmptyImg == null) {
                break missingId;
            }

            id = R.id.store_empty_tv;
            TextView storeEmptyTv = ViewBindings.findChildViewById(rootView, id);
            if (storeEmptyTv == null) {
                break missingId;
            }

            id = R.id.store_empty_view;
            LinearLayout storeEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (storeEmptyView == null) {
                break missingId;
            }

            id = R.id.switch_view;
            LinearLayout switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.sx_btn;
            LinearLayout sxBtn = ViewBindings.findChildViewById(rootView, id);
            if (sxBtn == null) {
                break missingId;
            }

            id = R.id.top_gradient_bg;
            // No narrowing here beyond View, so only absence can stop this step.
            View topGradientBg = ViewBindings.findChildViewById(rootView, id);
            if (topGradientBg == null) {
                break missingId;
            }

            id = R.id.top_view_bg;
            LinearLayout topViewBg = ViewBindings.findChildViewById(rootView, id);
            if (topViewBg == null) {
                break missingId;
            }

            id = R.id.type_1;
            LinearLayout type1 = ViewBindings.findChildViewById(rootView, id);
            if (type1 == null) {
                break missingId;
            }

            id = R.id.type_1_icon;
            ImageView type1Icon = ViewBindings.findChildViewById(rootView, id);
            if (type1Icon == null) {
                break missingId;
            }

            id = R.id.type_1_tv;
            TextView type1Tv = ViewBindings.findChildViewById(rootView, id);
            if (type1Tv == null) {
                break missingId;
            }

            id = R.id.type_2;
            LinearLayout type2 = ViewBindings.findChildViewById(rootView, id);
            if (type2 == null) {
                break missingId;
            }

            id = R.id.type_2_icon;
            ImageView type2Icon = ViewBindings.findChildViewById(rootView, id);
            if (type2Icon == null) {
                break missingId;
            }

            id = R.id.type_2_tv;
            TextView type2Tv = ViewBindings.findChildViewById(rootView, id);
            if (type2Tv == null) {
                break missingId;
            }

            id = R.id.type_3;
            LinearLayout type3 = ViewBindings.findChildViewById(rootView, id);
            if (type3 == null) {
                break missingId;
            }

            id = R.id.type_3_icon;
            ImageView type3Icon = ViewBindings.findChildViewById(rootView, id);
            if (type3Icon == null) {
                break missingId;
            }

            // Last lookup in the sequence, so a missing type_3_tv is reported only when all
            // thirty-three earlier lookups and the nested bind succeeded.
            id = R.id.type_3_tv;
            TextView type3Tv = ViewBindings.findChildViewById(rootView, id);
            if (type3Tv == null) {
                break missingId;
            }

            // Reached only after all thirty-four lookups succeeded. Passes the nested binding, not
            // the raw included view, as the fourth argument, matching the field's type.
            return new FragmentStoreBinding((RelativeLayout) rootView, addBtn, childListTitle,
                    binding_commonSmartRefreshView, deptListName, manager, numTv, numTv2, orgSummary, orgSummaryCount,
                    orgSummaryName, orgSummarySetting, preferenceBtn, searchActionRow, searchSubmit, searchView,
                    selectName, selectRow, storeEmptyAdd, storeEmptyImg, storeEmptyTv, storeEmptyView, switchView,
                    sxBtn, topGradientBg, topViewBg, type1, type1Icon, type1Tv, type2, type2Icon, type2Tv, type3,
                    type3Icon, type3Tv);
        }
        // Resolves the id to its package:type/name form, for example "com.evvetix:id/type_3_tv"
        // if that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A single exception type covers every missing view, so a caller can identify the failing
        // lookup only by the resolved name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
