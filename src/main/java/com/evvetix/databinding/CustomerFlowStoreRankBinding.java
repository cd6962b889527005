/*
 * Binds the customer_flow_store_rank layout: a LinearLayout root holding a RecyclerView, a no-data
 * group (container, image, text), a moreRank LinearLayout and three TextViews: selectCateg, type1
 * and type2. Instances come only from bind, reached directly or through either inflate overload.
 * bind checks all eight ids in a fixed order and throws a NullPointerException naming the first
 * missing one, so every public field of a returned binding is non-null.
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

public final class CustomerFlowStoreRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreRank;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final LinearLayout noDataView;

  /**
   * Stored as found; nothing in this class sets its adapter or layout manager, so that is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectCateg;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  /**
   * Private because bind is the only caller, and it passes views already checked for null.
   */
  private CustomerFlowStoreRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreRank, @NonNull ImageView noDataImg, @NonNull TextView noDataTv,
      @NonNull LinearLayout noDataView, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectCateg, @NonNull TextView type1, @NonNull TextView type2) {
    this.rootView = rootView;
    this.moreRank = moreRank;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.selectCateg = selectCateg;
    this.type1 = type1;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without LayoutParams derived from a parent.
   */
  @NonNull
  public static CustomerFlowStoreRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFlowStoreRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, and adds the root
    // afterwards; parent must then be non-null.
    View root = inflater.inflate(R.layout.customer_flow_store_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFlowStoreRankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break carries the id set just before the failed lookup. If recycler_view and type_2 are
    // both missing, recycler_view is reported because it is checked fifth and type_2 eighth.
    missingId: {
      id = R.id.more_rank;
      LinearLayout moreRank = ViewBindings.findChildViewById(rootView, id);
      if (moreRank == null) {
        break missingId;
      }

      id = R.id.no_data_img;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_categ;
      TextView selectCateg = ViewBindings.findChildViewById(rootView, id);
      if (selectCateg == null) {
        break missingId;
      }

      id = R.id.type_1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      // selectCateg, type1 and type2 share a type, so their order here must match the
      // constructor's parameters or the fields would point to the wrong views.
      return new CustomerFlowStoreRankBinding((LinearLayout) rootView, moreRank, noDataImg, noDataTv,
          noDataView, recyclerView, selectCateg, type1, type2);
    }
    // getResourceName gives the readable id name used in the exception text, such as one ending in
    // id/select_categ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
