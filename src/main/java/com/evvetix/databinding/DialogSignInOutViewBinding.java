/*
 * Maps the dialog_sign_in_out_view layout onto final fields for its LinearLayout root and ten
 * child views, including a DWebView from the app's widget package. inflate builds the view tree
 * and always routes it through bind. bind looks up the ten IDs one after another and constructs
 * the binding only if every lookup succeeds. Each field's declared type is enforced at the lookup,
 * so changing a view's type in the layout means changing the matching field, constructor parameter
 * and local variable together.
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
import com.evvetix.widget.DWebView;

public final class DialogSignInOutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final TextView notice;

  @NonNull
  public final RelativeLayout picView;

  @NonNull
  public final ImageView refreshPos;

  @NonNull
  public final ImageView signPic;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final LinearLayout takePhone;

  @NonNull
  public final TextView takePhoneTv;

  @NonNull
  public final TextView title;

  /**
   * Typed as the project's DWebView, so the view with ID webview must be that class or a subclass
   * of it.
   */
  @NonNull
  public final DWebView webview;

  private DialogSignInOutViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeBtn, @NonNull TextView notice, @NonNull RelativeLayout picView,
      @NonNull ImageView refreshPos, @NonNull ImageView signPic, @NonNull TextView submitBtn,
      @NonNull LinearLayout takePhone, @NonNull TextView takePhoneTv, @NonNull TextView title,
      @NonNull DWebView webview) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.notice = notice;
    this.picView = picView;
    this.refreshPos = refreshPos;
    this.signPic = signPic;
    this.submitBtn = submitBtn;
    this.takePhone = takePhone;
    this.takePhoneTv = takePhoneTv;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInOutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because inflating with attach
    // would return the parent rather than the layout's root.
    View root = inflater.inflate(R.layout.dialog_sign_in_out_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInOutViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null result at any step jumps to the end of this block, so the constructor call below is
    // reached only with all ten views found.
    missingId: {
      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.pic_view;
      RelativeLayout picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.refresh_pos;
      // findChildViewById returns the view cast to the variable's type, so a non-ImageView
      // carrying refresh_pos fails here with ClassCastException rather than yielding null.
      ImageView refreshPos = ViewBindings.findChildViewById(rootView, id);
      if (refreshPos == null) {
        break missingId;
      }

      id = R.id.sign_pic;
      ImageView signPic = ViewBindings.findChildViewById(rootView, id);
      if (signPic == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.take_phone;
      LinearLayout takePhone = ViewBindings.findChildViewById(rootView, id);
      if (takePhone == null) {
        break missingId;
      }

      id = R.id.take_phone_tv;
      TextView takePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhoneTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      DWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new DialogSignInOutViewBinding((LinearLayout) rootView, closeBtn, notice, picView,
          refreshPos, signPic, submitBtn, takePhone, takePhoneTv, title, webview);
    }
    // Reached only through a break. id then names the lookup that failed, for example title if all
    // views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
