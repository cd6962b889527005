/*
 * Binds the views of the dialog_change_item4 layout to typed fields. inflate builds the view tree
 * and passes its root to bind, which finds the cancel, edit_text, submit and title views and hands
 * them, with the root, to the private constructor. If any of those IDs is absent, bind throws a
 * NullPointerException naming the first absent one.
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

public final class DialogChangeItem4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private DialogChangeItem4Binding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText editText, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editText = editText;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, and bind needs that
    // root. Passing parent still gives the root matching LayoutParams. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_change_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeItem4Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first absent view's ID. For
    // example, with edit_text and title both absent, the message names edit_text.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogChangeItem4Binding((LinearLayout) rootView, cancel, editText, submit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
