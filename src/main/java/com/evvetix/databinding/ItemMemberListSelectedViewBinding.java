/*
 * Binds the item_member_list_selected_view layout: an ImageView delete_btn, a RelativeLayout
 * item_bg and a TextView name under a LinearLayout root. Both inflate overloads end in bind. bind
 * fetches those three views in that order and passes them to the private constructor, or throws a
 * NullPointerException naming the first one it cannot find.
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

/**
 * getRoot returns the exact view that was passed to bind, typed as LinearLayout.
 */
public final class ItemMemberListSelectedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView name;

  private ItemMemberListSelectedViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull RelativeLayout itemBg, @NonNull TextView name) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.itemBg = itemBg;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberListSelectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListSelectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, so the item root, not the parent, comes back.
    View root = inflater.inflate(R.layout.item_member_list_selected_view, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListSelectedViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the exception.
    int id;
    // With delete_btn present and item_bg absent, id is R.id.item_bg at the break, and name is
    // never searched.
    missingId: {
      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.item_bg;
      // An item_bg that exists but is not a RelativeLayout fails here with ClassCastException, not
      // with the missing-view message.
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout for the cast.
      return new ItemMemberListSelectedViewBinding((LinearLayout) rootView, deleteBtn, itemBg,
          name);
    }
    // Reached only by a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
