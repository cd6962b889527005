/*
 * Wraps an inflated customer_flow_overview layout, holding its LinearLayout root plus thirty named
 * children: ten ImageViews and twenty TextViews. Callers either use one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * resolves every child by its R.id once, so later code reads the public final fields instead of
 * repeating lookups. If the layout lacks any listed id, bind throws a NullPointerException naming
 * that id, so a partly filled binding is never returned.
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

public final class CustomerFlowOverviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The icon, title, unit and value fields follow the ids' numbering. For each n from 1 to 4 there
   * is titleN, unitN, valueN and the pairs iconN1/iconN2 and valueN1/valueN2; for example, icon21
   * is bound from R.id.icon_2_1. notice and notice1 stand outside that scheme.
   */
  @NonNull
  public final ImageView icon11;

  @NonNull
  public final ImageView icon12;

  @NonNull
  public final ImageView icon21;

  @NonNull
  public final ImageView icon22;

  @NonNull
  public final ImageView icon31;

  @NonNull
  public final ImageView icon32;

  @NonNull
  public final ImageView icon41;

  @NonNull
  public final ImageView icon42;

  @NonNull
  public final ImageView notice;

  @NonNull
  public final ImageView notice1;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView unit1;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final TextView unit3;

  @NonNull
  public final TextView unit4;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value11;

  @NonNull
  public final TextView value12;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value21;

  @NonNull
  public final TextView value22;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value31;

  @NonNull
  public final TextView value32;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value41;

  @NonNull
  public final TextView value42;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private CustomerFlowOverviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon11,
      @NonNull ImageView icon12, @NonNull ImageView icon21, @NonNull ImageView icon22,
      @NonNull ImageView icon31, @NonNull ImageView icon32, @NonNull ImageView icon41,
      @NonNull ImageView icon42, @NonNull ImageView notice, @NonNull ImageView notice1,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView unit1, @NonNull TextView unit2,
      @NonNull TextView unit3, @NonNull TextView unit4, @NonNull TextView value1,
      @NonNull TextView value11, @NonNull TextView value12, @NonNull TextView value2,
      @NonNull TextView value21, @NonNull TextView value22, @NonNull TextView value3,
      @NonNull TextView value31, @NonNull TextView value32, @NonNull TextView value4,
      @NonNull TextView value41, @NonNull TextView value42) {
    this.rootView = rootView;
    this.icon11 = icon11;
    this.icon12 = icon12;
    this.icon21 = icon21;
    this.icon22 = icon22;
    this.icon31 = icon31;
    this.icon32 = icon32;
    this.icon41 = icon41;
    this.icon42 = icon42;
    this.notice = notice;
    this.notice1 = notice1;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.unit3 = unit3;
    this.unit4 = unit4;
    this.value1 = value1;
    this.value11 = value11;
    this.value12 = value12;
    this.value2 = value2;
    this.value21 = value21;
    this.value22 = value22;
    this.value3 = value3;
    this.value31 = value31;
    this.value32 = value32;
    this.value4 = value4;
    this.value41 = value41;
    this.value42 = value42;
  }

  /**
   * Returns the same view that bind received, which is what a caller adds to a hierarchy or sets
   * as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller must add getRoot() somewhere.
   */
  @NonNull
  public static CustomerFlowOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFlowOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build
    // LayoutParams of that parent's type. When attachToParent is true the root is added here
    // instead, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.customer_flow_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view under which all thirty ids can be found. The order of the steps below decides
   * which id is reported when several are missing: with icon_1_2 and title_3 both absent, the
   * error names icon_1_2 because it is checked first.
   */
  @NonNull
  public static CustomerFlowOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each step writes id before its lookup, so breaking out of this labeled block leaves id
    // holding exactly the one that was not found. Reaching the return is the only success path.
    missingId: {
      id = R.id.icon_1_1;
      // findChildViewById yields null rather than throwing when nothing matches, and that null is
      // what triggers the break.
      ImageView icon11 = ViewBindings.findChildViewById(rootView, id);
      if (icon11 == null) {
        break missingId;
      }

      id = R.id.icon_1_2;
      ImageView icon12 = ViewBindings.findChildViewById(rootView, id);
      if (icon12 == null) {
        break missingId;
      }

      id = R.id.icon_2_1;
      ImageView icon21 = ViewBindings.findChildViewById(rootView, id);
      if (icon21 == null) {
        break missingId;
      }

      id = R.id.icon_2_2;
      ImageView icon22 = ViewBindings.findChildViewById(rootView, id);
      if (icon22 == null) {
        break missingId;
      }

      id = R.id.icon_3_1;
      ImageView icon31 = ViewBindings.findChildViewById(rootView, id);
      if (icon31 == null) {
        break missingId;
      }

      id = R.id.icon_3_2;
      ImageView icon32 = ViewBindings.findChildViewById(rootView, id);
      if (icon32 == null) {
        break missingId;
      }

      id = R.id.icon_4_1;
      ImageView icon41 = ViewBindings.findChildViewById(rootView, id);
      if (icon41 == null) {
        break missingId;
      }

      id = R.id.icon_4_2;
      ImageView icon42 = ViewBindings.findChildViewById(rootView, id);
      if (icon42 == null) {
        break missingId;
      }

      id = R.id.notice;
      ImageView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.notice_1;
      ImageView notice1 = ViewBindings.findChildViewById(rootView, id);
      if (notice1 == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.unit_1;
      TextView unit1 = ViewBindings.findChildViewById(rootView, id);
      if (unit1 == null) {
        break missingId;
      }

      id = R.id.unit_2;
      TextView unit2 = ViewBindings.findChildViewById(rootView, id);
      if (unit2 == null) {
        break missingId;
      }

      id = R.id.unit_3;
      TextView unit3 = ViewBindings.findChildViewById(rootView, id);
      if (unit3 == null) {
        break missingId;
      }

      id = R.id.unit_4;
      TextView unit4 = ViewBindings.findChildViewById(rootView, id);
      if (unit4 == null) {
        break missingId;
      }

      // For each group the checks run value_N, then value_N_1, then value_N_2.
      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_1_1;
      TextView value11 = ViewBindings.findChildViewById(rootView, id);
      if (value11 == null) {
        break missingId;
      }

      id = R.id.value_1_2;
      TextView value12 = ViewBindings.findChildViewById(rootView, id);
      if (value12 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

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

      id = R.id.value_3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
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

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value_4_1;
      TextView value41 = ViewBindings.findChildViewById(rootView, id);
      if (value41 == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every local used below is non-null, matching the
      // constructor's @NonNull parameters.
      id = R.id.value_4_2;
      TextView value42 = ViewBindings.findChildViewById(rootView, id);
      if (value42 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many neighbouring
      // parameters share a type, so a swap would still compile but would bind fields to the wrong
      // views.
      return new CustomerFlowOverviewBinding((LinearLayout) rootView, icon11, icon12, icon21, icon22,
          icon31, icon32, icon41, icon42, notice, notice1, title1, title2, title3, title4, unit1,
          unit2, unit3, unit4, value1, value11, value12, value2, value21, value22, value3, value31,
          value32, value4, value41, value42);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing title_3
    // yields a message ending in id/title_3.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that wants to catch a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
