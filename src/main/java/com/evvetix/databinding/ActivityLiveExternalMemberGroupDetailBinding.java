/*
 * Gives typed access to the views of the activity_live_external_member_group_detail layout. Both
 * inflate overloads build the view tree and pass its root to bind, which finds fourteen child
 * views by id and wraps the three included layouts in their own binding objects. Everything found
 * is passed to the private constructor. The binding holds only final references, so each field
 * keeps pointing at the same view for the object's lifetime. If any lookup finds nothing, bind
 * throws instead of returning a partly filled binding.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * therefore non-null: bind returns only after all fourteen lookups succeed.
 */
public final class ActivityLiveExternalMemberGroupDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBtn;

  /**
   * These are two separate bindings of the same included layout type, one for each include id
   * (common_smart_refresh_view_1 and common_smart_refresh_view_2). Each gives its own set of inner
   * views.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView1;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView2;

  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final RelativeLayout liveRoomListRl;

  @NonNull
  public final TextView liveRoomNum;

  @NonNull
  public final RelativeLayout memberListRl;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ImageView type1Icon;

  @NonNull
  public final ImageView type2Icon;

  @NonNull
  public final TextView updateBtn;

  private ActivityLiveExternalMemberGroupDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addBtn, @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView1,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView2,
      @NonNull CommonTTitleBinding commonTitle, @NonNull TextView deleteBtn,
      @NonNull RelativeLayout liveRoomListRl, @NonNull TextView liveRoomNum,
      @NonNull RelativeLayout memberListRl, @NonNull TextView memberNum, @NonNull TextView name,
      @NonNull TextView remark, @NonNull ImageView type1Icon, @NonNull ImageView type2Icon,
      @NonNull TextView updateBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.commonSmartRefreshView1 = commonSmartRefreshView1;
    this.commonSmartRefreshView2 = commonSmartRefreshView2;
    this.commonTitle = commonTitle;
    this.deleteBtn = deleteBtn;
    this.liveRoomListRl = liveRoomListRl;
    this.liveRoomNum = liveRoomNum;
    this.memberListRl = memberListRl;
    this.memberNum = memberNum;
    this.name = name;
    this.remark = remark;
    this.type1Icon = type1Icon;
    this.type2Icon = type2Icon;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveExternalMemberGroupDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root gets no layout params from a container. The
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveExternalMemberGroupDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false even when attaching, so parent only supplies layout params
    // and addView below does the attaching. With true, inflate would return parent instead of the
    // layout root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_live_external_member_group_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveExternalMemberGroupDetailBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the first view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Reaching the return
    // means all fourteen views were found, checked in the order written here.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view_1;
      View commonSmartRefreshView1 = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView1 == null) {
        break missingId;
      }
      // The found include root is handed to the nested binding's bind, so its inner views are
      // reached through that binding's fields rather than searched for here.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView1 = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView1);

      id = R.id.common_smart_refresh_view_2;
      View commonSmartRefreshView2 = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView2 == null) {
        break missingId;
      }
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView2 = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView2);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.live_room_list_rl;
      RelativeLayout liveRoomListRl = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomListRl == null) {
        break missingId;
      }

      id = R.id.live_room_num;
      TextView liveRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomNum == null) {
        break missingId;
      }

      id = R.id.member_list_rl;
      RelativeLayout memberListRl = ViewBindings.findChildViewById(rootView, id);
      if (memberListRl == null) {
        break missingId;
      }

      id = R.id.member_num;
      TextView memberNum = ViewBindings.findChildViewById(rootView, id);
      if (memberNum == null) {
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

      id = R.id.type_1_icon;
      ImageView type1Icon = ViewBindings.findChildViewById(rootView, id);
      if (type1Icon == null) {
        break missingId;
      }

      id = R.id.type_2_icon;
      ImageView type2Icon = ViewBindings.findChildViewById(rootView, id);
      if (type2Icon == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, as produced by this class's inflate. A
      // root of another type fails with ClassCastException.
      return new ActivityLiveExternalMemberGroupDetailBinding((RelativeLayout) rootView, addBtn,
          binding_commonSmartRefreshView1, binding_commonSmartRefreshView2, binding_commonTitle,
          deleteBtn, liveRoomListRl, liveRoomNum, memberListRl, memberNum, name, remark, type1Icon,
          type2Icon, updateBtn);
    }
    // getResourceName returns the full resource name, in the form package:id/entry, for example
    // ending in id/add_btn when the add button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
