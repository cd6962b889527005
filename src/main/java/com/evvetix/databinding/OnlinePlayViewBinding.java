/*
 * Binds the views of the online play layout to typed, non-null fields so callers can reach each
 * widget without repeated lookups. Callers obtain an instance through inflate, which inflates the
 * layout and hands the resulting root to bind, or by calling bind directly on a root that has
 * already been inflated. bind searches the hierarchy for 56 required IDs in a fixed order and
 * stops at the first one it cannot find. That failure becomes a NullPointerException naming the
 * missing resource. Once built, the object only exposes references it captured, and getRoot
 * returns the LinearLayout at the top of the hierarchy.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.AlertTextView;
import com.evvetix.widget.PassThroughRecyclerView;
import com.evvetix.widget.SafeMarginFrameLayout;
import com.evvetix.widget.SwipeDetectLayout;
import com.evvetix.widget.WatermarkView;
import com.evvetix.widget.camera.PtzControlAngleView;
import com.evvetix.widget.pos.RectOverlayView;
import com.evvetix.widget.timescale.TimeScaleView;

/**
 * Immutable holder of view references whose constructor is private, so every instance comes from
 * bind and therefore every field has passed bind's null check. The fields point into the live view
 * hierarchy, so an instance should not outlive the views it was built from.
 */
