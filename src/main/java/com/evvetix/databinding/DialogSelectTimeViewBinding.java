/*
 * Exposes the views of the dialog_select_time_view layout as typed fields: cancel and submit text
 * views, a close button, start and stop time pickers and a title, under a LinearLayout root.
 * inflate builds the tree and delegates to bind. bind resolves the six child ids in turn and fails
 * on the first absent one, so a returned binding has every field set.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogSelectTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * Start and stop pickers are separate views; bind only finds them and leaves their mode and
   * values as the layout sets them.
   */
  @NonNull
  public final TimePicker startTimePicker;

  @NonNull
  public final TimePicker stopTimePicker;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private DialogSelectTimeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull TimePicker startTimePicker,
      @NonNull TimePicker stopTimePicker, @NonNull TextView submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.startTimePicker = startTimePicker;
    this.stopTimePicker = stopTimePicker;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root without
    // adding it; the add happens next, if asked for.
    View root = inflater.inflate(R.layout.dialog_select_time_view, parent, false);
    // Fails with a NullPointerException if this is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a root that lacks a view has already been added to the parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order of checks: cancel_btn, close_btn, start_time_picker, stop_time_picker, submit_btn,
    // title.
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

      id = R.id.start_time_picker;
      TimePicker startTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (startTimePicker == null) {
        break missingId;
      }

      id = R.id.stop_time_picker;
      TimePicker stopTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (stopTimePicker == null) {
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

      return new DialogSelectTimeViewBinding((LinearLayout) rootView, cancelBtn, closeBtn,
          startTimePicker, stopTimePicker, submitBtn, title);
    }
    // For example, with start_time_picker absent, id is R.id.start_time_picker and the later ids
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
