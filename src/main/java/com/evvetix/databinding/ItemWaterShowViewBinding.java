/*
 * Binds the item_water_show_view layout, whose RelativeLayout root holds one required TextView.
 * inflate builds the tree, and bind checks for that child before the private constructor stores
 * both views.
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

public final class ItemWaterShowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView waterContent;

  private ItemWaterShowViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView waterContent) {
    this.rootView = rootView;
    this.waterContent = waterContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterShowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterShowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and addView runs only when attachToParent is true, so that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_water_show_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterShowViewBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block. The null check throws directly, naming
    // water_content through getResourceName.
    int id = R.id.water_content;
    TextView waterContent = ViewBindings.findChildViewById(rootView, id);
    if (waterContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new ItemWaterShowViewBinding((RelativeLayout) rootView, waterContent);
  }
}
