/*
 * Binds the dialog_external_change_pwd_view layout to eight typed child views under a LinearLayout
 * root. Both inflate overloads feed bind, which resolves each id in field order. Only when all
 * eight are present does bind cast the root and call the private constructor. Otherwise it throws
 * a NullPointerException naming the first missing resource.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogExternalChangePwdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText inputPwd;

  /**
   * Typed as plain View, so any view class under R.id.line satisfies the binding and this field
   * can never cause a ClassCastException.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView randomPwd;

  @NonNull
  public final TextView resetPwd;

  @NonNull
  public final TextView submit;

  /**
   * Parameters are matched by position, and most are TextViews, so reordering the call in bind
   * would still compile while mixing up the fields.
   */
  private DialogExternalChangePwdViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView account, @NonNull TextView cancel, @NonNull EditText inputPwd,
      @NonNull View line, @NonNull TextView name, @NonNull TextView randomPwd,
      @NonNull TextView resetPwd, @NonNull TextView submit) {
    this.rootView = rootView;
    this.account = account;
    this.cancel = cancel;
    this.inputPwd = inputPwd;
    this.line = line;
    this.name = name;
    this.randomPwd = randomPwd;
    this.resetPwd = resetPwd;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExternalChangePwdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params stay unresolved until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExternalChangePwdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent used only for layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_external_change_pwd_view, parent, false);
    // A true attachToParent needs a non-null parent. The root is added before bind, so it remains
    // in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExternalChangePwdViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id behind.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Must be an EditText; a view of another class under input_pwd throws ClassCastException at
      // this assignment.
      id = R.id.input_pwd;
      EditText inputPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputPwd == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.random_pwd;
      TextView randomPwd = ViewBindings.findChildViewById(rootView, id);
      if (randomPwd == null) {
        break missingId;
      }

      id = R.id.reset_pwd;
      TextView resetPwd = ViewBindings.findChildViewById(rootView, id);
      if (resetPwd == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The root is cast to LinearLayout last, after
      // every child check.
      return new DialogExternalChangePwdViewBinding((LinearLayout) rootView, account, cancel,
          inputPwd, line, name, randomPwd, resetPwd, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
