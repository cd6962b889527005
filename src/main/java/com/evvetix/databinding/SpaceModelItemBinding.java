/*
 * Holds the views of space_model_item: a LinearLayout root with an ImageView and a TextView as
 * required children. inflate creates the view tree and passes it to bind, which finds both
 * children by ID and throws if either is absent, so modelImg and modelName are never null on a
 * built instance.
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

/**
 * 模型项
 */
public final class SpaceModelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 模型图标
   */
  @NonNull
  public final ImageView modelImg;

  /**
   * 模型名称
   */
  @NonNull
  public final TextView modelName;

  private SpaceModelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView modelImg,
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
  public static SpaceModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent supplies layout params and is attached to only by the addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.space_model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceModelItemBinding bind(@NonNull View rootView) {
    int id;
    // model_img is checked first, so when both children are missing the exception names model_img.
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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new SpaceModelItemBinding((LinearLayout) rootView, modelImg, modelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
