/*
 * Gives typed access to the five views of one item_sign_view row: four text views and one image
 * view under a RelativeLayout root. Callers can use either inflate overload or pass an existing
 * tree to bind, and both paths end in bind. bind finds every view by id, in a fixed order, and
 * either builds the binding or throws NullPointerException naming the first id it could not find.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Instances never change after construction: every field is final and is set once by the private
 * constructor.
 */
public final class ItemSignViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView latLng;

  @NonNull
  public final TextView openPos;

  @NonNull
  public final ImageView signPic;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemSignViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView latLng,
      @NonNull TextView openPos, @NonNull ImageView signPic, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.latLng = latLng;
    this.openPos = openPos;
    this.signPic = signPic;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root has no parent until
   * something adds it to a container.
   */
  @NonNull
  public static ItemSignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the root is appended with
   * parent.addView after a detached inflate.
   */
  @NonNull
  public static ItemSignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run lat_lng, open_pos, sign_pic, time, title. With sign_pic missing, the first two are
   * found, id is left as R.id.sign_pic and the exception names it, while time and title are never
   * looked up.
   */
  @NonNull
  public static ItemSignViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lat_lng;
      TextView latLng = ViewBindings.findChildViewById(rootView, id);
      if (latLng == null) {
        break missingId;
      }

      id = R.id.open_pos;
      TextView openPos = ViewBindings.findChildViewById(rootView, id);
      if (openPos == null) {
        break missingId;
      }

      id = R.id.sign_pic;
      ImageView signPic = ViewBindings.findChildViewById(rootView, id);
      if (signPic == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; a root that is not a RelativeLayout
      // fails this cast.
      return new ItemSignViewBinding((RelativeLayout) rootView, latLng, openPos, signPic, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
