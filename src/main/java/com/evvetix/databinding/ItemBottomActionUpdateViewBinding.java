/*
 * Gives typed access to the six child views of the item_bottom_action_update_view layout, rooted
 * at a LinearLayout. Both inflate overloads inflate that layout and delegate to bind, and bind
 * also accepts a root inflated elsewhere. bind checks each id in order. It builds the binding only
 * when all six children exist, so every public field is non-null; otherwise it throws a
 * NullPointerException naming the first id that was not found.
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

public final class ItemBottomActionUpdateViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, which must be a LinearLayout for the cast
   * there to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView des;

  @NonNull
  public final LinearLayout hideTitle;

  @NonNull
  public final ImageView isCanSort;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances are created only by bind once all six views have been found.
   */
  private ItemBottomActionUpdateViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionIcon, @NonNull TextView des, @NonNull LinearLayout hideTitle,
      @NonNull ImageView isCanSort, @NonNull LinearLayout itemBg, @NonNull TextView name) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.des = des;
    this.hideTitle = hideTitle;
    this.isCanSort = isCanSort;
    this.itemBg = itemBg;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomActionUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no LayoutParams come from a parent and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomActionUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the LayoutParams type; attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_action_update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomActionUpdateViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a failed lookup can be reported by name after the block.
    int id;
    // A null lookup breaks straight to the throw; because action_icon is checked first and name
    // last, a layout missing both reports action_icon.
    missingId: {
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.hide_title;
      LinearLayout hideTitle = ViewBindings.findChildViewById(rootView, id);
      if (hideTitle == null) {
        break missingId;
      }

      id = R.id.is_can_sort;
      ImageView isCanSort = ViewBindings.findChildViewById(rootView, id);
      if (isCanSort == null) {
        break missingId;
      }

      id = R.id.item_bg;
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemBottomActionUpdateViewBinding((LinearLayout) rootView, actionIcon, des,
          hideTitle, isCanSort, itemBg, name);
    }
    // Example: if only is_can_sort is absent, id still equals R.id.is_can_sort at the break, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
