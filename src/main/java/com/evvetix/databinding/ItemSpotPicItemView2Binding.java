/*
 * Holds the views of one inflated picture cell whose LinearLayout root contains four
 * RelativeLayouts, four ImageViews and a TextView. The inflate overloads inflate
 * item_spot_pic_item_view2 and pass its root to bind. bind searches for the nine children by id in
 * a fixed order, builds the binding only if every search succeeds, and otherwise throws naming the
 * first id not found. Callers read the views through the public final fields; the binding sets no
 * listeners or content on any of them.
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

public final class ItemSpotPicItemView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container, so callers use it as a whole, for example to show or hide it or to receive
   * clicks.
   */
  @NonNull
  public final RelativeLayout addPic;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Held separately from closeBtn, so the container and the image inside it can each be reached
   * directly.
   */
  @NonNull
  public final RelativeLayout closeBtnLv;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView ivSelectStatus;

  /**
   * Likewise held apart from ivSelectStatus, giving callers both the selection image and its
   * container.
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
   * Private, so the only way to get an instance is through bind, after all nine lookups returned
   * views; that is what makes every non-null marker hold.
   */
  private ItemSpotPicItemView2Binding(@NonNull LinearLayout rootView,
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
  public static ItemSpotPicItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotPicItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params for the root. false keeps the return
    // value as the inflated root, and the addView below does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spot_pic_item_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotPicItemView2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still held in id.
    int id;
    missingId: {
      // The search order here decides which id is reported when several are absent: add_pic first,
      // pic_view last.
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

      // The root given to bind must be a LinearLayout; any other root type throws
      // ClassCastException here even with every id present.
      return new ItemSpotPicItemView2Binding((LinearLayout) rootView, addPic, closeBtn, closeBtnLv,
          imgView, ivSelectStatus, ivSelectStatusLv, ivVideo, picNumTv, picView);
    }
    // For example, if the first six views are found but iv_video is not, id still holds
    // R.id.iv_video, and the NullPointerException message ends with its full resource name such as
    // package:id/iv_video, even if pic_num_tv and pic_view are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
