/*
 * Gives typed access to the views of the common_camera_info_view layout. The two inflate methods
 * build the layout, optionally under a parent, and end in bind, which also serves callers that
 * already hold the view tree. bind resolves nine children by id one after another. The first that
 * cannot be found aborts with a NullPointerException naming it, so a returned instance always has
 * every field set.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.KingoitFlowLayout;

public final class CommonCameraInfoViewBinding implements ViewBinding {
  /**
   * getRoot returns this field; its LinearLayout type comes from the cast in bind, which must
   * match the class of the inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final TextView channelNo;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView deviceFrom;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceSerial;

  @NonNull
  public final LinearLayout exInfoView;

  @NonNull
  public final KingoitFlowLayout hotFlowLayout;

  @NonNull
  public final LinearLayout moreSet;

  /**
   * Plain field assignment; all checking happens in bind before this is reached.
   */
  private CommonCameraInfoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cameraName,
      @NonNull TextView channelNo, @NonNull TextView deptName, @NonNull TextView deviceFrom,
      @NonNull TextView deviceName, @NonNull TextView deviceSerial,
      @NonNull LinearLayout exInfoView, @NonNull KingoitFlowLayout hotFlowLayout,
      @NonNull LinearLayout moreSet) {
    this.rootView = rootView;
    this.cameraName = cameraName;
    this.channelNo = channelNo;
    this.deptName = deptName;
    this.deviceFrom = deviceFrom;
    this.deviceName = deviceName;
    this.deviceSerial = deviceSerial;
    this.exInfoView = exInfoView;
    this.hotFlowLayout = hotFlowLayout;
    this.moreSet = moreSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, which leaves the caller to place
   * getRoot() in a container.
   */
  @NonNull
  public static CommonCameraInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCameraInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here with false gives the root layout params suited to that parent without
    // adding it; adding is left to the explicit step below.
    View root = inflater.inflate(R.layout.common_camera_info_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCameraInfoViewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    // The order of lookups decides which id is reported: if device_from and more_set are both
    // absent, the message names device_from.
    missingId: {
      id = R.id.camera_name;
      TextView cameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraName == null) {
        break missingId;
      }

      id = R.id.channel_no;
      TextView channelNo = ViewBindings.findChildViewById(rootView, id);
      if (channelNo == null) {
        break missingId;
      }

      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.device_from;
      TextView deviceFrom = ViewBindings.findChildViewById(rootView, id);
      if (deviceFrom == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_serial;
      TextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }

      id = R.id.ex_info_view;
      LinearLayout exInfoView = ViewBindings.findChildViewById(rootView, id);
      if (exInfoView == null) {
        break missingId;
      }

      id = R.id.hot_flow_layout;
      KingoitFlowLayout hotFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotFlowLayout == null) {
        break missingId;
      }

      id = R.id.more_set;
      LinearLayout moreSet = ViewBindings.findChildViewById(rootView, id);
      if (moreSet == null) {
        break missingId;
      }

      // Every local is non-null at this point, since each null check above would have left the
      // block.
      return new CommonCameraInfoViewBinding((LinearLayout) rootView, cameraName, channelNo,
          deptName, deviceFrom, deviceName, deviceSerial, exInfoView, hotFlowLayout, moreSet);
    }
    // getResourceName gives the full name, ending in id/ plus the entry, which makes the message
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
