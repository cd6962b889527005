/*
 * Binds the item_zg_list_item_view layout: a LinearLayout root holding three TextViews, status,
 * time_str and title. inflate passes the inflated root to bind. bind resolves the three ids in
 * that order and returns the binding, or throws naming the first id it could not find.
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

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class ItemZgListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timeStr;

  @NonNull
  public final TextView title;

  private ItemZgListItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView status,
      @NonNull TextView timeStr, @NonNull TextView title) {
    this.rootView = rootView;
    this.status = status;
    this.timeStr = timeStr;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZgListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZgListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so parent only contributes layout parameters; the
    // view joins parent through addView.
    View root = inflater.inflate(R.layout.item_zg_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZgListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it still holds the failing id for the
    // message below.
    missingId: {
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time_str;
      TextView timeStr = ViewBindings.findChildViewById(rootView, id);
      if (timeStr == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point; the cast still requires the root to be a
      // LinearLayout.
      return new ItemZgListItemViewBinding((LinearLayout) rootView, status, timeStr, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
