/*
 * Binds the dialog_evaluate_sx_view layout, whose root is a LinearLayout, to seventeen typed view
 * fields. inflate produces the view tree and hands it to bind. bind looks up each id in turn, and
 * only when all are found does it cast the root and call the private constructor. If any view is
 * missing, it throws a NullPointerException naming that view's resource instead of returning a
 * binding.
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

public final class DialogEvaluateSxViewBinding implements ViewBinding {
  /**
   * Not found by lookup; bind takes it from its argument with a cast, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * The numbered views are separate fields, not an array or list. Adding a fourth device status
   * means a new id, field, constructor parameter and lookup step.
   */
  @NonNull
  public final TextView deviceStatus1;

  @NonNull
  public final TextView deviceStatus2;

  @NonNull
  public final TextView deviceStatus3;

  /**
   * This and questionView are LinearLayouts found below the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout questionStatusView;

  @NonNull
  public final LinearLayout questionView;

  @NonNull
  public final TextView restart;

  @NonNull
  public final TextView statusType1;

  @NonNull
  public final TextView statusType2;

  @NonNull
  public final TextView statusType3;

  @NonNull
  public final TextView statusType4;

  @NonNull
  public final TextView statusType5;

  @NonNull
  public final TextView statusType6;

  @NonNull
  public final TextView storeStatus1;

  @NonNull
  public final TextView storeStatus2;

  @NonNull
  public final TextView storeStatus3;

  @NonNull
  public final TextView submit;

  /**
   * Most parameters are TextViews in a row, so the position of each argument is what ties it to
   * its field. Swapping statusType2 and statusType3 in the call would still compile.
   */
  private DialogEvaluateSxViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView deviceStatus1, @NonNull TextView deviceStatus2,
      @NonNull TextView deviceStatus3, @NonNull LinearLayout questionStatusView,
      @NonNull LinearLayout questionView, @NonNull TextView restart, @NonNull TextView statusType1,
      @NonNull TextView statusType2, @NonNull TextView statusType3, @NonNull TextView statusType4,
      @NonNull TextView statusType5, @NonNull TextView statusType6, @NonNull TextView storeStatus1,
      @NonNull TextView storeStatus2, @NonNull TextView storeStatus3, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.deviceStatus1 = deviceStatus1;
    this.deviceStatus2 = deviceStatus2;
    this.deviceStatus3 = deviceStatus3;
    this.questionStatusView = questionStatusView;
    this.questionView = questionView;
    this.restart = restart;
    this.statusType1 = statusType1;
    this.statusType2 = statusType2;
    this.statusType3 = statusType3;
    this.statusType4 = statusType4;
    this.statusType5 = statusType5;
    this.statusType6 = statusType6;
    this.storeStatus1 = storeStatus1;
    this.storeStatus2 = storeStatus2;
    this.storeStatus3 = storeStatus3;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateSxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied against any container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateSxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, using parent only to build layout params, and attaches by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_evaluate_sx_view, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required. The root is added before bind
      // runs, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateSxViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id behind.
    int id;
    missingId: {
      // Ids such as cancel and submit are also used by other layouts. The search covers only this
      // root's tree, so it finds this dialog's own view.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.device_status_1;
      TextView deviceStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus1 == null) {
        break missingId;
      }

      id = R.id.device_status_2;
      TextView deviceStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus2 == null) {
        break missingId;
      }

      id = R.id.device_status_3;
      TextView deviceStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus3 == null) {
        break missingId;
      }

      id = R.id.question_status_view;
      LinearLayout questionStatusView = ViewBindings.findChildViewById(rootView, id);
      if (questionStatusView == null) {
        break missingId;
      }

      id = R.id.question_view;
      LinearLayout questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.restart;
      TextView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      // The six status types are checked 1 through 6. If status_type_2 and status_type_5 are both
      // missing, the message names status_type_2.
      id = R.id.status_type_1;
      TextView statusType1 = ViewBindings.findChildViewById(rootView, id);
      if (statusType1 == null) {
        break missingId;
      }

      id = R.id.status_type_2;
      TextView statusType2 = ViewBindings.findChildViewById(rootView, id);
      if (statusType2 == null) {
        break missingId;
      }

      id = R.id.status_type_3;
      TextView statusType3 = ViewBindings.findChildViewById(rootView, id);
      if (statusType3 == null) {
        break missingId;
      }

      id = R.id.status_type_4;
      TextView statusType4 = ViewBindings.findChildViewById(rootView, id);
      if (statusType4 == null) {
        break missingId;
      }

      id = R.id.status_type_5;
      TextView statusType5 = ViewBindings.findChildViewById(rootView, id);
      if (statusType5 == null) {
        break missingId;
      }

      id = R.id.status_type_6;
      TextView statusType6 = ViewBindings.findChildViewById(rootView, id);
      if (statusType6 == null) {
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

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Here, unlike the assist binding, the root is cast only after all seventeen lookups. A root
      // of another class passes every lookup and then throws ClassCastException at this point.
      return new DialogEvaluateSxViewBinding((LinearLayout) rootView, cancel, deviceStatus1,
          deviceStatus2, deviceStatus3, questionStatusView, questionView, restart, statusType1,
          statusType2, statusType3, statusType4, statusType5, statusType6, storeStatus1,
          storeStatus2, storeStatus3, submit);
    }
    // Names only the first missing id in lookup order, e.g. "com.evvetix:id/restart".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so a caller never gets a binding with a
    // field left empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
