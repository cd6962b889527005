/*
 * Ties the activity_live_external_member_add layout to typed final fields, four of them EditText
 * inputs plus a RecyclerView, so the activity reads and fills the form through them. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves thirteen child ids one by
 * one and builds the instance only if none is missing. The title include is found as a plain view
 * and wrapped in its own binding before it is stored.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Every field is final and set once from the views bind resolved.
 */
public final class ActivityLiveExternalMemberAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountNo;

  @NonNull
  public final TextView accountNoTitle;

  @NonNull
  public final TextView addLiveRoom;

  /**
   * Stores the include's binding object, so title views are reached through it rather than
   * directly from this class.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView groupTv;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView liveRoomList;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final LinearLayout mobileLv;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout randomAccount;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView submitBtn;

  private ActivityLiveExternalMemberAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountNo, @NonNull TextView accountNoTitle, @NonNull TextView addLiveRoom,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView groupTv,
      @NonNull RecyclerView liveRoomList, @NonNull EditText mobile, @NonNull LinearLayout mobileLv,
      @NonNull EditText name, @NonNull LinearLayout randomAccount, @NonNull EditText remarkEt,
      @NonNull TextView sex, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.accountNoTitle = accountNoTitle;
    this.addLiveRoom = addLiveRoom;
    this.commonTitle = commonTitle;
    this.groupTv = groupTv;
    this.liveRoomList = liveRoomList;
    this.mobile = mobile;
    this.mobileLv = mobileLv;
    this.name = name;
    this.randomAccount = randomAccount;
    this.remarkEt = remarkEt;
    this.sex = sex;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveExternalMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveExternalMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so bind always runs on the returned root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_live_external_member_add, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveExternalMemberAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each null lookup jumps to the end of this block, past the return, with id holding the
    // failing lookup; if account_no and account_no_title exist but add_live_room does not, the
    // error names add_live_room.
    missingId: {
      id = R.id.account_no;
      EditText accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.account_no_title;
      TextView accountNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountNoTitle == null) {
        break missingId;
      }

      id = R.id.add_live_room;
      TextView addLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (addLiveRoom == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so CommonTitleBinding.bind always gets a found
      // view.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.group_tv;
      TextView groupTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTv == null) {
        break missingId;
      }

      id = R.id.live_room_list;
      RecyclerView liveRoomList = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomList == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_lv;
      LinearLayout mobileLv = ViewBindings.findChildViewById(rootView, id);
      if (mobileLv == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.random_account;
      LinearLayout randomAccount = ViewBindings.findChildViewById(rootView, id);
      if (randomAccount == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Built only when all thirteen lookups succeeded; the root must itself be a LinearLayout for
      // this cast.
      return new ActivityLiveExternalMemberAddBinding((LinearLayout) rootView, accountNo,
          accountNoTitle, addLiveRoom, binding_commonTitle, groupTv, liveRoomList, mobile, mobileLv,
          name, randomAccount, remarkEt, sex, submitBtn);
    }
    // getResourceName gives the id's package:type/entry name, so the message identifies the layout
    // entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
