/*
 * Wraps dialog_space_select_view, exposing its bottom bar, cancel and submit texts, close button,
 * title and an embedded refresh section. inflate builds the layout and passes its root to bind,
 * which finds each child in a fixed order. For the embedded section, bind builds a nested
 * CommonSmartRefreshViewBinding from the found view, so callers reach that section's children
 * through the nested binding. A missing child ends in a NullPointerException naming the first
 * absent id.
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

public final class DialogSpaceSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * Holds a nested binding rather than a view; it is built by binding the view with id
   * common_smart_refresh_view found inside this layout.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  private DialogSpaceSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull TextView submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpaceSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpaceSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView afterwards, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_space_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpaceSelectViewBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error after the block names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      // Looked up as a plain View because only its id matters here; its own children are resolved
      // by the nested bind call below.
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // Runs before submit_btn and title are checked, so any exception thrown by the nested bind
      // leaves this method before those lookups; the nested binding is what gets stored, not the
      // raw view.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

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

      // The cast requires the bound root to be a LinearLayout; any other view type fails here with
      // ClassCastException, after all lookups succeeded.
      return new DialogSpaceSelectViewBinding((LinearLayout) rootView, bottomView, cancelBtn,
          closeBtn, binding_commonSmartRefreshView, submitBtn, title);
    }
    // Only reachable through break, with id holding the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
