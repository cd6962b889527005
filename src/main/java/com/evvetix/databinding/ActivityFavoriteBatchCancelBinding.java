/*
 * Wraps the views of one layout in an object whose public final fields give typed access to a
 * bottom bar, three included sub-layouts, and select-all and submit controls. Either inflate
 * builds the layout and hands its root to bind, or a caller with an existing root calls bind
 * directly. bind looks up each required child by id in a fixed order and wraps each included
 * layout in its own binding class. It builds the object only if every lookup succeeds; otherwise
 * it throws an exception naming the first id that was not found.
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

public final class ActivityFavoriteBatchCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final CommonSearchView3Binding commonSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityFavoriteBatchCancelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull CommonSearchView3Binding commonSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout selectAll,
      @NonNull ImageView selectIcon, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.commonSearchView = commonSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.selectAll = selectAll;
    this.selectIcon = selectIcon;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBatchCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBatchCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets the root's layout
    // params be resolved, and attaching by hand below keeps the returned view the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_favorite_batch_cancel, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBatchCancelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.common_search_view;
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      // The included layout's own bind checks its children, so a failure inside it throws with an
      // id from that sub-layout, not one of these.
      CommonSearchView3Binding binding_commonSearchView = CommonSearchView3Binding.bind(commonSearchView);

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
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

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

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with
      // ClassCastException, but only after all seven lookups pass.
      return new ActivityFavoriteBatchCancelBinding((LinearLayout) rootView, bottomView,
          binding_commonSearchView, binding_commonSmartRefreshView, binding_commonTitle,
          selectAll, selectIcon, submitBtn);
    }
    // id still holds the last id assigned, which is the one that failed. For example, if every
    // view up to select_all is found but select_icon is not, the message names select_icon in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
