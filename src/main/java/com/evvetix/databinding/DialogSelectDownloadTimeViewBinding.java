/*
 * Binds the dialog_select_download_time_view layout under a LinearLayout root. The layout holds
 * three NumberPickers (hour_picker, minute_picker, second_picker), a RecyclerView, a notice, three
 * title text views, the lv_1 and lv_2 containers, the cancel_btn and submit_btn text views and a
 * RelativeLayout close_btn. The inflate overloads create the tree and feed it to bind. bind
 * resolves all thirteen ids in order and either returns a complete binding or throws, naming the
 * first absent view.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogSelectDownloadTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final LinearLayout lv1;

  @NonNull
  public final LinearLayout lv2;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final TextView notice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Private, so every instance passes through the lookups in bind first; the fields are final and
   * fixed for the life of the binding.
   */
  private DialogSelectDownloadTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull RelativeLayout closeBtn,
      @NonNull NumberPicker hourPicker, @NonNull LinearLayout lv1, @NonNull LinearLayout lv2,
      @NonNull NumberPicker minutePicker, @NonNull TextView notice,
      @NonNull RecyclerView recyclerView, @NonNull NumberPicker secondPicker,
      @NonNull TextView submitBtn, @NonNull TextView title, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.hourPicker = hourPicker;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.minutePicker = minutePicker;
    this.notice = notice;
    this.recyclerView = recyclerView;
    this.secondPicker = secondPicker;
    this.submitBtn = submitBtn;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDownloadTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no parent layout parameters are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDownloadTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs; a
    // requested attach is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_download_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDownloadTimeViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ids are tried in field order, cancel_btn first and title_2 last; if hour_picker and
    // recycler_view are both missing, only hour_picker is reported, because the search stops at
    // the first break.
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

      id = R.id.hour_picker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.lv_1;
      LinearLayout lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv_2;
      LinearLayout lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      // RecyclerView comes from androidx rather than android.widget, but the lookup treats it like
      // any other child; it shows no rows until the caller gives it an adapter and a layout
      // manager.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.second_picker;
      NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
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

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views; casting the root to LinearLayout
      // throws ClassCastException if the layout's top view is of another type.
      return new DialogSelectDownloadTimeViewBinding((LinearLayout) rootView, cancelBtn, closeBtn,
          hourPicker, lv1, lv2, minutePicker, notice, recyclerView, secondPicker, submitBtn, title,
          title1, title2);
    }
    // id still holds the id whose lookup returned null, so the message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
