/*
 * Gathers the views of the activity_config_wifi layout into one object with a final field per
 * view. Callers build the view tree with an inflate method or already have one, and either way the
 * root reaches bind. bind looks up each ID in a fixed order and wraps the common_title view in its
 * own binding. Only when every lookup succeeds does it call the private constructor, and getRoot
 * then hands back the top RelativeLayout.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * The constructor is private, so instances come only from bind, and each final field stays tied to
 * the view tree it was built from.
 */
public final class ActivityConfigWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding, not a View: bind finds the common_title view and passes it to
   * CommonTitleBinding.bind, so that view's children are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView deviceSerial;

  @NonNull
  public final TextView deviceSerial2;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView linkNotice;

  @NonNull
  public final TextView linkWifiFailDesc;

  @NonNull
  public final TextView linkWifiFailNotice;

  @NonNull
  public final TextView noLight;

  /**
   * The constructor call in bind passes its arguments by position, so a new view must go at the
   * same place in the field list, the parameter list and that call.
   */
  @NonNull
  public final RelativeLayout notice11View;

  @NonNull
  public final RelativeLayout notice1View;

  @NonNull
  public final RelativeLayout notice2View;

  @NonNull
  public final RelativeLayout notice3View;

  @NonNull
  public final RelativeLayout notice4View;

  @NonNull
  public final RelativeLayout notice5View;

  @NonNull
  public final RelativeLayout notice6View;

  @NonNull
  public final RelativeLayout notice7View;

  @NonNull
  public final RelativeLayout notice8View;

  @NonNull
  public final RelativeLayout notice9View;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ImageView progressImg;

  @NonNull
  public final ImageView pwdOn;

  @NonNull
  public final ImageView select1Icon;

  @NonNull
  public final LinearLayout select1Lv;

  @NonNull
  public final ImageView select2Icon;

  @NonNull
  public final LinearLayout select2Lv;

  @NonNull
  public final TextView selectWifi;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final EditText wifiPwd;

  /**
   * The constructor only stores references, with no checks, because bind has already confirmed
   * each argument is non-null before calling it.
   */
  private ActivityConfigWifiBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView deviceSerial,
      @NonNull TextView deviceSerial2, @NonNull TextView errorTv, @NonNull TextView linkNotice,
      @NonNull TextView linkWifiFailDesc, @NonNull TextView linkWifiFailNotice,
      @NonNull TextView noLight, @NonNull RelativeLayout notice11View,
      @NonNull RelativeLayout notice1View, @NonNull RelativeLayout notice2View,
      @NonNull RelativeLayout notice3View, @NonNull RelativeLayout notice4View,
      @NonNull RelativeLayout notice5View, @NonNull RelativeLayout notice6View,
      @NonNull RelativeLayout notice7View, @NonNull RelativeLayout notice8View,
      @NonNull RelativeLayout notice9View, @NonNull TextView progress,
      @NonNull ImageView progressImg, @NonNull ImageView pwdOn, @NonNull ImageView select1Icon,
      @NonNull LinearLayout select1Lv, @NonNull ImageView select2Icon,
      @NonNull LinearLayout select2Lv, @NonNull TextView selectWifi, @NonNull TextView submit,
      @NonNull TextView wifiName, @NonNull EditText wifiPwd) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.deviceSerial = deviceSerial;
    this.deviceSerial2 = deviceSerial2;
    this.errorTv = errorTv;
    this.linkNotice = linkNotice;
    this.linkWifiFailDesc = linkWifiFailDesc;
    this.linkWifiFailNotice = linkWifiFailNotice;
    this.noLight = noLight;
    this.notice11View = notice11View;
    this.notice1View = notice1View;
    this.notice2View = notice2View;
    this.notice3View = notice3View;
    this.notice4View = notice4View;
    this.notice5View = notice5View;
    this.notice6View = notice6View;
    this.notice7View = notice7View;
    this.notice8View = notice8View;
    this.notice9View = notice9View;
    this.progress = progress;
    this.progressImg = progressImg;
    this.pwdOn = pwdOn;
    this.select1Icon = select1Icon;
    this.select1Lv = select1Lv;
    this.select2Icon = select2Icon;
    this.select2Lv = select2Lv;
    this.selectWifi = selectWifi;
    this.submit = submit;
    this.wifiName = wifiName;
    this.wifiPwd = wifiPwd;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand only when asked. The
   * parent is still passed so the inflater can build layout params for the root. A true
   * attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_config_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any root view, whether it was inflated here or not. The root must be a
   * RelativeLayout, and the cast at the end throws ClassCastException otherwise, but only after
   * every ID has been found.
   */
  @NonNull
  public static ActivityConfigWifiBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing ends in an exception naming its ID.
    int id;
    // The labeled block gives a single exit: each failed lookup breaks out with id still holding
    // the ID just tried, and the code after the block turns it into a message. Example: if
    // common_title and device_serial are found but device_serial_2 is absent, id equals
    // R.id.device_serial_2 at the break and the message names that resource.
    missingId: {
      id = R.id.common_title;
      // Fetched as a plain View because it is handed to another binding rather than stored.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested binding is built at once, before any later ID is checked, so anything
      // CommonTitleBinding.bind throws surfaces ahead of a missing view further down.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.device_serial;
      // findChildViewById searches beneath rootView and returns null when nothing carries the ID.
      // Its result is assigned to the declared type, so a view of another class under this ID
      // fails with ClassCastException.
      TextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }

      id = R.id.device_serial_2;
      TextView deviceSerial2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial2 == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.link_notice;
      TextView linkNotice = ViewBindings.findChildViewById(rootView, id);
      if (linkNotice == null) {
        break missingId;
      }

      id = R.id.link_wifi_fail_desc;
      TextView linkWifiFailDesc = ViewBindings.findChildViewById(rootView, id);
      if (linkWifiFailDesc == null) {
        break missingId;
      }

      id = R.id.link_wifi_fail_notice;
      TextView linkWifiFailNotice = ViewBindings.findChildViewById(rootView, id);
      if (linkWifiFailNotice == null) {
        break missingId;
      }

      id = R.id.no_light;
      TextView noLight = ViewBindings.findChildViewById(rootView, id);
      if (noLight == null) {
        break missingId;
      }

      // notice11_view is looked up before notice_1_view; because lookups stop at the first miss,
      // this order decides which ID the error reports when several are absent.
      id = R.id.notice11_view;
      RelativeLayout notice11View = ViewBindings.findChildViewById(rootView, id);
      if (notice11View == null) {
        break missingId;
      }

      id = R.id.notice_1_view;
      RelativeLayout notice1View = ViewBindings.findChildViewById(rootView, id);
      if (notice1View == null) {
        break missingId;
      }

      id = R.id.notice_2_view;
      RelativeLayout notice2View = ViewBindings.findChildViewById(rootView, id);
      if (notice2View == null) {
        break missingId;
      }

      id = R.id.notice_3_view;
      RelativeLayout notice3View = ViewBindings.findChildViewById(rootView, id);
      if (notice3View == null) {
        break missingId;
      }

      id = R.id.notice_4_view;
      RelativeLayout notice4View = ViewBindings.findChildViewById(rootView, id);
      if (notice4View == null) {
        break missingId;
      }

      id = R.id.notice_5_view;
      RelativeLayout notice5View = ViewBindings.findChildViewById(rootView, id);
      if (notice5View == null) {
        break missingId;
      }

      id = R.id.notice_6_view;
      RelativeLayout notice6View = ViewBindings.findChildViewById(rootView, id);
      if (notice6View == null) {
        break missingId;
      }

      id = R.id.notice_7_view;
      RelativeLayout notice7View = ViewBindings.findChildViewById(rootView, id);
      if (notice7View == null) {
        break missingId;
      }

      id = R.id.notice_8_view;
      RelativeLayout notice8View = ViewBindings.findChildViewById(rootView, id);
      if (notice8View == null) {
        break missingId;
      }

      id = R.id.notice_9_view;
      RelativeLayout notice9View = ViewBindings.findChildViewById(rootView, id);
      if (notice9View == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_img;
      ImageView progressImg = ViewBindings.findChildViewById(rootView, id);
      if (progressImg == null) {
        break missingId;
      }

      id = R.id.pwd_on;
      ImageView pwdOn = ViewBindings.findChildViewById(rootView, id);
      if (pwdOn == null) {
        break missingId;
      }

      id = R.id.select_1_icon;
      ImageView select1Icon = ViewBindings.findChildViewById(rootView, id);
      if (select1Icon == null) {
        break missingId;
      }

      id = R.id.select_1_lv;
      LinearLayout select1Lv = ViewBindings.findChildViewById(rootView, id);
      if (select1Lv == null) {
        break missingId;
      }

      id = R.id.select_2_icon;
      ImageView select2Icon = ViewBindings.findChildViewById(rootView, id);
      if (select2Icon == null) {
        break missingId;
      }

      id = R.id.select_2_lv;
      LinearLayout select2Lv = ViewBindings.findChildViewById(rootView, id);
      if (select2Lv == null) {
        break missingId;
      }

      id = R.id.select_wifi;
      TextView selectWifi = ViewBindings.findChildViewById(rootView, id);
      if (selectWifi == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifi_pwd;
      EditText wifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwd == null) {
        break missingId;
      }

      // Runs only once nothing is missing; the cast of rootView is the last step that can fail.
      return new ActivityConfigWifiBinding((RelativeLayout) rootView, binding_commonTitle,
          deviceSerial, deviceSerial2, errorTv, linkNotice, linkWifiFailDesc, linkWifiFailNotice,
          noLight, notice11View, notice1View, notice2View, notice3View, notice4View, notice5View,
          notice6View, notice7View, notice8View, notice9View, progress, progressImg, pwdOn,
          select1Icon, select1Lv, select2Icon, select2Lv, selectWifi, submit, wifiName, wifiPwd);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, and it throws Resources.NotFoundException if the resources don't
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported at bind time rather than later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
