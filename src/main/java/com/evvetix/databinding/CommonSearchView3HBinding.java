/*
 * Holds typed references to a search bar built from the common_search_view3_h layout: its root
 * LinearLayout plus four required children. Both inflate overloads end in bind, which looks each
 * child up by ID and builds an instance only when all four are present. Otherwise it throws with
 * the name of the first missing ID.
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

public final class CommonSearchView3HBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. The public child fields are final and
   * never null, because the private constructor is called only from bind after its null checks.
   */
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

  private CommonSearchView3HBinding(@NonNull LinearLayout rootView,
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
  public static CommonSearchView3HBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchView3HBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params. Attaching happens
    // below, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_search_view3_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchView3HBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id on the absent view.
    // With no search_et, for example, the message ends in the resource name for search_et.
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

      // The cast assumes the root handed to bind is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new CommonSearchView3HBinding((LinearLayout) rootView, constraintSearch, ivDelKeyword,
          searchEt, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
