/*
 * Binds the home_camera_view layout, a LinearLayout root holding eight required children, to final
 * typed fields. inflate creates the tree and hands its root to bind, which resolves the ids one by
 * one in field order and stops at the first missing id with a NullPointerException carrying that
 * id's resource name. Nothing is cached or shared between instances, and each call to inflate or
 * bind builds a new binding.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.HorizontalRecyclerView;

public final class HomeCameraViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cameraMoreBtn;

  @NonNull
  public final RecyclerView cameraRecyclerView;

  @NonNull
  public final RelativeLayout fpBtn;

  /**
   * The generic lookup returns whatever view has the group_recyclerview id, and assigning it here
   * throws ClassCastException unless it is a HorizontalRecyclerView.
   */
  @NonNull
  public final HorizontalRecyclerView groupRecyclerview;

  @NonNull
  public final RelativeLayout manager;

  @NonNull
  public final RelativeLayout noDataView;

  @NonNull
  public final TextView selectSpaceName;

  @NonNull
  public final RelativeLayout spaceSelectRl;

  /**
   * Private, so every instance comes from bind after all eight views were found.
   */
  private HomeCameraViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraMoreBtn, @NonNull RecyclerView cameraRecyclerView,
      @NonNull RelativeLayout fpBtn, @NonNull HorizontalRecyclerView groupRecyclerview,
      @NonNull RelativeLayout manager, @NonNull RelativeLayout noDataView,
      @NonNull TextView selectSpaceName, @NonNull RelativeLayout spaceSelectRl) {
    this.rootView = rootView;
    this.cameraMoreBtn = cameraMoreBtn;
    this.cameraRecyclerView = cameraRecyclerView;
    this.fpBtn = fpBtn;
    this.groupRecyclerview = groupRecyclerview;
    this.manager = manager;
    this.noDataView = noDataView;
    this.selectSpaceName = selectSpaceName;
    this.spaceSelectRl = spaceSelectRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent and no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_camera_view, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCameraViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.camera_more_btn;
      // Looks in the subtrees of rootView's children, skipping rootView itself; null means no
      // descendant has this id.
      LinearLayout cameraMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraMoreBtn == null) {
        break missingId;
      }

      id = R.id.camera_recycler_view;
      RecyclerView cameraRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cameraRecyclerView == null) {
        break missingId;
      }

      id = R.id.fp_btn;
      RelativeLayout fpBtn = ViewBindings.findChildViewById(rootView, id);
      if (fpBtn == null) {
        break missingId;
      }

      id = R.id.group_recyclerview;
      HorizontalRecyclerView groupRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerview == null) {
        break missingId;
      }

      id = R.id.manager;
      RelativeLayout manager = ViewBindings.findChildViewById(rootView, id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      RelativeLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.select_space_name;
      TextView selectSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (selectSpaceName == null) {
        break missingId;
      }

      id = R.id.space_select_rl;
      RelativeLayout spaceSelectRl = ViewBindings.findChildViewById(rootView, id);
      if (spaceSelectRl == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new HomeCameraViewBinding((LinearLayout) rootView, cameraMoreBtn, cameraRecyclerView,
          fpBtn, groupRecyclerview, manager, noDataView, selectSpaceName, spaceSelectRl);
    }
    // Example: if only no_data_view is missing, the five lookups before it pass, id holds
    // R.id.no_data_view, and the message ends with id/no_data_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
