/*
 * Gives typed access to the views of the common_banner_view layout. Both inflate methods turn the
 * layout into a view tree and pass its root to bind. bind resolves nine required children by ID
 * and hands them, with the root cast to RelativeLayout, to the private constructor. Since bind is
 * the only caller of that constructor, an instance exists only when every field is non-null, and
 * getRoot returns that same root on each call.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class CommonBannerViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding root type to
   * RelativeLayout for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final RelativeLayout dataView;

  @NonNull
  public final TextView deviceData1;

  @NonNull
  public final TextView deviceData2;

  @NonNull
  public final TextView deviceData3;

  @NonNull
  public final TextView deviceTitle1;

  @NonNull
  public final TextView deviceTitle2;

  @NonNull
  public final TextView deviceTitle3;

  @NonNull
  public final ImageView imgView;

  private CommonBannerViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView dataTitle,
      @NonNull RelativeLayout dataView, @NonNull TextView deviceData1,
      @NonNull TextView deviceData2, @NonNull TextView deviceData3,
      @NonNull TextView deviceTitle1, @NonNull TextView deviceTitle2,
      @NonNull TextView deviceTitle3, @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.dataTitle = dataTitle;
    this.dataView = dataView;
    this.deviceData1 = deviceData1;
    this.deviceData2 = deviceData2;
    this.deviceData3 = deviceData3;
    this.deviceTitle1 = deviceTitle1;
    this.deviceTitle2 = deviceTitle2;
    this.deviceTitle3 = deviceTitle3;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so its
    // layout_ attributes are dropped and the caller must still add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root instead of parent,
    // which is what bind needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.common_banner_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBannerViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its ID.
    int id;
    // A break leaves this labeled block, skipping the return, and falls through to the throw with
    // id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.data_title;
      TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.data_view;
      RelativeLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.device_data_1;
      TextView deviceData1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceData1 == null) {
        break missingId;
      }

      id = R.id.device_data_2;
      TextView deviceData2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceData2 == null) {
        break missingId;
      }

      id = R.id.device_data_3;
      TextView deviceData3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceData3 == null) {
        break missingId;
      }

      id = R.id.device_title_1;
      TextView deviceTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle1 == null) {
        break missingId;
      }

      id = R.id.device_title_2;
      TextView deviceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle2 == null) {
        break missingId;
      }

      id = R.id.device_title_3;
      TextView deviceTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle3 == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, even after all nine children were found.
      return new CommonBannerViewBinding((RelativeLayout) rootView, dataTitle, dataView,
          deviceData1, deviceData2, deviceData3, deviceTitle1, deviceTitle2, deviceTitle3, imgView);
    }
    // Example: data_title is found but data_view is not, so id equals R.id.data_view and the
    // message ends with its name in package:type/entry form, ending in id/data_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
