/*
 * Binds the scan screen's layout, which holds a DecoratedBarcodeView from the com.journeyapps
 * barcode library together with buttons, notices and a title bar, to typed fields. inflate builds
 * the tree from R.layout.activity_scan, and bind resolves each required child by ID in a fixed
 * order. bind stops at the first missing one and throws with its resource name. Unlike the other
 * bindings shown, the root here is a RelativeLayout and the title is wrapped in
 * CommonTTitleBinding rather than CommonTitleBinding.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.evvetix.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to RelativeLayout, so a layout whose top element is another
   * class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout addLv;

  /**
   * Only the scanner view is bound; starting and pausing scanning is left to its caller.
   */
  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final LinearLayout btnPickImage;

  @NonNull
  public final TextView cancelBtn;

  /**
   * The included title goes through CommonTTitleBinding, so the layout under common_title here
   * must match that binding's views rather than CommonTitleBinding's.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final LinearLayout lightBtn;

  @NonNull
  public final TextView notice;

  @NonNull
  public final RelativeLayout noticeBg;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView submitBtn;

  /**
   * Typed as plain View and found by R.id.view, so any view class with that ID is accepted.
   */
  @NonNull
  public final View view;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayout addLv, @NonNull DecoratedBarcodeView barcodeScanner,
      @NonNull LinearLayout btnPickImage, @NonNull TextView cancelBtn,
      @NonNull CommonTTitleBinding commonTitle, @NonNull LinearLayout lightBtn,
      @NonNull TextView notice, @NonNull RelativeLayout noticeBg, @NonNull TextView noticeTv,
      @NonNull TextView submitBtn, @NonNull View view) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addLv = addLv;
    this.barcodeScanner = barcodeScanner;
    this.btnPickImage = btnPickImage;
    this.cancelBtn = cancelBtn;
    this.commonTitle = commonTitle;
    this.lightBtn = lightBtn;
    this.notice = notice;
    this.noticeBg = noticeBg;
    this.noticeTv = noticeTv;
    this.submitBtn = submitBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than the parent,
    // which bind needs. The parent only supplies layout params until addView runs below.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the twelve lookups, so a null result breaks out with id naming the
    // first missing view. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_lv;
      LinearLayout addLv = ViewBindings.findChildViewById(rootView, id);
      if (addLv == null) {
        break missingId;
      }

      id = R.id.barcode_scanner;
      // The declared type fixes the cast of the generic result, so a view with this ID that is not
      // a DecoratedBarcodeView throws ClassCastException instead of breaking out.
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.btn_pick_image;
      LinearLayout btnPickImage = ViewBindings.findChildViewById(rootView, id);
      if (btnPickImage == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title is wrapped before the later lookups, so its binding runs ahead of light_btn and
      // the views after it.
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      id = R.id.light_btn;
      LinearLayout lightBtn = ViewBindings.findChildViewById(rootView, id);
      if (lightBtn == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.notice_bg;
      RelativeLayout noticeBg = ViewBindings.findChildViewById(rootView, id);
      if (noticeBg == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast, not looked up; it is the RelativeLayout that getRoot exposes.
      return new ActivityScanBinding((RelativeLayout) rootView, addBtn, addLv, barcodeScanner,
          btnPickImage, cancelBtn, binding_commonTitle, lightBtn, notice, noticeBg, noticeTv,
          submitBtn, view);
    }
    // getResourceName expands the numeric ID into its package:type/entry name, so a missing
    // notice_tv is reported by a name ending in id/notice_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the layout lacks a view this binding requires, and no partly filled
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
