/*
 * Binds the activity_device_intelligent_list layout, whose root is a LinearLayout holding two
 * included layouts, each exposed as its own binding rather than as a view. inflate builds the tree
 * and passes its root to bind. bind looks up both includes by id, binds each one, and throws a
 * NullPointerException naming the first id not found.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityDeviceIntelligentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  /**
   * Typed CommonTitleBinding, a different class from the CommonTTitleBinding used by the device
   * detail binding, so the two title layouts are bound by separate classes.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  private ActivityDeviceIntelligentListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle) {
    this.rootView = rootView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceIntelligentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceIntelligentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here and is done below, so root is the list layout rather than parent;
    // passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_intelligent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceIntelligentListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The refresh include is checked before the title, so when both are missing the message
      // names common_smart_refresh_view.
      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // The cast requires rootView to be a LinearLayout, unlike the RelativeLayout roots cast in
      // the other two bindings.
      return new ActivityDeviceIntelligentListBinding((LinearLayout) rootView,
          binding_commonSmartRefreshView, binding_commonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
