/*
 * Maps layout activity_evaluate_action onto typed fields under a RelativeLayout root. inflate
 * builds the tree and calls bind, which looks up sixteen ids in name order. Five of them
 * (common_evaluate_view, common_replay_view, common_select_camera_title, online_play_view,
 * xxkp_title_view) are includes, each wrapped in its own binding class; the rest are plain layouts
 * and one ImageView. bind calls the private constructor only after every lookup passes, so a
 * returned binding has all sixteen fields set; otherwise the first absent id ends in a
 * NullPointerException naming it.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityEvaluateActionBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the given root to that class; getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wrapped binding for the include under common_evaluate_view; the included views are reached
   * through its own fields.
   */
  @NonNull
  public final CommonEvaluateViewBinding commonEvaluateView;

  @NonNull
  public final CommonReplayViewBinding commonReplayView;

  @NonNull
  public final CommonSelectCameraTitleBinding commonSelectCameraTitle;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * Built by OnlinePlayViewBinding.bind from the view under online_play_view, so building it can
   * throw for that include's own views.
   */
  @NonNull
  public final OnlinePlayViewBinding onlinePlayView;

  @NonNull
  public final LinearLayout onlineView;

  @NonNull
  public final ImageView onlineViewBg;

  @NonNull
  public final LinearLayout outlineAction1;

  @NonNull
  public final LinearLayout outlineAction2;

  @NonNull
  public final LinearLayout outlineAction3;

  @NonNull
  public final LinearLayout outlineView;

  @NonNull
  public final RelativeLayout replayView;

  @NonNull
  public final LinearLayout topContentView;

  @NonNull
  public final RelativeLayout xskpTitleViewRl;

  /**
   * Unlike xxkpTitleViewRl, this field is a CommonTitleBinding, because the view under
   * xxkp_title_view is an include that is wrapped at bind time.
   */
  @NonNull
  public final CommonTitleBinding xxkpTitleView;

  @NonNull
  public final RelativeLayout xxkpTitleViewRl;

  /**
   * Private; bind is the only caller, and it passes in only values that passed their null checks.
   */
  private ActivityEvaluateActionBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonEvaluateViewBinding commonEvaluateView,
      @NonNull CommonReplayViewBinding commonReplayView,
      @NonNull CommonSelectCameraTitleBinding commonSelectCameraTitle,
      @NonNull RelativeLayout contentView, @NonNull OnlinePlayViewBinding onlinePlayView,
      @NonNull LinearLayout onlineView, @NonNull ImageView onlineViewBg,
      @NonNull LinearLayout outlineAction1, @NonNull LinearLayout outlineAction2,
      @NonNull LinearLayout outlineAction3, @NonNull LinearLayout outlineView,
      @NonNull RelativeLayout replayView, @NonNull LinearLayout topContentView,
      @NonNull RelativeLayout xskpTitleViewRl, @NonNull CommonTitleBinding xxkpTitleView,
      @NonNull RelativeLayout xxkpTitleViewRl) {
    this.rootView = rootView;
    this.commonEvaluateView = commonEvaluateView;
    this.commonReplayView = commonReplayView;
    this.commonSelectCameraTitle = commonSelectCameraTitle;
    this.contentView = contentView;
    this.onlinePlayView = onlinePlayView;
    this.onlineView = onlineView;
    this.onlineViewBg = onlineViewBg;
    this.outlineAction1 = outlineAction1;
    this.outlineAction2 = outlineAction2;
    this.outlineAction3 = outlineAction3;
    this.outlineView = outlineView;
    this.replayView = replayView;
    this.topContentView = topContentView;
    this.xskpTitleViewRl = xskpTitleViewRl;
    this.xxkpTitleView = xxkpTitleView;
    this.xxkpTitleViewRl = xxkpTitleViewRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root comes back detached and without a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment waits for addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_evaluate_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateActionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break exits to the throw after this block, with id still holding the lookup that failed.
    missingId: {
      id = R.id.common_evaluate_view;
      View commonEvaluateView = ViewBindings.findChildViewById(rootView, id);
      if (commonEvaluateView == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so an absent view inside
      // common_evaluate_view throws before common_replay_view is searched.
      CommonEvaluateViewBinding binding_commonEvaluateView = CommonEvaluateViewBinding.bind(commonEvaluateView);

      id = R.id.common_replay_view;
      View commonReplayView = ViewBindings.findChildViewById(rootView, id);
      if (commonReplayView == null) {
        break missingId;
      }
      CommonReplayViewBinding binding_commonReplayView = CommonReplayViewBinding.bind(commonReplayView);

      id = R.id.common_select_camera_title;
      View commonSelectCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSelectCameraTitle == null) {
        break missingId;
      }
      CommonSelectCameraTitleBinding binding_commonSelectCameraTitle = CommonSelectCameraTitleBinding.bind(commonSelectCameraTitle);

      // Plain views are not wrapped; the generic lookup casts to RelativeLayout, so a view of
      // another class under content_view throws ClassCastException.
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      // Name order decides what is reported: with online_view_bg and replay_view both absent, the
      // message names online_view_bg.
      id = R.id.online_view_bg;
      ImageView onlineViewBg = ViewBindings.findChildViewById(rootView, id);
      if (onlineViewBg == null) {
        break missingId;
      }

      id = R.id.outline_action_1;
      LinearLayout outlineAction1 = ViewBindings.findChildViewById(rootView, id);
      if (outlineAction1 == null) {
        break missingId;
      }

      id = R.id.outline_action_2;
      LinearLayout outlineAction2 = ViewBindings.findChildViewById(rootView, id);
      if (outlineAction2 == null) {
        break missingId;
      }

      id = R.id.outline_action_3;
      LinearLayout outlineAction3 = ViewBindings.findChildViewById(rootView, id);
      if (outlineAction3 == null) {
        break missingId;
      }

      id = R.id.outline_view;
      LinearLayout outlineView = ViewBindings.findChildViewById(rootView, id);
      if (outlineView == null) {
        break missingId;
      }

      id = R.id.replay_view;
      RelativeLayout replayView = ViewBindings.findChildViewById(rootView, id);
      if (replayView == null) {
        break missingId;
      }

      id = R.id.top_content_view;
      LinearLayout topContentView = ViewBindings.findChildViewById(rootView, id);
      if (topContentView == null) {
        break missingId;
      }

      // xskp_title_view_rl sorts before both xxkp ids, so it is checked first.
      id = R.id.xskp_title_view_rl;
      RelativeLayout xskpTitleViewRl = ViewBindings.findChildViewById(rootView, id);
      if (xskpTitleViewRl == null) {
        break missingId;
      }

      id = R.id.xxkp_title_view;
      View xxkpTitleView = ViewBindings.findChildViewById(rootView, id);
      if (xxkpTitleView == null) {
        break missingId;
      }
      // Wrapping this include checks its title views before xxkp_title_view_rl is searched.
      CommonTitleBinding binding_xxkpTitleView = CommonTitleBinding.bind(xxkpTitleView);

      id = R.id.xxkp_title_view_rl;
      RelativeLayout xxkpTitleViewRl = ViewBindings.findChildViewById(rootView, id);
      if (xxkpTitleViewRl == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even after
      // all sixteen lookups have succeeded.
      return new ActivityEvaluateActionBinding((RelativeLayout) rootView, binding_commonEvaluateView,
          binding_commonReplayView, binding_commonSelectCameraTitle, contentView,
          binding_onlinePlayView, onlineView, onlineViewBg, outlineAction1, outlineAction2,
          outlineAction3, outlineView, replayView, topContentView, xskpTitleViewRl,
          binding_xxkpTitleView, xxkpTitleViewRl);
    }
    // Turns the int id into its full resource name, so the message names the view to put back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
