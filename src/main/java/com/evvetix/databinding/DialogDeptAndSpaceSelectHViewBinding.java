/*
 * Gives typed access to the views of the dialog_dept_and_space_select_h_view layout, whose root is
 * a LinearLayout. Either inflate overload inflates that layout and hands its root to bind. Bind
 * looks up each required child by ID, wraps the two included sections in their own binding types,
 * and builds the instance through the private constructor. All fields are final and set once, so a
 * binding holds the views found at bind time. A missing ID, or a root that is not a LinearLayout,
 * makes bind throw instead of returning.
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

public final class DialogDeptAndSpaceSelectHViewBinding implements ViewBinding {
  /**
   * The inflated layout's root, cast to LinearLayout in bind. Only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * Not a view but the binding of the included search section, built from the view with ID
   * common_search_view. Its inner views are reached through this object.
   */
  @NonNull
  public final CommonSearchView3HBinding commonSearchView;

  /**
   * Likewise the binding of the included refresh section, built from the view with ID
   * common_smart_refresh_view.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final TextView deptListTv;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final TextView leftTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final LinearLayout switchLeft;

  @NonNull
  public final LinearLayout switchRight;

  @NonNull
  public final LinearLayout switchView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after it has found every argument.
   */
  private DialogDeptAndSpaceSelectHViewBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayout bottomView, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull CommonSearchView3HBinding commonSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull TextView deptListTv, @NonNull LinearLayout dialogView, @NonNull TextView leftTitle,
      @NonNull View leftView, @NonNull TextView rightTitle, @NonNull View rightView,
      @NonNull TextView submitBtn, @NonNull LinearLayout switchLeft,
      @NonNull LinearLayout switchRight, @NonNull LinearLayout switchView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bottomView = bottomView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.commonSearchView = commonSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.deptListTv = deptListTv;
    this.dialogView = dialogView;
    this.leftTitle = leftTitle;
    this.leftView = leftView;
    this.rightTitle = rightTitle;
    this.rightView = rightView;
    this.submitBtn = submitBtn;
    this.switchLeft = switchLeft;
    this.switchRight = switchRight;
    this.switchView = switchView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent to apply to and the view is
   * left unattached. The caller must place it in a hierarchy itself.
   */
  @NonNull
  public static DialogDeptAndSpaceSelectHViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogDeptAndSpaceSelectHViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Otherwise inflate would return the
    // parent rather than the layout root that bind needs, while parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_dept_and_space_select_h_view, parent, false);
    // Adding the view here gives the same attachment as attachToRoot true, but keeps root pointing
    // at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required IDs in a fixed order and stops at the first absent one. If two views are
   * missing, only the earlier one in this order is reported.
   */
  @NonNull
  public static DialogDeptAndSpaceSelectHViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed.
      id = R.id.add_btn;
      // findChildViewById returns null when no view below rootView has the ID, and that is the
      // case checked here. A view of another class instead fails with a ClassCastException at this
      // assignment.
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      id = R.id.common_search_view;
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      // The nested binding is built only after its lookup succeeded, so bind never receives null
      // here.
      CommonSearchView3HBinding binding_commonSearchView = CommonSearchView3HBinding.bind(commonSearchView);

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.dept_list_tv;
      TextView deptListTv = ViewBindings.findChildViewById(rootView, id);
      if (deptListTv == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      LinearLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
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

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new DialogDeptAndSpaceSelectHViewBinding((LinearLayout) rootView, addBtn, bottomView,
          cancelBtn, closeBtn, binding_commonSearchView, binding_commonSmartRefreshView,
          deptListTv, dialogView, leftTitle, leftView, rightTitle, rightView, submitBtn,
          switchLeft, switchRight, switchView, title);
    }
    // getResourceName turns the int ID into its package:type/entry name, so an absent bottom_view
    // is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, so a single exception identifies which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
