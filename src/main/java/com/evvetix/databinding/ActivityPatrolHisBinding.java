/*
 * Resolves the views of one screen layout into typed final references. The inflate overloads
 * create the view tree and hand it to bind. bind finds each id below the root, wraps the included
 * layouts in nested binding objects and passes everything to the private constructor. Only bind
 * calls that constructor, and only after every lookup succeeds, so a built instance has no null
 * field.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.SearchView;

/**
 * Holds the views of R.layout.activity_patrol_his, rooted in a RelativeLayout. Four fields wrap
 * included layouts, and searchView is the app's own com.evvetix.widget.SearchView.
 */
public final class ActivityPatrolHisBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final CommonPatrolFilterViewBinding patrolFilterView;

  @NonNull
  public final TextView recordDateRange;

  @NonNull
  public final CommonPatrolScopeSwitchBinding scopeSwitch;

  @NonNull
  public final SearchView searchView;

  private ActivityPatrolHisBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle,
      @NonNull CommonPatrolFilterViewBinding patrolFilterView, @NonNull TextView recordDateRange,
      @NonNull CommonPatrolScopeSwitchBinding scopeSwitch, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.patrolFilterView = patrolFilterView;
    this.recordDateRange = recordDateRange;
    this.scopeSwitch = scopeSwitch;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolHisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attaching happens through addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patrol_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six required ids are checked in the order below, and the first absent one is reported. A
   * search_view of any class other than com.evvetix.widget.SearchView fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityPatrolHisBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the throw after the block can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The nested bind runs immediately. It may throw for the included layout's own children
      // before common_title and the later ids are checked.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.patrol_filter_view;
      View patrolFilterView = ViewBindings.findChildViewById(rootView, id);
      if (patrolFilterView == null) {
        break missingId;
      }
      CommonPatrolFilterViewBinding binding_patrolFilterView = CommonPatrolFilterViewBinding.bind(patrolFilterView);

      id = R.id.record_date_range;
      TextView recordDateRange = ViewBindings.findChildViewById(rootView, id);
      if (recordDateRange == null) {
        break missingId;
      }

      id = R.id.scope_switch;
      View scopeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scopeSwitch == null) {
        break missingId;
      }
      CommonPatrolScopeSwitchBinding binding_scopeSwitch = CommonPatrolScopeSwitchBinding.bind(scopeSwitch);

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast happens only after all six lookups pass. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityPatrolHisBinding((RelativeLayout) rootView,
          binding_commonSmartRefreshView, binding_commonTitle, binding_patrolFilterView,
          recordDateRange, binding_scopeSwitch, searchView);
    }
    // Example: with no record_date_range view, id is still R.id.record_date_range when the block
    // is left, so the message ends with id/record_date_range.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
