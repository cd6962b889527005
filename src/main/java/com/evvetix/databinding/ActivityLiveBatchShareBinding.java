/*
 * Binds the activity_live_batch_share layout to typed references under a LinearLayout root. bind
 * looks up eight ids in a fixed order. Two of them, the smart refresh view and the title, are
 * wrapped immediately in their own nested bindings, whose lookups run inside this bind. The first
 * missing id aborts with a NullPointerException naming it, so the immutable holder only exists
 * when every view and nested binding was built.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityLiveBatchShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    /**
     * Nested binding created from the view under common_smart_refresh_view as soon as that view is
     * found, before the title is searched.
     */
    @NonNull
    public final CommonSmartRefreshViewBinding commonSmartRefreshView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final LinearLayout liveView;

    /**
     * searchEt is held as an EditText, so the view under search_et must be one; a plain TextView
     * there fails the cast in bind.
     */
    @NonNull
    public final EditText searchEt;

    @NonNull
    public final LinearLayout searchView;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final TextView totalNum;

    /**
     * Private and unchecked; bind is the only caller and has already rejected any null argument.
     */
    private ActivityLiveBatchShareBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelBtn, @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
            @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout liveView,
            @NonNull EditText searchEt, @NonNull LinearLayout searchView,
            @NonNull TextView submitBtn, @NonNull TextView totalNum) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.commonSmartRefreshView = commonSmartRefreshView;
        this.commonTitle = commonTitle;
        this.liveView = liveView;
        this.searchEt = searchEt;
        this.searchView = searchView;
        this.submitBtn = submitBtn;
        this.totalNum = totalNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveBatchShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation, and attachment is done
     * separately with addView. attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static ActivityLiveBatchShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_live_batch_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveBatchShareBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be named in the exception.
        int id;
        // A break jumps past the return to the throw with id still holding the id that failed. For
        // example, if search_view is absent, the five earlier views and both nested bindings have
        // been built, submit_btn and total_num are skipped, and the message names search_view.
        missingId: {
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.common_smart_refresh_view;
            View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (commonSmartRefreshView == null) {
                break missingId;
            }
            // An exception from the nested bind leaves this method here, before common_title is
            // looked up.
            CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.live_view;
            LinearLayout liveView = ViewBindings.findChildViewById(rootView, id);
            if (liveView == null) {
                break missingId;
            }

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

            id = R.id.submit_btn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.total_num;
            TextView totalNum = ViewBindings.findChildViewById(rootView, id);
            if (totalNum == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityLiveBatchShareBinding((LinearLayout) rootView, cancelBtn,
                    binding_commonSmartRefreshView, binding_commonTitle, liveView, searchEt,
                    searchView, submitBtn, totalNum);
        }
        // Reached only through a break; the resource name makes the failing id readable in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
