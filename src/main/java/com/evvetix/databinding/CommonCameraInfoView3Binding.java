/*
 * Binds the views of the common_camera_info_view3 layout, including one nested section, to typed
 * fields. inflate builds the layout against an optional parent and passes the root to bind, and
 * bind can also be used alone on an existing tree. bind checks ten children in order and stops at
 * the first missing id to report it; otherwise it fills every field through the private
 * constructor. The child at common_camera_info_icon_view is not kept as a view: bind wraps it in a
 * CommonCameraInfoIconView2Binding, and callers reach its inner views through that object.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.KingoitFlowLayout;

public final class CommonCameraInfoView3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraName3;

  @NonNull
  public final TextView channelNo3;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * Holds the nested section's binding, built in bind from the child with id
   * common_camera_info_icon_view, rather than that child view itself.
   */
  @NonNull
  public final CommonCameraInfoIconView2Binding commonCameraInfoIconView;

  @NonNull
  public final TextView deptName3;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceSerial3;

  @NonNull
  public final KingoitFlowLayout flowLayout;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView monitoringPhase;

  private CommonCameraInfoView3Binding(@NonNull LinearLayout rootView, @NonNull TextView cameraName3,
      @NonNull TextView channelNo3, @NonNull RelativeLayout closeBtn,
      @NonNull CommonCameraInfoIconView2Binding commonCameraInfoIconView,
      @NonNull TextView deptName3, @NonNull TextView deviceName, @NonNull TextView deviceSerial3,
      @NonNull KingoitFlowLayout flowLayout, @NonNull TextView from,
      @NonNull TextView monitoringPhase) {
    this.rootView = rootView;
    this.cameraName3 = cameraName3;
    this.channelNo3 = channelNo3;
    this.closeBtn = closeBtn;
    this.commonCameraInfoIconView = commonCameraInfoIconView;
    this.deptName3 = deptName3;
    this.deviceName = deviceName;
    this.deviceSerial3 = deviceSerial3;
    this.flowLayout = flowLayout;
    this.from = from;
    this.monitoringPhase = monitoringPhase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCameraInfoView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCameraInfoView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. Attaching waits for
    // the step below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_camera_info_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCameraInfoView3Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    // Ids are checked in declaration order, so with both close_btn and from missing, close_btn is
    // the one reported.
    missingId: {
      id = R.id.camera_name3;
      TextView cameraName3 = ViewBindings.findChildViewById(rootView, id);
      if (cameraName3 == null) {
        break missingId;
      }

      id = R.id.channel_no3;
      TextView channelNo3 = ViewBindings.findChildViewById(rootView, id);
      if (channelNo3 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.common_camera_info_icon_view;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View commonCameraInfoIconView = ViewBindings.findChildViewById(rootView, id);
      if (commonCameraInfoIconView == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining six lookups, so it is done even if a later
      // id turns out to be missing.
      CommonCameraInfoIconView2Binding binding_commonCameraInfoIconView = CommonCameraInfoIconView2Binding.bind(commonCameraInfoIconView);

      id = R.id.dept_name3;
      TextView deptName3 = ViewBindings.findChildViewById(rootView, id);
      if (deptName3 == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_serial3;
      TextView deviceSerial3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial3 == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      // Each lookup result is assigned to its declared type, so a view of another class under this
      // id fails with a ClassCastException rather than a null.
      KingoitFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.monitoring_phase;
      TextView monitoringPhase = ViewBindings.findChildViewById(rootView, id);
      if (monitoringPhase == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold.
      return new CommonCameraInfoView3Binding((LinearLayout) rootView, cameraName3, channelNo3,
          closeBtn, binding_commonCameraInfoIconView, deptName3, deviceName, deviceSerial3,
          flowLayout, from, monitoringPhase);
    }
    // The message carries the resource name, not the number; for example, it ends in
    // id/flow_layout when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
