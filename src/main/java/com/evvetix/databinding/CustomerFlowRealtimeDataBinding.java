/*
 * Binds the customer_flow_realtime_data layout: a LinearLayout root holding a CommonTableView, a
 * no-data group (container, image, text) and a moreLv LinearLayout. Both inflate overloads end in
 * bind. bind either returns a binding with all five children resolved or throws a
 * NullPointerException naming the first id it could not find.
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
import com.evvetix.widget.table.CommonTableView;

public final class CustomerFlowRealtimeDataBinding implements ViewBinding {
  /**
   * This is the result of casting bind's argument, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreLv;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataTv;

  /**
   * bind only requires noDataImg and noDataTv to exist somewhere under the root; it looks them up
   * separately from this container.
   */
  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final CommonTableView tableView;

  private CustomerFlowRealtimeDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreLv, @NonNull ImageView noDataImg, @NonNull TextView noDataTv,
      @NonNull LinearLayout noDataView, @NonNull CommonTableView tableView) {
    this.rootView = rootView;
    this.moreLv = moreLv;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFlowRealtimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFlowRealtimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added with addView
    // afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.customer_flow_realtime_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFlowRealtimeDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view's id. The check order
    // more_lv, no_data_img, no_data_tv, no_data_view, table_view decides which one is named when
    // several are absent.
    missingId: {
      id = R.id.more_lv;
      LinearLayout moreLv = ViewBindings.findChildViewById(rootView, id);
      if (moreLv == null) {
        break missingId;
      }

      id = R.id.no_data_img;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.table_view;
      CommonTableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      return new CustomerFlowRealtimeDataBinding((LinearLayout) rootView, moreLv, noDataImg,
          noDataTv, noDataView, tableView);
    }
    // Converts the id to its resource name for the message; a layout without table_view gives text
    // ending in id/table_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
