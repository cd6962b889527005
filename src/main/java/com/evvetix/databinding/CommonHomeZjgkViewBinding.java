/*
 * Binds the common_home_zjgk_view layout to typed fields. inflate builds the tree and calls bind,
 * which looks up each child view by id and stops at the first one absent. The private constructor
 * then stores the references. The root LinearLayout is stored twice, as the private rootView and
 * as the public zjgkView, so both name the same object.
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

public final class CommonHomeZjgkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout noLookView;

  @NonNull
  public final RelativeLayout oneCameraView;

  @NonNull
  public final LinearLayout recentlyCameraMoreBtn;

  /**
   * Bound without an adapter or layout manager; the caller must set both before the list shows
   * items.
   */
  @NonNull
  public final RecyclerView recentlyRecyclerView;

  @NonNull
  public final ImageView sxtImg;

  @NonNull
  public final RelativeLayout sxtMoreBtn;

  @NonNull
  public final TextView sxtName;

  @NonNull
  public final ImageView toRecentlyMore;

  @NonNull
  public final LinearLayout zjgkView;

  /**
   * The argument order must match the call in bind. Several adjacent parameters share the
   * RelativeLayout or ImageView type, so swapping them would still compile but wire the wrong
   * view.
   */
  private CommonHomeZjgkViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout noLookView, @NonNull RelativeLayout oneCameraView,
      @NonNull LinearLayout recentlyCameraMoreBtn, @NonNull RecyclerView recentlyRecyclerView,
      @NonNull ImageView sxtImg, @NonNull RelativeLayout sxtMoreBtn, @NonNull TextView sxtName,
      @NonNull ImageView toRecentlyMore, @NonNull LinearLayout zjgkView) {
    this.rootView = rootView;
    this.noLookView = noLookView;
    this.oneCameraView = oneCameraView;
    this.recentlyCameraMoreBtn = recentlyCameraMoreBtn;
    this.recentlyRecyclerView = recentlyRecyclerView;
    this.sxtImg = sxtImg;
    this.sxtMoreBtn = sxtMoreBtn;
    this.sxtName = sxtName;
    this.toRecentlyMore = toRecentlyMore;
    this.zjgkView = zjgkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHomeZjgkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   * The root is added after inflation so that bind receives the layout root, not the parent.
   */
  @NonNull
  public static CommonHomeZjgkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_home_zjgk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHomeZjgkViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id of the lookup that broke out, so the message after the block names the first
    // missing view in this order. zjgk_view is never looked up, so it can never be the id
    // reported.
    missingId: {
      id = R.id.no_look_view;
      RelativeLayout noLookView = ViewBindings.findChildViewById(rootView, id);
      if (noLookView == null) {
        break missingId;
      }

      id = R.id.one_camera_view;
      RelativeLayout oneCameraView = ViewBindings.findChildViewById(rootView, id);
      if (oneCameraView == null) {
        break missingId;
      }

      id = R.id.recently_camera_more_btn;
      LinearLayout recentlyCameraMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (recentlyCameraMoreBtn == null) {
        break missingId;
      }

      id = R.id.recently_recycler_view;
      RecyclerView recentlyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentlyRecyclerView == null) {
        break missingId;
      }

      id = R.id.sxt_img;
      ImageView sxtImg = ViewBindings.findChildViewById(rootView, id);
      if (sxtImg == null) {
        break missingId;
      }

      id = R.id.sxt_more_btn;
      RelativeLayout sxtMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (sxtMoreBtn == null) {
        break missingId;
      }

      id = R.id.sxt_name;
      TextView sxtName = ViewBindings.findChildViewById(rootView, id);
      if (sxtName == null) {
        break missingId;
      }

      id = R.id.to_recently_more;
      ImageView toRecentlyMore = ViewBindings.findChildViewById(rootView, id);
      if (toRecentlyMore == null) {
        break missingId;
      }

      // The root itself serves as the zjgk_view view, so it is cast rather than searched for. A
      // root of another type throws ClassCastException here, before the constructor runs.
      LinearLayout zjgkView = (LinearLayout) rootView;

      return new CommonHomeZjgkViewBinding((LinearLayout) rootView, noLookView, oneCameraView,
          recentlyCameraMoreBtn, recentlyRecyclerView, sxtImg, sxtMoreBtn, sxtName, toRecentlyMore,
          zjgkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
