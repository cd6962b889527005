/*
 * Holds the eight views of the item_dept_item_view_type_h layout as typed fields. It looks up the
 * same IDs, in the same order and with the same view classes, as ItemDeptItemViewTypeBinding, but
 * inflates its own layout. inflate passes the new root to bind, which returns an instance only
 * when every view is found and otherwise throws a NullPointerException naming the first missing
 * ID.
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

public final class ItemDeptItemViewTypeHBinding implements ViewBinding {
  /**
   * The root view, a LinearLayout, returned unchanged by getRoot.
   */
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
   * The RecyclerView found under rv_list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final TextView tvDeptName;

  private ItemDeptItemViewTypeHBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ItemDeptItemViewTypeHBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptItemViewTypeHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater regardless of attachToParent because attaching there would
    // make it return the parent instead of the layout root that bind needs. The root is added to
    // parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_dept_item_view_type_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptItemViewTypeHBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every step records id before its lookup; if iv_action is absent, the break happens with id
    // holding iv_action, so iv_select_status and the IDs after it are never searched for.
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

      return new ItemDeptItemViewTypeHBinding((LinearLayout) rootView, constraint, contentView,
          deptType, ivAction, ivSelectStatus, rvList, selectRl, tvDeptName);
    }
    // getResourceName maps the ID to its full resource name, so the exception text reads Missing
    // required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
