/*
 * Wraps the views of the dialog_select_download_view layout so callers reach them as typed fields
 * instead of repeated lookups. Either inflate overload creates the layout and hands it to bind,
 * which looks up the close button, the title and four type text views. bind builds the object only
 * when all six exist. The views are held in final fields, so one instance stays tied to the single
 * inflated tree it was built from.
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

public final class DialogSelectDownloadViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it must be a LinearLayout, since bind casts to
   * that type.
   */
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

  private DialogSelectDownloadViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeBtn, @NonNull TextView title, @NonNull TextView type1,
      @NonNull TextView type2, @NonNull TextView type3, @NonNull TextView type4) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.title = title;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given; the parent only lets the inflater
    // build layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_select_download_view, parent, false);
    // Needs a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogSelectDownloadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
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

      // The cast needs the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException, even after every child is found.
      return new DialogSelectDownloadViewBinding((LinearLayout) rootView, closeBtn, title, type1,
          type2, type3, type4);
    }
    // Reached only by a break, when id holds the first missing view. For example, with close_btn
    // found but title absent, id is R.id.title and the message ends with its full resource name,
    // such as package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
