/*
 * Binds the common_search_view2 layout: a LinearLayout search container, a RelativeLayout around
 * the edit field, a keyword-delete ImageView, an EditText and a cancel TextView. inflate and bind
 * follow the same path as the other bindings. bind checks five ids in order and either returns a
 * fully populated object or throws, naming the first absent id. The ids constraint_search,
 * iv_del_keyword, search_et and tv_cancel are also resolved by CommonSearchView3Binding, which
 * binds a different layout.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class CommonSearchView2Binding implements ViewBinding {
  /**
   * Private and handed out only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout constraintSearch;

  /**
   * The field with no counterpart in CommonSearchView3Binding; edit_rl must be present in this
   * layout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final ImageView ivDelKeyword;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView tvCancel;

  private CommonSearchView2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintSearch, @NonNull RelativeLayout editRl,
      @NonNull ImageView ivDelKeyword, @NonNull EditText searchEt, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.constraintSearch = constraintSearch;
    this.editRl = editRl;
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
  public static CommonSearchView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.common_search_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchView2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraint_search;
      LinearLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      RelativeLayout editRl = ViewBindings.findChildViewById(rootView, id);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.iv_del_keyword;
      ImageView ivDelKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivDelKeyword == null) {
        break missingId;
      }

      id = R.id.search_et;
      // Bound as EditText, so the view under search_et must be an EditText or a subclass of it, or
      // the assignment throws ClassCastException.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CommonSearchView2Binding((LinearLayout) rootView, constraintSearch, editRl,
          ivDelKeyword, searchEt, tvCancel);
    }
    // id holds the lookup that failed: with both edit_rl and tv_cancel absent, the message names
    // edit_rl, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
