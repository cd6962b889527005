/*
 * Holds typed references to the ten required descendants of the common_title3 layout, whose root
 * must be a RelativeLayout. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks the children up one id at a time and stops at the first absent one; otherwise it
 * builds an unchanging instance through the private constructor. On the left this layout exposes a
 * TextView, leftTv, rather than an icon, and on the right three LinearLayouts and three
 * ImageViews.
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

public final class CommonTitle3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final LinearLayout leftBotton;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final LinearLayout rightBotton;

  @NonNull
  public final LinearLayout rightBotton2;

  @NonNull
  public final LinearLayout rightBotton3;

  @NonNull
  public final ImageView rightBottonIv;

  @NonNull
  public final ImageView rightBottonIv2;

  @NonNull
  public final ImageView rightBottonIv3;

  @NonNull
  public final TextView rightBtnTv;

  private CommonTitle3Binding(@NonNull RelativeLayout rootView, @NonNull TextView centerText,
      @NonNull LinearLayout leftBotton, @NonNull TextView leftTv, @NonNull LinearLayout rightBotton,
      @NonNull LinearLayout rightBotton2, @NonNull LinearLayout rightBotton3,
      @NonNull ImageView rightBottonIv, @NonNull ImageView rightBottonIv2,
      @NonNull ImageView rightBottonIv3, @NonNull TextView rightBtnTv) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.leftBotton = leftBotton;
    this.leftTv = leftTv;
    this.rightBotton = rightBotton;
    this.rightBotton2 = rightBotton2;
    this.rightBotton3 = rightBotton3;
    this.rightBottonIv = rightBottonIv;
    this.rightBottonIv2 = rightBottonIv2;
    this.rightBottonIv3 = rightBottonIv3;
    this.rightBtnTv = rightBtnTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was passed to bind, the same object on every call; this is the view a
    // caller places on screen or adds to a container.
    return rootView;
  }

  @NonNull
  public static CommonTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView is called afterwards. The inflater is never
    // asked to attach, so the returned view is the layout's own root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.common_title3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitle3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // The lookup order fixes which id the exception names when several are absent. For example,
    // with both left_tv and right_btn_tv missing, left_tv is reached first and reported.
    missingId: {
      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.left_botton;
      LinearLayout leftBotton = ViewBindings.findChildViewById(rootView, id);
      if (leftBotton == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_botton;
      LinearLayout rightBotton = ViewBindings.findChildViewById(rootView, id);
      if (rightBotton == null) {
        break missingId;
      }

      id = R.id.right_botton_2;
      LinearLayout rightBotton2 = ViewBindings.findChildViewById(rootView, id);
      if (rightBotton2 == null) {
        break missingId;
      }

      id = R.id.right_botton_3;
      LinearLayout rightBotton3 = ViewBindings.findChildViewById(rootView, id);
      if (rightBotton3 == null) {
        break missingId;
      }

      id = R.id.right_botton_iv;
      ImageView rightBottonIv = ViewBindings.findChildViewById(rootView, id);
      if (rightBottonIv == null) {
        break missingId;
      }

      id = R.id.right_botton_iv_2;
      ImageView rightBottonIv2 = ViewBindings.findChildViewById(rootView, id);
      if (rightBottonIv2 == null) {
        break missingId;
      }

      id = R.id.right_botton_iv_3;
      ImageView rightBottonIv3 = ViewBindings.findChildViewById(rootView, id);
      if (rightBottonIv3 == null) {
        break missingId;
      }

      id = R.id.right_btn_tv;
      TextView rightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTv == null) {
        break missingId;
      }

      // The cast comes after all ten lookups, so a root that is a ViewGroup but not a
      // RelativeLayout passes every lookup and then fails here with ClassCastException.
      return new CommonTitle3Binding((RelativeLayout) rootView, centerText, leftBotton, leftTv,
          rightBotton, rightBotton2, rightBotton3, rightBottonIv, rightBottonIv2, rightBottonIv3,
          rightBtnTv);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message carries
    // the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
