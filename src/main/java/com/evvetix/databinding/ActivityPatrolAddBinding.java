/*
 * Binds the views of the activity_patrol_add layout, whose root is a RelativeLayout, to typed
 * final fields so callers need no lookups of their own. Both inflate overloads pass the inflated
 * tree to bind. bind looks up each required id below the root, wraps six included layouts in their
 * own binding classes, and hands every reference to the private constructor. The first absent id
 * stops the lookups and becomes a NullPointerException that names the resource, so a returned
 * instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityPatrolAddBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same object bind received, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkOutlineView;

  /**
   * Wraps the included layout whose root carries id common_check_view. Views inside that layout
   * are reached through this nested binding, not through fields here.
   */
  @NonNull
  public final CommonCheckViewBinding commonCheckView;

  @NonNull
  public final CommonEvaluateViewBinding commonEvaluateView;

  @NonNull
  public final CommonReplayViewBinding commonReplayView;

  @NonNull
  public final PatrolAddCameraTitleBinding commonSelectCameraTitle;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout evaluateOutlineView;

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
  public final RelativeLayout replayView;

  @NonNull
  public final LinearLayout topContentView;

  /**
   * Bound from id xskp_title_view_rl, which is a separate id from xxkp_title_view_rl further down.
   * The two names differ only in those letters, so check the id when editing either field.
   */
  @NonNull
  public final RelativeLayout xskpTitleViewRl;

  /**
   * Unlike the two RelativeLayout fields next to it, this is a nested CommonTitleBinding built
   * from the view with id xxkp_title_view.
   */
  @NonNull
  public final CommonTitleBinding xxkpTitleView;

  @NonNull
  public final RelativeLayout xxkpTitleViewRl;

  @NonNull
  public final LinearLayout zpPicIndicator;

  /**
   * Only the RecyclerView reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView zpPicRv;

  @NonNull
  public final LinearLayout zpdjView;

  /**
   * Private, so bind is the only way to build an instance. Parameters are positional and several
   * share a type, such as the three LinearLayout outline actions. Swapping two of them at the call
   * in bind still compiles but binds the wrong views.
   */
  private ActivityPatrolAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkOutlineView, @NonNull CommonCheckViewBinding commonCheckView,
      @NonNull CommonEvaluateViewBinding commonEvaluateView,
      @NonNull CommonReplayViewBinding commonReplayView,
      @NonNull PatrolAddCameraTitleBinding commonSelectCameraTitle,
      @NonNull RelativeLayout contentView, @NonNull LinearLayout evaluateOutlineView,
      @NonNull OnlinePlayViewBinding onlinePlayView, @NonNull LinearLayout onlineView,
      @NonNull ImageView onlineViewBg, @NonNull LinearLayout outlineAction1,
      @NonNull LinearLayout outlineAction2, @NonNull LinearLayout outlineAction3,
      @NonNull RelativeLayout replayView, @NonNull LinearLayout topContentView,
      @NonNull RelativeLayout xskpTitleViewRl, @NonNull CommonTitleBinding xxkpTitleView,
      @NonNull RelativeLayout xxkpTitleViewRl, @NonNull LinearLayout zpPicIndicator,
      @NonNull RecyclerView zpPicRv, @NonNull LinearLayout zpdjView) {
    this.rootView = rootView;
    this.checkOutlineView = checkOutlineView;
    this.commonCheckView = commonCheckView;
    this.commonEvaluateView = commonEvaluateView;
    this.commonReplayView = commonReplayView;
    this.commonSelectCameraTitle = commonSelectCameraTitle;
    this.contentView = contentView;
    this.evaluateOutlineView = evaluateOutlineView;
    this.onlinePlayView = onlinePlayView;
    this.onlineView = onlineView;
    this.onlineViewBg = onlineViewBg;
    this.outlineAction1 = outlineAction1;
    this.outlineAction2 = outlineAction2;
    this.outlineAction3 = outlineAction3;
    this.replayView = replayView;
    this.topContentView = topContentView;
    this.xskpTitleViewRl = xskpTitleViewRl;
    this.xxkpTitleView = xxkpTitleView;
    this.xxkpTitleViewRl = xxkpTitleViewRl;
    this.zpPicIndicator = zpPicIndicator;
    this.zpPicRv = zpPicRv;
    this.zpdjView = zpdjView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not turned into LayoutParams. Whoever
    // adds the returned root to a container must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams. Attaching is
    // left to addView, so inflate returns the layout's root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_patrol_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolAddBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails and the block is left, id still holds the
    // resource that was not found.
    int id;
    // Leaving this labelled block by break skips the return at its end and falls through to the
    // exception below. Reaching the return means all twenty-one views were found.
    missingId: {
      id = R.id.check_outline_view;
      // findChildViewById is generic, so this assignment casts to ImageView. A view of another
      // class under this id throws ClassCastException instead of the missing-view exception.
      ImageView checkOutlineView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutlineView == null) {
        break missingId;
      }

      id = R.id.common_check_view;
      // Included layouts are found as a plain View and then wrapped. The nested bind runs at once,
      // so a problem inside the included layout surfaces before any later id here is checked.
      View commonCheckView = ViewBindings.findChildViewById(rootView, id);
      if (commonCheckView == null) {
        break missingId;
      }
      CommonCheckViewBinding binding_commonCheckView = CommonCheckViewBinding.bind(commonCheckView);

      id = R.id.common_evaluate_view;
      View commonEvaluateView = ViewBindings.findChildViewById(rootView, id);
      if (commonEvaluateView == null) {
        break missingId;
      }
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
      PatrolAddCameraTitleBinding binding_commonSelectCameraTitle = PatrolAddCameraTitleBinding.bind(commonSelectCameraTitle);

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.evaluate_outline_view;
      LinearLayout evaluateOutlineView = ViewBindings.findChildViewById(rootView, id);
      if (evaluateOutlineView == null) {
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
      CommonTitleBinding binding_xxkpTitleView = CommonTitleBinding.bind(xxkpTitleView);

      id = R.id.xxkp_title_view_rl;
      RelativeLayout xxkpTitleViewRl = ViewBindings.findChildViewById(rootView, id);
      if (xxkpTitleViewRl == null) {
        break missingId;
      }

      id = R.id.zp_pic_indicator;
      LinearLayout zpPicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (zpPicIndicator == null) {
        break missingId;
      }

      id = R.id.zp_pic_rv;
      RecyclerView zpPicRv = ViewBindings.findChildViewById(rootView, id);
      if (zpPicRv == null) {
        break missingId;
      }

      id = R.id.zpdj_view;
      LinearLayout zpdjView = ViewBindings.findChildViewById(rootView, id);
      if (zpdjView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another class fails with
      // ClassCastException even when all ids are present. Argument order must match the
      // constructor's parameter list.
      return new ActivityPatrolAddBinding((RelativeLayout) rootView, checkOutlineView,
          binding_commonCheckView, binding_commonEvaluateView, binding_commonReplayView,
          binding_commonSelectCameraTitle, contentView, evaluateOutlineView,
          binding_onlinePlayView, onlineView, onlineViewBg, outlineAction1, outlineAction2,
          outlineAction3, replayView, topContentView, xskpTitleViewRl, binding_xxkpTitleView,
          xxkpTitleViewRl, zpPicIndicator, zpPicRv, zpdjView);
    }
    // Turns the numeric id into its full resource name. Example: if check_outline_view were
    // absent, id would still equal R.id.check_outline_view, and the message would end with
    // id/check_outline_view after the package name and a colon.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause, and nothing in this
    // class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
