/*
 * Holds typed references to the views of the activity_scene_param layout: eight RelativeLayout
 * rows, the TextView or Switch paired with each row, and a nested binding for the title include.
 * inflate builds the view tree from the layout and hands its root to bind. bind looks up every
 * required child by id and stops at the first absent one with a NullPointerException naming it.
 * Once built, the object only carries final references, and getRoot exposes the top LinearLayout.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Instances come only from bind, since the constructor is private, so every field has been checked
 * for null before it is stored.
 */
public final class ActivitySceneParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout action1;

  @NonNull
  public final RelativeLayout action2;

  @NonNull
  public final RelativeLayout action3;

  @NonNull
  public final RelativeLayout action4;

  @NonNull
  public final RelativeLayout action6;

  @NonNull
  public final RelativeLayout action7;

  @NonNull
  public final RelativeLayout action8;

  @NonNull
  public final RelativeLayout action9;

  /**
   * The title include is held as its own binding rather than a raw View, so its children are
   * reached through this object's fields.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  /**
   * The only value field typed as a Switch; the other value fields are TextViews, and bind asks
   * for each one with its declared type.
   */
  @NonNull
  public final Switch value6;

  @NonNull
  public final TextView value7;

  @NonNull
  public final TextView value8;

  @NonNull
  public final TextView value9;

  private ActivitySceneParamBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout action1,
      @NonNull RelativeLayout action2, @NonNull RelativeLayout action3,
      @NonNull RelativeLayout action4, @NonNull RelativeLayout action6,
      @NonNull RelativeLayout action7, @NonNull RelativeLayout action8,
      @NonNull RelativeLayout action9, @NonNull CommonTitleBinding commonTitle,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull TextView value4, @NonNull Switch value6, @NonNull TextView value7,
      @NonNull TextView value8, @NonNull TextView value9) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.action6 = action6;
    this.action7 = action7;
    this.action8 = action8;
    this.action9 = action9;
    this.commonTitle = commonTitle;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root element's layout_ attributes into
   * LayoutParams.
   */
  @NonNull
  public static ActivitySceneParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that a parent only supplies LayoutParams and inflate
    // returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_scene_param, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneParamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching the return means all
    // seventeen lookups succeeded.
    missingId: {
      id = R.id.action_1;
      // The generic lookup result is cast to RelativeLayout at this assignment, so a view of
      // another type with this id raises ClassCastException instead of breaking out.
      RelativeLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_2;
      RelativeLayout action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action_3;
      RelativeLayout action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.action_4;
      RelativeLayout action4 = ViewBindings.findChildViewById(rootView, id);
      if (action4 == null) {
        break missingId;
      }

      id = R.id.action_6;
      RelativeLayout action6 = ViewBindings.findChildViewById(rootView, id);
      if (action6 == null) {
        break missingId;
      }

      id = R.id.action_7;
      RelativeLayout action7 = ViewBindings.findChildViewById(rootView, id);
      if (action7 == null) {
        break missingId;
      }

      id = R.id.action_8;
      RelativeLayout action8 = ViewBindings.findChildViewById(rootView, id);
      if (action8 == null) {
        break missingId;
      }

      id = R.id.action_9;
      RelativeLayout action9 = ViewBindings.findChildViewById(rootView, id);
      if (action9 == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Only reached once the include has been found, so the nested bind is never handed null.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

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

      id = R.id.value_3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value_6;
      Switch value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      id = R.id.value_7;
      TextView value7 = ViewBindings.findChildViewById(rootView, id);
      if (value7 == null) {
        break missingId;
      }

      id = R.id.value_8;
      TextView value8 = ViewBindings.findChildViewById(rootView, id);
      if (value8 == null) {
        break missingId;
      }

      id = R.id.value_9;
      TextView value9 = ViewBindings.findChildViewById(rootView, id);
      if (value9 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySceneParamBinding((LinearLayout) rootView, action1, action2, action3,
          action4, action6, action7, action8, action9, binding_commonTitle, value1, value2, value3,
          value4, value6, value7, value8, value9);
    }
    // Example: if action_3 and value_2 are both absent, the block exits at action_3, id still
    // holds R.id.action_3, and the message ends with its full resource name in package:id/action_3
    // form; value_2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
