/*
 * Gives typed access to the views of the dialog_device_manage_view2 layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and pass its root to bind. Bind finds
 * nine required children by ID, one of them a Switch, and stores them through the private
 * constructor. Lookups run in a fixed order, and the first that finds nothing ends bind with an
 * exception naming that ID. The fields are final, so a binding keeps the views found at bind time.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogDeviceManageView2Binding implements ViewBinding {
  /**
   * The inflated root, cast to RelativeLayout in bind. Unlike the other fields it is reachable
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cameraStatusLv;

  @NonNull
  public final LinearLayout deviceEncryptStatusLv;

  @NonNull
  public final TextView deviceEncryptStatusTv;

  @NonNull
  public final LinearLayout deviceStatusLv;

  @NonNull
  public final TextView deviceStatusTv;

  @NonNull
  public final LinearLayout deviceTypeLv;

  @NonNull
  public final TextView deviceTypeTv;

  @NonNull
  public final LinearLayout listTypeLv1;

  /**
   * An android.widget.Switch, so callers can read or set its checked state directly.
   */
  @NonNull
  public final Switch value1;

  /**
   * Private, so bind is the only path to an instance and every argument has passed its null check.
   */
  private DialogDeviceManageView2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cameraStatusLv, @NonNull LinearLayout deviceEncryptStatusLv,
      @NonNull TextView deviceEncryptStatusTv, @NonNull LinearLayout deviceStatusLv,
      @NonNull TextView deviceStatusTv, @NonNull LinearLayout deviceTypeLv,
      @NonNull TextView deviceTypeTv, @NonNull LinearLayout listTypeLv1, @NonNull Switch value1) {
    this.rootView = rootView;
    this.cameraStatusLv = cameraStatusLv;
    this.deviceEncryptStatusLv = deviceEncryptStatusLv;
    this.deviceEncryptStatusTv = deviceEncryptStatusTv;
    this.deviceStatusLv = deviceStatusLv;
    this.deviceStatusTv = deviceStatusTv;
    this.deviceTypeLv = deviceTypeLv;
    this.deviceTypeTv = deviceTypeTv;
    this.listTypeLv1 = listTypeLv1;
    this.value1 = value1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the view comes back unattached and its layout_ attributes have
   * no parent to apply to.
   */
  @NonNull
  public static DialogDeviceManageView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static DialogDeviceManageView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RelativeLayout root rather than the
    // parent, since bind casts that root.
    View root = inflater.inflate(R.layout.dialog_device_manage_view2, parent, false);
    // Adding the view manually gives the attachment attachToRoot true would, without changing
    // which view is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves required IDs in the order below and stops at the first absent one. If both
   * device_status_tv and value_1 were missing, only device_status_tv would be reported.
   */
  @NonNull
  public static DialogDeviceManageView2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the code after the block knows which one failed.
      id = R.id.camera_status_lv;
      LinearLayout cameraStatusLv = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusLv == null) {
        break missingId;
      }

      id = R.id.device_encrypt_status_lv;
      LinearLayout deviceEncryptStatusLv = ViewBindings.findChildViewById(rootView, id);
      if (deviceEncryptStatusLv == null) {
        break missingId;
      }

      id = R.id.device_encrypt_status_tv;
      TextView deviceEncryptStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceEncryptStatusTv == null) {
        break missingId;
      }

      id = R.id.device_status_lv;
      LinearLayout deviceStatusLv = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusLv == null) {
        break missingId;
      }

      id = R.id.device_status_tv;
      TextView deviceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusTv == null) {
        break missingId;
      }

      id = R.id.device_type_lv;
      LinearLayout deviceTypeLv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeLv == null) {
        break missingId;
      }

      id = R.id.device_type_tv;
      TextView deviceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTv == null) {
        break missingId;
      }

      id = R.id.list_type_lv_1;
      LinearLayout listTypeLv1 = ViewBindings.findChildViewById(rootView, id);
      if (listTypeLv1 == null) {
        break missingId;
      }

      id = R.id.value_1;
      // A view with this ID that is not a Switch makes this assignment throw ClassCastException
      // rather than reach the null check.
      Switch value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast fails if the view passed to bind is
      // not a RelativeLayout.
      return new DialogDeviceManageView2Binding((RelativeLayout) rootView, cameraStatusLv,
          deviceEncryptStatusLv, deviceEncryptStatusTv, deviceStatusLv, deviceStatusTv, deviceTypeLv,
          deviceTypeTv, listTypeLv1, value1);
    }
    // getResourceName gives the full package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
