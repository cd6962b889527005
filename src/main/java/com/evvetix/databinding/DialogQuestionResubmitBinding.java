/*
 * Holds typed, final references to the views of the dialog_question_resubmit layout. Callers reach
 * it through inflate, which builds the view tree, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each required child by id in a fixed order and passes them all to
 * the private constructor. If any child is absent, bind throws a NullPointerException naming the
 * id instead of returning a partial binding. The audit, copy and rectify sections each expose a
 * row, a value text and a count text, while the expire section has only a row and a value.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Instances come only from bind, since the constructor is private, and every public field is final
 * and set once.
 */
public final class DialogQuestionResubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resubmitAuditCount;

  @NonNull
  public final LinearLayout resubmitAuditRow;

  @NonNull
  public final TextView resubmitAuditValue;

  @NonNull
  public final ImageView resubmitClose;

  @NonNull
  public final TextView resubmitConfirm;

  @NonNull
  public final TextView resubmitCopyCount;

  @NonNull
  public final LinearLayout resubmitCopyRow;

  @NonNull
  public final TextView resubmitCopyValue;

  /**
   * Unlike the audit, copy and rectify rows, the expire row has a value text but no count view.
   */
  @NonNull
  public final LinearLayout resubmitExpireRow;

  @NonNull
  public final TextView resubmitExpireValue;

  @NonNull
  public final LinearLayout resubmitOptions;

  @NonNull
  public final TextView resubmitRectifyCount;

  @NonNull
  public final LinearLayout resubmitRectifyRow;

  @NonNull
  public final TextView resubmitRectifyValue;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout resubmitSheetRoot;

  @NonNull
  public final TextView resubmitTitle;

  @NonNull
  public final TextView resubmitWarning;

  private DialogQuestionResubmitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView resubmitAuditCount, @NonNull LinearLayout resubmitAuditRow,
      @NonNull TextView resubmitAuditValue, @NonNull ImageView resubmitClose,
      @NonNull TextView resubmitConfirm, @NonNull TextView resubmitCopyCount,
      @NonNull LinearLayout resubmitCopyRow, @NonNull TextView resubmitCopyValue,
      @NonNull LinearLayout resubmitExpireRow, @NonNull TextView resubmitExpireValue,
      @NonNull LinearLayout resubmitOptions, @NonNull TextView resubmitRectifyCount,
      @NonNull LinearLayout resubmitRectifyRow, @NonNull TextView resubmitRectifyValue,
      @NonNull LinearLayout resubmitSheetRoot, @NonNull TextView resubmitTitle,
      @NonNull TextView resubmitWarning) {
    this.rootView = rootView;
    this.resubmitAuditCount = resubmitAuditCount;
    this.resubmitAuditRow = resubmitAuditRow;
    this.resubmitAuditValue = resubmitAuditValue;
    this.resubmitClose = resubmitClose;
    this.resubmitConfirm = resubmitConfirm;
    this.resubmitCopyCount = resubmitCopyCount;
    this.resubmitCopyRow = resubmitCopyRow;
    this.resubmitCopyValue = resubmitCopyValue;
    this.resubmitExpireRow = resubmitExpireRow;
    this.resubmitExpireValue = resubmitExpireValue;
    this.resubmitOptions = resubmitOptions;
    this.resubmitRectifyCount = resubmitRectifyCount;
    this.resubmitRectifyRow = resubmitRectifyRow;
    this.resubmitRectifyValue = resubmitRectifyValue;
    this.resubmitSheetRoot = resubmitSheetRoot;
    this.resubmitTitle = resubmitTitle;
    this.resubmitWarning = resubmitWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionResubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionResubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent for the root's
    // layout params while attaching is done separately below; attachToParent must only be true
    // with a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_question_resubmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogQuestionResubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The label only marks the block for break and does not clash with the String local of the
    // same name further down, because labels have their own namespace; any break skips the return
    // and falls through to the throw.
    missingId: {
      id = R.id.resubmit_audit_count;
      // findChildViewById returns null when no child carries the id; because lookups run in a
      // fixed order, if both audit_count and audit_row were missing, the error would name
      // audit_count.
      TextView resubmitAuditCount = ViewBindings.findChildViewById(rootView, id);
      if (resubmitAuditCount == null) {
        break missingId;
      }

      id = R.id.resubmit_audit_row;
      LinearLayout resubmitAuditRow = ViewBindings.findChildViewById(rootView, id);
      if (resubmitAuditRow == null) {
        break missingId;
      }

      id = R.id.resubmit_audit_value;
      TextView resubmitAuditValue = ViewBindings.findChildViewById(rootView, id);
      if (resubmitAuditValue == null) {
        break missingId;
      }

      id = R.id.resubmit_close;
      ImageView resubmitClose = ViewBindings.findChildViewById(rootView, id);
      if (resubmitClose == null) {
        break missingId;
      }

      id = R.id.resubmit_confirm;
      TextView resubmitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (resubmitConfirm == null) {
        break missingId;
      }

      id = R.id.resubmit_copy_count;
      TextView resubmitCopyCount = ViewBindings.findChildViewById(rootView, id);
      if (resubmitCopyCount == null) {
        break missingId;
      }

      id = R.id.resubmit_copy_row;
      LinearLayout resubmitCopyRow = ViewBindings.findChildViewById(rootView, id);
      if (resubmitCopyRow == null) {
        break missingId;
      }

      id = R.id.resubmit_copy_value;
      TextView resubmitCopyValue = ViewBindings.findChildViewById(rootView, id);
      if (resubmitCopyValue == null) {
        break missingId;
      }

      id = R.id.resubmit_expire_row;
      LinearLayout resubmitExpireRow = ViewBindings.findChildViewById(rootView, id);
      if (resubmitExpireRow == null) {
        break missingId;
      }

      id = R.id.resubmit_expire_value;
      TextView resubmitExpireValue = ViewBindings.findChildViewById(rootView, id);
      if (resubmitExpireValue == null) {
        break missingId;
      }

      id = R.id.resubmit_options;
      LinearLayout resubmitOptions = ViewBindings.findChildViewById(rootView, id);
      if (resubmitOptions == null) {
        break missingId;
      }

      id = R.id.resubmit_rectify_count;
      TextView resubmitRectifyCount = ViewBindings.findChildViewById(rootView, id);
      if (resubmitRectifyCount == null) {
        break missingId;
      }

      id = R.id.resubmit_rectify_row;
      LinearLayout resubmitRectifyRow = ViewBindings.findChildViewById(rootView, id);
      if (resubmitRectifyRow == null) {
        break missingId;
      }

      id = R.id.resubmit_rectify_value;
      TextView resubmitRectifyValue = ViewBindings.findChildViewById(rootView, id);
      if (resubmitRectifyValue == null) {
        break missingId;
      }

      // id is not updated here because the sheet root is the root view rather than a child; if the
      // layout root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      LinearLayout resubmitSheetRoot = (LinearLayout) rootView;

      id = R.id.resubmit_title;
      TextView resubmitTitle = ViewBindings.findChildViewById(rootView, id);
      if (resubmitTitle == null) {
        break missingId;
      }

      id = R.id.resubmit_warning;
      TextView resubmitWarning = ViewBindings.findChildViewById(rootView, id);
      if (resubmitWarning == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups returned non-null; rootView is passed twice,
      // as the root and as resubmitSheetRoot.
      return new DialogQuestionResubmitBinding((LinearLayout) rootView, resubmitAuditCount,
          resubmitAuditRow, resubmitAuditValue, resubmitClose, resubmitConfirm,
          resubmitCopyCount, resubmitCopyRow, resubmitCopyValue, resubmitExpireRow,
          resubmitExpireValue, resubmitOptions, resubmitRectifyCount, resubmitRectifyRow,
          resubmitRectifyValue, resubmitSheetRoot, resubmitTitle, resubmitWarning);
    }
    // getResourceName turns the last recorded id into its package:type/entry form, so a missing
    // resubmit_copy_row gives a message ending in id/resubmit_copy_row.
    String missingId = rootView.getResources().getResourceName(id);
    // Views already found are dropped, and the caller gets this exception instead of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
