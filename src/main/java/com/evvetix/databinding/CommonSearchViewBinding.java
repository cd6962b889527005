/*
 * Binds the common_search_view layout, a LinearLayout root with two required children: a TextView
 * at cancel_btn and an EditText at search_et. inflate creates the tree and passes its root to
 * bind, which returns the binding only if both children are found.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class CommonSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText searchEt;

  private CommonSearchViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.searchEt = searchEt;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. When attachToParent is
    // true, the root is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only two lookups, the reported ID is cancel_btn whenever that view is absent, and
    // search_et only when cancel_btn exists but search_et does not.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout.
      return new CommonSearchViewBinding((LinearLayout) rootView, cancelBtn, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
