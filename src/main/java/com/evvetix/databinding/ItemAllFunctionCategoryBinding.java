/*
 * Binds the item_all_function_category layout to five final typed views: a RecyclerView, a title
 * TextView and three LinearLayouts. Both inflate overloads feed the inflated root to bind, which
 * checks category_grid, category_title, move_down_btn, move_lv and move_up_btn in that order and
 * throws a NullPointerException naming the first one it can't find. getRoot returns the
 * LinearLayout that bind was given.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemAllFunctionCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryGrid;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final LinearLayout moveDownBtn;

  @NonNull
  public final LinearLayout moveLv;

  @NonNull
  public final LinearLayout moveUpBtn;

  /**
   * Private; its arguments arrive already checked for null by bind.
   */
  private ItemAllFunctionCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryGrid, @NonNull TextView categoryTitle,
      @NonNull LinearLayout moveDownBtn, @NonNull LinearLayout moveLv,
      @NonNull LinearLayout moveUpBtn) {
    this.rootView = rootView;
    this.categoryGrid = categoryGrid;
    this.categoryTitle = categoryTitle;
    this.moveDownBtn = moveDownBtn;
    this.moveLv = moveLv;
    this.moveUpBtn = moveUpBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFunctionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFunctionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually keeps the returned view the item's own
    // root, which the LinearLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.item_all_function_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFunctionCategoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.category_grid;
      RecyclerView categoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (categoryGrid == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.move_down_btn;
      LinearLayout moveDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (moveDownBtn == null) {
        break missingId;
      }

      id = R.id.move_lv;
      // Example: if move_lv is absent, category_grid, category_title and move_down_btn pass, id
      // becomes R.id.move_lv, the break skips move_up_btn, and the message ends with id/move_lv.
      LinearLayout moveLv = ViewBindings.findChildViewById(rootView, id);
      if (moveLv == null) {
        break missingId;
      }

      id = R.id.move_up_btn;
      LinearLayout moveUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (moveUpBtn == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is not a LinearLayout.
      return new ItemAllFunctionCategoryBinding((LinearLayout) rootView, categoryGrid,
          categoryTitle, moveDownBtn, moveLv, moveUpBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
