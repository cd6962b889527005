/*
 * Binds the activity_question_list layout, whose RelativeLayout root holds mostly included
 * layouts. Four of its six fields are nested bindings (refresh list, title, patrol filter, scope
 * switch); the other two are a TextView and the app's own SearchView. bind finds each id in
 * alphabetical order, builds each nested binding right after its view is found, and throws naming
 * the first absent id. inflate creates the tree and hands it to bind. Because nested binds run
 * between lookups, an error thrown inside one of them surfaces before any later id is checked.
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

public final class ActivityQuestionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final CommonPatrolFilterViewBinding patrolFilterView;

  @NonNull
  public final CommonPatrolScopeSwitchBinding scopeSwitch;

  /**
   * This is com.evvetix.widget.SearchView, the class imported above, not a platform or androidx
   * widget of the same simple name.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Private; only bind creates instances, after every lookup has returned non-null and each nested
   * binding has been built.
   */
  private ActivityQuestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView dateRangeText,
      @NonNull CommonPatrolFilterViewBinding patrolFilterView,
      @NonNull CommonPatrolScopeSwitchBinding scopeSwitch, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.dateRangeText = dateRangeText;
    this.patrolFilterView = patrolFilterView;
    this.scopeSwitch = scopeSwitch;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_list, parent, false);
    // Parent must be non-null when attachToParent is true; the root is added before bind, so it
    // stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If date_range_text were absent, common_smart_refresh_view and common_title would already
    // have been found and wrapped, and the exception would name date_range_text.
    missingId: {
      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // Built only after the included view was found; exceptions from this nested bind are not
      // caught and propagate unchanged.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.date_range_text;
      TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.patrol_filter_view;
      View patrolFilterView = ViewBindings.findChildViewById(rootView, id);
      if (patrolFilterView == null) {
        break missingId;
      }
      CommonPatrolFilterViewBinding binding_patrolFilterView = CommonPatrolFilterViewBinding.bind(patrolFilterView);

      id = R.id.scope_switch;
      View scopeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scopeSwitch == null) {
        break missingId;
      }
      CommonPatrolScopeSwitchBinding binding_scopeSwitch = CommonPatrolScopeSwitchBinding.bind(scopeSwitch);

      id = R.id.search_view;
      // The lookup's result is assigned to the app's SearchView type, so a view with this id but
      // of another class would fail here with ClassCastException, not with the missing-view error
      // below.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type fails here even though every
      // lookup succeeded.
      return new ActivityQuestionListBinding((RelativeLayout) rootView,
          binding_commonSmartRefreshView, binding_commonTitle, dateRangeText,
          binding_patrolFilterView, binding_scopeSwitch, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised only for ids looked up in this method; failures inside the nested binds surface as
    // their own exceptions instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
