/*
 * Gives typed access to the views of the dialog_sx_device_state_view layout: cancel, restart and
 * submit texts, plus five store status texts, all under a LinearLayout root. Both inflate
 * overloads end in bind, and bind can also be called on a view tree inflated elsewhere. bind looks
 * up each of the eight children by id in a fixed order. It builds an instance only when all eight
 * are found, so every public field is non-null once an instance exists.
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

public final class DialogSxDeviceStateViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot as the LinearLayout
   * that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView restart;

  @NonNull
  public final TextView storeStatus1;

  @NonNull
  public final TextView storeStatus2;

  @NonNull
  public final TextView storeStatus3;

  @NonNull
  public final TextView storeStatus4;

  @NonNull
  public final TextView storeStatus5;

  @NonNull
  public final TextView submit;

  private DialogSxDeviceStateViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView restart, @NonNull TextView storeStatus1, @NonNull TextView storeStatus2,
      @NonNull TextView storeStatus3, @NonNull TextView storeStatus4,
      @NonNull TextView storeStatus5, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.restart = restart;
    this.storeStatus1 = storeStatus1;
    this.storeStatus2 = storeStatus2;
    this.storeStatus3 = storeStatus3;
    this.storeStatus4 = storeStatus4;
    this.storeStatus5 = storeStatus5;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSxDeviceStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing;
    // the caller must place it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSxDeviceStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so layout params can be built from
    // it without adding the view. Attaching is then done below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sx_device_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSxDeviceStateViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed. The
    // exception below therefore names the first missing view in lookup order.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.restart;
      TextView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.store_status_1;
      TextView storeStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (storeStatus1 == null) {
        break missingId;
      }

      id = R.id.store_status_2;
      TextView storeStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (storeStatus2 == null) {
        break missingId;
      }

      id = R.id.store_status_3;
      TextView storeStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (storeStatus3 == null) {
        break missingId;
      }

      id = R.id.store_status_4;
      TextView storeStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (storeStatus4 == null) {
        break missingId;
      }

      id = R.id.store_status_5;
      TextView storeStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (storeStatus5 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type makes this line
      // throw ClassCastException.
      return new DialogSxDeviceStateViewBinding((LinearLayout) rootView, cancel, restart,
          storeStatus1, storeStatus2, storeStatus3, storeStatus4, storeStatus5, submit);
    }
    // getResourceName returns the full package:type/entry form. If only restart were absent, the
    // message would end with com.evvetix:id/restart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
