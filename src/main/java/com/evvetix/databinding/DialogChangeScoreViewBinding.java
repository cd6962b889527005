/*
 * Binds the cancel, des, edit_text and submit views of the dialog_change_score_view layout to
 * final fields, along with its LinearLayout root. inflate creates the tree and hands the root to
 * bind. bind checks the four IDs in that order and builds the instance only when all are found.
 * Otherwise it throws a NullPointerException naming the first absent ID.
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

public final class DialogChangeScoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView des;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView submit;

  private DialogChangeScoreViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView des, @NonNull EditText editText, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.des = des;
    this.editText = editText;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent. parent is still passed so the
    // root gets suitable LayoutParams. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_change_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeScoreViewBinding bind(@NonNull View rootView) {
    // After a break, id is the ID of the lookup that returned null. For example, with des and
    // submit both absent, it is R.id.des.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // A view with this ID that is not an EditText makes the assignment throw ClassCastException.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new DialogChangeScoreViewBinding((LinearLayout) rootView, cancel, des, editText,
          submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
