/*
 * Binds the item_camera_fp_view1 layout, whose root is a RelativeLayout containing one required
 * child, item_bg. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * item_bg under that root and wraps both views, or throws a NullPointerException naming item_bg if
 * it is absent.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemCameraFpView1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemBg;

  /**
   * Private; bind is the only caller, after confirming item_bg exists.
   */
  private ItemCameraFpView1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemBg) {
    this.rootView = rootView;
    this.itemBg = itemBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraFpView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraFpView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root comes back; attaching uses addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_camera_fp_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraFpView1Binding bind(@NonNull View rootView) {
    int id;
    // The lookup searches the root's descendants, not the root itself, so item_bg must be a child
    // inside the layout even if the root carries the same id.
    missingId: {
      id = R.id.item_bg;
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemCameraFpView1Binding((RelativeLayout) rootView, itemBg);
    }
    // Reached only when item_bg was not found; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
