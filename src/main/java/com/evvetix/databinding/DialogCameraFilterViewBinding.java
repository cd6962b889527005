/*
 * Wraps the views of the dialog_camera_filter_view layout so callers reach each child through a
 * typed field instead of looking it up by ID. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds every required child under that root, in a fixed order, and
 * gives them all to the private constructor. Every field is final and set once, so a binding
 * always reflects the tree it was built from. The binding has no state of its own beyond these
 * view references.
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

/**
 * Callers cannot use the constructor, so every instance comes from bind. bind only returns when
 * all 28 child views are present, so no field is ever null.
 */
public final class DialogCameraFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final TextView cloud1;

  @NonNull
  public final TextView cloud2;

  @NonNull
  public final TextView cloud3;

  @NonNull
  public final TextView cloud4;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView encrypt1;

  @NonNull
  public final TextView encrypt2;

  @NonNull
  public final TextView encrypt3;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView sd1;

  @NonNull
  public final TextView sd2;

  @NonNull
  public final TextView sd3;

  @NonNull
  public final TextView sdState1;

  @NonNull
  public final TextView sdState2;

  @NonNull
  public final TextView sdState3;

  @NonNull
  public final TextView sdState4;

  @NonNull
  public final TextView service1;

  @NonNull
  public final TextView service2;

  @NonNull
  public final TextView service3;

  @NonNull
  public final TextView state1;

  @NonNull
  public final TextView state2;

  @NonNull
  public final TextView state3;

  @NonNull
  public final TextView state4;

  @NonNull
  public final TextView title;

  /**
   * Only stores the references. All checking for missing or wrongly typed views happens in bind
   * before this runs.
   */
  private DialogCameraFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBar, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull TextView cloud1, @NonNull TextView cloud2,
      @NonNull TextView cloud3, @NonNull TextView cloud4, @NonNull TextView confirmBtn,
      @NonNull LinearLayout contentLl, @NonNull TextView encrypt1, @NonNull TextView encrypt2,
      @NonNull TextView encrypt3, @NonNull TextView resetTv, @NonNull TextView sd1,
      @NonNull TextView sd2, @NonNull TextView sd3, @NonNull TextView sdState1,
      @NonNull TextView sdState2, @NonNull TextView sdState3, @NonNull TextView sdState4,
      @NonNull TextView service1, @NonNull TextView service2, @NonNull TextView service3,
      @NonNull TextView state1, @NonNull TextView state2, @NonNull TextView state3,
      @NonNull TextView state4, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.cloud1 = cloud1;
    this.cloud2 = cloud2;
    this.cloud3 = cloud3;
    this.cloud4 = cloud4;
    this.confirmBtn = confirmBtn;
    this.contentLl = contentLl;
    this.encrypt1 = encrypt1;
    this.encrypt2 = encrypt2;
    this.encrypt3 = encrypt3;
    this.resetTv = resetTv;
    this.sd1 = sd1;
    this.sd2 = sd2;
    this.sd3 = sd3;
    this.sdState1 = sdState1;
    this.sdState2 = sdState2;
    this.sdState3 = sdState3;
    this.sdState4 = sdState4;
    this.service1 = service1;
    this.service2 = service2;
    this.service3 = service3;
    this.state1 = state1;
    this.state2 = state2;
    this.state3 = state3;
    this.state4 = state4;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container whose layout params it can apply to the root.
    // The layout's root attributes may therefore not take effect until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants the view attached. That way
    // the inflater returns the layout's own root rather than parent, and bind receives the right
    // view.
    View root = inflater.inflate(R.layout.dialog_camera_filter_view, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation. If attachToParent is true while parent is null,
      // this line throws a NullPointerException.
      parent.addView(root);
    }
    // The view is already attached when bind runs, so if bind throws, the partly usable tree stays
    // in parent.
    return bind(root);
  }

  @NonNull
  public static DialogCameraFilterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id always
    // holds the ID that was being looked up at the moment of the jump.
    missingId: {
      id = R.id.button_bar;
      // findChildViewById is generic, so the cast to LinearLayout happens on assignment. A view
      // with this ID but a different class would throw ClassCastException here rather than reach
      // the missing-view path. The lookup searches beneath rootView and does not match rootView
      // itself.
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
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

      id = R.id.cloud_1;
      TextView cloud1 = ViewBindings.findChildViewById(rootView, id);
      if (cloud1 == null) {
        break missingId;
      }

      id = R.id.cloud_2;
      TextView cloud2 = ViewBindings.findChildViewById(rootView, id);
      if (cloud2 == null) {
        break missingId;
      }

      id = R.id.cloud_3;
      TextView cloud3 = ViewBindings.findChildViewById(rootView, id);
      if (cloud3 == null) {
        break missingId;
      }

      id = R.id.cloud_4;
      TextView cloud4 = ViewBindings.findChildViewById(rootView, id);
      if (cloud4 == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.encrypt_1;
      TextView encrypt1 = ViewBindings.findChildViewById(rootView, id);
      if (encrypt1 == null) {
        break missingId;
      }

      id = R.id.encrypt_2;
      TextView encrypt2 = ViewBindings.findChildViewById(rootView, id);
      if (encrypt2 == null) {
        break missingId;
      }

      id = R.id.encrypt_3;
      TextView encrypt3 = ViewBindings.findChildViewById(rootView, id);
      if (encrypt3 == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.sd_1;
      TextView sd1 = ViewBindings.findChildViewById(rootView, id);
      if (sd1 == null) {
        break missingId;
      }

      id = R.id.sd_2;
      TextView sd2 = ViewBindings.findChildViewById(rootView, id);
      if (sd2 == null) {
        break missingId;
      }

      id = R.id.sd_3;
      TextView sd3 = ViewBindings.findChildViewById(rootView, id);
      if (sd3 == null) {
        break missingId;
      }

      id = R.id.sd_state_1;
      TextView sdState1 = ViewBindings.findChildViewById(rootView, id);
      if (sdState1 == null) {
        break missingId;
      }

      id = R.id.sd_state_2;
      TextView sdState2 = ViewBindings.findChildViewById(rootView, id);
      if (sdState2 == null) {
        break missingId;
      }

      id = R.id.sd_state_3;
      TextView sdState3 = ViewBindings.findChildViewById(rootView, id);
      if (sdState3 == null) {
        break missingId;
      }

      id = R.id.sd_state_4;
      TextView sdState4 = ViewBindings.findChildViewById(rootView, id);
      if (sdState4 == null) {
        break missingId;
      }

      id = R.id.service_1;
      TextView service1 = ViewBindings.findChildViewById(rootView, id);
      if (service1 == null) {
        break missingId;
      }

      id = R.id.service_2;
      TextView service2 = ViewBindings.findChildViewById(rootView, id);
      if (service2 == null) {
        break missingId;
      }

      id = R.id.service_3;
      TextView service3 = ViewBindings.findChildViewById(rootView, id);
      if (service3 == null) {
        break missingId;
      }

      id = R.id.state_1;
      TextView state1 = ViewBindings.findChildViewById(rootView, id);
      if (state1 == null) {
        break missingId;
      }

      id = R.id.state_2;
      TextView state2 = ViewBindings.findChildViewById(rootView, id);
      if (state2 == null) {
        break missingId;
      }

      id = R.id.state_3;
      TextView state3 = ViewBindings.findChildViewById(rootView, id);
      if (state3 == null) {
        break missingId;
      }

      id = R.id.state_4;
      TextView state4 = ViewBindings.findChildViewById(rootView, id);
      if (state4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. bind(View) accepts any view,
      // so passing a different root type fails here with ClassCastException after every child
      // lookup has succeeded.
      return new DialogCameraFilterViewBinding((LinearLayout) rootView, buttonBar, cancelBtn,
          closeBtn, cloud1, cloud2, cloud3, cloud4, confirmBtn, contentLl, encrypt1, encrypt2,
          encrypt3, resetTv, sd1, sd2, sd3, sdState1, sdState2, sdState3, sdState4, service1,
          service2, service3, state1, state2, state3, state4, title);
    }
    // Reached only through a break, and the message names the first missing ID in lookup order.
    // For example, if cloud_3 is absent, the lookups for button_bar through cloud_2 succeed and id
    // is left as R.id.cloud_3. The exception then reads "Missing required view with ID: " followed
    // by a name of the form package:id/cloud_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
