/*
 * Wraps the dialog_patrol_copy layout: inflate builds the view tree and bind finds five child
 * views by id, then stores them with the root in final fields. copyDialogRoot is not looked up at
 * all; it is the root view itself, so it and getRoot() return the same object. The first view that
 * cannot be found stops binding with an exception naming its id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogPatrolCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyCancel;

  @NonNull
  public final TextView copyConfirm;

  /**
   * Same object as rootView, because bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout copyDialogRoot;

  @NonNull
  public final TextView copySelectCount;

  @NonNull
  public final LinearLayout copySelectRow;

  @NonNull
  public final TextView copySelectValue;

  private DialogPatrolCopyBinding(@NonNull LinearLayout rootView, @NonNull TextView copyCancel,
      @NonNull TextView copyConfirm, @NonNull LinearLayout copyDialogRoot,
      @NonNull TextView copySelectCount, @NonNull LinearLayout copySelectRow,
      @NonNull TextView copySelectValue) {
    this.rootView = rootView;
    this.copyCancel = copyCancel;
    this.copyConfirm = copyConfirm;
    this.copyDialogRoot = copyDialogRoot;
    this.copySelectCount = copySelectCount;
    this.copySelectRow = copySelectRow;
    this.copySelectValue = copySelectValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatrolCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatrolCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached and returned as is; it is added to parent by hand,
    // and attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_patrol_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatrolCopyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the first missing view; if
    // copy_cancel is absent, no later lookup runs.
    missingId: {
      id = R.id.copy_cancel;
      TextView copyCancel = ViewBindings.findChildViewById(rootView, id);
      if (copyCancel == null) {
        break missingId;
      }

      id = R.id.copy_confirm;
      TextView copyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (copyConfirm == null) {
        break missingId;
      }

      // Taken from rootView itself, so it cannot be missing and needs no null check; a root that
      // is not a LinearLayout throws ClassCastException here, before copy_select_count is
      // searched.
      LinearLayout copyDialogRoot = (LinearLayout) rootView;

      id = R.id.copy_select_count;
      TextView copySelectCount = ViewBindings.findChildViewById(rootView, id);
      if (copySelectCount == null) {
        break missingId;
      }

      id = R.id.copy_select_row;
      LinearLayout copySelectRow = ViewBindings.findChildViewById(rootView, id);
      if (copySelectRow == null) {
        break missingId;
      }

      id = R.id.copy_select_value;
      TextView copySelectValue = ViewBindings.findChildViewById(rootView, id);
      if (copySelectValue == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so rootView and copyDialogRoot
      // refer to the same object.
      return new DialogPatrolCopyBinding((LinearLayout) rootView, copyCancel, copyConfirm,
          copyDialogRoot, copySelectCount, copySelectRow, copySelectValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
