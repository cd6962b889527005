/*
 * Binds the two child views of the dialog_home_first_more_set_view layout, an ImageView and a
 * RecyclerView, to final fields of a binding whose root is a LinearLayout. The inflate overloads
 * build the layout and pass its root to bind. bind looks up both ids in order and throws naming
 * the first absent one, so an instance only ever holds both views.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogHomeFirstMoreSetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstNotice;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogHomeFirstMoreSetViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstNotice, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstNotice = firstNotice;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeFirstMoreSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeFirstMoreSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the check below; parent is still used for the root's
    // layout parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_first_more_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeFirstMoreSetViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If first_notice is missing, id keeps R.id.first_notice, the recycler_view lookup is skipped,
    // and the throw after the block reports that name.
    missingId: {
      id = R.id.first_notice;
      ImageView firstNotice = ViewBindings.findChildViewById(rootView, id);
      if (firstNotice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here after both
      // lookups succeed.
      return new DialogHomeFirstMoreSetViewBinding((LinearLayout) rootView, firstNotice,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
