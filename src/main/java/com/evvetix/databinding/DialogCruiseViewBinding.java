/*
 * Binds the dialog_cruise_view layout, locating three required descendants of a LinearLayout root,
 * one of them a platform Switch. The inflate overloads create the tree and pass it to bind. bind
 * returns a binding only if all three ids are found and otherwise throws, naming the first missing
 * one.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogCruiseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final TextView title;

  /**
   * This is the platform android.widget.Switch, so the layout must declare that class or a
   * subclass for this id.
   */
  @NonNull
  public final Switch value1;

  private DialogCruiseViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeBtn, @NonNull TextView title, @NonNull Switch value1) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.title = title;
    this.value1 = value1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCruiseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCruiseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cruise_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCruiseViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Looked up last; if close_btn and title exist but value_1 does not, the exception names
      // value_1.
      id = R.id.value_1;
      Switch value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      return new DialogCruiseViewBinding((LinearLayout) rootView, closeBtn, title, value1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
