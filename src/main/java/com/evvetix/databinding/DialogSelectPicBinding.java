/*
 * Binds the dialog_select_pic layout to typed fields: an add text view, a close button, a title
 * name and three type text views, under a LinearLayout root. Callers either inflate the layout
 * through one of the two inflate overloads or hand an existing tree to bind. Both routes end in
 * bind, which returns a complete instance or throws naming the first view it could not find.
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

public final class DialogSelectPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, so the add_btn view in the layout must be a TextView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  private DialogSelectPicBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull RelativeLayout closeBtn, @NonNull TextView titleName, @NonNull TextView type1,
      @NonNull TextView type2, @NonNull TextView type3) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.closeBtn = closeBtn;
    this.titleName = titleName;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root keeps no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the flag is acted on separately below, so
    // attaching and binding happen in a fixed order.
    View root = inflater.inflate(R.layout.dialog_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order here is add_btn first, then close_btn, title_name and type_1 to type_3; this
    // order decides which id is reported when several are absent.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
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

      return new DialogSelectPicBinding((LinearLayout) rootView, addBtn, closeBtn, titleName, type1,
          type2, type3);
    }
    // The message is built from the resource name of id, for example of the form package:id/type_3
    // if only type_3 were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
