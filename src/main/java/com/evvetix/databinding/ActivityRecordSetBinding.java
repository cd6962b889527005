/*
 * Holds direct references to the views of the record-set screen, so callers read fields instead of
 * repeating ID lookups. The inflate overloads build the tree from R.layout.activity_record_set and
 * pass its root to bind. bind resolves each required child by ID, wraps the included title in its
 * own binding, and stops at the first ID it cannot find. Every field is final and set once in the
 * private constructor, so a binding only ever points into the one tree it was built from.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityRecordSetBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the root to LinearLayout, so a layout whose top element
   * is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included title layout rather than a raw View; the title's own widgets are
   * reached through it.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivSelectStatus1;

  @NonNull
  public final ImageView ivSelectStatus2;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final TextView notice;

  @NonNull
  public final RelativeLayout recordType1;

  @NonNull
  public final RelativeLayout recordType2;

  @NonNull
  public final LinearLayout recordView;

  /**
   * Only the view is bound; the caller must set an adapter and layout manager before any rows
   * appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitBtn;

  private ActivityRecordSetBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ImageView ivSelectStatus1,
      @NonNull ImageView ivSelectStatus2, @NonNull LinearLayout noDataView,
      @NonNull TextView notice, @NonNull RelativeLayout recordType1,
      @NonNull RelativeLayout recordType2, @NonNull LinearLayout recordView,
      @NonNull RecyclerView recyclerView, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivSelectStatus1 = ivSelectStatus1;
    this.ivSelectStatus2 = ivSelectStatus2;
    this.noDataView = noDataView;
    this.notice = notice;
    this.recordType1 = recordType1;
    this.recordType2 = recordType2;
    this.recordView = recordView;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root instead of the parent, while
    // parent still supplies layout params. Attaching is done by hand afterwards, so bind receives
    // the root itself.
    View root = inflater.inflate(R.layout.activity_record_set, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a lookup returns null and breaks out,
    // id names the first missing view for the code after the block. Reaching the return means all
    // ten views were found.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title is wrapped before the later lookups, so its binding runs ahead of the remaining
      // views.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.iv_select_status_1;
      // findChildViewById is generic, so the declared type decides the cast. A view with this ID
      // but another class fails with ClassCastException rather than breaking out.
      ImageView ivSelectStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_select_status_2;
      ImageView ivSelectStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus2 == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.record_type_1;
      RelativeLayout recordType1 = ViewBindings.findChildViewById(rootView, id);
      if (recordType1 == null) {
        break missingId;
      }

      id = R.id.record_type_2;
      RelativeLayout recordType2 = ViewBindings.findChildViewById(rootView, id);
      if (recordType2 == null) {
        break missingId;
      }

      id = R.id.record_view;
      LinearLayout recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up; it is itself the LinearLayout that getRoot exposes.
      return new ActivityRecordSetBinding((LinearLayout) rootView, binding_commonTitle,
          ivSelectStatus1, ivSelectStatus2, noDataView, notice, recordType1, recordType2,
          recordView, recyclerView, submitBtn);
    }
    // getResourceName gives the full package:type/entry form, so a missing submit_btn is reported
    // by a name ending in id/submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch between the layout and this binding surfaces here at bind time, not later on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
