/*
 * Binds the activity_canvas_sign layout to typed references: a CanvasView, a title include,
 * restart and submit views, and the root itself. bind performs four ID lookups and reports the
 * first missing one as a NullPointerException naming its resource.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.CanvasView;

public final class ActivityCanvasSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CanvasView canvasView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * Same object as the root: bind assigns the cast root view here without any lookup, so this
   * field can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout restart;

  @NonNull
  public final RelativeLayout submit;

  private ActivityCanvasSignBinding(@NonNull LinearLayout rootView,
      @NonNull CanvasView canvasView, @NonNull CommonTitleBinding commonTitle,
      @NonNull LinearLayout main, @NonNull RelativeLayout restart, @NonNull RelativeLayout submit) {
    this.rootView = rootView;
    this.canvasView = canvasView;
    this.commonTitle = commonTitle;
    this.main = main;
    this.restart = restart;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanvasSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanvasSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root for bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_canvas_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanvasSignBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out with its ID when one is missing.
    int id;
    missingId: {
      id = R.id.canvasView;
      CanvasView canvasView = ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // The root itself serves as main. Its cast, like the one in the return below, fails with
      // ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.restart;
      RelativeLayout restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.submit;
      RelativeLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as main, so getRoot() and main refer to
      // the same view.
      return new ActivityCanvasSignBinding((LinearLayout) rootView, canvasView, binding_commonTitle,
          main, restart, submit);
    }
    // Converts the failing ID to its full resource name, such as com.evvetix:id/restart, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
