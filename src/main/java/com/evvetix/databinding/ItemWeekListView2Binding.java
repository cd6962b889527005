/*
 * Binds the item_week_list_view2 layout to a RelativeLayout root holding two TextViews and a
 * LinearLayout. inflate creates the tree without attaching it, adds it to the parent only on
 * request, and then delegates to bind. bind is the only path to the private constructor, so no
 * field is left null.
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

public final class ItemWeekListView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView week;

  private ItemWeekListView2Binding(@NonNull RelativeLayout rootView, @NonNull TextView day,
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
  public static ItemWeekListView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekListView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params. Setting
    // attachToParent to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_week_list_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekListView2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order day, item_bg, week. If day is missing, the message names day even
    // when the other two are also absent.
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

      // The cast happens only after all three children are found. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new ItemWeekListView2Binding((RelativeLayout) rootView, day, itemBg, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
