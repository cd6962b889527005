/*
 * Wraps the item_status_dot layout: a RelativeLayout root that must contain an ImageView with id
 * view_dot. The inflate overloads pass the inflated view to bind, which looks up view_dot once and
 * stores it, or throws a NullPointerException naming that id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemStatusDotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewDot;

  private ItemStatusDotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView viewDot) {
    this.rootView = rootView;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value; a given parent only supplies
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.item_status_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusDotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_dot;
      ImageView viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemStatusDotBinding((RelativeLayout) rootView, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
