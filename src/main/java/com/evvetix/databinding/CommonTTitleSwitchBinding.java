/*
 * Binds the common_t_title_switch layout as a title bar with two switch sides and a right button.
 * Each side has a container, an icon and a text. inflate creates the root and passes it to bind,
 * which looks up nine children in a fixed order. bind throws on the first missing child, and
 * otherwise hands them with the root to the private constructor. The icons are kept as plain View,
 * so anything beyond View's own methods needs a cast by the caller.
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

public final class CommonTTitleSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout leftBotton;

  /**
   * leftIcon is typed only as View, so bind accepts any view type under left_icon. The right icon
   * follows the same rule.
   */
  @NonNull
  public final View leftIcon;

  /**
   * leftSwitch and rightSwitch are the two LinearLayout sides, each found separately from its icon
   * and text, so a caller can act on a whole side at once.
   */
  @NonNull
  public final LinearLayout leftSwitch;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout rightBotton;

  /**
   * Unlike the icons, rightBottonIv is declared as ImageView, so image-specific calls work on it
   * without a cast.
   */
  @NonNull
  public final ImageView rightBottonIv;

  @NonNull
  public final View rightIcon;

  @NonNull
  public final LinearLayout rightSwitch;

  @NonNull
  public final TextView rightText;

  private CommonTTitleSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout leftBotton, @NonNull View leftIcon, @NonNull LinearLayout leftSwitch,
      @NonNull TextView leftText, @NonNull LinearLayout rightBotton,
      @NonNull ImageView rightBottonIv, @NonNull View rightIcon, @NonNull LinearLayout rightSwitch,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftBotton = leftBotton;
    this.leftIcon = leftIcon;
    this.leftSwitch = leftSwitch;
    this.leftText = leftText;
    this.rightBotton = rightBotton;
    this.rightBottonIv = rightBottonIv;
    this.rightIcon = rightIcon;
    this.rightSwitch = rightSwitch;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTTitleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTTitleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation, because attachToRoot is false. addView
    // below runs only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.common_t_title_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTTitleSwitchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.left_botton;
      LinearLayout leftBotton = ViewBindings.findChildViewById(rootView, id);
      if (leftBotton == null) {
        break missingId;
      }

      id = R.id.left_icon;
      // Looked up as View, so this check catches only a missing id and never a view of an
      // unexpected type.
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
      LinearLayout rightBotton = ViewBindings.findChildViewById(rootView, id);
      if (rightBotton == null) {
        break missingId;
      }

      id = R.id.right_botton_iv;
      ImageView rightBottonIv = ViewBindings.findChildViewById(rootView, id);
      if (rightBottonIv == null) {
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

      // Requires all nine children plus a RelativeLayout root. The cast fails with
      // ClassCastException if the root has another type.
      return new CommonTTitleSwitchBinding((RelativeLayout) rootView, leftBotton, leftIcon,
          leftSwitch, leftText, rightBotton, rightBottonIv, rightIcon, rightSwitch, rightText);
    }
    // Example: if only right_text is missing, the eight earlier lookups succeed, and id holds
    // R.id.right_text. The message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
