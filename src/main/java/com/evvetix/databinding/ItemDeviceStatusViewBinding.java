/*
 * Holds the iv_status ImageView and space_name TextView of the item_device_status_view layout
 * under a LinearLayout root. inflate creates the layout and hands its root to bind, which returns
 * an instance only when both views are found and otherwise throws a NullPointerException naming
 * the missing ID.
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

public final class ItemDeviceStatusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView spaceName;

  private ItemDeviceStatusViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView spaceName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.spaceName = spaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. If attachToParent is true the
    // root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_device_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceStatusViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If iv_status is absent the break happens here with id still iv_status, and space_name is
      // never searched for.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemDeviceStatusViewBinding((LinearLayout) rootView, ivStatus, spaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
