/*
 * Binds the layout activity_component_update to typed view references in the same manner. inflate
 * builds the tree and calls bind, which finds fifteen required children by id in a fixed order.
 * bind wraps the common_title include in a CommonTTitleBinding and builds the immutable holder.
 * The RelativeLayout root is exposed through getRoot, and any missing child stops bind with an
 * exception naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityComponentUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout action1Lv;

  @NonNull
  public final RecyclerView action1RecyclerView;

  @NonNull
  public final TextView action1SwitchTv1;

  @NonNull
  public final TextView action1SwitchTv2;

  @NonNull
  public final TextView action1SwitchTv3;

  @NonNull
  public final LinearLayout action2Lv;

  @NonNull
  public final RecyclerView action2RecyclerView;

  /**
   * Declared as a TextView, so the view with id action_3_lv must be a TextView in the layout;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView action3Lv;

  @NonNull
  public final RecyclerView action3RecyclerView;

  /**
   * The common_title include here is bound with CommonTTitleBinding, not the CommonTitleBinding
   * used for the same id in the other two bindings, so its fields follow that class.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView switchTv1;

  @NonNull
  public final TextView switchTv2;

  @NonNull
  public final TextView switchTv3;

  @NonNull
  public final LinearLayout topView;

  /**
   * Private so instances come only from bind. The argument order there must match this list, since
   * most parameters are TextView or LinearLayout and swapped arguments would still compile.
   */
  private ActivityComponentUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout action1Lv, @NonNull RecyclerView action1RecyclerView,
      @NonNull TextView action1SwitchTv1, @NonNull TextView action1SwitchTv2,
      @NonNull TextView action1SwitchTv3, @NonNull LinearLayout action2Lv,
      @NonNull RecyclerView action2RecyclerView, @NonNull TextView action3Lv,
      @NonNull RecyclerView action3RecyclerView, @NonNull CommonTTitleBinding commonTitle,
      @NonNull TextView submitBtn, @NonNull TextView switchTv1, @NonNull TextView switchTv2,
      @NonNull TextView switchTv3, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.action1Lv = action1Lv;
    this.action1RecyclerView = action1RecyclerView;
    this.action1SwitchTv1 = action1SwitchTv1;
    this.action1SwitchTv2 = action1SwitchTv2;
    this.action1SwitchTv3 = action1SwitchTv3;
    this.action2Lv = action2Lv;
    this.action2RecyclerView = action2RecyclerView;
    this.action3Lv = action3Lv;
    this.action3RecyclerView = action3RecyclerView;
    this.commonTitle = commonTitle;
    this.submitBtn = submitBtn;
    this.switchTv1 = switchTv1;
    this.switchTv2 = switchTv2;
    this.switchTv3 = switchTv3;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComponentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComponentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_component_update, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComponentUpdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // Same labelled-break pattern: id always holds the id of the lookup in progress, so after a
    // break it names the first absent view.
    missingId: {
      id = R.id.action_1_lv;
      LinearLayout action1Lv = ViewBindings.findChildViewById(rootView, id);
      if (action1Lv == null) {
        break missingId;
      }

      id = R.id.action_1_recycler_view;
      RecyclerView action1RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (action1RecyclerView == null) {
        break missingId;
      }

      id = R.id.action_1_switch_tv_1;
      TextView action1SwitchTv1 = ViewBindings.findChildViewById(rootView, id);
      if (action1SwitchTv1 == null) {
        break missingId;
      }

      id = R.id.action_1_switch_tv_2;
      TextView action1SwitchTv2 = ViewBindings.findChildViewById(rootView, id);
      if (action1SwitchTv2 == null) {
        break missingId;
      }

      id = R.id.action_1_switch_tv_3;
      TextView action1SwitchTv3 = ViewBindings.findChildViewById(rootView, id);
      if (action1SwitchTv3 == null) {
        break missingId;
      }

      id = R.id.action_2_lv;
      LinearLayout action2Lv = ViewBindings.findChildViewById(rootView, id);
      if (action2Lv == null) {
        break missingId;
      }

      id = R.id.action_2_recycler_view;
      RecyclerView action2RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (action2RecyclerView == null) {
        break missingId;
      }

      // Fetched as a TextView to match the field type; a view of another type under this id fails
      // with ClassCastException, not the missing-view error.
      id = R.id.action_3_lv;
      TextView action3Lv = ViewBindings.findChildViewById(rootView, id);
      if (action3Lv == null) {
        break missingId;
      }

      id = R.id.action_3_recycler_view;
      RecyclerView action3RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (action3RecyclerView == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included view becomes the root of its own binding, whose fields give access to the
      // title's children.
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.switch_tv_1;
      TextView switchTv1 = ViewBindings.findChildViewById(rootView, id);
      if (switchTv1 == null) {
        break missingId;
      }

      id = R.id.switch_tv_2;
      TextView switchTv2 = ViewBindings.findChildViewById(rootView, id);
      if (switchTv2 == null) {
        break missingId;
      }

      id = R.id.switch_tv_3;
      TextView switchTv3 = ViewBindings.findChildViewById(rootView, id);
      if (switchTv3 == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all fifteen views were found.
      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root has another type throws
      // ClassCastException here.
      return new ActivityComponentUpdateBinding((RelativeLayout) rootView, action1Lv,
          action1RecyclerView, action1SwitchTv1, action1SwitchTv2, action1SwitchTv3, action2Lv,
          action2RecyclerView, action3Lv, action3RecyclerView, binding_commonTitle, submitBtn,
          switchTv1, switchTv2, switchTv3, topView);
    }
    // Reached only by break. For example, if switch_tv_2 is absent, the message ends with its
    // resource name, and switch_tv_3 and top_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
