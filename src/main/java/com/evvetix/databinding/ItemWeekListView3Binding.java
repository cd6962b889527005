/*
 * Binds the item_week_list_view3 layout, a RelativeLayout root holding a LinearLayout and a
 * TextView. inflate creates the tree, optionally attaches it to the parent, and hands it to bind.
 * bind checks both children before the private constructor stores them, so neither field is ever
 * null.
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

public final class ItemWeekListView3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView week;

  private ItemWeekListView3Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.week = week;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekListView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekListView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent used only for layout params. A true
    // attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.item_week_list_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekListView3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // item_bg is checked before week. When both are absent, id still holds R.id.item_bg at the
    // break, so only item_bg is reported.
    missingId: {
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

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException after
      // both lookups have passed.
      return new ItemWeekListView3Binding((RelativeLayout) rootView, itemBg, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
