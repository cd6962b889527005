/*
 * Binds the views of the full-screen clock layout, which is built on a RelativeLayout root, to
 * typed fields so callers can reach each child without their own id lookups. Callers get an
 * instance through either inflate overload, which inflates the layout and hands the root to bind,
 * or by calling bind directly on a root they already inflated. bind looks up every required child
 * in a fixed order and only constructs the object once all are found, so no field of a returned
 * binding is ever null. All references are final and point at the views inside the one inflated
 * tree.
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
import com.evvetix.widget.WatermarkView;

/**
 * Each instance is tied to one inflated tree; a second inflate or bind produces a separate object
 * with its own view references.
 */
public final class ActivityClockIndexFullBinding implements ViewBinding {
  /**
   * Holds the same object as mainView, because bind passes the root in both places.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final RelativeLayout actionView;

  @NonNull
  public final RelativeLayout actionView1;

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
  public final RelativeLayout back1;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RelativeLayout cameraListBtn;

  @NonNull
  public final RelativeLayout capture;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView errorBtn;

  @NonNull
  public final LinearLayout errorLv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RelativeLayout leftBotton;

  /**
   * Not found by id: bind assigns the root itself here, so mainView and getRoot() are the same
   * RelativeLayout.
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
  public final ImageView sxtImg;

  @NonNull
  public final LinearLayout topActionView;

  /**
   * The lookup for this field returns the generic result cast to the widget's own class, so the
   * layout must declare the view with this exact class or a subclass.
   */
  @NonNull
  public final PassThroughRecyclerView waterShowRecyclerView;

  @NonNull
  public final WatermarkView watermark;

  /**
   * Private, so bind is the only path that creates instances, and it calls this only after every
   * lookup succeeded.
   */
  private ActivityClockIndexFullBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actionRecyclerView, @NonNull RelativeLayout actionView,
      @NonNull RelativeLayout actionView1, @NonNull TextView activateBtn,
      @NonNull LinearLayout activateLv, @NonNull TextView activateNotice1,
      @NonNull TextView activateNotice2, @NonNull TextView activatePlayTimeTv,
      @NonNull RelativeLayout back1, @NonNull LinearLayout bottomView,
      @NonNull RelativeLayout cameraListBtn, @NonNull RelativeLayout capture,
      @NonNull TextView centerText, @NonNull TextView currentTime, @NonNull TextView errorBtn,
      @NonNull LinearLayout errorLv, @NonNull TextView errorTv, @NonNull RelativeLayout leftBotton,
      @NonNull RelativeLayout mainView, @NonNull ImageView progressImg,
      @NonNull SurfaceView realplaySv, @NonNull TextView recordTime, @NonNull ImageView sxtImg,
      @NonNull LinearLayout topActionView,
      @NonNull PassThroughRecyclerView waterShowRecyclerView, @NonNull WatermarkView watermark) {
    this.rootView = rootView;
    this.actionRecyclerView = actionRecyclerView;
    this.actionView = actionView;
    this.actionView1 = actionView1;
    this.activateBtn = activateBtn;
    this.activateLv = activateLv;
    this.activateNotice1 = activateNotice1;
    this.activateNotice2 = activateNotice2;
    this.activatePlayTimeTv = activatePlayTimeTv;
    this.back1 = back1;
    this.bottomView = bottomView;
    this.cameraListBtn = cameraListBtn;
    this.capture = capture;
    this.centerText = centerText;
    this.currentTime = currentTime;
    this.errorBtn = errorBtn;
    this.errorLv = errorLv;
    this.errorTv = errorTv;
    this.leftBotton = leftBotton;
    this.mainView = mainView;
    this.progressImg = progressImg;
    this.realplaySv = realplaySv;
    this.recordTime = recordTime;
    this.sxtImg = sxtImg;
    this.topActionView = topActionView;
    this.waterShowRecyclerView = waterShowRecyclerView;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockIndexFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve them, so the root is
    // laid out with whatever params it receives when it is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockIndexFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that parent type; attaching is
    // left to the branch below so bind always sees the detached root.
    View root = inflater.inflate(R.layout.activity_clock_index_full, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockIndexFullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so after any break the variable names exactly the
    // view that failed; because lookups run in this order, if both action_view and capture are
    // missing only action_view is reported.
    missingId: {
      id = R.id.action_recycler_view;
      // The search covers the root's children and their descendants, not the root itself; the
      // found view is cast to the declared type, so a view with this id but another class fails
      // with ClassCastException instead of the missing-view error below.
      RecyclerView actionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionRecyclerView == null) {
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

      id = R.id.back_1;
      RelativeLayout back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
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

      id = R.id.capture;
      RelativeLayout capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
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

      // No id check is needed here, but the cast throws ClassCastException if the inflated root is
      // not a RelativeLayout.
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

      id = R.id.sxt_img;
      ImageView sxtImg = ViewBindings.findChildViewById(rootView, id);
      if (sxtImg == null) {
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

      // Reached only when none of the checks broke out of the block, so every argument is
      // non-null.
      return new ActivityClockIndexFullBinding((RelativeLayout) rootView, actionRecyclerView,
          actionView, actionView1, activateBtn, activateLv, activateNotice1, activateNotice2,
          activatePlayTimeTv, back1, bottomView, cameraListBtn, capture, centerText, currentTime,
          errorBtn, errorLv, errorTv, leftBotton, mainView, progressImg, realplaySv, recordTime,
          sxtImg, topActionView, waterShowRecyclerView, watermark);
    }
    // getResourceName gives the id in package:type/entry form, which makes the message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
