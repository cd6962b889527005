/*
 * Binds the customer_flow_trend layout: a LinearLayout root holding an MPAndroidChart LineChart
 * and three TextViews, type1 to type3. inflate builds the tree and delegates to bind. bind checks
 * the four ids in order and only then constructs the instance, so all fields are non-null.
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

import com.github.mikephil.charting.charts.LineChart;
import com.evvetix.R;

public final class CustomerFlowTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart is looked up like any other view, so the layout must declare the id chart as
   * LineChart or a subclass. Otherwise the assignment in bind fails with ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  private CustomerFlowTrendBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull TextView type1, @NonNull TextView type2, @NonNull TextView type3) {
    this.rootView = rootView;
    this.chart = chart;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFlowTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. The inflater
   * itself is never asked to attach.
   */
  @NonNull
  public static CustomerFlowTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_flow_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast happens only after all four lookups have succeeded.
   */
  @NonNull
  public static CustomerFlowTrendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.type_1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type_3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      return new CustomerFlowTrendBinding((LinearLayout) rootView, chart, type1, type2, type3);
    }
    // Example: if chart and type_1 are found but type_2 is missing, id equals R.id.type_2 and the
    // exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
