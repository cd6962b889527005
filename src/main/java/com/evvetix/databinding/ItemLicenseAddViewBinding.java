/*
 * Gives typed access to the seven child views of item_license_add_view under its LinearLayout
 * root: three ImageViews (deleteBtn, img, updateBtn) and four TextViews. inflate builds the view
 * tree from the layout resource, optionally adds it to a parent, and then delegates to bind. bind
 * can also be called directly on a tree that already exists. bind finishes every lookup before
 * calling the private constructor, so each final field is assigned exactly once with a non-null
 * view. The binding keeps no other state, and getRoot returns the same root on every call.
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

public final class ItemLicenseAddViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView producerName;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ImageView updateBtn;

  /**
   * Arguments follow the alphabetical field order, which is also the order bind uses for its
   * lookups.
   */
  private ItemLicenseAddViewBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull ImageView deleteBtn, @NonNull ImageView img, @NonNull TextView name,
      @NonNull TextView producerName, @NonNull TextView remark, @NonNull ImageView updateBtn) {
    this.rootView = rootView;
    this.code = code;
    this.deleteBtn = deleteBtn;
    this.img = img;
    this.name = name;
    this.producerName = producerName;
    this.remark = remark;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicenseAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicenseAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_license_add_view, parent, false);
    if (attachToParent) {
      // Only this branch dereferences parent, so attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicenseAddViewBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in sequence, and the first null ends the block. For example, if both img
    // and remark are absent, the search stops at the third step with id equal to R.id.img. The
    // exception then names img, and remark is never looked up.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.producer_name;
      TextView producerName = ViewBindings.findChildViewById(rootView, id);
      if (producerName == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.update_btn;
      ImageView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      return new ItemLicenseAddViewBinding((LinearLayout) rootView, code, deleteBtn, img, name,
          producerName, remark, updateBtn);
    }
    // getResourceName gives the package-qualified name of the missing ID, so the message
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
