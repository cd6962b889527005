/*
 * Wraps the dialog_outline_favorite layout: inflate creates the tree and bind finds the close
 * ImageView, the favoriteEmpty TextView and the RecyclerView by id, then stores them with the root
 * LinearLayout in final fields. All three views are required; none is treated as optional, and the
 * first one absent aborts binding with an exception.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogOutlineFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favoriteClose;

  @NonNull
  public final TextView favoriteEmpty;

  @NonNull
  public final RecyclerView favoriteRecyclerView;

  private DialogOutlineFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favoriteClose, @NonNull TextView favoriteEmpty,
      @NonNull RecyclerView favoriteRecyclerView) {
    this.rootView = rootView;
    this.favoriteClose = favoriteClose;
    this.favoriteEmpty = favoriteEmpty;
    this.favoriteRecyclerView = favoriteRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutlineFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutlineFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned View; the manual
    // addView afterwards throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_outline_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutlineFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so the message after the block names the first missing
    // view; with favorite_empty and favorite_recycler_view both absent, favorite_empty is
    // reported.
    missingId: {
      id = R.id.favorite_close;
      ImageView favoriteClose = ViewBindings.findChildViewById(rootView, id);
      if (favoriteClose == null) {
        break missingId;
      }

      id = R.id.favorite_empty;
      TextView favoriteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmpty == null) {
        break missingId;
      }

      id = R.id.favorite_recycler_view;
      RecyclerView favoriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout fails here with
      // ClassCastException even though all three children were found.
      return new DialogOutlineFavoriteBinding((LinearLayout) rootView, favoriteClose,
          favoriteEmpty, favoriteRecyclerView);
    }
    // getResourceName turns the saved id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
