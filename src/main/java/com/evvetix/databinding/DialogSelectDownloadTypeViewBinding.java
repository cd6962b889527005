/*
 * Binds the dialog_select_download_type_view layout: a LinearLayout root with a RelativeLayout
 * close_btn, a title and five text views, type_1 to type_5. The inflate overloads build the tree
 * and pass it to bind. bind confirms that all seven children exist before wrapping them, so
 * callers can use every field without null checks.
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

import com.evvetix.R;

public final class DialogSelectDownloadTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  @NonNull
  public final TextView type4;

  @NonNull
  public final TextView type5;

  private DialogSelectDownloadTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeBtn, @NonNull TextView title, @NonNull TextView type1,
      @NonNull TextView type2, @NonNull TextView type3, @NonNull TextView type4,
      @NonNull TextView type5) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.title = title;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.type5 = type5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form that passes a null parent and no attach, leaving the root without parent
   * layout parameters.
   */
  @NonNull
  public static DialogSelectDownloadTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDownloadTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root rather than parent; when
    // attaching is requested, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_download_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDownloadTypeViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and id keeps that view's id; with type_3 and type_5 both
    // absent, only type_3 is reported.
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

      id = R.id.type_1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type_3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type_4;
      TextView type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      id = R.id.type_5;
      TextView type5 = ViewBindings.findChildViewById(rootView, id);
      if (type5 == null) {
        break missingId;
      }

      // All seven children were found; the root must also be a LinearLayout, or the cast throws
      // ClassCastException.
      return new DialogSelectDownloadTypeViewBinding((LinearLayout) rootView, closeBtn, title,
          type1, type2, type3, type4, type5);
    }
    // Converts the int id to its resource name, which follows the fixed prefix in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
