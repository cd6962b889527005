/*
 * Gives typed access to the thirteen child views of one item_record_download_his_view row under a
 * LinearLayout root. Both inflate overloads inflate that layout and hand the new tree to bind.
 * bind can also be called on a tree that was inflated elsewhere. It finds each child by id in a
 * fixed order and passes them with the root to the private constructor. A missing id ends binding
 * with a NullPointerException naming that id, so an instance never holds a partly bound row.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemRecordDownloadHisViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as LinearLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView channelNo;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView dateStr;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView deviceSerial;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView reloadBtn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  /**
   * Private so every instance comes from bind, which has already checked that each argument was
   * found; the constructor only stores the references.
   */
  private ItemRecordDownloadHisViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelName, @NonNull TextView channelNo, @NonNull ImageView coverImg,
      @NonNull TextView createTime, @NonNull TextView dateStr, @NonNull ImageView deleteBtn,
      @NonNull TextView deviceSerial, @NonNull ProgressBar horizontalProgressBar,
      @NonNull ImageView playBtn, @NonNull ImageView reloadBtn, @NonNull TextView status,
      @NonNull TextView time1, @NonNull TextView time2) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.channelNo = channelNo;
    this.coverImg = coverImg;
    this.createTime = createTime;
    this.dateStr = dateStr;
    this.deleteBtn = deleteBtn;
    this.deviceSerial = deviceSerial;
    this.horizontalProgressBar = horizontalProgressBar;
    this.playBtn = playBtn;
    this.reloadBtn = reloadBtn;
    this.status = status;
    this.time1 = time1;
    this.time2 = time2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * not turned into LayoutParams and the row stays detached until some container adds it.
   */
  @NonNull
  public static ItemRecordDownloadHisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater.inflate is always given false, so parent only supplies layout parameters and
   * attaching is done by the explicit addView. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemRecordDownloadHisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_download_his_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a row that lacks a required view is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in declaration order and stops at the first one not
   * found. For example, if cover_img is absent, channel_name and channel_no are found first, then
   * id is left holding R.id.cover_img when the block is left, and the message names that resource
   * while later ids are never searched.
   */
  @NonNull
  public static ItemRecordDownloadHisViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path, so reaching the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.channel_no;
      TextView channelNo = ViewBindings.findChildViewById(rootView, id);
      if (channelNo == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.date_str;
      TextView dateStr = ViewBindings.findChildViewById(rootView, id);
      if (dateStr == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.device_serial;
      TextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }

      // This id is spelled in camelCase, unlike the snake_case ids around it, and the field keeps
      // the same spelling.
      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.reload_btn;
      ImageView reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time_1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException. Each child
      // was already checked against its declared type when the generic lookup result was assigned,
      // so a view of another class under one of these ids fails at that assignment instead.
      return new ItemRecordDownloadHisViewBinding((LinearLayout) rootView, channelName, channelNo,
          coverImg, createTime, dateStr, deleteBtn, deviceSerial, horizontalProgressBar, playBtn,
          reloadBtn, status, time1, time2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // If the id is not known to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
