/*
 * Binds the item_favorite_select_group_view layout, which has the same three child IDs and types
 * as the favorite group item but its own layout resource. inflate creates the tree unattached,
 * adds it to the parent when asked and passes the root to bind, which resolves the IDs in order
 * and throws on the first missing one.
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

public final class ItemFavoriteSelectGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView name;

  private ItemFavoriteSelectGroupViewBinding(@NonNull LinearLayout rootView,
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
  public static ItemFavoriteSelectGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteSelectGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so bind receives the item's own root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_favorite_select_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteSelectGroupViewBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so after a break it is the ID that was not found.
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

      // All three views exist; the cast needs a LinearLayout root.
      return new ItemFavoriteSelectGroupViewBinding((LinearLayout) rootView, actionBtn, itemBg,
          name);
    }
    // Gives the missing view's full resource name for the message, for example
    // "com.evvetix:id/action_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
