/*
 * Binds the dialog_extend_view layout, whose root is a RelativeLayout, to three typed child views.
 * The path is the same as in the other bindings: inflate, then bind, then construct, with a
 * NullPointerException if a view is missing.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogExtendViewBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match this layout's root, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView here, while the evidence dialog binds R.id.close_btn as a RelativeLayout. Each
   * binding casts to the class its own layout uses.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout share1;

  @NonNull
  public final LinearLayout share2;

  private DialogExtendViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout share1, @NonNull LinearLayout share2) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.share1 = share1;
    this.share2 = share2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only supplies layout params. Attaching is done by hand and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_extend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtendViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id behind.
    int id;
    missingId: {
      // Three lookups in field order; the first one that returns null decides the id in the error
      // message.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.share_1;
      LinearLayout share1 = ViewBindings.findChildViewById(rootView, id);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.share_2;
      LinearLayout share2 = ViewBindings.findChildViewById(rootView, id);
      if (share2 == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new DialogExtendViewBinding((RelativeLayout) rootView, closeBtn, share1, share2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
