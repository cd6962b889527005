/*
 * Binds the item_member_item_view2 layout, whose LinearLayout root holds eleven required children:
 * four TextViews, four ImageViews and three RelativeLayout containers. inflate creates the tree
 * and delegates to bind. bind looks each child up by id in a fixed order and stops at the first
 * one absent, throwing a NullPointerException that names it. Only a fully resolved set of views
 * reaches the private constructor, so a caller never sees a binding with a null field.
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
 * Each instance is tied to the one view tree it was bound from; a newly inflated tree needs its
 * own bind call.
 */
public final class ItemMemberItemView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView post;

  @NonNull
  public final ImageView role;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final RelativeLayout state;

  @NonNull
  public final ImageView userImg;

  private ItemMemberItemView2Binding(@NonNull LinearLayout rootView, @NonNull TextView deptName,
      @NonNull RelativeLayout itemBg, @NonNull TextView mobile, @NonNull TextView name,
      @NonNull TextView post, @NonNull ImageView role, @NonNull ImageView selectIcon,
      @NonNull RelativeLayout selectRl, @NonNull ImageView sex, @NonNull RelativeLayout state,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.deptName = deptName;
    this.itemBg = itemBg;
    this.mobile = mobile;
    this.name = name;
    this.post = post;
    this.role = role;
    this.selectIcon = selectIcon;
    this.selectRl = selectRl;
    this.sex = sex;
    this.state = state;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the inflated root is returned, not the
    // parent.
    View root = inflater.inflate(R.layout.item_member_item_view2, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberItemView2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the exception.
    int id;
    // The order of the lookups decides which view gets reported: if both post and sex were
    // missing, only post is named, because its lookup comes first and breaks out.
    missingId: {
      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.item_bg;
      // If item_bg exists in the layout but is not a RelativeLayout, this assignment throws
      // ClassCastException instead of taking the missing-id path.
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // R.id.name also appears in other item layouts, but the search covers only the views under
      // this rootView.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.role;
      ImageView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_rl;
      RelativeLayout selectRl = ViewBindings.findChildViewById(rootView, id);
      if (selectRl == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.state;
      RelativeLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemMemberItemView2Binding((LinearLayout) rootView, deptName, itemBg, mobile, name,
          post, role, selectIcon, selectRl, sex, state, userImg);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
