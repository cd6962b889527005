/*
 * Holds one ImageView and one TextView from the camera_play_action_item layout under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which finds model_img and then
 * model_tv. The holder is created only when both are present.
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

public final class CameraPlayActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView modelImg;

  @NonNull
  public final TextView modelTv;

  private CameraPlayActionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView modelImg,
      @NonNull TextView modelTv) {
    this.rootView = rootView;
    this.modelImg = modelImg;
    this.modelTv = modelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPlayActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPlayActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it; parent is
    // otherwise used only for the root's layout params.
    View root = inflater.inflate(R.layout.camera_play_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPlayActionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If model_img is found but model_tv is not, id equals R.id.model_tv at the break and the
    // exception names model_tv.
    missingId: {
      id = R.id.model_img;
      ImageView modelImg = ViewBindings.findChildViewById(rootView, id);
      if (modelImg == null) {
        break missingId;
      }

      id = R.id.model_tv;
      TextView modelTv = ViewBindings.findChildViewById(rootView, id);
      if (modelTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children were found.
      return new CameraPlayActionItemBinding((LinearLayout) rootView, modelImg, modelTv);
    }
    // getResourceName gives the full name, of the form package:id/model_tv, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
