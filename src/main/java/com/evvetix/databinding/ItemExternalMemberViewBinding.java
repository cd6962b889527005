/*
 * Wraps the item_external_member_view layout, a RelativeLayout row with sixteen required child
 * views that mix text views, image views and layout containers. The inflate overloads create the
 * tree and delegate to bind, which resolves every child by ID in declaration order and builds the
 * binding only when all of them are present. The first missing ID ends the lookup and is reported
 * in a NullPointerException, so later IDs are not checked. The fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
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

public final class ItemExternalMemberViewBinding implements ViewBinding {
  /**
   * The root is private; getRoot returns it typed as RelativeLayout so callers can hand it to a
   * container without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final LinearLayout exInfo;

  @NonNull
  public final LinearLayout groupLv;

  @NonNull
  public final TextView groupTv;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final LinearLayout liveRoomLv;

  @NonNull
  public final TextView liveRoomNum;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final LinearLayout remarkLv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final TextView state;

  /**
   * Declared as a TextView, so the user_img view in the layout must be a TextView or a subclass of
   * it; any other type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Private so instances come only from bind, which has checked every argument for null.
   */
  private ItemExternalMemberViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountNo, @NonNull ImageView deleteBtn, @NonNull LinearLayout exInfo,
      @NonNull LinearLayout groupLv, @NonNull TextView groupTv, @NonNull RelativeLayout itemBg,
      @NonNull LinearLayout liveRoomLv, @NonNull TextView liveRoomNum, @NonNull TextView mobile,
      @NonNull LinearLayout remarkLv, @NonNull TextView remarkTv, @NonNull ImageView selectIcon,
      @NonNull RelativeLayout selectRl, @NonNull TextView state, @NonNull TextView userImg,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.deleteBtn = deleteBtn;
    this.exInfo = exInfo;
    this.groupLv = groupLv;
    this.groupTv = groupTv;
    this.itemBg = itemBg;
    this.liveRoomLv = liveRoomLv;
    this.liveRoomNum = liveRoomNum;
    this.mobile = mobile;
    this.remarkLv = remarkLv;
    this.remarkTv = remarkTv;
    this.selectIcon = selectIcon;
    this.selectRl = selectRl;
    this.state = state;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExternalMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExternalMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; adding to it happens in the
    // next step so that bind receives the inflated item root rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.item_external_member_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExternalMemberViewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; the labeled block lets any failed step jump straight to
    // the error path with this value intact.
    int id;
    missingId: {
      // Example: if account_no and delete_btn are found but ex_info is not, id holds R.id.ex_info
      // when the break fires, and the message names ex_info.
      id = R.id.account_no;
      TextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.ex_info;
      LinearLayout exInfo = ViewBindings.findChildViewById(rootView, id);
      if (exInfo == null) {
        break missingId;
      }

      id = R.id.group_lv;
      LinearLayout groupLv = ViewBindings.findChildViewById(rootView, id);
      if (groupLv == null) {
        break missingId;
      }

      id = R.id.group_tv;
      TextView groupTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTv == null) {
        break missingId;
      }

      id = R.id.item_bg;
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.live_room_lv;
      LinearLayout liveRoomLv = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomLv == null) {
        break missingId;
      }

      id = R.id.live_room_num;
      TextView liveRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomNum == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.remark_lv;
      LinearLayout remarkLv = ViewBindings.findChildViewById(rootView, id);
      if (remarkLv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_rl;
      RelativeLayout selectRl = ViewBindings.findChildViewById(rootView, id);
      if (selectRl == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.user_img;
      TextView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ItemExternalMemberViewBinding((RelativeLayout) rootView, accountNo, deleteBtn,
          exInfo, groupLv, groupTv, itemBg, liveRoomLv, liveRoomNum, mobile, remarkLv, remarkTv,
          selectIcon, selectRl, state, userImg, userName);
    }
    // Names the missing view for the message, for example "com.evvetix:id/account_no".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name so a mismatch between layout and binding can be traced
    // to the exact view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
