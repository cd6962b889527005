/*
 * Gives typed, non-null access to the cancel, submit and title TextViews of the
 * common_dialog_top_view layout, whose root is a RelativeLayout. The inflate overloads create the
 * tree and hand its root to bind, which looks the three views up in order and throws on the first
 * one absent. A returned binding therefore never has an empty field.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class CommonDialogTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView titleName;

  private CommonDialogTopViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView submitBtn, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.submitBtn = submitBtn;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here; attaching happens on the next lines,
    // so the value passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.common_dialog_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogTopViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still held in id.
    int id;
    // A layout without submit_btn leaves id at R.id.submit_btn and skips the title_name lookup, so
    // the error names only that first gap.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the root passed in to be one; otherwise this throws a
      // ClassCastException.
      return new CommonDialogTopViewBinding((RelativeLayout) rootView, cancelBtn, submitBtn,
          titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
