/*
 * Holds typed references to each view with an id that the member-add screen needs, so an activity
 * can reach them without its own lookups. A caller gets an instance from inflate, which builds
 * R.layout.activity_message_member_add and hands its root to bind, or calls bind directly on a
 * root inflated elsewhere. bind resolves each id in a fixed order and wraps the included title in
 * its own binding. It then either returns a filled instance or throws, naming the first id it
 * could not find. All fields are final and set once in the private constructor, so the object does
 * not change after bind returns.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Every public field is non-null once built, because bind is the only way to build one and it
 * refuses to construct an instance while any lookup has returned null.
 */
public final class ActivityMessageMemberAddBinding implements ViewBinding {
  /**
   * The top of the inflated tree, handed out by getRoot for setContentView or for adding to a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action1;

  /**
   * Fields, constructor parameters and lookups all put action10 right after action1, and value10
   * right after value1, because they follow name order rather than numeric order. The constructor
   * takes its arguments by position, so a new view must go in the same place in the field list,
   * the constructor and the call at the end of bind.
   */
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
   * Wraps the included title layout in its own binding, so its children are reached through
   * commonTitle's fields rather than through a raw View.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value10;

  /**
   * Slots 2, 4, 6 and 8 are each held as two ImageViews and two LinearLayouts, with Iv1/Iv2
   * matched to Lv1/Lv2 by suffix. Slots 1, 3, 5, 7, 9 and 10 are each a single TextView.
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
   * Private, so bind is the only way to get an instance. It stores its arguments as given and does
   * no checks of its own, relying on bind having already rejected nulls.
   */
  private ActivityMessageMemberAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action1, @NonNull LinearLayout action10,
      @NonNull LinearLayout action2, @NonNull LinearLayout action3,
      @NonNull LinearLayout action4, @NonNull LinearLayout action5,
      @NonNull LinearLayout action6, @NonNull LinearLayout action7,
      @NonNull LinearLayout action8, @NonNull LinearLayout action9,
      @NonNull CommonTitleBinding commonTitle, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull TextView submitBtn,
      @NonNull TextView value1, @NonNull TextView value10, @NonNull ImageView value2Iv1,
      @NonNull ImageView value2Iv2, @NonNull LinearLayout value2Lv1,
      @NonNull LinearLayout value2Lv2, @NonNull TextView value3, @NonNull ImageView value4Iv1,
      @NonNull ImageView value4Iv2, @NonNull LinearLayout value4Lv1,
      @NonNull LinearLayout value4Lv2, @NonNull TextView value5, @NonNull ImageView value6Iv1,
      @NonNull ImageView value6Iv2, @NonNull LinearLayout value6Lv1,
      @NonNull LinearLayout value6Lv2, @NonNull TextView value7, @NonNull ImageView value8Iv1,
      @NonNull ImageView value8Iv2, @NonNull LinearLayout value8Lv1,
      @NonNull LinearLayout value8Lv2, @NonNull TextView value9) {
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
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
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

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root's layout_ attributes are not turned into LayoutParams and the view
   * is attached nowhere, which suits an activity's setContentView.
   */
  @NonNull
  public static ActivityMessageMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and passes parent only so that the root's layout attributes
    // become that parent's LayoutParams. Attaching is done by hand below, so the returned root is
    // the inflated layout itself, not the parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.activity_message_member_add, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMessageMemberAddBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    // The labelled block replaces early returns: each failed check jumps past the final return to
    // the shared error code below. For example, if value_1 through value_3 exist but value_4_iv_1
    // does not, id holds R.id.value_4_iv_1 at the break and the ids after it are never looked up.
    missingId: {
      id = R.id.action_1;
      // The generic result is assigned to LinearLayout without a check, so a view with this id but
      // of another class fails here with ClassCastException rather than with the missing-view
      // error.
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
      // Binds the included title as soon as it is found, before the remaining lookups run.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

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

      // value_9 is the last id checked, so reaching the return below means every lookup in the
      // block found its view.
      id = R.id.value_9;
      TextView value9 = ViewBindings.findChildViewById(rootView, id);
      if (value9 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed. A layout with a different
      // root type but every id present therefore fails here with ClassCastException.
      return new ActivityMessageMemberAddBinding((LinearLayout) rootView, action1, action10,
          action2, action3, action4, action5, action6, action7, action8, action9,
          binding_commonTitle, line1, line2, line3, line4, submitBtn, value1, value10, value2Iv1,
          value2Iv2, value2Lv1, value2Lv2, value3, value4Iv1, value4Iv2, value4Lv1, value4Lv2,
          value5, value6Iv1, value6Iv2, value6Lv1, value6Lv2, value7, value8Iv1, value8Iv2,
          value8Lv1, value8Lv2, value9);
    }
    // getResourceName gives the full "package:type/entry" form, so the message reads like "Missing
    // required view with ID: com.evvetix:id/value_9".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block stops at the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
