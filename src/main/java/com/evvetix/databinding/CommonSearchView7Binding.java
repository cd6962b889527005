/*
 * Provides typed access to the common_search_view7 layout, whose LinearLayout root contains five
 * required children, including two ImageViews. Either inflate overload inflates the layout
 * detached, optionally adds it to a parent, and hands the root to bind. bind finds every child by
 * ID under that root and returns a binding only when none is missing.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class CommonSearchView7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelKeyword;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvCancel;

  private CommonSearchView7Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelKeyword, @NonNull LinearLayout searchBar,
      @NonNull EditText searchEt, @NonNull ImageView searchIcon, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivDelKeyword = ivDelKeyword;
    this.searchBar = searchBar;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
    this.tvCancel = tvCancel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchView7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchView7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because an attaching inflate returns the
    // parent rather than the new root. The manual addView gives the same tree while keeping the
    // root for bind.
    View root = inflater.inflate(R.layout.common_search_view7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchView7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups, each recording its ID before the search. A break exits the labelled block with
    // id naming the failed view; for example, if search_icon is absent, id is left equal to
    // R.id.search_icon.
    missingId: {
      id = R.id.iv_del_keyword;
      ImageView ivDelKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivDelKeyword == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new CommonSearchView7Binding((LinearLayout) rootView, ivDelKeyword, searchBar,
          searchEt, searchIcon, tvCancel);
    }
    // Turns the numeric ID into its resource name, so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
