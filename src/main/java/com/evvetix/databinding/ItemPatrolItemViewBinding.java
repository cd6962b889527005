/*
 * Ties the item_patrol_item_view layout to a LinearLayout root with five required children, among
 * them a nested LinearLayout and a RecyclerView. inflate builds the view tree and passes it to
 * bind. bind finds the children in a fixed order and returns a binding only when every one exists.
 * Otherwise it throws with the first missing ID. The binding only exposes the RecyclerView and
 * does not configure it.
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

public final class ItemPatrolItemViewBinding implements ViewBinding {
  /**
   * The layout root, separate from the nested itemBg LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout child, not the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final ImageView moreBtn;

  /**
   * Found by ID only; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind constructs a binding, after all five lookups succeed.
   */
  private ItemPatrolItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull TextView itemName, @NonNull TextView itemNum, @NonNull ImageView moreBtn,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.moreBtn = moreBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind requires for its
    // cast.
    View root = inflater.inflate(R.layout.item_patrol_item_view, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolItemViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // For example, if item_bg, item_name and item_num resolve but more_btn does not, the break
    // leaves id at the more_btn ID and recycler_view is never searched.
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

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The view with the recycler_view ID must be a RecyclerView, or this assignment throws a
      // ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemPatrolItemViewBinding((LinearLayout) rootView, itemBg, itemName, itemNum,
          moreBtn, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
