/*
 * Holds typed references to the five child views of the item_external_member_group_view layout
 * under its RelativeLayout root. Either inflate overload builds the tree and passes the root to
 * bind. bind resolves each child by ID in a fixed order and stops at the first one it cannot find,
 * throwing with that ID's resource name.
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

public final class ItemExternalMemberGroupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveRoomNum;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout remarkLv;

  @NonNull
  public final TextView remarkTv;

  private ItemExternalMemberGroupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveRoomNum, @NonNull TextView memberNum, @NonNull TextView name,
      @NonNull LinearLayout remarkLv, @NonNull TextView remarkTv) {
    this.rootView = rootView;
    this.liveRoomNum = liveRoomNum;
    this.memberNum = memberNum;
    this.name = name;
    this.remarkLv = remarkLv;
    this.remarkTv = remarkTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExternalMemberGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExternalMemberGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is left to the check below, so the binding is
    // returned either way; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_external_member_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExternalMemberGroupViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it names the view that was missing, because each
    // step assigns it before searching.
    int id;
    missingId: {
      id = R.id.live_room_num;
      TextView liveRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomNum == null) {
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

      return new ItemExternalMemberGroupViewBinding((RelativeLayout) rootView, liveRoomNum,
          memberNum, name, remarkLv, remarkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
