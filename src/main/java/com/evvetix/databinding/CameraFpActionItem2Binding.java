/*
 * Holds one ImageView and two TextViews from the camera_fp_action_item2 layout under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which finds model_img,
 * model_tv and model_tv_2 in that order. Unlike CameraFpActionItemBinding, it does not look up
 * model_name, so this layout does not need to contain one.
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

public final class CameraFpActionItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView modelImg;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final TextView modelTv2;

  private CameraFpActionItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView modelImg,
      @NonNull TextView modelTv, @NonNull TextView modelTv2) {
    this.rootView = rootView;
    this.modelImg = modelImg;
    this.modelTv = modelTv;
    this.modelTv2 = modelTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFpActionItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFpActionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it; parent is
    // otherwise used only for the root's layout params.
    View root = inflater.inflate(R.layout.camera_fp_action_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFpActionItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If model_tv is missing, id equals R.id.model_tv at the break, model_tv_2 is never searched,
    // and the exception names model_tv.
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

      // The id is model_tv_2 while the field is modelTv2; renaming the id changes which view is
      // required here.
      id = R.id.model_tv_2;
      TextView modelTv2 = ViewBindings.findChildViewById(rootView, id);
      if (modelTv2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new CameraFpActionItem2Binding((LinearLayout) rootView, modelImg, modelTv, modelTv2);
    }
    // getResourceName gives the full name, of the form package:id/model_tv_2, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
