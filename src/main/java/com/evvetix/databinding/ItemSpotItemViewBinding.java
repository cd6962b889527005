/*
 * Holds the views of one inflated item whose LinearLayout root contains a background LinearLayout,
 * a name TextView, an ImageView button and a nested RecyclerView. The inflate overloads inflate
 * the layout and pass its root to bind. bind finds the four children by id in a fixed order and
 * either builds the binding from them or throws, naming the first id absent. Callers get the views
 * through the public final fields and getRoot.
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

public final class ItemSpotItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView moreBtn;

  /**
   * The binding only holds this list; it sets no adapter or layout manager on it, so whoever uses
   * the binding must do both before the list shows anything.
   */
  @NonNull
  public final RecyclerView problemRecyclerView;

  /**
   * Private, so only bind creates instances, and only after every lookup returned a view.
   */
  private ItemSpotItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull TextView itemName, @NonNull ImageView moreBtn,
      @NonNull RecyclerView problemRecyclerView) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemName = itemName;
    this.moreBtn = moreBtn;
    this.problemRecyclerView = problemRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params for the root; attaching happens through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spot_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still held in id.
    int id;
    missingId: {
      id = R.id.item_bg;
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.problem_recycler_view;
      RecyclerView problemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (problemRecyclerView == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException after all lookups passed.
      return new ItemSpotItemViewBinding((LinearLayout) rootView, itemBg, itemName, moreBtn,
          problemRecyclerView);
    }
    // If item_bg and item_name are found but more_btn is not, id holds R.id.more_btn here, so the
    // message names more_btn even when problem_recycler_view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
