/*
 * Holds the views of one inflated group whose LinearLayout root contains a selection ImageView, a
 * nested RecyclerView and three TextViews. The inflate overloads inflate the layout and pass its
 * root to bind, which finds the five children by id in a fixed order. If all are present it builds
 * the binding; otherwise it throws naming the first missing id. No state is kept beyond the final
 * view references set once in the private constructor.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemSpotPicGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectStatus;

  /**
   * Exposed without an adapter or layout manager; the binding configures nothing on it, so callers
   * set both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private, so every instance comes from bind after all five lookups returned non-null views.
   */
  private ItemSpotPicGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectStatus, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDate, @NonNull TextView tvNum, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivSelectStatus = ivSelectStatus;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotPicGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotPicGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the inflated root as the result.
    // Attaching is done by the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_spot_pic_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotPicGroupViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still held in id.
    int id;
    missingId: {
      // Lookups run in the order iv_select_status, recycler_view, tv_date, tv_num, tv_select, and
      // each overwrites id before searching.
      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; a root of another type
      // throws ClassCastException even when all ids match.
      return new ItemSpotPicGroupViewBinding((LinearLayout) rootView, ivSelectStatus, recyclerView,
          tvDate, tvNum, tvSelect);
    }
    // With the first three views present and tv_num absent, id holds R.id.tv_num, and the message
    // ends with its full resource name, such as package:id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
