/*
 * Binds the item_dept_add_view layout, giving typed access to an ImageView, a TextView and an
 * EditText beneath its LinearLayout root. inflate builds the layout and calls bind. bind looks up
 * action_iv, error_tv and name_et in that order and either returns a full binding or throws,
 * naming the first absent id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemDeptAddViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final TextView errorTv;

  /**
   * Typed EditText, so callers can read and change its text directly; a layout that declared
   * name_et as a plain TextView would fail the lookup's cast.
   */
  @NonNull
  public final EditText nameEt;

  private ItemDeptAddViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionIv,
      @NonNull TextView errorTv, @NonNull EditText nameEt) {
    this.rootView = rootView;
    this.actionIv = actionIv;
    this.errorTv = errorTv;
    this.nameEt = nameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; passing true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_dept_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptAddViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step sets id before the lookup, so breaking out leaves id on the failed entry; with
    // error_tv and name_et both missing, error_tv is reported.
    missingId: {
      id = R.id.action_iv;
      ImageView actionIv = ViewBindings.findChildViewById(rootView, id);
      if (actionIv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; by this point all three children have been
      // found non-null.
      return new ItemDeptAddViewBinding((LinearLayout) rootView, actionIv, errorTv, nameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
