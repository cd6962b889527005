/*
 * Binds one item_space_item_view row whose LinearLayout root holds six child views: two
 * LinearLayouts, a RecyclerView, two text views and an image view. The inflate overloads inflate
 * that layout and hand it to bind. bind finds all six children by id and constructs the binding,
 * or throws a NullPointerException naming the first id it could not find. Nothing here sets an
 * adapter, text or visibility; the fields are plain references for other code to fill.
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

public final class ItemSpaceItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final LinearLayout noDataView;

  /**
   * Bound like any other child; this class assigns the RecyclerView neither an adapter nor a
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView spaceName;

  @NonNull
  public final LinearLayout toDetail;

  private ItemSpaceItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView noDataImg,
      @NonNull TextView noDataTv, @NonNull LinearLayout noDataView,
      @NonNull RecyclerView recyclerView, @NonNull TextView spaceName,
      @NonNull LinearLayout toDetail) {
    this.rootView = rootView;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.spaceName = spaceName;
    this.toDetail = toDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent for the addView call. With false, parent may be
   * null and only affects the root's layout parameters.
   */
  @NonNull
  public static ItemSpaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_space_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run no_data_img, no_data_tv, no_data_view, recycler_view, space_name, to_detail. If
   * recycler_view is missing, the three no_data views are found first, id is left as
   * R.id.recycler_view and the message names it. Only presence is checked, not visibility, so a
   * view that is hidden still binds.
   */
  @NonNull
  public static ItemSpaceItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.space_name;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      id = R.id.to_detail;
      LinearLayout toDetail = ViewBindings.findChildViewById(rootView, id);
      if (toDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Each child was already checked against its declared type
      // when the generic lookup result was assigned.
      return new ItemSpaceItemViewBinding((LinearLayout) rootView, noDataImg, noDataTv, noDataView,
          recyclerView, spaceName, toDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
