/*
 * Binds the alarm list screen from R.layout.activity_alarm_list: a refresh include, the title
 * include, a RecyclerView for dates, and two filter labels. Callers use inflate to build the tree,
 * or bind when a root already exists. Both paths end in the same ordered lookup in bind. The
 * RecyclerView is exposed exactly as found, and no adapter or layout manager is set on it in this
 * class.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityAlarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * Typed as RecyclerView, so the layout must use that class or a subclass at date_recycler_view;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  private ActivityAlarmListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RecyclerView dateRecyclerView,
      @NonNull TextView tvFilter1, @NonNull TextView tvFilter2) {
    this.rootView = rootView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.dateRecyclerView = dateRecyclerView;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no parent from which to derive LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind later
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was looked up.
    int id;
    missingId: {
      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The refresh include is checked first; if it is missing, or its nested bind throws, no
      // other view in this layout is examined.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.date_recycler_view;
      RecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      // tv_filter1 is also looked up by ActivityAiAnalysisMsgBinding, but each lookup searches
      // only below this rootView, so sharing the ID across layouts does not mix up the two
      // screens.
      id = R.id.tv_filter1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; the root cast requires a LinearLayout.
      return new ActivityAlarmListBinding((LinearLayout) rootView, binding_commonSmartRefreshView,
          binding_commonTitle, dateRecyclerView, tvFilter1, tvFilter2);
    }
    // id still names the failed lookup. For example, a missing date list reports
    // "com.evvetix:id/date_recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
