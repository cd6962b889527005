/*
 * Gives typed access to the views of the common_camera_info_icon_view_2 layout, whose root must be
 * a LinearLayout. inflate hands the new tree's root to bind. bind looks up six children by ID in
 * order and builds the binding only when all are found, otherwise throwing with the first missing
 * ID.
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

public final class CommonCameraInfoIconView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView battryTv;

  /**
   * cloud, disk and isEncrypt are LinearLayouts here, unlike the ImageViews with the same IDs in
   * the view_0 and view_1 bindings, so a tree whose views with these IDs are ImageViews fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout cloud;

  @NonNull
  public final LinearLayout disk;

  @NonNull
  public final LinearLayout isEncrypt;

  @NonNull
  public final ImageView signal;

  @NonNull
  public final TextView signalTv;

  private CommonCameraInfoIconView2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView battryTv, @NonNull LinearLayout cloud, @NonNull LinearLayout disk,
      @NonNull LinearLayout isEncrypt, @NonNull ImageView signal, @NonNull TextView signalTv) {
    this.rootView = rootView;
    this.battryTv = battryTv;
    this.cloud = cloud;
    this.disk = disk;
    this.isEncrypt = isEncrypt;
    this.signal = signal;
    this.signalTv = signalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCameraInfoIconView2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCameraInfoIconView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind; parent only
    // supplies layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.common_camera_info_icon_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCameraInfoIconView2Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its ID.
    int id;
    // A break jumps to the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.battry_tv;
      TextView battryTv = ViewBindings.findChildViewById(rootView, id);
      if (battryTv == null) {
        break missingId;
      }

      id = R.id.cloud;
      LinearLayout cloud = ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.disk;
      LinearLayout disk = ViewBindings.findChildViewById(rootView, id);
      if (disk == null) {
        break missingId;
      }

      id = R.id.is_encrypt;
      LinearLayout isEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (isEncrypt == null) {
        break missingId;
      }

      id = R.id.signal;
      ImageView signal = ViewBindings.findChildViewById(rootView, id);
      if (signal == null) {
        break missingId;
      }

      id = R.id.signal_tv;
      TextView signalTv = ViewBindings.findChildViewById(rootView, id);
      if (signalTv == null) {
        break missingId;
      }

      return new CommonCameraInfoIconView2Binding((LinearLayout) rootView, battryTv, cloud, disk,
          isEncrypt, signal, signalTv);
    }
    // Example: if battry_tv is found but cloud is absent, id is R.id.cloud and the message ends
    // with cloud's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
