/*
 * Holds typed references to the views of the item_credent_list_view layout, so callers can reach
 * them without their own id lookups. Both inflate methods build that layout and pass its root to
 * bind. bind finds all fifteen child views by id and hands them, with the root, to the private
 * constructor. bind either returns a complete binding or throws, so every public field is set
 * exactly once and is non-null, and the instance holds no other state.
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

/**
 * getRoot returns the view given to bind, cast to LinearLayout, so the layout's outermost element
 * must be a LinearLayout.
 */
public final class ItemCredentListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id item_bg, typed LinearLayout here, while the rank list binding types the same
   * id as a RelativeLayout, so each layout decides the class.
   */
  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final LinearLayout lv1;

  @NonNull
  public final LinearLayout lv2;

  @NonNull
  public final LinearLayout lv3;

  @NonNull
  public final LinearLayout lv4;

  @NonNull
  public final LinearLayout lv5;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemCredentListViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull LinearLayout lv1, @NonNull LinearLayout lv2, @NonNull LinearLayout lv3,
      @NonNull LinearLayout lv4, @NonNull LinearLayout lv5, @NonNull ImageView moreBtn,
      @NonNull ImageView selectIcon, @NonNull RelativeLayout selectRl, @NonNull TextView status,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull TextView value4, @NonNull TextView value5) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.lv5 = lv5;
    this.moreBtn = moreBtn;
    this.selectIcon = selectIcon;
    this.selectRl = selectRl;
    this.status = status;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCredentListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own width and height attributes are not turned into layout
    // params, so inside a list or other container the three-argument form fits better.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCredentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // suit the parent without adding the view; adding happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.item_credent_list_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCredentListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit: a failed lookup breaks out with id still holding that
    // lookup's id, and only the path where every lookup succeeds returns from inside.
    missingId: {
      id = R.id.item_bg;
      // findChildViewById searches the views beneath rootView. Lookups run in field order and stop
      // at the first miss, so if both lv_2 and value_3 were absent, only lv_2 would be reported.
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.lv_1;
      LinearLayout lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv_2;
      LinearLayout lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.lv_3;
      LinearLayout lv3 = ViewBindings.findChildViewById(rootView, id);
      if (lv3 == null) {
        break missingId;
      }

      id = R.id.lv_4;
      LinearLayout lv4 = ViewBindings.findChildViewById(rootView, id);
      if (lv4 == null) {
        break missingId;
      }

      id = R.id.lv_5;
      LinearLayout lv5 = ViewBindings.findChildViewById(rootView, id);
      if (lv5 == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_rl;
      RelativeLayout selectRl = ViewBindings.findChildViewById(rootView, id);
      if (selectRl == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value_5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here even when all fifteen children were found.
      return new ItemCredentListViewBinding((LinearLayout) rootView, itemBg, lv1, lv2, lv3, lv4,
          lv5, moreBtn, selectIcon, selectRl, status, value1, value2, value3, value4, value5);
    }
    // getResourceName turns the int id into its full name in the form package:id/name, so a
    // missing item_bg is reported with a name ending in id/item_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return honest, so callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
