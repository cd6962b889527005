/*
 * Binds the dialog_gt3_geetest layout, whose single required view is a GT3GeetestButton with the
 * ID btn_geetest. Inflate creates the tree, and bind wraps it, throwing if the button is absent.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.geetest.sdk.views.GT3GeetestButton;
import com.evvetix.R;

public final class DialogGt3GeetestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GT3GeetestButton btnGeetest;

  private DialogGt3GeetestBinding(@NonNull LinearLayout rootView,
      @NonNull GT3GeetestButton btnGeetest) {
    this.rootView = rootView;
    this.btnGeetest = btnGeetest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGt3GeetestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGt3GeetestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root is what bind receives; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gt3_geetest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGt3GeetestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_geetest;
      GT3GeetestButton btnGeetest = ViewBindings.findChildViewById(rootView, id);
      if (btnGeetest == null) {
        break missingId;
      }

      // Requires the root of dialog_gt3_geetest to be a LinearLayout; the button was found below
      // that root.
      return new DialogGt3GeetestBinding((LinearLayout) rootView, btnGeetest);
    }
    // Only one lookup exists, so id here is always R.id.btn_geetest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
