/*
 * Binds the dialog_notice_one layout, which holds a submit text and a body text, to a binding
 * object. inflate creates the tree and passes it to bind. bind requires both children and then
 * stores them together with the LinearLayout root.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogNoticeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text;

  private DialogNoticeOneBinding(@NonNull LinearLayout rootView, @NonNull TextView submit,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.submit = submit;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, if requested, is done by addView below rather than by the inflater, so the
    // returned root is the layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.dialog_notice_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeOneBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the ID of the missing view.
    int id;
    // submit is checked before text, so a tree missing both reports submit.
    missingId: {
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

      // Reached only when both lookups found a TextView; the root must be a LinearLayout for this
      // cast to pass.
      return new DialogNoticeOneBinding((LinearLayout) rootView, submit, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
