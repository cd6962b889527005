/*
 * Gives typed access to the views of the dialog_time_limit_view layout: day and time EditTexts,
 * cancel, restart and submit texts, a close RelativeLayout and an action LinearLayout, all under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up the seven children in a
 * fixed order. It builds the instance only if all are found; otherwise it throws with the name of
 * the first missing id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogTimeLimitViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * dayTv and timeTv are EditTexts, so they accept typed input. This binding applies no parsing or
   * range check to what they hold.
   */
  @NonNull
  public final EditText dayTv;

  @NonNull
  public final TextView restart;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText timeTv;

  private DialogTimeLimitViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull EditText dayTv, @NonNull TextView restart,
      @NonNull TextView submitBtn, @NonNull EditText timeTv) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.dayTv = dayTv;
    this.restart = restart;
    this.submitBtn = submitBtn;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeLimitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeLimitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is deferred to addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_limit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeLimitViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that child, and the lines
    // after it report the child by name.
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

      id = R.id.day_tv;
      EditText dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.restart;
      TextView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.time_tv;
      EditText timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new DialogTimeLimitViewBinding((LinearLayout) rootView, actionView, cancelBtn,
          closeBtn, dayTv, restart, submitBtn, timeTv);
    }
    // The error message names the missing id in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
