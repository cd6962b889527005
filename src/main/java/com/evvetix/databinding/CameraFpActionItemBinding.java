/*
 * Holds one ImageView and three TextViews from the camera_fp_action_item layout under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds model_img,
 * model_name, model_tv and model_tv_2 in that order and creates the holder only when all four are
 * present. It requires the same ids as CameraFpActionItem2Binding plus model_name.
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

public final class CameraFpActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView modelImg;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final TextView modelTv2;

  private CameraFpActionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView modelImg,
      @NonNull TextView modelName, @NonNull TextView modelTv, @NonNull TextView modelTv2) {
    this.rootView = rootView;
    this.modelImg = modelImg;
    this.modelName = modelName;
    this.modelTv = modelTv;
    this.modelTv2 = modelTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFpActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFpActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it; parent is
    // otherwise used only to build the root's layout params.
    View root = inflater.inflate(R.layout.camera_fp_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFpActionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If model_tv is missing, model_img and model_name are found first, id equals R.id.model_tv at
    // the break, model_tv_2 is never searched, and the exception names model_tv.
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

      // The id is model_tv_2 while the field is modelTv2; renaming the id changes which view is
      // required here.
      id = R.id.model_tv_2;
      TextView modelTv2 = ViewBindings.findChildViewById(rootView, id);
      if (modelTv2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // children were found.
      return new CameraFpActionItemBinding((LinearLayout) rootView, modelImg, modelName, modelTv,
          modelTv2);
    }
    // getResourceName gives the full name, of the form package:id/model_tv, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
