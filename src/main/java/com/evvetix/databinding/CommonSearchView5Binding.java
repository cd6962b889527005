/*
 * Wraps the common_search_view5 layout in a binding whose getRoot returns the top-level
 * LinearLayout and whose public fields point at four child views found by ID. Construction is
 * private, so instances come only from bind, reached directly or through either inflate overload.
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

public final class CommonSearchView5Binding implements ViewBinding {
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

  /**
   * Stores views that bind has already checked; nothing here validates them, so it relies on bind
   * having rejected nulls.
   */
  private CommonSearchView5Binding(@NonNull LinearLayout rootView,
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
  public static CommonSearchView5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root that the caller must add
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchView5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; the attach decision is made explicitly by the next
    // lines rather than by the inflater.
    View root = inflater.inflate(R.layout.common_search_view5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchView5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is shared between the checks and the error path. When, say, tv_cancel is the first view
    // not found, id still holds R.id.tv_cancel, and getResourceName turns it into a readable
    // package:id/name string for the exception.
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

      return new CommonSearchView5Binding((LinearLayout) rootView, constraintSearch, ivDelKeyword,
          searchEt, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
