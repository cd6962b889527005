/*
 * Ties the item_outline_space_item_view layout to a LinearLayout root holding six required
 * children: three TextViews, two ImageViews and a nested RelativeLayout. inflate creates the view
 * tree and hands its root to bind. bind finds each child by ID in declaration order. It returns a
 * binding only when all six are present; otherwise it throws with the first missing ID.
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

public final class ItemOutlineSpaceItemViewBinding implements ViewBinding {
  /**
   * The layout root, typed as LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distant1;

  @NonNull
  public final ImageView distantIcon;

  @NonNull
  public final ImageView moreBtn;

  /**
   * A RelativeLayout container inside the root, bound by its own ID so callers can reach it
   * directly.
   */
  @NonNull
  public final RelativeLayout spaceBg;

  @NonNull
  public final TextView spaceName;

  /**
   * Private, so a binding exists only after bind has found all six children.
   */
  private ItemOutlineSpaceItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView distant1, @NonNull ImageView distantIcon, @NonNull ImageView moreBtn,
      @NonNull RelativeLayout spaceBg, @NonNull TextView spaceName) {
    this.rootView = rootView;
    this.address = address;
    this.distant1 = distant1;
    this.distantIcon = distantIcon;
    this.moreBtn = moreBtn;
    this.spaceBg = spaceBg;
    this.spaceName = spaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutlineSpaceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutlineSpaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot false keeps the returned view the
    // layout root, so the cast in bind works.
    View root = inflater.inflate(R.layout.item_outline_space_item_view, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutlineSpaceItemViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // For example, if address and distant1 resolve but distant_icon does not, the break leaves id
    // at the distant_icon ID. more_btn, space_bg and space_name are not searched.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distant1;
      TextView distant1 = ViewBindings.findChildViewById(rootView, id);
      if (distant1 == null) {
        break missingId;
      }

      id = R.id.distant_icon;
      ImageView distantIcon = ViewBindings.findChildViewById(rootView, id);
      if (distantIcon == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.space_bg;
      // Typed as RelativeLayout, so the view with this ID must be that class, or the assignment
      // fails with a ClassCastException.
      RelativeLayout spaceBg = ViewBindings.findChildViewById(rootView, id);
      if (spaceBg == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemOutlineSpaceItemViewBinding((LinearLayout) rootView, address, distant1,
          distantIcon, moreBtn, spaceBg, spaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
