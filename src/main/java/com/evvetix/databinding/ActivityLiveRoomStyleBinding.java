/*
 * Holds typed references to the views of the activity_live_room_style layout: six LinearLayout
 * action rows, several ImageViews, the EditText desc, the Switch isChat, the toPreview row and the
 * submitBtn view, plus the shared title sub-layout as a nested binding. The inflate overloads
 * build the layout and pass its root to bind. bind checks seventeen child IDs in a fixed order and
 * throws on the first that is absent. The constructor is private and only bind calls it, so a
 * binding object exists only when every view was found.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityLiveRoomStyleBinding implements ViewBinding {
  /**
   * Root of the bound tree; unlike the preview-list and login bindings, no public field aliases
   * it, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final LinearLayout action2;

  @NonNull
  public final LinearLayout action3;

  @NonNull
  public final LinearLayout action4;

  @NonNull
  public final LinearLayout action5;

  @NonNull
  public final LinearLayout action6;

  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final EditText desc;

  @NonNull
  public final ImageView headerImg;

  /**
   * Typed as android.widget.Switch, so the element under is_chat must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch isChat;

  @NonNull
  public final TextView listColorBg;

  @NonNull
  public final ImageView listCoverImg;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final LinearLayout toPreview;

  @NonNull
  public final ImageView topImg;

  private ActivityLiveRoomStyleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action1, @NonNull LinearLayout action2, @NonNull LinearLayout action3,
      @NonNull LinearLayout action4, @NonNull LinearLayout action5, @NonNull LinearLayout action6,
      @NonNull ImageView bottomImg, @NonNull CommonTitleBinding commonTitle,
      @NonNull ImageView coverImg, @NonNull EditText desc, @NonNull ImageView headerImg,
      @NonNull Switch isChat, @NonNull TextView listColorBg, @NonNull ImageView listCoverImg,
      @NonNull TextView submitBtn, @NonNull LinearLayout toPreview, @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.action5 = action5;
    this.action6 = action6;
    this.bottomImg = bottomImg;
    this.commonTitle = commonTitle;
    this.coverImg = coverImg;
    this.desc = desc;
    this.headerImg = headerImg;
    this.isChat = isChat;
    this.listColorBg = listColorBg;
    this.listCoverImg = listCoverImg;
    this.submitBtn = submitBtn;
    this.toPreview = toPreview;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, because attaching inside inflate would make it
    // return the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.activity_live_room_style, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.action_1;
      // The generic result of findChildViewById is cast to the declared type at this assignment. A
      // view of another class under this ID therefore throws ClassCastException instead of being
      // reported as missing.
      LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_2;
      LinearLayout action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action_3;
      LinearLayout action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.action_4;
      LinearLayout action4 = ViewBindings.findChildViewById(rootView, id);
      if (action4 == null) {
        break missingId;
      }

      id = R.id.action_5;
      LinearLayout action5 = ViewBindings.findChildViewById(rootView, id);
      if (action5 == null) {
        break missingId;
      }

      id = R.id.action_6;
      LinearLayout action6 = ViewBindings.findChildViewById(rootView, id);
      if (action6 == null) {
        break missingId;
      }

      id = R.id.bottom_img;
      ImageView bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Found as a plain View and handed to CommonTitleBinding.bind, whose result is stored in the
      // commonTitle field.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.desc;
      EditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.is_chat;
      Switch isChat = ViewBindings.findChildViewById(rootView, id);
      if (isChat == null) {
        break missingId;
      }

      id = R.id.list_color_bg;
      TextView listColorBg = ViewBindings.findChildViewById(rootView, id);
      if (listColorBg == null) {
        break missingId;
      }

      id = R.id.list_cover_img;
      ImageView listCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (listCoverImg == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.to_preview;
      LinearLayout toPreview = ViewBindings.findChildViewById(rootView, id);
      if (toPreview == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // Nothing in this layout is taken from the root itself, so the root is cast only for the
      // private rootView field. A root that is not a LinearLayout fails here only after all
      // seventeen lookups pass. Arguments must follow the constructor's parameter order. Several
      // share a type, so a swap would still compile but bind the wrong views.
      return new ActivityLiveRoomStyleBinding((LinearLayout) rootView, action1, action2, action3,
          action4, action5, action6, bottomImg, binding_commonTitle, coverImg, desc, headerImg,
          isChat, listColorBg, listCoverImg, submitBtn, toPreview, topImg);
    }
    // Example: if desc is missing, id was set to R.id.desc just before its lookup, so the message
    // names desc, and header_img through top_img are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
