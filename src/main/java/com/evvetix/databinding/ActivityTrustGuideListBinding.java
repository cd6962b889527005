/*
 * Gives typed, non-null access to the views of the activity_trust_guide_list layout. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up each required
 * child by id and wraps the two included layouts in their own binding classes. It builds the
 * instance only after every lookup has succeeded. The first missing id stops the lookups and is
 * reported, by resource name, in a NullPointerException. bind can also be called directly on a
 * root inflated elsewhere, provided that root is a LinearLayout.
 */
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

public final class ActivityTrustGuideListBinding implements ViewBinding {
    /**
     * Outer view of the layout, returned by getRoot; bind casts the root to LinearLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backBtn;

    @NonNull
    public final LinearLayout bottomView;

    /**
     * The included smart-refresh layout, held as its own binding rather than as a plain View.
     */
    @NonNull
    public final CommonSmartRefreshViewBinding commonSmartRefreshView;

    /**
     * Binding wrapped around the view found at common_title.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final LinearLayout haveData;

    @NonNull
    public final LinearLayout noData;

    @NonNull
    public final TextView refreshBtn;

    @NonNull
    public final TextView refreshBtn1;

    @NonNull
    public final LinearLayout selectAll;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView selectTv;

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
     * Private, so bind is the only caller; bind passes only views it has found, so every public
     * field is set and non-null.
     */
    private ActivityTrustGuideListBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
            @NonNull LinearLayout bottomView, @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
            @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout haveData, @NonNull LinearLayout noData,
            @NonNull TextView refreshBtn, @NonNull TextView refreshBtn1, @NonNull LinearLayout selectAll,
            @NonNull ImageView selectIcon, @NonNull TextView selectTv, @NonNull TextView syncBtn,
            @NonNull TextView totalNum, @NonNull ImageView updateIcon, @NonNull LinearLayout updateLv,
            @NonNull TextView updateTv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bottomView = bottomView;
        this.commonSmartRefreshView = commonSmartRefreshView;
        this.commonTitle = commonTitle;
        this.haveData = haveData;
        this.noData = noData;
        this.refreshBtn = refreshBtn;
        this.refreshBtn1 = refreshBtn1;
        this.selectAll = selectAll;
        this.selectIcon = selectIcon;
        this.selectTv = selectTv;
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
    public static ActivityTrustGuideListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrustGuideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false stops the inflater from attaching; a non-null parent is still used to
        // build the root's layout params.
        View root = inflater.inflate(R.layout.activity_trust_guide_list, parent, false);
        // Attaching needs a non-null parent: attachToParent true with a null parent fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Works on any inflated root. It checks ids in alphabetical order of their names and returns a
     * binding only when every one is found.
     */
    @NonNull
    public static ActivityTrustGuideListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error below can name it.
        int id;
        // A break on the first missing view leaves this labelled block with id still holding that
        // view's id. Example: if have_data and sync_btn are both absent, the lookups stop at
        // have_data and only have_data is reported.
        missingId: {
            id = R.id.back_btn;
            TextView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.common_smart_refresh_view;
            View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (commonSmartRefreshView == null) {
                break missingId;
            }
            // The include is found as a plain View and then handed to its binding's bind, so the
            // field exposes the nested binding.
            CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // Same wrapping step for the title include.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.have_data;
            LinearLayout haveData = ViewBindings.findChildViewById(rootView, id);
            if (haveData == null) {
                break missingId;
            }

            id = R.id.no_data;
            LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.refresh_btn;
            TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
            if (refreshBtn == null) {
                break missingId;
            }

            id = R.id.refresh_btn_1;
            TextView refreshBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (refreshBtn1 == null) {
                break missingId;
            }

            id = R.id.select_all;
            LinearLayout selectAll = ViewBindings.findChildViewById(rootView, id);
            if (selectAll == null) {
                break missingId;
            }

            id = R.id.select_icon;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = R.id.select_tv;
            TextView selectTv = ViewBindings.findChildViewById(rootView, id);
            if (selectTv == null) {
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

            // Reached only after all lookups succeed. The LinearLayout cast comes last, so a root
            // of another type fails with ClassCastException only after every id is found.
            return new ActivityTrustGuideListBinding((LinearLayout) rootView, backBtn, bottomView,
                    binding_commonSmartRefreshView, binding_commonTitle, haveData, noData, refreshBtn, refreshBtn1,
                    selectAll, selectIcon, selectTv, syncBtn, totalNum, updateIcon, updateLv, updateTv);
        }
        // For back_btn the message reads "Missing required view with ID:
        // com.evvetix:id/back_btn", using the package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning means no instance with a missing view is ever handed out.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
