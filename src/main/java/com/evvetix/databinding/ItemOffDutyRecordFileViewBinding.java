package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemOffDutyRecordFileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView timeStr;

  private ItemOffDutyRecordFileViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordList, @NonNull TextView timeStr) {
    this.rootView = rootView;
    this.recordList = recordList;
    this.timeStr = timeStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffDutyRecordFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffDutyRecordFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives the parent's layout params without being attached. Attaching is left to
    // the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_off_duty_record_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffDutyRecordFileViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.time_str;
      TextView timeStr = ViewBindings.findChildViewById(rootView, id);
      if (timeStr == null) {
        break missingId;
      }

      // A view under record_list that is not a RecyclerView, or a root that is not a LinearLayout,
      // fails with ClassCastException rather than the NullPointerException below.
      return new ItemOffDutyRecordFileViewBinding((LinearLayout) rootView, recordList, timeStr);
    }
    // If record_list is absent, id stays at R.id.record_list. Only that name appears in the
    // message, and time_str is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
