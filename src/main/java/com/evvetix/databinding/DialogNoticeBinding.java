/*
 * Binds the dialog_notice layout, which holds a title, a body text, cancel and submit texts, and a
 * plain View under the line ID, to typed fields. Callers inflate or bind once and then read the
 * public final fields. bind is the one place where all five children are found and checked, so a
 * constructed instance holds no null child.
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

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as plain View, so bind accepts a view of any class under the line ID without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private DialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull View line, @NonNull TextView submit, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.line = line;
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
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the ID of the missing view.
    int id;
    // Five lookups run in the order cancel, line, submit, text, title. If, for example, only
    // submit is missing, cancel and line succeed and the exception names submit.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // The root must be a LinearLayout for this cast to pass; the five children are stored
      // exactly as found.
      return new DialogNoticeBinding((LinearLayout) rootView, cancel, line, submit, text, title);
    }
    // The ID left in id is turned into its resource name, so the exception message identifies the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
