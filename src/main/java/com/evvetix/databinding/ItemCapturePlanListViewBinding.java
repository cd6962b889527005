/*
 * Binds the item_capture_plan_list_view layout, exposing eight TextViews, a RoundedView and an
 * ImageView under a LinearLayout root. Construction runs one way: inflate, optionally addView on a
 * supplied parent, then bind, which resolves the ten children in a fixed order. bind hands them to
 * the private constructor only when none is missing. Callers then write to the public fields
 * directly; the binding itself sets no text, images or listeners.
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
import com.evvetix.widget.RoundedView;

public final class ItemCapturePlanListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creatorName;

  @NonNull
  public final TextView deviceNums;

  @NonNull
  public final TextView gmtCreate;

  /**
   * Unlike in other item layouts, pic_list here is a plain TextView, so the same R.id constant
   * maps to different view classes in different layouts.
   */
  @NonNull
  public final TextView picList;

  @NonNull
  public final TextView planDetail;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView startEndTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final RoundedView statusBg;

  @NonNull
  public final ImageView userImg;

  private ItemCapturePlanListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creatorName, @NonNull TextView deviceNums, @NonNull TextView gmtCreate,
      @NonNull TextView picList, @NonNull TextView planDetail, @NonNull TextView planName,
      @NonNull TextView startEndTime, @NonNull TextView status, @NonNull RoundedView statusBg,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.creatorName = creatorName;
    this.deviceNums = deviceNums;
    this.gmtCreate = gmtCreate;
    this.picList = picList;
    this.planDetail = planDetail;
    this.planName = planName;
    this.startEndTime = startEndTime;
    this.status = status;
    this.statusBg = statusBg;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapturePlanListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapturePlanListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot false keeps the returned view the row root, while the parent still supplies its
    // layout params; letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.item_capture_plan_list_view, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapturePlanListViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ID-name order, from creator_name through user_img, and stop at the first
    // null. If status and user_img are both absent, the error names only status, so adding one
    // missing view can reveal the next.
    missingId: {
      id = R.id.creator_name;
      TextView creatorName = ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.device_nums;
      TextView deviceNums = ViewBindings.findChildViewById(rootView, id);
      if (deviceNums == null) {
        break missingId;
      }

      id = R.id.gmt_create;
      TextView gmtCreate = ViewBindings.findChildViewById(rootView, id);
      if (gmtCreate == null) {
        break missingId;
      }

      id = R.id.pic_list;
      TextView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.plan_detail;
      TextView planDetail = ViewBindings.findChildViewById(rootView, id);
      if (planDetail == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.start_end_time;
      TextView startEndTime = ViewBindings.findChildViewById(rootView, id);
      if (startEndTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_bg;
      // statusBg must be a com.evvetix.widget.RoundedView, not a plain View. Any other class
      // under this ID throws ClassCastException here.
      RoundedView statusBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // This is reached only once all ten lookups succeed; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemCapturePlanListViewBinding((LinearLayout) rootView, creatorName, deviceNums,
          gmtCreate, picList, planDetail, planName, startEndTime, status, statusBg, userImg);
    }
    // getResourceName turns the int into the full package:type/entry resource name, so the message
    // reads as an ID from the layout rather than a raw number. The local String can share the
    // label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
