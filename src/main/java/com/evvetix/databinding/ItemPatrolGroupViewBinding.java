/*
 * Ties the item_patrol_group_view layout to a RelativeLayout root with five required children:
 * three TextViews and two views typed only as View. inflate creates the view tree and passes its
 * root to bind. bind looks up the children in a fixed order and returns a binding only when all
 * are found. Otherwise it throws an exception naming the first absent ID.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemPatrolGroupViewBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so callers get only View methods here without an explicit cast.
   */
  @NonNull
  public final View groupIcon;

  @NonNull
  public final TextView itemIndex;

  @NonNull
  public final TextView itemSelect;

  @NonNull
  public final TextView name;

  /**
   * Also typed as plain View, like groupIcon.
   */
  @NonNull
  public final View selectIcon;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private ItemPatrolGroupViewBinding(@NonNull RelativeLayout rootView, @NonNull View groupIcon,
      @NonNull TextView itemIndex, @NonNull TextView itemSelect, @NonNull TextView name,
      @NonNull View selectIcon) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
    this.itemIndex = itemIndex;
    this.itemSelect = itemSelect;
    this.name = name;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching, when requested, is
    // done by addView below.
    View root = inflater.inflate(R.layout.item_patrol_group_view, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolGroupViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // For example, with group_icon, item_index and item_select present but name missing, id holds
    // the name ID at the break and select_icon is never searched.
    missingId: {
      id = R.id.group_icon;
      // Any view type is accepted for this ID, since the variable is a plain View.
      View groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.item_index;
      TextView itemIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemIndex == null) {
        break missingId;
      }

      id = R.id.item_select;
      TextView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_icon;
      View selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws a ClassCastException.
      return new ItemPatrolGroupViewBinding((RelativeLayout) rootView, groupIcon, itemIndex,
          itemSelect, name, selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
