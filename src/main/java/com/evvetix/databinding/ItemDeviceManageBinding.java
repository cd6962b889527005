/*
 * Holds the thirteen views of the item_device_manage layout, whose root is a RelativeLayout, as
 * typed final fields. inflate turns the layout resource into views and passes the root to bind,
 * which looks up each ID in a fixed order and builds the object only when every one is found. Any
 * missing view stops bind with a NullPointerException naming its ID, so none of the fields is ever
 * null.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemDeviceManageBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other item bindings here, this root is a RelativeLayout,
   * and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceSerial;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final RelativeLayout stateIconBg;

  /**
   * stateLv1 to stateLv5 are five separate LinearLayouts found under state_lv_1 to state_lv_5, and
   * each is a required view of its own.
   */
  @NonNull
  public final LinearLayout stateLv1;

  @NonNull
  public final LinearLayout stateLv2;

  @NonNull
  public final LinearLayout stateLv3;

  @NonNull
  public final LinearLayout stateLv4;

  @NonNull
  public final LinearLayout stateLv5;

  @NonNull
  public final TextView tvNum;

  private ItemDeviceManageBinding(@NonNull RelativeLayout rootView, @NonNull TextView deptName,
      @NonNull TextView deviceName, @NonNull TextView deviceSerial, @NonNull ImageView img,
      @NonNull TextView state, @NonNull ImageView stateIcon, @NonNull RelativeLayout stateIconBg,
      @NonNull LinearLayout stateLv1, @NonNull LinearLayout stateLv2,
      @NonNull LinearLayout stateLv3, @NonNull LinearLayout stateLv4,
      @NonNull LinearLayout stateLv5, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.deptName = deptName;
    this.deviceName = deviceName;
    this.deviceSerial = deviceSerial;
    this.img = img;
    this.state = state;
    this.stateIcon = stateIcon;
    this.stateIconBg = stateIconBg;
    this.stateLv1 = stateLv1;
    this.stateLv2 = stateLv2;
    this.stateLv3 = stateLv3;
    this.stateLv4 = stateLv4;
    this.stateLv5 = stateLv5;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater, which would otherwise return the parent instead of
    // the layout root. The root is added to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.item_device_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceManageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned just before each lookup so a break leaves it on the failing view; for a
    // layout lacking state_lv_3, bind throws naming state_lv_3 after finding the nine views before
    // it.
    missingId: {
      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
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

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.state_icon_bg;
      RelativeLayout stateIconBg = ViewBindings.findChildViewById(rootView, id);
      if (stateIconBg == null) {
        break missingId;
      }

      id = R.id.state_lv_1;
      LinearLayout stateLv1 = ViewBindings.findChildViewById(rootView, id);
      if (stateLv1 == null) {
        break missingId;
      }

      id = R.id.state_lv_2;
      LinearLayout stateLv2 = ViewBindings.findChildViewById(rootView, id);
      if (stateLv2 == null) {
        break missingId;
      }

      id = R.id.state_lv_3;
      LinearLayout stateLv3 = ViewBindings.findChildViewById(rootView, id);
      if (stateLv3 == null) {
        break missingId;
      }

      id = R.id.state_lv_4;
      LinearLayout stateLv4 = ViewBindings.findChildViewById(rootView, id);
      if (stateLv4 == null) {
        break missingId;
      }

      id = R.id.state_lv_5;
      LinearLayout stateLv5 = ViewBindings.findChildViewById(rootView, id);
      if (stateLv5 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; a root of another class throws
      // ClassCastException here.
      return new ItemDeviceManageBinding((RelativeLayout) rootView, deptName, deviceName,
          deviceSerial, img, state, stateIcon, stateIconBg, stateLv1, stateLv2, stateLv3, stateLv4,
          stateLv5, tvNum);
    }
    // The numeric ID is turned into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
