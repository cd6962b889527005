/*
 * Binds the views of the activity_camera_full_screen layout to typed fields, so the camera
 * screen's code can reach each one without its own lookups. Each inflate method inflates the
 * layout, optionally adds the root to a parent, and then passes the root to bind. bind looks up
 * every id in a fixed order and builds the binding only when all of them are found; otherwise it
 * throws, naming the first id it could not find. All fields are final and are set once in the
 * private constructor, so a binding only exists with every view filled in. The root must be a
 * RelativeLayout, and that same object backs both getRoot and mainView.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.evvetix.widget.PassThroughRecyclerView;
import com.evvetix.widget.WatermarkView;
import com.evvetix.widget.timescale.TimeScaleView;

/**
 * Holds only final view references and no other state. One binding belongs to one inflated tree,
 * and it keeps all of that tree's views reachable for as long as the binding itself is referenced.
 */
public final class ActivityCameraFullScreenBinding implements ViewBinding {
  /**
   * This is the same object as mainView, because bind casts the root once for each of them.
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching layout id, named in camel
   * case from the id; for example, action_recycler_view becomes actionRecyclerView and
   * activate_notice_1 becomes activateNotice1.
   */
  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final RecyclerView actionReplayRecyclerView;

  @NonNull
  public final RelativeLayout actionView;

  @NonNull
  public final RelativeLayout actionView1;

  /**
   * Unlike actionView and actionView1, this container is a LinearLayout, so layout params given to
   * its children must be LinearLayout.LayoutParams rather than RelativeLayout ones.
   */
  @NonNull
  public final LinearLayout actionView2;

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
  public final TextView attest;

  @NonNull
  public final TextView attestHis;

  @NonNull
  public final RelativeLayout back1;

  @NonNull
  public final RelativeLayout back2;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RelativeLayout cameraListBtn;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final RelativeLayout changeDateIcon;

  @NonNull
  public final TextView cloudEndTime;

  @NonNull
  public final TextView cloudPlayTime;

  @NonNull
  public final AppCompatSeekBar cloudProgress;

  @NonNull
  public final LinearLayout cloudProgressLv;

  @NonNull
  public final LinearLayout de10;

  @NonNull
  public final TextView de10Tv;

  @NonNull
  public final TextView dualChannelLabel;

  @NonNull
  public final TextView dualErrorBtn;

  @NonNull
  public final LinearLayout dualErrorLv;

  @NonNull
  public final TextView dualErrorTv;

  @NonNull
  public final FrameLayout dualPreviewWindow;

  @NonNull
  public final ImageView dualProgressImg;

  @NonNull
  public final SurfaceView dualRealplaySv;

  @NonNull
  public final TextView dualRecordTime;

  @NonNull
  public final ImageView dualSwitchImg;

  @NonNull
  public final ImageView dualSxtImg;

  /**
   * Declared as a plain View, so a view of any class under dual_window_border satisfies bind;
   * callers get only the View methods without a cast.
   */
  @NonNull
  public final View dualWindowBorder;

  @NonNull
  public final TextView errorBtn;

  @NonNull
  public final LinearLayout errorLv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RelativeLayout leftBotton;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot refer to
   * one object.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageView progressImg;

  @NonNull
  public final SurfaceView realplaySv;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final RelativeLayout replaySetBtn;

  @NonNull
  public final TextView replayType;

  @NonNull
  public final RelativeLayout replayTypeRl;

  @NonNull
  public final RelativeLayout rightBotton;

  @NonNull
  public final ImageView sxtImg;

  @NonNull
  public final TimeScaleView timeScaleView;

  @NonNull
  public final TextView toRealPlay;

  @NonNull
  public final TextView toReplay;

  @NonNull
  public final LinearLayout topActionView;

  /**
   * Typed as PassThroughRecyclerView rather than RecyclerView, so bind needs that class or a
   * subclass under water_show_recycler_view, and callers can use its own members without a cast.
   */
  @NonNull
  public final PassThroughRecyclerView waterShowRecyclerView;

  @NonNull
  public final WatermarkView watermark;

  @NonNull
  public final TextView x1;

