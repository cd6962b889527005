/*
 * Holds direct references to the five child views of the item_pic_check_list_view layout, one
 * image view and four text views, under a LinearLayout root. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * root to bind directly. bind finds every child once, so later code reads fields instead of
 * searching the view tree. It throws as soon as one required id cannot be found.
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

public final class ItemPicCheckListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvAiAnalysis;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvTimePoint;

  @NonNull
  public final TextView tvVerify;

  private ItemPicCheckListViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvAiAnalysis, @NonNull TextView tvCheck, @NonNull TextView tvTimePoint,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvAiAnalysis = tvAiAnalysis;
    this.tvCheck = tvCheck;
    this.tvTimePoint = tvTimePoint;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicCheckListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicCheckListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. The
    // parent still supplies LayoutParams for the root's layout_ attributes, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_pic_check_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicCheckListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_ai_analysis;
      TextView tvAiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_time_point;
      TextView tvTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePoint == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type fails
      // here with ClassCastException rather than in the id checks.
      return new ItemPicCheckListViewBinding((LinearLayout) rootView, ivThumbnail, tvAiAnalysis,
          tvCheck, tvTimePoint, tvVerify);
    }
    // id still holds the last id tried. For example, if tv_check is absent, the message names it
    // in package:id/tv_check form and the two later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
