/*
 * Ties the item_outline_space_separator layout, whose root is a single TextView, to a binding.
 * bind performs no child lookup: the root itself is both rootView and separatorText. The two
 * fields therefore always refer to the same object.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvetix.R;

public final class ItemOutlineSpaceSeparatorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView instance as rootView.
   */
  @NonNull
  public final TextView separatorText;

  private ItemOutlineSpaceSeparatorBinding(@NonNull TextView rootView,
      @NonNull TextView separatorText) {
    this.rootView = rootView;
    this.separatorText = separatorText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutlineSpaceSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutlineSpaceSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the TextView root, not the parent.
    View root = inflater.inflate(R.layout.item_outline_space_separator, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutlineSpaceSeparatorBinding bind(@NonNull View rootView) {
    // Explicit null check: there are no lookups here that would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException at this cast.
    TextView separatorText = (TextView) rootView;

    return new ItemOutlineSpaceSeparatorBinding((TextView) rootView, separatorText);
  }
}
