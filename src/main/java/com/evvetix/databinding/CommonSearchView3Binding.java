/*
 * Binds the common_search_view3 layout to final fields for its LinearLayout search container, a
 * keyword-delete ImageView, an EditText and a cancel TextView. inflate produces the root view and
 * passes it to bind. bind resolves four ids in sequence and throws on the first failure. It uses
 * the same ids as CommonSearchView2Binding minus edit_rl, so code written against either binding
 * shares the same field names for these views.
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

public final class CommonSearchView3Binding implements ViewBinding {
  /**
   * Returned by getRoot with the LinearLayout type enforced by the cast in bind.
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

  private CommonSearchView3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintSearch, @NonNull ImageView ivDelKeyword,
      @NonNull EditText searchEt, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.constraintSearch = constraintSearch;
    this.ivDelKeyword = ivDelKeyword;
    this.searchEt = searchEt;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches manually, keeping the layout root as
    // bind's input; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_search_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchView3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraint_search;
      LinearLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearch == null) {
        break missingId;
      }

      // Checked right after constraint_search; a layout that has constraint_search but lacks
      // iv_del_keyword fails here.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CommonSearchView3Binding((LinearLayout) rootView, constraintSearch, ivDelKeyword,
          searchEt, tvCancel);
    }
    // Only reached after a break, so id names the first absent view, for example search_et when it
    // and tv_cancel are both missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
