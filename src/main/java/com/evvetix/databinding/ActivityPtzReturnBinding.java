/*
 * Wraps the activity_ptz_return layout, whose ConstraintLayout root exposes no child views, so
 * bind only checks and casts the root. inflate builds the layout, optionally adds it to a parent,
 * then delegates to bind.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvetix.R;

public final class ActivityPtzReturnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPtzReturnBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPtzReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPtzReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ptz_return, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPtzReturnBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is where a null root is rejected; a non-null root
    // of another type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPtzReturnBinding((ConstraintLayout) rootView);
  }
}
