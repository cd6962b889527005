/*
 * Binds the dialog_device_permission_load_view layout, whose LinearLayout root holds four views
 * found by id: three text views and an image view. The inflate overloads build the hierarchy and
 * hand its root to bind. bind finds each view by id and throws, naming the first one missing, so
 * every field of a returned binding is non-null.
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

public final class DialogDevicePermissionLoadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceSerial;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeStr;

  private DialogDevicePermissionLoadViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceSerial, @NonNull LinearLayout dialogRoot,
      @NonNull ImageView loadingImg, @NonNull TextView statusTv, @NonNull TextView timeStr) {
    this.rootView = rootView;
    this.deviceSerial = deviceSerial;
    this.dialogRoot = dialogRoot;
    this.loadingImg = loadingImg;
    this.statusTv = statusTv;
    this.timeStr = timeStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevicePermissionLoadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevicePermissionLoadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root rather than the parent comes back for bind to
    // cast.
    View root = inflater.inflate(R.layout.dialog_device_permission_load_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevicePermissionLoadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.device_serial;
      TextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }

      // dialogRoot is taken from the root itself rather than searched for. It can therefore never
      // be the missing view, and it leaves id untouched. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_str;
      TextView timeStr = ViewBindings.findChildViewById(rootView, id);
      if (timeStr == null) {
        break missingId;
      }

      return new DialogDevicePermissionLoadViewBinding((LinearLayout) rootView, deviceSerial,
          dialogRoot, loadingImg, statusTv, timeStr);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
