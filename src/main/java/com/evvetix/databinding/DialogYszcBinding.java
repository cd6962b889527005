/*
 * Binds the dialog_yszc layout, a LinearLayout root holding three required TextViews found by the
 * IDs cancel, submit and text. inflate creates the tree and passes its root to bind, the one place
 * that builds an instance. bind throws a NullPointerException if any of the three views is absent.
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

public final class DialogYszcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text;

  private DialogYszcBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView submit, @NonNull TextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYszcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYszcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_yszc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYszcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order cancel, submit, text; if both cancel and text are missing, only
      // cancel is reported, because the block exits at the first null.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      // All three views were found, so the binding is built with the root cast to LinearLayout.
      return new DialogYszcBinding((LinearLayout) rootView, cancel, submit, text);
    }
    // id still holds the ID of the failed lookup, so its resource name identifies which of the
    // three views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
