/*
 * Holds typed references to the views of the dialog_video_share layout, so callers reach them
 * without their own lookups. inflate builds the view tree from R.layout.dialog_video_share and
 * hands its root to bind. bind finds nine required child views by ID and passes them, with the
 * root, to the private constructor. Instances come only through bind, and all fields are final, so
 * the references are fixed once construction succeeds.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogVideoShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final LinearLayout copyLink;

  @NonNull
  public final TextView expireValue;

  @NonNull
  public final LinearLayout expireValueContainer;

  @NonNull
  public final LinearLayout shareMoments;

  @NonNull
  public final LinearLayout shareOptions;

  @NonNull
  public final LinearLayout shareSettings;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final TextView title;

  private DialogVideoShareBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout closeBtn, @NonNull LinearLayout copyLink,
      @NonNull TextView expireValue, @NonNull LinearLayout expireValueContainer,
      @NonNull LinearLayout shareMoments, @NonNull LinearLayout shareOptions,
      @NonNull LinearLayout shareSettings, @NonNull LinearLayout shareWechat,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.copyLink = copyLink;
    this.expireValue = expireValue;
    this.expireValueContainer = expireValueContainer;
    this.shareMoments = shareMoments;
    this.shareOptions = shareOptions;
    this.shareSettings = shareSettings;
    this.shareWechat = shareWechat;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere; the caller places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach always false lets the inflater build LayoutParams that match the
    // parent's type while still returning the layout root, since attach=true would return parent
    // instead. When attachToParent is true, parent is used without a null check, so it must not be
    // null then.
    View root = inflater.inflate(R.layout.dialog_video_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first lookup that returns null, and id still holds
    // that lookup's ID, so the message names the exact missing view. For example, if close_btn and
    // copy_link are found but expire_value is not, id is R.id.expire_value when the block exits.
    missingId: {
      id = R.id.close_btn;
      // findChildViewById searches the views under rootView, not rootView itself.
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.copy_link;
      LinearLayout copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.expire_value;
      TextView expireValue = ViewBindings.findChildViewById(rootView, id);
      if (expireValue == null) {
        break missingId;
      }

      id = R.id.expire_value_container;
      LinearLayout expireValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (expireValueContainer == null) {
        break missingId;
      }

      id = R.id.share_moments;
      LinearLayout shareMoments = ViewBindings.findChildViewById(rootView, id);
      if (shareMoments == null) {
        break missingId;
      }

      id = R.id.share_options;
      LinearLayout shareOptions = ViewBindings.findChildViewById(rootView, id);
      if (shareOptions == null) {
        break missingId;
      }

      id = R.id.share_settings;
      LinearLayout shareSettings = ViewBindings.findChildViewById(rootView, id);
      if (shareSettings == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      LinearLayout shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new DialogVideoShareBinding((FrameLayout) rootView, closeBtn, copyLink, expireValue,
          expireValueContainer, shareMoments, shareOptions, shareSettings, shareWechat, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, in the form package:id/expire_value, which is appended
    // to the fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
