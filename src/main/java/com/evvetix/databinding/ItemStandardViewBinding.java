/*
 * Holds the views of one inflated item whose LinearLayout root contains an ImageView and a
 * RelativeLayout. Both inflate overloads inflate item_standard_view and pass its root to bind.
 * bind finds the two children by id and either builds the binding or throws, naming whichever id
 * it missed first.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemStandardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout picView;

  /**
   * Private, so instances come only from bind, after both lookups returned views.
   */
  private ItemStandardViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView,
      @NonNull RelativeLayout picView) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.picView = picView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps the inflated root as the result, and the
    // addView below attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_standard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still held in id.
    int id;
    missingId: {
      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.pic_view;
      RelativeLayout picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemStandardViewBinding((LinearLayout) rootView, imgView, picView);
    }
    // If img_view is missing, the search stops before pic_view is tried, so the message names
    // img_view whether or not pic_view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
