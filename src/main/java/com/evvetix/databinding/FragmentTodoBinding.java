/*
 * Binds the views of the fragment_todo layout to typed fields. Both inflate overloads build the
 * tree and pass its root to bind, which looks up each required child by id in a fixed order and
 * throws a NullPointerException naming the first one absent. Each field is final, so a bound
 * instance keeps the same views for its lifetime.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.SearchView;

public final class FragmentTodoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a raw view: the child found under common_smart_refresh_view is
   * wrapped by its own bind call.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView selectDept;

  @NonNull
  public final TextView source;

  @NonNull
  public final LinearLayout ssBtn;

  @NonNull
  public final LinearLayout sxBtn;

  @NonNull
  public final LinearLayout sxView;

  private FragmentTodoBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull SearchView searchView, @NonNull TextView selectDept, @NonNull TextView source,
      @NonNull LinearLayout ssBtn, @NonNull LinearLayout sxBtn, @NonNull LinearLayout sxView) {
    this.rootView = rootView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.searchView = searchView;
    this.selectDept = selectDept;
    this.source = source;
    this.ssBtn = ssBtn;
    this.sxBtn = sxBtn;
    this.sxView = sxView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters; attaching
    // stays false and is done by addView below, so bind always gets the inflated root, never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodoBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // Built right after its lookup, so the six remaining lookups run only after this nested bind
      // returns.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_dept;
      TextView selectDept = ViewBindings.findChildViewById(rootView, id);
      if (selectDept == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.ss_btn;
      LinearLayout ssBtn = ViewBindings.findChildViewById(rootView, id);
      if (ssBtn == null) {
        break missingId;
      }

      id = R.id.sx_btn;
      LinearLayout sxBtn = ViewBindings.findChildViewById(rootView, id);
      if (sxBtn == null) {
        break missingId;
      }

      id = R.id.sx_view;
      LinearLayout sxView = ViewBindings.findChildViewById(rootView, id);
      if (sxView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentTodoBinding((RelativeLayout) rootView, binding_commonSmartRefreshView,
          searchView, selectDept, source, ssBtn, sxBtn, sxView);
    }
    // Turns the numeric id into a name of the form package:id/entry, such as one ending in
    // id/sx_view, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
