/*
 * Holds typed references to the views of the common_camera_info_view2 layout, so callers reach
 * them without their own lookups. Callers get an instance from inflate, which builds the layout
 * and hands its root to bind, or from bind alone when the view tree already exists. bind looks up
 * nine children by id in a fixed order and fails on the first one that is absent. Otherwise it
 * passes all of them, with the root, to the private constructor, so every public field is set once
 * and is never null afterwards.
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

public final class CommonCameraInfoView2Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; the cast in bind fixes its
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final LinearLayout cameraNameLv;

  @NonNull
  public final TextView channelNo;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final LinearLayout detailLv;

  @NonNull
  public final TextView deviceSerial;

  @NonNull
  public final LinearLayout messageBtn;

  @NonNull
  public final LinearLayout replayBtn;

  @NonNull
  public final ImageView updateCameraName;

  /**
   * Only bind calls this, after each child was found, so no argument reaches it as null.
   */
  private CommonCameraInfoView2Binding(@NonNull LinearLayout rootView, @NonNull TextView cameraName,
      @NonNull LinearLayout cameraNameLv, @NonNull TextView channelNo, @NonNull TextView deptName,
      @NonNull LinearLayout detailLv, @NonNull TextView deviceSerial,
      @NonNull LinearLayout messageBtn, @NonNull LinearLayout replayBtn,
      @NonNull ImageView updateCameraName) {
    this.rootView = rootView;
    this.cameraName = cameraName;
    this.cameraNameLv = cameraNameLv;
    this.channelNo = channelNo;
    this.deptName = deptName;
    this.detailLv = detailLv;
    this.deviceSerial = deviceSerial;
    this.messageBtn = messageBtn;
    this.replayBtn = replayBtn;
    this.updateCameraName = updateCameraName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached instance, the same as the three-argument form with no parent.
   */
  @NonNull
  public static CommonCameraInfoView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCameraInfoView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it for the root's layout params without
    // attaching the root. Attaching happens separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_camera_info_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCameraInfoView2Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several ids are absent, the first in that order is the
    // one reported; with camera_name and dept_name both absent, the message names camera_name.
    missingId: {
      id = R.id.camera_name;
      TextView cameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraName == null) {
        break missingId;
      }

      id = R.id.camera_name_lv;
      LinearLayout cameraNameLv = ViewBindings.findChildViewById(rootView, id);
      if (cameraNameLv == null) {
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

      id = R.id.detail_lv;
      LinearLayout detailLv = ViewBindings.findChildViewById(rootView, id);
      if (detailLv == null) {
        break missingId;
      }

      id = R.id.device_serial;
      TextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }

      id = R.id.message_btn;
      LinearLayout messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.replay_btn;
      LinearLayout replayBtn = ViewBindings.findChildViewById(rootView, id);
      if (replayBtn == null) {
        break missingId;
      }

      id = R.id.update_camera_name;
      ImageView updateCameraName = ViewBindings.findChildViewById(rootView, id);
      if (updateCameraName == null) {
        break missingId;
      }

      // The cast needs the root of the bound tree to be a LinearLayout; another root class fails
      // here with a ClassCastException.
      return new CommonCameraInfoView2Binding((LinearLayout) rootView, cameraName, cameraNameLv,
          channelNo, deptName, detailLv, deviceSerial, messageBtn, replayBtn, updateCameraName);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, ending for
    // example in id/replay_btn, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
