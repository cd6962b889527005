/*
 * Connects the activity_gb_update layout to typed fields. inflate builds the tree from
 * R.layout.activity_gb_update and passes it to bind, which finds each view by id in field order,
 * wraps the included title in a CommonTitleBinding, and constructs the binding with all fields
 * set. The first id without a view stops bind with a NullPointerException naming its resource
 * name, so no field is ever null.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityGbUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearPwd;

  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * deviceName and passwordEt are EditText, so the matching layout elements must be EditText or
   * subclasses, or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final EditText deviceName;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView pwdOn;

  @NonNull
  public final TextView submit;

  /**
   * Private; reached only from bind, after every argument has been checked for null.
   */
  private ActivityGbUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionView,
      @NonNull TextView cancel, @NonNull ImageView clearPwd,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText deviceName,
      @NonNull TextView nameTitle, @NonNull EditText passwordEt, @NonNull ImageView pwdOn,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cancel = cancel;
    this.clearPwd = clearPwd;
    this.commonTitle = commonTitle;
    this.deviceName = deviceName;
    this.nameTitle = nameTitle;
    this.passwordEt = passwordEt;
    this.pwdOn = pwdOn;
    this.submit = submit;
  }

  /**
   * Returns the root stored at construction, the same view that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGbUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGbUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach fixed to false so the call returns the layout's own root. The root is
    // then added to parent only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gb_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGbUpdateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.clear_pwd;
      ImageView clearPwd = ViewBindings.findChildViewById(rootView, id);
      if (clearPwd == null) {
        break missingId;
      }
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Bound as soon as the include is found, before deviceName is looked up.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);
      id = R.id.device_name;
      EditText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }
      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }
      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }
      id = R.id.pwd_on;
      ImageView pwdOn = ViewBindings.findChildViewById(rootView, id);
      if (pwdOn == null) {
        break missingId;
      }
      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. cancel, nameTitle and submit
      // are all TextView, and clearPwd and pwdOn are both ImageView, so a swap would still
      // compile.
      return new ActivityGbUpdateBinding((LinearLayout) rootView, actionView, cancel, clearPwd,
          binding_commonTitle, deviceName, nameTitle, passwordEt, pwdOn, submit);
    }
    // getResourceName turns the numeric id into a readable name for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
