/*
 * Binds the dialog_credential_img_view layout, pulling nine required descendants out of a
 * LinearLayout root: three layouts, an image view and five text views. inflate creates the tree,
 * and bind walks the ids in a fixed order, so the reported failure depends on that order. The
 * first absent id ends the search with an exception carrying its resource name. Only a complete
 * match yields an instance.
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

public final class DialogCredentialImgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final ImageView qrCode;

  /**
   * Unlike the app dialog binding, this id is bound as a LinearLayout, so the two bindings cannot
   * be swapped on the same layout.
   */
  @NonNull
  public final LinearLayout qrCodeLv;

  @NonNull
  public final LinearLayout saveBtn;

  /**
   * The five text fields share one naming pattern and are looked up last, in numeric order, after
   * the layouts and the image.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  private DialogCredentialImgViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeBtn, @NonNull ImageView qrCode, @NonNull LinearLayout qrCodeLv,
      @NonNull LinearLayout saveBtn, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.qrCode = qrCode;
    this.qrCodeLv = qrCodeLv;
    this.saveBtn = saveBtn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCredentialImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCredentialImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. A requested attachment is done
    // afterwards and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_credential_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCredentialImgViewBinding bind(@NonNull View rootView) {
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
      LinearLayout qrCodeLv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Example: with tv_1 to tv_4 present but tv_5 absent, eight lookups succeed, id is left at
      // R.id.tv_5, and the thrown message names tv_5's resource entry.
      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the bound view itself to be
      // a LinearLayout.
      return new DialogCredentialImgViewBinding((LinearLayout) rootView, closeBtn, qrCode, qrCodeLv,
          saveBtn, tv1, tv2, tv3, tv4, tv5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
