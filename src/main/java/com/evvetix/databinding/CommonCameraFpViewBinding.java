/*
 * Gives typed access to the views of the common_camera_fp_view layout. Both inflate methods build
 * the view tree and pass its root to bind. bind finds 22 children by ID in a fixed order and hands
 * them, with the root cast to RelativeLayout, to the private constructor. Only bind calls that
 * constructor, so a binding is never returned with a missing view: a layout lacking any of the 22
 * IDs makes bind throw instead. getRoot returns the same root on every call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class CommonCameraFpViewBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView errorBtn;

  @NonNull
  public final LinearLayout errorLv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView outline;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView progressImg;

  /**
   * Declared as SurfaceView, so the view with ID realplay_sv must be a SurfaceView or a subclass
   * of it, or bind fails at its assignment.
   */
  @NonNull
  public final SurfaceView realplaySv;

  @NonNull
  public final TextView recordTime;

  /**
   * Held as a plain View, so any view type carrying this ID satisfies bind.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final RelativeLayout stateView;

  @NonNull
  public final LinearLayout stateView1;

  @NonNull
  public final RelativeLayout stateView2;

  @NonNull
  public final ImageView sxtImg;

  @NonNull
  public final ImageView toFull;

  /**
   * Also a plain View; bind checks only that a view with this ID exists.
   */
  @NonNull
  public final View touchReceiver;

  /**
   * Stores each argument as given without checks; non-null values are guaranteed only because bind
   * rejects any null first.
   */
  private CommonCameraFpViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activateBtn, @NonNull LinearLayout activateLv,
      @NonNull TextView activateNotice1, @NonNull TextView activateNotice2,
      @NonNull TextView activatePlayTimeTv, @NonNull TextView errorBtn,
      @NonNull LinearLayout errorLv, @NonNull TextView errorTv, @NonNull TextView name,
      @NonNull TextView outline, @NonNull ImageView playBtn, @NonNull ImageView progressImg,
      @NonNull SurfaceView realplaySv, @NonNull TextView recordTime, @NonNull View selectView,
      @NonNull ImageView stateIcon, @NonNull RelativeLayout stateView,
      @NonNull LinearLayout stateView1, @NonNull RelativeLayout stateView2,
      @NonNull ImageView sxtImg, @NonNull ImageView toFull, @NonNull View touchReceiver) {
    this.rootView = rootView;
    this.activateBtn = activateBtn;
    this.activateLv = activateLv;
    this.activateNotice1 = activateNotice1;
    this.activateNotice2 = activateNotice2;
    this.activatePlayTimeTv = activatePlayTimeTv;
    this.errorBtn = errorBtn;
    this.errorLv = errorLv;
    this.errorTv = errorTv;
    this.name = name;
    this.outline = outline;
    this.playBtn = playBtn;
    this.progressImg = progressImg;
    this.realplaySv = realplaySv;
    this.recordTime = recordTime;
    this.selectView = selectView;
    this.stateIcon = stateIcon;
    this.stateView = stateView;
    this.stateView1 = stateView1;
    this.stateView2 = stateView2;
    this.sxtImg = sxtImg;
    this.toFull = toFull;
    this.touchReceiver = touchReceiver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCameraFpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent, so the root's layout_ attributes are not applied and
    // the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCameraFpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root rather than
    // parent, so bind receives the view it expects; parent only provides layout params.
    View root = inflater.inflate(R.layout.common_camera_fp_view, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCameraFpViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its ID.
    int id;
    // Breaking out of this labeled block jumps past the return to the throw, leaving id set to the
    // ID that just failed.
    missingId: {
      id = R.id.activate_btn;
      // findChildViewById is generic, so the cast to each variable's type happens at the
      // assignment; a view with the right ID but another type throws ClassCastException rather
      // than yielding null.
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.outline;
      TextView outline = ViewBindings.findChildViewById(rootView, id);
      if (outline == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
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

      id = R.id.select_view;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.state_view;
      RelativeLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.state_view_1;
      LinearLayout stateView1 = ViewBindings.findChildViewById(rootView, id);
      if (stateView1 == null) {
        break missingId;
      }

      id = R.id.state_view_2;
      RelativeLayout stateView2 = ViewBindings.findChildViewById(rootView, id);
      if (stateView2 == null) {
        break missingId;
      }

      id = R.id.sxt_img;
      ImageView sxtImg = ViewBindings.findChildViewById(rootView, id);
      if (sxtImg == null) {
        break missingId;
      }

      id = R.id.to_full;
      ImageView toFull = ViewBindings.findChildViewById(rootView, id);
      if (toFull == null) {
        break missingId;
      }

      id = R.id.touch_receiver;
      View touchReceiver = ViewBindings.findChildViewById(rootView, id);
      if (touchReceiver == null) {
        break missingId;
      }

      // The root cast assumes bind was given a RelativeLayout; another root type fails here after
      // all 22 lookups succeed.
      return new CommonCameraFpViewBinding((RelativeLayout) rootView, activateBtn, activateLv,
          activateNotice1, activateNotice2, activatePlayTimeTv, errorBtn, errorLv, errorTv, name,
          outline, playBtn, progressImg, realplaySv, recordTime, selectView, stateIcon, stateView,
          stateView1, stateView2, sxtImg, toFull, touchReceiver);
    }
    // Example: if every lookup from activate_btn through outline succeeds and play_btn is absent,
    // id is R.id.play_btn and the message ends with that ID's resource name; with several IDs
    // missing, only the earliest in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
