/*
 * Binds the dialog_space_manage_view layout to final fields for its root and twelve child views;
 * unlike the LinearLayout of its neighbours, this root is a RelativeLayout. inflate produces the
 * view tree and passes it to bind. bind resolves the twelve IDs in order and calls the private
 * constructor only once all are found. Any missing ID ends in a NullPointerException naming it,
 * and a root or child of the wrong type ends in ClassCastException.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogSpaceManageViewBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot and the cast in bind both depend on the layout's root being a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sortTypeIv1;

  @NonNull
  public final ImageView sortTypeIv2;

  @NonNull
  public final LinearLayout sortTypeLv1;

  @NonNull
  public final LinearLayout sortTypeLv2;

  @NonNull
  public final LinearLayout statusLv1;

  @NonNull
  public final LinearLayout statusLv2;

  @NonNull
  public final LinearLayout statusLv3;

  @NonNull
  public final TextView statusTv1;

  @NonNull
  public final TextView statusTv2;

  @NonNull
  public final TextView statusTv3;

  /**
   * Uses the platform android.widget.Switch, so the view under switch_value_1 must be that class
   * or a subclass.
   */
  @NonNull
  public final Switch switchValue1;

  /**
   * Private; bind is the only caller, passing the root and the twelve views in lookup order.
   */
  private DialogSpaceManageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView sortTypeIv1,
      @NonNull ImageView sortTypeIv2, @NonNull LinearLayout sortTypeLv1,
      @NonNull LinearLayout sortTypeLv2, @NonNull LinearLayout statusLv1,
      @NonNull LinearLayout statusLv2, @NonNull LinearLayout statusLv3, @NonNull TextView statusTv1,
      @NonNull TextView statusTv2, @NonNull TextView statusTv3, @NonNull Switch switchValue1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sortTypeIv1 = sortTypeIv1;
    this.sortTypeIv2 = sortTypeIv2;
    this.sortTypeLv1 = sortTypeLv1;
    this.sortTypeLv2 = sortTypeLv2;
    this.statusLv1 = statusLv1;
    this.statusLv2 = statusLv2;
    this.statusLv3 = statusLv3;
    this.statusTv1 = statusTv1;
    this.statusTv2 = statusTv2;
    this.statusTv3 = statusTv3;
    this.switchValue1 = switchValue1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpaceManageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root lacks parent layout parameters
    // until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpaceManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root equal to the layout's own root; with true the inflater would return
    // parent, and that is what bind would receive.
    View root = inflater.inflate(R.layout.dialog_space_manage_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since parent is dereferenced
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpaceManageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block is the single failure path; the return inside it is
    // reached only after all twelve lookups.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // sort_type_iv_1 and sort_type_iv_2 are ImageViews, while sort_type_lv_1 and sort_type_lv_2
      // are LinearLayouts; swapping the view types in the layout would break these casts.
      id = R.id.sort_type_iv_1;
      ImageView sortTypeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeIv1 == null) {
        break missingId;
      }

      id = R.id.sort_type_iv_2;
      ImageView sortTypeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeIv2 == null) {
        break missingId;
      }

      id = R.id.sort_type_lv_1;
      LinearLayout sortTypeLv1 = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeLv1 == null) {
        break missingId;
      }

      id = R.id.sort_type_lv_2;
      LinearLayout sortTypeLv2 = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeLv2 == null) {
        break missingId;
      }

      id = R.id.status_lv_1;
      LinearLayout statusLv1 = ViewBindings.findChildViewById(rootView, id);
      if (statusLv1 == null) {
        break missingId;
      }

      id = R.id.status_lv_2;
      LinearLayout statusLv2 = ViewBindings.findChildViewById(rootView, id);
      if (statusLv2 == null) {
        break missingId;
      }

      id = R.id.status_lv_3;
      LinearLayout statusLv3 = ViewBindings.findChildViewById(rootView, id);
      if (statusLv3 == null) {
        break missingId;
      }

      id = R.id.status_tv_1;
      TextView statusTv1 = ViewBindings.findChildViewById(rootView, id);
      if (statusTv1 == null) {
        break missingId;
      }

      id = R.id.status_tv_2;
      TextView statusTv2 = ViewBindings.findChildViewById(rootView, id);
      if (statusTv2 == null) {
        break missingId;
      }

      id = R.id.status_tv_3;
      TextView statusTv3 = ViewBindings.findChildViewById(rootView, id);
      if (statusTv3 == null) {
        break missingId;
      }

      id = R.id.switch_value_1;
      Switch switchValue1 = ViewBindings.findChildViewById(rootView, id);
      if (switchValue1 == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException even though every
      // child was found.
      return new DialogSpaceManageViewBinding((RelativeLayout) rootView, recyclerView, sortTypeIv1,
          sortTypeIv2, sortTypeLv1, sortTypeLv2, statusLv1, statusLv2, statusLv3, statusTv1,
          statusTv2, statusTv3, switchValue1);
    }
    // id holds the last ID tried, so if only status_tv_2 is missing the message ends in
    // id/status_tv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