  @NonNull
  public final TextView zpdj;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods. The
   * constructor stores each argument unchanged and checks nothing; the non-null guarantee comes
   * from bind, because the NonNull annotations are not enforced at runtime.
   */
  private ActivityCameraFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actionRecyclerView, @NonNull RecyclerView actionReplayRecyclerView,
      @NonNull RelativeLayout actionView, @NonNull RelativeLayout actionView1,
      @NonNull LinearLayout actionView2, @NonNull TextView activateBtn,
      @NonNull LinearLayout activateLv, @NonNull TextView activateNotice1,
      @NonNull TextView activateNotice2, @NonNull TextView activatePlayTimeTv,
      @NonNull LinearLayout add10, @NonNull TextView add10Tv, @NonNull TextView attest,
      @NonNull TextView attestHis, @NonNull RelativeLayout back1, @NonNull RelativeLayout back2,
      @NonNull LinearLayout bottomView, @NonNull RelativeLayout cameraListBtn,
      @NonNull TextView centerText, @NonNull RelativeLayout changeDateIcon,
      @NonNull TextView cloudEndTime, @NonNull TextView cloudPlayTime,
      @NonNull AppCompatSeekBar cloudProgress, @NonNull LinearLayout cloudProgressLv,
      @NonNull LinearLayout de10, @NonNull TextView de10Tv, @NonNull TextView dualChannelLabel,
      @NonNull TextView dualErrorBtn, @NonNull LinearLayout dualErrorLv,
      @NonNull TextView dualErrorTv, @NonNull FrameLayout dualPreviewWindow,
      @NonNull ImageView dualProgressImg, @NonNull SurfaceView dualRealplaySv,
      @NonNull TextView dualRecordTime, @NonNull ImageView dualSwitchImg,
      @NonNull ImageView dualSxtImg, @NonNull View dualWindowBorder, @NonNull TextView errorBtn,
      @NonNull LinearLayout errorLv, @NonNull TextView errorTv,
      @NonNull RelativeLayout leftBotton, @NonNull RelativeLayout mainView,
      @NonNull ImageView progressImg, @NonNull SurfaceView realplaySv,
      @NonNull TextView recordTime, @NonNull RelativeLayout replaySetBtn,
      @NonNull TextView replayType, @NonNull RelativeLayout replayTypeRl,
      @NonNull RelativeLayout rightBotton, @NonNull ImageView sxtImg,
      @NonNull TimeScaleView timeScaleView, @NonNull TextView toRealPlay,
      @NonNull TextView toReplay, @NonNull LinearLayout topActionView,
      @NonNull PassThroughRecyclerView waterShowRecyclerView, @NonNull WatermarkView watermark,
      @NonNull TextView x1, @NonNull TextView zpdj) {
    this.rootView = rootView;
    this.actionRecyclerView = actionRecyclerView;
    this.actionReplayRecyclerView = actionReplayRecyclerView;
    this.actionView = actionView;
    this.actionView1 = actionView1;
    this.actionView2 = actionView2;
    this.activateBtn = activateBtn;
    this.activateLv = activateLv;
    this.activateNotice1 = activateNotice1;
    this.activateNotice2 = activateNotice2;
    this.activatePlayTimeTv = activatePlayTimeTv;
    this.add10 = add10;
    this.add10Tv = add10Tv;
    this.attest = attest;
    this.attestHis = attestHis;
    this.back1 = back1;
    this.back2 = back2;
    this.bottomView = bottomView;
    this.cameraListBtn = cameraListBtn;
    this.centerText = centerText;
    this.changeDateIcon = changeDateIcon;
    this.cloudEndTime = cloudEndTime;
    this.cloudPlayTime = cloudPlayTime;
    this.cloudProgress = cloudProgress;
    this.cloudProgressLv = cloudProgressLv;
    this.de10 = de10;
    this.de10Tv = de10Tv;
    this.dualChannelLabel = dualChannelLabel;
    this.dualErrorBtn = dualErrorBtn;
    this.dualErrorLv = dualErrorLv;
    this.dualErrorTv = dualErrorTv;
    this.dualPreviewWindow = dualPreviewWindow;
    this.dualProgressImg = dualProgressImg;
    this.dualRealplaySv = dualRealplaySv;
    this.dualRecordTime = dualRecordTime;
    this.dualSwitchImg = dualSwitchImg;
    this.dualSxtImg = dualSxtImg;
    this.dualWindowBorder = dualWindowBorder;
    this.errorBtn = errorBtn;
    this.errorLv = errorLv;
    this.errorTv = errorTv;
    this.leftBotton = leftBotton;
    this.mainView = mainView;
    this.progressImg = progressImg;
    this.realplaySv = realplaySv;
    this.recordTime = recordTime;
    this.replaySetBtn = replaySetBtn;
    this.replayType = replayType;
    this.replayTypeRl = replayTypeRl;
    this.rightBotton = rightBotton;
    this.sxtImg = sxtImg;
    this.timeScaleView = timeScaleView;
    this.toRealPlay = toRealPlay;
    this.toReplay = toReplay;
    this.topActionView = topActionView;
    this.waterShowRecyclerView = waterShowRecyclerView;
    this.watermark = watermark;
    this.x1 = x1;
    this.zpdj = zpdj;
  }

  /**
   * Fulfils the ViewBinding contract by returning the outermost view of the layout, typed as
   * RelativeLayout so that callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. With a null parent, LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes in the XML only take effect once
   * some container adds the root and supplies params.
   */
  @NonNull
  public static ActivityCameraFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException. When attachToParent is false, parent may be null, and it only supplies
   * layout params.
   */
  @NonNull
  public static ActivityCameraFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. The
    // parent is used here only to create layout params for the root, and the attach happens
    // explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_camera_full_screen, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent, using the layout params created during
      // inflation.
      parent.addView(root);
    }
    // bind runs after any attach. If a lookup fails, the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Expects a root inflated from this layout, or a tree with the same ids and view classes. Each
   * id is searched for beneath rootView. The method either returns a binding with every field set
   * or throws; it never returns null or a partial binding.
   */
  @NonNull
  public static ActivityCameraFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block holds the success path, which ends in a return. Code after the block therefore
    // runs only when a break fires, and id then still holds the id whose lookup came back null.
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent.
      // Reordering them changes the error message but not which layouts succeed.
      id = R.id.action_recycler_view;
      // findChildViewById is generic, and its result takes the type of the local variable. A view
      // of an unrelated class under this id therefore fails with a ClassCastException on
      // assignment, not with the missing-view message.
      RecyclerView actionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionRecyclerView == null) {
        break missingId;
      }

      // Example: if action_recycler_view is found but action_replay_recycler_view is not, id is
      // R.id.action_replay_recycler_view when the break runs. None of the later lookups happen,
      // and that id is the one named in the exception.
      id = R.id.action_replay_recycler_view;
      RecyclerView actionReplayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionReplayRecyclerView == null) {
        break missingId;
      }

      id = R.id.action_view;
      RelativeLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.action_view_1;
      RelativeLayout actionView1 = ViewBindings.findChildViewById(rootView, id);
      if (actionView1 == null) {
        break missingId;
      }

      id = R.id.action_view_2;
      LinearLayout actionView2 = ViewBindings.findChildViewById(rootView, id);
      if (actionView2 == null) {
        break missingId;
      }

      id = R.id.activate_btn;
      TextView activateBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.attest;
      TextView attest = ViewBindings.findChildViewById(rootView, id);
      if (attest == null) {
        break missingId;
      }

      id = R.id.attest_his;
      TextView attestHis = ViewBindings.findChildViewById(rootView, id);
      if (attestHis == null) {
        break missingId;
      }

      id = R.id.back_1;
      RelativeLayout back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.back_2;
      RelativeLayout back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.camera_list_btn;
      RelativeLayout cameraListBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraListBtn == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.change_date_icon;
      RelativeLayout changeDateIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.dual_channel_label;
      TextView dualChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (dualChannelLabel == null) {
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

      id = R.id.dual_preview_window;
      FrameLayout dualPreviewWindow = ViewBindings.findChildViewById(rootView, id);
      if (dualPreviewWindow == null) {
        break missingId;
      }

      id = R.id.dual_progress_img;
      ImageView dualProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (dualProgressImg == null) {
        break missingId;
      }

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

      id = R.id.dual_switch_img;
      ImageView dualSwitchImg = ViewBindings.findChildViewById(rootView, id);
      if (dualSwitchImg == null) {
        break missingId;
      }

      id = R.id.dual_sxt_img;
      ImageView dualSxtImg = ViewBindings.findChildViewById(rootView, id);
      if (dualSxtImg == null) {
        break missingId;
      }

      id = R.id.dual_window_border;
      // Any view class passes this lookup, because the target type is View. Only a missing id can
      // make it fail.
      View dualWindowBorder = ViewBindings.findChildViewById(rootView, id);
      if (dualWindowBorder == null) {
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

      // The root is reused instead of being looked up, so there is no null check and no break
      // here. A root that is not a RelativeLayout fails here with a ClassCastException, but only
      // after every earlier lookup has succeeded.
      RelativeLayout mainView = (RelativeLayout) rootView;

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

      id = R.id.replay_set_btn;
      RelativeLayout replaySetBtn = ViewBindings.findChildViewById(rootView, id);
      if (replaySetBtn == null) {
        break missingId;
      }

      id = R.id.replay_type;
      TextView replayType = ViewBindings.findChildViewById(rootView, id);
      if (replayType == null) {
        break missingId;
      }

      id = R.id.replay_type_rl;
      RelativeLayout replayTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (replayTypeRl == null) {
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

      // TimeScaleView is a custom class from the widget.timescale package, so the view under
      // time_scale_view must be that class or a subclass for the cast to succeed.
      id = R.id.time_scale_view;
      TimeScaleView timeScaleView = ViewBindings.findChildViewById(rootView, id);
      if (timeScaleView == null) {
        break missingId;
      }

      id = R.id.to_real_play;
      TextView toRealPlay = ViewBindings.findChildViewById(rootView, id);
      if (toRealPlay == null) {
        break missingId;
      }

      id = R.id.to_replay;
      TextView toReplay = ViewBindings.findChildViewById(rootView, id);
      if (toReplay == null) {
        break missingId;
      }

      id = R.id.top_action_view;
      LinearLayout topActionView = ViewBindings.findChildViewById(rootView, id);
      if (topActionView == null) {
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

      id = R.id.x_1;
      TextView x1 = ViewBindings.findChildViewById(rootView, id);
      if (x1 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means that every id in the block was
      // found and each view had a compatible class.
      id = R.id.zpdj;
      TextView zpdj = ViewBindings.findChildViewById(rootView, id);
      if (zpdj == null) {
        break missingId;
      }

      // The arguments are positional and must match the constructor's parameter order exactly.
      // Many neighbouring parameters share a type (TextView, RelativeLayout, LinearLayout), so
      // swapping two of them still compiles but wires each view to the wrong field. The root is
      // cast again here and passed in as the object returned by getRoot.
      return new ActivityCameraFullScreenBinding((RelativeLayout) rootView, actionRecyclerView,
          actionReplayRecyclerView, actionView, actionView1, actionView2, activateBtn, activateLv,
          activateNotice1, activateNotice2, activatePlayTimeTv, add10, add10Tv, attest, attestHis,
          back1, back2, bottomView, cameraListBtn, centerText, changeDateIcon, cloudEndTime,
          cloudPlayTime, cloudProgress, cloudProgressLv, de10, de10Tv, dualChannelLabel,
          dualErrorBtn, dualErrorLv, dualErrorTv, dualPreviewWindow, dualProgressImg,
          dualRealplaySv, dualRecordTime, dualSwitchImg, dualSxtImg, dualWindowBorder, errorBtn,
          errorLv, errorTv, leftBotton, mainView, progressImg, realplaySv, recordTime,
          replaySetBtn, replayType, replayTypeRl, rightBotton, sxtImg, timeScaleView, toRealPlay,
          toReplay, topActionView, waterShowRecyclerView, watermark, x1, zpdj);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing
    // attest view gives the message "Missing required view with ID: com.evvetix:id/attest".
    // Only the first missing view in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an unchecked NullPointerException means neither bind nor the inflate methods
    // declare a throws clause. Callers that want to recover from a layout without these ids must
    // catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
