/*
 * Wraps the item_zp_pic_view layout, whose root is itself the only bound view, an ImageView. bind
 * does no id lookup: it checks the view for null and casts it. As a result, getRoot and img return
 * the same object.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvetix.R;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class ItemZpPicViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private ItemZpPicViewBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZpPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZpPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zp_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZpPicViewBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-id checks other bindings use, and throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing any view that is not an ImageView fails here with ClassCastException.
    ImageView img = (ImageView) rootView;
    return new ItemZpPicViewBinding(img, img);
  }
}
