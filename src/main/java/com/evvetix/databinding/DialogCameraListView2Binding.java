/*
 * Gives typed access to the dialog_camera_list_view_2 layout, which contains two included
 * sub-layouts and a pair of left and right switch areas. inflate creates the tree and bind
 * resolves each child by ID in a fixed order. For the two included layouts, bind wraps the found
 * view in its own binding class, so callers reach those children through a nested binding instead
 * of a plain view. Any missing ID stops bind with a NullPointerException that names it.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Instances come only from bind, which supplies every field as a non-null reference into one
 * inflated tree.
 */
public final class DialogCameraListView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final ImageView closeBtnIv;

  /**
   * Holds a nested binding, not a view. Use its getRoot for the included layout's outer view.
   */
  @NonNull
  public final CommonDeptAndSearchViewBinding commonDeptAndSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final LinearLayout dialogBg;

  @NonNull
  public final TextView leftTitle;

  /**
   * Typed as plain View, so the lookup for it in bind needs no narrowing cast and accepts any view
   * class with that ID.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final View rightView;

  @NonNull
  public final LinearLayout switchLeft;

  @NonNull
  public final LinearLayout switchRight;

  @NonNull
  public final LinearLayout switchView;

  @NonNull
  public final RelativeLayout switchViewRl;

  private DialogCameraListView2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeBtn, @NonNull ImageView closeBtnIv,
      @NonNull CommonDeptAndSearchViewBinding commonDeptAndSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull LinearLayout dialogBg, @NonNull TextView leftTitle, @NonNull View leftView,
      @NonNull TextView rightTitle, @NonNull View rightView, @NonNull LinearLayout switchLeft,
      @NonNull LinearLayout switchRight, @NonNull LinearLayout switchView,
      @NonNull RelativeLayout switchViewRl) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeBtnIv = closeBtnIv;
    this.commonDeptAndSearchView = commonDeptAndSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.dialogBg = dialogBg;
    this.leftTitle = leftTitle;
    this.leftView = leftView;
    this.rightTitle = rightTitle;
    this.rightView = rightView;
    this.switchLeft = switchLeft;
    this.switchRight = switchRight;
    this.switchView = switchView;
    this.switchViewRl = switchViewRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraListView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraListView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's root comes back for binding. If attaching is
    // requested, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.dialog_camera_list_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraListView2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that, after a break, the error path can report exactly which
    // required view was absent.
    missingId: {
      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_btn_iv;
      ImageView closeBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnIv == null) {
        break missingId;
      }

      id = R.id.common_dept_and_search_view;
      View commonDeptAndSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonDeptAndSearchView == null) {
        break missingId;
      }
      // The included layout's root is handed to CommonDeptAndSearchViewBinding.bind. Any exception
      // that call throws is not caught here, so it propagates out of this bind as is. This step
      // runs before the remaining lookups, so such a failure can mask later missing IDs.
      CommonDeptAndSearchViewBinding binding_commonDeptAndSearchView = CommonDeptAndSearchViewBinding.bind(commonDeptAndSearchView);

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // Same pattern as the other included layout, and it happens only after that layout has bound
      // successfully.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.dialog_bg;
      LinearLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.switch_left;
      LinearLayout switchLeft = ViewBindings.findChildViewById(rootView, id);
      if (switchLeft == null) {
        break missingId;
      }

      id = R.id.switch_right;
      LinearLayout switchRight = ViewBindings.findChildViewById(rootView, id);
      if (switchRight == null) {
        break missingId;
      }

      id = R.id.switch_view;
      LinearLayout switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.switch_view_rl;
      RelativeLayout switchViewRl = ViewBindings.findChildViewById(rootView, id);
      if (switchViewRl == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups. A root of another class
      // gives a ClassCastException, not the missing-view message.
      return new DialogCameraListView2Binding((LinearLayout) rootView, closeBtn, closeBtnIv,
          binding_commonDeptAndSearchView, binding_commonSmartRefreshView, dialogBg, leftTitle,
          leftView, rightTitle, rightView, switchLeft, switchRight, switchView, switchViewRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer ID into a readable name. For example, a missing
    // switch_right is reported with a name ending in id/switch_right.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
