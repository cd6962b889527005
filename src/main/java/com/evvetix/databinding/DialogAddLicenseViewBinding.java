/*
 * Binds the dialog_add_license_view layout, whose LinearLayout root holds three EditText inputs,
 * text labels, RelativeLayout containers, two ImageViews and a bottom LinearLayout. Callers either
 * inflate the tree or pass an existing one to bind. bind looks up fourteen ids, ordered
 * alphabetically by id name, and constructs the binding only when every lookup succeeds. The
 * public final fields then give callers direct access to the inputs (code, producerName, remark)
 * and to cancel, submit and closeBtn without further id lookups.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogAddLicenseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout. If the layout declares a different class for bottom_view, bind fails
   * with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancel;

  /**
   * closeBtn, deleteImageLv and licenseImage are held as RelativeLayout, so the layout must use
   * that class or a subclass for these three ids.
   */
  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * code, producerName and remark are the three EditText fields of this binding. The labels
   * codeName and producerNameName are separate TextViews with their own ids.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeName;

  @NonNull
  public final RelativeLayout deleteImageLv;

  @NonNull
  public final RelativeLayout licenseImage;

  @NonNull
  public final ImageView licenseImageIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picIcon;

  @NonNull
  public final EditText producerName;

  @NonNull
  public final TextView producerNameName;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView submit;

  /**
   * Private, so instances exist only after bind has found all fourteen views. The argument order
   * must match the call at the end of bind.
   */
  private DialogAddLicenseViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull TextView cancel, @NonNull RelativeLayout closeBtn,
      @NonNull EditText code, @NonNull TextView codeName, @NonNull RelativeLayout deleteImageLv,
      @NonNull RelativeLayout licenseImage, @NonNull ImageView licenseImageIv, @NonNull TextView name,
      @NonNull ImageView picIcon, @NonNull EditText producerName,
      @NonNull TextView producerNameName, @NonNull EditText remark, @NonNull TextView submit) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.closeBtn = closeBtn;
    this.code = code;
    this.codeName = codeName;
    this.deleteImageLv = deleteImageLv;
    this.licenseImage = licenseImage;
    this.licenseImageIv = licenseImageIv;
    this.name = name;
    this.picIcon = picIcon;
    this.producerName = producerName;
    this.producerNameName = producerNameName;
    this.remark = remark;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogAddLicenseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it. A
   * parent with false only shapes the root's LayoutParams.
   */
  @NonNull
  public static DialogAddLicenseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root rather than the
    // parent. bind casts that root and searches under it.
    View root = inflater.inflate(R.layout.dialog_add_license_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the first null ends the block, only one missing id is reported even when several are
   * absent. A maintainer may need to rerun after fixing the first.
   */
  @NonNull
  public static DialogAddLicenseViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_name;
      TextView codeName = ViewBindings.findChildViewById(rootView, id);
      if (codeName == null) {
        break missingId;
      }

      id = R.id.delete_image_lv;
      RelativeLayout deleteImageLv = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageLv == null) {
        break missingId;
      }

      id = R.id.license_image;
      RelativeLayout licenseImage = ViewBindings.findChildViewById(rootView, id);
      if (licenseImage == null) {
        break missingId;
      }

      id = R.id.license_image_iv;
      ImageView licenseImageIv = ViewBindings.findChildViewById(rootView, id);
      if (licenseImageIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pic_icon;
      ImageView picIcon = ViewBindings.findChildViewById(rootView, id);
      if (picIcon == null) {
        break missingId;
      }

      id = R.id.producer_name;
      EditText producerName = ViewBindings.findChildViewById(rootView, id);
      if (producerName == null) {
        break missingId;
      }

      id = R.id.producer_name_name;
      TextView producerNameName = ViewBindings.findChildViewById(rootView, id);
      if (producerNameName == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when none of the fourteen lookups returned null. The root cast needs rootView
      // to be a LinearLayout.
      return new DialogAddLicenseViewBinding((LinearLayout) rootView, bottomView, cancel, closeBtn,
          code, codeName, deleteImageLv, licenseImage, licenseImageIv, name, picIcon, producerName,
          producerNameName, remark, submit);
    }
    // Example: with bottom_view and cancel present but close_btn absent, id is left at
    // R.id.close_btn and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
