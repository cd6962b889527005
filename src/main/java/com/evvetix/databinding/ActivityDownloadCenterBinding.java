/*
 * Maps layout activity_download_center onto a binding of its LinearLayout root plus two included
 * layouts, each wrapped in its own binding class. Both inflate overloads end in bind. bind finds
 * the includes by id in a fixed order and either returns an instance with both set or throws,
 * naming the first id it could not find.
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

public final class ActivityDownloadCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the include under common_download_center_view. It is bound first, so if both ids are
   * absent the exception names this one.
   */
  @NonNull
  public final CommonDownloadCenterViewBinding commonDownloadCenterView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  private ActivityDownloadCenterBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params;
    // attachment, if asked for, happens through addView next.
    View root = inflater.inflate(R.layout.activity_download_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On a break, control skips the return and reaches the throw, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.common_download_center_view;
      View commonDownloadCenterView = ViewBindings.findChildViewById(rootView, id);
      if (commonDownloadCenterView == null) {
        break missingId;
      }
      // bind of the include validates its own children and may throw from inside this call.
      CommonDownloadCenterViewBinding binding_commonDownloadCenterView = CommonDownloadCenterViewBinding.bind(commonDownloadCenterView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDownloadCenterBinding((LinearLayout) rootView,
          binding_commonDownloadCenterView, binding_commonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
