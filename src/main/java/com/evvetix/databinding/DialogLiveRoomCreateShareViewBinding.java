/*
 * Binds the dialog_live_room_create_share_view layout, whose LinearLayout root contains three
 * EditText inputs alongside text, image and layout views, to fifteen final fields. The inflate
 * overloads build the layout and hand its root to bind. bind looks up the fifteen ids one after
 * another, stops at the first absent one and throws naming it. Only when all are present does it
 * call the private constructor, so the resulting object holds every view non-null.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogLiveRoomCreateShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Although named like addBtn and cancelBtn, this field is a RelativeLayout, so it is reached
   * through View and ViewGroup methods rather than TextView or ImageView ones.
   */
  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final ImageView deBtn;

  @NonNull
  public final LinearLayout limitLv;

  /**
   * name, num and remark are the binding's only EditText fields; the binding holds the views
   * themselves, not any text entered into them.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final EditText num;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView value1Iv1;

  @NonNull
  public final ImageView value1Iv2;

  @NonNull
  public final LinearLayout value1Lv1;

  @NonNull
  public final LinearLayout value1Lv2;

  /**
   * Private, so instances come only from bind, which passes the sixteen views in this exact
   * parameter order; changing the order here requires the same change to the call in bind.
   */
  private DialogLiveRoomCreateShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addBtn, @NonNull TextView cancelBtn, @NonNull RelativeLayout closeBtn,
      @NonNull ImageView deBtn, @NonNull LinearLayout limitLv, @NonNull EditText name,
      @NonNull EditText num, @NonNull EditText remark, @NonNull TextView submitBtn,
      @NonNull TextView title, @NonNull TextView titleName, @NonNull ImageView value1Iv1,
      @NonNull ImageView value1Iv2, @NonNull LinearLayout value1Lv1,
      @NonNull LinearLayout value1Lv2) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.deBtn = deBtn;
    this.limitLv = limitLv;
    this.name = name;
    this.num = num;
    this.remark = remark;
    this.submitBtn = submitBtn;
    this.title = title;
    this.titleName = titleName;
    this.value1Iv1 = value1Iv1;
    this.value1Iv2 = value1Iv2;
    this.value1Lv1 = value1Lv1;
    this.value1Lv2 = value1Lv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static DialogLiveRoomCreateShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomCreateShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root; parent only supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_live_room_create_share_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomCreateShareViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id holding the id that failed; success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.add_btn;
      // findChildViewById returns null for an absent id, and its result type comes from the
      // variable, so a view of another class here fails with ClassCastException instead.
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.de_btn;
      ImageView deBtn = ViewBindings.findChildViewById(rootView, id);
      if (deBtn == null) {
        break missingId;
      }

      id = R.id.limit_lv;
      LinearLayout limitLv = ViewBindings.findChildViewById(rootView, id);
      if (limitLv == null) {
        break missingId;
      }

      // If name is absent, the five lookups before it succeed, id is left as R.id.name, and the
      // nine that follow are never tried.
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      EditText num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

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

      // Reached only after all fifteen lookups succeed; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new DialogLiveRoomCreateShareViewBinding((LinearLayout) rootView, addBtn, cancelBtn,
          closeBtn, deBtn, limitLv, name, num, remark, submitBtn, title, titleName, value1Iv1,
          value1Iv2, value1Lv1, value1Lv2);
    }
    // getResourceName gives the id's package:type/name form, so the message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never hand back a binding with any field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
