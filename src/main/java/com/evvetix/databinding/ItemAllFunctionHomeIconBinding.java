/*
 * Binds the item_all_function_home_icon layout, whose root is itself the only bound view, an
 * ImageView. bind does no id lookup: it casts the root and stores it twice, once as the root and
 * once as homeIcon.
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

public final class ItemAllFunctionHomeIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ImageView homeIcon;

  private ItemAllFunctionHomeIconBinding(@NonNull ImageView rootView, @NonNull ImageView homeIcon) {
    this.rootView = rootView;
    this.homeIcon = homeIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFunctionHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFunctionHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_function_home_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFunctionHomeIconBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, because the casts below would otherwise
    // pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an ImageView.
    ImageView homeIcon = (ImageView) rootView;

    return new ItemAllFunctionHomeIconBinding((ImageView) rootView, homeIcon);
  }
}
