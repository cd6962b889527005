/*
 * Binds the dialog_credentials_view layout by locating four required descendants of its
 * LinearLayout root and storing them in public final fields. inflate creates the tree and hands it
 * to bind. bind either returns a complete binding or throws, naming the first id in its fixed
 * order that is missing.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogCredentialsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with this id must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout copyBtn;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private DialogCredentialsViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout copyBtn, @NonNull TextView submit, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.submit = submit;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCredentialsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCredentialsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent is applied below through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_credentials_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCredentialsViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.copy_btn;
      RelativeLayout copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only after all four lookups return non-null views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogCredentialsViewBinding((LinearLayout) rootView, copyBtn, submit, text, title);
    }
    // id still holds the failing lookup, for example R.id.text if copy_btn and submit were found.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
