/*
 * Binds the activity_select_corp layout: a title include, three LinearLayout rows and a
 * RecyclerView under a LinearLayout root. inflate creates the tree and passes it to bind, which
 * resolves the five children in a fixed order and throws NullPointerException naming the first one
 * that is absent. The result then only holds final references, and getRoot returns the root.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivitySelectCorpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding, so the title's own views come from that class rather than from
   * lookups here.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout createCorp;

  @NonNull
  public final LinearLayout joinCorp;

  @NonNull
  public final LinearLayout logout;

  /**
   * Found by id only; no adapter or layout manager is set here, so the caller has to attach those
   * before items can show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySelectCorpBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout createCorp,
      @NonNull LinearLayout joinCorp, @NonNull LinearLayout logout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.createCorp = createCorp;
    this.joinCorp = joinCorp;
    this.logout = logout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCorpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; when a parent is given it still
    // supplies LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_corp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCorpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The title lookup runs first, then the rows and the list in field order; the first null
    // leaves the block with id still set to that lookup.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested bind runs only after a successful lookup, so it never receives null.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.create_corp;
      LinearLayout createCorp = ViewBindings.findChildViewById(rootView, id);
      if (createCorp == null) {
        break missingId;
      }

      id = R.id.join_corp;
      LinearLayout joinCorp = ViewBindings.findChildViewById(rootView, id);
      if (joinCorp == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivitySelectCorpBinding((LinearLayout) rootView, binding_commonTitle,
          createCorp, joinCorp, logout, recyclerView);
    }
    // Example: with only join_corp absent, the title and create_corp resolve, id holds
    // R.id.join_corp, and the message names it in package:id/join_corp form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
