/*
 * Holds typed references to the views of the item_home_favorite_group_view layout, whose root is a
 * RelativeLayout with the type, typeIcon and typeTv children. Both inflate methods create the view
 * tree and hand its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * finds each required child by ID and only then calls the private constructor, so every returned
 * binding has all three fields set. A missing child stops construction with a NullPointerException
 * that names the missing ID.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemHomeFavoriteGroupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout type;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeTv;

  private ItemHomeFavoriteGroupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout type, @NonNull ImageView typeIcon, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.type = type;
    this.typeIcon = typeIcon;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFavoriteGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFavoriteGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to read layout params for the root. Attaching
    // is done below with addView, so the return value stays the new root and never becomes the
    // parent. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_home_favorite_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFavoriteGroupViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a lookup fails and breaks out of this
    // block, id still holds that view's ID for the message below. Lookups run in field order, so
    // the first missing view is the one reported.
    missingId: {
      id = R.id.type;
      LinearLayout type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemHomeFavoriteGroupViewBinding((RelativeLayout) rootView, type, typeIcon,
          typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
