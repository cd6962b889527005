/*
 * Binds the item_check_record_list_view layout, keeping four TextViews and one untyped View under
 * a LinearLayout root. Both inflate overloads end in bind, which requires all five children before
 * building the binding.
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

public final class ItemCheckRecordListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  /**
   * pointView is a plain View, so bind accepts any view class under point_view; only the view's
   * presence is checked.
   */
  @NonNull
  public final View pointView;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final TextView time;

  private ItemCheckRecordListViewBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView name, @NonNull View pointView, @NonNull TextView statusName,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.message = message;
    this.name = name;
    this.pointView = pointView;
    this.statusName = statusName;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckRecordListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckRecordListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without the root being attached, so the
    // inflater returns the item root for bind.
    View root = inflater.inflate(R.layout.item_check_record_list_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckRecordListViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order message, name, point_view, status_name, time; if name and time are
    // both absent, only name is reported.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.point_view;
      View pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.status_name;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root; any other root type throws
      // ClassCastException, even after all five lookups succeed.
      return new ItemCheckRecordListViewBinding((LinearLayout) rootView, message, name, pointView,
          statusName, time);
    }
    // The local String can reuse the name missingId because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
