/*
 * Wraps the view tree of the activity_camera_more_live layout: a RelativeLayout root holding a
 * SurfaceView, two recycler views, a watermark view, error and notice areas and several controls.
 * inflate builds the tree and hands it to bind; bind may also be called directly on an existing
 * tree. bind checks seventeen ids in a fixed order and returns an instance only when all are
 * found. Otherwise it throws with the name of the first missing id. Every field is final and
 * non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.PassThroughRecyclerView;
import com.evvetix.widget.SwipeDetectLayout;
import com.evvetix.widget.WatermarkView;

/**
 * Instances come only from inflate or bind, since the constructor is private. getRoot returns the
 * RelativeLayout root.
 */
public final class ActivityCameraMoreLiveBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final LinearLayout back2;

  @NonNull
  public final TextView errorBtn;

  @NonNull
  public final LinearLayout errorLv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RelativeLayout leftBotton;

  @NonNull
  public final RelativeLayout noticeView;

  /**
   * Typed as the app's SwipeDetectLayout, so the view under play_rl must be that class or a
   * subclass.
   */
  @NonNull
  public final SwipeDetectLayout playRl;

  @NonNull
  public final ImageView progressImg;

  @NonNull
  public final SurfaceView realplaySv;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final RelativeLayout rightBotton;

  @NonNull
  public final ImageView sxtImg;

  @NonNull
  public final TextView title;

  /**
   * Declared as PassThroughRecyclerView while actionRecyclerView is a plain RecyclerView. Each
   * field needs the view under its id to match its own type.
   */
  @NonNull
  public final PassThroughRecyclerView waterShowRecyclerView;

  @NonNull
  public final WatermarkView watermark;

  @NonNull
  public final RelativeLayout zpdj;

  /**
   * Parameter order is the alphabetical order of the ids, and the return in bind passes its locals
   * in the same order. Two neighbouring views of the same type could be swapped silently if the
   * two lists ever fell out of step.
   */
  private ActivityCameraMoreLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actionRecyclerView, @NonNull LinearLayout back2,
      @NonNull TextView errorBtn, @NonNull LinearLayout errorLv, @NonNull TextView errorTv,
      @NonNull RelativeLayout leftBotton, @NonNull RelativeLayout noticeView,
      @NonNull SwipeDetectLayout playRl, @NonNull ImageView progressImg,
      @NonNull SurfaceView realplaySv, @NonNull TextView recordTime,
      @NonNull RelativeLayout rightBotton, @NonNull ImageView sxtImg, @NonNull TextView title,
      @NonNull PassThroughRecyclerView waterShowRecyclerView, @NonNull WatermarkView watermark,
      @NonNull RelativeLayout zpdj) {
    this.rootView = rootView;
    this.actionRecyclerView = actionRecyclerView;
    this.back2 = back2;
    this.errorBtn = errorBtn;
    this.errorLv = errorLv;
    this.errorTv = errorTv;
    this.leftBotton = leftBotton;
    this.noticeView = noticeView;
    this.playRl = playRl;
    this.progressImg = progressImg;
    this.realplaySv = realplaySv;
    this.recordTime = recordTime;
    this.rightBotton = rightBotton;
    this.sxtImg = sxtImg;
    this.title = title;
    this.waterShowRecyclerView = waterShowRecyclerView;
    this.watermark = watermark;
    this.zpdj = zpdj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the root then gets no LayoutParams derived from a
   * parent.
   */
  @NonNull
  public static ActivityCameraMoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so the inflater never attaches. parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_camera_more_live, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is attached before bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The assignment target fixes the type each lookup returns. A view of an unrelated class under
   * one of these ids fails with ClassCastException at that assignment, not with the missing-view
   * message.
   */
  @NonNull
  public static ActivityCameraMoreLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break reaches the code after this block with id holding the failed lookup. A full run
    // returns from inside the block instead.
    missingId: {
      id = R.id.action_recycler_view;
      RecyclerView actionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionRecyclerView == null) {
        break missingId;
      }

      id = R.id.back_2;
      LinearLayout back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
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

      id = R.id.left_botton;
      RelativeLayout leftBotton = ViewBindings.findChildViewById(rootView, id);
      if (leftBotton == null) {
        break missingId;
      }

      id = R.id.notice_view;
      RelativeLayout noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.play_rl;
      SwipeDetectLayout playRl = ViewBindings.findChildViewById(rootView, id);
      if (playRl == null) {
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

      id = R.id.right_botton;
      RelativeLayout rightBotton = ViewBindings.findChildViewById(rootView, id);
      if (rightBotton == null) {
        break missingId;
      }

      id = R.id.sxt_img;
      ImageView sxtImg = ViewBindings.findChildViewById(rootView, id);
      if (sxtImg == null) {
        break missingId;
      }

      // The view under id title is read here as a TextView.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.water_show_recycler_view;
      PassThroughRecyclerView waterShowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (waterShowRecyclerView == null) {
        break missingId;
      }

      id = R.id.watermark;
      WatermarkView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      id = R.id.zpdj;
      RelativeLayout zpdj = ViewBindings.findChildViewById(rootView, id);
      if (zpdj == null) {
        break missingId;
      }

      // Every local here has passed its null check. The root cast is the one step that depends on
      // the class of the given view rather than on an id.
      return new ActivityCameraMoreLiveBinding((RelativeLayout) rootView, actionRecyclerView, back2,
          errorBtn, errorLv, errorTv, leftBotton, noticeView, playRl, progressImg, realplaySv,
          recordTime, rightBotton, sxtImg, title, waterShowRecyclerView, watermark, zpdj);
    }
    // Converts the numeric id to a readable name in package:type/entry form, for example one
    // ending in id/zpdj if that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, not a checked exception, so callers are not forced to
    // catch it. Only the first missing id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
