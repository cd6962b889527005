/*
 * Binds the item_login_date_view layout, whose root is a RelativeLayout, to its single required
 * TextView, dateTv. Both inflate overloads inflate the layout and hand the root to bind, which
 * looks up dateTv and builds the binding.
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

public final class ItemLoginDateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTv;

  private ItemLoginDateViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_login_date_view, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginDateViewBinding bind(@NonNull View rootView) {
    // With a single lookup no label block is needed; a null result goes straight to the exception
    // naming date_tv.
    TextView dateTv = ViewBindings.findChildViewById(rootView, R.id.date_tv);
    if (dateTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.date_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root of the layout to be a RelativeLayout, or it throws
    // ClassCastException.
    return new ItemLoginDateViewBinding((RelativeLayout) rootView, dateTv);
  }
}
