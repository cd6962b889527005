/*
 * Binds the patrol_add_camera_title layout, whose root is a RelativeLayout, to nine typed child
 * fields: three TextViews, three LinearLayouts, two ImageViews and one FrameLayout. Both inflate
 * overloads funnel into bind, which is also the entry point for a root inflated elsewhere. bind
 * looks the children up one at a time in declaration order and stops at the first absent one, so
 * an instance exists only when all nine views were found and its fields are never null afterwards.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class PatrolAddCameraTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraCenterText;

  @NonNull
  public final LinearLayout cameraEventAction;

  @NonNull
  public final FrameLayout cameraLeftBotton;

  @NonNull
  public final ImageView cameraSelectArrow;

  @NonNull
  public final TextView deptSpaceName;

  @NonNull
  public final LinearLayout moreAction;

  @NonNull
  public final LinearLayout playStatus;

  @NonNull
  public final ImageView playStatusIcon;

  @NonNull
  public final TextView playStatusTv;

  private PatrolAddCameraTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cameraCenterText, @NonNull LinearLayout cameraEventAction,
      @NonNull FrameLayout cameraLeftBotton, @NonNull ImageView cameraSelectArrow,
      @NonNull TextView deptSpaceName, @NonNull LinearLayout moreAction,
      @NonNull LinearLayout playStatus, @NonNull ImageView playStatusIcon,
      @NonNull TextView playStatusTv) {
    this.rootView = rootView;
    this.cameraCenterText = cameraCenterText;
    this.cameraEventAction = cameraEventAction;
    this.cameraLeftBotton = cameraLeftBotton;
    this.cameraSelectArrow = cameraSelectArrow;
    this.deptSpaceName = deptSpaceName;
    this.moreAction = moreAction;
    this.playStatus = playStatus;
    this.playStatusIcon = playStatusIcon;
    this.playStatusTv = playStatusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolAddCameraTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the layout_
    // attributes on it are not applied here; the caller adds the view to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolAddCameraTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only shapes layout params; the addView below
    // attaches it, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.patrol_add_camera_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolAddCameraTitleBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up when a break happens; e.g. a missing more_action leaves id
    // as R.id.more_action, and play_status and the two views after it are never searched.
    missingId: {
      id = R.id.camera_center_text;
      TextView cameraCenterText = ViewBindings.findChildViewById(rootView, id);
      if (cameraCenterText == null) {
        break missingId;
      }

      id = R.id.camera_event_action;
      LinearLayout cameraEventAction = ViewBindings.findChildViewById(rootView, id);
      if (cameraEventAction == null) {
        break missingId;
      }

      id = R.id.camera_left_botton;
      FrameLayout cameraLeftBotton = ViewBindings.findChildViewById(rootView, id);
      if (cameraLeftBotton == null) {
        break missingId;
      }

      id = R.id.camera_select_arrow;
      ImageView cameraSelectArrow = ViewBindings.findChildViewById(rootView, id);
      if (cameraSelectArrow == null) {
        break missingId;
      }

      id = R.id.dept_space_name;
      TextView deptSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (deptSpaceName == null) {
        break missingId;
      }

      id = R.id.more_action;
      LinearLayout moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = R.id.play_status;
      LinearLayout playStatus = ViewBindings.findChildViewById(rootView, id);
      if (playStatus == null) {
        break missingId;
      }

      id = R.id.play_status_icon;
      ImageView playStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (playStatusIcon == null) {
        break missingId;
      }

      id = R.id.play_status_tv;
      TextView playStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (playStatusTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new PatrolAddCameraTitleBinding((RelativeLayout) rootView, cameraCenterText,
          cameraEventAction, cameraLeftBotton, cameraSelectArrow, deptSpaceName, moreAction,
          playStatus, playStatusIcon, playStatusTv);
    }
    // getResourceName gives the ID's package:type/name form for the message, and throws
    // Resources.NotFoundException itself if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
