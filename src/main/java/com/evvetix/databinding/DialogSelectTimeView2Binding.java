/*
 * Holds typed references to the views of the dialog_select_time_view2 layout: an action row,
 * cancel, restart and submit text views, a close button, a date list, two selection containers,
 * start and stop time pickers and a title. Both inflate overloads build the layout and end in
 * bind, which is also the entry point for an already inflated tree. bind checks the eleven child
 * ids one by one and constructs the binding only if every one resolves, so a returned instance
 * never carries a null field. All references are final and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogSelectTimeView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * List for dates; bind only finds it and sets no adapter or layout manager, so configuring it is
   * left to the code using this binding.
   */
  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final TextView restart;

  @NonNull
  public final LinearLayout selectView1;

  @NonNull
  public final LinearLayout selectView2;

  /**
   * Separate pickers for the start and stop of a range; nothing in this class links them or
   * compares their values.
   */
  @NonNull
  public final TimePicker startTimePicker;

  @NonNull
  public final TimePicker stopTimePicker;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private DialogSelectTimeView2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView cancel, @NonNull RelativeLayout closeBtn,
      @NonNull RecyclerView dateRecyclerView, @NonNull TextView restart,
      @NonNull LinearLayout selectView1, @NonNull LinearLayout selectView2,
      @NonNull TimePicker startTimePicker, @NonNull TimePicker stopTimePicker,
      @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cancel = cancel;
    this.closeBtn = closeBtn;
    this.dateRecyclerView = dateRecyclerView;
    this.restart = restart;
    this.selectView1 = selectView1;
    this.selectView2 = selectView2;
    this.startTimePicker = startTimePicker;
    this.stopTimePicker = stopTimePicker;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimeView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on the root alone; the optional parent is used
    // by the inflater only to create layout params for the root.
    View root = inflater.inflate(R.layout.dialog_select_time_view2, parent, false);
    // When this is true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeView2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Eleven lookups in the order action_view, cancel, close_btn, date_recycler_view, restart,
    // select_view_1, select_view_2, start_time_picker, stop_time_picker, submit, title. Each sets
    // id first, so a failed lookup leaves id on that view.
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

      id = R.id.date_recycler_view;
      RecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.restart;
      TextView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.select_view_1;
      LinearLayout selectView1 = ViewBindings.findChildViewById(rootView, id);
      if (selectView1 == null) {
        break missingId;
      }

      id = R.id.select_view_2;
      LinearLayout selectView2 = ViewBindings.findChildViewById(rootView, id);
      if (selectView2 == null) {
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

      // Only reached when all eleven views resolved; the cast requires the root to be a
      // LinearLayout.
      return new DialogSelectTimeView2Binding((LinearLayout) rootView, actionView, cancel, closeBtn,
          dateRecyclerView, restart, selectView1, selectView2, startTimePicker, stopTimePicker,
          submit, title);
    }
    // For example, with every view present except stop_time_picker and submit, id holds
    // R.id.stop_time_picker here, because the search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
