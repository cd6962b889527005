/*
 * Binds a layout with four text fields, two text views, an image view and a relative container,
 * all found by id under the root, along with mainView, which is the root itself. inflate creates
 * the layout and delegates to bind. bind checks each child in order and throws naming the first
 * missing id; otherwise it constructs the binding.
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

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountDelBtn;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final TextView getVcodeBtn;

  @NonNull
  public final RelativeLayout leftBotton;

  /**
   * mainView and the private rootView refer to the same LinearLayout, so changes made through
   * either one affect the same view.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final EditText rePwdEt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText vcode;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountDelBtn, @NonNull EditText accountEt, @NonNull TextView getVcodeBtn,
      @NonNull RelativeLayout leftBotton, @NonNull LinearLayout mainView, @NonNull EditText pwdEt,
      @NonNull EditText rePwdEt, @NonNull TextView submitBtn, @NonNull EditText vcode) {
    this.rootView = rootView;
    this.accountDelBtn = accountDelBtn;
    this.accountEt = accountEt;
    this.getVcodeBtn = getVcodeBtn;
    this.leftBotton = leftBotton;
    this.mainView = mainView;
    this.pwdEt = pwdEt;
    this.rePwdEt = rePwdEt;
    this.submitBtn = submitBtn;
    this.vcode = vcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view stays the layout root. Attaching is done
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.account_del_btn;
      ImageView accountDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountDelBtn == null) {
        break missingId;
      }

      id = R.id.account_et;
      EditText accountEt = ViewBindings.findChildViewById(rootView, id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.get_vcode_btn;
      TextView getVcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVcodeBtn == null) {
        break missingId;
      }

      id = R.id.left_botton;
      RelativeLayout leftBotton = ViewBindings.findChildViewById(rootView, id);
      if (leftBotton == null) {
        break missingId;
      }

      // mainView is the root cast to LinearLayout, not a lookup, so id is never set for it and no
      // error can name it. A root of another type throws ClassCastException here, before pwd_et is
      // checked.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.pwd_et;
      EditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.re_pwd_et;
      EditText rePwdEt = ViewBindings.findChildViewById(rootView, id);
      if (rePwdEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.vcode;
      EditText vcode = ViewBindings.findChildViewById(rootView, id);
      if (vcode == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainView.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, accountDelBtn, accountEt,
          getVcodeBtn, leftBotton, mainView, pwdEt, rePwdEt, submitBtn, vcode);
    }
    // id is whatever was assigned before the break; for example, it is re_pwd_et if pwd_et was
    // found and re_pwd_et was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
