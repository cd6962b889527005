/*
 * Holds the views of one inflated picture cell built from item_spot_pic_item_view, whose
 * LinearLayout root contains four RelativeLayouts, four ImageViews and a TextView. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the nine children by id in
 * a fixed order, builds the binding only when all are found, and otherwise throws naming the first
 * missing id. The binding only stores view references; it sets no content, listeners or visibility
 * on them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemSpotPicItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addPic;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Held separately from closeBtn, so callers can reach the container and the image inside it
   * independently.
   */
  @NonNull
  public final RelativeLayout closeBtnLv;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView ivSelectStatus;

  /**
   * Likewise exposed alongside ivSelectStatus, giving direct access to both the selection image
   * and its container.
   */
  @NonNull
  public final RelativeLayout ivSelectStatusLv;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView picNumTv;

  @NonNull
  public final RelativeLayout picView;

  /**
   * Private, so bind is the sole creator and calls this only after every one of the nine lookups
   * returned a view, which keeps the non-null markers true.
   */
  private ItemSpotPicItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addPic, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout closeBtnLv, @NonNull ImageView imgView,
      @NonNull ImageView ivSelectStatus, @NonNull RelativeLayout ivSelectStatusLv,
      @NonNull ImageView ivVideo, @NonNull TextView picNumTv, @NonNull RelativeLayout picView) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.closeBtn = closeBtn;
    this.closeBtnLv = closeBtnLv;
    this.imgView = imgView;
    this.ivSelectStatus = ivSelectStatus;
    this.ivSelectStatusLv = ivSelectStatusLv;
    this.ivVideo = ivVideo;
    this.picNumTv = picNumTv;
    this.picView = picView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotPicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotPicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params for the root. Passing false keeps the
    // inflated root as the return value; the addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spot_pic_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotPicItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still held in id.
    int id;
    missingId: {
      // Order matters only for reporting: the search runs from add_pic to pic_view and stops at
      // the first id not found.
      id = R.id.add_pic;
      RelativeLayout addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_btn_lv;
      RelativeLayout closeBtnLv = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnLv == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.iv_select_status_lv;
      RelativeLayout ivSelectStatusLv = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatusLv == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.pic_num_tv;
      TextView picNumTv = ViewBindings.findChildViewById(rootView, id);
      if (picNumTv == null) {
        break missingId;
      }

      id = R.id.pic_view;
      RelativeLayout picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout; a different root type throws
      // ClassCastException here even when all nine ids were found.
      return new ItemSpotPicItemViewBinding((LinearLayout) rootView, addPic, closeBtn, closeBtnLv,
          imgView, ivSelectStatus, ivSelectStatusLv, ivVideo, picNumTv, picView);
    }
    // For example, if add_pic, close_btn and close_btn_lv are found but img_view is not, id holds
    // R.id.img_view, and the NullPointerException message ends with its full resource name in
    // package:id/img_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
