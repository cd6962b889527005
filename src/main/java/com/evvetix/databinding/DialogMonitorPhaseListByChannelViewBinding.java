/*
 * Binds the dialog_monitor_phase_list_by_channel_view layout: a LinearLayout root with two bottom
 * bars, a close control, a nested refresh list, select-all and delete controls with their icons, a
 * submit text and a total-count text. inflate builds the view tree and calls bind, which checks
 * twelve ids in a fixed order and throws a NullPointerException naming the first one absent. The
 * refresh area is wrapped by CommonSmartRefreshViewBinding.bind, so this binding holds that nested
 * binding rather than the raw view. All fields are final, so each binding stays tied to one
 * inflated tree.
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

public final class DialogMonitorPhaseListByChannelViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the LinearLayout that bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * Maps to id bottom_view_2; the field name drops the underscore before the digit.
   */
  @NonNull
  public final LinearLayout bottomView2;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * The nested binding object, whose own fields give access to the views inside the
   * common_smart_refresh_view subtree.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout deleteLv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView totalNum;

  /**
   * Parameters follow the same order as the lookups in bind, after the root.
   */
  private DialogMonitorPhaseListByChannelViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout bottomView2,
      @NonNull RelativeLayout closeBtn,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView, @NonNull TextView deleteBtn,
      @NonNull ImageView deleteIcon, @NonNull LinearLayout deleteLv, @NonNull TextView deleteTv,
      @NonNull LinearLayout selectAll, @NonNull ImageView selectIcon, @NonNull TextView submit,
      @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.bottomView2 = bottomView2;
    this.closeBtn = closeBtn;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.deleteBtn = deleteBtn;
    this.deleteIcon = deleteIcon;
    this.deleteLv = deleteLv;
    this.deleteTv = deleteTv;
    this.selectAll = selectAll;
    this.selectIcon = selectIcon;
    this.submit = submit;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonitorPhaseListByChannelViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a parent's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonitorPhaseListByChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only the addView below attaches; that call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_monitor_phase_list_by_channel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both entry points end in bind, so inflated and externally supplied roots face the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static DialogMonitorPhaseListByChannelViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The check order sets which id is reported: if delete_btn and total_num are both missing, the
    // message names delete_btn, because it is checked earlier.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottom_view_2;
      LinearLayout bottomView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView2 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      // Only presence is checked here; the nested bind call that follows resolves the views inside
      // this subtree.
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      // The delete and select lookups follow the nested bind, so they run only after
      // CommonSmartRefreshViewBinding.bind has returned normally.
      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_lv;
      LinearLayout deleteLv = ViewBindings.findChildViewById(rootView, id);
      if (deleteLv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.select_all;
      LinearLayout selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogMonitorPhaseListByChannelViewBinding((LinearLayout) rootView, bottomView,
          bottomView2, closeBtn, binding_commonSmartRefreshView, deleteBtn, deleteIcon, deleteLv,
          deleteTv, selectAll, selectIcon, submit, totalNum);
    }
    // The message carries the resource name, for example "com.evvetix:id/total_num", rather
    // than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
