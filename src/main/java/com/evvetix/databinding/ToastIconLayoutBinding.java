/*
 * Binds toast_icon_layout, a LinearLayout root with an ImageView icon and a TextView toastMessage.
 * Callers inflate through either overload or bind an existing root; bind looks up icon then
 * toast_message and throws on the first absent one, so both fields are set on every instance.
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

public final class ToastIconLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView toastMessage;

  private ToastIconLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.icon = icon;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.toast_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.toast_message;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      return new ToastIconLayoutBinding((LinearLayout) rootView, icon, toastMessage);
    }
    // The message carries the resource name of the missing ID, e.g. one ending in toast_message
    // when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
