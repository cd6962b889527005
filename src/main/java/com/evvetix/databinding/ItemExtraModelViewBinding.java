/*
 * Binds the item_extra_model_view layout, a LinearLayout holding an ImageView and a TextView.
 * Inflation goes through bind, which finds both children by ID in turn and throws naming the first
 * one missing.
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

public final class ItemExtraModelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView modelImg;

  @NonNull
  public final TextView modelName;

  private ItemExtraModelViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView modelImg,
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
  public static ItemExtraModelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraModelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the item's own root, which bind casts
    // to LinearLayout; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_extra_model_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraModelViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it holds model_img if that one is missing, otherwise
    // model_name.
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

      // Both children were found; the cast fails if the root is not a LinearLayout.
      return new ItemExtraModelViewBinding((LinearLayout) rootView, modelImg, modelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
