/*
 * Binds the item_home_action_update_view layout, with a LinearLayout root, to four typed views:
 * action_icon, hide_title, item_bg and name. inflate builds the tree without attaching it through
 * the inflater, then hands the root to bind. bind looks up the four children in order and builds
 * an instance only when all of them are present, otherwise it throws with the missing view's
 * resource name.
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

public final class ItemHomeActionUpdateViewBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout hideTitle;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView name;

  /**
   * Private, so every instance comes from bind with four non-null views.
   */
  private ItemHomeActionUpdateViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionIcon, @NonNull LinearLayout hideTitle, @NonNull LinearLayout itemBg,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.hideTitle = hideTitle;
    this.itemBg = itemBg;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeActionUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeActionUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root even when a parent is given. The parent
    // then only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_home_action_update_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeActionUpdateViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from action_icon to name, and each assigns id first. A missing hide_title, for
    // example, stops before item_bg and name are searched and leaves id naming hide_title.
    missingId: {
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.hide_title;
      LinearLayout hideTitle = ViewBindings.findChildViewById(rootView, id);
      if (hideTitle == null) {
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

      // All four views were found. rootView not being a LinearLayout makes this cast throw
      // ClassCastException.
      return new ItemHomeActionUpdateViewBinding((LinearLayout) rootView, actionIcon, hideTitle,
          itemBg, name);
    }
    // The failing id becomes a package:type/name string, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
