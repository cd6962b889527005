/*
 * Binds the dialog_off_duty_task_view layout to typed fields: a title, a close button, a bottom
 * area with a select control, count text and submit text, and two child views wrapped in their own
 * bindings for search and a refreshable list. inflate builds the tree and calls bind. bind looks
 * up each child in order, hands the search and refresh children to their bindings' bind methods,
 * and only then builds the instance. A caller therefore gets either a complete binding or an
 * exception.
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

public final class DialogOffDutyTaskViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * A nested CommonSearchView3Binding built from the common_search_view child, not the child view
   * itself; the child's own views are reached through it.
   */
  @NonNull
  public final CommonSearchView3Binding commonSearchView;

  /**
   * Likewise a nested binding over the common_smart_refresh_view child rather than a view.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final LinearLayout selectBtn;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  private DialogOffDutyTaskViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull RelativeLayout closeBtn,
      @NonNull CommonSearchView3Binding commonSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull LinearLayout selectBtn, @NonNull TextView selectNum, @NonNull TextView submitBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.closeBtn = closeBtn;
    this.commonSearchView = commonSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.selectBtn = selectBtn;
    this.selectNum = selectNum;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffDutyTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffDutyTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_off_duty_task_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOffDutyTaskViewBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the ID of the missing view.
    int id;
    // The lookups run in field order, so the ID in the message is the first absent one. For
    // instance, a tree missing both common_search_view and select_num reports common_search_view,
    // because the search lookup comes earlier.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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
      // The nested bind runs in the middle of this sequence; whatever it does with the search
      // child happens before select_btn, select_num, submit_btn and title are looked up.
      CommonSearchView3Binding binding_commonSearchView = CommonSearchView3Binding.bind(commonSearchView);

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The refresh list follows the same pattern: its presence is checked by ID here, and its
      // inner structure is left to the nested binding.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.select_btn;
      LinearLayout selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both nested bindings are passed in place of their views, so the stored fields are
      // bindings; the root cast to LinearLayout comes last, after every lookup.
      return new DialogOffDutyTaskViewBinding((LinearLayout) rootView, bottomView, closeBtn,
          binding_commonSearchView, binding_commonSmartRefreshView, selectBtn, selectNum, submitBtn,
          title);
    }
    // Only reached through a break, with id naming the failed lookup; the NullPointerException
    // carries the resource name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
