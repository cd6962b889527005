/*
 * Ties the item_outline_store_action layout to a LinearLayout root with an ImageView and a
 * TextView child. inflate builds the view tree, then bind looks up both children by ID. It returns
 * a binding only if both exist, and otherwise throws naming the missing ID. The views held are
 * fixed for the life of the binding.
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

public final class ItemOutlineStoreActionBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView modelImg;

  @NonNull
  public final TextView modelName;

  /**
   * Private; bind calls it only once both lookups have succeeded.
   */
  private ItemOutlineStoreActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView modelImg, @NonNull TextView modelName) {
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
  public static ItemOutlineStoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutlineStoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_outline_store_action, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutlineStoreActionBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // If model_img is absent, the break happens before model_name is searched, so the message
    // names model_img even when both are missing.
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

      // The root must be a LinearLayout; any other root type throws a ClassCastException.
      return new ItemOutlineStoreActionBinding((LinearLayout) rootView, modelImg, modelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
