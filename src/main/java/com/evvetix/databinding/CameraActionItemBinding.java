/*
 * Holds one ImageView and two TextViews found in the camera_action_item layout under a
 * LinearLayout root. inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind. bind finds model_img, model_name and model_tv in that order and creates the holder only
 * when all three exist.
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

public final class CameraActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView modelImg;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final TextView modelTv;

  private CameraActionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView modelImg,
      @NonNull TextView modelName, @NonNull TextView modelTv) {
    this.rootView = rootView;
    this.modelImg = modelImg;
    this.modelName = modelName;
    this.modelTv = modelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly; the
    // parent passed here is used only for the root's layout params.
    View root = inflater.inflate(R.layout.camera_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If model_name is missing, id equals R.id.model_name when the break happens, model_tv is
    // never searched, and the exception names model_name.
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

      id = R.id.model_tv;
      TextView modelTv = ViewBindings.findChildViewById(rootView, id);
      if (modelTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new CameraActionItemBinding((LinearLayout) rootView, modelImg, modelName, modelTv);
    }
    // getResourceName turns the failed id into its full name, of the form package:id/model_name,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
