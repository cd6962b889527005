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
import com.evvetix.widget.pos.RectOverlayView;

public final class ItemOffDutyReordFileItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  /**
   * RectOverlayView is a widget class of this project. Both overlays must be that class, and their
   * separate ids keep them apart.
   */
  @NonNull
  public final RectOverlayView rectOverlay1;

  @NonNull
  public final RectOverlayView rectOverlay2;

  /**
   * Typed as plain View, so any view class under R.id.select_view passes bind.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final TextView sxtName;

  private ItemOffDutyReordFileItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgView, @NonNull RectOverlayView rectOverlay1,
      @NonNull RectOverlayView rectOverlay2, @NonNull View selectView,
      @NonNull TextView sxtName) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.rectOverlay1 = rectOverlay1;
    this.rectOverlay2 = rectOverlay2;
    this.selectView = selectView;
    this.sxtName = sxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffDutyReordFileItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffDutyReordFileItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_off_duty_reord_file_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffDutyReordFileItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.rect_overlay_1;
      // Each lookup is cast to the declared type of its variable, so a non-RectOverlayView under
      // this id throws ClassCastException here.
      RectOverlayView rectOverlay1 = ViewBindings.findChildViewById(rootView, id);
      if (rectOverlay1 == null) {
        break missingId;
      }

      id = R.id.rect_overlay_2;
      RectOverlayView rectOverlay2 = ViewBindings.findChildViewById(rootView, id);
      if (rectOverlay2 == null) {
        break missingId;
      }

      id = R.id.select_view;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.sxt_name;
      TextView sxtName = ViewBindings.findChildViewById(rootView, id);
      if (sxtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ItemOffDutyReordFileItemViewBinding((LinearLayout) rootView, imgView, rectOverlay1,
          rectOverlay2, selectView, sxtName);
    }
    // If rect_overlay_2 and sxt_name are both absent, the break at rect_overlay_2 leaves id there.
    // That name is reported, and select_view and sxt_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
