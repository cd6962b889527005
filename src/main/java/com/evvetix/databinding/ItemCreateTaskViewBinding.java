/*
 * Binds the item_create_task_view layout, exposing the item description, icon and name as final
 * fields. inflate produces the view tree, and bind resolves the three children in order. bind
 * returns a holder only when all three are found; otherwise it throws with the resource name of
 * the first missing view.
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

public final class ItemCreateTaskViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDesc;

  /**
   * A view of a class other than ImageView under item_icon makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  private ItemCreateTaskViewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemIcon, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching, so the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_task_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateTaskViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked in the order item_desc, item_icon, item_name. For example, if item_icon is
      // missing, id holds R.id.item_icon when the block breaks.
      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // itemDesc and itemName are both TextViews, so the argument order must match the
      // constructor; a swap would compile unnoticed.
      return new ItemCreateTaskViewBinding((LinearLayout) rootView, itemDesc, itemIcon, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
