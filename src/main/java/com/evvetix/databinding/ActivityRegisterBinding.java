/*
 * Binds the registration screen's layout to typed fields so callers can reach its inputs and
 * buttons without lookups. inflate builds the tree from R.layout.activity_register, and bind then
 * resolves each required child in a fixed order, failing on the first ID that is absent. mainView
 * is not looked up by ID; it is the root itself, so mainView and getRoot return the same object.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root view, cast to LinearLayout in bind; a different root class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountDelBtn;

  @NonNull
  public final EditText accountEt;

  /**
   * Typed only as View, so callers must cast it to use any widget-specific methods.
   */
  @NonNull
  public final View agreeIcon;

  @NonNull
  public final LinearLayout agreeIconBtn;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView getVcodeBtn;

  @NonNull
  public final RelativeLayout leftBotton;

  /**
   * Same object as rootView, because bind assigns the cast root to it instead of searching for an
   * ID.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText vcode;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountDelBtn, @NonNull EditText accountEt, @NonNull View agreeIcon,
      @NonNull LinearLayout agreeIconBtn, @NonNull TextView agreeText,
      @NonNull TextView getVcodeBtn, @NonNull RelativeLayout leftBotton,
      @NonNull LinearLayout mainView, @NonNull EditText pwdEt, @NonNull TextView submitBtn,
      @NonNull EditText vcode) {
    this.rootView = rootView;
    this.accountDelBtn = accountDelBtn;
    this.accountEt = accountEt;
    this.agreeIcon = agreeIcon;
    this.agreeIconBtn = agreeIconBtn;
    this.agreeText = agreeText;
    this.getVcodeBtn = getVcodeBtn;
    this.leftBotton = leftBotton;
    this.mainView = mainView;
    this.pwdEt = pwdEt;
    this.submitBtn = submitBtn;
    this.vcode = vcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than the parent,
    // which bind needs. Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When the flag is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it holding the first missing view's ID
    // for the error below. All ten lookups must succeed to reach the constructor.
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

      id = R.id.agree_icon;
      // Declared as View, so a view of any class with this ID is accepted.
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

      // No null check is needed because rootView is required, but a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.pwd_et;
      EditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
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

      return new ActivityRegisterBinding((LinearLayout) rootView, accountDelBtn, accountEt,
          agreeIcon, agreeIconBtn, agreeText, getVcodeBtn, leftBotton, mainView, pwdEt, submitBtn,
          vcode);
    }
    // Converts the numeric ID into its package:type/entry name so the message reads as a layout ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports that the layout and this binding disagree, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
