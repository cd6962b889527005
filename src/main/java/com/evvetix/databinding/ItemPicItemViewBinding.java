/*
 * Binds the item_pic_item_view layout: a LinearLayout root holding four image views, three
 * RelativeLayouts and one text view. The inflate overloads create the view tree and hand its root
 * to bind, which finds all eight children by id and wraps them together with the root. The
 * resulting object only holds these references and keeps no other state. A layout change that
 * drops any of the eight ids, or changes one to an incompatible view type, makes bind fail at
 * runtime.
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

public final class ItemPicItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout closeBtnLv;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final RelativeLayout ivSelectStatusLv;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout picView;

  @NonNull
  public final TextView timeStr;

  private ItemPicItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout closeBtnLv, @NonNull ImageView imgView,
      @NonNull ImageView ivSelectStatus, @NonNull RelativeLayout ivSelectStatusLv,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout picView, @NonNull TextView timeStr) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeBtnLv = closeBtnLv;
    this.imgView = imgView;
    this.ivSelectStatus = ivSelectStatus;
    this.ivSelectStatusLv = ivSelectStatusLv;
    this.ivVideo = ivVideo;
    this.picView = picView;
    this.timeStr = timeStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic_item_view, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; the view is appended after any existing children
      // of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.close_btn;
      // Each variable's declared type must match the layout's view type. findChildViewById is
      // generic, so a mismatch shows up as ClassCastException at this assignment, not as the
      // missing-id error.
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

      id = R.id.pic_view;
      RelativeLayout picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.time_str;
      TextView timeStr = ViewBindings.findChildViewById(rootView, id);
      if (timeStr == null) {
        break missingId;
      }

      return new ItemPicItemViewBinding((LinearLayout) rootView, closeBtn, closeBtnLv, imgView,
          ivSelectStatus, ivSelectStatusLv, ivVideo, picView, timeStr);
    }
    // Reached only by a break. Because the eight lookups run in alphabetical id order, a layout
    // lacking both close_btn_lv and time_str reports close_btn_lv, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
