/*
 * Gives typed access to the views of the common_camera_info_icon_view_1 layout, whose root must be
 * a LinearLayout. Its seven required children are all ImageViews, using the same IDs as the view_0
 * binding except that state_icon takes the place of battry_tv. inflate passes the new tree's root
 * to bind, which resolves the children in order and throws on the first missing one, so an
 * instance never holds a null field.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class CommonCameraInfoIconView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final ImageView stateIcon;

  private CommonCameraInfoIconView1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView cloud, @NonNull ImageView disk, @NonNull ImageView fromType,
      @NonNull ImageView isEncrypt, @NonNull ImageView serviceStatus, @NonNull ImageView signal,
      @NonNull ImageView stateIcon) {
    this.rootView = rootView;
    this.cloud = cloud;
    this.disk = disk;
    this.fromType = fromType;
    this.isEncrypt = isEncrypt;
    this.serviceStatus = serviceStatus;
    this.signal = signal;
    this.stateIcon = stateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCameraInfoIconView1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with its layout_ attributes ignored; the caller must add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCameraInfoIconView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this call return the layout's root rather than parent;
    // attaching is done afterwards, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_camera_info_icon_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCameraInfoIconView1Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its ID.
    int id;
    // A break skips the return and reaches the throw with id set to the ID that was not found.
    missingId: {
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

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise ClassCastException is thrown here.
      return new CommonCameraInfoIconView1Binding((LinearLayout) rootView, cloud, disk, fromType,
          isEncrypt, serviceStatus, signal, stateIcon);
    }
    // Example: if only state_icon, the last lookup, is missing, all six earlier lookups succeed
    // and the message names state_icon's ID; a missing cloud would be reported before any other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
