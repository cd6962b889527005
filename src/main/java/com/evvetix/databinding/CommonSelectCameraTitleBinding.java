/*
 * Binds the common_select_camera_title layout, whose root is a RelativeLayout rather than a
 * LinearLayout, and exposes seven required children: three TextViews, three LinearLayouts and one
 * ImageView. getRoot and the constructor are typed to RelativeLayout, so bind's cast fails with
 * ClassCastException if it is handed a root of another type. inflate builds the tree detached,
 * optionally adds it to a parent, then calls bind, which finds every child by ID.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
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

public final class CommonSelectCameraTitleBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot callers can use RelativeLayout-specific APIs without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraCenterText;

  @NonNull
  public final LinearLayout cameraLeftBotton;

  @NonNull
  public final LinearLayout noticeListBtn;

  @NonNull
  public final LinearLayout playStatus;

  @NonNull
  public final ImageView playStatusIcon;

  @NonNull
  public final TextView playStatusTv;

  @NonNull
  public final TextView rightBotton;

  private CommonSelectCameraTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cameraCenterText, @NonNull LinearLayout cameraLeftBotton,
      @NonNull LinearLayout noticeListBtn, @NonNull LinearLayout playStatus,
      @NonNull ImageView playStatusIcon, @NonNull TextView playStatusTv,
      @NonNull TextView rightBotton) {
    this.rootView = rootView;
    this.cameraCenterText = cameraCenterText;
    this.cameraLeftBotton = cameraLeftBotton;
    this.noticeListBtn = noticeListBtn;
    this.playStatus = playStatus;
    this.playStatusIcon = playStatusIcon;
    this.playStatusTv = playStatusTv;
    this.rightBotton = rightBotton;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectCameraTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params; the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectCameraTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new RelativeLayout root, which bind needs;
    // attachToParent true also requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.common_select_camera_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectCameraTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in the order shown, and the first null leaves id at that view's ID. For
    // example, if play_status_icon is missing but the four views before it exist, id is
    // R.id.play_status_icon and the two checks after it never run.
    missingId: {
      id = R.id.camera_center_text;
      TextView cameraCenterText = ViewBindings.findChildViewById(rootView, id);
      if (cameraCenterText == null) {
        break missingId;
      }

      id = R.id.camera_left_botton;
      LinearLayout cameraLeftBotton = ViewBindings.findChildViewById(rootView, id);
      if (cameraLeftBotton == null) {
        break missingId;
      }

      id = R.id.notice_list_btn;
      LinearLayout noticeListBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeListBtn == null) {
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

      id = R.id.right_botton;
      TextView rightBotton = ViewBindings.findChildViewById(rootView, id);
      if (rightBotton == null) {
        break missingId;
      }

      return new CommonSelectCameraTitleBinding((RelativeLayout) rootView, cameraCenterText,
          cameraLeftBotton, noticeListBtn, playStatus, playStatusIcon, playStatusTv, rightBotton);
    }
    // Reached only via a break; the message carries the resource name of the failing ID rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
