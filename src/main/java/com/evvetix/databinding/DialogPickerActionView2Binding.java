/*
 * Binds the dialog_picker_action_view2 layout, which pairs a NumberPicker from the com.shawnlin
 * numberpicker library with title, cancel, submit and close controls inside a LinearLayout root.
 * inflate produces the view tree and passes it to bind. bind fetches six children by ID in
 * alphabetical ID order and either builds the instance through the private constructor or throws
 * for the first one absent. The binding holds only these final references, so any state lives in
 * the views themselves.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogPickerActionView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by the ID action_view beneath the root; it is a separate child, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final TextView submitBtn;

  /**
   * Typed as the library's NumberPicker, so the element with ID text_picker must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NumberPicker textPicker;

  @NonNull
  public final TextView titleName;

  private DialogPickerActionView2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull TextView submitBtn,
      @NonNull NumberPicker textPicker, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.submitBtn = submitBtn;
    this.textPicker = textPicker;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerActionView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerActionView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. Attachment is done explicitly afterwards and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_picker_action_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerActionView2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so when a break fires id names the view that was
    // not found. For example, a layout lacking submit_btn yields a message naming submit_btn, and
    // text_picker and title_name are not checked.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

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

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text_picker;
      NumberPicker textPicker = ViewBindings.findChildViewById(rootView, id);
      if (textPicker == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new DialogPickerActionView2Binding((LinearLayout) rootView, actionView, cancelBtn,
          closeBtn, submitBtn, textPicker, titleName);
    }
    // Builds the message from the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
