/*
 * Binds the dialog_select_date_time_view layout. Besides the date and time pickers, title, cancel,
 * submit, action_view and close_btn, it has a start group and an end group, each made of a
 * LinearLayout, an icon, a title and a time text view. Either inflate overload produces the tree
 * and delegates to bind, which resolves fifteen child ids before the private constructor copies
 * them, together with the LinearLayout root, into final fields. A missing or wrongly typed view
 * makes bind throw, so a returned instance always has every field set.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogSelectDateTimeViewBinding implements ViewBinding {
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
  public final TextView endTime;

  @NonNull
  public final ImageView endTimeIcon;

  @NonNull
  public final LinearLayout endTimeLv;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView startTimeIcon;

  @NonNull
  public final LinearLayout startTimeLv;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView title;

  /**
   * Does no checking of its own and relies on bind having already rejected any null child; being
   * private, it cannot be called in a way that skips those checks.
   */
  private DialogSelectDateTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView cancel,
      @NonNull RelativeLayout closeBtn, @NonNull DatePicker datePicker, @NonNull TextView endTime,
      @NonNull ImageView endTimeIcon, @NonNull LinearLayout endTimeLv,
      @NonNull TextView endTimeTitle, @NonNull TextView startTime,
      @NonNull ImageView startTimeIcon, @NonNull LinearLayout startTimeLv,
      @NonNull TextView startTimeTitle, @NonNull TextView submit, @NonNull TimePicker timePicker,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cancel = cancel;
    this.closeBtn = closeBtn;
    this.datePicker = datePicker;
    this.endTime = endTime;
    this.endTimeIcon = endTimeIcon;
    this.endTimeLv = endTimeLv;
    this.endTimeTitle = endTimeTitle;
    this.startTime = startTime;
    this.startTimeIcon = startTimeIcon;
    this.startTimeLv = startTimeLv;
    this.startTimeTitle = startTimeTitle;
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
  public static DialogSelectDateTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone and the caller
    // must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because LayoutInflater would otherwise return parent
    // rather than the layout's root, and bind needs that root; the optional addView below does the
    // attaching, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_select_date_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateTimeViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The fifteen lookups run in field order, with the end group before the start group; since id
    // is overwritten just before each lookup, the exception names exactly the first absent view,
    // e.g. end_time_icon when both it and start_time_icon are missing.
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

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_icon;
      ImageView endTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (endTimeIcon == null) {
        break missingId;
      }

      id = R.id.end_time_lv;
      LinearLayout endTimeLv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLv == null) {
        break missingId;
      }

      id = R.id.end_time_title;
      TextView endTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_icon;
      ImageView startTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (startTimeIcon == null) {
        break missingId;
      }

      id = R.id.start_time_lv;
      LinearLayout startTimeLv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLv == null) {
        break missingId;
      }

      id = R.id.start_time_title;
      TextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Both pickers are required like every other child; a layout without timePicker fails here
      // instead of producing a binding with a null picker.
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

      return new DialogSelectDateTimeViewBinding((LinearLayout) rootView, actionView, cancel,
          closeBtn, datePicker, endTime, endTimeIcon, endTimeLv, endTimeTitle, startTime,
          startTimeIcon, startTimeLv, startTimeTitle, submit, timePicker, title);
    }
    // Reached only through a break, when id holds the view that was not found; getResourceName
    // maps it to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
