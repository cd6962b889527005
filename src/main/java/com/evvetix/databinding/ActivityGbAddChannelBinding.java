/*
 * Binds a layout of fourteen required views to public final fields: an included title bar, three
 * text fields, three text views, four image views and three linear layouts. inflate builds the
 * layout and calls bind. bind searches below the root for each id in declaration order and wraps
 * the title in its own binding. It either returns the finished object or, at the first missing
 * view, throws an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityGbAddChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView cancel;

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
  public final EditText num;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ImageView value3Iv1;

  @NonNull
  public final ImageView value3Iv2;

  @NonNull
  public final LinearLayout value3Lv1;

  @NonNull
  public final LinearLayout value3Lv2;

  /**
   * Constructor arguments are positional and many share a type, so the call in bind must list them
   * in this exact order. value3Iv1 and value3Iv2, for instance, would compile in either order.
   */
  private ActivityGbAddChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull ImageView addBtn, @NonNull TextView cancel,
      @NonNull CommonTitleBinding commonTitle, @NonNull ImageView deBtn,
      @NonNull EditText deviceName, @NonNull EditText gbIdEt, @NonNull TextView gbIdNotice,
      @NonNull EditText num, @NonNull TextView submit, @NonNull ImageView value3Iv1,
      @NonNull ImageView value3Iv2, @NonNull LinearLayout value3Lv1,
      @NonNull LinearLayout value3Lv2) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.addBtn = addBtn;
    this.cancel = cancel;
    this.commonTitle = commonTitle;
    this.deBtn = deBtn;
    this.deviceName = deviceName;
    this.gbIdEt = gbIdEt;
    this.gbIdNotice = gbIdNotice;
    this.num = num;
    this.submit = submit;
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
  public static ActivityGbAddChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGbAddChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the explicit addView below does, so inflate always
    // returns the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gb_add_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGbAddChannelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both add_btn and num missing, the error
      // names add_btn.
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

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Binding the title here means a problem inside the included layout throws before de_btn and
      // the rest are checked.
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

      id = R.id.num;
      EditText num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      // Built only after all fourteen lookups succeed. The root is cast to LinearLayout without a
      // check, so another root type throws ClassCastException.
      return new ActivityGbAddChannelBinding((LinearLayout) rootView, actionView, addBtn, cancel,
          binding_commonTitle, deBtn, deviceName, gbIdEt, gbIdNotice, num, submit, value3Iv1,
          value3Iv2, value3Lv1, value3Lv2);
    }
    // id is the last one assigned, which is the lookup that failed. getResourceName gives its full
    // package:id/entry name; for example, the entry is value_3_lv_2 when only that container is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
