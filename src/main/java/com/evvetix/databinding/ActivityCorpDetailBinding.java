/*
 * Gathers the views of the activity_corp_detail layout into one object with a final field per
 * view, so code that uses them needs no further lookups. Both inflate methods create the tree and
 * pass its root to bind. bind resolves every ID in a fixed order and wraps common_title in a
 * CommonTTitleBinding. It calls the private constructor only after all lookups succeed, and
 * getRoot hands back the LinearLayout at the top.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityCorpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView changeCorp;

  /**
   * Unlike the other bindings here, common_title is wrapped in CommonTTitleBinding, so its members
   * follow that class, not CommonTitleBinding.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final RelativeLayout corpConfigView;

  @NonNull
  public final ImageView corpImg;

  @NonNull
  public final TextView corpInfoTv1;

  @NonNull
  public final TextView corpInfoTv2;

  @NonNull
  public final TextView corpInfoTv3;

  @NonNull
  public final TextView corpInfoTv4;

  @NonNull
  public final TextView corpInfoTv5;

  @NonNull
  public final TextView corpInfoTv6;

  @NonNull
  public final TextView corpName;

  @NonNull
  public final TextView corpNo;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final TextView isBindYs;

  @NonNull
  public final ImageView roleImg;

  /**
   * Typed as android.widget.Switch, so a layout holding a different switch class under switch_1
   * would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final TextView sysMemberClose;

  @NonNull
  public final TextView sysMemberReset;

  @NonNull
  public final TextView sysMemberStateTv;

  /**
   * Stores its arguments in field order. The call in bind passes 23 values by position, so two
   * adjacent TextView arguments swapped there would still compile yet bind the wrong views.
   */
  private ActivityCorpDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull TextView changeCorp,
      @NonNull CommonTTitleBinding commonTitle, @NonNull ImageView copyIcon,
      @NonNull RelativeLayout corpConfigView, @NonNull ImageView corpImg,
      @NonNull TextView corpInfoTv1, @NonNull TextView corpInfoTv2, @NonNull TextView corpInfoTv3,
      @NonNull TextView corpInfoTv4, @NonNull TextView corpInfoTv5, @NonNull TextView corpInfoTv6,
      @NonNull TextView corpName, @NonNull TextView corpNo, @NonNull LinearLayout editBtn,
      @NonNull TextView isBindYs, @NonNull ImageView roleImg, @NonNull Switch switch1,
      @NonNull Switch switch2, @NonNull TextView sysMemberClose, @NonNull TextView sysMemberReset,
      @NonNull TextView sysMemberStateTv) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.changeCorp = changeCorp;
    this.commonTitle = commonTitle;
    this.copyIcon = copyIcon;
    this.corpConfigView = corpConfigView;
    this.corpImg = corpImg;
    this.corpInfoTv1 = corpInfoTv1;
    this.corpInfoTv2 = corpInfoTv2;
    this.corpInfoTv3 = corpInfoTv3;
    this.corpInfoTv4 = corpInfoTv4;
    this.corpInfoTv5 = corpInfoTv5;
    this.corpInfoTv6 = corpInfoTv6;
    this.corpName = corpName;
    this.corpNo = corpNo;
    this.editBtn = editBtn;
    this.isBindYs = isBindYs;
    this.roleImg = roleImg;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.sysMemberClose = sysMemberClose;
    this.sysMemberReset = sysMemberReset;
    this.sysMemberStateTv = sysMemberStateTv;
  }

  /**
   * Returns the LinearLayout root, narrowed from the View declared in the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_corp_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from anywhere, but it must be a LinearLayout for the final cast to pass.
   */
  @NonNull
  public static ActivityCorpDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing ends in an exception naming its ID.
    int id;
    // Lookups follow field order, so when several views are missing the earliest is reported.
    // Example: with bottom_view present and both change_corp and copy_icon absent, the break
    // happens at change_corp and the message names it.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.change_corp;
      TextView changeCorp = ViewBindings.findChildViewById(rootView, id);
      if (changeCorp == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Kept as a plain View and given straight to CommonTTitleBinding.bind, whose result is
      // stored in place of the view.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Built before corp_config_view and the rest are checked, so anything thrown while binding
      // the title comes out ahead of a later missing ID.
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      id = R.id.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.corp_config_view;
      RelativeLayout corpConfigView = ViewBindings.findChildViewById(rootView, id);
      if (corpConfigView == null) {
        break missingId;
      }

      id = R.id.corp_img;
      ImageView corpImg = ViewBindings.findChildViewById(rootView, id);
      if (corpImg == null) {
        break missingId;
      }

      id = R.id.corp_info_tv_1;
      TextView corpInfoTv1 = ViewBindings.findChildViewById(rootView, id);
      if (corpInfoTv1 == null) {
        break missingId;
      }

      id = R.id.corp_info_tv_2;
      TextView corpInfoTv2 = ViewBindings.findChildViewById(rootView, id);
      if (corpInfoTv2 == null) {
        break missingId;
      }

      id = R.id.corp_info_tv_3;
      TextView corpInfoTv3 = ViewBindings.findChildViewById(rootView, id);
      if (corpInfoTv3 == null) {
        break missingId;
      }

      id = R.id.corp_info_tv_4;
      TextView corpInfoTv4 = ViewBindings.findChildViewById(rootView, id);
      if (corpInfoTv4 == null) {
        break missingId;
      }

      id = R.id.corp_info_tv_5;
      TextView corpInfoTv5 = ViewBindings.findChildViewById(rootView, id);
      if (corpInfoTv5 == null) {
        break missingId;
      }

      id = R.id.corp_info_tv_6;
      TextView corpInfoTv6 = ViewBindings.findChildViewById(rootView, id);
      if (corpInfoTv6 == null) {
        break missingId;
      }

      id = R.id.corp_name;
      TextView corpName = ViewBindings.findChildViewById(rootView, id);
      if (corpName == null) {
        break missingId;
      }

      id = R.id.corp_no;
      TextView corpNo = ViewBindings.findChildViewById(rootView, id);
      if (corpNo == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      LinearLayout editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.is_bind_ys;
      TextView isBindYs = ViewBindings.findChildViewById(rootView, id);
      if (isBindYs == null) {
        break missingId;
      }

      id = R.id.role_img;
      ImageView roleImg = ViewBindings.findChildViewById(rootView, id);
      if (roleImg == null) {
        break missingId;
      }

      id = R.id.switch_1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch_2;
      Switch switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.sys_member_close;
      TextView sysMemberClose = ViewBindings.findChildViewById(rootView, id);
      if (sysMemberClose == null) {
        break missingId;
      }

      id = R.id.sys_member_reset;
      TextView sysMemberReset = ViewBindings.findChildViewById(rootView, id);
      if (sysMemberReset == null) {
        break missingId;
      }

      id = R.id.sys_member_state_tv;
      TextView sysMemberStateTv = ViewBindings.findChildViewById(rootView, id);
      if (sysMemberStateTv == null) {
        break missingId;
      }

      // Every lookup succeeded; only the LinearLayout cast of rootView can still throw here.
      return new ActivityCorpDetailBinding((LinearLayout) rootView, bottomView, changeCorp,
          binding_commonTitle, copyIcon, corpConfigView, corpImg, corpInfoTv1, corpInfoTv2,
          corpInfoTv3, corpInfoTv4, corpInfoTv5, corpInfoTv6, corpName, corpNo, editBtn, isBindYs,
          roleImg, switch1, switch2, sysMemberClose, sysMemberReset, sysMemberStateTv);
    }
    // Reached only by a break, with id naming the first missing view; getResourceName expands it
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
