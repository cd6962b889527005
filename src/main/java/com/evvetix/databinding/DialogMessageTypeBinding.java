/*
 * Binds the dialog_message_type layout, whose ConstraintLayout root holds cancel, confirm and
 * title texts around an OptionWheelLayout from the wheelpicker library. inflate creates the view
 * tree and passes it to bind, which finds the four children by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The instance is built only after all four are
 * found.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.evvetix.R;

public final class DialogMessageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as OptionWheelLayout, so if the view with id wheelView is of another class, the typed
   * assignment in bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final OptionWheelLayout wheelView;

  private DialogMessageTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull OptionWheelLayout wheelView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only the explicit addView below attaches the root; a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // If tv_confirm and wheelView are both missing, the message names tv_confirm, because it is
    // checked first.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheelView;
      OptionWheelLayout wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; getRoot then returns it with that type.
      return new DialogMessageTypeBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvTitle,
          wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
