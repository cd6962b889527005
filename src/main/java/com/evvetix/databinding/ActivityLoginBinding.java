/*
 * Holds typed references to the views of the activity_login layout: the account, pwd, vcode and
 * ysVcode EditTexts with their LinearLayout containers, the mobileLoginBtn and pwdLoginBtn
 * RelativeLayouts with selected and unselected TextViews for each, the agree icon views, and the
 * login, register, forget-password and get-vcode TextViews. Either inflate overload builds the
 * layout and passes the root to bind. bind checks twenty-six child IDs in a fixed order, takes
 * mainView from the root itself, and throws a NullPointerException naming the first absent ID. The
 * constructor is private and only bind calls it, so every field of a returned binding refers to a
 * view found under the root passed to bind.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same object as the public mainView field; both come from casting the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final ImageView accountDelBtn;

  /**
   * Declared as plain View, so any view class under agree_icon is accepted, and callers must cast
   * it to use subclass members.
   */
  @NonNull
  public final View agreeIcon;

  @NonNull
  public final LinearLayout agreeIconBtn;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView forgetPwdBtn;

  @NonNull
  public final TextView getVcodeBtn;

  @NonNull
  public final TextView loginBtn;

  /**
   * Aliases rootView, so changes made through mainView act on the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ImageView mobileIcon;

  @NonNull
  public final RelativeLayout mobileLoginBtn;

  @NonNull
  public final TextView mobileSelectTv;

  @NonNull
  public final TextView mobileUnselectTv;

  /**
   * Raw EditText; this binding applies no input type or masking, so whatever the XML sets on pwd
   * is what holds.
   */
  @NonNull
  public final EditText pwd;

  @NonNull
  public final ImageView pwdIcon;

  @NonNull
  public final RelativeLayout pwdLoginBtn;

  @NonNull
  public final ImageView pwdOn;

  @NonNull
  public final TextView pwdSelectTv;

  @NonNull
  public final TextView pwdUnselectTv;

  @NonNull
  public final LinearLayout pwdView;

  @NonNull
  public final TextView register;

  @NonNull
  public final EditText vcode;

  @NonNull
  public final LinearLayout vcodeView;

  @NonNull
  public final ImageView ysCodeImg;

  @NonNull
  public final EditText ysVcode;

  @NonNull
  public final LinearLayout ysVcodeView;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull ImageView accountDelBtn, @NonNull View agreeIcon,
      @NonNull LinearLayout agreeIconBtn, @NonNull TextView agreeText, @NonNull TextView appName,
      @NonNull TextView forgetPwdBtn, @NonNull TextView getVcodeBtn, @NonNull TextView loginBtn,
      @NonNull LinearLayout mainView, @NonNull ImageView mobileIcon,
      @NonNull RelativeLayout mobileLoginBtn, @NonNull TextView mobileSelectTv,
      @NonNull TextView mobileUnselectTv, @NonNull EditText pwd, @NonNull ImageView pwdIcon,
      @NonNull RelativeLayout pwdLoginBtn, @NonNull ImageView pwdOn,
      @NonNull TextView pwdSelectTv, @NonNull TextView pwdUnselectTv,
      @NonNull LinearLayout pwdView, @NonNull TextView register, @NonNull EditText vcode,
      @NonNull LinearLayout vcodeView, @NonNull ImageView ysCodeImg, @NonNull EditText ysVcode,
      @NonNull LinearLayout ysVcodeView) {
    this.rootView = rootView;
    this.account = account;
    this.accountDelBtn = accountDelBtn;
    this.agreeIcon = agreeIcon;
    this.agreeIconBtn = agreeIconBtn;
    this.agreeText = agreeText;
    this.appName = appName;
    this.forgetPwdBtn = forgetPwdBtn;
    this.getVcodeBtn = getVcodeBtn;
    this.loginBtn = loginBtn;
    this.mainView = mainView;
    this.mobileIcon = mobileIcon;
    this.mobileLoginBtn = mobileLoginBtn;
    this.mobileSelectTv = mobileSelectTv;
    this.mobileUnselectTv = mobileUnselectTv;
    this.pwd = pwd;
    this.pwdIcon = pwdIcon;
    this.pwdLoginBtn = pwdLoginBtn;
    this.pwdOn = pwdOn;
    this.pwdSelectTv = pwdSelectTv;
    this.pwdUnselectTv = pwdUnselectTv;
    this.pwdView = pwdView;
    this.register = register;
    this.vcode = vcode;
    this.vcodeView = vcodeView;
    this.ysCodeImg = ysCodeImg;
    this.ysVcode = ysVcode;
    this.ysVcodeView = ysVcodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot into a container, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent then only shapes the
    // root's layout params, and inflate returns the layout root that bind needs rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.account;
      // The order of these checks decides which ID is reported when several are missing, since the
      // first failure ends the block.
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_del_btn;
      ImageView accountDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountDelBtn == null) {
        break missingId;
      }

      id = R.id.agree_icon;
      // A plain View lookup, so unlike the typed lookups this one cannot fail with a
      // ClassCastException.
      View agreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (agreeIcon == null) {
        break missingId;
      }

      id = R.id.agree_icon_btn;
      LinearLayout agreeIconBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeIconBtn == null) {
        break missingId;
      }

      id = R.id.agree_text;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.forget_pwd_btn;
      TextView forgetPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdBtn == null) {
        break missingId;
      }

      id = R.id.get_vcode_btn;
      TextView getVcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVcodeBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // The child search skips the root, so the root is cast directly. If it is not a
      // LinearLayout, ClassCastException is thrown after the nine lookups before it have already
      // passed.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.mobile_icon;
      ImageView mobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      id = R.id.mobile_login_btn;
      // RelativeLayout here and for pwdLoginBtn, while the other containers are LinearLayouts; the
      // XML element type must match, or the assignment throws ClassCastException.
      RelativeLayout mobileLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginBtn == null) {
        break missingId;
      }

      id = R.id.mobile_select_tv;
      TextView mobileSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileSelectTv == null) {
        break missingId;
      }

      id = R.id.mobile_unselect_tv;
      TextView mobileUnselectTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileUnselectTv == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwd_icon;
      ImageView pwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (pwdIcon == null) {
        break missingId;
      }

      id = R.id.pwd_login_btn;
      RelativeLayout pwdLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginBtn == null) {
        break missingId;
      }

      id = R.id.pwd_on;
      ImageView pwdOn = ViewBindings.findChildViewById(rootView, id);
      if (pwdOn == null) {
        break missingId;
      }

      id = R.id.pwd_select_tv;
      TextView pwdSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdSelectTv == null) {
        break missingId;
      }

      id = R.id.pwd_unselect_tv;
      TextView pwdUnselectTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdUnselectTv == null) {
        break missingId;
      }

      id = R.id.pwd_view;
      LinearLayout pwdView = ViewBindings.findChildViewById(rootView, id);
      if (pwdView == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.vcode;
      EditText vcode = ViewBindings.findChildViewById(rootView, id);
      if (vcode == null) {
        break missingId;
      }

      id = R.id.vcode_view;
      LinearLayout vcodeView = ViewBindings.findChildViewById(rootView, id);
      if (vcodeView == null) {
        break missingId;
      }

      id = R.id.ys_code_img;
      ImageView ysCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (ysCodeImg == null) {
        break missingId;
      }

      id = R.id.ys_vcode;
      EditText ysVcode = ViewBindings.findChildViewById(rootView, id);
      if (ysVcode == null) {
        break missingId;
      }

      id = R.id.ys_vcode_view;
      LinearLayout ysVcodeView = ViewBindings.findChildViewById(rootView, id);
      if (ysVcodeView == null) {
        break missingId;
      }

      // The root is cast again for rootView, so mainView and getRoot return the same view.
      // Arguments must follow the constructor's parameter order. Many of them share the TextView,
      // EditText, ImageView or LinearLayout type, so swapping two of the same type would still
      // compile but bind the wrong views.
      return new ActivityLoginBinding((LinearLayout) rootView, account, accountDelBtn, agreeIcon,
          agreeIconBtn, agreeText, appName, forgetPwdBtn, getVcodeBtn, loginBtn, mainView, mobileIcon,
          mobileLoginBtn, mobileSelectTv, mobileUnselectTv, pwd, pwdIcon, pwdLoginBtn, pwdOn,
          pwdSelectTv, pwdUnselectTv, pwdView, register, vcode, vcodeView, ysCodeImg, ysVcode,
          ysVcodeView);
    }
    // Example: with both pwd_on and register missing, pwd_on is checked first, so id holds
    // R.id.pwd_on and only pwd_on is named. register is reported only on a later run, once pwd_on
    // is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
