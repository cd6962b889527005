/*
 * Binds the item_day_calendar layout. inflate builds the layout and calls bind, which finds dayTv
 * and isHaveVideo beneath the LinearLayout root and returns them in a new binding, or throws,
 * naming the first id it could not find.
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

public final class ItemDayCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTv;

  /**
   * Typed as plain View, so the lookup accepts any view class under is_have_video; callers get
   * only View methods, such as visibility, without a cast.
   */
  @NonNull
  public final View isHaveVideo;

  private ItemDayCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTv,
      @NonNull View isHaveVideo) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.isHaveVideo = isHaveVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.item_day_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      // Reached only after day_tv was found, so if both views are missing, the error names day_tv.
      id = R.id.is_have_video;
      View isHaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (isHaveVideo == null) {
        break missingId;
      }

      return new ItemDayCalendarBinding((LinearLayout) rootView, dayTv, isHaveVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
