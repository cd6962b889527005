/*
 * Gives direct access to the two text views of the item_pos_his_view layout under its LinearLayout
 * root. Both inflate overloads inflate that layout, optionally append it to a parent, and pass the
 * root to bind. bind finds value_1 and then value_2, and throws with the name of the first one
 * missing.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemPosHisViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  private ItemPosHisViewBinding(@NonNull LinearLayout rootView, @NonNull TextView value1,
      @NonNull TextView value2) {
    this.rootView = rootView;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosHisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosHisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This keeps the layout's own root as bind's input. Inflating with attach set to true would
    // instead return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_pos_his_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosHisViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // If the root is another view type, this cast fails with ClassCastException.
      return new ItemPosHisViewBinding((LinearLayout) rootView, value1, value2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
