/*
 * Binds the dialog_district_view layout: a LinearLayout root holding four text views for province,
 * city, county and street, a RelativeLayout used as closeBtn, and a recycler view. inflate builds
 * the hierarchy, and bind resolves each of the six views by id before constructing the binding. If
 * any view is missing, bind throws with the resource name of the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogDistrictViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final TextView county;

  @NonNull
  public final TextView province;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView street;

  /**
   * Stores the views exactly as bind passes them, with no checks of its own. The parameter order
   * matches the alphabetical order in which bind looks the views up.
   */
  private DialogDistrictViewBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull RelativeLayout closeBtn, @NonNull TextView county, @NonNull TextView province,
      @NonNull RecyclerView recyclerView, @NonNull TextView street) {
    this.rootView = rootView;
    this.city = city;
    this.closeBtn = closeBtn;
    this.county = county;
    this.province = province;
    this.recyclerView = recyclerView;
    this.street = street;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistrictViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistrictViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root itself reaches bind. Attaching,
    // if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_district_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistrictViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run city, close_btn, county, province, recycler_view, street. If both county and
    // street were absent, only county would be named, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.county;
      TextView county = ViewBindings.findChildViewById(rootView, id);
      if (county == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      // The search is confined to the descendants of this rootView, so the same id name in another
      // inflated layout does not affect this lookup.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new DialogDistrictViewBinding((LinearLayout) rootView, city, closeBtn, county,
          province, recyclerView, street);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
