/*
 * Wraps the views of the activity_device_detail layout in one object, so callers reach each widget
 * through a typed field instead of looking it up themselves. Either inflate method builds the view
 * tree from R.layout.activity_device_detail and hands its root to bind. bind finds every required
 * child by id, wraps the included title in its own binding, and calls the private constructor only
 * when all forty lookups succeed. A missing child ends bind with a NullPointerException naming
 * that id, so a returned binding has every field set.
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

/**
 * All fields are final and set once by the private constructor, so the holder never changes after
 * bind returns it, although the views it points to stay mutable.
 */
public final class ActivityDeviceDetailBinding implements ViewBinding {
  /**
   * The outer layout, kept private and exposed through getRoot, whose return type narrows
   * ViewBinding's View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only action_* view typed as a RelativeLayout; action_2 to action_14 are LinearLayouts, and
   * bind assigns each lookup to these declared types, so changing a view's class in the XML must
   * be matched here.
   */
  @NonNull
  public final RelativeLayout action1;

  @NonNull
  public final LinearLayout action10;

  @NonNull
  public final LinearLayout action11;

  @NonNull
  public final LinearLayout action12;

  @NonNull
  public final LinearLayout action13;

  @NonNull
  public final LinearLayout action14;

  @NonNull
  public final LinearLayout action2;

  @NonNull
  public final LinearLayout action3;

  @NonNull
  public final LinearLayout action4;

  @NonNull
  public final LinearLayout action5;

  @NonNull
  public final LinearLayout action6;

  @NonNull
  public final LinearLayout action7;

  @NonNull
  public final LinearLayout action8;

  @NonNull
  public final LinearLayout action9;

  @NonNull
  public final LinearLayout changeWifi;

  @NonNull
  public final TextView channelNum;

  /**
   * Holds the binding of the included title layout rather than its root view, so the title's child
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceSerial;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout restart;

  @NonNull
  public final TextView serviceStatus;

  @NonNull
  public final LinearLayout serviceStatusView;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final RelativeLayout stateIconBg;

  @NonNull
  public final TextView value11;

  @NonNull
  public final TextView value12;

  /**
   * value_6 and value_7 are Switch widgets, while the other value_* entries are TextViews.
   */
  @NonNull
  public final Switch value6;

  @NonNull
  public final Switch value7;

  @NonNull
  public final TextView value8;

  @NonNull
  public final TextView value9;

