/*
 * Gives typed access to the des, name and price text views of item_goods_detail_view, whose root
 * is a RelativeLayout. inflate builds the tree and passes it to bind, which constructs an instance
 * only when all three views are found.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemGoodsDetailViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private ItemGoodsDetailViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView des,
      @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.des = des;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the RelativeLayout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.item_goods_detail_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // des, name and price are looked up in that order. The first missing one breaks out with id
    // set to it, so a layout lacking name never has price looked up.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, or the cast throws ClassCastException.
      return new ItemGoodsDetailViewBinding((RelativeLayout) rootView, des, name, price);
    }
    // Maps the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
