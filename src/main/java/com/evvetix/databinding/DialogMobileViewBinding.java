/*
 * Binds the two-view dialog_mobile_view layout, a LinearLayout root holding a mobile text and a
 * submit text. inflate builds the tree and calls bind, which looks up mobile and then submit. It
 * builds the binding only when both exist and otherwise throws a NullPointerException with the
 * missing resource name.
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

public final class DialogMobileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView submit;

  private DialogMobileViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mobile,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.mobile = mobile;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_mobile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobileViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // mobile is checked first, so when both views are absent the error names mobile.
      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new DialogMobileViewBinding((LinearLayout) rootView, mobile, submit);
    }
    // Reached only through a break, while id still holds the value whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
