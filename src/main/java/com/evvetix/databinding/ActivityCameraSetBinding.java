/*
 * Connects the activity_camera_set layout to typed, non-null references to its views. Both inflate
 * overloads end in bind, which also accepts an already inflated view. bind resolves every required
 * child by ID, wraps the included title in a CommonTitleBinding, and only then calls the private
 * constructor. The result holds the root LinearLayout plus twenty-nine final child fields, one of
 * them a nested binding, all set once. A binding therefore either has every view or is never
 * created.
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

public final class ActivityCameraSetBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout
   * whose top element is another type fails there with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RelativeLayout action15;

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
  public final RelativeLayout action7;

  @NonNull
  public final LinearLayout action8;

  @NonNull
  public final LinearLayout action9;

  @NonNull
  public final TextView channelNo;

  @NonNull
  public final LinearLayout closeFillLight;

  /**
   * Not a view but a nested binding built from the view found under R.id.common_title, so callers
   * reach the title's own children through it instead of through this class.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNameSave;

  @NonNull
  public final TextView deviceSerial;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout openFillLight;

  @NonNull
  public final TextView remark;

  @NonNull
  public final Switch value11;

  @NonNull
  public final Switch value15;

  @NonNull
  public final Switch value7;

  /**
   * Private, so an instance can only come from bind, which has already checked each argument for
   * null. The constructor itself only stores references and validates nothing.
   */
  private ActivityCameraSetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout action1,
      @NonNull LinearLayout action10, @NonNull LinearLayout action11,
      @NonNull LinearLayout action12, @NonNull LinearLayout action13,
      @NonNull LinearLayout action14, @NonNull RelativeLayout action15,
      @NonNull LinearLayout action2, @NonNull LinearLayout action3, @NonNull LinearLayout action4,
      @NonNull LinearLayout action5, @NonNull LinearLayout action6, @NonNull RelativeLayout action7,
      @NonNull LinearLayout action8, @NonNull LinearLayout action9, @NonNull TextView channelNo,
      @NonNull LinearLayout closeFillLight, @NonNull CommonTitleBinding commonTitle,
      @NonNull TextView deptName, @NonNull TextView deviceModel, @NonNull TextView deviceName,
      @NonNull TextView deviceNameSave, @NonNull TextView deviceSerial, @NonNull TextView name,
      @NonNull LinearLayout openFillLight, @NonNull TextView remark, @NonNull Switch value11,
      @NonNull Switch value15, @NonNull Switch value7) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action10 = action10;
    this.action11 = action11;
    this.action12 = action12;
    this.action13 = action13;
    this.action14 = action14;
    this.action15 = action15;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.action5 = action5;
    this.action6 = action6;
    this.action7 = action7;
    this.action8 = action8;
    this.action9 = action9;
    this.channelNo = channelNo;
    this.closeFillLight = closeFillLight;
    this.commonTitle = commonTitle;
    this.deptName = deptName;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.deviceNameSave = deviceNameSave;
    this.deviceSerial = deviceSerial;
    this.name = name;
    this.openFillLight = openFillLight;
    this.remark = remark;
    this.value11 = value11;
    this.value15 = value15;
    this.value7 = value7;
  }

  /**
   * Returns the same LinearLayout object that bind received, i.e. the top of the bound view tree,
   * whether or not it has been attached to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and stays detached,
   * so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityCameraSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because attaching calls parent.addView and a null parent then throws NullPointerException.
   */
  @NonNull
  public static ActivityCameraSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when the caller asked to attach.
    // parent is still given so the inflater can build matching layout params for the root. The
    // call then returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_camera_set, parent, false);
    // Attaching is done by hand after inflation, so the root is already in parent before bind
    // runs; if bind throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose descendants carry these IDs. Lookups run in the order written
   * and the first absent ID ends the search. For example, if action_1 is found but action_10 is
   * not, id still holds R.id.action_10 when the block exits. The exception then names that view,
   * not any later one that may also be missing.
   */
  @NonNull
  public static ActivityCameraSetBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out with its ID when one is missing.
    int id;
    // Labeled block used as a jump target. Every successful path returns from inside it, so
    // reaching the code after it always means some lookup returned null and id names that lookup.
    missingId: {
      id = R.id.action_1;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared local type, so a view with this ID but another class fails with
      // ClassCastException instead of breaking out.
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

      id = R.id.action_15;
      RelativeLayout action15 = ViewBindings.findChildViewById(rootView, id);
      if (action15 == null) {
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
      RelativeLayout action7 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.channel_no;
      TextView channelNo = ViewBindings.findChildViewById(rootView, id);
      if (channelNo == null) {
        break missingId;
      }

      id = R.id.close_fill_light;
      LinearLayout closeFillLight = ViewBindings.findChildViewById(rootView, id);
      if (closeFillLight == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Kept as a plain View since only its nested binding is stored. A null here exits like any
      // other missing view, before CommonTitleBinding.bind is reached.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.device_model;
      TextView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_name_save;
      TextView deviceNameSave = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameSave == null) {
        break missingId;
      }

      id = R.id.device_serial;
      TextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open_fill_light;
      LinearLayout openFillLight = ViewBindings.findChildViewById(rootView, id);
      if (openFillLight == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.value_11;
      Switch value11 = ViewBindings.findChildViewById(rootView, id);
      if (value11 == null) {
        break missingId;
      }

      id = R.id.value_15;
      Switch value15 = ViewBindings.findChildViewById(rootView, id);
      if (value15 == null) {
        break missingId;
      }

      id = R.id.value_7;
      Switch value7 = ViewBindings.findChildViewById(rootView, id);
      if (value7 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The argument order must match the
      // constructor's parameter order exactly, because many arguments share a type and a swap
      // would still compile.
      return new ActivityCameraSetBinding((LinearLayout) rootView, action1, action10, action11,
          action12, action13, action14, action15, action2, action3, action4, action5, action6,
          action7, action8, action9, channelNo, closeFillLight, binding_commonTitle, deptName,
          deviceModel, deviceName, deviceNameSave, deviceSerial, name, openFillLight, remark,
          value11, value15, value7);
    }
    // getResourceName turns the numeric ID into its full resource name, for example
    // com.evvetix:id/action_10, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout that lacks a view immediately, instead of
    // leaving a null in a field declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
