/*
 * Binds the activity_device_cloud_info layout, rooted in a RelativeLayout, to four TextViews, one
 * ImageView and an included title wrapped in CommonTTitleBinding. inflate builds the layout and
 * hands its root to bind. bind looks up the six ids in order and builds the binding only if every
 * one is found. The first missing id stops the lookup and becomes a NullPointerException naming
 * that resource.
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

public final class ActivityDeviceCloudInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included title's own binding, so its inner views are reached through this field
   * rather than by id.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tcName;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private ActivityDeviceCloudInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTTitleBinding commonTitle, @NonNull TextView deviceName,
      @NonNull TextView endTime, @NonNull ImageView img, @NonNull TextView startTime,
      @NonNull TextView tcName) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.deviceName = deviceName;
    this.endTime = endTime;
    this.img = img;
    this.startTime = startTime;
    this.tcName = tcName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCloudInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCloudInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is not attached by the inflater.
    View root = inflater.inflate(R.layout.activity_device_cloud_info, parent, false);
    if (attachToParent) {
      // Attachment is done separately, and a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCloudInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Example: if common_title, device_name and end_time are found but img is not, the break
    // leaves id at R.id.img, and start_time and tc_name are never searched.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Created only after the null check, so CommonTTitleBinding.bind always receives a found
      // view.
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tc_name;
      TextView tcName = ViewBindings.findChildViewById(rootView, id);
      if (tcName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a RelativeLayout.
      return new ActivityDeviceCloudInfoBinding((RelativeLayout) rootView, binding_commonTitle,
          deviceName, endTime, img, startTime, tcName);
    }
    // getResourceName turns the id left by the break into a package:type/entry name, which concat
    // appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
