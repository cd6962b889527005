/*
 * Connects the activity_gb_sync layout to typed fields. inflate builds the tree from
 * R.layout.activity_gb_sync and passes it to bind, which finds each view by id, wraps the included
 * title in a CommonTitleBinding, and constructs a binding whose fields are all set. Any id without
 * a view ends bind with a NullPointerException naming that id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityGbSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancel;

  /**
   * A binding for the included title layout found under R.id.common_title, not a single view; its
   * fields reach the views inside that include.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView notice1;

  @NonNull
  public final TextView submit;

  /**
   * Typed as android.widget.Switch, so the layout element under R.id.value_1 must be a Switch or a
   * subclass of it, or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final Switch value1;

  private ActivityGbSyncBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView cancel,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView deptName,
      @NonNull TextView notice1, @NonNull TextView submit, @NonNull Switch value1) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cancel = cancel;
    this.commonTitle = commonTitle;
    this.deptName = deptName;
    this.notice1 = notice1;
    this.submit = submit;
    this.value1 = value1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGbSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGbSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when asked, so the return value is
    // always the layout's root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gb_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGbSyncBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a break leaves the failing id in it; the first missing
    // view in this order is the one reported.
    int id;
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
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title include is bound as soon as it is found, before the remaining lookups.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);
      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }
      id = R.id.notice_1;
      TextView notice1 = ViewBindings.findChildViewById(rootView, id);
      if (notice1 == null) {
        break missingId;
      }
      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }
      id = R.id.value_1;
      Switch value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to LinearLayout, so a root of
      // another type throws a ClassCastException here.
      return new ActivityGbSyncBinding((LinearLayout) rootView, actionView, cancel,
          binding_commonTitle, deptName, notice1, submit, value1);
    }
    // getResourceName turns the numeric id into a readable name for the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
