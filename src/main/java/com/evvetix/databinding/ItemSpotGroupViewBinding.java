/*
 * Holds the views of one inflated item whose root is a RelativeLayout holding three TextViews and
 * a plain View marker. Both inflate overloads inflate the layout and pass its root to bind. bind
 * builds every instance after finding all four children by id, and throws on the first one
 * missing. Fields are public and final, so callers read the views directly; the binding itself
 * holds no other state.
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

public final class ItemSpotGroupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupCount;

  @NonNull
  public final TextView groupIndex;

  @NonNull
  public final TextView groupName;

  /**
   * Typed as plain View, so any widget carrying select_marker satisfies the lookup without a cast.
   */
  @NonNull
  public final View selectMarker;

  /**
   * Private, so every instance comes from bind after all four lookups succeeded, which is why each
   * field can be marked non-null.
   */
  private ItemSpotGroupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupCount, @NonNull TextView groupIndex, @NonNull TextView groupName,
      @NonNull View selectMarker) {
    this.rootView = rootView;
    this.groupCount = groupCount;
    this.groupIndex = groupIndex;
    this.groupName = groupName;
    this.selectMarker = selectMarker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; false keeps the inflated root as the
    // result, and the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spot_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotGroupViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still held in id.
    int id;
    missingId: {
      id = R.id.group_count;
      TextView groupCount = ViewBindings.findChildViewById(rootView, id);
      if (groupCount == null) {
        break missingId;
      }

      id = R.id.group_index;
      TextView groupIndex = ViewBindings.findChildViewById(rootView, id);
      if (groupIndex == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.select_marker;
      View selectMarker = ViewBindings.findChildViewById(rootView, id);
      if (selectMarker == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here even if every id was found.
      return new ItemSpotGroupViewBinding((RelativeLayout) rootView, groupCount, groupIndex,
          groupName, selectMarker);
    }
    // With group_count and group_index present but group_name absent, the search stops at the
    // third step and the message names group_name, not select_marker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
