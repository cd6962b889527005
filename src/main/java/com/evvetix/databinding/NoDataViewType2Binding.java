/*
 * Binds the second no-data layout, whose LinearLayout root has one required TextView. inflate
 * builds the tree and passes it to bind, which resolves that child or throws NullPointerException
 * carrying the id's resource name when it is missing.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class NoDataViewType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataTv;

  private NoDataViewType2Binding(@NonNull LinearLayout rootView, @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataViewType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataViewType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root even when a parent is given.
    // The parent is added to afterwards only when requested, and must then be non-null.
    View root = inflater.inflate(R.layout.no_data_view_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataViewType2Binding bind(@NonNull View rootView) {
    int id = R.id.no_data_tv;
    TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
    if (noDataTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // If a view passed directly to bind has a root that is not a LinearLayout, this cast throws
    // ClassCastException.
    return new NoDataViewType2Binding((LinearLayout) rootView, noDataTv);
  }
}
