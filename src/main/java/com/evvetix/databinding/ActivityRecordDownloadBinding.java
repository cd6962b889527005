/*
 * Wraps the activity_record_download layout so callers reach each of its views through typed final
 * fields instead of repeated lookups. An instance comes from inflate, which inflates the layout
 * and passes its root to bind, or from bind called directly on a root the caller already holds.
 * bind looks up each required child id in a fixed order under the root, wraps three of the found
 * views in their own binding classes, and hands everything to the private constructor. If any
 * lookup returns null, no instance is built and a NullPointerException names the first missing id.
 * The fields never change after construction.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Each public field refers to a view, or a nested binding, found once by bind; the root stays
 * private and is read through getRoot.
 */
public final class ActivityRecordDownloadBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to RelativeLayout, so the layout's top element must be one
   * for bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView channelName;

  /**
   * Holds the binding that bind built from the view with id common_play_back_view, not the raw
   * view itself.
   */
  @NonNull
  public final CommonPlayBackViewBinding commonPlayBackView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final NestedScrollView cutView;

  @NonNull
  public final LinearLayout downloadBtn;

  @NonNull
  public final ImageView downloadIv1;

  @NonNull
  public final ImageView downloadIv2;

  /**
   * Typed as plain View despite its name, so code needing a narrower type must cast it.
   */
  @NonNull
  public final View downloadIv3;

  @NonNull
  public final FrameLayout downloadRecordContent;

  @NonNull
  public final LinearLayout downloadRecordView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTv1;

  /**
   * Like commonPlayBackView and commonTitle, this is a nested binding rather than a view.
   */
  @NonNull
  public final OnlinePlayViewBinding onlinePlayView;

  @NonNull
  public final LinearLayout onlineView;

  @NonNull
  public final RelativeLayout playBackView;

  @NonNull
  public final ImageView selectEndTimeBtn;

  @NonNull
  public final ImageView selectStartTimeBtn;

  @NonNull
  public final TextView selectTimeLong;

  @NonNull
  public final LinearLayout selectTimeLongLv;

  @NonNull
  public final TextView setEndTimeBtn;

  @NonNull
  public final TextView setStartTimeBtn;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final LinearLayout shareRecordView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTv1;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final ImageView updateIcon;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there; each argument is stored unchanged in the field of the same name.
   */
  private ActivityRecordDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull TextView channelName,
      @NonNull CommonPlayBackViewBinding commonPlayBackView,
      @NonNull CommonTitleBinding commonTitle, @NonNull NestedScrollView cutView,
      @NonNull LinearLayout downloadBtn, @NonNull ImageView downloadIv1,
      @NonNull ImageView downloadIv2, @NonNull View downloadIv3,
      @NonNull FrameLayout downloadRecordContent, @NonNull LinearLayout downloadRecordView,
      @NonNull TextView endTime, @NonNull TextView endTv1,
      @NonNull OnlinePlayViewBinding onlinePlayView, @NonNull LinearLayout onlineView,
      @NonNull RelativeLayout playBackView, @NonNull ImageView selectEndTimeBtn,
      @NonNull ImageView selectStartTimeBtn, @NonNull TextView selectTimeLong,
      @NonNull LinearLayout selectTimeLongLv, @NonNull TextView setEndTimeBtn,
      @NonNull TextView setStartTimeBtn, @NonNull LinearLayout shareBtn,
      @NonNull LinearLayout shareRecordView, @NonNull TextView startTime,
      @NonNull TextView startTv1, @NonNull RelativeLayout titleView,
      @NonNull ImageView updateIcon) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.channelName = channelName;
    this.commonPlayBackView = commonPlayBackView;
    this.commonTitle = commonTitle;
    this.cutView = cutView;
    this.downloadBtn = downloadBtn;
    this.downloadIv1 = downloadIv1;
    this.downloadIv2 = downloadIv2;
    this.downloadIv3 = downloadIv3;
    this.downloadRecordContent = downloadRecordContent;
    this.downloadRecordView = downloadRecordView;
    this.endTime = endTime;
    this.endTv1 = endTv1;
    this.onlinePlayView = onlinePlayView;
    this.onlineView = onlineView;
    this.playBackView = playBackView;
    this.selectEndTimeBtn = selectEndTimeBtn;
    this.selectStartTimeBtn = selectStartTimeBtn;
    this.selectTimeLong = selectTimeLong;
    this.selectTimeLongLv = selectTimeLongLv;
    this.setEndTimeBtn = setEndTimeBtn;
    this.setStartTimeBtn = setStartTimeBtn;
    this.shareBtn = shareBtn;
    this.shareRecordView = shareRecordView;
    this.startTime = startTime;
    this.startTv1 = startTv1;
    this.titleView = titleView;
    this.updateIcon = updateIcon;
  }

  /**
   * Returns the same RelativeLayout given to the constructor, a narrower type than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the caller must attach getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityRecordDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true: the root gets layout parameters
    // from parent but is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_record_download, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that lookup's
    // resource id. This skips every later lookup and the constructor and falls through to the
    // throw below; only a fully successful pass reaches the return inside the block.
    missingId: {
      id = R.id.bottom_view;
      // The generic result is cast to the declared local type on assignment, so a view with this
      // id but another class throws ClassCastException instead of taking the missing-id path.
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.common_play_back_view;
      View commonPlayBackView = ViewBindings.findChildViewById(rootView, id);
      if (commonPlayBackView == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the next lookup, so
      // anything thrown by CommonPlayBackViewBinding.bind escapes before the remaining ids are
      // checked.
      CommonPlayBackViewBinding binding_commonPlayBackView = CommonPlayBackViewBinding.bind(commonPlayBackView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.cut_view;
      NestedScrollView cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.download_btn;
      LinearLayout downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_iv_1;
      ImageView downloadIv1 = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv1 == null) {
        break missingId;
      }

      id = R.id.download_iv_2;
      ImageView downloadIv2 = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv2 == null) {
        break missingId;
      }

      id = R.id.download_iv_3;
      // Declared as plain View, so any kind of view with this id passes; only absence fails.
      View downloadIv3 = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv3 == null) {
        break missingId;
      }

      id = R.id.download_record_content;
      FrameLayout downloadRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordContent == null) {
        break missingId;
      }

      id = R.id.download_record_view;
      LinearLayout downloadRecordView = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordView == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_tv_1;
      TextView endTv1 = ViewBindings.findChildViewById(rootView, id);
      if (endTv1 == null) {
        break missingId;
      }

      id = R.id.online_play_view;
      View onlinePlayView = ViewBindings.findChildViewById(rootView, id);
      if (onlinePlayView == null) {
        break missingId;
      }
      OnlinePlayViewBinding binding_onlinePlayView = OnlinePlayViewBinding.bind(onlinePlayView);

      id = R.id.online_view;
      LinearLayout onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.play_back_view;
      RelativeLayout playBackView = ViewBindings.findChildViewById(rootView, id);
      if (playBackView == null) {
        break missingId;
      }

      id = R.id.select_end_time_btn;
      ImageView selectEndTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectEndTimeBtn == null) {
        break missingId;
      }

      id = R.id.select_start_time_btn;
      ImageView selectStartTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectStartTimeBtn == null) {
        break missingId;
      }

      id = R.id.select_time_long;
      TextView selectTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeLong == null) {
        break missingId;
      }

      id = R.id.select_time_long_lv;
      LinearLayout selectTimeLongLv = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeLongLv == null) {
        break missingId;
      }

      id = R.id.set_end_time_btn;
      TextView setEndTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (setEndTimeBtn == null) {
        break missingId;
      }

      id = R.id.set_start_time_btn;
      TextView setStartTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (setStartTimeBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_record_view;
      LinearLayout shareRecordView = ViewBindings.findChildViewById(rootView, id);
      if (shareRecordView == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_tv_1;
      TextView startTv1 = ViewBindings.findChildViewById(rootView, id);
      if (startTv1 == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.update_icon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-id error.
      return new ActivityRecordDownloadBinding((RelativeLayout) rootView, bottomView, channelName,
          binding_commonPlayBackView, binding_commonTitle, cutView, downloadBtn, downloadIv1,
          downloadIv2, downloadIv3, downloadRecordContent, downloadRecordView, endTime, endTv1,
          binding_onlinePlayView, onlineView, playBackView, selectEndTimeBtn, selectStartTimeBtn,
          selectTimeLong, selectTimeLongLv, setEndTimeBtn, setStartTimeBtn, shareBtn,
          shareRecordView, startTime, startTv1, titleView, updateIcon);
    }
    // id still holds the resource id of the failed lookup; getResourceName renders it as
    // package:type/entry, so a layout lacking update_icon yields a message ending in
    // id/update_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
