/*
 * Binds the item_space_view_h layout to the same five fields, types and ids as
 * ItemSpaceViewBinding, so the two classes differ only in the layout they inflate. inflate builds
 * the tree and calls bind. bind checks each id in order and either constructs the binding or
 * throws NullPointerException with the missing id's resource name.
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

public final class ItemSpaceViewHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final ImageView typeIcon;

  /**
   * Private so instances come only from bind, after every child has been found and type-checked.
   */
  private ItemSpaceViewHBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull ImageView ivSelectStatus, @NonNull TextView name,
      @NonNull RelativeLayout selectRl, @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivSelectStatus = ivSelectStatus;
    this.name = name;
    this.selectRl = selectRl;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout_ attributes from the XML are not
   * applied as LayoutParams and the row has no parent until it is added somewhere.
   */
  @NonNull
  public static ItemSpaceViewHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since the root is added with
   * parent.addView after a detached inflate.
   */
  @NonNull
  public static ItemSpaceViewHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_space_view_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup ends the labelled block with id set to that view's id. For example, a
   * missing select_rl leaves id as R.id.select_rl and type_icon is never searched. This bind
   * matches ItemSpaceViewBinding.bind, so either class can bind a tree from either layout as long
   * as the ids are present.
   */
  @NonNull
  public static ItemSpaceViewHBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_rl;
      RelativeLayout selectRl = ViewBindings.findChildViewById(rootView, id);
      if (selectRl == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ItemSpaceViewHBinding((LinearLayout) rootView, contentView, ivSelectStatus, name,
          selectRl, typeIcon);
    }
    // Turns the numeric id into its package:type/entry name for the message; an id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
