/*
 * Binds the activity_real_time_data layout: inflate builds the tree and passes the root to bind,
 * which finds the included title, the SmartRefreshLayout and the CommonTableView by id and stores
 * them with the LinearLayout root. If any of the three is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.table.CommonTableView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRealTimeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CommonTableView tableView;

  private ActivityRealTimeDataBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CommonTableView tableView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealTimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_time_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealTimeDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Leaving by break keeps id at the lookup that failed; the title is checked first, then the
    // refresh layout, then the table.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title's own views are bound here, before the other two lookups run.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.table_view;
      CommonTableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with a
      // ClassCastException even after all three lookups succeed.
      return new ActivityRealTimeDataBinding((LinearLayout) rootView, binding_commonTitle,
          smartRefreshLayout, tableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
