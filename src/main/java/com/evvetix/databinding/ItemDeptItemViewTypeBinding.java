/*
 * Holds the eight views of the item_dept_item_view_type layout, a RecyclerView among them, as
 * typed fields. inflate creates the layout and passes its root to bind, which looks the views up
 * in a fixed order and builds the object only after all are found. The first missing one ends bind
 * with a NullPointerException that names its ID.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemDeptItemViewTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout constraint;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView deptType;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivSelectStatus;

  /**
   * rvList is only handed over here; this class sets no adapter or layout manager on it, so the
   * caller must set them before it shows rows.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final TextView tvDeptName;

  private ItemDeptItemViewTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraint, @NonNull LinearLayout contentView,
      @NonNull ImageView deptType, @NonNull ImageView ivAction, @NonNull ImageView ivSelectStatus,
      @NonNull RecyclerView rvList, @NonNull RelativeLayout selectRl,
      @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.contentView = contentView;
    this.deptType = deptType;
    this.ivAction = ivAction;
    this.ivSelectStatus = ivSelectStatus;
    this.rvList = rvList;
    this.selectRl = selectRl;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the root of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ItemDeptItemViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptItemViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only lends layout params. The
    // attach is done below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_dept_item_view_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptItemViewTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before every lookup so the label break leaves the failing ID in it; if
    // constraint and content_view exist but dept_type does not, the message names dept_type.
    missingId: {
      id = R.id.constraint;
      LinearLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dept_type;
      ImageView deptType = ViewBindings.findChildViewById(rootView, id);
      if (deptType == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.select_rl;
      RelativeLayout selectRl = ViewBindings.findChildViewById(rootView, id);
      if (selectRl == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemDeptItemViewTypeBinding((LinearLayout) rootView, constraint, contentView,
          deptType, ivAction, ivSelectStatus, rvList, selectRl, tvDeptName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
