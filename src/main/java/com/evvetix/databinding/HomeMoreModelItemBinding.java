/*
 * Binds the home_more_model_item layout to a final ImageView and TextView under a LinearLayout
 * root, using the same ids and lookup order as the home_model_item binding. The inflate overloads
 * build the tree and call bind, which throws a NullPointerException naming the first missing id.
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

public final class HomeMoreModelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView modelImg;

  @NonNull
  public final TextView modelName;

  /**
   * Private, and bind calls it only once both children were found.
   */
  private HomeMoreModelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView modelImg,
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
  public static HomeMoreModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMoreModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_more_model_item, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMoreModelItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.model_img;
      // Searches the children of rootView and their subtrees; a root that is not a ViewGroup
      // yields null here and so fails on model_img.
      ImageView modelImg = ViewBindings.findChildViewById(rootView, id);
      if (modelImg == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      return new HomeMoreModelItemBinding((LinearLayout) rootView, modelImg, modelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads Missing required view with ID: followed by a name ending in id/model_name
    // when only the text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
