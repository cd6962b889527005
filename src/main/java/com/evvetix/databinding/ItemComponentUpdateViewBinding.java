/*
 * Binds the item_component_update_view layout, exposing a RelativeLayout background and a
 * selection icon. inflate produces the view tree and passes it to bind. bind checks the two
 * children by id and wraps them together with the LinearLayout root.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemComponentUpdateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with id item_bg in this layout must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final ImageView selectIcon;

  private ItemComponentUpdateViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemBg, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout params here. It must be non-null if attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_component_update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentUpdateViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // item_bg is checked before select_icon, so if both are missing the error names item_bg.
      id = R.id.item_bg;
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast requires a LinearLayout at the top
      // of the layout.
      return new ItemComponentUpdateViewBinding((LinearLayout) rootView, itemBg, selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
