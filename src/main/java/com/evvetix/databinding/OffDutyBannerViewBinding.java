/*
 * Binds the off-duty banner layout: a RelativeLayout root with an ImageView and two
 * RectOverlayView children from the app's widget package. inflate builds the tree and passes its
 * root to bind. bind resolves the three children by id and returns a binding only when all of them
 * are found; otherwise it throws NullPointerException with the missing id's resource name.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.pos.RectOverlayView;

public final class OffDutyBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RectOverlayView rectOverlay1;

  @NonNull
  public final RectOverlayView rectOverlay2;

  private OffDutyBannerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgView,
      @NonNull RectOverlayView rectOverlay1, @NonNull RectOverlayView rectOverlay2) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.rectOverlay1 = rectOverlay1;
    this.rectOverlay2 = rectOverlay2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffDutyBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffDutyBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; the root is added to parent only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.off_duty_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffDutyBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is img_view, rect_overlay_1, rect_overlay_2. The view class in the layout
    // must match each local's declared type, because a mismatch shows up as a ClassCastException
    // at the assignment.
    missingId: {
      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.rect_overlay_1;
      RectOverlayView rectOverlay1 = ViewBindings.findChildViewById(rootView, id);
      if (rectOverlay1 == null) {
        break missingId;
      }

      id = R.id.rect_overlay_2;
      RectOverlayView rectOverlay2 = ViewBindings.findChildViewById(rootView, id);
      if (rectOverlay2 == null) {
        break missingId;
      }

      return new OffDutyBannerViewBinding((RelativeLayout) rootView, imgView, rectOverlay1,
          rectOverlay2);
    }
    // This is reached only through a break, and id then names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
