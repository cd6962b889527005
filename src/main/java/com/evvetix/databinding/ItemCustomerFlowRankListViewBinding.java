/*
 * Gives typed access to five views of the item_customer_flow_rank_list_view layout. inflate builds
 * the layout and passes its root to bind, which looks up each child by id and wraps them, with the
 * root, in a new instance. The final fields are filled only when every lookup succeeds; otherwise
 * bind throws, naming the first missing id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemCustomerFlowRankListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout; bind's generic lookup takes its type from the local variable, so if the
   * layout declares item_bg as another class, the assignment fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankNum;

  @NonNull
  public final TextView storeName;

  private ItemCustomerFlowRankListViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemBg, @NonNull TextView num, @NonNull ImageView rankIcon,
      @NonNull TextView rankNum, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.num = num;
    this.rankIcon = rankIcon;
    this.rankNum = rankNum;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerFlowRankListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerFlowRankListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params. Attaching happens on the next lines if requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_customer_flow_rank_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerFlowRankListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order item_bg, num, rank_icon, rank_num, store_name. The first null
    // breaks out with id left on that entry, so a layout missing both num and store_name reports
    // num.
    missingId: {
      id = R.id.item_bg;
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_num;
      TextView rankNum = ViewBindings.findChildViewById(rootView, id);
      if (rankNum == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outermost element must be one, even
      // though the children it holds are of other types.
      return new ItemCustomerFlowRankListViewBinding((LinearLayout) rootView, itemBg, num, rankIcon,
          rankNum, storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
