/*
 * Wraps the dialog_year_month_view layout, whose required children are a DatePicker, a
 * RelativeLayout and three TextViews, all found by ID in bind. inflate builds the view tree and
 * hands its root to bind. bind stops at the first absent ID and throws a NullPointerException
 * naming it; otherwise it fills the final fields through the private constructor.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogYearMonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only with non-null views, so every field stays non-null for the
   * binding's lifetime.
   */
  private DialogYearMonthViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull DatePicker datePicker,
      @NonNull TextView submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.datePicker = datePicker;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its LayoutParams but not attached by the inflater,
    // so root is the value handed to bind.
    View root = inflater.inflate(R.layout.dialog_year_month_view, parent, false);
    // parent is used without a null check, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearMonthViewBinding bind(@NonNull View rootView) {
    int id;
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

      // This ID is datePicker in camel case, unlike the snake_case IDs around it; the layout has
      // to declare it under that exact name.
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogYearMonthViewBinding((LinearLayout) rootView, cancelBtn, closeBtn,
          datePicker, submitBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
