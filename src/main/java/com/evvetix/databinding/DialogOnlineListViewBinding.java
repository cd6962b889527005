/*
 * Binds the dialog_online_list_view layout, which pairs a RecyclerView with an EditText search
 * field inside a LinearLayout search container. inflate creates the view tree, and bind resolves
 * the three children. Callers then read the list, the text field and its container from final
 * fields.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogOnlineListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as EditText, so a view of another class under search_et fails at the assignment in bind
   * with ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout sxtSearchView;

  private DialogOnlineListViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEt,
      @NonNull LinearLayout sxtSearchView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.sxtSearchView = sxtSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_online_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineListViewBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the ID of the missing view.
    int id;
    // The lookups run in the order recycler_view, search_et, sxt_search_view; a tree that has the
    // list but neither search view reports search_et.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.sxt_search_view;
      LinearLayout sxtSearchView = ViewBindings.findChildViewById(rootView, id);
      if (sxtSearchView == null) {
        break missingId;
      }

      // Every field is set here at once from values bind has already checked, so no instance
      // exists with an unset child; the root must be a LinearLayout for the cast.
      return new DialogOnlineListViewBinding((LinearLayout) rootView, recyclerView, searchEt,
          sxtSearchView);
    }
    // The numeric ID of the failed lookup becomes its resource name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
