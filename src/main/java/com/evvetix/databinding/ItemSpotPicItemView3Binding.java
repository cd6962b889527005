/*
 * Holds the views of one inflated picture cell whose LinearLayout root contains a close ImageView,
 * an image ImageView and a RelativeLayout. The inflate overloads inflate item_spot_pic_item_view3
 * and pass its root to bind. bind looks up the three children by id and either builds the binding
 * from them or throws, naming the first one missing.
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

public final class ItemSpotPicItemView3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout picView;

  /**
   * Private, so every instance comes from bind with all three views found and non-null.
   */
  private ItemSpotPicItemView3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ImageView imgView,
      @NonNull RelativeLayout picView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imgView = imgView;
    this.picView = picView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotPicItemView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotPicItemView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps the inflated root as the result, and the
    // addView below attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spot_pic_item_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotPicItemView3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still held in id.
    int id;
    missingId: {
      // The lookup order is close_btn, img_view, pic_view, and the first failure ends the search.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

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
      return new ItemSpotPicItemView3Binding((LinearLayout) rootView, closeBtn, imgView, picView);
    }
    // If close_btn is found but img_view is not, id holds R.id.img_view here, so the message names
    // img_view even when pic_view is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
