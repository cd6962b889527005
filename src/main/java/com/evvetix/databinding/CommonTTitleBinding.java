/*
 * Binds the common_t_title layout as a title bar with a centre text, a left button and icon, and
 * two right-hand buttons, each with an image. The first right button also has a text. Both inflate
 * overloads funnel into bind, which looks up eight children by id and fails on the first missing
 * one. bind then builds the binding with the root stored twice: once as rootView and once as
 * titleBg. Fields are final and public except rootView, which is reached through getRoot.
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

public final class CommonTTitleBinding implements ViewBinding {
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

  /**
   * rightBotton2 and rightBottonIv2 form a second right-hand button, looked up with the same
   * strictness as the first, so the layout must contain both.
   */
  @NonNull
  public final LinearLayout rightBotton2;

  @NonNull
  public final ImageView rightBottonIv;

  @NonNull
  public final ImageView rightBottonIv2;

  @NonNull
  public final TextView rightBtnTv;

  /**
   * titleBg is the same object as the root, not a separate child, so changing its background
   * changes the whole title bar.
   */
  @NonNull
  public final RelativeLayout titleBg;

  private CommonTTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerText,
      @NonNull LinearLayout leftBotton, @NonNull ImageView leftIcon,
      @NonNull LinearLayout rightBotton, @NonNull LinearLayout rightBotton2,
      @NonNull ImageView rightBottonIv, @NonNull ImageView rightBottonIv2,
      @NonNull TextView rightBtnTv, @NonNull RelativeLayout titleBg) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.leftBotton = leftBotton;
    this.leftIcon = leftIcon;
    this.rightBotton = rightBotton;
    this.rightBotton2 = rightBotton2;
    this.rightBottonIv = rightBottonIv;
    this.rightBottonIv2 = rightBottonIv2;
    this.rightBtnTv = rightBtnTv;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater size the root for that
    // parent. Attaching is done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_t_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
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

      // The second right button's ids differ from the first only by a _2 suffix. Mixing them up
      // when editing the layout or this code would bind the wrong view without any error.
      id = R.id.right_botton_2;
      LinearLayout rightBotton2 = ViewBindings.findChildViewById(rootView, id);
      if (rightBotton2 == null) {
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

      id = R.id.right_btn_tv;
      TextView rightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTv == null) {
        break missingId;
      }

      // The root layout itself is the title background.
      RelativeLayout titleBg = (RelativeLayout) rootView;

      // titleBg comes from the root with no lookup, so it can never trigger the missing-view path.
      // Only the eight looked-up children can.
      return new CommonTTitleBinding((RelativeLayout) rootView, centerText, leftBotton, leftIcon,
          rightBotton, rightBotton2, rightBottonIv, rightBottonIv2, rightBtnTv, titleBg);
    }
    // Example: if right_botton_iv_2 is absent, the six lookups before it succeed, and id holds
    // that id when the block is left. The exception therefore names right_botton_iv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
