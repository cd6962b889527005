/*
 * Holds direct references to the views of the activity_clock_index layout, whose root is a
 * FrameLayout. The inflate methods build that layout and pass its root to bind. bind looks up
 * every required child by id in a fixed order and wraps two included layouts, common_title and
 * online_play_view, in their own binding classes before calling the private constructor. If any
 * required id is missing, bind stops at the first one and throws, so a returned binding never
 * holds a null field.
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

public final class ActivityClockIndexBinding implements ViewBinding {
  /**
   * No public field aliases the root here; only getRoot exposes it, and the cast in bind requires
   * it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView action1Icon;

  @NonNull
  public final LinearLayout action1Lv;

  @NonNull
  public final TextView action1Tv;

  @NonNull
  public final ImageView action2Icon;

  @NonNull
  public final LinearLayout action2Lv;

  @NonNull
  public final TextView action2Tv;

  @NonNull
  public final ImageView action3Icon;

  @NonNull
  public final LinearLayout action3Lv;

  @NonNull
  public final TextView action3Tv;

  @NonNull
  public final ImageView action4Icon;

  @NonNull
  public final LinearLayout action4Lv;

  @NonNull
  public final TextView action4Tv;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final RelativeLayout capture;

  @NonNull
  public final TextView changeCamera;

  /**
   * The binding of the included common_title layout, not the view itself; its children are reached
   * through this object.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView deptName;

  /**
   * A FrameLayout child distinct from the FrameLayout root, found by id like the other children.
   */
  @NonNull
  public final FrameLayout flutterFragmentContainer;

  @NonNull
  public final RelativeLayout mianView;

  /**
   * A nested binding built from the view found under online_play_view; that layout's children are
   * reached through OnlinePlayViewBinding.
   */
  @NonNull
  public final OnlinePlayViewBinding onlinePlayView;

  @NonNull
  public final LinearLayout onlineView;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Private and reached only from bind. The 27 arguments after rootView must stay in the order
   * bind passes them, because many share a type and a swap would still compile.
   */
  private ActivityClockIndexBinding(@NonNull FrameLayout rootView, @NonNull ImageView action1Icon,
      @NonNull LinearLayout action1Lv, @NonNull TextView action1Tv, @NonNull ImageView action2Icon,
      @NonNull LinearLayout action2Lv, @NonNull TextView action2Tv, @NonNull ImageView action3Icon,
      @NonNull LinearLayout action3Lv, @NonNull TextView action3Tv, @NonNull ImageView action4Icon,
      @NonNull LinearLayout action4Lv, @NonNull TextView action4Tv,
      @NonNull LinearLayout bottomView, @NonNull TextView cameraName,
      @NonNull RelativeLayout capture, @NonNull TextView changeCamera,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView currentDate,
      @NonNull TextView currentTime, @NonNull TextView deptName,
      @NonNull FrameLayout flutterFragmentContainer, @NonNull RelativeLayout mianView,
      @NonNull OnlinePlayViewBinding onlinePlayView, @NonNull LinearLayout onlineView,
      @NonNull RelativeLayout titleView, @NonNull ImageView userImg,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.action1Icon = action1Icon;
    this.action1Lv = action1Lv;
    this.action1Tv = action1Tv;
    this.action2Icon = action2Icon;
    this.action2Lv = action2Lv;
    this.action2Tv = action2Tv;
    this.action3Icon = action3Icon;
    this.action3Lv = action3Lv;
    this.action3Tv = action3Tv;
    this.action4Icon = action4Icon;
    this.action4Lv = action4Lv;
    this.action4Tv = action4Tv;
    this.bottomView = bottomView;
    this.cameraName = cameraName;
    this.capture = capture;
    this.changeCamera = changeCamera;
    this.commonTitle = commonTitle;
    this.currentDate = currentDate;
    this.currentTime = currentTime;
    this.deptName = deptName;
    this.flutterFragmentContainer = flutterFragmentContainer;
    this.mianView = mianView;
    this.onlinePlayView = onlinePlayView;
    this.onlineView = onlineView;
    this.titleView = titleView;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so layout params from a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the return value is this layout's root; the caller's flag is
    // honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clock_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four numbered action groups first, each as icon, container and text, then the
   * remaining views in the listed order; the first missing id ends the block.
   */
  @NonNull
  public static ActivityClockIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.action_1_icon;
      ImageView action1Icon = ViewBindings.findChildViewById(rootView, id);
      if (action1Icon == null) {
        break missingId;
      }

      id = R.id.action_1_lv;
      LinearLayout action1Lv = ViewBindings.findChildViewById(rootView, id);
      if (action1Lv == null) {
        break missingId;
      }

      id = R.id.action_1_tv;
      TextView action1Tv = ViewBindings.findChildViewById(rootView, id);
      if (action1Tv == null) {
        break missingId;
      }

      id = R.id.action_2_icon;
      ImageView action2Icon = ViewBindings.findChildViewById(rootView, id);
      if (action2Icon == null) {
        break missingId;
      }

      id = R.id.action_2_lv;
      LinearLayout action2Lv = ViewBindings.findChildViewById(rootView, id);
      if (action2Lv == null) {
        break missingId;
      }

      id = R.id.action_2_tv;
      TextView action2Tv = ViewBindings.findChildViewById(rootView, id);
      if (action2Tv == null) {
        break missingId;
      }

      id = R.id.action_3_icon;
      ImageView action3Icon = ViewBindings.findChildViewById(rootView, id);
      if (action3Icon == null) {
        break missingId;
      }

      id = R.id.action_3_lv;
      LinearLayout action3Lv = ViewBindings.findChildViewById(rootView, id);
      if (action3Lv == null) {
        break missingId;
      }

      id = R.id.action_3_tv;
      TextView action3Tv = ViewBindings.findChildViewById(rootView, id);
      if (action3Tv == null) {
        break missingId;
      }

      id = R.id.action_4_icon;
      ImageView action4Icon = ViewBindings.findChildViewById(rootView, id);
      if (action4Icon == null) {
        break missingId;
      }

      id = R.id.action_4_lv;
      LinearLayout action4Lv = ViewBindings.findChildViewById(rootView, id);
      if (action4Lv == null) {
        break missingId;
      }

      id = R.id.action_4_tv;
      TextView action4Tv = ViewBindings.findChildViewById(rootView, id);
      if (action4Tv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.camera_name;
      TextView cameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraName == null) {
        break missingId;
      }

      id = R.id.capture;
      RelativeLayout capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.change_camera;
      TextView changeCamera = ViewBindings.findChildViewById(rootView, id);
      if (changeCamera == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The common_title view is wrapped only after its null check, so a missing include is
      // reported under this id rather than failing inside the nested bind.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.current_date;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.flutter_fragment_container;
      FrameLayout flutterFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flutterFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mian_view;
      RelativeLayout mianView = ViewBindings.findChildViewById(rootView, id);
      if (mianView == null) {
        break missingId;
      }

      id = R.id.online_play_view;
      View onlinePlayView = ViewBindings.findChildViewById(rootView, id);
      if (onlinePlayView == null) {
        break missingId;
      }
      // Same pattern as common_title: the raw View is found first, then wrapped, and the local
      // binding, not the view, goes to the constructor.
      OnlinePlayViewBinding binding_onlinePlayView = OnlinePlayViewBinding.bind(onlinePlayView);

      id = R.id.online_view;
      LinearLayout onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup passed. The root is cast to FrameLayout only here, so a
      // root of another type fails after all children were found.
      return new ActivityClockIndexBinding((FrameLayout) rootView, action1Icon, action1Lv,
          action1Tv, action2Icon, action2Lv, action2Tv, action3Icon, action3Lv, action3Tv,
          action4Icon, action4Lv, action4Tv, bottomView, cameraName, capture, changeCamera,
          binding_commonTitle, currentDate, currentTime, deptName, flutterFragmentContainer,
          mianView, binding_onlinePlayView, onlineView, titleView, userImg, userName);
    }
    // Example: if user_img is the only missing view, id equals R.id.user_img at the break and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here makes a missing view fail at bind time instead of surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
