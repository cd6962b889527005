/*
 * Binds the activity_picture_set layout: eight RelativeLayout fields action1 to action8, eight
 * value fields value1 to value8 and an included title bar. inflate creates the tree and calls
 * bind, which checks the eight action ids first, then the title include, then the eight value ids.
 * bind returns an immutable binding only when all seventeen lookups succeed. Three of the values
 * are Switch widgets and five are TextView, so each field's declared type decides which API
 * callers use on it.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityPictureSetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout action1;

  public final RelativeLayout action2;

  public final RelativeLayout action3;

  public final RelativeLayout action4;

  public final RelativeLayout action5;

  public final RelativeLayout action6;

  public final RelativeLayout action7;

  public final RelativeLayout action8;

  public final CommonTitleBinding commonTitle;

  public final TextView value1;

  public final TextView value2;

  /**
   * value3, value5 and value6 are Switch. value1, value2, value4, value7 and value8 are TextView,
   * and bind's lookups must declare the same types or the assignments fail with
   * ClassCastException.
   */
  public final Switch value3;

  public final TextView value4;

  public final Switch value5;

  public final Switch value6;

  public final TextView value7;

  public final TextView value8;

  /**
   * Takes eighteen positional parameters, many of the same type. The call in bind must keep
   * exactly this order, because swapping two same-typed arguments such as action1 and action2
   * still compiles but binds the wrong view to each field.
   */
  private ActivityPictureSetBinding(LinearLayout rootView, RelativeLayout action1,
      RelativeLayout action2, RelativeLayout action3, RelativeLayout action4,
      RelativeLayout action5, RelativeLayout action6, RelativeLayout action7,
      RelativeLayout action8, CommonTitleBinding commonTitle, TextView value1, TextView value2,
      Switch value3, TextView value4, Switch value5, Switch value6, TextView value7,
      TextView value8) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.action5 = action5;
    this.action6 = action6;
    this.action7 = action7;
    this.action8 = action8;
    this.commonTitle = commonTitle;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPictureSetBinding inflate(LayoutInflater inflater) {
    // Convenience overload for a tree with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  public static ActivityPictureSetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The addView below performs the attach
    // and needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_picture_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPictureSetBinding bind(View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Actions are checked before values, so if both action_8 and value_1 are absent, the error
    // names action_8.
    missingId: {
      id = R.id.action_1;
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

      id = R.id.action_5;
      RelativeLayout action5 = ViewBindings.findChildViewById(rootView, id);
      if (action5 == null) {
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

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The include is wrapped right after it is found, before any value id is checked.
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
      // The variable's type makes this lookup cast to android.widget.Switch. A view of another
      // class under value_3 throws ClassCastException here instead of reaching the missing-id
      // message.
      Switch value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value_5;
      Switch value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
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

      // The root must be a LinearLayout for this cast. Otherwise it throws after all seventeen
      // lookups have passed.
      return new ActivityPictureSetBinding((LinearLayout) rootView, action1, action2, action3,
          action4, action5, action6, action7, action8, binding_commonTitle, value1, value2, value3,
          value4, value5, value6, value7, value8);
    }
    // Only a break reaches this line. id holds the first absent view in lookup order, and
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
