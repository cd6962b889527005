/*
 * Inflates or wraps the activity_pos_camera layout and returns one object holding typed references
 * to its required views, three of which are nested bindings for included sub-layouts. Both inflate
 * overloads end in bind, which looks up each id in a fixed order, stops at the first one that is
 * absent, and throws a NullPointerException naming it. Only when all twelve are found does bind
 * build the instance through the private constructor. The layout's root must be a RelativeLayout,
 * because bind casts it after the lookups.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityPosCameraBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the top-level view for an
   * activity or parent to use.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a binding for an included sub-layout rather than a view, so the views inside that
   * sub-layout are reached through its own fields.
   */
  @NonNull
  public final CommonReplayViewBinding commonReplayView;

  @NonNull
  public final CommonTitleBinding commonTitle;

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

  @NonNull
  public final RelativeLayout replayView;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Declared as Switch, so the view under value_1 in this layout must be a Switch, or the typed
   * assignment in bind fails with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final Switch value1;

  @NonNull
  public final Switch value2;

  /**
   * Private, so an instance exists only after bind has found every view and none of these
   * references can be null.
   */
  private ActivityPosCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonReplayViewBinding commonReplayView, @NonNull CommonTitleBinding commonTitle,
      @NonNull OnlinePlayViewBinding onlinePlayView, @NonNull LinearLayout onlineView,
      @NonNull ImageView playBackIcon1, @NonNull ImageView playBackIcon2,
      @NonNull RelativeLayout playBackRl1, @NonNull RelativeLayout playBackRl2,
      @NonNull RelativeLayout replayView, @NonNull RelativeLayout titleView, @NonNull Switch value1,
      @NonNull Switch value2) {
    this.rootView = rootView;
    this.commonReplayView = commonReplayView;
    this.commonTitle = commonTitle;
    this.onlinePlayView = onlinePlayView;
    this.onlineView = onlineView;
    this.playBackIcon1 = playBackIcon1;
    this.playBackIcon2 = playBackIcon2;
    this.playBackRl1 = playBackRl1;
    this.playBackRl2 = playBackRl2;
    this.replayView = replayView;
    this.titleView = titleView;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater can still use parent to build layout
    // params while the attach happens separately below; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_pos_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.common_replay_view;
      // The found view becomes the root passed to CommonReplayViewBinding.bind, which binds the
      // included layout's own views in turn.
      View commonReplayView = ViewBindings.findChildViewById(rootView, id);
      if (commonReplayView == null) {
        break missingId;
      }
      CommonReplayViewBinding binding_commonReplayView = CommonReplayViewBinding.bind(commonReplayView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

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

      id = R.id.replay_view;
      RelativeLayout replayView = ViewBindings.findChildViewById(rootView, id);
      if (replayView == null) {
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

      // Reached only when all twelve lookups succeeded; the cast runs last and throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityPosCameraBinding((RelativeLayout) rootView, binding_commonReplayView,
          binding_commonTitle, binding_onlinePlayView, onlineView, playBackIcon1, playBackIcon2,
          playBackRl1, playBackRl2, replayView, titleView, value1, value2);
    }
    // id still holds the id of the lookup that failed. For example, if play_back_icon_2 is absent,
    // it is reported by that name even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
