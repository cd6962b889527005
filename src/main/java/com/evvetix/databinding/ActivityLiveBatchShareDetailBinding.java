/*
 * Binds the activity_live_batch_share_detail layout under a LinearLayout root. bind finds four ids
 * in order: the first two become nested bindings for the smart refresh view and the title, and the
 * last two are held as TextViews. The holder is immutable and is created only when all four
 * lookups succeed; otherwise bind throws a NullPointerException naming the first missing id.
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

public final class ActivityLiveBatchShareDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonSmartRefreshViewBinding commonSmartRefreshView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final TextView deleteBtn;

    @NonNull
    public final TextView updateBtn;

    /**
     * Only bind calls this, so each argument has already been checked for null and each field is
     * set exactly once.
     */
    private ActivityLiveBatchShareDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
            @NonNull CommonTitleBinding commonTitle, @NonNull TextView deleteBtn,
            @NonNull TextView updateBtn) {
        this.rootView = rootView;
        this.commonSmartRefreshView = commonSmartRefreshView;
        this.commonTitle = commonTitle;
        this.deleteBtn = deleteBtn;
        this.updateBtn = updateBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached root with no parent-derived layout parameters, because no parent is
     * passed.
     */
    @NonNull
    public static ActivityLiveBatchShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent the root gets that parent's layout parameters; attaching is a
     * separate addView call. attachToParent true with a null parent fails there.
     */
    @NonNull
    public static ActivityLiveBatchShareDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_live_batch_share_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveBatchShareDetailBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be named in the exception.
        int id;
        // Lookups run in the order shown and stop at the first null. For example, if delete_btn is
        // absent, both nested bindings already exist, update_btn is never searched, and the
        // message names delete_btn.
        missingId: {
            id = R.id.common_smart_refresh_view;
            View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (commonSmartRefreshView == null) {
                break missingId;
            }
            // The nested bind runs immediately, so an error inside the included refresh view
            // propagates before common_title is searched.
            CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.delete_btn;
            TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.update_btn;
            TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
            if (updateBtn == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityLiveBatchShareDetailBinding((LinearLayout) rootView,
                    binding_commonSmartRefreshView, binding_commonTitle, deleteBtn, updateBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
