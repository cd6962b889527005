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
 * Holds the required views of R.layout.online_sxt_action_dual_view2, the side PTZ panel of the
 * dual-lens full-screen player. It has the views of online_sxt_action_view3 plus the two lens
 * buttons dual_left_btn and dual_right_btn.
 */
public final class OnlineSxtActionDualView2Binding implements ViewBinding {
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
  public final RelativeLayout dualLeftBtn;

  @NonNull
  public final RelativeLayout dualRightBtn;

  @NonNull
  public final LinearLayout changePtzView;

  @NonNull
  public final RelativeLayout closeBtn;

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
   * Reachable only from bind, which passes nothing null. Every field is therefore set.
   */
  private OnlineSxtActionDualView2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView bbAdd,
      @NonNull ImageView bbDe, @NonNull ImageView bjAdd, @NonNull ImageView bjDe,
      @NonNull RelativeLayout dualLeftBtn, @NonNull RelativeLayout dualRightBtn,
      @NonNull LinearLayout changePtzView, @NonNull RelativeLayout closeBtn,
      @NonNull TextView extraName, @NonNull LinearLayout ptzAction1,
      @NonNull LinearLayout ptzAction2, @NonNull LinearLayout ptzAction3,
      @NonNull LinearLayout ptzActionView, @NonNull RelativeLayout ptzBottomBtn,
      @NonNull RelativeLayout ptzLeftBtn, @NonNull RelativeLayout ptzRightBtn,
      @NonNull RelativeLayout ptzTopBtn, @NonNull RelativeLayout ptzView, @NonNull ImageView talkImg,
      @NonNull LinearLayout talkLv, @NonNull TextView talkTv) {
    this.rootView = rootView;
    this.bbAdd = bbAdd;
    this.bbDe = bbDe;
    this.bjAdd = bjAdd;
    this.bjDe = bjDe;
    this.dualLeftBtn = dualLeftBtn;
    this.dualRightBtn = dualRightBtn;
    this.changePtzView = changePtzView;
    this.closeBtn = closeBtn;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineSxtActionDualView2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_* attributes are ignored without a parent. The returned view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineSxtActionDualView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root as the return value while parent still provides layout params.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.online_sxt_action_dual_view2, parent, false);
    // Requires a non-null parent whenever attachToParent is true. Otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all twenty-one ids to resolve below rootView and needs rootView to be a RelativeLayout.
   * Any other tree throws rather than yielding a partial binding.
   */
  @NonNull
  public static OnlineSxtActionDualView2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported after the block.
    int id;
    missingId: {
      id = R.id.bb_add;
      // The search covers children of rootView, not rootView itself.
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

      id = R.id.dual_left_btn;
      RelativeLayout dualLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (dualLeftBtn == null) {
        break missingId;
      }

      id = R.id.dual_right_btn;
      RelativeLayout dualRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (dualRightBtn == null) {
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

      // The cast comes after all lookups. A non-RelativeLayout root therefore raises
      // ClassCastException only when every child is present.
      return new OnlineSxtActionDualView2Binding((RelativeLayout) rootView, bbAdd, bbDe, bjAdd, bjDe,
          dualLeftBtn, dualRightBtn, changePtzView, closeBtn, extraName, ptzAction1, ptzAction2, ptzAction3, ptzActionView,
          ptzBottomBtn, ptzLeftBtn, ptzRightBtn, ptzTopBtn, ptzView, talkImg, talkLv, talkTv);
    }
    // Only a break leads here, so id is the first lookup that came back null. Later missing views
    // go unreported until the earlier one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
