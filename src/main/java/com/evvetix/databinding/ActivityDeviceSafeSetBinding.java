/*
 * Gives typed access to the views of the activity_device_safe_set layout: three RelativeLayouts,
 * two Switch controls and a title bar bound through CommonTitleBinding. inflate creates the tree
 * and hands its root to bind. bind finds every required child by id and either returns an instance
 * of final references or throws naming the first missing id. The root must be a LinearLayout for
 * the cast in bind to succeed.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityDeviceSafeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout action1;

  @NonNull
  public final RelativeLayout action2;

  @NonNull
  public final RelativeLayout action3;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final Switch value1;

  @NonNull
  public final Switch value3;

  private ActivityDeviceSafeSetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout action1, @NonNull RelativeLayout action2,
      @NonNull RelativeLayout action3, @NonNull CommonTitleBinding commonTitle,
      @NonNull Switch value1, @NonNull Switch value3) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.commonTitle = commonTitle;
    this.value1 = value1;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSafeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSafeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, because the inflater is told not to attach. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_safe_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSafeSetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run action_1, action_2, action_3, common_title, value_1, value_3. If, say, action_2
    // and value_1 are both absent, the exception names action_2, because the first break ends the
    // search.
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

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title is found as a plain View and handed to CommonTitleBinding.bind, which resolves
      // the included layout's own children.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.value_1;
      // The generic lookup result is cast to Switch on assignment. A view with this id but another
      // type therefore throws ClassCastException rather than breaking to the throw below.
      Switch value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_3;
      Switch value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      return new ActivityDeviceSafeSetBinding((LinearLayout) rootView, action1, action2, action3,
          binding_commonTitle, value1, value3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
