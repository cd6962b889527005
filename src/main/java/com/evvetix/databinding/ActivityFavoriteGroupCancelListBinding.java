/*
 * Binds a layout that holds an included title bar and a RecyclerView. inflate creates the layout
 * and passes its root to bind, which finds both children by id, wraps the title in its own
 * binding, and returns an object only if both exist.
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

public final class ActivityFavoriteGroupCancelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFavoriteGroupCancelListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteGroupCancelListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteGroupCancelListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the method returns the layout root even when
    // a parent is given. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_favorite_group_cancel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteGroupCancelListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // A failure inside the included title's bind throws from there, before recycler_view is ever
      // looked up.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so any other root type throws
      // ClassCastException here.
      return new ActivityFavoriteGroupCancelListBinding((LinearLayout) rootView,
          binding_commonTitle, recyclerView);
    }
    // Reached only through a break, with id set to the lookup that failed, so the message names
    // common_title or recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
