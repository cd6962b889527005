/*
 * Binds the dialog_watermark_review_view layout: inflate builds it and passes the root to bind,
 * which looks up the single WatermarkView child by R.id.watermark and wraps it together with the
 * root. If that child is absent, bind throws a NullPointerException naming the ID instead of
 * returning a half-filled binding.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.WatermarkView;

public final class DialogWatermarkReviewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WatermarkView watermark;

  private DialogWatermarkReviewViewBinding(@NonNull RelativeLayout rootView,
      @NonNull WatermarkView watermark) {
    this.rootView = rootView;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatermarkReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatermarkReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the root's LayoutParams here; attaching is done separately
    // below so that the returned root is the inflated layout and not parent.
    View root = inflater.inflate(R.layout.dialog_watermark_review_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatermarkReviewViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.watermark;
      WatermarkView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails with ClassCastException.
      return new DialogWatermarkReviewViewBinding((RelativeLayout) rootView, watermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
