/*
 * Binds the dialog_pos_process_view layout, exposing its LinearLayout root and thirteen required
 * children: cancel, close and submit views, a title, an editable remark, and four numbered pairs
 * of image and container views. inflate creates the layout and passes the root to bind. bind
 * resolves every child by id in a fixed order and either returns a fully populated binding or
 * throws on the first id that is missing. No field is null once construction succeeds.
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

public final class DialogPosProcessViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * Declared as EditText, so the layout's remark view must be an EditText or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView valueIv1;

  @NonNull
  public final ImageView valueIv2;

  @NonNull
  public final ImageView valueIv3;

  @NonNull
  public final ImageView valueIv4;

  @NonNull
  public final LinearLayout valueLv1;

  @NonNull
  public final LinearLayout valueLv2;

  @NonNull
  public final LinearLayout valueLv3;

  @NonNull
  public final LinearLayout valueLv4;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogPosProcessViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull RelativeLayout closeBtn, @NonNull EditText remark,
      @NonNull TextView submitBtn, @NonNull TextView title, @NonNull ImageView valueIv1,
      @NonNull ImageView valueIv2, @NonNull ImageView valueIv3, @NonNull ImageView valueIv4,
      @NonNull LinearLayout valueLv1, @NonNull LinearLayout valueLv2, @NonNull LinearLayout valueLv3,
      @NonNull LinearLayout valueLv4) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.remark = remark;
    this.submitBtn = submitBtn;
    this.title = title;
    this.valueIv1 = valueIv1;
    this.valueIv2 = valueIv2;
    this.valueIv3 = valueIv3;
    this.valueIv4 = valueIv4;
    this.valueLv1 = valueLv1;
    this.valueLv2 = valueLv2;
    this.valueLv3 = valueLv3;
    this.valueLv4 = valueLv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosProcessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosProcessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and parent is used only for layout parameters; attaching,
    // when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pos_process_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosProcessViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; the labelled block's breaks skip to the throw with this
    // variable still holding the id that failed.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one checked is
      // reported: if cancel_btn and value_lv_4 are both absent, the message names cancel_btn
      // alone.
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

      id = R.id.value_iv_1;
      ImageView valueIv1 = ViewBindings.findChildViewById(rootView, id);
      if (valueIv1 == null) {
        break missingId;
      }

      id = R.id.value_iv_2;
      ImageView valueIv2 = ViewBindings.findChildViewById(rootView, id);
      if (valueIv2 == null) {
        break missingId;
      }

      id = R.id.value_iv_3;
      ImageView valueIv3 = ViewBindings.findChildViewById(rootView, id);
      if (valueIv3 == null) {
        break missingId;
      }

      id = R.id.value_iv_4;
      ImageView valueIv4 = ViewBindings.findChildViewById(rootView, id);
      if (valueIv4 == null) {
        break missingId;
      }

      id = R.id.value_lv_1;
      LinearLayout valueLv1 = ViewBindings.findChildViewById(rootView, id);
      if (valueLv1 == null) {
        break missingId;
      }

      id = R.id.value_lv_2;
      LinearLayout valueLv2 = ViewBindings.findChildViewById(rootView, id);
      if (valueLv2 == null) {
        break missingId;
      }

      id = R.id.value_lv_3;
      LinearLayout valueLv3 = ViewBindings.findChildViewById(rootView, id);
      if (valueLv3 == null) {
        break missingId;
      }

      id = R.id.value_lv_4;
      LinearLayout valueLv4 = ViewBindings.findChildViewById(rootView, id);
      if (valueLv4 == null) {
        break missingId;
      }

      // Reaching here means all thirteen lookups succeeded; the cast needs the root to be a
      // LinearLayout.
      return new DialogPosProcessViewBinding((LinearLayout) rootView, cancelBtn, closeBtn, remark,
          submitBtn, title, valueIv1, valueIv2, valueIv3, valueIv4, valueLv1, valueLv2, valueLv3,
          valueLv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name that getResourceName returns for the
    // failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
