/*
 * Wraps the view tree of the common_patrol_filter_view layout in an object whose final fields
 * point at its two LinearLayout buttons and two TextViews, so callers skip repeated id lookups.
 * Both inflate overloads end in bind. bind checks the four child ids in a fixed order and builds
 * the object only when every one is found. Otherwise it throws, naming the first id that could not
 * be resolved.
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

public final class CommonPatrolFilterViewBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, whose LinearLayout return type narrows ViewBinding's
   * View so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final TextView storeFilter;

  @NonNull
  public final TextView timeFilter;

  private CommonPatrolFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterButton, @NonNull LinearLayout searchButton,
      @NonNull TextView storeFilter, @NonNull TextView timeFilter) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.searchButton = searchButton;
    this.storeFilter = storeFilter;
    this.timeFilter = timeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPatrolFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPatrolFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets that container's layout params, but never attaches
    // here: an attaching inflate returns the parent instead of the layout root that bind needs.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.common_patrol_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPatrolFilterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filter_button;
      LinearLayout filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.store_filter;
      TextView storeFilter = ViewBindings.findChildViewById(rootView, id);
      if (storeFilter == null) {
        break missingId;
      }

      id = R.id.time_filter;
      TextView timeFilter = ViewBindings.findChildViewById(rootView, id);
      if (timeFilter == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; binding any other kind of view
      // throws ClassCastException.
      return new CommonPatrolFilterViewBinding((LinearLayout) rootView, filterButton, searchButton,
          storeFilter, timeFilter);
    }
    // Reached only through a break, so id holds the failed lookup; with store_filter and
    // time_filter both absent, the message names store_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
