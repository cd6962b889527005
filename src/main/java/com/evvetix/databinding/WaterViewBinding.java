/*
 * Binds the water_view layout by finding nine TextViews beneath its LinearLayout root and holding
 * them in public final fields. Both inflate overloads inflate the layout and end in bind, so every
 * instance comes from the same lookup. bind checks the IDs in order, water_1 through water_9, and
 * stops at the first one not found, reporting it in a NullPointerException. An instance therefore
 * only exists when all nine views were found.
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

public final class WaterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * water1 to water9 hold the views with IDs water_1 to water_9, in the same order.
   */
  @NonNull
  public final TextView water1;

  @NonNull
  public final TextView water2;

  @NonNull
  public final TextView water3;

  @NonNull
  public final TextView water4;

  @NonNull
  public final TextView water5;

  @NonNull
  public final TextView water6;

  @NonNull
  public final TextView water7;

  @NonNull
  public final TextView water8;

  @NonNull
  public final TextView water9;

  private WaterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView water1,
      @NonNull TextView water2, @NonNull TextView water3, @NonNull TextView water4,
      @NonNull TextView water5, @NonNull TextView water6, @NonNull TextView water7,
      @NonNull TextView water8, @NonNull TextView water9) {
    this.rootView = rootView;
    this.water1 = water1;
    this.water2 = water2;
    this.water3 = water3;
    this.water4 = water4;
    this.water5 = water5;
    this.water6 = water6;
    this.water7 = water7;
    this.water8 = water8;
    this.water9 = water9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the XML root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the view is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.water_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block knows which view was missing. Reaching the return inside means
    // all nine lookups succeeded.
    missingId: {
      id = R.id.water_1;
      TextView water1 = ViewBindings.findChildViewById(rootView, id);
      if (water1 == null) {
        break missingId;
      }

      id = R.id.water_2;
      TextView water2 = ViewBindings.findChildViewById(rootView, id);
      if (water2 == null) {
        break missingId;
      }

      id = R.id.water_3;
      TextView water3 = ViewBindings.findChildViewById(rootView, id);
      if (water3 == null) {
        break missingId;
      }

      id = R.id.water_4;
      TextView water4 = ViewBindings.findChildViewById(rootView, id);
      if (water4 == null) {
        break missingId;
      }

      id = R.id.water_5;
      TextView water5 = ViewBindings.findChildViewById(rootView, id);
      if (water5 == null) {
        break missingId;
      }

      id = R.id.water_6;
      TextView water6 = ViewBindings.findChildViewById(rootView, id);
      if (water6 == null) {
        break missingId;
      }

      id = R.id.water_7;
      TextView water7 = ViewBindings.findChildViewById(rootView, id);
      if (water7 == null) {
        break missingId;
      }

      id = R.id.water_8;
      TextView water8 = ViewBindings.findChildViewById(rootView, id);
      if (water8 == null) {
        break missingId;
      }

      id = R.id.water_9;
      TextView water9 = ViewBindings.findChildViewById(rootView, id);
      if (water9 == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new WaterViewBinding((LinearLayout) rootView, water1, water2, water3, water4, water5,
          water6, water7, water8, water9);
    }
    // The missing id is turned into its resource name, such as "com.evvetix:id/water_3", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
