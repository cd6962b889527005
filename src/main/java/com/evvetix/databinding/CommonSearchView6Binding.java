/*
 * Binds the common_search_view6 layout, whose LinearLayout root holds an ImageView, an EditText, a
 * LinearLayout and a TextView, found by the IDs iv_del_keyword, search_et, search_view and
 * tv_cancel. inflate produces the tree and bind validates every required child and packages the
 * references. getRoot hands back the root.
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

public final class CommonSearchView6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelKeyword;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView tvCancel;

  private CommonSearchView6Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelKeyword, @NonNull EditText searchEt,
      @NonNull LinearLayout searchView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivDelKeyword = ivDelKeyword;
    this.searchEt = searchEt;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchView6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchView6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only informs layout params. Passing true to the inflater would return the
    // parent instead of the new root, and bind could not use that.
    View root = inflater.inflate(R.layout.common_search_view6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchView6Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks ivDelKeyword, searchEt, searchView and tvCancel in that order. Whichever is null
    // first decides the ID reported, and later views are not looked up.
    missingId: {
      id = R.id.iv_del_keyword;
      ImageView ivDelKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivDelKeyword == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new CommonSearchView6Binding((LinearLayout) rootView, ivDelKeyword, searchEt,
          searchView, tvCancel);
    }
    // Runs only after a break. getResourceName yields a package:id/name string, so a missing
    // search_view produces a message ending in id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
