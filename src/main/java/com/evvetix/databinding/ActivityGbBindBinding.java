/*
 * Gives typed access to the views of the activity_gb_bind layout: text fields, buttons, a
 * RecyclerView, several LinearLayout containers and an included common_title section. The inflate
 * overloads build the view tree and hand its root to bind. bind resolves every required child by
 * ID in a fixed order and stops at the first one missing. Only when all lookups succeed does it
 * call the private constructor, so each public field is non-null for the life of the binding.
 * Callers read the fields directly; the class holds no other state.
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

public final class ActivityGbBindBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the root it was given, so the layout's top
   * element must be a LinearLayout, or a ClassCastException follows once all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView addChannel;

  @NonNull
  public final TextView cancel;

  /**
   * The only RecyclerView here. Its lookup is typed through the generic return of
   * findChildViewById, so a view with this ID of another class fails with ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final TextView channelNum;

  @NonNull
  public final LinearLayout channelView;

  @NonNull
  public final ImageView clearPwd;

  /**
   * Holds a nested binding, not a view, so callers reach the included section's views through this
   * object.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView deBtn;

  @NonNull
  public final EditText deviceName;

  @NonNull
  public final EditText gbIdEt;

  @NonNull
  public final TextView gbIdNotice;

  @NonNull
  public final LinearLayout lv2;

  @NonNull
  public final EditText num;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView pwdOn;

  @NonNull
  public final LinearLayout selectChannelLv1;

  @NonNull
  public final LinearLayout selectChannelLv2;

  @NonNull
  public final TextView selectChannelNum;

  @NonNull
  public final TextView submit;

  /**
   * First of twelve value-prefixed fields: three numbered groups, each with two ImageViews and two
   * LinearLayouts. bind resolves them group by group in that order.
   */
  @NonNull
  public final ImageView value1Iv1;

  @NonNull
  public final ImageView value1Iv2;

  @NonNull
  public final LinearLayout value1Lv1;

  @NonNull
  public final LinearLayout value1Lv2;

  @NonNull
  public final ImageView value2Iv1;

  @NonNull
  public final ImageView value2Iv2;

  @NonNull
  public final LinearLayout value2Lv1;

  @NonNull
  public final LinearLayout value2Lv2;

  @NonNull
  public final ImageView value3Iv1;

  @NonNull
  public final ImageView value3Iv2;

  @NonNull
  public final LinearLayout value3Lv1;

  @NonNull
  public final LinearLayout value3Lv2;

  private ActivityGbBindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionView,
      @NonNull ImageView addBtn, @NonNull TextView addChannel, @NonNull TextView cancel,
      @NonNull RecyclerView channelList, @NonNull TextView channelNum,
      @NonNull LinearLayout channelView, @NonNull ImageView clearPwd,
      @NonNull CommonTitleBinding commonTitle, @NonNull ImageView deBtn,
      @NonNull EditText deviceName, @NonNull EditText gbIdEt, @NonNull TextView gbIdNotice,
      @NonNull LinearLayout lv2, @NonNull EditText num, @NonNull EditText passwordEt,
      @NonNull ImageView pwdOn, @NonNull LinearLayout selectChannelLv1,
      @NonNull LinearLayout selectChannelLv2, @NonNull TextView selectChannelNum,
      @NonNull TextView submit, @NonNull ImageView value1Iv1, @NonNull ImageView value1Iv2,
      @NonNull LinearLayout value1Lv1, @NonNull LinearLayout value1Lv2,
      @NonNull ImageView value2Iv1, @NonNull ImageView value2Iv2, @NonNull LinearLayout value2Lv1,
      @NonNull LinearLayout value2Lv2, @NonNull ImageView value3Iv1, @NonNull ImageView value3Iv2,
      @NonNull LinearLayout value3Lv1, @NonNull LinearLayout value3Lv2) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.addBtn = addBtn;
    this.addChannel = addChannel;
    this.cancel = cancel;
    this.channelList = channelList;
    this.channelNum = channelNum;
    this.channelView = channelView;
    this.clearPwd = clearPwd;
    this.commonTitle = commonTitle;
    this.deBtn = deBtn;
    this.deviceName = deviceName;
    this.gbIdEt = gbIdEt;
    this.gbIdNotice = gbIdNotice;
    this.lv2 = lv2;
    this.num = num;
    this.passwordEt = passwordEt;
    this.pwdOn = pwdOn;
    this.selectChannelLv1 = selectChannelLv1;
    this.selectChannelLv2 = selectChannelLv2;
    this.selectChannelNum = selectChannelNum;
    this.submit = submit;
    this.value1Iv1 = value1Iv1;
    this.value1Iv2 = value1Iv2;
    this.value1Lv1 = value1Lv1;
    this.value1Lv2 = value1Lv2;
    this.value2Iv1 = value2Iv1;
    this.value2Iv2 = value2Iv2;
    this.value2Lv1 = value2Lv1;
    this.value2Lv2 = value2Lv2;
    this.value3Iv1 = value3Iv1;
    this.value3Iv2 = value3Iv2;
    this.value3Lv1 = value3Lv1;
    this.value3Lv2 = value3Lv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGbBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned binding's root is detached and the
    // caller must add getRoot to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGbBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, and bind can
    // cast that root to LinearLayout. The parent, if any, only lends layout parameters. Adding the
    // root happens afterwards, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gb_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGbBindBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Only the first missing view in lookup order is reported. If num and submit are both absent,
    // the break happens at num, id stays R.id.num, and submit is never checked.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.add_btn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_channel;
      TextView addChannel = ViewBindings.findChildViewById(rootView, id);
      if (addChannel == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.channel_list;
      // Typed as RecyclerView through the assignment, so an ID match of another view class throws
      // ClassCastException instead of breaking out of the block.
      RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      id = R.id.channel_num;
      TextView channelNum = ViewBindings.findChildViewById(rootView, id);
      if (channelNum == null) {
        break missingId;
      }

      id = R.id.channel_view;
      LinearLayout channelView = ViewBindings.findChildViewById(rootView, id);
      if (channelView == null) {
        break missingId;
      }

      id = R.id.clear_pwd;
      ImageView clearPwd = ViewBindings.findChildViewById(rootView, id);
      if (clearPwd == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The include's root view is handed to CommonTitleBinding.bind before the remaining lookups.
      // If de_btn is missing, that nested binding is simply discarded with the error.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.de_btn;
      ImageView deBtn = ViewBindings.findChildViewById(rootView, id);
      if (deBtn == null) {
        break missingId;
      }

      id = R.id.device_name;
      EditText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.gb_id_et;
      EditText gbIdEt = ViewBindings.findChildViewById(rootView, id);
      if (gbIdEt == null) {
        break missingId;
      }

      id = R.id.gb_id_notice;
      TextView gbIdNotice = ViewBindings.findChildViewById(rootView, id);
      if (gbIdNotice == null) {
        break missingId;
      }

      id = R.id.lv_2;
      LinearLayout lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.num;
      EditText num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.pwd_on;
      ImageView pwdOn = ViewBindings.findChildViewById(rootView, id);
      if (pwdOn == null) {
        break missingId;
      }

      id = R.id.select_channel_lv_1;
      LinearLayout selectChannelLv1 = ViewBindings.findChildViewById(rootView, id);
      if (selectChannelLv1 == null) {
        break missingId;
      }

      id = R.id.select_channel_lv_2;
      LinearLayout selectChannelLv2 = ViewBindings.findChildViewById(rootView, id);
      if (selectChannelLv2 == null) {
        break missingId;
      }

      id = R.id.select_channel_num;
      TextView selectChannelNum = ViewBindings.findChildViewById(rootView, id);
      if (selectChannelNum == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The value groups are checked in sequence, first both ImageViews and then both
      // LinearLayouts per group, so a gap in group 1 hides any gap in groups 2 and 3.
      id = R.id.value_1_iv_1;
      ImageView value1Iv1 = ViewBindings.findChildViewById(rootView, id);
      if (value1Iv1 == null) {
        break missingId;
      }

      id = R.id.value_1_iv_2;
      ImageView value1Iv2 = ViewBindings.findChildViewById(rootView, id);
      if (value1Iv2 == null) {
        break missingId;
      }

      id = R.id.value_1_lv_1;
      LinearLayout value1Lv1 = ViewBindings.findChildViewById(rootView, id);
      if (value1Lv1 == null) {
        break missingId;
      }

      id = R.id.value_1_lv_2;
      LinearLayout value1Lv2 = ViewBindings.findChildViewById(rootView, id);
      if (value1Lv2 == null) {
        break missingId;
      }

      id = R.id.value_2_iv_1;
      ImageView value2Iv1 = ViewBindings.findChildViewById(rootView, id);
      if (value2Iv1 == null) {
        break missingId;
      }

      id = R.id.value_2_iv_2;
      ImageView value2Iv2 = ViewBindings.findChildViewById(rootView, id);
      if (value2Iv2 == null) {
        break missingId;
      }

      id = R.id.value_2_lv_1;
      LinearLayout value2Lv1 = ViewBindings.findChildViewById(rootView, id);
      if (value2Lv1 == null) {
        break missingId;
      }

      id = R.id.value_2_lv_2;
      LinearLayout value2Lv2 = ViewBindings.findChildViewById(rootView, id);
      if (value2Lv2 == null) {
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

      // Reached only with every local assigned and non-null. The cast of rootView here is the only
      // check that the root is a LinearLayout.
      return new ActivityGbBindBinding((LinearLayout) rootView, actionView, addBtn, addChannel,
          cancel, channelList, channelNum, channelView, clearPwd, binding_commonTitle, deBtn,
          deviceName, gbIdEt, gbIdNotice, lv2, num, passwordEt, pwdOn, selectChannelLv1,
          selectChannelLv2, selectChannelNum, submit, value1Iv1, value1Iv2, value1Lv1, value1Lv2,
          value2Iv1, value2Iv2, value2Lv1, value2Lv2, value3Iv1, value3Iv2, value3Lv1, value3Lv2);
    }
    // getResourceName turns the numeric ID from the last assignment into its full name, such as
    // the package with id/value_3_lv_2, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
