/*
 * Gives typed access to the views of the live-room add screen layout, so callers read fields
 * instead of calling findViewById. There are two ways to get an instance. inflate inflates
 * R.layout.activity_live_room_add and passes the new root to bind, while bind works on a view that
 * was inflated elsewhere. bind looks up every required child by id in a fixed order and either
 * returns an instance with all fields filled or throws, naming the first id it could not find. The
 * included title block is held as its own CommonTitleBinding rather than as a raw view.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Every field is final and is set once by the private constructor, so an instance can only come
 * from inflate or bind and always points at the same view tree.
 */
public final class ActivityLiveRoomAddBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which is typed as LinearLayout because bind casts
   * the root to that type.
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
  public final LinearLayout actionView;

  @NonNull
  public final TextView addCommandBtn;

  @NonNull
  public final RecyclerView commandList;

  @NonNull
  public final LinearLayout commandLv;

  /**
   * This is a nested binding, not a View; callers reach the title's own views through its fields
   * rather than through this class.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView modeNotice;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final ImageView value3Iv1;

  @NonNull
  public final ImageView value3Iv2;

  @NonNull
  public final ImageView value3Iv3;

  @NonNull
  public final LinearLayout value3Lv1;

  @NonNull
  public final LinearLayout value3Lv2;

  @NonNull
  public final LinearLayout value3Lv3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final LinearLayout whiteLv;

  @NonNull
  public final LinearLayout whiteMemberLv;

  @NonNull
  public final TextView whiteMemberTv;

  @NonNull
  public final TextView whiteTypeName;

  @NonNull
  public final ImageView whiteValueIv1;

  @NonNull
  public final ImageView whiteValueIv2;

  @NonNull
  public final LinearLayout whiteValueLv1;

  @NonNull
  public final LinearLayout whiteValueLv2;

  /**
   * Stores the arguments without checking them, because bind only calls it after every lookup has
   * returned non-null.
   */
  private ActivityLiveRoomAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action1,
      @NonNull LinearLayout action2, @NonNull LinearLayout action3, @NonNull LinearLayout action4,
      @NonNull LinearLayout actionView, @NonNull TextView addCommandBtn,
      @NonNull RecyclerView commandList, @NonNull LinearLayout commandLv,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView modeNotice, @NonNull EditText nameEt,
      @NonNull EditText remarkEt, @NonNull TextView submitBtn, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull ImageView value3Iv1, @NonNull ImageView value3Iv2,
      @NonNull ImageView value3Iv3, @NonNull LinearLayout value3Lv1,
      @NonNull LinearLayout value3Lv2, @NonNull LinearLayout value3Lv3, @NonNull TextView value4,
      @NonNull LinearLayout whiteLv, @NonNull LinearLayout whiteMemberLv,
      @NonNull TextView whiteMemberTv, @NonNull TextView whiteTypeName, @NonNull ImageView whiteValueIv1,
      @NonNull ImageView whiteValueIv2, @NonNull LinearLayout whiteValueLv1,
      @NonNull LinearLayout whiteValueLv2) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.actionView = actionView;
    this.addCommandBtn = addCommandBtn;
    this.commandList = commandList;
    this.commandLv = commandLv;
    this.commonTitle = commonTitle;
    this.modeNotice = modeNotice;
    this.nameEt = nameEt;
    this.remarkEt = remarkEt;
    this.submitBtn = submitBtn;
    this.value1 = value1;
    this.value2 = value2;
    this.value3Iv1 = value3Iv1;
    this.value3Iv2 = value3Iv2;
    this.value3Iv3 = value3Iv3;
    this.value3Lv1 = value3Lv1;
    this.value3Lv2 = value3Lv2;
    this.value3Lv3 = value3Lv3;
    this.value4 = value4;
    this.whiteLv = whiteLv;
    this.whiteMemberLv = whiteMemberLv;
    this.whiteMemberTv = whiteMemberTv;
    this.whiteTypeName = whiteTypeName;
    this.whiteValueIv1 = whiteValueIv1;
    this.whiteValueIv2 = whiteValueIv2;
    this.whiteValueLv1 = whiteValueLv1;
    this.whiteValueLv2 = whiteValueLv2;
  }

  /**
   * Returns the same view that bind received, which is the view to pass to setContentView or add
   * to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root gets no LayoutParams from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityLiveRoomAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root and not the
    // parent; the parent still supplies LayoutParams, and attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_live_room_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing id throws even though the root may already sit inside the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, because the final step casts it; a root
   * of any other type throws ClassCastException instead of returning.
   */
  @NonNull
  public static ActivityLiveRoomAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block, so after a break it still holds the id whose
    // lookup failed, and the message below is built from it; the block itself always ends in the
    // return.
    missingId: {
      id = R.id.action_1;
      // A null result means the layout has no view with this id, and the break skips every later
      // lookup and goes straight to the throw.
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

      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.add_command_btn;
      TextView addCommandBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCommandBtn == null) {
        break missingId;
      }

      id = R.id.command_list;
      RecyclerView commandList = ViewBindings.findChildViewById(rootView, id);
      if (commandList == null) {
        break missingId;
      }

      id = R.id.command_lv;
      LinearLayout commandLv = ViewBindings.findChildViewById(rootView, id);
      if (commandLv == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Fetched as a plain View because it is wrapped in its own binding below rather than stored
      // directly.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Placed after the null check so the nested bind is never handed null.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.mode_notice;
      TextView modeNotice = ViewBindings.findChildViewById(rootView, id);
      if (modeNotice == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3_iv_1;
      ImageView value3Iv1 = ViewBindings.findChildViewById(rootView, id);
      if (value3Iv1 == null) {
        break missingId;
      }

      id = R.id.value_3_iv_2;
      ImageView value3Iv2 = ViewBindings.findChildViewById(rootView, id);
      if (value3Iv2 == null) {
        break missingId;
      }

      id = R.id.value_3_iv_3;
      ImageView value3Iv3 = ViewBindings.findChildViewById(rootView, id);
      if (value3Iv3 == null) {
        break missingId;
      }

      id = R.id.value_3_lv_1;
      LinearLayout value3Lv1 = ViewBindings.findChildViewById(rootView, id);
      if (value3Lv1 == null) {
        break missingId;
      }

      id = R.id.value_3_lv_2;
      LinearLayout value3Lv2 = ViewBindings.findChildViewById(rootView, id);
      if (value3Lv2 == null) {
        break missingId;
      }

      id = R.id.value_3_lv_3;
      LinearLayout value3Lv3 = ViewBindings.findChildViewById(rootView, id);
      if (value3Lv3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.white_lv;
      LinearLayout whiteLv = ViewBindings.findChildViewById(rootView, id);
      if (whiteLv == null) {
        break missingId;
      }

      id = R.id.white_member_lv;
      LinearLayout whiteMemberLv = ViewBindings.findChildViewById(rootView, id);
      if (whiteMemberLv == null) {
        break missingId;
      }

      id = R.id.white_member_tv;
      TextView whiteMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (whiteMemberTv == null) {
        break missingId;
      }

      id = R.id.white_type_name;
      TextView whiteTypeName = ViewBindings.findChildViewById(rootView, id);
      if (whiteTypeName == null) {
        break missingId;
      }

      id = R.id.white_value_iv_1;
      ImageView whiteValueIv1 = ViewBindings.findChildViewById(rootView, id);
      if (whiteValueIv1 == null) {
        break missingId;
      }

      id = R.id.white_value_iv_2;
      ImageView whiteValueIv2 = ViewBindings.findChildViewById(rootView, id);
      if (whiteValueIv2 == null) {
        break missingId;
      }

      id = R.id.white_value_lv_1;
      LinearLayout whiteValueLv1 = ViewBindings.findChildViewById(rootView, id);
      if (whiteValueLv1 == null) {
        break missingId;
      }

      id = R.id.white_value_lv_2;
      LinearLayout whiteValueLv2 = ViewBindings.findChildViewById(rootView, id);
      if (whiteValueLv2 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. For example, value1
      // and value2 are both TextView, so swapping them would still compile but silently swap the
      // two fields.
      return new ActivityLiveRoomAddBinding((LinearLayout) rootView, action1, action2, action3,
          action4, actionView, addCommandBtn, commandList, commandLv, binding_commonTitle,
          modeNotice, nameEt, remarkEt, submitBtn, value1, value2, value3Iv1, value3Iv2, value3Iv3,
          value3Lv1, value3Lv2, value3Lv3, value4, whiteLv, whiteMemberLv, whiteMemberTv,
          whiteTypeName, whiteValueIv1, whiteValueIv2, whiteValueLv1, whiteValueLv2);
    }
    // getResourceName turns the numeric id back into its name, in the form package:id/entry. For
    // example, a missing R.id.value_4 yields a message ending in id/value_4.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller that catches that type also
    // catches a layout that is missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
