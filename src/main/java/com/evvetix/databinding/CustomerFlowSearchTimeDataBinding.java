/*
 * Binds the customer_flow_search_time_data layout, a LinearLayout root with a CommonTableView and
 * a title TextView. inflate always finishes in bind. bind resolves both children by id and returns
 * the binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.table.CommonTableView;

public final class CustomerFlowSearchTimeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTableView tableView;

  @NonNull
  public final TextView title;

  private CustomerFlowSearchTimeDataBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTableView tableView, @NonNull TextView title) {
    this.rootView = rootView;
    this.tableView = tableView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFlowSearchTimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFlowSearchTimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; the root is then added with
    // addView before bind runs, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.customer_flow_search_time_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFlowSearchTimeDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // table_view is checked before title, so if both are absent the message names table_view.
    missingId: {
      id = R.id.table_view;
      CommonTableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws a
      // ClassCastException here.
      return new CustomerFlowSearchTimeDataBinding((LinearLayout) rootView, tableView, title);
    }
    // Turns the id left by the break into its resource name so the exception text says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
