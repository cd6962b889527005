/*
 * Binds the small activity_select_dept_common layout, a LinearLayout root with one TextView and
 * one RecyclerView. inflate builds the tree and passes it to bind. bind looks both children up by
 * id and throws NullPointerException naming whichever is absent first.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivitySelectDeptCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openAll;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySelectDeptCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView openAll, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.openAll = openAll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeptCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeptCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_dept_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeptCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // open_all is checked first, so it is the one reported even when recycler_view is missing too.
    missingId: {
      id = R.id.open_all;
      TextView openAll = ViewBindings.findChildViewById(rootView, id);
      if (openAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivitySelectDeptCommonBinding((LinearLayout) rootView, openAll, recyclerView);
    }
    // getResourceName turns the id left by the failed lookup into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
