/*
 * Wraps the item_patrol_record_view layout, giving callers direct typed references to its 21 child
 * views through final fields. The inflate overloads inflate that layout and hand its root to bind,
 * which can also be used on a root inflated elsewhere. bind checks each child id in a fixed
 * sequence and constructs the binding only after all of them are found; the first id that is
 * absent ends the search and its resource name goes into a NullPointerException. getRoot returns
 * the root typed as the FrameLayout that bind casts it to.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Like the other bindings in this package, an instance can only come from bind, so every field of
 * it refers to a view that was present at bind time.
 */
public final class ItemPatrolRecordViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, the type the root is cast to in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout recordCard;

  @NonNull
  public final TextView recordFail;

  @NonNull
  public final LinearLayout recordFailGroup;

  @NonNull
  public final TextView recordMember;

  @NonNull
  public final ImageView recordMemberAvatar;

  @NonNull
  public final TextView recordNa;

  @NonNull
  public final LinearLayout recordNaGroup;

  @NonNull
  public final TextView recordPass;

  @NonNull
  public final LinearLayout recordPassGroup;

  @NonNull
  public final TextView recordRate;

  @NonNull
  public final TextView recordScore;

  @NonNull
  public final TextView recordStandardName;

  @NonNull
  public final View recordStatsDivider1;

  @NonNull
  public final View recordStatsDivider2;

  @NonNull
  public final LinearLayout recordStatsPanel;

  @NonNull
  public final LinearLayout recordStatsRow;

  @NonNull
  public final TextView recordStatus;

  @NonNull
  public final TextView recordStoreName;

  @NonNull
  public final TextView recordTemplate;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView recordType;

  /**
   * Only bind calls this, and only once all 21 lookups have produced views. Several parameters
   * share the TextView and LinearLayout types, so a reordered argument in bind's call would
   * compile and silently attach the wrong view.
   */
  private ItemPatrolRecordViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout recordCard, @NonNull TextView recordFail,
      @NonNull LinearLayout recordFailGroup, @NonNull TextView recordMember,
      @NonNull ImageView recordMemberAvatar, @NonNull TextView recordNa,
      @NonNull LinearLayout recordNaGroup, @NonNull TextView recordPass,
      @NonNull LinearLayout recordPassGroup, @NonNull TextView recordRate,
      @NonNull TextView recordScore, @NonNull TextView recordStandardName,
      @NonNull View recordStatsDivider1, @NonNull View recordStatsDivider2,
      @NonNull LinearLayout recordStatsPanel, @NonNull LinearLayout recordStatsRow,
      @NonNull TextView recordStatus, @NonNull TextView recordStoreName,
      @NonNull TextView recordTemplate, @NonNull TextView recordTime,
      @NonNull TextView recordType) {
    this.rootView = rootView;
    this.recordCard = recordCard;
    this.recordFail = recordFail;
    this.recordFailGroup = recordFailGroup;
    this.recordMember = recordMember;
    this.recordMemberAvatar = recordMemberAvatar;
    this.recordNa = recordNa;
    this.recordNaGroup = recordNaGroup;
    this.recordPass = recordPass;
    this.recordPassGroup = recordPassGroup;
    this.recordRate = recordRate;
    this.recordScore = recordScore;
    this.recordStandardName = recordStandardName;
    this.recordStatsDivider1 = recordStatsDivider1;
    this.recordStatsDivider2 = recordStatsDivider2;
    this.recordStatsPanel = recordStatsPanel;
    this.recordStatsRow = recordStatsRow;
    this.recordStatus = recordStatus;
    this.recordStoreName = recordStoreName;
    this.recordTemplate = recordTemplate;
    this.recordTime = recordTime;
    this.recordType = recordType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root view bind was given, so this binding and the view tree always describe
    // the same inflated layout.
    return rootView;
  }

  @NonNull
  public static ItemPatrolRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes cannot be turned into LayoutParams and the
    // view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root; the parent still
    // supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_patrol_record_view, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolRecordViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The only path out of this block that does not return is a break after a failed lookup. For
    // example, if record_card and record_fail are found but record_fail_group is not, id still
    // holds R.id.record_fail_group when control reaches the code below.
    missingId: {
      // The order of these lookups fixes which id the exception names when more than one child is
      // missing.
      id = R.id.record_card;
      LinearLayout recordCard = ViewBindings.findChildViewById(rootView, id);
      if (recordCard == null) {
        break missingId;
      }

      id = R.id.record_fail;
      TextView recordFail = ViewBindings.findChildViewById(rootView, id);
      if (recordFail == null) {
        break missingId;
      }

      id = R.id.record_fail_group;
      LinearLayout recordFailGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordFailGroup == null) {
        break missingId;
      }

      id = R.id.record_member;
      TextView recordMember = ViewBindings.findChildViewById(rootView, id);
      if (recordMember == null) {
        break missingId;
      }

      id = R.id.record_member_avatar;
      ImageView recordMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (recordMemberAvatar == null) {
        break missingId;
      }

      id = R.id.record_na;
      TextView recordNa = ViewBindings.findChildViewById(rootView, id);
      if (recordNa == null) {
        break missingId;
      }

      id = R.id.record_na_group;
      LinearLayout recordNaGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordNaGroup == null) {
        break missingId;
      }

      id = R.id.record_pass;
      TextView recordPass = ViewBindings.findChildViewById(rootView, id);
      if (recordPass == null) {
        break missingId;
      }

      id = R.id.record_pass_group;
      LinearLayout recordPassGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordPassGroup == null) {
        break missingId;
      }

      id = R.id.record_rate;
      TextView recordRate = ViewBindings.findChildViewById(rootView, id);
      if (recordRate == null) {
        break missingId;
      }

      id = R.id.record_score;
      TextView recordScore = ViewBindings.findChildViewById(rootView, id);
      if (recordScore == null) {
        break missingId;
      }

      id = R.id.record_standard_name;
      TextView recordStandardName = ViewBindings.findChildViewById(rootView, id);
      if (recordStandardName == null) {
        break missingId;
      }

      id = R.id.record_stats_divider_1;
      // Both dividers are typed as plain View, so any view class with these ids is accepted; the
      // typed fields instead throw ClassCastException at their assignment if the view found is of
      // another class.
      View recordStatsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (recordStatsDivider1 == null) {
        break missingId;
      }

      id = R.id.record_stats_divider_2;
      View recordStatsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (recordStatsDivider2 == null) {
        break missingId;
      }

      id = R.id.record_stats_panel;
      LinearLayout recordStatsPanel = ViewBindings.findChildViewById(rootView, id);
      if (recordStatsPanel == null) {
        break missingId;
      }

      id = R.id.record_stats_row;
      LinearLayout recordStatsRow = ViewBindings.findChildViewById(rootView, id);
      if (recordStatsRow == null) {
        break missingId;
      }

      id = R.id.record_status;
      TextView recordStatus = ViewBindings.findChildViewById(rootView, id);
      if (recordStatus == null) {
        break missingId;
      }

      id = R.id.record_store_name;
      TextView recordStoreName = ViewBindings.findChildViewById(rootView, id);
      if (recordStoreName == null) {
        break missingId;
      }

      id = R.id.record_template;
      TextView recordTemplate = ViewBindings.findChildViewById(rootView, id);
      if (recordTemplate == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.record_type;
      TextView recordType = ViewBindings.findChildViewById(rootView, id);
      if (recordType == null) {
        break missingId;
      }

      // The FrameLayout cast is not guarded: a root of another class throws ClassCastException
      // here even after all children were found.
      return new ItemPatrolRecordViewBinding((FrameLayout) rootView, recordCard, recordFail,
          recordFailGroup, recordMember, recordMemberAvatar, recordNa, recordNaGroup, recordPass,
          recordPassGroup, recordRate, recordScore, recordStandardName, recordStatsDivider1,
          recordStatsDivider2, recordStatsPanel, recordStatsRow, recordStatus, recordStoreName,
          recordTemplate, recordTime, recordType);
    }
    // The name has the form package:id/entry, for example "com.evvetix:id/record_type" when
    // only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked exception, so callers that bind a possibly different layout
    // must catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
