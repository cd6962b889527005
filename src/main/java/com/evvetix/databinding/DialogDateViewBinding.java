/*
 * Binds the dialog_date_view layout, locating five required descendants of a LinearLayout root,
 * including a platform DatePicker, into public final fields. inflate builds the tree and passes it
 * to bind, which searches the ids in a fixed order and throws at the first missing one. Callers
 * therefore receive either a fully populated binding or an exception naming the absent id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogDateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  private DialogDateViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull DatePicker datePicker,
      @NonNull TextView submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.datePicker = datePicker;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true the root is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // This id uses camelCase, unlike the snake_case ids around it, so the constant is
      // R.id.datePicker; renaming the id in the layout changes this constant.
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast fails with ClassCastException
      // if the layout's top-level view is not a LinearLayout.
      return new DialogDateViewBinding((LinearLayout) rootView, cancelBtn, closeBtn, datePicker,
          submitBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
