/*
 * Holds the code, img and remark views of item_license_view, whose root must be a LinearLayout.
 * inflate builds the tree from the layout resource and passes its root to bind. bind can also be
 * called on a tree inflated elsewhere. Construction either returns a binding with all three views
 * found or throws before any binding exists.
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

public final class ItemLicenseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView remark;

  private ItemLicenseViewBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull ImageView img, @NonNull TextView remark) {
    this.rootView = rootView;
    this.code = code;
    this.img = img;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicenseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached root: there is no parent, so no layout params are resolved and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicenseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_license_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicenseViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the child that was not found.
    // For example, if only remark is missing, code and img succeed and id ends as R.id.remark.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // Casting last means a root that is not a LinearLayout is reported as a ClassCastException.
      // It is not reported as a missing view.
      return new ItemLicenseViewBinding((LinearLayout) rootView, code, img, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
