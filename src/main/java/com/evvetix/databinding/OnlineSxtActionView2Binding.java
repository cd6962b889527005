/*
 * Binds the online_sxt_action_view2 layout to typed fields so callers reach its 20 child views
 * without doing their own lookups. Both inflate overloads inflate the layout and pass the result
 * to bind. bind resolves every id under the root and builds an instance only when all of them are
 * present. bind can also be called directly on a view already inflated from this layout. Once
 * built, the object holds fixed references, because its fields are final and nothing queries the
 * hierarchy again.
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

/**
 * Instances come only from bind, since the constructor is private, and a missing id makes bind
 * throw rather than return a partly filled binding.
 */
public final class OnlineSxtActionView2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the root, so the layout's
   * top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bbAdd;

  @NonNull
  public final ImageView bbDe;

  @NonNull
  public final ImageView bjAdd;

  @NonNull
  public final ImageView bjDe;

  @NonNull
  public final LinearLayout changePtzView;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final LinearLayout extraActionView;

  @NonNull
  public final TextView extraName;

  @NonNull
  public final LinearLayout ptzAction1;

  @NonNull
  public final LinearLayout ptzAction2;

  @NonNull
  public final LinearLayout ptzAction3;

  @NonNull
  public final LinearLayout ptzActionView;

  @NonNull
  public final RelativeLayout ptzBottomBtn;

  @NonNull
  public final RelativeLayout ptzLeftBtn;

  @NonNull
  public final RelativeLayout ptzRightBtn;

  @NonNull
  public final RelativeLayout ptzTopBtn;

  @NonNull
  public final RelativeLayout ptzView;

  @NonNull
  public final ImageView talkImg;

  @NonNull
  public final LinearLayout talkLv;

  @NonNull
  public final TextView talkTv;

  /**
   * Stores the references as given; bind is the only caller and has already null-checked every
   * view argument.
   */
  private OnlineSxtActionView2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView bbAdd,
      @NonNull ImageView bbDe, @NonNull ImageView bjAdd, @NonNull ImageView bjDe,
      @NonNull LinearLayout changePtzView, @NonNull RelativeLayout closeBtn,
      @NonNull LinearLayout extraActionView, @NonNull TextView extraName,
      @NonNull LinearLayout ptzAction1, @NonNull LinearLayout ptzAction2,
      @NonNull LinearLayout ptzAction3, @NonNull LinearLayout ptzActionView,
      @NonNull RelativeLayout ptzBottomBtn, @NonNull RelativeLayout ptzLeftBtn,
      @NonNull RelativeLayout ptzRightBtn, @NonNull RelativeLayout ptzTopBtn,
      @NonNull RelativeLayout ptzView, @NonNull ImageView talkImg, @NonNull LinearLayout talkLv,
      @NonNull TextView talkTv) {
    this.rootView = rootView;
    this.bbAdd = bbAdd;
    this.bbDe = bbDe;
    this.bjAdd = bjAdd;
    this.bjDe = bjDe;
    this.changePtzView = changePtzView;
    this.closeBtn = closeBtn;
    this.extraActionView = extraActionView;
    this.extraName = extraName;
    this.ptzAction1 = ptzAction1;
    this.ptzAction2 = ptzAction2;
    this.ptzAction3 = ptzAction3;
    this.ptzActionView = ptzActionView;
    this.ptzBottomBtn = ptzBottomBtn;
    this.ptzLeftBtn = ptzLeftBtn;
    this.ptzRightBtn = ptzRightBtn;
    this.ptzTopBtn = ptzTopBtn;
    this.ptzView = ptzView;
    this.talkImg = talkImg;
    this.talkLv = talkLv;
    this.talkTv = talkTv;
  }

  /**
   * Narrows the View return type that ViewBinding declares to the RelativeLayout that bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineSxtActionView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineSxtActionView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root yet.
    View root = inflater.inflate(R.layout.online_sxt_action_view2, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it has been attached, so a missing id still throws once the view is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static OnlineSxtActionView2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported after the block.
    int id;
    // Each successful lookup falls through to the return inside this block, and only a break
    // reaches the code after it.
    missingId: {
      // id is reassigned before each lookup so that it holds the failing id at a break. For
      // example, if bb_add is found but bb_de is not, id is R.id.bb_de and the later views are
      // never searched.
      id = R.id.bb_add;
      ImageView bbAdd = ViewBindings.findChildViewById(rootView, id);
      if (bbAdd == null) {
        break missingId;
      }

      id = R.id.bb_de;
      ImageView bbDe = ViewBindings.findChildViewById(rootView, id);
      if (bbDe == null) {
        break missingId;
      }

      id = R.id.bj_add;
      ImageView bjAdd = ViewBindings.findChildViewById(rootView, id);
      if (bjAdd == null) {
        break missingId;
      }

      id = R.id.bj_de;
      ImageView bjDe = ViewBindings.findChildViewById(rootView, id);
      if (bjDe == null) {
        break missingId;
      }

      id = R.id.change_ptz_view;
      LinearLayout changePtzView = ViewBindings.findChildViewById(rootView, id);
      if (changePtzView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // This layout must contain extra_action_view as well as extra_name, or binding fails.
      id = R.id.extra_action_view;
      LinearLayout extraActionView = ViewBindings.findChildViewById(rootView, id);
      if (extraActionView == null) {
        break missingId;
      }

      id = R.id.extra_name;
      TextView extraName = ViewBindings.findChildViewById(rootView, id);
      if (extraName == null) {
        break missingId;
      }

      id = R.id.ptz_action_1;
      LinearLayout ptzAction1 = ViewBindings.findChildViewById(rootView, id);
      if (ptzAction1 == null) {
        break missingId;
      }

      id = R.id.ptz_action_2;
      LinearLayout ptzAction2 = ViewBindings.findChildViewById(rootView, id);
      if (ptzAction2 == null) {
        break missingId;
      }

      id = R.id.ptz_action_3;
      LinearLayout ptzAction3 = ViewBindings.findChildViewById(rootView, id);
      if (ptzAction3 == null) {
        break missingId;
      }

      id = R.id.ptz_action_view;
      LinearLayout ptzActionView = ViewBindings.findChildViewById(rootView, id);
      if (ptzActionView == null) {
        break missingId;
      }

      id = R.id.ptz_bottom_btn;
      RelativeLayout ptzBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (ptzBottomBtn == null) {
        break missingId;
      }

      id = R.id.ptz_left_btn;
      RelativeLayout ptzLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (ptzLeftBtn == null) {
        break missingId;
      }

      id = R.id.ptz_right_btn;
      RelativeLayout ptzRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ptzRightBtn == null) {
        break missingId;
      }

      id = R.id.ptz_top_btn;
      RelativeLayout ptzTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (ptzTopBtn == null) {
        break missingId;
      }

      id = R.id.ptz_view;
      RelativeLayout ptzView = ViewBindings.findChildViewById(rootView, id);
      if (ptzView == null) {
        break missingId;
      }

      id = R.id.talk_img;
      ImageView talkImg = ViewBindings.findChildViewById(rootView, id);
      if (talkImg == null) {
        break missingId;
      }

      id = R.id.talk_lv;
      LinearLayout talkLv = ViewBindings.findChildViewById(rootView, id);
      if (talkLv == null) {
        break missingId;
      }

      id = R.id.talk_tv;
      TextView talkTv = ViewBindings.findChildViewById(rootView, id);
      if (talkTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed; a root of any other type throws
      // ClassCastException here.
      return new OnlineSxtActionView2Binding((RelativeLayout) rootView, bbAdd, bbDe, bjAdd, bjDe,
          changePtzView, closeBtn, extraActionView, extraName, ptzAction1, ptzAction2, ptzAction3,
          ptzActionView, ptzBottomBtn, ptzLeftBtn, ptzRightBtn, ptzTopBtn, ptzView, talkImg, talkLv,
          talkTv);
    }
    // Turns the failing int id into its full package:type/entry resource name, for example one
    // ending in id/talk_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException, so a caller guarding against a mismatched layout
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
