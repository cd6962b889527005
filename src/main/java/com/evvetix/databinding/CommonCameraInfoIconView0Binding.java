/*
 * Gives typed access to the views of the common_camera_info_icon_view_0 layout, whose root must be
 * a LinearLayout. inflate builds the tree and passes the root to bind. bind finds seven children
 * by ID in order and constructs the binding only when all are present; otherwise it throws, naming
 * the first missing ID.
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

public final class CommonCameraInfoIconView0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only TextView here; the six other children are ImageViews.
   */
  @NonNull
  public final TextView battryTv;

  @NonNull
  public final ImageView cloud;

  @NonNull
  public final ImageView disk;

  @NonNull
  public final ImageView fromType;

  @NonNull
  public final ImageView isEncrypt;

  @NonNull
  public final ImageView serviceStatus;

  @NonNull
  public final ImageView signal;

  private CommonCameraInfoIconView0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView battryTv, @NonNull ImageView cloud, @NonNull ImageView disk,
      @NonNull ImageView fromType, @NonNull ImageView isEncrypt, @NonNull ImageView serviceStatus,
      @NonNull ImageView signal) {
    this.rootView = rootView;
    this.battryTv = battryTv;
    this.cloud = cloud;
    this.disk = disk;
    this.fromType = fromType;
    this.isEncrypt = isEncrypt;
    this.serviceStatus = serviceStatus;
    this.signal = signal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCameraInfoIconView0Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCameraInfoIconView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; attaching,
    // when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_camera_info_icon_view_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCameraInfoIconView0Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its ID.
    int id;
    // A break exits to the throw below with id holding the failed lookup's ID.
    missingId: {
      id = R.id.battry_tv;
      TextView battryTv = ViewBindings.findChildViewById(rootView, id);
      if (battryTv == null) {
        break missingId;
      }

      id = R.id.cloud;
      ImageView cloud = ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.disk;
      ImageView disk = ViewBindings.findChildViewById(rootView, id);
      if (disk == null) {
        break missingId;
      }

      id = R.id.from_type;
      ImageView fromType = ViewBindings.findChildViewById(rootView, id);
      if (fromType == null) {
        break missingId;
      }

      id = R.id.is_encrypt;
      ImageView isEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (isEncrypt == null) {
        break missingId;
      }

      id = R.id.service_status;
      ImageView serviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatus == null) {
        break missingId;
      }

      id = R.id.signal;
      ImageView signal = ViewBindings.findChildViewById(rootView, id);
      if (signal == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even with all
      // seven children present.
      return new CommonCameraInfoIconView0Binding((LinearLayout) rootView, battryTv, cloud, disk,
          fromType, isEncrypt, serviceStatus, signal);
    }
    // Example: battry_tv and cloud found but disk missing leaves id at R.id.disk, so the message
    // ends with the resource name for disk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
