/*
 * Binds the dialog_credential_app_view layout, resolving four required descendants of a
 * LinearLayout root into typed fields. Both inflate overloads end in bind, which checks the ids in
 * a fixed order, stops at the first that is absent and throws, naming it. The binding is built
 * only when all four exist.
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

public final class DialogCredentialAppViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass;
   * otherwise the assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final RelativeLayout qrCodeLv;

  @NonNull
  public final LinearLayout saveBtn;

  private DialogCredentialAppViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeBtn, @NonNull ImageView qrCode,
      @NonNull RelativeLayout qrCodeLv, @NonNull LinearLayout saveBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.qrCode = qrCode;
    this.qrCodeLv = qrCodeLv;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCredentialAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCredentialAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes layout params and
    // the root is added by hand, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_credential_app_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCredentialAppViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.close_btn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_code_lv;
      // qr_code_lv is resolved as a RelativeLayout here, while the image dialog binding resolves
      // the same id as a LinearLayout, so each binding only fits its own layout.
      RelativeLayout qrCodeLv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      return new DialogCredentialAppViewBinding((LinearLayout) rootView, closeBtn, qrCode,
          qrCodeLv, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
