/*
 * Gives typed access to the close button, group list, tip text and title of the
 * dialog_more_favorite_group_view layout. Inflation and binding are split. inflate builds the tree
 * and optionally attaches it to a parent, and bind checks that all four children exist before the
 * private constructor stores them.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogMoreFavoriteGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout here, while another binding in this package types its close_btn as a
   * RelativeLayout; each binding takes its types from its own layout, so the same ID can hold
   * different view classes.
   */
  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView title;

  private DialogMoreFavoriteGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout closeBtn, @NonNull RecyclerView groupRecyclerView,
      @NonNull TextView tipTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.groupRecyclerView = groupRecyclerView;
    this.tipTv = tipTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreFavoriteGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreFavoriteGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_more_favorite_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreFavoriteGroupViewBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the ID of the missing view.
    int id;
    // Checked in the order close_btn, group_recycler_view, tip_tv, title, and only the first
    // absent one is reported; for example, a tree lacking both tip_tv and title throws naming
    // tip_tv.
    missingId: {
      id = R.id.close_btn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.group_recycler_view;
      RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is not looked up by ID but cast to LinearLayout, so bind must be given the
      // layout's top view, not one of its children.
      return new DialogMoreFavoriteGroupViewBinding((LinearLayout) rootView, closeBtn,
          groupRecyclerView, tipTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
