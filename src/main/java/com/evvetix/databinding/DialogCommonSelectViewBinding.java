/*
 * Binds the dialog_common_select_view layout, resolving ten required descendants of the
 * LinearLayout root into public final fields. These are mostly TextViews, plus a LinearLayout and
 * a RelativeLayout. Callers either inflate the layout, optionally attaching it to a parent, or
 * hand an already inflated tree to bind; both routes end in the same lookup chain. That chain
 * checks ids in declaration order and aborts at the first absent one. A layout missing several
 * views therefore reports only the earliest, and no partial binding is ever returned.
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

public final class DialogCommonSelectViewBinding implements ViewBinding {
  /**
   * Stored as the narrower LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action1;

  @NonNull
  public final TextView action2;

  @NonNull
  public final TextView action3;

  @NonNull
  public final TextView action4;

  /**
   * Declared as LinearLayout, so the layout must use that class or a subclass for this id; a
   * different widget type fails at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final TextView restart;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  private DialogCommonSelectViewBinding(@NonNull LinearLayout rootView, @NonNull TextView action1,
      @NonNull TextView action2, @NonNull TextView action3, @NonNull TextView action4,
      @NonNull LinearLayout actionView, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull TextView restart, @NonNull TextView submitBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.actionView = actionView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.restart = restart;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so bind sees the layout's own root. When
    // attachment is requested the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSelectViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Example: if action_1 through action_4 resolve but action_view is absent, id still holds
      // R.id.action_view when the block is left. The exception then names that entry, and the
      // later ids are never checked.
      id = R.id.action_1;
      TextView action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_2;
      TextView action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action_3;
      TextView action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.action_4;
      TextView action4 = ViewBindings.findChildViewById(rootView, id);
      if (action4 == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogCommonSelectViewBinding((LinearLayout) rootView, action1, action2, action3,
          action4, actionView, cancelBtn, closeBtn, restart, submitBtn, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. This line is only reached through a break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
