/*
 * Binds the dialog_fp_camera_select_view layout. bind finds seven required views by ID; two of
 * them are included layouts, which it wraps in CommonSearchView3Binding and
 * CommonSmartRefreshViewBinding. It stores everything in public final fields. Both inflate
 * overloads end in bind, and a binding is returned only once every lookup has succeeded.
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

public final class DialogFpCameraSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * Nested binding for the included search layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final CommonSearchView3Binding commonSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  private DialogFpCameraSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeBtn, @NonNull CommonSearchView3Binding commonSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull LinearLayout selectAll, @NonNull ImageView selectIcon,
      @NonNull TextView submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.commonSearchView = commonSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.selectAll = selectAll;
    this.selectIcon = selectIcon;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFpCameraSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFpCameraSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that it returns the layout root; with attachToParent
    // true, the parent cannot be null.
    View root = inflater.inflate(R.layout.dialog_fp_camera_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFpCameraSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks skip the return and land on the throw. id is assigned before each
    // lookup so it always names the view being sought.
    missingId: {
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
      // The search include is wrapped only after its root view is found and before the refresh
      // include is looked up, so an absent search include is reported first.
      CommonSearchView3Binding binding_commonSearchView = CommonSearchView3Binding.bind(commonSearchView);

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // Second nested bind; each wrapper resolves its included layout's own children, not the
      // outer ones.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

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

      // All seven views were found; the root must be a LinearLayout for this cast to succeed.
      return new DialogFpCameraSelectViewBinding((LinearLayout) rootView, closeBtn,
          binding_commonSearchView, binding_commonSmartRefreshView, selectAll, selectIcon,
          submitBtn, title);
    }
    // The reported ID is the first absent one in lookup order: with common_search_view present but
    // select_all absent, the message carries select_all's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
