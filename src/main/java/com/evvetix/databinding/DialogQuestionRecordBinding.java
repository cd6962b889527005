/*
 * Binds the dialog_question_record layout, exposing its LinearLayout root and thirteen required
 * children. These are a header and a content frame, two tab text views, an indicator, a close
 * image, two scroll views, a rows container, and the process_empty, process_items,
 * process_timeline and process_timeline_line views. Both inflate overloads inflate the layout and
 * pass its root to bind, which resolves the ids in a fixed order and either builds the binding or
 * throws on the first missing one. The process_* names match those in
 * DialogQuestionProcessRecordBinding, but here they are looked up only under this layout's root.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogQuestionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogBasicRows;

  @NonNull
  public final ScrollView dialogBasicScroll;

  @NonNull
  public final ScrollView dialogProcessScroll;

  @NonNull
  public final ImageView dialogRecordClose;

  /**
   * dialogRecordContent and dialogRecordHeader are both FrameLayouts, and each view must be one in
   * the layout for its assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout dialogRecordContent;

  @NonNull
  public final FrameLayout dialogRecordHeader;

  /**
   * Declared as plain View, so the lookup accepts any view type under dialog_record_indicator.
   */
  @NonNull
  public final View dialogRecordIndicator;

  @NonNull
  public final TextView dialogRecordTabBasic;

  @NonNull
  public final TextView dialogRecordTabProcess;

  @NonNull
  public final TextView processEmpty;

  @NonNull
  public final LinearLayout processItems;

  @NonNull
  public final FrameLayout processTimeline;

  @NonNull
  public final View processTimelineLine;

  /**
   * Private; bind is the only path here, so every argument has already been checked for null.
   */
  private DialogQuestionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBasicRows, @NonNull ScrollView dialogBasicScroll,
      @NonNull ScrollView dialogProcessScroll, @NonNull ImageView dialogRecordClose,
      @NonNull FrameLayout dialogRecordContent, @NonNull FrameLayout dialogRecordHeader,
      @NonNull View dialogRecordIndicator, @NonNull TextView dialogRecordTabBasic,
      @NonNull TextView dialogRecordTabProcess, @NonNull TextView processEmpty,
      @NonNull LinearLayout processItems, @NonNull FrameLayout processTimeline,
      @NonNull View processTimelineLine) {
    this.rootView = rootView;
    this.dialogBasicRows = dialogBasicRows;
    this.dialogBasicScroll = dialogBasicScroll;
    this.dialogProcessScroll = dialogProcessScroll;
    this.dialogRecordClose = dialogRecordClose;
    this.dialogRecordContent = dialogRecordContent;
    this.dialogRecordHeader = dialogRecordHeader;
    this.dialogRecordIndicator = dialogRecordIndicator;
    this.dialogRecordTabBasic = dialogRecordTabBasic;
    this.dialogRecordTabProcess = dialogRecordTabProcess;
    this.processEmpty = processEmpty;
    this.processItems = processItems;
    this.processTimeline = processTimeline;
    this.processTimelineLine = processTimelineLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater attaching; attachment, if requested, happens through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_question_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionRecordBinding bind(@NonNull View rootView) {
    // Reassigned before each of the thirteen lookups so that the throw below can name the one that
    // failed.
    int id;
    missingId: {
      // Lookups run alphabetically by id name; if dialog_record_close and process_items are both
      // missing, only dialog_record_close is reported, since the block exits at the first null.
      id = R.id.dialog_basic_rows;
      LinearLayout dialogBasicRows = ViewBindings.findChildViewById(rootView, id);
      if (dialogBasicRows == null) {
        break missingId;
      }

      id = R.id.dialog_basic_scroll;
      ScrollView dialogBasicScroll = ViewBindings.findChildViewById(rootView, id);
      if (dialogBasicScroll == null) {
        break missingId;
      }

      id = R.id.dialog_process_scroll;
      ScrollView dialogProcessScroll = ViewBindings.findChildViewById(rootView, id);
      if (dialogProcessScroll == null) {
        break missingId;
      }

      id = R.id.dialog_record_close;
      // Declared as ImageView, so the view with this id must be an ImageView or a subclass, or the
      // assignment fails with a ClassCastException.
      ImageView dialogRecordClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecordClose == null) {
        break missingId;
      }

      id = R.id.dialog_record_content;
      FrameLayout dialogRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecordContent == null) {
        break missingId;
      }

      id = R.id.dialog_record_header;
      FrameLayout dialogRecordHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecordHeader == null) {
        break missingId;
      }

      id = R.id.dialog_record_indicator;
      View dialogRecordIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecordIndicator == null) {
        break missingId;
      }

      id = R.id.dialog_record_tab_basic;
      TextView dialogRecordTabBasic = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecordTabBasic == null) {
        break missingId;
      }

      id = R.id.dialog_record_tab_process;
      TextView dialogRecordTabProcess = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecordTabProcess == null) {
        break missingId;
      }

      id = R.id.process_empty;
      TextView processEmpty = ViewBindings.findChildViewById(rootView, id);
      if (processEmpty == null) {
        break missingId;
      }

      id = R.id.process_items;
      LinearLayout processItems = ViewBindings.findChildViewById(rootView, id);
      if (processItems == null) {
        break missingId;
      }

      id = R.id.process_timeline;
      FrameLayout processTimeline = ViewBindings.findChildViewById(rootView, id);
      if (processTimeline == null) {
        break missingId;
      }

      id = R.id.process_timeline_line;
      View processTimelineLine = ViewBindings.findChildViewById(rootView, id);
      if (processTimelineLine == null) {
        break missingId;
      }

      // All thirteen children are present; the root must be a LinearLayout for this cast.
      return new DialogQuestionRecordBinding((LinearLayout) rootView, dialogBasicRows,
          dialogBasicScroll, dialogProcessScroll, dialogRecordClose, dialogRecordContent,
          dialogRecordHeader, dialogRecordIndicator, dialogRecordTabBasic, dialogRecordTabProcess,
          processEmpty, processItems, processTimeline, processTimelineLine);
    }
    // Runs only after a break; id holds the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message joins the prefix with the resource name, for
    // example ending in dialog_record_tab_process when that tab view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
