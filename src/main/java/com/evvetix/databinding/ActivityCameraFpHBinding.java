/*
 * Binds the activity_camera_fp_h layout, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other screens here. It exposes two lists, a bottom container, a centre
 * text, three RelativeLayout containers and an image view. inflate builds the tree, and bind
 * resolves all eight children in declaration order, throwing a NullPointerException that names the
 * first missing id. No included layouts are bound, so every field is a plain view rather than a
 * nested binding.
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

public final class ActivityCameraFpHBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two separate RecyclerViews are bound from distinct ids: this one from action_recycler_view,
   * and recyclerView from recycler_view.
   */
  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final RelativeLayout leftBotton;

  @NonNull
  public final RelativeLayout listNumChange;

  @NonNull
  public final ImageView listNumChangeIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rightBotton;

  private ActivityCameraFpHBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actionRecyclerView, @NonNull LinearLayout bottomView,
      @NonNull TextView centerText, @NonNull RelativeLayout leftBotton,
      @NonNull RelativeLayout listNumChange, @NonNull ImageView listNumChangeIv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rightBotton) {
    this.rootView = rootView;
    this.actionRecyclerView = actionRecyclerView;
    this.bottomView = bottomView;
    this.centerText = centerText;
    this.leftBotton = leftBotton;
    this.listNumChange = listNumChange;
    this.listNumChangeIv = listNumChangeIv;
    this.recyclerView = recyclerView;
    this.rightBotton = rightBotton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraFpHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraFpHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because addView runs before bind, a missing child still throws here even after the root has
    // already been added to the parent.
    View root = inflater.inflate(R.layout.activity_camera_fp_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraFpHBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. Only full success reaches the return inside
    // the block.
    missingId: {
      id = R.id.action_recycler_view;
      RecyclerView actionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.left_botton;
      RelativeLayout leftBotton = ViewBindings.findChildViewById(rootView, id);
      if (leftBotton == null) {
        break missingId;
      }

      id = R.id.list_num_change;
      RelativeLayout listNumChange = ViewBindings.findChildViewById(rootView, id);
      if (listNumChange == null) {
        break missingId;
      }

      id = R.id.list_num_change_iv;
      ImageView listNumChangeIv = ViewBindings.findChildViewById(rootView, id);
      if (listNumChangeIv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_botton;
      RelativeLayout rightBotton = ViewBindings.findChildViewById(rootView, id);
      if (rightBotton == null) {
        break missingId;
      }

      // The RelativeLayout cast matches getRoot's return type, so a layout with any other root
      // type fails here with ClassCastException.
      return new ActivityCameraFpHBinding((RelativeLayout) rootView, actionRecyclerView, bottomView,
          centerText, leftBotton, listNumChange, listNumChangeIv, recyclerView, rightBotton);
    }
    // For example, with only right_botton missing, all seven earlier lookups succeed. id ends as
    // R.id.right_botton, and the message names that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
