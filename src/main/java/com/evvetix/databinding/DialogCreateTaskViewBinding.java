/*
 * Binds the dialog_create_task_view layout, whose root is a BgAdaptiveFrameLayout, exposing four
 * required descendants plus the root itself under a second name. inflate delegates to bind, which
 * looks up only the descendant ids; the root needs no lookup and is reused directly. A missing
 * descendant makes bind throw with that id's resource name instead of returning a partial binding.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.BgAdaptiveFrameLayout;

public final class DialogCreateTaskViewBinding implements ViewBinding {
  @NonNull
  private final BgAdaptiveFrameLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout closeRow;

  @NonNull
  public final RecyclerView rvSelfPatrol;

  @NonNull
  public final RecyclerView rvTaskPlan;

  /**
   * Holds the same object as rootView, because bind assigns both from the one root view; changes
   * made through either reference affect the same view.
   */
  @NonNull
  public final BgAdaptiveFrameLayout sheetLayout;

  private DialogCreateTaskViewBinding(@NonNull BgAdaptiveFrameLayout rootView,
      @NonNull ImageView closeIv, @NonNull FrameLayout closeRow,
      @NonNull RecyclerView rvSelfPatrol, @NonNull RecyclerView rvTaskPlan,
      @NonNull BgAdaptiveFrameLayout sheetLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.closeRow = closeRow;
    this.rvSelfPatrol = rvSelfPatrol;
    this.rvTaskPlan = rvTaskPlan;
    this.sheetLayout = sheetLayout;
  }

  @Override
  @NonNull
  public BgAdaptiveFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attachment happens below, so a true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_create_task_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateTaskViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.close_row;
      FrameLayout closeRow = ViewBindings.findChildViewById(rootView, id);
      if (closeRow == null) {
        break missingId;
      }

      id = R.id.rv_self_patrol;
      RecyclerView rvSelfPatrol = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfPatrol == null) {
        break missingId;
      }

      id = R.id.rv_task_plan;
      RecyclerView rvTaskPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskPlan == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root cast to BgAdaptiveFrameLayout, so a root
      // of any other type throws ClassCastException here.
      BgAdaptiveFrameLayout sheetLayout = (BgAdaptiveFrameLayout) rootView;

      return new DialogCreateTaskViewBinding((BgAdaptiveFrameLayout) rootView, closeIv, closeRow,
          rvSelfPatrol, rvTaskPlan, sheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
