/*
 * Wraps the item_play_scan_data_view layout, a LinearLayout root with a nested LinearLayout and
 * two text views, so code can reach its two texts and its inner layout without repeated view
 * searches. inflate builds the view tree and ends in bind, which checks the three children in
 * order. bind then returns a binding holding them together with the root.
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

public final class ItemPlayScanDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private ItemPlayScanDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBg, @NonNull TextView name, @NonNull TextView value) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayScanDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayScanDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_scan_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayScanDataViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_bg;
      // The search is confined to rootView's subtree, so the item_bg id, which the
      // item_pos_list_view binding also uses, resolves to this layout's own view.
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // All three lookups succeeded, so none of the stored fields is null, which matches their
      // NonNull annotations.
      return new ItemPlayScanDataViewBinding((LinearLayout) rootView, itemBg, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
