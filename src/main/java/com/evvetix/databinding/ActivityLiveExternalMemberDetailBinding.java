/*
 * Maps the activity_live_external_member_detail layout onto typed final fields: mostly TextViews,
 * one RelativeLayout, and two included layouts held as their own bindings. The inflate overloads
 * inflate the layout and forward the root to bind. bind resolves fourteen child ids in a fixed
 * order and constructs the instance only when every id is found. A missing id stops binding at
 * that point with an exception naming it.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * getRoot returns the same LinearLayout that bind received, cast once at construction.
 */
public final class ActivityLiveExternalMemberDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  /**
   * Holds the refresh include's binding, not its root view.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView groupTv;

  @NonNull
  public final TextView isHaveLiveRoom;

  @NonNull
  public final TextView isHaveRemark;

  @NonNull
  public final RelativeLayout liveRoomListRl;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final TextView updateBtn;

  /**
   * Declared as a TextView, so the view with this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView userImg;

  /**
   * Private so that only bind, after checking every argument, can create instances.
   */
  private ActivityLiveExternalMemberDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView account, @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView deleteBtn,
      @NonNull TextView groupTv, @NonNull TextView isHaveLiveRoom, @NonNull TextView isHaveRemark,
      @NonNull RelativeLayout liveRoomListRl, @NonNull TextView mobile, @NonNull TextView name,
      @NonNull TextView remark, @NonNull TextView resetBtn, @NonNull TextView updateBtn,
      @NonNull TextView userImg) {
    this.rootView = rootView;
    this.account = account;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.deleteBtn = deleteBtn;
    this.groupTv = groupTv;
    this.isHaveLiveRoom = isHaveLiveRoom;
    this.isHaveRemark = isHaveRemark;
    this.liveRoomListRl = liveRoomListRl;
    this.mobile = mobile;
    this.name = name;
    this.remark = remark;
    this.resetBtn = resetBtn;
    this.updateBtn = updateBtn;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveExternalMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveExternalMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false so bind always gets the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_live_external_member_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveExternalMemberDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Null lookups break out of this block to the throw below, leaving id at the lookup that
    // failed; with account present but common_smart_refresh_view absent, the message names
    // common_smart_refresh_view and common_title is never looked up.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // Wrapped only after its root was found; the common_title include is handled the same way
      // just below.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.group_tv;
      TextView groupTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTv == null) {
        break missingId;
      }

      id = R.id.is_have_live_room;
      TextView isHaveLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (isHaveLiveRoom == null) {
        break missingId;
      }

      id = R.id.is_have_remark;
      TextView isHaveRemark = ViewBindings.findChildViewById(rootView, id);
      if (isHaveRemark == null) {
        break missingId;
      }

      id = R.id.live_room_list_rl;
      // The lookup's generic result is cast to each local's declared type, so a view with the
      // right id but the wrong class throws ClassCastException here rather than the missing-view
      // error.
      RelativeLayout liveRoomListRl = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomListRl == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.user_img;
      TextView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root passed to bind must be a
      // LinearLayout for this cast.
      return new ActivityLiveExternalMemberDetailBinding((LinearLayout) rootView, account,
          binding_commonSmartRefreshView, binding_commonTitle, deleteBtn, groupTv, isHaveLiveRoom,
          isHaveRemark, liveRoomListRl, mobile, name, remark, resetBtn, updateBtn, userImg);
    }
    // Converts the failing id into its package:type/entry name; only the first missing id in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
