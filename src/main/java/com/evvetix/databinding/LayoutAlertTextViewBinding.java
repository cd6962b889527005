/*
 * Binds the layout_alert_text_view layout: a LinearLayout root with an ImageView alert_close_btn
 * and a TextView alert_text. Both inflate overloads route through bind. bind resolves the two ids
 * in that order and returns the binding, or throws naming whichever id was missing first.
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

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class LayoutAlertTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // Only located here; this class attaches no click handling, so any listener is the caller's to
  // set.
  @NonNull
  public final ImageView alertCloseBtn;

  @NonNull
  public final TextView alertText;

  private LayoutAlertTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertCloseBtn, @NonNull TextView alertText) {
    this.rootView = rootView;
    this.alertCloseBtn = alertCloseBtn;
    this.alertText = alertText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only lends layout parameters; attaching happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertTextViewBinding bind(@NonNull View rootView) {
    int id;
    // If alert_close_btn is missing, the break leaves id at that value and alert_text is never
    // searched.
    missingId: {
      id = R.id.alert_close_btn;
      ImageView alertCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertCloseBtn == null) {
        break missingId;
      }

      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top view to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new LayoutAlertTextViewBinding((LinearLayout) rootView, alertCloseBtn, alertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
