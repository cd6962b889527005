/*
 * Wraps the activity_record_download_test layout in typed final fields, with the same flow as
 * ActivityRecordDownloadBinding: inflate builds the view tree and passes its root to bind, which
 * checks each required id in order and either builds an instance or throws. Compared with that
 * class, bottomView here is a RelativeLayout, downloadBtn is a TextView, and the download-record,
 * share, endTv1 and startTv1 views are not looked up at all. A layout that lacks any listed id
 * fails in bind with a NullPointerException naming the first missing one.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * All fields are filled once by bind and are final; there is no setter or other mutable state.
 */
public final class ActivityRecordDownloadTestBinding implements ViewBinding {
  /**
   * Read through getRoot; bind casts the passed root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final TextView channelName;

  /**
   * Holds the binding built from the view with id common_play_back_view, not that view itself.
   */
  @NonNull
  public final CommonPlayBackViewBinding commonPlayBackView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final NestedScrollView cutView;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final ImageView downloadIv1;

  @NonNull
  public final ImageView downloadIv2;

  /**
   * Plain View type, so callers needing a specific widget type must cast.
   */
  @NonNull
  public final View downloadIv3;

  @NonNull
  public final TextView endTime;

  /**
   * A nested binding, built in bind right after the view with id online_play_view is found.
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
  public final TextView startTime;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final ImageView updateIcon;

  /**
   * Private, so only bind creates instances, and only after every argument has passed its null
   * check.
   */
  private ActivityRecordDownloadTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull TextView channelName,
      @NonNull CommonPlayBackViewBinding commonPlayBackView,
      @NonNull CommonTitleBinding commonTitle, @NonNull NestedScrollView cutView,
      @NonNull TextView downloadBtn, @NonNull ImageView downloadIv1, @NonNull ImageView downloadIv2,
      @NonNull View downloadIv3, @NonNull TextView endTime,
      @NonNull OnlinePlayViewBinding onlinePlayView, @NonNull LinearLayout onlineView,
      @NonNull RelativeLayout playBackView, @NonNull ImageView selectEndTimeBtn,
      @NonNull ImageView selectStartTimeBtn, @NonNull TextView selectTimeLong,
      @NonNull LinearLayout selectTimeLongLv, @NonNull TextView setEndTimeBtn,
      @NonNull TextView setStartTimeBtn, @NonNull TextView startTime,
      @NonNull RelativeLayout titleView, @NonNull ImageView updateIcon) {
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
    this.endTime = endTime;
    this.onlinePlayView = onlinePlayView;
    this.onlineView = onlineView;
    this.playBackView = playBackView;
    this.selectEndTimeBtn = selectEndTimeBtn;
    this.selectStartTimeBtn = selectStartTimeBtn;
    this.selectTimeLong = selectTimeLong;
    this.selectTimeLongLv = selectTimeLongLv;
    this.setEndTimeBtn = setEndTimeBtn;
    this.setStartTimeBtn = setStartTimeBtn;
    this.startTime = startTime;
    this.titleView = titleView;
    this.updateIcon = updateIcon;
  }

  /**
   * Returns the constructor's RelativeLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the caller places getRoot() into the view hierarchy itself.
   */
  @NonNull
  public static ActivityRecordDownloadTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDownloadTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done only by the addView below,
    // while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_record_download_test, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDownloadTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id at that lookup's resource id and breaks to the throw after this
    // block, skipping all later lookups and the constructor.
    missingId: {
      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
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
      // Built immediately, so an exception from CommonPlayBackViewBinding.bind stops bind before
      // the remaining ids are checked.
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
      // Declared as TextView here; a view with this id of an unrelated class causes
      // ClassCastException on assignment rather than the missing-id error.
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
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
      View downloadIv3 = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv3 == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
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

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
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

      // Reached only when all lookups succeeded; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ActivityRecordDownloadTestBinding((RelativeLayout) rootView, bottomView,
          channelName, binding_commonPlayBackView, binding_commonTitle, cutView, downloadBtn,
          downloadIv1, downloadIv2, downloadIv3, endTime, binding_onlinePlayView, onlineView,
          playBackView, selectEndTimeBtn, selectStartTimeBtn, selectTimeLong, selectTimeLongLv,
          setEndTimeBtn, setStartTimeBtn, startTime, titleView, updateIcon);
    }
    // Converts the failed id to its package:type/entry name; for example, a layout without
    // start_time produces a message ending in id/start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
