/*
 * Binds the item_all_function_header layout, a LinearLayout holding four LinearLayouts and a
 * TextView, to final fields. inflate builds the tree and calls bind, which looks up restore_lv,
 * save_sort_lv, sort_action_lv, sort_hint_tv and sort_lv in that order and throws a
 * NullPointerException naming the first missing one. An instance is only built once all five are
 * present.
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

public final class ItemAllFunctionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout restoreLv;

  @NonNull
  public final LinearLayout saveSortLv;

  @NonNull
  public final LinearLayout sortActionLv;

  @NonNull
  public final TextView sortHintTv;

  @NonNull
  public final LinearLayout sortLv;

  /**
   * Private, so instances come only from bind after its lookups succeed.
   */
  private ItemAllFunctionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout restoreLv, @NonNull LinearLayout saveSortLv,
      @NonNull LinearLayout sortActionLv, @NonNull TextView sortHintTv,
      @NonNull LinearLayout sortLv) {
    this.rootView = rootView;
    this.restoreLv = restoreLv;
    this.saveSortLv = saveSortLv;
    this.sortActionLv = sortActionLv;
    this.sortHintTv = sortHintTv;
    this.sortLv = sortLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFunctionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, and the caller is responsible for adding it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFunctionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_function_header, parent, false);
    // Attaching happens here, after inflation, so a null parent together with true fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFunctionHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.restore_lv;
      // Looks only below rootView's children, never at rootView itself, so the root's own id can't
      // satisfy this lookup.
      LinearLayout restoreLv = ViewBindings.findChildViewById(rootView, id);
      if (restoreLv == null) {
        break missingId;
      }

      id = R.id.save_sort_lv;
      LinearLayout saveSortLv = ViewBindings.findChildViewById(rootView, id);
      if (saveSortLv == null) {
        break missingId;
      }

      id = R.id.sort_action_lv;
      LinearLayout sortActionLv = ViewBindings.findChildViewById(rootView, id);
      if (sortActionLv == null) {
        break missingId;
      }

      id = R.id.sort_hint_tv;
      TextView sortHintTv = ViewBindings.findChildViewById(rootView, id);
      if (sortHintTv == null) {
        break missingId;
      }

      id = R.id.sort_lv;
      LinearLayout sortLv = ViewBindings.findChildViewById(rootView, id);
      if (sortLv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is some other type.
      return new ItemAllFunctionHeaderBinding((LinearLayout) rootView, restoreLv, saveSortLv,
          sortActionLv, sortHintTv, sortLv);
    }
    // For example, if sort_hint_tv is missing, the message ends with id/sort_hint_tv and sort_lv
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
