/*
 * Binds the dialog_question_process_record layout: a LinearLayout root with five required
 * children, namely a scroll view, a timeline frame, a timeline line, an item container and a text
 * view named process_empty. inflate creates the layout and hands its root to bind, which checks
 * each id in order and throws naming the first missing one.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogQuestionProcessRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView processEmpty;

  @NonNull
  public final LinearLayout processItems;

  @NonNull
  public final ScrollView processScroll;

  @NonNull
  public final FrameLayout processTimeline;

  /**
   * Typed as plain View, so any view type under process_timeline_line satisfies the lookup.
   */
  @NonNull
  public final View processTimelineLine;

  /**
   * Private; bind is the only caller, and it calls only after all five children are found.
   */
  private DialogQuestionProcessRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView processEmpty, @NonNull LinearLayout processItems,
      @NonNull ScrollView processScroll, @NonNull FrameLayout processTimeline,
      @NonNull View processTimelineLine) {
    this.rootView = rootView;
    this.processEmpty = processEmpty;
    this.processItems = processItems;
    this.processScroll = processScroll;
    this.processTimeline = processTimeline;
    this.processTimelineLine = processTimelineLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionProcessRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionProcessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent gives layout parameters only and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_question_process_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionProcessRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks decides the reported id: with process_empty present and both
      // process_items and process_scroll missing, the message names process_items.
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

      id = R.id.process_scroll;
      ScrollView processScroll = ViewBindings.findChildViewById(rootView, id);
      if (processScroll == null) {
        break missingId;
      }

      id = R.id.process_timeline;
      FrameLayout processTimeline = ViewBindings.findChildViewById(rootView, id);
      if (processTimeline == null) {
        break missingId;
      }

      id = R.id.process_timeline_line;
      // There is no type constraint beyond View here, so this last lookup fails only when the id
      // is absent.
      View processTimelineLine = ViewBindings.findChildViewById(rootView, id);
      if (processTimelineLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogQuestionProcessRecordBinding((LinearLayout) rootView, processEmpty,
          processItems, processScroll, processTimeline, processTimelineLine);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
