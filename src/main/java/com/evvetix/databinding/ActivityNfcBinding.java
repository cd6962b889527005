/*
 * Binds the activity_nfc layout, a LinearLayout root with one required TextView, tvResult.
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

public final class ActivityNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResult;

  private ActivityNfcBinding(@NonNull LinearLayout rootView, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; attaching happens separately when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the result is checked directly, and a miss
    // throws at once, naming tv_result through getResourceName.
    int id = R.id.tv_result;
    TextView tvResult = ViewBindings.findChildViewById(rootView, id);
    if (tvResult == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    // The cast requires the layout root to be a LinearLayout, the type getRoot returns.
    return new ActivityNfcBinding((LinearLayout) rootView, tvResult);
  }
}
