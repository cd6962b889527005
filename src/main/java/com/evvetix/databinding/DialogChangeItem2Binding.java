/*
 * Binds the dialog_change_item2 layout, a title, an editable field and cancel and submit texts,
 * into one holder of typed references. inflate creates the tree and passes it to bind. bind checks
 * the four views in order and throws, naming the first absent id, before any holder exists.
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

public final class DialogChangeItem2Binding implements ViewBinding {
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

  private DialogChangeItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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
  public static DialogChangeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so bind sees the layout's root, not the parent. A true
   * attachToParent with a null parent fails in addView with a NullPointerException.
   */
  @NonNull
  public static DialogChangeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeItem2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookup order is cancel, edit_text, submit, title; the first one found missing is the one
    // named in the exception.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The view with this id must be an EditText. A plain TextView under the same id fails the
      // assignment with ClassCastException rather than the missing-view error.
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

      // All four views exist at this point. The root must be a LinearLayout for the cast to
      // succeed.
      return new DialogChangeItem2Binding((LinearLayout) rootView, cancel, editText, submit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
