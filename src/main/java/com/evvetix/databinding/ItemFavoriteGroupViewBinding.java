/*
 * Binds the item_favorite_group_view layout: an ImageView, a nested LinearLayout and a TextView
 * under a LinearLayout root. inflate builds the tree without attaching, optionally adds it to the
 * parent, then calls bind. bind looks up the three IDs in order and builds the binding only if all
 * exist; otherwise it throws naming the first missing ID.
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

public final class ItemFavoriteGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView name;

  private ItemFavoriteGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBtn, @NonNull LinearLayout itemBg, @NonNull TextView name) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.itemBg = itemBg;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the result in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteGroupViewBinding bind(@NonNull View rootView) {
    // Assigned before each search, so if action_btn is found but item_bg is not, the error names
    // item_bg.
    int id;
    missingId: {
      id = R.id.action_btn;
      ImageView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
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

      // The root must be a LinearLayout; itemBg is a separate view found among the root's
      // descendants, not the root itself.
      return new ItemFavoriteGroupViewBinding((LinearLayout) rootView, actionBtn, itemBg, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
