/*
 * Binds the item_water_set_view layout. inflate builds the tree with a LinearLayout root, and bind
 * resolves three required children (a RelativeLayout, a TextView and an ImageView) before the
 * private constructor stores them. Every instance is built through bind, so all four fields are
 * non-null once it returns.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemWaterSetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView placeTv;

  @NonNull
  public final ImageView selectIcon;

  private ItemWaterSetViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout itemRl,
      @NonNull TextView placeTv, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.itemRl = itemRl;
    this.placeTv = placeTv;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the parent only lends layout params. The addView below
    // attaches it on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_water_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterSetViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order item_rl, place_tv, select_icon. If place_tv and select_icon are
    // both absent, the error names place_tv, because the break happens there first.
    missingId: {
      id = R.id.item_rl;
      RelativeLayout itemRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.place_tv;
      TextView placeTv = ViewBindings.findChildViewById(rootView, id);
      if (placeTv == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed. A root that is not a LinearLayout raises
      // ClassCastException instead.
      return new ItemWaterSetViewBinding((LinearLayout) rootView, itemRl, placeTv, selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