public final class OnlinePlayViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its LinearLayout type relies on the cast bind
   * applies to the root, so a layout whose top element is another class cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned exactly once in the constructor. Since bind rejects
   * any null lookup, callers can dereference these fields without null checks for the lifetime of
   * the instance.
   */
  @NonNull
  public final TextView activateBtn;

  @NonNull
  public final LinearLayout activateLv;

  @NonNull
  public final TextView activateNotice1;

  @NonNull
  public final TextView activateNotice2;

  @NonNull
  public final TextView activatePlayTimeTv;

  @NonNull
  public final LinearLayout add10;

  @NonNull
  public final TextView add10Tv;

  @NonNull
  public final LinearLayout captureBtn;

  @NonNull
  public final ImageView captureImg;

  @NonNull
  public final LinearLayout captureView;

  @NonNull
  public final LinearLayout changeDate;

  @NonNull
  public final ImageView changeDateIcon;

  @NonNull
  public final TextView cloudEndTime;

  @NonNull
  public final TextView cloudPlayTime;

  @NonNull
  public final AppCompatSeekBar cloudProgress;

  @NonNull
  public final LinearLayout cloudProgressLv;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout de10;

  @NonNull
  public final TextView de10Tv;

  @NonNull
  public final TextView dualErrorBtn;

  @NonNull
  public final LinearLayout dualErrorLv;

  @NonNull
  public final TextView dualErrorTv;

  /**
   * The dual-prefixed fields mirror unprefixed ones type for type: dualErrorBtn/errorBtn and
   * dualErrorTv/errorTv are TextView, dualErrorLv/errorLv are LinearLayout,
   * dualProgressImg/progressImg and dualSxtImg/sxtImg are ImageView, dualRealplaySv/realplaySv are
   * SurfaceView, and dualRecordTime/recordTime are TextView. Each pair is looked up under two
   * distinct IDs, so the two sets are independent views.
   */
  @NonNull
  public final ImageView dualProgressImg;

  @NonNull
  public final SurfaceView dualRealplaySv;

  @NonNull
  public final TextView dualRecordTime;

  @NonNull
  public final ImageView dualSxtImg;

  @NonNull
  public final SafeMarginFrameLayout dualVideoFrame;

  @NonNull
  public final TextView errorBtn;

  @NonNull
  public final LinearLayout errorLv;

  @NonNull
  public final TextView errorTv;

  /**
   * horizontalAngle and verticalAngle share the type PtzControlAngleView. They are told apart only
   * by their IDs, horizontal_angle and vertical_angle.
   */
  @NonNull
  public final PtzControlAngleView horizontalAngle;

  @NonNull
  public final AlertTextView noticeLv;

  @NonNull
  public final LinearLayout picActionView;

  @NonNull
  public final LinearLayout picListBtn;

  /**
   * playRecyclerView is typed as a plain RecyclerView, while waterShowRecyclerView below is typed
   * as PassThroughRecyclerView. The layout element for each must be an instance of the declared
   * class, or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final RecyclerView playRecyclerView;

  @NonNull
  public final SwipeDetectLayout playRl;

  @NonNull
  public final TextView posInfoTv1;

  @NonNull
  public final TextView posInfoTv2;

  @NonNull
  public final TextView posInfoTv3;

  @NonNull
  public final LinearLayout posInfoView;

  @NonNull
  public final LinearLayout posInfoViewLv;

  @NonNull
  public final ImageView progressImg;

  @NonNull
  public final SurfaceView realplaySv;

  @NonNull
  public final TextView recordTime;

  /**
   * rectOverlay1 and rectOverlay2 are both RectOverlayView and differ only by their IDs,
   * rect_overlay_1 and rect_overlay_2.
   */
  @NonNull
  public final RectOverlayView rectOverlay1;

  @NonNull
  public final RectOverlayView rectOverlay2;

  @NonNull
  public final RelativeLayout replayActionView;

  @NonNull
  public final ImageView replaySetBtn;

  @NonNull
  public final ImageView showBtn;

  @NonNull
  public final ImageView sxtImg;

  @NonNull
  public final TimeScaleView timeScaleView;

  @NonNull
  public final PtzControlAngleView verticalAngle;

  @NonNull
  public final LinearLayout videoSurfaceContainer;

  @NonNull
  public final PassThroughRecyclerView waterShowRecyclerView;

  @NonNull
  public final WatermarkView watermark;

  @NonNull
  public final TextView x1;

  /**
   * Parameter order must match the argument order at the single call in bind. Many parameters
   * share a type such as TextView or LinearLayout, so swapping two of them would still compile but
   * would bind the wrong view to a field.
   */
  private OnlinePlayViewBinding(@NonNull LinearLayout rootView, @NonNull TextView activateBtn,
      @NonNull LinearLayout activateLv, @NonNull TextView activateNotice1,
      @NonNull TextView activateNotice2, @NonNull TextView activatePlayTimeTv,
      @NonNull LinearLayout add10, @NonNull TextView add10Tv, @NonNull LinearLayout captureBtn,
      @NonNull ImageView captureImg, @NonNull LinearLayout captureView,
      @NonNull LinearLayout changeDate, @NonNull ImageView changeDateIcon,
      @NonNull TextView cloudEndTime, @NonNull TextView cloudPlayTime,
      @NonNull AppCompatSeekBar cloudProgress, @NonNull LinearLayout cloudProgressLv,
      @NonNull TextView date, @NonNull LinearLayout de10, @NonNull TextView de10Tv,
      @NonNull TextView dualErrorBtn, @NonNull LinearLayout dualErrorLv,
      @NonNull TextView dualErrorTv, @NonNull ImageView dualProgressImg,
      @NonNull SurfaceView dualRealplaySv, @NonNull TextView dualRecordTime,
      @NonNull ImageView dualSxtImg, @NonNull SafeMarginFrameLayout dualVideoFrame,
      @NonNull TextView errorBtn, @NonNull LinearLayout errorLv, @NonNull TextView errorTv,
      @NonNull PtzControlAngleView horizontalAngle, @NonNull AlertTextView noticeLv,
      @NonNull LinearLayout picActionView, @NonNull LinearLayout picListBtn,
      @NonNull RecyclerView playRecyclerView, @NonNull SwipeDetectLayout playRl,
      @NonNull TextView posInfoTv1, @NonNull TextView posInfoTv2, @NonNull TextView posInfoTv3,
      @NonNull LinearLayout posInfoView, @NonNull LinearLayout posInfoViewLv,
      @NonNull ImageView progressImg, @NonNull SurfaceView realplaySv, @NonNull TextView recordTime,
      @NonNull RectOverlayView rectOverlay1, @NonNull RectOverlayView rectOverlay2,
      @NonNull RelativeLayout replayActionView, @NonNull ImageView replaySetBtn,
      @NonNull ImageView showBtn, @NonNull ImageView sxtImg, @NonNull TimeScaleView timeScaleView,
      @NonNull PtzControlAngleView verticalAngle, @NonNull LinearLayout videoSurfaceContainer,
      @NonNull PassThroughRecyclerView waterShowRecyclerView, @NonNull WatermarkView watermark,
      @NonNull TextView x1) {
    // Straight field assignment with no validation. Non-nullness is guaranteed only because bind
    // checked each argument before constructing the object.
    this.rootView = rootView;
    this.activateBtn = activateBtn;
    this.activateLv = activateLv;
    this.activateNotice1 = activateNotice1;
    this.activateNotice2 = activateNotice2;
    this.activatePlayTimeTv = activatePlayTimeTv;
    this.add10 = add10;
    this.add10Tv = add10Tv;
    this.captureBtn = captureBtn;
    this.captureImg = captureImg;
    this.captureView = captureView;
    this.changeDate = changeDate;
    this.changeDateIcon = changeDateIcon;
    this.cloudEndTime = cloudEndTime;
    this.cloudPlayTime = cloudPlayTime;
    this.cloudProgress = cloudProgress;
    this.cloudProgressLv = cloudProgressLv;
    this.date = date;
    this.de10 = de10;
    this.de10Tv = de10Tv;
    this.dualErrorBtn = dualErrorBtn;
    this.dualErrorLv = dualErrorLv;
    this.dualErrorTv = dualErrorTv;
    this.dualProgressImg = dualProgressImg;
    this.dualRealplaySv = dualRealplaySv;
    this.dualRecordTime = dualRecordTime;
    this.dualSxtImg = dualSxtImg;
    this.dualVideoFrame = dualVideoFrame;
    this.errorBtn = errorBtn;
    this.errorLv = errorLv;
    this.errorTv = errorTv;
    this.horizontalAngle = horizontalAngle;
    this.noticeLv = noticeLv;
    this.picActionView = picActionView;
    this.picListBtn = picListBtn;
    this.playRecyclerView = playRecyclerView;
    this.playRl = playRl;
    this.posInfoTv1 = posInfoTv1;
    this.posInfoTv2 = posInfoTv2;
    this.posInfoTv3 = posInfoTv3;
    this.posInfoView = posInfoView;
    this.posInfoViewLv = posInfoViewLv;
    this.progressImg = progressImg;
    this.realplaySv = realplaySv;
    this.recordTime = recordTime;
    this.rectOverlay1 = rectOverlay1;
    this.rectOverlay2 = rectOverlay2;
    this.replayActionView = replayActionView;
    this.replaySetBtn = replaySetBtn;
    this.showBtn = showBtn;
    this.sxtImg = sxtImg;
    this.timeScaleView = timeScaleView;
    this.verticalAngle = verticalAngle;
    this.videoSurfaceContainer = videoSurfaceContainer;
    this.waterShowRecyclerView = waterShowRecyclerView;
    this.watermark = watermark;
    this.x1 = x1;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type LinearLayout. Callers therefore
   * get the root's concrete type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. Because no parent is available, the
   * root element's layout attributes cannot be turned into LayoutParams, and whoever later adds
   * the root to a container must supply them.
   */
  @NonNull
  public static OnlinePlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise the addView call throws a
   * NullPointerException after the inflation has already happened.
   */
  @NonNull
  public static OnlinePlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachRoot false, even when attaching is requested. That way the
    // returned view is the layout's own root rather than the parent, while a non-null parent is
    // still used to generate LayoutParams for the root.
    View root = inflater.inflate(R.layout.online_play_view, parent, false);
    if (attachToParent) {
      // Attaching is done manually after inflation so that bind below always receives the layout
      // root. If the inflater had attached it, the inflater would have returned the parent
      // instead.
      parent.addView(root);
    }
    // Any missing ID surfaces here as the exception thrown by bind. When attachToParent was true,
    // the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Resolves every required child in a fixed order and constructs the binding only when all 56 are
   * found. The first absent ID aborts the search, so a layout missing several views reports just
   * the earliest one in this sequence.
   */
  @NonNull
  public static OnlinePlayViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The error message after the block reads it from here.
    int id;
    // Labeled block used as a single exit for failures. Every null check breaks out of it past the
    // return statement, straight to the throw at the end of the method.
    missingId: {
      id = R.id.activate_btn;
      // findChildViewById searches the descendants of rootView by ID and returns a generic View,
      // which is cast to the declared variable type. A view of the wrong class therefore fails
      // with a ClassCastException here rather than with the missing-ID error.
      TextView activateBtn = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this ID. For example, if activate_btn is found
      // but activate_lv is not, id still equals R.id.activate_lv when the break at the next check
      // runs, and the message names that resource.
      if (activateBtn == null) {
        break missingId;
      }

      id = R.id.activate_lv;
      LinearLayout activateLv = ViewBindings.findChildViewById(rootView, id);
      if (activateLv == null) {
        break missingId;
      }

      id = R.id.activate_notice_1;
      TextView activateNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (activateNotice1 == null) {
        break missingId;
      }

      id = R.id.activate_notice_2;
      TextView activateNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (activateNotice2 == null) {
        break missingId;
      }

      id = R.id.activate_play_time_tv;
      TextView activatePlayTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activatePlayTimeTv == null) {
        break missingId;
      }

      id = R.id.add_10;
      LinearLayout add10 = ViewBindings.findChildViewById(rootView, id);
      if (add10 == null) {
        break missingId;
      }

      id = R.id.add_10_tv;
      TextView add10Tv = ViewBindings.findChildViewById(rootView, id);
      if (add10Tv == null) {
        break missingId;
      }

      id = R.id.capture_btn;
      LinearLayout captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.capture_img;
      ImageView captureImg = ViewBindings.findChildViewById(rootView, id);
      if (captureImg == null) {
        break missingId;
      }

      id = R.id.capture_view;
      LinearLayout captureView = ViewBindings.findChildViewById(rootView, id);
      if (captureView == null) {
        break missingId;
      }

      id = R.id.change_date;
      LinearLayout changeDate = ViewBindings.findChildViewById(rootView, id);
      if (changeDate == null) {
        break missingId;
      }

      id = R.id.change_date_icon;
      ImageView changeDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeDateIcon == null) {
        break missingId;
      }

      id = R.id.cloud_end_time;
      TextView cloudEndTime = ViewBindings.findChildViewById(rootView, id);
      if (cloudEndTime == null) {
        break missingId;
      }

      id = R.id.cloud_play_time;
      TextView cloudPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (cloudPlayTime == null) {
        break missingId;
      }

      // The element with ID cloud_progress must be an AppCompatSeekBar or a subclass of it for
      // this assignment to succeed. The same typed-match rule applies to every custom widget
      // looked up below.
      id = R.id.cloud_progress;
      AppCompatSeekBar cloudProgress = ViewBindings.findChildViewById(rootView, id);
      if (cloudProgress == null) {
        break missingId;
      }

      id = R.id.cloud_progress_lv;
      LinearLayout cloudProgressLv = ViewBindings.findChildViewById(rootView, id);
      if (cloudProgressLv == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.de_10;
      LinearLayout de10 = ViewBindings.findChildViewById(rootView, id);
      if (de10 == null) {
        break missingId;
      }

      id = R.id.de_10_tv;
      TextView de10Tv = ViewBindings.findChildViewById(rootView, id);
      if (de10Tv == null) {
        break missingId;
      }

      id = R.id.dual_error_btn;
      TextView dualErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (dualErrorBtn == null) {
        break missingId;
      }

      id = R.id.dual_error_lv;
      LinearLayout dualErrorLv = ViewBindings.findChildViewById(rootView, id);
      if (dualErrorLv == null) {
        break missingId;
      }

      id = R.id.dual_error_tv;
      TextView dualErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (dualErrorTv == null) {
        break missingId;
      }

      id = R.id.dual_progress_img;
      ImageView dualProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (dualProgressImg == null) {
        break missingId;
      }

      // The two SurfaceView lookups, dual_realplay_sv here and realplay_sv further down, are
      // independent. Finding one does not satisfy the check for the other.
      id = R.id.dual_realplay_sv;
      SurfaceView dualRealplaySv = ViewBindings.findChildViewById(rootView, id);
      if (dualRealplaySv == null) {
        break missingId;
      }

      id = R.id.dual_record_time;
      TextView dualRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (dualRecordTime == null) {
        break missingId;
      }

      id = R.id.dual_sxt_img;
      ImageView dualSxtImg = ViewBindings.findChildViewById(rootView, id);
      if (dualSxtImg == null) {
        break missingId;
      }

      id = R.id.dual_video_frame;
      SafeMarginFrameLayout dualVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (dualVideoFrame == null) {
        break missingId;
      }

      id = R.id.error_btn;
      TextView errorBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBtn == null) {
        break missingId;
      }

      id = R.id.error_lv;
      LinearLayout errorLv = ViewBindings.findChildViewById(rootView, id);
      if (errorLv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.horizontal_angle;
      PtzControlAngleView horizontalAngle = ViewBindings.findChildViewById(rootView, id);
      if (horizontalAngle == null) {
        break missingId;
      }

      id = R.id.notice_lv;
      AlertTextView noticeLv = ViewBindings.findChildViewById(rootView, id);
      if (noticeLv == null) {
        break missingId;
      }

      id = R.id.pic_action_view;
      LinearLayout picActionView = ViewBindings.findChildViewById(rootView, id);
      if (picActionView == null) {
        break missingId;
      }

      id = R.id.pic_list_btn;
      LinearLayout picListBtn = ViewBindings.findChildViewById(rootView, id);
      if (picListBtn == null) {
        break missingId;
      }

      id = R.id.play_recycler_view;
      RecyclerView playRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playRecyclerView == null) {
        break missingId;
      }

      // playRl must be a SwipeDetectLayout, not just any container. Reusing this binding with a
      // layout variant that changes the element class would fail at this cast.
      id = R.id.play_rl;
      SwipeDetectLayout playRl = ViewBindings.findChildViewById(rootView, id);
      if (playRl == null) {
        break missingId;
      }

      id = R.id.pos_info_tv_1;
      TextView posInfoTv1 = ViewBindings.findChildViewById(rootView, id);
      if (posInfoTv1 == null) {
        break missingId;
      }

      id = R.id.pos_info_tv_2;
      TextView posInfoTv2 = ViewBindings.findChildViewById(rootView, id);
      if (posInfoTv2 == null) {
        break missingId;
      }

      id = R.id.pos_info_tv_3;
      TextView posInfoTv3 = ViewBindings.findChildViewById(rootView, id);
      if (posInfoTv3 == null) {
        break missingId;
      }

      id = R.id.pos_info_view;
      LinearLayout posInfoView = ViewBindings.findChildViewById(rootView, id);
      if (posInfoView == null) {
        break missingId;
      }

      id = R.id.pos_info_view_lv;
      LinearLayout posInfoViewLv = ViewBindings.findChildViewById(rootView, id);
      if (posInfoViewLv == null) {
        break missingId;
      }

      id = R.id.progress_img;
      ImageView progressImg = ViewBindings.findChildViewById(rootView, id);
      if (progressImg == null) {
        break missingId;
      }

      id = R.id.realplay_sv;
      SurfaceView realplaySv = ViewBindings.findChildViewById(rootView, id);
      if (realplaySv == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.rect_overlay_1;
      RectOverlayView rectOverlay1 = ViewBindings.findChildViewById(rootView, id);
      if (rectOverlay1 == null) {
        break missingId;
      }

      id = R.id.rect_overlay_2;
      RectOverlayView rectOverlay2 = ViewBindings.findChildViewById(rootView, id);
      if (rectOverlay2 == null) {
        break missingId;
      }

      id = R.id.replay_action_view;
      RelativeLayout replayActionView = ViewBindings.findChildViewById(rootView, id);
      if (replayActionView == null) {
        break missingId;
      }

      id = R.id.replay_set_btn;
      ImageView replaySetBtn = ViewBindings.findChildViewById(rootView, id);
      if (replaySetBtn == null) {
        break missingId;
      }

      id = R.id.show_btn;
      ImageView showBtn = ViewBindings.findChildViewById(rootView, id);
      if (showBtn == null) {
        break missingId;
      }

      id = R.id.sxt_img;
      ImageView sxtImg = ViewBindings.findChildViewById(rootView, id);
      if (sxtImg == null) {
        break missingId;
      }

      id = R.id.time_scale_view;
      TimeScaleView timeScaleView = ViewBindings.findChildViewById(rootView, id);
      if (timeScaleView == null) {
        break missingId;
      }

      id = R.id.vertical_angle;
      PtzControlAngleView verticalAngle = ViewBindings.findChildViewById(rootView, id);
      if (verticalAngle == null) {
        break missingId;
      }

      id = R.id.video_surface_container;
      LinearLayout videoSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.water_show_recycler_view;
      // The declared PassThroughRecyclerView type is enforced here. An ordinary RecyclerView
      // carrying the ID water_show_recycler_view would cause a ClassCastException at this
      // assignment.
      PassThroughRecyclerView waterShowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (waterShowRecyclerView == null) {
        break missingId;
      }

      id = R.id.watermark;
      WatermarkView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Final lookup in the sequence. Passing its null check means all 56 required views were
      // found and the constructor call below can run.
      id = R.id.x_1;
      TextView x1 = ViewBindings.findChildViewById(rootView, id);
      if (x1 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after every child lookup has succeeded.
      // A root of another class therefore raises a ClassCastException here, not the missing-ID
      // NullPointerException.
      return new OnlinePlayViewBinding((LinearLayout) rootView, activateBtn, activateLv,
          activateNotice1, activateNotice2, activatePlayTimeTv, add10, add10Tv, captureBtn,
          captureImg, captureView, changeDate, changeDateIcon, cloudEndTime, cloudPlayTime,
          cloudProgress, cloudProgressLv, date, de10, de10Tv, dualErrorBtn, dualErrorLv,
          dualErrorTv, dualProgressImg, dualRealplaySv, dualRecordTime, dualSxtImg, dualVideoFrame,
          errorBtn, errorLv, errorTv, horizontalAngle, noticeLv, picActionView, picListBtn,
          playRecyclerView, playRl, posInfoTv1, posInfoTv2, posInfoTv3, posInfoView, posInfoViewLv,
          progressImg, realplaySv, recordTime, rectOverlay1, rectOverlay2, replayActionView,
          replaySetBtn, showBtn, sxtImg, timeScaleView, verticalAngle, videoSurfaceContainer,
          waterShowRecyclerView, watermark, x1);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName yields the
    // qualified form package:type/entry, for example com.evvetix:id/activate_lv, which identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive a NullPointerException whose message carries the resource name from the line
    // above. No partially built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
