/*
 * Holds typed references to the three child views of one item_select_tag_list_view row under a
 * RelativeLayout root. inflate creates the tree and delegates to bind. bind looks up item_bg, name
 * and select_icon in that order and throws NullPointerException naming the first that is absent.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemSelectTagListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectIcon;

  private ItemSelectTagListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemBg, @NonNull TextView name, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.name = name;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTagListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated detached and then added with parent.addView, so attachToParent may be true
   * only when parent is non-null.
   */
  @NonNull
  public static ItemSelectTagListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_tag_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * item_bg is looked up below the root rather than taken from the root itself. findChildViewById
   * searches only the root's descendants, so a root carrying the item_bg id would not satisfy this
   * lookup. If name is missing, item_bg has been found but is discarded, and id is left as
   * R.id.name for the message.
   */
  @NonNull
  public static ItemSelectTagListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_bg;
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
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

      // Reached only when all three lookups succeeded; the root must be a RelativeLayout for this
      // cast to succeed.
      return new ItemSelectTagListViewBinding((RelativeLayout) rootView, itemBg, name, selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
