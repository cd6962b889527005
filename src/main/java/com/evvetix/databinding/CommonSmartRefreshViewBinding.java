/*
 * Holds the views of the common_smart_refresh_view layout, one final field per required child, so
 * callers skip repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by id, stops at the first one that is absent, and otherwise calls
 * the private constructor. bind can also be called directly on a root that is already inflated.
 * The included no-data section is exposed as its own NoDataViewBinding, not as a plain view.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class CommonSmartRefreshViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ImageView loadingGif;

  @NonNull
  public final LinearLayout noDataView;

  /**
   * A nested binding for the included section, built by NoDataViewBinding.bind from the view found
   * under no_data_view_layout.
   */
  @NonNull
  public final NoDataViewBinding noDataViewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private CommonSmartRefreshViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicsHeader classicsHeader, @NonNull ImageView loadingGif,
      @NonNull LinearLayout noDataView, @NonNull NoDataViewBinding noDataViewLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.loadingGif = loadingGif;
    this.noDataView = noDataView;
    this.noDataViewLayout = noDataViewLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSmartRefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSmartRefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_smart_refresh_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSmartRefreshViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.classics_header;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.loading_gif;
      ImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.no_data_view_layout;
      View noDataViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataViewLayout == null) {
        break missingId;
      }
      // The included view is wrapped before the recycler and refresh views are looked up, so the
      // nested binding exists even if a later id turns out to be missing.
      NoDataViewBinding binding_noDataViewLayout = NoDataViewBinding.bind(noDataViewLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with a ClassCastException, not with the missing-view message.
      return new CommonSmartRefreshViewBinding((RelativeLayout) rootView, classicsHeader,
          loadingGif, noDataView, binding_noDataViewLayout, recyclerView, smartRefreshLayout);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
