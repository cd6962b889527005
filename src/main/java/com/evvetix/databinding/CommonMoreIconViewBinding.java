/*
 * Wraps the common_more_icon_view layout, whose binding exposes only its RelativeLayout root and
 * no child views. bind therefore performs no id lookups and cannot fail for a missing view, only
 * for a null or wrongly typed root.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvetix.R;

public final class CommonMoreIconViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CommonMoreIconViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMoreIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMoreIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_more_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMoreIconViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is checked explicitly and
    // reported with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new CommonMoreIconViewBinding((RelativeLayout) rootView);
  }
}
