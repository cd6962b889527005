/*
 * Binds the item_login_member layout. inflate creates the view tree, then bind finds three
 * required children in the order rv_status, tv_mobile, tv_name: a HorizontalRecyclerView and two
 * TextViews. The resulting object holds those references plus the LinearLayout root returned by
 * getRoot. A missing child aborts construction with a NullPointerException naming it.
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
import com.evvetix.widget.HorizontalRecyclerView;

public final class ItemLoginMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerView rvStatus;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private ItemLoginMemberBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView rvStatus, @NonNull TextView tvMobile,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvStatus = rvStatus;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand means the value passed to bind is
    // the item root itself, never the parent.
    View root = inflater.inflate(R.layout.item_login_member, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the exception.
    int id;
    // If rv_status and tv_mobile are found but tv_name is not, the break leaves id at R.id.tv_name
    // and the code after the block reports that name.
    missingId: {
      id = R.id.rv_status;
      // The declared type drives the cast on assignment, so a view with id rv_status that is not a
      // HorizontalRecyclerView throws ClassCastException here rather than reaching the
      // missing-view path.
      HorizontalRecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the root must be a LinearLayout for the cast.
      return new ItemLoginMemberBinding((LinearLayout) rootView, rvStatus, tvMobile, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
