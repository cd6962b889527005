/*
 * Holds typed references to the views of the activity_message_member_update layout so callers
 * reach them without repeated lookups. Both inflate overloads build the layout and hand its root
 * to bind. bind looks up each required child id in a fixed order, wraps the common_title view in
 * its own CommonTitleBinding, and passes every result to the private constructor. Because the
 * constructor is reached only after every lookup succeeded, each public field of a returned
 * instance refers to a view found under the root. A missing id stops binding at once with a
 * NullPointerException naming that id, and a root that is not a LinearLayout fails the cast in
 * bind.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this class.
 */
public final class ActivityMessageMemberUpdateBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object, which is the
   * inflated layout root when the instance comes from inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The action fields are declared in name order, so action10 sits between action1 and action2;
   * the constructor parameters and bind's lookups follow the same order.
   */
  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final LinearLayout action10;

  @NonNull
  public final LinearLayout action2;

  @NonNull
  public final LinearLayout action3;

  @NonNull
  public final LinearLayout action4;

  @NonNull
  public final LinearLayout action5;

  @NonNull
  public final LinearLayout action6;

  @NonNull
  public final LinearLayout action7;

  @NonNull
  public final LinearLayout action8;

  @NonNull
  public final LinearLayout action9;

  /**
   * Not a view but a nested binding built by CommonTitleBinding.bind from the view with id
   * common_title, so that layout's children are reached through this field.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final TextView deleteBtn;

  /**
   * The line fields are typed as plain View, so any view class at those ids passes the lookup; the
   * other fields need the declared class or a subclass, because assigning the lookup result to a
   * typed local casts it and throws ClassCastException otherwise.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final Switch open;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value10;

  /**
   * The value2, value4, value6 and value8 groups each hold two ImageViews and two LinearLayouts
   * bound from ids of the form value_N_iv_K and value_N_lv_K, while value1, value3, value5,
   * value7, value9 and value10 are single TextViews.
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
  public final TextView value3;

  @NonNull
  public final ImageView value4Iv1;

  @NonNull
  public final ImageView value4Iv2;

  @NonNull
  public final LinearLayout value4Lv1;

  @NonNull
  public final LinearLayout value4Lv2;

  @NonNull
  public final TextView value5;

  @NonNull
  public final ImageView value6Iv1;

  @NonNull
  public final ImageView value6Iv2;

  @NonNull
  public final LinearLayout value6Lv1;

  @NonNull
  public final LinearLayout value6Lv2;

  @NonNull
  public final TextView value7;

  @NonNull
  public final ImageView value8Iv1;

  @NonNull
  public final ImageView value8Iv2;

  @NonNull
  public final LinearLayout value8Lv1;

  @NonNull
  public final LinearLayout value8Lv2;

  @NonNull
  public final TextView value9;

  /**
   * Private, so bind is the only way to get an instance; many parameters share a type, so a
   * swapped argument in bind's call would still compile and bind the wrong view to a field.
   */
  private ActivityMessageMemberUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action1, @NonNull LinearLayout action10, @NonNull LinearLayout action2,
      @NonNull LinearLayout action3, @NonNull LinearLayout action4, @NonNull LinearLayout action5,
      @NonNull LinearLayout action6, @NonNull LinearLayout action7, @NonNull LinearLayout action8,
      @NonNull LinearLayout action9, @NonNull CommonTitleBinding commonTitle,
      @NonNull LinearLayout copy, @NonNull TextView deleteBtn, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull Switch open,
      @NonNull TextView submitBtn, @NonNull TextView value1, @NonNull TextView value10,
      @NonNull ImageView value2Iv1, @NonNull ImageView value2Iv2, @NonNull LinearLayout value2Lv1,
      @NonNull LinearLayout value2Lv2, @NonNull TextView value3, @NonNull ImageView value4Iv1,
      @NonNull ImageView value4Iv2, @NonNull LinearLayout value4Lv1,
      @NonNull LinearLayout value4Lv2, @NonNull TextView value5, @NonNull ImageView value6Iv1,
      @NonNull ImageView value6Iv2, @NonNull LinearLayout value6Lv1,
      @NonNull LinearLayout value6Lv2, @NonNull TextView value7, @NonNull ImageView value8Iv1,
      @NonNull ImageView value8Iv2, @NonNull LinearLayout value8Lv1,
      @NonNull LinearLayout value8Lv2, @NonNull TextView value9) {
    // Each field is final and assigned exactly once here, so the references cannot change after
    // binding.
    this.rootView = rootView;
    this.action1 = action1;
    this.action10 = action10;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.action5 = action5;
    this.action6 = action6;
    this.action7 = action7;
    this.action8 = action8;
    this.action9 = action9;
    this.commonTitle = commonTitle;
    this.copy = copy;
    this.deleteBtn = deleteBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.open = open;
    this.submitBtn = submitBtn;
    this.value1 = value1;
    this.value10 = value10;
    this.value2Iv1 = value2Iv1;
    this.value2Iv2 = value2Iv2;
    this.value2Lv1 = value2Lv1;
    this.value2Lv2 = value2Lv2;
    this.value3 = value3;
    this.value4Iv1 = value4Iv1;
    this.value4Iv2 = value4Iv2;
    this.value4Lv1 = value4Lv1;
    this.value4Lv2 = value4Lv2;
    this.value5 = value5;
    this.value6Iv1 = value6Iv1;
    this.value6Iv2 = value6Iv2;
    this.value6Lv1 = value6Lv1;
    this.value6Lv2 = value6Lv2;
    this.value7 = value7;
    this.value8Iv1 = value8Iv1;
    this.value8Iv2 = value8Iv2;
    this.value8Lv1 = value8Lv1;
    this.value8Lv2 = value8Lv2;
    this.value9 = value9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageMemberUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageMemberUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can create layout params for the root, and always false
    // for attaching, so the call returns the layout root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_message_member_update, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    // Any exception from bind reaches the caller after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMessageMemberUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block. If value_3 and value_9
      // were both absent, id would still hold value_3 when the block is left, so only value_3 is
      // reported.
      id = R.id.action_1;
      LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_10;
      LinearLayout action10 = ViewBindings.findChildViewById(rootView, id);
      if (action10 == null) {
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

      id = R.id.action_5;
      LinearLayout action5 = ViewBindings.findChildViewById(rootView, id);
      if (action5 == null) {
        break missingId;
      }

      id = R.id.action_6;
      LinearLayout action6 = ViewBindings.findChildViewById(rootView, id);
      if (action6 == null) {
        break missingId;
      }

      id = R.id.action_7;
      LinearLayout action7 = ViewBindings.findChildViewById(rootView, id);
      if (action7 == null) {
        break missingId;
      }

      id = R.id.action_8;
      LinearLayout action8 = ViewBindings.findChildViewById(rootView, id);
      if (action8 == null) {
        break missingId;
      }

      id = R.id.action_9;
      LinearLayout action9 = ViewBindings.findChildViewById(rootView, id);
      if (action9 == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested title is bound as soon as its view is found, before the copy lookup, so a
      // failure inside CommonTitleBinding.bind surfaces ahead of any later missing id in this
      // layout.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.open;
      Switch open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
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

      id = R.id.value_10;
      TextView value10 = ViewBindings.findChildViewById(rootView, id);
      if (value10 == null) {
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
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4_iv_1;
      ImageView value4Iv1 = ViewBindings.findChildViewById(rootView, id);
      if (value4Iv1 == null) {
        break missingId;
      }

      id = R.id.value_4_iv_2;
      ImageView value4Iv2 = ViewBindings.findChildViewById(rootView, id);
      if (value4Iv2 == null) {
        break missingId;
      }

      id = R.id.value_4_lv_1;
      LinearLayout value4Lv1 = ViewBindings.findChildViewById(rootView, id);
      if (value4Lv1 == null) {
        break missingId;
      }

      id = R.id.value_4_lv_2;
      LinearLayout value4Lv2 = ViewBindings.findChildViewById(rootView, id);
      if (value4Lv2 == null) {
        break missingId;
      }

      id = R.id.value_5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.value_6_iv_1;
      ImageView value6Iv1 = ViewBindings.findChildViewById(rootView, id);
      if (value6Iv1 == null) {
        break missingId;
      }

      id = R.id.value_6_iv_2;
      ImageView value6Iv2 = ViewBindings.findChildViewById(rootView, id);
      if (value6Iv2 == null) {
        break missingId;
      }

      id = R.id.value_6_lv_1;
      LinearLayout value6Lv1 = ViewBindings.findChildViewById(rootView, id);
      if (value6Lv1 == null) {
        break missingId;
      }

      id = R.id.value_6_lv_2;
      LinearLayout value6Lv2 = ViewBindings.findChildViewById(rootView, id);
      if (value6Lv2 == null) {
        break missingId;
      }

      id = R.id.value_7;
      TextView value7 = ViewBindings.findChildViewById(rootView, id);
      if (value7 == null) {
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
      TextView value9 = ViewBindings.findChildViewById(rootView, id);
      if (value9 == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned non-null views, which is what makes the
      // constructor's @NonNull parameters hold; the cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new ActivityMessageMemberUpdateBinding((LinearLayout) rootView, action1, action10,
          action2, action3, action4, action5, action6, action7, action8, action9,
          binding_commonTitle, copy, deleteBtn, line1, line2, line3, line4, open, submitBtn, value1,
          value10, value2Iv1, value2Iv2, value2Lv1, value2Lv2, value3, value4Iv1, value4Iv2,
          value4Lv1, value4Lv2, value5, value6Iv1, value6Iv2, value6Lv1, value6Lv2, value7,
          value8Iv1, value8Iv2, value8Lv1, value8Lv2, value9);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into the full
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither bind nor inflate declares it and
    // callers are not forced to handle a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
