/*
 * Keeps typed references to the date label and the nested RecyclerView of the item_cloud_file_view
 * layout. Both inflate overloads build the view tree and pass its root to bind, which finds each
 * required child by id and builds the holder. Callers that already hold the inflated view can call
 * bind directly. The views belong to the view hierarchy, and this object only keeps pointers to
 * them.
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

public final class ItemCloudFileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateStr;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemCloudFileViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dateStr,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dateStr = dateStr;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view; adding happens below only on request.
    View root = inflater.inflate(R.layout.item_cloud_file_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudFileViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.date_str;
      TextView dateStr = ViewBindings.findChildViewById(rootView, id);
      if (dateStr == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemCloudFileViewBinding((LinearLayout) rootView, dateStr, recyclerView);
    }
    // id still holds the lookup that failed (for example R.id.recycler_view when date_str was
    // found), so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
