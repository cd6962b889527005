/*
 * Binds the item_camera_favorite_group_view layout: a LinearLayout root with a name label and a
 * selection icon. Either inflate overload inflates the layout and passes the root to bind, or a
 * caller passes an existing root to bind directly. bind looks up both children and returns a
 * binding only when both exist; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ItemCameraFavoriteGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Private, so every instance comes from bind with both views already checked.
   */
  private ItemCameraFavoriteGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.name = name;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraFavoriteGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a container leaves the root unattached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraFavoriteGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape LayoutParams; when attachToParent is true the explicit
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_camera_favorite_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraFavoriteGroupViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run name then select_icon; the first null result exits the block, and id still holds
    // that failed id for the message.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type fails with
      // ClassCastException.
      return new ItemCameraFavoriteGroupViewBinding((LinearLayout) rootView, name, selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
