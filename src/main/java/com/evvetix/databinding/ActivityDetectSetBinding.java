/*
 * Binds the views of the activity_detect_set layout to typed fields. Both inflate overloads build
 * the layout and pass its root to bind. bind finds six required descendants by id in a fixed
 * order, wraps the included title view in CommonTitleBinding, and constructs the binding only when
 * every lookup succeeds. Otherwise it throws a NullPointerException that names the first missing
 * view.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityDetectSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final ImageView btn3;

  /**
   * Holds the nested binding of the included title layout rather than its View, so the title's own
   * children are typed fields as well.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RelativeLayout detectArea;

  @NonNull
  public final LinearLayout supportMotionDetectArea;

  private ActivityDetectSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn1,
      @NonNull ImageView btn2, @NonNull ImageView btn3, @NonNull CommonTitleBinding commonTitle,
      @NonNull RelativeLayout detectArea, @NonNull LinearLayout supportMotionDetectArea) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.commonTitle = commonTitle;
    this.detectArea = detectArea;
    this.supportMotionDetectArea = supportMotionDetectArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflated root. Attaching happens through addView
   * when attachToParent is true, and then a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ActivityDetectSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detect_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_1 is found but btn_2 is not, the break leaves id at R.id.btn_2, so that name
   * is reported and btn_3 onward are never searched.
   */
  @NonNull
  public static ActivityDetectSetBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_1;
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      ImageView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      ImageView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.detect_area;
      RelativeLayout detectArea = ViewBindings.findChildViewById(rootView, id);
      if (detectArea == null) {
        break missingId;
      }

      id = R.id.support_motion_detect_area;
      LinearLayout supportMotionDetectArea = ViewBindings.findChildViewById(rootView, id);
      if (supportMotionDetectArea == null) {
        break missingId;
      }

      // All six views exist at this point. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityDetectSetBinding((LinearLayout) rootView, btn1, btn2, btn3,
          binding_commonTitle, detectArea, supportMotionDetectArea);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
