/*
 * Binds the item_date_header layout, whose root is itself the only bound view. bind casts the
 * given view to TextView and stores it both as the root and as tvHeader, so both fields refer to
 * the same object.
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

public final class ItemDateHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  private ItemDateHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateHeaderBinding bind(@NonNull View rootView) {
    // A plain null check is enough because there are no child lookups; a root that is not a
    // TextView fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvHeader = (TextView) rootView;

    return new ItemDateHeaderBinding((TextView) rootView, tvHeader);
  }
}
