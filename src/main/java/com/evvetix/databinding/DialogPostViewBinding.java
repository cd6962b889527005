/*
 * Binds the dialog_post_view layout to typed references and wraps two included sub-layouts,
 * common_search_view and common_smart_refresh_view, in their own binding objects held as fields.
 * inflate creates the layout and hands the root to bind. bind resolves the children in a fixed
 * order, passes the two included roots to CommonSearchView3Binding.bind and
 * CommonSmartRefreshViewBinding.bind, and throws naming the first id it cannot find.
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

public final class DialogPostViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final CommonSearchView3Binding commonSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final LinearLayout selectBtn;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  private DialogPostViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull RelativeLayout closeBtn,
      @NonNull CommonSearchView3Binding commonSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull LinearLayout selectBtn, @NonNull TextView selectNum, @NonNull TextView submitBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.closeBtn = closeBtn;
    this.commonSearchView = commonSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.selectBtn = selectBtn;
    this.selectNum = selectNum;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_post_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.common_search_view;
      // Looked up as a plain View because only its binding is stored; the view itself is passed on
      // to the nested bind.
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so it receives the included view before
      // select_btn, select_num, submit_btn and title are checked.
      CommonSearchView3Binding binding_commonSearchView = CommonSearchView3Binding.bind(commonSearchView);

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // As with the search view, only the wrapper is kept; id still holds
      // common_smart_refresh_view while this call runs.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.select_btn;
      LinearLayout selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // selectNum comes after selectBtn in the lookup order; if both are missing, the message
      // names select_btn.
      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight children were found; the root must be a LinearLayout for this cast.
      return new DialogPostViewBinding((LinearLayout) rootView, bottomView, closeBtn,
          binding_commonSearchView, binding_commonSmartRefreshView, selectBtn, selectNum, submitBtn,
          title);
    }
    // Runs only after a break, when id holds the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
