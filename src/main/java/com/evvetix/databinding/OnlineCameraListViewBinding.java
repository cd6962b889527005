/*
 * Binds the online camera list layout, whose LinearLayout root contains a LinearLayout and a
 * RecyclerView. inflate creates the tree and hands its root to bind. bind resolves both children
 * and returns a binding with both set, or throws NullPointerException naming the first missing id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class OnlineCameraListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final RecyclerView recyclerView;

  private OnlineCameraListViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout moreBtn,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moreBtn = moreBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineCameraListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineCameraListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root and not the parent. It is
    // added to parent afterwards only if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.online_camera_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineCameraListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // more_btn is looked up first, so when both children are missing the error reports more_btn.
      // A missing recycler_view is reported only when more_btn exists.
      id = R.id.more_btn;
      LinearLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the view given to bind does not have a
      // LinearLayout root.
      return new OnlineCameraListViewBinding((LinearLayout) rootView, moreBtn, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
