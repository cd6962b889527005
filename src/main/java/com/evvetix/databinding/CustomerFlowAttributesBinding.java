/*
 * Binds the customer_flow_attributes layout, whose LinearLayout root holds four PieChart views and
 * 34 TextViews, and exposes each child as a public final field. The inflate overloads create the
 * view tree and hand it to bind. bind searches for all 38 children in a fixed order and stops at
 * the first one missing, throwing with its resource name. The constructor is private and only bind
 * calls it, so any binding returned carries every chart and text view non-null. The class keeps no
 * state beyond these references.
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

import com.github.mikephil.charting.charts.PieChart;
import com.evvetix.R;

public final class CustomerFlowAttributesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four pie charts are bound to chart_1 through chart_4; each field name is its ID with the
   * underscore dropped.
   */
  @NonNull
  public final PieChart chart1;

  @NonNull
  public final PieChart chart2;

  @NonNull
  public final PieChart chart3;

  @NonNull
  public final PieChart chart4;

  /**
   * Text fields come from IDs of the form value_N_M with the underscores removed: value101 is
   * value_10_1 and value102 is value_10_2.
   */
  @NonNull
  public final TextView value101;

  @NonNull
  public final TextView value102;

  /**
   * value11 is value_1_1; it sits between value102 and value111 because the fields are ordered as
   * plain strings, not by number.
   */
  @NonNull
  public final TextView value11;

  /**
   * value111 is bound to value_11_1; the name alone could also be read as value_1_11, so check the
   * lookup in bind before renaming or adding IDs.
   */
  @NonNull
  public final TextView value111;

  @NonNull
  public final TextView value112;

  @NonNull
  public final TextView value12;

  @NonNull
  public final TextView value121;

  @NonNull
  public final TextView value122;

  @NonNull
  public final TextView value131;

  @NonNull
  public final TextView value132;

  @NonNull
  public final TextView value141;

  @NonNull
  public final TextView value142;

  @NonNull
  public final TextView value151;

  @NonNull
  public final TextView value152;

  @NonNull
  public final TextView value161;

  @NonNull
  public final TextView value162;

  @NonNull
  public final TextView value171;

  @NonNull
  public final TextView value172;

  /**
   * In this string order, the IDs value_2_1 through value_9_2 come after all of the value_1x ones.
   */
  @NonNull
  public final TextView value21;

  @NonNull
  public final TextView value22;

  @NonNull
  public final TextView value31;

  @NonNull
  public final TextView value32;

  @NonNull
  public final TextView value41;

  @NonNull
  public final TextView value42;

  @NonNull
  public final TextView value51;

  @NonNull
  public final TextView value52;

  @NonNull
  public final TextView value61;

  @NonNull
  public final TextView value62;

  @NonNull
  public final TextView value71;

  @NonNull
  public final TextView value72;

  @NonNull
  public final TextView value81;

  @NonNull
  public final TextView value82;

  /**
   * value92 is the last of the 34 text fields and the last constructor argument.
   */
  @NonNull
  public final TextView value91;

  @NonNull
  public final TextView value92;

  /**
   * Takes the root plus 38 children in the same order that bind looks them up. Because the
   * constructor is private, bind is its only caller and none of the arguments can be null.
   */
  private CustomerFlowAttributesBinding(@NonNull LinearLayout rootView, @NonNull PieChart chart1,
      @NonNull PieChart chart2, @NonNull PieChart chart3, @NonNull PieChart chart4,
      @NonNull TextView value101, @NonNull TextView value102, @NonNull TextView value11,
      @NonNull TextView value111, @NonNull TextView value112, @NonNull TextView value12,
      @NonNull TextView value121, @NonNull TextView value122, @NonNull TextView value131,
      @NonNull TextView value132, @NonNull TextView value141, @NonNull TextView value142,
      @NonNull TextView value151, @NonNull TextView value152, @NonNull TextView value161,
      @NonNull TextView value162, @NonNull TextView value171, @NonNull TextView value172,
      @NonNull TextView value21, @NonNull TextView value22, @NonNull TextView value31,
      @NonNull TextView value32, @NonNull TextView value41, @NonNull TextView value42,
      @NonNull TextView value51, @NonNull TextView value52, @NonNull TextView value61,
      @NonNull TextView value62, @NonNull TextView value71, @NonNull TextView value72,
      @NonNull TextView value81, @NonNull TextView value82, @NonNull TextView value91,
      @NonNull TextView value92) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.chart3 = chart3;
    this.chart4 = chart4;
    this.value101 = value101;
    this.value102 = value102;
    this.value11 = value11;
    this.value111 = value111;
    this.value112 = value112;
    this.value12 = value12;
    this.value121 = value121;
    this.value122 = value122;
    this.value131 = value131;
    this.value132 = value132;
    this.value141 = value141;
    this.value142 = value142;
    this.value151 = value151;
    this.value152 = value152;
    this.value161 = value161;
    this.value162 = value162;
    this.value171 = value171;
    this.value172 = value172;
    this.value21 = value21;
    this.value22 = value22;
    this.value31 = value31;
    this.value32 = value32;
    this.value41 = value41;
    this.value42 = value42;
    this.value51 = value51;
    this.value52 = value52;
    this.value61 = value61;
    this.value62 = value62;
    this.value71 = value71;
    this.value72 = value72;
    this.value81 = value81;
    this.value82 = value82;
    this.value91 = value91;
    this.value92 = value92;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the inflater creates no layout params for the root, so the
   * caller must supply them when adding it to a container.
   */
  @NonNull
  public static CustomerFlowAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, adds the root to parent if asked, then binds. A missing child
   * therefore throws only after the root has already been added to parent.
   */
  @NonNull
  public static CustomerFlowAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params even though attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.customer_flow_attributes, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a break leaves the labeled block, id names
   * the child that was not found.
   */
  @NonNull
  public static CustomerFlowAttributesBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      // Charts are looked up first, so a missing chart is reported before any missing text view.
      id = R.id.chart_1;
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart_2;
      PieChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.chart_3;
      PieChart chart3 = ViewBindings.findChildViewById(rootView, id);
      if (chart3 == null) {
        break missingId;
      }

      id = R.id.chart_4;
      PieChart chart4 = ViewBindings.findChildViewById(rootView, id);
      if (chart4 == null) {
        break missingId;
      }

      // Text views are searched in field-name order, so value_10_1 comes before value_1_1. If both
      // were absent, the error would name value_10_1.
      id = R.id.value_10_1;
      TextView value101 = ViewBindings.findChildViewById(rootView, id);
      if (value101 == null) {
        break missingId;
      }

      id = R.id.value_10_2;
      TextView value102 = ViewBindings.findChildViewById(rootView, id);
      if (value102 == null) {
        break missingId;
      }

      id = R.id.value_1_1;
      TextView value11 = ViewBindings.findChildViewById(rootView, id);
      if (value11 == null) {
        break missingId;
      }

      // value_11_1 follows value_1_1 but precedes value_1_2, again by the string order of the
      // field names.
      id = R.id.value_11_1;
      TextView value111 = ViewBindings.findChildViewById(rootView, id);
      if (value111 == null) {
        break missingId;
      }

      id = R.id.value_11_2;
      TextView value112 = ViewBindings.findChildViewById(rootView, id);
      if (value112 == null) {
        break missingId;
      }

      id = R.id.value_1_2;
      TextView value12 = ViewBindings.findChildViewById(rootView, id);
      if (value12 == null) {
        break missingId;
      }

      id = R.id.value_12_1;
      TextView value121 = ViewBindings.findChildViewById(rootView, id);
      if (value121 == null) {
        break missingId;
      }

      id = R.id.value_12_2;
      TextView value122 = ViewBindings.findChildViewById(rootView, id);
      if (value122 == null) {
        break missingId;
      }

      id = R.id.value_13_1;
      TextView value131 = ViewBindings.findChildViewById(rootView, id);
      if (value131 == null) {
        break missingId;
      }

      id = R.id.value_13_2;
      TextView value132 = ViewBindings.findChildViewById(rootView, id);
      if (value132 == null) {
        break missingId;
      }

      id = R.id.value_14_1;
      TextView value141 = ViewBindings.findChildViewById(rootView, id);
      if (value141 == null) {
        break missingId;
      }

      id = R.id.value_14_2;
      TextView value142 = ViewBindings.findChildViewById(rootView, id);
      if (value142 == null) {
        break missingId;
      }

      id = R.id.value_15_1;
      TextView value151 = ViewBindings.findChildViewById(rootView, id);
      if (value151 == null) {
        break missingId;
      }

      id = R.id.value_15_2;
      TextView value152 = ViewBindings.findChildViewById(rootView, id);
      if (value152 == null) {
        break missingId;
      }

      id = R.id.value_16_1;
      TextView value161 = ViewBindings.findChildViewById(rootView, id);
      if (value161 == null) {
        break missingId;
      }

      id = R.id.value_16_2;
      TextView value162 = ViewBindings.findChildViewById(rootView, id);
      if (value162 == null) {
        break missingId;
      }

      id = R.id.value_17_1;
      TextView value171 = ViewBindings.findChildViewById(rootView, id);
      if (value171 == null) {
        break missingId;
      }

      id = R.id.value_17_2;
      TextView value172 = ViewBindings.findChildViewById(rootView, id);
      if (value172 == null) {
        break missingId;
      }

      // From here the single-digit IDs value_2_1 through value_9_2 are checked, after every
      // two-digit one.
      id = R.id.value_2_1;
      TextView value21 = ViewBindings.findChildViewById(rootView, id);
      if (value21 == null) {
        break missingId;
      }

      id = R.id.value_2_2;
      TextView value22 = ViewBindings.findChildViewById(rootView, id);
      if (value22 == null) {
        break missingId;
      }

      id = R.id.value_3_1;
      TextView value31 = ViewBindings.findChildViewById(rootView, id);
      if (value31 == null) {
        break missingId;
      }

      id = R.id.value_3_2;
      TextView value32 = ViewBindings.findChildViewById(rootView, id);
      if (value32 == null) {
        break missingId;
      }

      id = R.id.value_4_1;
      TextView value41 = ViewBindings.findChildViewById(rootView, id);
      if (value41 == null) {
        break missingId;
      }

      id = R.id.value_4_2;
      TextView value42 = ViewBindings.findChildViewById(rootView, id);
      if (value42 == null) {
        break missingId;
      }

      id = R.id.value_5_1;
      TextView value51 = ViewBindings.findChildViewById(rootView, id);
      if (value51 == null) {
        break missingId;
      }

      id = R.id.value_5_2;
      TextView value52 = ViewBindings.findChildViewById(rootView, id);
      if (value52 == null) {
        break missingId;
      }

      id = R.id.value_6_1;
      TextView value61 = ViewBindings.findChildViewById(rootView, id);
      if (value61 == null) {
        break missingId;
      }

      id = R.id.value_6_2;
      TextView value62 = ViewBindings.findChildViewById(rootView, id);
      if (value62 == null) {
        break missingId;
      }

      id = R.id.value_7_1;
      TextView value71 = ViewBindings.findChildViewById(rootView, id);
      if (value71 == null) {
        break missingId;
      }

      id = R.id.value_7_2;
      TextView value72 = ViewBindings.findChildViewById(rootView, id);
      if (value72 == null) {
        break missingId;
      }

      id = R.id.value_8_1;
      TextView value81 = ViewBindings.findChildViewById(rootView, id);
      if (value81 == null) {
        break missingId;
      }

      id = R.id.value_8_2;
      TextView value82 = ViewBindings.findChildViewById(rootView, id);
      if (value82 == null) {
        break missingId;
      }

      id = R.id.value_9_1;
      TextView value91 = ViewBindings.findChildViewById(rootView, id);
      if (value91 == null) {
        break missingId;
      }

      // value_9_2 is the 38th and final lookup; passing it means every child was found.
      id = R.id.value_9_2;
      TextView value92 = ViewBindings.findChildViewById(rootView, id);
      if (value92 == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new CustomerFlowAttributesBinding((LinearLayout) rootView, chart1, chart2, chart3,
          chart4, value101, value102, value11, value111, value112, value12, value121, value122,
          value131, value132, value141, value142, value151, value152, value161, value162, value171,
          value172, value21, value22, value31, value32, value41, value42, value51, value52, value61,
          value62, value71, value72, value81, value82, value91, value92);
    }
    // getResourceName yields a string of the form package:id/name, so the message identifies the
    // child by its resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
