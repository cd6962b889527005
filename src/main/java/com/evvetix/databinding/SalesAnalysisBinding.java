/*
 * Holds the views of the sales_analysis layout: a LinearLayout root, one ImageView named notice
 * and eight TextViews in two numbered sets, pValue1 to pValue4 and value1 to value4. Each inflate
 * overload ends in bind, which resolves the nine children by ID in declaration order and builds
 * the instance only when all are present. Because every field is final and checked for null before
 * construction, callers can write to any of the text views without null checks.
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

public final class SalesAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notice;

  @NonNull
  public final TextView pValue1;

  @NonNull
  public final TextView pValue2;

  @NonNull
  public final TextView pValue3;

  @NonNull
  public final TextView pValue4;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  private SalesAnalysisBinding(@NonNull LinearLayout rootView, @NonNull ImageView notice,
      @NonNull TextView pValue1, @NonNull TextView pValue2, @NonNull TextView pValue3,
      @NonNull TextView pValue4, @NonNull TextView value1, @NonNull TextView value2,
      @NonNull TextView value3, @NonNull TextView value4) {
    this.rootView = rootView;
    this.notice = notice;
    this.pValue1 = pValue1;
    this.pValue2 = pValue2;
    this.pValue3 = pValue3;
    this.pValue4 = pValue4;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from the inflater and stays detached; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand below keeps one path for both cases;
    // parent must be non-null when attachToParent is true, as addView is called on it.
    View root = inflater.inflate(R.layout.sales_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the ID just tried; e.g. if p_value_3 is missing, id is
    // R.id.p_value_3 and value_1 to value_4 are never searched.
    missingId: {
      id = R.id.notice;
      ImageView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.p_value_1;
      TextView pValue1 = ViewBindings.findChildViewById(rootView, id);
      if (pValue1 == null) {
        break missingId;
      }

      id = R.id.p_value_2;
      TextView pValue2 = ViewBindings.findChildViewById(rootView, id);
      if (pValue2 == null) {
        break missingId;
      }

      id = R.id.p_value_3;
      TextView pValue3 = ViewBindings.findChildViewById(rootView, id);
      if (pValue3 == null) {
        break missingId;
      }

      id = R.id.p_value_4;
      TextView pValue4 = ViewBindings.findChildViewById(rootView, id);
      if (pValue4 == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new SalesAnalysisBinding((LinearLayout) rootView, notice, pValue1, pValue2, pValue3,
          pValue4, value1, value2, value3, value4);
    }
    // The thrown NullPointerException message is the resource name of that first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
