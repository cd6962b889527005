/*
 * Holds the views of time_scale_view: a FrameLayout root containing a RecyclerView, an ImageView
 * and a TextView. The inflate overloads inflate the layout and pass the root to bind, which looks
 * up the three children in declaration order and throws on the first missing one. bind sets no
 * adapter or layout manager on the RecyclerView; that is left to the caller.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class TimeScaleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final TextView timeStr;

  private TimeScaleViewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView sign, @NonNull TextView timeStr) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sign = sign;
    this.timeStr = timeStr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeScaleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeScaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the addView below does the attaching, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.time_scale_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeScaleViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if recycler_view is missing, the search ends at once and
    // the message names recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sign;
      ImageView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.time_str;
      TextView timeStr = ViewBindings.findChildViewById(rootView, id);
      if (timeStr == null) {
        break missingId;
      }

      // Reached only with all three children found; a non-FrameLayout root throws
      // ClassCastException at the cast.
      return new TimeScaleViewBinding((FrameLayout) rootView, recyclerView, sign, timeStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
