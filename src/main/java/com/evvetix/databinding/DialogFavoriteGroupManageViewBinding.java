/*
 * Binds the dialog_favorite_group_manage_view layout, whose three required views are LinearLayout
 * rows with the IDs add_group_item, cancel_favorite_item and edit_group_item. Inflate creates the
 * tree, and bind looks the rows up by ID and stores them in public final fields.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogFavoriteGroupManageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addGroupItem;

  @NonNull
  public final LinearLayout cancelFavoriteItem;

  @NonNull
  public final LinearLayout editGroupItem;

  private DialogFavoriteGroupManageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addGroupItem, @NonNull LinearLayout cancelFavoriteItem,
      @NonNull LinearLayout editGroupItem) {
    this.rootView = rootView;
    this.addGroupItem = addGroupItem;
    this.cancelFavoriteItem = cancelFavoriteItem;
    this.editGroupItem = editGroupItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoriteGroupManageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoriteGroupManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards so that inflate returns the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_favorite_group_manage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoriteGroupManageViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below can name whichever row was absent.
    int id;
    missingId: {
      id = R.id.add_group_item;
      LinearLayout addGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (addGroupItem == null) {
        break missingId;
      }

      id = R.id.cancel_favorite_item;
      LinearLayout cancelFavoriteItem = ViewBindings.findChildViewById(rootView, id);
      if (cancelFavoriteItem == null) {
        break missingId;
      }

      id = R.id.edit_group_item;
      LinearLayout editGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (editGroupItem == null) {
        break missingId;
      }

      // Reached only when all three rows exist; throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new DialogFavoriteGroupManageViewBinding((LinearLayout) rootView, addGroupItem,
          cancelFavoriteItem, editGroupItem);
    }
    // getResourceName turns the numeric ID into a full resource name, so a missing edit_group_item
    // row is reported by that entry name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
