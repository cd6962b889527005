/*
 * Binds the activity_channel_list layout to typed fields. inflate builds the view tree and calls
 * bind. bind looks up each required child by id, and the private constructor stores what it finds
 * in final fields, so callers reach views without repeated findViewById calls. bind also works on
 * a tree inflated elsewhere. Two included layouts are wrapped in their own binding objects instead
 * of raw views. Any absent id aborts binding with a NullPointerException.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityChannelListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to RelativeLayout, so a layout whose top
   * element is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as the included layout's binding rather than as a View, so the views inside it are
   * reached through this object.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceSerial;

  @NonNull
  public final LinearLayout lookAll;

  @NonNull
  public final Switch onlineSwitch;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final RelativeLayout stateIconBg;

  @NonNull
  public final TextView sxtNum;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * in bind must match these parameters.
   */
  private ActivityChannelListBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTTitleBinding commonTitle, @NonNull ImageView deviceIcon,
      @NonNull TextView deviceName, @NonNull TextView deviceSerial, @NonNull LinearLayout lookAll,
      @NonNull Switch onlineSwitch, @NonNull TextView state, @NonNull ImageView stateIcon,
      @NonNull RelativeLayout stateIconBg, @NonNull TextView sxtNum) {
    this.rootView = rootView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.deviceSerial = deviceSerial;
    this.lookAll = lookAll;
    this.onlineSwitch = onlineSwitch;
    this.state = state;
    this.stateIcon = stateIcon;
    this.stateIconBg = stateIconBg;
    this.sxtNum = sxtNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching happens explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so at a break id still names the view that was not
    // found. The first absent view in this order is the one reported, and later ones go unchecked.
    missingId: {
      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The nested binding is built from the included root as soon as that root is found, before
      // the remaining lookups run.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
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

      id = R.id.look_all;
      LinearLayout lookAll = ViewBindings.findChildViewById(rootView, id);
      if (lookAll == null) {
        break missingId;
      }

      id = R.id.online_switch;
      Switch onlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlineSwitch == null) {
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

      id = R.id.sxt_num;
      TextView sxtNum = ViewBindings.findChildViewById(rootView, id);
      if (sxtNum == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast assumes the layout's root element
      // is a RelativeLayout.
      return new ActivityChannelListBinding((RelativeLayout) rootView, binding_commonSmartRefreshView,
          binding_commonTitle, deviceIcon, deviceName, deviceSerial, lookAll, onlineSwitch, state,
          stateIcon, stateIconBg, sxtNum);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example com.evvetix:id/device_icon when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
