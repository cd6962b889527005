/*
 * Maps layout activity_down_load_center_test onto a binding that holds its LinearLayout root and
 * two included layouts, each wrapped in its own binding class. inflate builds the tree and hands
 * the root to bind. bind looks up both includes by id and either returns a filled instance or
 * throws, naming the first absent id.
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

public final class ActivityDownLoadCenterTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the include found under common_download_center_view; its bind runs before the title
   * lookup.
   */
  @NonNull
  public final CommonDownloadCenterViewBinding commonDownloadCenterView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  private ActivityDownLoadCenterTestBinding(@NonNull LinearLayout rootView,
      @NonNull CommonDownloadCenterViewBinding commonDownloadCenterView,
      @NonNull CommonTitleBinding commonTitle) {
    this.rootView = rootView;
    this.commonDownloadCenterView = commonDownloadCenterView;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownLoadCenterTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownLoadCenterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root only takes its layout params from parent; true also adds
    // it to parent, which then must not be null.
    View root = inflater.inflate(R.layout.activity_down_load_center_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownLoadCenterTestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from this block lands on the throw below, with id set to the lookup that failed.
    missingId: {
      id = R.id.common_download_center_view;
      View commonDownloadCenterView = ViewBindings.findChildViewById(rootView, id);
      if (commonDownloadCenterView == null) {
        break missingId;
      }
      // If a view is absent inside the include, its own bind throws, so common_title is never
      // searched.
      CommonDownloadCenterViewBinding binding_commonDownloadCenterView = CommonDownloadCenterViewBinding.bind(commonDownloadCenterView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDownLoadCenterTestBinding((LinearLayout) rootView,
          binding_commonDownloadCenterView, binding_commonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
