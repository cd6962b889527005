/*
 * Wraps the dialog_open_time_set_view layout so callers reach its views through typed fields
 * instead of repeated id lookups. inflate builds the view tree and hands it to bind, which finds
 * thirteen child views by id and stores them, with the root LinearLayout, in final fields. Callers
 * either inflate a fresh tree or bind one that already exists; both paths end in the same lookup
 * and the same failure on a missing view. Once built, the object only hands out references and its
 * fields never change.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogOpenTimeSetViewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final ImageView closeBtn1;

  @NonNull
  public final ImageView closeBtn2;

  @NonNull
  public final ImageView closeBtn3;

  @NonNull
  public final TextView set1;

  @NonNull
  public final TextView set2;

  @NonNull
  public final TextView set3;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument
   * before calling here.
   */
  private DialogOpenTimeSetViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull ImageView closeBtn1, @NonNull ImageView closeBtn2,
      @NonNull ImageView closeBtn3, @NonNull TextView set1, @NonNull TextView set2,
      @NonNull TextView set3, @NonNull TextView submitBtn, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView time3, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.closeBtn1 = closeBtn1;
    this.closeBtn2 = closeBtn2;
    this.closeBtn3 = closeBtn3;
    this.set1 = set1;
    this.set2 = set2;
    this.set3 = set3;
    this.submitBtn = submitBtn;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenTimeSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenTimeSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and attaching happens by hand below; passing parent still lets the inflater build
    // layout params for the root from it.
    View root = inflater.inflate(R.layout.dialog_open_time_set_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this throws NullPointerException, since nothing
      // checks parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenTimeSetViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it names the first missing
    // view in the order below; if time_2 and title are both absent, time_2 is reported.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById searches the children of rootView, and its generic result is cast to the
      // variable's type, so a view of another class under this id throws ClassCastException rather
      // than taking the break.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_btn_1;
      ImageView closeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn1 == null) {
        break missingId;
      }

      id = R.id.close_btn_2;
      ImageView closeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn2 == null) {
        break missingId;
      }

      id = R.id.close_btn_3;
      ImageView closeBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn3 == null) {
        break missingId;
      }

      id = R.id.set_1;
      TextView set1 = ViewBindings.findChildViewById(rootView, id);
      if (set1 == null) {
        break missingId;
      }

      id = R.id.set_2;
      TextView set2 = ViewBindings.findChildViewById(rootView, id);
      if (set2 == null) {
        break missingId;
      }

      id = R.id.set_3;
      TextView set3 = ViewBindings.findChildViewById(rootView, id);
      if (set3 == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.time_1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time_3;
      TextView time3 = ViewBindings.findChildViewById(rootView, id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast still throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new DialogOpenTimeSetViewBinding((LinearLayout) rootView, cancelBtn, closeBtn,
          closeBtn1, closeBtn2, closeBtn3, set1, set2, set3, submitBtn, time1, time2, time3, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here with its full resource name, such as "com.evvetix:id/time_2",
    // rather than through a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
