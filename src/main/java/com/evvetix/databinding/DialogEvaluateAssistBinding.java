/*
 * Wraps the dialog_evaluate_assist layout and keeps a typed reference to each of its required
 * views, so callers use fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves each view id under the root in a fixed order. Only when every lookup succeeds
 * does bind call the private constructor; a missing view ends in a NullPointerException, so a
 * half-filled binding is never returned. Every reference is final and set once, so a binding stays
 * tied to the view tree it was built from.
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

public final class DialogEvaluateAssistBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, and handed out by getRoot; add
   * this root to a window or parent, not one of the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assistAuditPersonCount;

  @NonNull
  public final TextView assistAuditPersonLabel;

  @NonNull
  public final LinearLayout assistAuditPersonRow;

  @NonNull
  public final TextView assistAuditPersonValue;

  @NonNull
  public final TextView assistCancel;

  @NonNull
  public final TextView assistConfirm;

  @NonNull
  public final TextView assistCurrentAudit;

  @NonNull
  public final TextView assistCurrentRectify;

  /**
   * Not looked up: bind casts the root itself into this field, so assistDialogRoot and rootView
   * are one and the same view.
   */
  @NonNull
  public final LinearLayout assistDialogRoot;

  @NonNull
  public final TextView assistLevelLabel;

  @NonNull
  public final LinearLayout assistLevelPicker;

  @NonNull
  public final TextView assistLevelValue;

  @NonNull
  public final TextView assistRectifyPersonCount;

  @NonNull
  public final LinearLayout assistRectifyPersonRow;

  @NonNull
  public final TextView assistRectifyPersonValue;

  /**
   * Private, so every instance comes from bind, which has already rejected a null for each
   * argument.
   */
  private DialogEvaluateAssistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assistAuditPersonCount, @NonNull TextView assistAuditPersonLabel,
      @NonNull LinearLayout assistAuditPersonRow, @NonNull TextView assistAuditPersonValue,
      @NonNull TextView assistCancel, @NonNull TextView assistConfirm,
      @NonNull TextView assistCurrentAudit, @NonNull TextView assistCurrentRectify,
      @NonNull LinearLayout assistDialogRoot, @NonNull TextView assistLevelLabel,
      @NonNull LinearLayout assistLevelPicker, @NonNull TextView assistLevelValue,
      @NonNull TextView assistRectifyPersonCount, @NonNull LinearLayout assistRectifyPersonRow,
      @NonNull TextView assistRectifyPersonValue) {
    this.rootView = rootView;
    this.assistAuditPersonCount = assistAuditPersonCount;
    this.assistAuditPersonLabel = assistAuditPersonLabel;
    this.assistAuditPersonRow = assistAuditPersonRow;
    this.assistAuditPersonValue = assistAuditPersonValue;
    this.assistCancel = assistCancel;
    this.assistConfirm = assistConfirm;
    this.assistCurrentAudit = assistCurrentAudit;
    this.assistCurrentRectify = assistCurrentRectify;
    this.assistDialogRoot = assistDialogRoot;
    this.assistLevelLabel = assistLevelLabel;
    this.assistLevelPicker = assistLevelPicker;
    this.assistLevelValue = assistLevelValue;
    this.assistRectifyPersonCount = assistRectifyPersonCount;
    this.assistRectifyPersonRow = assistRectifyPersonRow;
    this.assistRectifyPersonValue = assistRectifyPersonValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container
    // until the caller attaches the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent is used only to build the root's layout params, and
    // attaching is done by hand next. With attachToParent true, parent must be non-null, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.dialog_evaluate_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception comes after the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateAssistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id behind.
    int id;
    missingId: {
      // Lookups follow the order of the field names, and that order decides which id is reported
      // when several are absent.
      id = R.id.assist_audit_person_count;
      // The result is cast to the variable's type at this assignment, so a view of another class
      // under this id throws ClassCastException here instead of yielding null.
      TextView assistAuditPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (assistAuditPersonCount == null) {
        break missingId;
      }

      id = R.id.assist_audit_person_label;
      TextView assistAuditPersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (assistAuditPersonLabel == null) {
        break missingId;
      }

      id = R.id.assist_audit_person_row;
      LinearLayout assistAuditPersonRow = ViewBindings.findChildViewById(rootView, id);
      if (assistAuditPersonRow == null) {
        break missingId;
      }

      id = R.id.assist_audit_person_value;
      TextView assistAuditPersonValue = ViewBindings.findChildViewById(rootView, id);
      if (assistAuditPersonValue == null) {
        break missingId;
      }

      id = R.id.assist_cancel;
      TextView assistCancel = ViewBindings.findChildViewById(rootView, id);
      if (assistCancel == null) {
        break missingId;
      }

      id = R.id.assist_confirm;
      TextView assistConfirm = ViewBindings.findChildViewById(rootView, id);
      if (assistConfirm == null) {
        break missingId;
      }

      id = R.id.assist_current_audit;
      TextView assistCurrentAudit = ViewBindings.findChildViewById(rootView, id);
      if (assistCurrentAudit == null) {
        break missingId;
      }

      id = R.id.assist_current_rectify;
      TextView assistCurrentRectify = ViewBindings.findChildViewById(rootView, id);
      if (assistCurrentRectify == null) {
        break missingId;
      }

      // A cast rather than a lookup, because this view is the root. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining six ids are checked.
      LinearLayout assistDialogRoot = (LinearLayout) rootView;

      id = R.id.assist_level_label;
      TextView assistLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (assistLevelLabel == null) {
        break missingId;
      }

      id = R.id.assist_level_picker;
      LinearLayout assistLevelPicker = ViewBindings.findChildViewById(rootView, id);
      if (assistLevelPicker == null) {
        break missingId;
      }

      id = R.id.assist_level_value;
      TextView assistLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (assistLevelValue == null) {
        break missingId;
      }

      id = R.id.assist_rectify_person_count;
      TextView assistRectifyPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (assistRectifyPersonCount == null) {
        break missingId;
      }

      id = R.id.assist_rectify_person_row;
      LinearLayout assistRectifyPersonRow = ViewBindings.findChildViewById(rootView, id);
      if (assistRectifyPersonRow == null) {
        break missingId;
      }

      id = R.id.assist_rectify_person_value;
      TextView assistRectifyPersonValue = ViewBindings.findChildViewById(rootView, id);
      if (assistRectifyPersonValue == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have returned non-null. The root goes in twice, as
      // rootView and as assistDialogRoot.
      return new DialogEvaluateAssistBinding((LinearLayout) rootView, assistAuditPersonCount,
          assistAuditPersonLabel, assistAuditPersonRow, assistAuditPersonValue, assistCancel,
          assistConfirm, assistCurrentAudit, assistCurrentRectify, assistDialogRoot,
          assistLevelLabel, assistLevelPicker, assistLevelValue, assistRectifyPersonCount,
          assistRectifyPersonRow, assistRectifyPersonValue);
    }
    // Only the first missing id is named, even when several are absent. The full resource name is
    // given, e.g. "com.evvetix:id/assist_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds a binding with an absent view. id
    // still holds the value from the lookup that broke out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
