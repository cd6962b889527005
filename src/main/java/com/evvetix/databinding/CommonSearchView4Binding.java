/*
 * Binds the common_search_view4 layout, exposing its root LinearLayout and four required children
 * as final fields. Callers either inflate, which creates the tree and optionally adds it to a
 * parent, or call bind on a tree they already have. Both routes finish in bind, which fails fast
 * if any child ID is absent.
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

public final class CommonSearchView4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout constraintSearch;

  @NonNull
  public final ImageView ivDelKeyword;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView tvCancel;

  private CommonSearchView4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintSearch, @NonNull ImageView ivDelKeyword,
      @NonNull EditText searchEt, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.constraintSearch = constraintSearch;
    this.ivDelKeyword = ivDelKeyword;
    this.searchEt = searchEt;
    this.tvCancel = tvCancel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchView4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent, and nothing is attached, so
    // the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_search_view4, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is dereferenced here, so it must not be
      // null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchView4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing ID is reported
    // even when several are absent.
    missingId: {
      id = R.id.constraint_search;
      LinearLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearch == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind must be given this layout's root; a view of another
      // type throws ClassCastException.
      return new CommonSearchView4Binding((LinearLayout) rootView, constraintSearch, ivDelKeyword,
          searchEt, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
