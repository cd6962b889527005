/*
 * Binds the three Spinner views of the dialog_region_selector layout to final fields on a
 * LinearLayout root. The inflate methods inflate the layout and optionally attach it, then bind
 * finds each spinner by id and throws, naming any id that is absent.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogRegionSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerProvince;

  private DialogRegionSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerCity, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerProvince) {
    this.rootView = rootView;
    this.spinnerCity = spinnerCity;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerProvince = spinnerProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies LayoutParams. Attaching is a
    // separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_region_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order city, district, province. The first absent id stops the scan and is
      // the one reported.
      id = R.id.spinner_city;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_province;
      Spinner spinnerProvince = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProvince == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three spinners are found.
      return new DialogRegionSelectorBinding((LinearLayout) rootView, spinnerCity, spinnerDistrict,
          spinnerProvince);
    }
    // id still holds the id of the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
