/*
 * Binds the dialog_permission_view layout, a LinearLayout root holding four TextViews, to typed
 * fields. inflate builds the view tree and hands it to bind. bind finds each child by ID and
 * either returns a fully populated instance or throws naming the missing ID.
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

public final class DialogPermissionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private DialogPermissionViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView submit, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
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
  public static DialogPermissionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent layout params, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params. Adding happens below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cancel, submit, text, title. The first null leaves id on that
    // view's ID and jumps past the return to the throw.
    missingId: {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new DialogPermissionViewBinding((LinearLayout) rootView, cancel, submit, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
