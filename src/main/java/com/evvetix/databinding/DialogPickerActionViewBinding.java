/*
 * Binds the dialog_picker_action_view layout: a LinearLayout root with a NumberPicker and an
 * included top section that gets its own binding. bind finds the included view and wraps it with
 * CommonDialogTopViewBinding.bind, then finds the picker. Only after both succeed does it build
 * the instance; a missing ID throws with its name.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogPickerActionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header rather than a raw View, so its child views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CommonDialogTopViewBinding commonDialogTopView;

  @NonNull
  public final NumberPicker textPicker;

  private DialogPickerActionViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonDialogTopViewBinding commonDialogTopView, @NonNull NumberPicker textPicker) {
    this.rootView = rootView;
    this.commonDialogTopView = commonDialogTopView;
    this.textPicker = textPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The explicit addView below needs a non-null parent when
    // attaching.
    View root = inflater.inflate(R.layout.dialog_picker_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerActionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_dialog_top_view;
      // Looked up as a plain View because only its binding is kept.
      View commonDialogTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTopView == null) {
        break missingId;
      }
      // Runs before text_picker is searched, so the included view's children are bound first.
      // Anything this call throws escapes before the picker check.
      CommonDialogTopViewBinding binding_commonDialogTopView = CommonDialogTopViewBinding.bind(commonDialogTopView);

      id = R.id.text_picker;
      NumberPicker textPicker = ViewBindings.findChildViewById(rootView, id);
      if (textPicker == null) {
        break missingId;
      }

      return new DialogPickerActionViewBinding((LinearLayout) rootView,
          binding_commonDialogTopView, textPicker);
    }
    // id holds common_dialog_top_view or text_picker, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
