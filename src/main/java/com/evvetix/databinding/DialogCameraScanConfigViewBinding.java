/*
 * Wraps the camera scan configuration dialog layout so callers get typed references to its views
 * instead of repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new tree to bind, or passes an existing tree straight to bind. bind
 * resolves every required view by id in a fixed order. It then either builds the holder with all
 * of them or throws, naming the first id it could not find. All fields are final, so one instance
 * stays tied to the one view tree it was bound against.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogCameraScanConfigViewBinding implements ViewBinding {
  /**
   * The top of the bound tree: the same object passed to bind, after its cast to LinearLayout.
   * Callers reach it through getRoot, and every public field below was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor. None is null when the instance comes from
   * bind, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout action2Lv;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final LinearLayout scanView;

  @NonNull
  public final TextView submit;

  /**
   * The only toggle widget in this holder; its checked state lives in the view itself, not in this
   * class.
   */
  @NonNull
  public final Switch value1;

  @NonNull
  public final ImageView value2;

  /**
   * value2, value5 and value8 each have two Iv and two Lv companions whose ids share the same
   * base. This class links them only by naming and checks no relation between them in the tree.
   */
  @NonNull
  public final ImageView value2Iv1;

  @NonNull
  public final ImageView value2Iv2;

  @NonNull
  public final LinearLayout value2Lv1;

  @NonNull
  public final LinearLayout value2Lv2;

  @NonNull
  public final ImageView value3;

  @NonNull
  public final ImageView value4;

  @NonNull
  public final ImageView value5;

  @NonNull
  public final ImageView value5Iv1;

  @NonNull
  public final ImageView value5Iv2;

  @NonNull
  public final LinearLayout value5Lv1;

  @NonNull
  public final LinearLayout value5Lv2;

  @NonNull
  public final ImageView value6;

  @NonNull
  public final ImageView value7;

  @NonNull
  public final ImageView value8;

  @NonNull
  public final ImageView value8Iv1;

  @NonNull
  public final ImageView value8Iv2;

  @NonNull
  public final LinearLayout value8Lv1;

  @NonNull
  public final LinearLayout value8Lv2;

  @NonNull
  public final ImageView value9;

  @NonNull
  public final TextView valueTv3;

  @NonNull
  public final TextView valueTv4;

  @NonNull
  public final TextView valueTv6;

  @NonNull
  public final TextView valueTv7;

  @NonNull
  public final TextView valueTv9;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself just stores the references and validates nothing.
   */
  private DialogCameraScanConfigViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action2Lv, @NonNull LinearLayout actionView,
      @NonNull RelativeLayout closeBtn, @NonNull LinearLayout scanView, @NonNull TextView submit,
      @NonNull Switch value1, @NonNull ImageView value2, @NonNull ImageView value2Iv1,
      @NonNull ImageView value2Iv2, @NonNull LinearLayout value2Lv1,
      @NonNull LinearLayout value2Lv2, @NonNull ImageView value3, @NonNull ImageView value4,
      @NonNull ImageView value5, @NonNull ImageView value5Iv1, @NonNull ImageView value5Iv2,
      @NonNull LinearLayout value5Lv1, @NonNull LinearLayout value5Lv2, @NonNull ImageView value6,
      @NonNull ImageView value7, @NonNull ImageView value8, @NonNull ImageView value8Iv1,
      @NonNull ImageView value8Iv2, @NonNull LinearLayout value8Lv1,
      @NonNull LinearLayout value8Lv2, @NonNull ImageView value9, @NonNull TextView valueTv3,
      @NonNull TextView valueTv4, @NonNull TextView valueTv6, @NonNull TextView valueTv7,
      @NonNull TextView valueTv9) {
    this.rootView = rootView;
    this.action2Lv = action2Lv;
    this.actionView = actionView;
    this.closeBtn = closeBtn;
    this.scanView = scanView;
    this.submit = submit;
    this.value1 = value1;
    this.value2 = value2;
    this.value2Iv1 = value2Iv1;
    this.value2Iv2 = value2Iv2;
    this.value2Lv1 = value2Lv1;
    this.value2Lv2 = value2Lv2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value5Iv1 = value5Iv1;
    this.value5Iv2 = value5Iv2;
    this.value5Lv1 = value5Lv1;
    this.value5Lv2 = value5Lv2;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value8Iv1 = value8Iv1;
    this.value8Iv2 = value8Iv2;
    this.value8Lv1 = value8Lv1;
    this.value8Lv2 = value8Lv2;
    this.value9 = value9;
    this.valueTv3 = valueTv3;
    this.valueTv4 = valueTv4;
    this.valueTv6 = valueTv6;
    this.valueTv7 = valueTv7;
    this.valueTv9 = valueTv9;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind casts the root to, so
   * callers can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated tree gets no layout params from a container and is not
   * attached, so the caller must place getRoot() into a dialog or container itself.
   */
  @NonNull
  public static DialogCameraScanConfigViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards with addView. A given parent
   * therefore only supplies layout params during inflation, and bind receives the layout's own
   * root rather than the parent. When attachToParent is true, parent must be non-null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static DialogCameraScanConfigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_camera_scan_config_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout. The cast happens only in the final constructor call,
   * so a wrong root type throws ClassCastException after all lookups have already succeeded, not
   * before.
   */
  @NonNull
  public static DialogCameraScanConfigViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the return and falling through to
    // the throw with id still holding the failing id. Lookups run in the order written, so if both
    // value_3 and value_tv_9 are absent, the message names value_3.
    missingId: {
      id = R.id.action_2_lv;
      // Assigning the result to a typed local casts the found view. A view with this id but of
      // another widget class raises ClassCastException here, not the missing-view error.
      LinearLayout action2Lv = ViewBindings.findChildViewById(rootView, id);
      if (action2Lv == null) {
        break missingId;
      }

      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.scan_view;
      LinearLayout scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.value_1;
      // Same typing rule as the other lookups: if the view with this id is not a Switch, the
      // assignment fails with ClassCastException.
      Switch value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      ImageView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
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

      id = R.id.value_3;
      ImageView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      ImageView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value_5;
      ImageView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.value_5_iv_1;
      ImageView value5Iv1 = ViewBindings.findChildViewById(rootView, id);
      if (value5Iv1 == null) {
        break missingId;
      }

      id = R.id.value_5_iv_2;
      ImageView value5Iv2 = ViewBindings.findChildViewById(rootView, id);
      if (value5Iv2 == null) {
        break missingId;
      }

      id = R.id.value_5_lv_1;
      LinearLayout value5Lv1 = ViewBindings.findChildViewById(rootView, id);
      if (value5Lv1 == null) {
        break missingId;
      }

      id = R.id.value_5_lv_2;
      LinearLayout value5Lv2 = ViewBindings.findChildViewById(rootView, id);
      if (value5Lv2 == null) {
        break missingId;
      }

      id = R.id.value_6;
      ImageView value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      id = R.id.value_7;
      ImageView value7 = ViewBindings.findChildViewById(rootView, id);
      if (value7 == null) {
        break missingId;
      }

      id = R.id.value_8;
      ImageView value8 = ViewBindings.findChildViewById(rootView, id);
      if (value8 == null) {
        break missingId;
      }

      id = R.id.value_8_iv_1;
      ImageView value8Iv1 = ViewBindings.findChildViewById(rootView, id);
      if (value8Iv1 == null) {
        break missingId;
      }

      id = R.id.value_8_iv_2;
      ImageView value8Iv2 = ViewBindings.findChildViewById(rootView, id);
      if (value8Iv2 == null) {
        break missingId;
      }

      id = R.id.value_8_lv_1;
      LinearLayout value8Lv1 = ViewBindings.findChildViewById(rootView, id);
      if (value8Lv1 == null) {
        break missingId;
      }

      id = R.id.value_8_lv_2;
      LinearLayout value8Lv2 = ViewBindings.findChildViewById(rootView, id);
      if (value8Lv2 == null) {
        break missingId;
      }

      id = R.id.value_9;
      ImageView value9 = ViewBindings.findChildViewById(rootView, id);
      if (value9 == null) {
        break missingId;
      }

      id = R.id.value_tv_3;
      TextView valueTv3 = ViewBindings.findChildViewById(rootView, id);
      if (valueTv3 == null) {
        break missingId;
      }

      id = R.id.value_tv_4;
      TextView valueTv4 = ViewBindings.findChildViewById(rootView, id);
      if (valueTv4 == null) {
        break missingId;
      }

      id = R.id.value_tv_6;
      TextView valueTv6 = ViewBindings.findChildViewById(rootView, id);
      if (valueTv6 == null) {
        break missingId;
      }

      id = R.id.value_tv_7;
      TextView valueTv7 = ViewBindings.findChildViewById(rootView, id);
      if (valueTv7 == null) {
        break missingId;
      }

      id = R.id.value_tv_9;
      TextView valueTv9 = ViewBindings.findChildViewById(rootView, id);
      if (valueTv9 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null views.
      return new DialogCameraScanConfigViewBinding((LinearLayout) rootView, action2Lv, actionView,
          closeBtn, scanView, submit, value1, value2, value2Iv1, value2Iv2, value2Lv1, value2Lv2,
          value3, value4, value5, value5Iv1, value5Iv2, value5Lv1, value5Lv2, value6, value7, value8,
          value8Iv1, value8Iv2, value8Lv1, value8Lv2, value9, valueTv3, valueTv4, valueTv6, valueTv7,
          valueTv9);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, an absent close button yields a name ending in id/close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout lacks a required view, so binding fails at once instead of leaving a null field
    // to fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
