/*
 * Binds the item_member_item_view layout to three required children under a LinearLayout root:
 * mobile, name and select_icon. The inflate overloads create the tree and call bind. bind resolves
 * the children in that order and either returns a complete binding or throws a
 * NullPointerException naming the first one missing.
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

public final class ItemMemberItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectIcon;

  private ItemMemberItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mobile,
      @NonNull TextView name, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.mobile = mobile;
    this.name = name;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root cannot be attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_item_view, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, on the inflated root rather than on the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMemberItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the exception.
    int id;
    // If mobile is missing, the first check breaks at once with id equal to R.id.mobile, and name
    // and select_icon are never looked up.
    missingId: {
      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMemberItemViewBinding((LinearLayout) rootView, mobile, name, selectIcon);
    }
    // The message is the fixed prefix followed by the resource name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
