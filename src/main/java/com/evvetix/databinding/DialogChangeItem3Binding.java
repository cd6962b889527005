/*
 * Binds the dialog_change_item3 layout: the same cancel, edit_text, submit and title views as the
 * item2 dialog plus a content text view. Callers obtain it through inflate, which hands the new
 * tree to bind, or by calling bind on an existing tree. bind either returns a holder with all five
 * views or throws naming the first id it could not find.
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

public final class DialogChangeItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null when produced by bind, so it can be used without
   * checks for the life of the instance.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private DialogChangeItem3Binding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull EditText editText, @NonNull TextView submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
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
  public static DialogChangeItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind receives the layout's own root, then adds it to
   * parent only on request. parent must be non-null in that case.
   */
  @NonNull
  public static DialogChangeItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeItem3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A missing view breaks out of this block, skipping the return, so id still holds the failing
    // lookup at the throw. The order here decides which id is reported: content is checked before
    // edit_text.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Typed assignment: a view under this id that is not an EditText throws ClassCastException
      // here.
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

      // Built only after all five lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new DialogChangeItem3Binding((LinearLayout) rootView, cancel, content, editText,
          submit, title);
    }
    // Maps the numeric id to its resource name, for instance one ending in id/content, so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
