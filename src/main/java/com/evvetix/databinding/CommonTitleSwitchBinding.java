/*
 * Exposes the RelativeLayout root of the common_title_switch layout and ten required descendant
 * views as public final fields. Callers either go through one of the inflate overloads, both of
 * which end in bind, or call bind on a root they inflated themselves. bind resolves every id
 * before constructing, so a returned instance never holds a null view. Two fields, leftIcon and
 * rightIcon, are typed as plain View, and rightBotton is an ImageView rather than a LinearLayout.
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

public final class CommonTitleSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final LinearLayout leftBotton;

  /**
   * Typed as View, so any widget may carry the left_icon id; callers must cast before using
   * subclass methods.
   */
  @NonNull
  public final View leftIcon;

  @NonNull
  public final LinearLayout leftSwitch;

  @NonNull
  public final TextView leftText;

  /**
   * The assignment in bind inserts a cast to ImageView, so a different widget under right_botton
   * throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final ImageView rightBotton;

  @NonNull
  public final View rightIcon;

  @NonNull
  public final LinearLayout rightSwitch;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightTv;

  private CommonTitleSwitchBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerText,
      @NonNull LinearLayout leftBotton, @NonNull View leftIcon, @NonNull LinearLayout leftSwitch,
      @NonNull TextView leftText, @NonNull ImageView rightBotton, @NonNull View rightIcon,
      @NonNull LinearLayout rightSwitch, @NonNull TextView rightText, @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.leftBotton = leftBotton;
    this.leftIcon = leftIcon;
    this.leftSwitch = leftSwitch;
    this.leftText = leftText;
    this.rightBotton = rightBotton;
    this.rightIcon = rightIcon;
    this.rightSwitch = rightSwitch;
    this.rightText = rightText;
    this.rightTv = rightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, inflation returns the common_title_switch root itself,
    // which bind needs. A true attachToParent then adds that root to parent, which must not be
    // null.
    View root = inflater.inflate(R.layout.common_title_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleSwitchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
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
      // The generic lookup is assigned to a plain View here, so any widget type with this id
      // passes. The typed lookups elsewhere in bind throw ClassCastException on a type mismatch
      // instead.
      View leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_switch;
      LinearLayout leftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (leftSwitch == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_botton;
      ImageView rightBotton = ViewBindings.findChildViewById(rootView, id);
      if (rightBotton == null) {
        break missingId;
      }

      id = R.id.right_icon;
      View rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_switch;
      LinearLayout rightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rightSwitch == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the RelativeLayout cast is the last check
      // left on the root.
      return new CommonTitleSwitchBinding((RelativeLayout) rootView, centerText, leftBotton,
          leftIcon, leftSwitch, leftText, rightBotton, rightIcon, rightSwitch, rightText, rightTv);
    }
    // For a missing right_tv, the nine lookups before it succeed, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
