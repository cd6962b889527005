/*
 * Holds typed references to the views of the activity_off_duty_camera layout, whose root is a
 * RelativeLayout. Besides TextViews, ImageViews and layouts, it exposes two Switch controls, a
 * RecyclerView and two included layouts wrapped in CommonTitleBinding and OnlinePlayViewBinding.
 * inflate produces the root and passes it to bind. bind resolves all eighteen IDs in alphabetical
 * order of their names and only then calls the private constructor, so each public field is
 * non-null.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityOffDutyCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView leaveTime;

  /**
   * Holds the binding object for the include at online_play_view rather than the view found there.
   */
  @NonNull
  public final OnlinePlayViewBinding onlinePlayView;

  @NonNull
  public final LinearLayout onlineView;

  @NonNull
  public final ImageView playBackIcon1;

  @NonNull
  public final ImageView playBackIcon2;

  @NonNull
  public final RelativeLayout playBackRl1;

  @NonNull
  public final RelativeLayout playBackRl2;

  /**
   * This class only finds the list and sets no adapter or layout manager on it, so the caller must
   * configure it before it shows items.
   */
  @NonNull
  public final RecyclerView recordFileList;

  @NonNull
  public final TextView spaceName;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Typed as the framework android.widget.Switch, so a view of another class at value_1 fails the
   * assignment in bind.
   */
  @NonNull
  public final Switch value1;

  @NonNull
  public final Switch value2;

  @NonNull
  public final TextView valueTv1;

  @NonNull
  public final TextView valueTv2;

  @NonNull
  public final TextView valueTv3;

  @NonNull
  public final TextView valueTv4;

  /**
   * Only stores references; the parameter order matches the field declarations and the lookups in
   * bind.
   */
  private ActivityOffDutyCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView channelName, @NonNull CommonTitleBinding commonTitle,
      @NonNull TextView leaveTime, @NonNull OnlinePlayViewBinding onlinePlayView,
      @NonNull LinearLayout onlineView, @NonNull ImageView playBackIcon1,
      @NonNull ImageView playBackIcon2, @NonNull RelativeLayout playBackRl1,
      @NonNull RelativeLayout playBackRl2, @NonNull RecyclerView recordFileList,
      @NonNull TextView spaceName, @NonNull RelativeLayout titleView, @NonNull Switch value1,
      @NonNull Switch value2, @NonNull TextView valueTv1, @NonNull TextView valueTv2,
      @NonNull TextView valueTv3, @NonNull TextView valueTv4) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.commonTitle = commonTitle;
    this.leaveTime = leaveTime;
    this.onlinePlayView = onlinePlayView;
    this.onlineView = onlineView;
    this.playBackIcon1 = playBackIcon1;
    this.playBackIcon2 = playBackIcon2;
    this.playBackRl1 = playBackRl1;
    this.playBackRl2 = playBackRl2;
    this.recordFileList = recordFileList;
    this.spaceName = spaceName;
    this.titleView = titleView;
    this.value1 = value1;
    this.value2 = value2;
    this.valueTv1 = valueTv1;
    this.valueTv2 = valueTv2;
    this.valueTv3 = valueTv3;
    this.valueTv4 = valueTv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffDutyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffDutyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout's own RelativeLayout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_off_duty_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffDutyCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before the lookup, and the first miss breaks out, so later
    // IDs are never looked up and the error names that first one.
    missingId: {
      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.leave_time;
      TextView leaveTime = ViewBindings.findChildViewById(rootView, id);
      if (leaveTime == null) {
        break missingId;
      }

      id = R.id.online_play_view;
      // The include is found by the ID on its include tag anywhere beneath rootView, and the view
      // found is then wrapped by OnlinePlayViewBinding.bind.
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

      id = R.id.play_back_icon_1;
      ImageView playBackIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (playBackIcon1 == null) {
        break missingId;
      }

      id = R.id.play_back_icon_2;
      ImageView playBackIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (playBackIcon2 == null) {
        break missingId;
      }

      id = R.id.play_back_rl_1;
      RelativeLayout playBackRl1 = ViewBindings.findChildViewById(rootView, id);
      if (playBackRl1 == null) {
        break missingId;
      }

      id = R.id.play_back_rl_2;
      RelativeLayout playBackRl2 = ViewBindings.findChildViewById(rootView, id);
      if (playBackRl2 == null) {
        break missingId;
      }

      id = R.id.record_file_list;
      // The field is the AndroidX RecyclerView, so the view at record_file_list must be of that
      // class for this assignment to succeed.
      RecyclerView recordFileList = ViewBindings.findChildViewById(rootView, id);
      if (recordFileList == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.value_1;
      Switch value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      Switch value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_tv_1;
      TextView valueTv1 = ViewBindings.findChildViewById(rootView, id);
      if (valueTv1 == null) {
        break missingId;
      }

      id = R.id.value_tv_2;
      TextView valueTv2 = ViewBindings.findChildViewById(rootView, id);
      if (valueTv2 == null) {
        break missingId;
      }

      id = R.id.value_tv_3;
      TextView valueTv3 = ViewBindings.findChildViewById(rootView, id);
      if (valueTv3 == null) {
        break missingId;
      }

      id = R.id.value_tv_4;
      TextView valueTv4 = ViewBindings.findChildViewById(rootView, id);
      if (valueTv4 == null) {
        break missingId;
      }

      // Runs only when all eighteen views are found; the cast requires a RelativeLayout root,
      // matching getRoot's type.
      return new ActivityOffDutyCameraBinding((RelativeLayout) rootView, channelName,
          binding_commonTitle, leaveTime, binding_onlinePlayView, onlineView, playBackIcon1,
          playBackIcon2, playBackRl1, playBackRl2, recordFileList, spaceName, titleView, value1,
          value2, valueTv1, valueTv2, valueTv3, valueTv4);
    }
    // Reached only by a break. For example, if value_tv_3 is missing, the sixteen lookups before
    // it succeed, id is R.id.value_tv_3, and the thrown message names it in package:id/value_tv_3
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
