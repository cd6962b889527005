/*
 * Gives typed access to the views of the dialog_dept_and_space_select_view layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind. Bind resolves
 * each required child by ID in a set order, turns the two included sections into nested bindings,
 * and constructs the instance privately. The fields are final and fixed at bind time. Bind either
 * returns a fully populated binding or throws, naming the first missing ID.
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

public final class DialogDeptAndSpaceSelectViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. Bind casts it to LinearLayout, and callers reach it only through
   * getRoot.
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
   * Binding of the included search section rather than a view, created from the child with ID
   * common_search_view.
   */
  @NonNull
  public final CommonSearchView3Binding commonSearchView;

  /**
   * Binding of the included refresh section, created from the child with ID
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
   * Typed as View, so its specific class is not fixed by this binding.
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
   * Private constructor. Bind is the only caller and passes views it has already found.
   */
  private DialogDeptAndSpaceSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBtn, @NonNull LinearLayout bottomView, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull CommonSearchView3Binding commonSearchView,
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
   * Inflates with no parent, so the result is unattached and its layout_ attributes have no parent
   * to apply to.
   */
  @NonNull
  public static DialogDeptAndSpaceSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static DialogDeptAndSpaceSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind requires.
    // With true it would return parent instead.
    View root = inflater.inflate(R.layout.dialog_dept_and_space_select_view, parent, false);
    // Attaching manually afterwards gives the same placement while keeping root as the inflated
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs one by one and gives up at the first that is not found. Later IDs are
   * not checked once one is missing.
   */
  @NonNull
  public static DialogDeptAndSpaceSelectViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Setting id before every lookup lets the code after the block report exactly which lookup
      // broke out.
      id = R.id.add_btn;
      // A null result means no view below rootView carries this ID. A wrong view class would
      // surface as a ClassCastException on this assignment instead.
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
      // Bound only after the null check, so the nested bind gets a real view.
      CommonSearchView3Binding binding_commonSearchView = CommonSearchView3Binding.bind(commonSearchView);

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

      // Runs only after all seventeen views were found. The cast throws if the view given to bind
      // is not a LinearLayout.
      return new DialogDeptAndSpaceSelectViewBinding((LinearLayout) rootView, addBtn, bottomView,
          cancelBtn, closeBtn, binding_commonSearchView, binding_commonSmartRefreshView,
          deptListTv, dialogView, leftTitle, leftView, rightTitle, rightView, submitBtn,
          switchLeft, switchRight, switchView, title);
    }
    // Resolves the failing int ID to its full resource name, for example the name of switch_view
    // if that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks the absent required view, and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
