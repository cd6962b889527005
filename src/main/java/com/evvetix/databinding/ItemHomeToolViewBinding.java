/*
 * Binds the views of item_home_tool_view: a LinearLayout root holding the modelImg ImageView and
 * the modelName TextView. Both inflate methods end in bind, which finds the two children by ID and
 * builds the binding through the private constructor. A binding is created only when both children
 * are found; otherwise bind throws.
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

public final class ItemHomeToolViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView modelImg;

  @NonNull
  public final TextView modelName;

  private ItemHomeToolViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView modelImg,
      @NonNull TextView modelName) {
    this.rootView = rootView;
    this.modelImg = modelImg;
    this.modelName = modelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeToolViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container, and the caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeToolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tool_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeToolViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.model_img;
      ImageView modelImg = ViewBindings.findChildViewById(rootView, id);
      if (modelImg == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's LinearLayout root. A view of another type
      // fails here with ClassCastException, after both children were already found.
      return new ItemHomeToolViewBinding((LinearLayout) rootView, modelImg, modelName);
    }
    // Reached only through a break, when id holds the resource of the child that was not found.
    // getResourceName turns that ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
