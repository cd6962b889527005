/*
 * Holds the three TextViews of the item_device_status_item_view layout under a LinearLayout root.
 * inflate creates the layout and passes its root to bind, which finds channel_data, device_data
 * and space_name in that order and throws a NullPointerException naming the first one missing.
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

public final class ItemDeviceStatusItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelData;

  @NonNull
  public final TextView deviceData;

  @NonNull
  public final TextView spaceName;

  private ItemDeviceStatusItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelData, @NonNull TextView deviceData, @NonNull TextView spaceName) {
    this.rootView = rootView;
    this.channelData = channelData;
    this.deviceData = deviceData;
    this.spaceName = spaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceStatusItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceStatusItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the root rather than the parent; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_status_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceStatusItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id holds the ID being looked up, so after a break it names the missing view; if only
      // space_name is absent, the message names space_name.
      id = R.id.channel_data;
      TextView channelData = ViewBindings.findChildViewById(rootView, id);
      if (channelData == null) {
        break missingId;
      }

      id = R.id.device_data;
      TextView deviceData = ViewBindings.findChildViewById(rootView, id);
      if (deviceData == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ItemDeviceStatusItemViewBinding((LinearLayout) rootView, channelData, deviceData,
          spaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
