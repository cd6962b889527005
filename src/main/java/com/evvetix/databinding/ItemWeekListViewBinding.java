/*
 * Binds the item_week_list_view layout to a RelativeLayout root with two TextViews and a
 * LinearLayout. Either inflate overload builds the tree and calls bind, which verifies each
 * required child before the private constructor stores it. Since no other path creates an
 * instance, all fields are non-null.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemWeekListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView week;

  private ItemWeekListViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView day,
      @NonNull LinearLayout itemBg, @NonNull TextView week) {
    this.rootView = rootView;
    this.day = day;
    this.itemBg = itemBg;
    this.week = week;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means the parent only shapes layout params. Attaching happens
    // through addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_week_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The search order is day, item_bg, week. The first missing id ends it, so if day and week are
    // both absent, the message names day.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.item_bg;
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The cast is reached only after all three lookups succeed. A root of another type throws
      // ClassCastException.
      return new ItemWeekListViewBinding((RelativeLayout) rootView, day, itemBg, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
