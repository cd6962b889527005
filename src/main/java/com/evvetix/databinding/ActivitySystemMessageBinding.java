/*
 * Inflates or binds the activity_system_message layout and keeps typed references to its four
 * required children. Three of them are nested bindings, for the search, refresh and title
 * sub-layouts, and one is the RelativeLayout search_rl. Both inflate overloads end in bind, which
 * null-checks every lookup before the private constructor runs. A layout that lacks a listed id,
 * or whose root is not a LinearLayout, fails inside bind, and no binding is returned.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding created by passing the view found under common_search_view to
   * CommonSearchView3Binding.bind; that view's inner children are reached through this object.
   */
  @NonNull
  public final CommonSearchView3Binding commonSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitle3Binding commonTitle;

  @NonNull
  public final RelativeLayout searchRl;

  private ActivitySystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSearchView3Binding commonSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitle3Binding commonTitle, @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.commonSearchView = commonSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.common_search_view;
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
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
      CommonTitle3Binding binding_commonTitle = CommonTitle3Binding.bind(commonTitle);

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivitySystemMessageBinding((LinearLayout) rootView, binding_commonSearchView,
          binding_commonSmartRefreshView, binding_commonTitle, searchRl);
    }
    // Only a break reaches this line, so id still holds the lookup that failed. For example, if
    // common_title is absent, the message names it in package:id/common_title form, and the search
    // and refresh bindings already built are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
