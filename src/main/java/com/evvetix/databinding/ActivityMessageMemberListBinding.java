/*
 * Binds the member-list screen layout: inflate builds R.layout.activity_message_member_list, and
 * bind looks up the search view, the refresh view, the title and the to_set container in that
 * order. The first three are included layouts, and each is wrapped in its own binding as soon as
 * it is found. The first missing id ends bind with an error that names it; otherwise bind returns
 * a RelativeLayout-rooted instance with all five fields set.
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

public final class ActivityMessageMemberListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Three of the four public fields are bindings of included layouts rather than views, so their
   * inner views are reached through those bindings.
   */
  @NonNull
  public final CommonSearchView2Binding commonSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  /**
   * Uses CommonTTitleBinding, not the CommonTitleBinding of the member-add screen, even though
   * both are found under the same common_title id.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final LinearLayout toSet;

  private ActivityMessageMemberListBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonSearchView2Binding commonSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTTitleBinding commonTitle, @NonNull LinearLayout toSet) {
    this.rootView = rootView;
    this.commonSearchView = commonSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.toSet = toSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As on the add screen, the root is inflated unattached and added by hand, so the returned
    // root is the inflated RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_message_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageMemberListBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.common_search_view;
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      // Each included view is bound right after it is found, so a failure in a later lookup leaves
      // the bindings already made unused.
      CommonSearchView2Binding binding_commonSearchView = CommonSearchView2Binding.bind(commonSearchView);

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
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      id = R.id.to_set;
      LinearLayout toSet = ViewBindings.findChildViewById(rootView, id);
      if (toSet == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new ActivityMessageMemberListBinding((RelativeLayout) rootView,
          binding_commonSearchView, binding_commonSmartRefreshView, binding_commonTitle, toSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
