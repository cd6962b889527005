/*
 * Binds a layout with an included title bar and a progress bar. inflate creates it, and bind finds
 * both children by id and wraps the title in its own binding, or throws naming whichever view is
 * missing first.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  private ActivityFormatBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding commonTitle,
      @NonNull ProgressBar horizontalProgressBar) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.horizontalProgressBar = horizontalProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached by hand afterward, so the returned view is the layout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title's bind checks its own children, so an error from there names an id
      // inside the title layout.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root is cast to LinearLayout without a check.
      return new ActivityFormatBinding((LinearLayout) rootView, binding_commonTitle,
          horizontalProgressBar);
    }
    // If common_title is found but horizontalProgressBar is not, id still holds the latter and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