  @NonNull
  public final LinearLayout versionLv;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final LinearLayout videoView;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; it stores
   * the references and checks nothing itself. Arguments follow the field order, which sorts ids as
   * text, so action_10 comes before action_2.
   */
  private ActivityDeviceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout action1, @NonNull LinearLayout action10,
      @NonNull LinearLayout action11, @NonNull LinearLayout action12,
      @NonNull LinearLayout action13, @NonNull LinearLayout action14,
      @NonNull LinearLayout action2, @NonNull LinearLayout action3, @NonNull LinearLayout action4,
      @NonNull LinearLayout action5, @NonNull LinearLayout action6, @NonNull LinearLayout action7,
      @NonNull LinearLayout action8, @NonNull LinearLayout action9,
      @NonNull LinearLayout changeWifi, @NonNull TextView channelNum,
      @NonNull CommonTTitleBinding commonTitle, @NonNull TextView delete, @NonNull TextView deptName,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceSerial, @NonNull TextView from,
      @NonNull TextView model, @NonNull TextView name, @NonNull TextView remark,
      @NonNull LinearLayout restart, @NonNull TextView serviceStatus,
      @NonNull LinearLayout serviceStatusView, @NonNull TextView state,
      @NonNull ImageView stateIcon, @NonNull RelativeLayout stateIconBg, @NonNull TextView value11,
      @NonNull TextView value12, @NonNull Switch value6, @NonNull Switch value7,
      @NonNull TextView value8, @NonNull TextView value9, @NonNull LinearLayout versionLv,
      @NonNull TextView versionTv, @NonNull LinearLayout videoView) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action10 = action10;
    this.action11 = action11;
    this.action12 = action12;
    this.action13 = action13;
    this.action14 = action14;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.action5 = action5;
    this.action6 = action6;
    this.action7 = action7;
    this.action8 = action8;
    this.action9 = action9;
    this.changeWifi = changeWifi;
    this.channelNum = channelNum;
    this.commonTitle = commonTitle;
    this.delete = delete;
    this.deptName = deptName;
    this.deviceIcon = deviceIcon;
    this.deviceSerial = deviceSerial;
    this.from = from;
    this.model = model;
    this.name = name;
    this.remark = remark;
    this.restart = restart;
    this.serviceStatus = serviceStatus;
    this.serviceStatusView = serviceStatusView;
    this.state = state;
    this.stateIcon = stateIcon;
    this.stateIconBg = stateIconBg;
    this.value11 = value11;
    this.value12 = value12;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
    this.versionLv = versionLv;
    this.versionTv = versionTv;
    this.videoView = videoView;
  }

  /**
   * Returns the view that was passed to bind, which on the inflate paths is the inflated layout
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are computed from it, and
   * always with attachToRoot false. Passing attachToParent true requires a non-null parent,
   * because parent.addView is called directly.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    // Attaching here rather than through the inflater keeps root as the inflated layout itself;
    // with attachToRoot true, LayoutInflater.inflate returns the parent instead, and bind would
    // then search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing, the exception is
    // thrown with root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required ids, not only a freshly inflated one, but
   * rootView itself must be a RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup writes id before searching, so a break leaves id holding exactly the id that
    // failed. The block can only be left by a break or by the return at its end.
    missingId: {
      // Lookups run in constructor argument order, so when several views are missing the exception
      // reports the first in this order; for example, a layout lacking both action_2 and delete
      // reports action_2.
      id = R.id.action_1;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The declared type is applied on assignment, so a view of another class with this id throws
      // ClassCastException here rather than reaching the null check.
      RelativeLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_10;
      LinearLayout action10 = ViewBindings.findChildViewById(rootView, id);
      if (action10 == null) {
        break missingId;
      }

      id = R.id.action_11;
      LinearLayout action11 = ViewBindings.findChildViewById(rootView, id);
      if (action11 == null) {
        break missingId;
      }

      id = R.id.action_12;
      LinearLayout action12 = ViewBindings.findChildViewById(rootView, id);
      if (action12 == null) {
        break missingId;
      }

      id = R.id.action_13;
      LinearLayout action13 = ViewBindings.findChildViewById(rootView, id);
      if (action13 == null) {
        break missingId;
      }

      id = R.id.action_14;
      LinearLayout action14 = ViewBindings.findChildViewById(rootView, id);
      if (action14 == null) {
        break missingId;
      }

      id = R.id.action_2;
      LinearLayout action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action_3;
      LinearLayout action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.action_4;
      LinearLayout action4 = ViewBindings.findChildViewById(rootView, id);
      if (action4 == null) {
        break missingId;
      }

      id = R.id.action_5;
      LinearLayout action5 = ViewBindings.findChildViewById(rootView, id);
      if (action5 == null) {
        break missingId;
      }

      id = R.id.action_6;
      LinearLayout action6 = ViewBindings.findChildViewById(rootView, id);
      if (action6 == null) {
        break missingId;
      }

      id = R.id.action_7;
      LinearLayout action7 = ViewBindings.findChildViewById(rootView, id);
      if (action7 == null) {
        break missingId;
      }

      id = R.id.action_8;
      LinearLayout action8 = ViewBindings.findChildViewById(rootView, id);
      if (action8 == null) {
        break missingId;
      }

      id = R.id.action_9;
      LinearLayout action9 = ViewBindings.findChildViewById(rootView, id);
      if (action9 == null) {
        break missingId;
      }

      id = R.id.change_wifi;
      LinearLayout changeWifi = ViewBindings.findChildViewById(rootView, id);
      if (changeWifi == null) {
        break missingId;
      }

      id = R.id.channel_num;
      TextView channelNum = ViewBindings.findChildViewById(rootView, id);
      if (channelNum == null) {
        break missingId;
      }

      id = R.id.common_title;
      // The include is looked up as a plain View, because its root type belongs to the included
      // layout; the views inside it are resolved by CommonTTitleBinding.bind, not by this block.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_serial;
      TextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.restart;
      LinearLayout restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.service_status;
      TextView serviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatus == null) {
        break missingId;
      }

      id = R.id.service_status_view;
      LinearLayout serviceStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusView == null) {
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

      id = R.id.value_11;
      TextView value11 = ViewBindings.findChildViewById(rootView, id);
      if (value11 == null) {
        break missingId;
      }

      id = R.id.value_12;
      TextView value12 = ViewBindings.findChildViewById(rootView, id);
      if (value12 == null) {
        break missingId;
      }

      // value_6 must be a Switch in the XML; a TextView or other widget with this id fails the
      // assignment even though the id is found.
      id = R.id.value_6;
      Switch value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      id = R.id.value_7;
      Switch value7 = ViewBindings.findChildViewById(rootView, id);
      if (value7 == null) {
        break missingId;
      }

      id = R.id.value_8;
      TextView value8 = ViewBindings.findChildViewById(rootView, id);
      if (value8 == null) {
        break missingId;
      }

      id = R.id.value_9;
      TextView value9 = ViewBindings.findChildViewById(rootView, id);
      if (value9 == null) {
        break missingId;
      }

      id = R.id.version_lv;
      LinearLayout versionLv = ViewBindings.findChildViewById(rootView, id);
      if (versionLv == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.video_view;
      LinearLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeeded; the cast assumes rootView is a
      // RelativeLayout.
      return new ActivityDeviceDetailBinding((RelativeLayout) rootView, action1, action10, action11,
          action12, action13, action14, action2, action3, action4, action5, action6, action7,
          action8, action9, changeWifi, channelNum, binding_commonTitle, delete, deptName,
          deviceIcon, deviceSerial, from, model, name, remark, restart, serviceStatus,
          serviceStatusView, state, stateIcon, stateIconBg, value11, value12, value6, value7,
          value8, value9, versionLv, versionTv, videoView);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form, for example com.evvetix:id/action_2, so the message names the XML id instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException leaves bind and also propagates out of both inflate methods, since
    // they return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
