/*
 * Binds the activity_camera_status_manage layout to typed references. It covers a title include,
 * an action container, cancel and submit views, and eight numbered ImageView and LinearLayout
 * pairs. Both inflate overloads end in bind, which checks each ID in declaration order and builds
 * the instance only after all twenty child fields are found. A missing view turns into a
 * NullPointerException naming its resource ID.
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

public final class ActivityCameraStatusManageBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there, so the layout's top element must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Nested binding created from the included title view rather than a view itself. It is built
   * during bind, before the remaining lookups run.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView selectIcon1;

  @NonNull
  public final ImageView selectIcon2;

  @NonNull
  public final ImageView selectIcon3;

  @NonNull
  public final ImageView selectIcon4;

  @NonNull
  public final ImageView selectIcon5;

  @NonNull
  public final ImageView selectIcon6;

  @NonNull
  public final ImageView selectIcon7;

  @NonNull
  public final ImageView selectIcon8;

  @NonNull
  public final LinearLayout statusLv1;

  @NonNull
  public final LinearLayout statusLv2;

  @NonNull
  public final LinearLayout statusLv3;

  @NonNull
  public final LinearLayout statusLv4;

  @NonNull
  public final LinearLayout statusLv5;

  @NonNull
  public final LinearLayout statusLv6;

  @NonNull
  public final LinearLayout statusLv7;

  @NonNull
  public final LinearLayout statusLv8;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private; bind is the only caller, and it passes only non-null references it has just looked
   * up. The constructor performs no checks of its own.
   */
  private ActivityCameraStatusManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView cancelBtn,
      @NonNull CommonTitleBinding commonTitle, @NonNull ImageView selectIcon1,
      @NonNull ImageView selectIcon2, @NonNull ImageView selectIcon3, @NonNull ImageView selectIcon4,
      @NonNull ImageView selectIcon5, @NonNull ImageView selectIcon6,
      @NonNull ImageView selectIcon7, @NonNull ImageView selectIcon8,
      @NonNull LinearLayout statusLv1, @NonNull LinearLayout statusLv2,
      @NonNull LinearLayout statusLv3, @NonNull LinearLayout statusLv4,
      @NonNull LinearLayout statusLv5, @NonNull LinearLayout statusLv6,
      @NonNull LinearLayout statusLv7, @NonNull LinearLayout statusLv8, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cancelBtn = cancelBtn;
    this.commonTitle = commonTitle;
    this.selectIcon1 = selectIcon1;
    this.selectIcon2 = selectIcon2;
    this.selectIcon3 = selectIcon3;
    this.selectIcon4 = selectIcon4;
    this.selectIcon5 = selectIcon5;
    this.selectIcon6 = selectIcon6;
    this.selectIcon7 = selectIcon7;
    this.selectIcon8 = selectIcon8;
    this.statusLv1 = statusLv1;
    this.statusLv2 = statusLv2;
    this.statusLv3 = statusLv3;
    this.statusLv4 = statusLv4;
    this.statusLv5 = statusLv5;
    this.statusLv6 = statusLv6;
    this.statusLv7 = statusLv7;
    this.statusLv8 = statusLv8;
    this.submitBtn = submitBtn;
  }

  /**
   * Gives back the same LinearLayout that was bound, attached or not depending on how the binding
   * was created.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching: the root is returned detached and
   * without parent-derived layout params.
   */
  @NonNull
  public static ActivityCameraStatusManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, since attaching calls parent.addView.
   */
  @NonNull
  public static ActivityCameraStatusManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root rather than the
    // parent, yet parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_camera_status_manage, parent, false);
    // Manual attach happens before bind, so a failed bind leaves the inflated root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight selectIcon and eight statusLv views are each looked up separately by their own IDs.
   * A missing select_icon_3, for example, stops the search there, and status_lv_1 through
   * status_lv_8 are never examined.
   */
  @NonNull
  public static ActivityCameraStatusManageBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out with its ID when one is missing.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves the
    // failing ID ready for the error message below.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Typed only as View because just the nested binding is kept. A null exits before
      // CommonTitleBinding.bind is called on it.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.select_icon_1;
      ImageView selectIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon1 == null) {
        break missingId;
      }

      id = R.id.select_icon_2;
      ImageView selectIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon2 == null) {
        break missingId;
      }

      id = R.id.select_icon_3;
      ImageView selectIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon3 == null) {
        break missingId;
      }

      id = R.id.select_icon_4;
      ImageView selectIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon4 == null) {
        break missingId;
      }

      id = R.id.select_icon_5;
      ImageView selectIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon5 == null) {
        break missingId;
      }

      id = R.id.select_icon_6;
      ImageView selectIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon6 == null) {
        break missingId;
      }

      id = R.id.select_icon_7;
      ImageView selectIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon7 == null) {
        break missingId;
      }

      id = R.id.select_icon_8;
      ImageView selectIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon8 == null) {
        break missingId;
      }

      id = R.id.status_lv_1;
      LinearLayout statusLv1 = ViewBindings.findChildViewById(rootView, id);
      if (statusLv1 == null) {
        break missingId;
      }

      id = R.id.status_lv_2;
      LinearLayout statusLv2 = ViewBindings.findChildViewById(rootView, id);
      if (statusLv2 == null) {
        break missingId;
      }

      id = R.id.status_lv_3;
      LinearLayout statusLv3 = ViewBindings.findChildViewById(rootView, id);
      if (statusLv3 == null) {
        break missingId;
      }

      id = R.id.status_lv_4;
      LinearLayout statusLv4 = ViewBindings.findChildViewById(rootView, id);
      if (statusLv4 == null) {
        break missingId;
      }

      id = R.id.status_lv_5;
      LinearLayout statusLv5 = ViewBindings.findChildViewById(rootView, id);
      if (statusLv5 == null) {
        break missingId;
      }

      id = R.id.status_lv_6;
      LinearLayout statusLv6 = ViewBindings.findChildViewById(rootView, id);
      if (statusLv6 == null) {
        break missingId;
      }

      id = R.id.status_lv_7;
      LinearLayout statusLv7 = ViewBindings.findChildViewById(rootView, id);
      if (statusLv7 == null) {
        break missingId;
      }

      id = R.id.status_lv_8;
      LinearLayout statusLv8 = ViewBindings.findChildViewById(rootView, id);
      if (statusLv8 == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Only reachable after all twenty lookups returned non-null. Many arguments share types, so
      // their order must track the constructor's parameters exactly.
      return new ActivityCameraStatusManageBinding((LinearLayout) rootView, actionView, cancelBtn,
          binding_commonTitle, selectIcon1, selectIcon2, selectIcon3, selectIcon4, selectIcon5,
          selectIcon6, selectIcon7, selectIcon8, statusLv1, statusLv2, statusLv3, statusLv4,
          statusLv5, statusLv6, statusLv7, statusLv8, submitBtn);
    }
    // Converts the numeric ID to its full name, such as com.evvetix:id/select_icon_3, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time, not later when a field declared non-null would be read as
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
