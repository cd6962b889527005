/*
 * Binds the item_space_detail_more_set_view layout: a LinearLayout root holding a FrameLayout, an
 * image view and a text view. inflate builds the tree and passes it to bind, and bind may also be
 * called on a tree that was already inflated. Either way the three ids are looked up in order, and
 * a missing one ends in a NullPointerException carrying its resource name.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemSpaceDetailMoreSetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound separately from iv_icon; bind does not check that the image sits inside this frame, only
   * that both ids exist below the root.
   */
  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemSpaceDetailMoreSetViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iconFrame, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconFrame = iconFrame;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceDetailMoreSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for the addView call; with false, parent
   * only supplies layout parameters during inflation.
   */
  @NonNull
  public static ItemSpaceDetailMoreSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_space_detail_more_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is icon_frame, iv_icon, tv_name. The first absent id stays in id and is reported, and
   * later ids are not searched.
   */
  @NonNull
  public static ItemSpaceDetailMoreSetViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_frame;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSpaceDetailMoreSetViewBinding((LinearLayout) rootView, iconFrame, ivIcon,
          tvName);
    }
    // getResourceName needs the id to exist in these resources; otherwise it throws
    // Resources.NotFoundException in place of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
