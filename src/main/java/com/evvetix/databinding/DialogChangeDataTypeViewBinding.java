/*
 * Holds typed references to the three mode text views of the change-data-type dialog. The holder
 * comes from inflating dialog_change_data_type_view, which forwards to bind, or from binding an
 * existing tree directly.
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

public final class DialogChangeDataTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mode1;

  @NonNull
  public final TextView mode2;

  @NonNull
  public final TextView mode3;

  private DialogChangeDataTypeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mode1,
      @NonNull TextView mode2, @NonNull TextView mode3) {
    this.rootView = rootView;
    this.mode1 = mode1;
    this.mode2 = mode2;
    this.mode3 = mode3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDataTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind gets the layout's own root, then attaches through
   * addView. That step needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DialogChangeDataTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_data_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDataTypeViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out here, skipping the return. If mode_2 and mode_3 are both missing,
    // the thrown message names mode_2, the earlier lookup.
    missingId: {
      id = R.id.mode_1;
      TextView mode1 = ViewBindings.findChildViewById(rootView, id);
      if (mode1 == null) {
        break missingId;
      }

      id = R.id.mode_2;
      TextView mode2 = ViewBindings.findChildViewById(rootView, id);
      if (mode2 == null) {
        break missingId;
      }

      id = R.id.mode_3;
      TextView mode3 = ViewBindings.findChildViewById(rootView, id);
      if (mode3 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class throws ClassCastException at this
      // point, after all three lookups.
      return new DialogChangeDataTypeViewBinding((LinearLayout) rootView, mode1, mode2, mode3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
