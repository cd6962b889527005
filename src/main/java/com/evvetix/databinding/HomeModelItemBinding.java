/*
 * Binds the home_model_item layout, a LinearLayout with an image and a text view, to two final
 * fields. inflate builds the tree and calls bind, which requires model_img and then model_name and
 * throws a NullPointerException naming the first one not found.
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

public final class HomeModelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView modelImg;

  @NonNull
  public final TextView modelName;

  private HomeModelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView modelImg,
      @NonNull TextView modelName) {
    this.rootView = rootView;
    this.modelImg = modelImg;
    this.modelName = modelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, which bind needs,
    // while the parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.home_model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeModelItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.model_img;
      ImageView modelImg = ViewBindings.findChildViewById(rootView, id);
      if (modelImg == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new HomeModelItemBinding((LinearLayout) rootView, modelImg, modelName);
    }
    // Only reached through a break, so id holds whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
