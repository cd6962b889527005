/*
 * Gives typed, non-null handles to the views of the dialog_live_room_mode_view layout, so callers
 * do not have to look up ids by hand. A caller gets an instance either from inflate, which builds
 * the view tree from the layout and hands it to bind, or by calling bind on a tree it already has.
 * bind resolves all 24 child ids in a fixed order and stops at the first one it cannot find. Only
 * when every id is found does it run the private constructor, so every public field of a returned
 * instance is set. An instance holds nothing but these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogLiveRoomModeViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot. bind casts it to LinearLayout after
   * all lookups pass, so a tree whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action3;

  @NonNull
  public final TextView addCommandBtn;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * The only list view in this layout. Nothing here sets an adapter or layout manager, so the
   * caller must set them before it shows anything.
   */
  @NonNull
  public final RecyclerView commandList;

  @NonNull
  public final LinearLayout commandLv;

  @NonNull
  public final TextView modeNotice;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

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
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * fields are stored exactly as passed, with no further checks.
   */
  private DialogLiveRoomModeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action3, @NonNull TextView addCommandBtn,
      @NonNull LinearLayout bottomView, @NonNull TextView cancel,
      @NonNull RelativeLayout closeBtn, @NonNull RecyclerView commandList,
      @NonNull LinearLayout commandLv, @NonNull TextView modeNotice, @NonNull TextView submit,
      @NonNull TextView title, @NonNull ImageView value3Iv1, @NonNull ImageView value3Iv2,
      @NonNull ImageView value3Iv3, @NonNull LinearLayout value3Lv1,
      @NonNull LinearLayout value3Lv2, @NonNull LinearLayout value3Lv3,
      @NonNull LinearLayout whiteLv, @NonNull LinearLayout whiteMemberLv,
      @NonNull TextView whiteMemberTv, @NonNull TextView whiteTypeName,
      @NonNull ImageView whiteValueIv1, @NonNull ImageView whiteValueIv2,
      @NonNull LinearLayout whiteValueLv1, @NonNull LinearLayout whiteValueLv2) {
    this.rootView = rootView;
    this.action3 = action3;
    this.addCommandBtn = addCommandBtn;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.closeBtn = closeBtn;
    this.commandList = commandList;
    this.commandLv = commandLv;
    this.modeNotice = modeNotice;
    this.submit = submit;
    this.title = title;
    this.value3Iv1 = value3Iv1;
    this.value3Iv2 = value3Iv2;
    this.value3Iv3 = value3Iv3;
    this.value3Lv1 = value3Lv1;
    this.value3Lv2 = value3Lv2;
    this.value3Lv3 = value3Lv3;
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
   * Returns the same LinearLayout that was given to bind, which is the view a dialog or parent
   * should display. The return type is narrower than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the tree is attached nowhere. The caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static DialogLiveRoomModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static DialogLiveRoomModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // the parent, while attaching is left to addView below. As a result, root is the layout's own
    // root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_live_room_mode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout lacking any required id makes inflate throw instead
    // of returning a partial binding.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, and it must contain each of the 24 ids below,
   * each holding a view of the declared type.
   */
  @NonNull
  public static DialogLiveRoomModeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and control breaks out of
    // this block, id still names the missing view. For example, if value_3_lv_2 is absent, the
    // first fourteen lookups succeed, the fifteenth fails, the exception names value_3_lv_2, and
    // the later ids are never checked.
    missingId: {
      id = R.id.action_3;
      // The generic result is cast to the assignment's type, so a view that has this id but an
      // incompatible class surfaces here as ClassCastException, not as the missing-id error.
      LinearLayout action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.add_command_btn;
      TextView addCommandBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCommandBtn == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      id = R.id.mode_notice;
      TextView modeNotice = ViewBindings.findChildViewById(rootView, id);
      if (modeNotice == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      return new DialogLiveRoomModeViewBinding((LinearLayout) rootView, action3, addCommandBtn,
          bottomView, cancel, closeBtn, commandList, commandLv, modeNotice, submit, title,
          value3Iv1, value3Iv2, value3Iv3, value3Lv1, value3Lv2, value3Lv3, whiteLv, whiteMemberLv,
          whiteMemberTv, whiteTypeName, whiteValueIv1, whiteValueIv2, whiteValueLv1, whiteValueLv2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, means callers never receive a binding with absent
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
