/*
 * Binds the item_phase layout, exposing its two TextViews together with its LinearLayout root.
 * inflate inflates the layout without attaching it, adds it to the parent only when asked, and
 * then calls bind, which looks up both ids in order and reports the first one missing in a
 * NullPointerException.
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

public final class ItemPhaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhaseCode;

  @NonNull
  public final TextView tvPhaseName;

  private ItemPhaseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhaseCode,
      @NonNull TextView tvPhaseName) {
    this.rootView = rootView;
    this.tvPhaseCode = tvPhaseCode;
    this.tvPhaseName = tvPhaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed; if tv_phase_code is present but
    // tv_phase_name is not, id holds R.id.tv_phase_name when the exception is built.
    missingId: {
      id = R.id.tv_phase_code;
      TextView tvPhaseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhaseCode == null) {
        break missingId;
      }

      id = R.id.tv_phase_name;
      TextView tvPhaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhaseName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even though
      // both children were found.
      return new ItemPhaseBinding((LinearLayout) rootView, tvPhaseCode, tvPhaseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, never the numeric value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
