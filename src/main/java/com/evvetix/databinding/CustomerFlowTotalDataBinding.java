/*
 * Holds direct references to the views of the customer_flow_total_data layout: a LinearLayout root
 * with two ImageViews and thirteen TextViews grouped as titles, units and values. The inflate
 * overloads turn the layout resource into a view tree and pass it to bind. bind resolves each
 * child by id in a fixed order and only then calls the private constructor, so every instance has
 * all fifteen fields set and none of them null. Callers read the public fields directly and use
 * getRoot to place the tree in a window or parent.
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

public final class CustomerFlowTotalDataBinding implements ViewBinding {
  /**
   * Root of the tree. The cast at the end of bind makes it a LinearLayout, and getRoot hands out
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * notice1 and notice2 are the two ImageViews of the layout. Each public field below is assigned
   * once in the constructor and cannot be reassigned afterwards.
   */
  @NonNull
  public final ImageView notice1;

  @NonNull
  public final ImageView notice2;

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

  /**
   * There are five value fields but only four title and four unit fields, so value5 has no
   * matching title or unit view in this binding.
   */
  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The argument
   * order must match the call at the end of bind.
   */
  private CustomerFlowTotalDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView notice1,
      @NonNull ImageView notice2, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView unit1,
      @NonNull TextView unit2, @NonNull TextView unit3, @NonNull TextView unit4,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull TextView value4, @NonNull TextView value5) {
    this.rootView = rootView;
    this.notice1 = notice1;
    this.notice2 = notice2;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.unit3 = unit3;
    this.unit4 = unit4;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's LayoutParams
   * from and the root is left detached. The caller adds getRoot to a view tree itself.
   */
  @NonNull
  public static CustomerFlowTotalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent with attachToParent false still lets the inflater build the root's LayoutParams for
   * that parent's type while leaving the root detached. attachToParent true requires a non-null
   * parent, because parent.addView is then called on it.
   */
  @NonNull
  public static CustomerFlowTotalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching is done by the addView below. With true,
    // LayoutInflater would return the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.customer_flow_total_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the fifteen ids. rootView must itself be a LinearLayout, or
   * the final cast throws ClassCastException after all the lookups have passed.
   */
  @NonNull
  public static CustomerFlowTotalDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.notice_1;
      ImageView notice1 = ViewBindings.findChildViewById(rootView, id);
      if (notice1 == null) {
        break missingId;
      }

      id = R.id.notice_2;
      ImageView notice2 = ViewBindings.findChildViewById(rootView, id);
      if (notice2 == null) {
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

      id = R.id.value_5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      return new CustomerFlowTotalDataBinding((LinearLayout) rootView, notice1, notice2, title1,
          title2, title3, title4, unit1, unit2, unit3, unit4, value1, value2, value3, value4,
          value5);
    }
    // Example: if notice_1 and notice_2 are found but title_1 is not, the block exits with id
    // equal to R.id.title_1. The message then ends with that id's full resource name in
    // package:id/title_1 form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to catch a
    // layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
