/*
 * Binds the dialog_camera_list_view layout, which holds a close button, a title, a background
 * container and two included sub-layouts. Callers obtain an instance through inflate or bind. bind
 * checks each required ID in order, wraps each included layout in its own binding class, and only
 * then builds the object.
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

public final class DialogCameraListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final ImageView closeBtnIv;

  /**
   * This is a nested binding built from the included view. The included layout's own children are
   * reached through it.
   */
  @NonNull
  public final CommonDeptAndSearchViewBinding commonDeptAndSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final LinearLayout dialogBg;

  @NonNull
  public final TextView title;

  private DialogCameraListViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeBtn, @NonNull ImageView closeBtnIv,
      @NonNull CommonDeptAndSearchViewBinding commonDeptAndSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull LinearLayout dialogBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeBtnIv = closeBtnIv;
    this.commonDeptAndSearchView = commonDeptAndSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.dialogBg = dialogBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so root is always the layout's own top
    // view.
    View root = inflater.inflate(R.layout.dialog_camera_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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
      // Wrapping happens right after the include's view is found. An exception from
      // CommonDeptAndSearchViewBinding.bind passes straight out of this method.
      CommonDeptAndSearchViewBinding binding_commonDeptAndSearchView = CommonDeptAndSearchViewBinding.bind(commonDeptAndSearchView);

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.dialog_bg;
      LinearLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If every lookup succeeds, the only remaining failure is the LinearLayout cast on the root
      // view.
      return new DialogCameraListViewBinding((LinearLayout) rootView, closeBtn, closeBtnIv,
          binding_commonDeptAndSearchView, binding_commonSmartRefreshView, dialogBg, title);
    }
    // Runs only after a break. With title absent, for example, every earlier lookup passes and the
    // message ends with the resource name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
