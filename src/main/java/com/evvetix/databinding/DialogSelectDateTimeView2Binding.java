/*
 * Binds the dialog_select_date_time_view2 layout: a LinearLayout root holding a DatePicker, a
 * TimePicker, title, cancel and submit text views, an action_view container and a RelativeLayout
 * close_btn. Callers inflate through either inflate overload or wrap an existing tree with bind.
 * In both cases bind resolves all seven ids before the constructor runs, so each public field
 * refers to a view found under the root.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogSelectDateTimeView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView title;

  private DialogSelectDateTimeView2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView cancel,
      @NonNull RelativeLayout closeBtn, @NonNull DatePicker datePicker, @NonNull TextView submit,
      @NonNull TimePicker timePicker, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cancel = cancel;
    this.closeBtn = closeBtn;
    this.datePicker = datePicker;
    this.submit = submit;
    this.timePicker = timePicker;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateTimeView2Binding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root gets no parent layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateTimeView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return parent instead of the layout's root,
    // which bind needs; attaching is therefore done separately by addView, and a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_date_time_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateTimeView2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow the field order and the first null stops the sequence; a layout without
    // timePicker passes the first five checks and reports timePicker, whatever the state of title.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogSelectDateTimeView2Binding((LinearLayout) rootView, actionView, cancel,
          closeBtn, datePicker, submit, timePicker, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
