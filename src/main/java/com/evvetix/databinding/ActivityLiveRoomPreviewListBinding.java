/*
 * Holds typed references to the views of the activity_live_room_preview_list layout, whose root is
 * a LinearLayout. Either inflate overload builds the layout and hands its root to bind. bind looks
 * up each required child by ID, wraps the refresh and title sub-layouts in their own binding
 * objects, and throws on the first child that is absent. Callers then reach views through the
 * public final fields and attach the tree through getRoot.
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

public final class ActivityLiveRoomPreviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included refresh sub-layout, so its inner views are reached through
   * this object rather than looked up here.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageView listCoverImg;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView name;

  private ActivityLiveRoomPreviewListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ImageView headerImg,
      @NonNull ImageView listCoverImg, @NonNull LinearLayout mainView, @NonNull TextView name) {
    this.rootView = rootView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.headerImg = headerImg;
    this.listCoverImg = listCoverImg;
    this.mainView = mainView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params. If inflate were asked
    // to attach, it would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_live_room_preview_list, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomPreviewListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.common_smart_refresh_view;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and returns null when no view carries the ID.
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.list_cover_img;
      ImageView listCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (listCoverImg == null) {
        break missingId;
      }

      // Taken by cast because the child search never matches the root; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null.
      return new ActivityLiveRoomPreviewListBinding((LinearLayout) rootView,
          binding_commonSmartRefreshView, binding_commonTitle, headerImg, listCoverImg, mainView,
          name);
    }
    // id still holds the ID whose lookup failed. If list_cover_img is absent, the message names
    // list_cover_img and the later lookup for name is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
