/*
 * Gives typed, non-null access to the views of the common_dept_and_search_view layout, whose root
 * is a RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required descendant by id in a fixed order, wraps the nested search view in its
 * own binding, and only then calls the private constructor. A failed lookup makes bind throw
 * rather than return a partly filled binding, so once an instance exists every public field holds
 * a view.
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

public final class CommonDeptAndSearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  /**
   * Holds the binding built from the view with id common_search_view, not the view itself, so the
   * views inside it are reached through that binding's own fields.
   */
  @NonNull
  public final CommonSearchView6Binding commonSearchView;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final ImageView selectDownIcon;

  @NonNull
  public final TextView spaceName;

  @NonNull
  public final LinearLayout spaceNameLv;

  @NonNull
  public final LinearLayout ssBtn;

  @NonNull
  public final ImageView ssIcon;

  @NonNull
  public final TextView ssTv;

  @NonNull
  public final LinearLayout sxBtn;

  @NonNull
  public final ImageView sxIcon;

  @NonNull
  public final TextView sxTv;

  private CommonDeptAndSearchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionView, @NonNull CommonSearchView6Binding commonSearchView,
      @NonNull LinearLayout searchView, @NonNull ImageView selectDownIcon,
      @NonNull TextView spaceName, @NonNull LinearLayout spaceNameLv, @NonNull LinearLayout ssBtn,
      @NonNull ImageView ssIcon, @NonNull TextView ssTv, @NonNull LinearLayout sxBtn,
      @NonNull ImageView sxIcon, @NonNull TextView sxTv) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.commonSearchView = commonSearchView;
    this.searchView = searchView;
    this.selectDownIcon = selectDownIcon;
    this.spaceName = spaceName;
    this.spaceNameLv = spaceNameLv;
    this.ssBtn = ssBtn;
    this.ssIcon = ssIcon;
    this.ssTv = ssTv;
    this.sxBtn = sxBtn;
    this.sxIcon = sxIcon;
    this.sxTv = sxTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDeptAndSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDeptAndSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent build LayoutParams for
    // the root while the inflater still returns the new root rather than the parent; attaching is
    // then done by hand, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.common_dept_and_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDeptAndSearchViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still held in id.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so the code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.action_view;
      // findChildViewById searches the root's descendants, not the root itself; null means no
      // descendant carries this id.
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.common_search_view;
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      // Bound as soon as it is found, so if the nested bind throws, the remaining ids are never
      // looked up.
      CommonSearchView6Binding binding_commonSearchView = CommonSearchView6Binding.bind(commonSearchView);

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_down_icon;
      ImageView selectDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectDownIcon == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      id = R.id.space_name_lv;
      LinearLayout spaceNameLv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameLv == null) {
        break missingId;
      }

      id = R.id.ss_btn;
      LinearLayout ssBtn = ViewBindings.findChildViewById(rootView, id);
      if (ssBtn == null) {
        break missingId;
      }

      id = R.id.ss_icon;
      ImageView ssIcon = ViewBindings.findChildViewById(rootView, id);
      if (ssIcon == null) {
        break missingId;
      }

      id = R.id.ss_tv;
      TextView ssTv = ViewBindings.findChildViewById(rootView, id);
      if (ssTv == null) {
        break missingId;
      }

      id = R.id.sx_btn;
      LinearLayout sxBtn = ViewBindings.findChildViewById(rootView, id);
      if (sxBtn == null) {
        break missingId;
      }

      id = R.id.sx_icon;
      ImageView sxIcon = ViewBindings.findChildViewById(rootView, id);
      if (sxIcon == null) {
        break missingId;
      }

      id = R.id.sx_tv;
      TextView sxTv = ViewBindings.findChildViewById(rootView, id);
      if (sxTv == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other view type fails here with a
      // ClassCastException, even after all lookups succeed.
      return new CommonDeptAndSearchViewBinding((RelativeLayout) rootView, actionView,
          binding_commonSearchView, searchView, selectDownIcon, spaceName, spaceNameLv, ssBtn,
          ssIcon, ssTv, sxBtn, sxIcon, sxTv);
    }
    // Names the view in package:type/entry form, e.g. "com.evvetix:id/ss_btn", rather than the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
