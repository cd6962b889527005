/*
 * Binds the item_camera_preference_sort_view layout, keeping a LinearLayout root, a name TextView
 * and a selectIcon ImageView. Callers either inflate it, optionally adding it to a parent, or hand
 * an existing view to bind; either way they get an object whose references were all checked to be
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemCameraPreferenceSortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectIcon;

  private ItemCameraPreferenceSortViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.name = name;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraPreferenceSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraPreferenceSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflate would otherwise
    // return the parent instead of the item root.
    View root = inflater.inflate(R.layout.item_camera_preference_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraPreferenceSortViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root class
      // throws ClassCastException here, even when both children were found.
      return new ItemCameraPreferenceSortViewBinding((LinearLayout) rootView, name, selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
