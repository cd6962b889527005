/*
 * Binds the dialog_question_basic_info layout: a FrameLayout root holding one required TextView,
 * dialog_basic_text. inflate creates the layout and passes its root to bind, which returns the
 * binding or throws when that child is missing.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogQuestionBasicInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogBasicText;

  private DialogQuestionBasicInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogBasicText) {
    this.rootView = rootView;
    this.dialogBasicText = dialogBasicText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_question_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_basic_text;
      TextView dialogBasicText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBasicText == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the LinearLayout roots that the other dialog
      // bindings cast to.
      return new DialogQuestionBasicInfoBinding((FrameLayout) rootView, dialogBasicText);
    }
    // Reached only when dialog_basic_text was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
