/*
 * Wraps the popup_patrol_add_more layout, whose LinearLayout root holds one required LinearLayout
 * child, store_overview_row. The inflate overloads build the view and hand it to bind, which finds
 * that single child and throws when it is absent, so a returned instance carries both views.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class PopupPatrolAddMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout storeOverviewRow;

  private PopupPatrolAddMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout storeOverviewRow) {
    this.rootView = rootView;
    this.storeOverviewRow = storeOverviewRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPatrolAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPatrolAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes layout params; attachment happens below by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_patrol_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPatrolAddMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.store_overview_row;
      LinearLayout storeOverviewRow = ViewBindings.findChildViewById(rootView, id);
      if (storeOverviewRow == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast throws ClassCastException if the supplied
      // root is not a LinearLayout.
      return new PopupPatrolAddMoreBinding((LinearLayout) rootView, storeOverviewRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
