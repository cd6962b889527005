/*
 * Wraps an inflated common_title2 layout, whose root is a RelativeLayout, and holds direct
 * references to its six required child views so callers skip repeated id lookups. Both inflate
 * overloads inflate the layout and hand the root to bind. bind can also be called on a root
 * inflated elsewhere. It resolves every child by id and then builds the instance through the
 * private constructor. Instances do not change after construction, and getRoot returns the same
 * root on every call.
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

public final class CommonTitle2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final LinearLayout leftBotton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout rightBotton;

  @NonNull
  public final ImageView rightBottonIv;

  @NonNull
  public final TextView rightBtnTv;

  private CommonTitle2Binding(@NonNull RelativeLayout rootView, @NonNull TextView centerText,
      @NonNull LinearLayout leftBotton, @NonNull ImageView leftIcon,
      @NonNull LinearLayout rightBotton, @NonNull ImageView rightBottonIv,
      @NonNull TextView rightBtnTv) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.leftBotton = leftBotton;
    this.leftIcon = leftIcon;
    this.rightBotton = rightBotton;
    this.rightBottonIv = rightBottonIv;
    this.rightBtnTv = rightBtnTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so inflation returns
    // the layout's own root rather than the parent. The parent still supplies layout params, and
    // addView then attaches the root. A true attachToParent with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.common_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitle2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.center_text;
      // findChildViewById searches only the root's descendants and returns null when rootView is
      // not a ViewGroup, so a wrong root makes bind report center_text as missing.
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.left_botton;
      LinearLayout leftBotton = ViewBindings.findChildViewById(rootView, id);
      if (leftBotton == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_botton;
      LinearLayout rightBotton = ViewBindings.findChildViewById(rootView, id);
      if (rightBotton == null) {
        break missingId;
      }

      id = R.id.right_botton_iv;
      ImageView rightBottonIv = ViewBindings.findChildViewById(rootView, id);
      if (rightBottonIv == null) {
        break missingId;
      }

      id = R.id.right_btn_tv;
      TextView rightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTv == null) {
        break missingId;
      }

      return new CommonTitle2Binding((RelativeLayout) rootView, centerText, leftBotton, leftIcon,
          rightBotton, rightBottonIv, rightBtnTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
