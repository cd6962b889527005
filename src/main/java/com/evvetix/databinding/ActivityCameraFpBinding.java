/*
 * Gives typed access to the activity_camera_fp layout: an action list, a bottom container, two
 * image views, a text view and two included sections (a refresh block and a title block). inflate
 * creates the views and bind collects them. bind returns only when all seven children are found;
 * otherwise it throws a NullPointerException naming the first missing id. The included sections
 * are wrapped in their own bindings, so their inner views come from those objects. The root is
 * cast to LinearLayout.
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

public final class ActivityCameraFpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  /**
   * A binding over the included refresh section, built by passing the view found under
   * common_smart_refresh_view to that binding's own bind.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  /**
   * This title uses CommonTitle3Binding, a different binding type from the CommonTitleBinding used
   * by the audit screens, though both are found under the same common_title id.
   */
  @NonNull
  public final CommonTitle3Binding commonTitle;

  @NonNull
  public final TextView numTv;

  private ActivityCameraFpBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actionRecyclerView, @NonNull RelativeLayout bottomView,
      @NonNull ImageView btn1, @NonNull ImageView btn2,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitle3Binding commonTitle, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.actionRecyclerView = actionRecyclerView;
    this.bottomView = bottomView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraFpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_fp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraFpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_recycler_view;
      RecyclerView actionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_1;
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      ImageView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The included view is found by its include id and then handed to the nested bind. Any
      // exception that bind raises passes straight through and skips the message built at the end
      // of this method.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitle3Binding binding_commonTitle = CommonTitle3Binding.bind(commonTitle);

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException, because
      // getRoot promises that type.
      return new ActivityCameraFpBinding((LinearLayout) rootView, actionRecyclerView, bottomView,
          btn1, btn2, binding_commonSmartRefreshView, binding_commonTitle, numTv);
    }
    // Lookups run in field order, so if both btn_1 and num_tv are missing, the message names only
    // btn_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
