/*
 * Holds typed references to the no-data layout's root LinearLayout, its ImageView and its
 * TextView. The inflate overloads create the tree from the layout and pass its root to bind. bind
 * resolves both children by id and either returns a fully populated binding or throws
 * NullPointerException naming the first child it could not find.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class NoDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataTv;

  private NoDataViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView noDataImg,
      @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards keeps the returned view the layout root,
    // which bind expects. If attachToParent is true with a null parent, addView fails.
    View root = inflater.inflate(R.layout.no_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataViewBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the text, so if both are absent the error names no_data_img.
    // The label lets either failure skip the return and fall through to the throw.
    missingId: {
      id = R.id.no_data_img;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      return new NoDataViewBinding((LinearLayout) rootView, noDataImg, noDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
