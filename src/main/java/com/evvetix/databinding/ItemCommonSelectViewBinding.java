/*
 * Holds the name label and selection icon of the item_common_select_view layout. The views come
 * either from inflate, which delegates to bind, or from calling bind on a view created elsewhere.
 * bind requires both children and throws NullPointerException naming the first one that is absent.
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

public final class ItemCommonSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * If the view with id select_icon is not an ImageView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView selectIcon;

  private ItemCommonSelectViewBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView selectIcon) {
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
  public static ItemCommonSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the addView step below is the only place the view
    // joins the parent.
    View root = inflater.inflate(R.layout.item_common_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSelectViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      return new ItemCommonSelectViewBinding((LinearLayout) rootView, name, selectIcon);
    }
    // Example: a layout with name but no select_icon reaches here with id equal to
    // R.id.select_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
