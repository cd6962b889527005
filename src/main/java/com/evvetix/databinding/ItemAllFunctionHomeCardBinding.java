/*
 * Binds the item_all_function_home_card layout to a TextView under edit_tv and a RecyclerView
 * under rv_home_icons inside a LinearLayout root. inflate creates the tree and passes its root to
 * bind, which checks edit_tv before rv_home_icons and throws a NullPointerException naming the
 * first one missing.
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

public final class ItemAllFunctionHomeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final RecyclerView rvHomeIcons;

  private ItemAllFunctionHomeCardBinding(@NonNull LinearLayout rootView, @NonNull TextView editTv,
      @NonNull RecyclerView rvHomeIcons) {
    this.rootView = rootView;
    this.editTv = editTv;
    this.rvHomeIcons = rvHomeIcons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFunctionHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFunctionHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for it while
    // still returning the card's own root for bind.
    View root = inflater.inflate(R.layout.item_all_function_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFunctionHomeCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.rv_home_icons;
      // The lookup's generic type makes this assignment throw ClassCastException if the view under
      // rv_home_icons is not a RecyclerView.
      RecyclerView rvHomeIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeIcons == null) {
        break missingId;
      }

      return new ItemAllFunctionHomeCardBinding((LinearLayout) rootView, editTv, rvHomeIcons);
    }
    // Here id is whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
