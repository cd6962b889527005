/*
 * Binds the dialog_select_work_time_view layout: an action row, cancel and submit text views, a
 * close button, a date list, two selection containers, start and stop time pickers and a title,
 * under a LinearLayout root. Callers go through an inflate overload, which builds the layout and
 * calls bind, or call bind directly on a tree they already have. bind resolves the ten child ids
 * in a fixed order. It either returns an instance whose fields are all set or throws naming the
 * first id it missed.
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

public final class DialogSelectWorkTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * Date list found by id only; its adapter and layout manager are left to the code using this
   * binding.
   */
  @NonNull
  public final RecyclerView dateRecyclerView;

  /**
   * Two selection containers; bind requires both to exist in the layout before it returns.
   */
  @NonNull
  public final LinearLayout selectView1;

  @NonNull
  public final LinearLayout selectView2;

  @NonNull
  public final TimePicker startTimePicker;

  @NonNull
  public final TimePicker stopTimePicker;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, so every argument has passed a null check.
   */
  private DialogSelectWorkTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView cancel, @NonNull RelativeLayout closeBtn,
      @NonNull RecyclerView dateRecyclerView, @NonNull LinearLayout selectView1,
      @NonNull LinearLayout selectView2, @NonNull TimePicker startTimePicker,
      @NonNull TimePicker stopTimePicker, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cancel = cancel;
    this.closeBtn = closeBtn;
    this.dateRecyclerView = dateRecyclerView;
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
  public static DialogSelectWorkTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWorkTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_select_work_time_view, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a throw from bind leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static DialogSelectWorkTimeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ten lookups: action_view, cancel, close_btn, date_recycler_view, select_view_1,
    // select_view_2, start_time_picker, stop_time_picker, submit, title. id is set before each
    // search.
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

      // Reached only when all ten views were found; the root must be a LinearLayout for the cast.
      return new DialogSelectWorkTimeViewBinding((LinearLayout) rootView, actionView, cancel,
          closeBtn, dateRecyclerView, selectView1, selectView2, startTimePicker, stopTimePicker,
          submit, title);
    }
    // With select_view_2 and title both absent, id is R.id.select_view_2 here, since the lookup
    // stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
