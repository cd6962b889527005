/*
 * Gives typed access to the views of the dialog_version_update layout: an ImageView cancel control
 * and content, submit and version texts under a LinearLayout root. Both inflate overloads end in
 * bind, which looks up the four children in order. It creates the instance only when all are
 * present, otherwise it throws naming the first missing id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel is an ImageView here, so text setters are not available on it. Only image and click
   * handling apply.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView version;

  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView content, @NonNull TextView submit, @NonNull TextView version) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.submit = submit;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attach is false; addView below attaches the view and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that child; for example, a missing version
    // view yields a message naming version.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, cancel, content, submit,
          version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
