/*
 * Binds the dialog_playback_rate_h_view layout, whose root is a RelativeLayout rather than the
 * LinearLayout of most other bindings here, so getRoot and the cast in bind use that type. Views
 * come from inflate, or from an existing tree passed to bind. bind resolves six children by ID in
 * a fixed order and throws naming the first one missing. The fields are final, so one instance
 * always refers to the same views.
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

public final class DialogPlaybackRateHViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RelativeLayout found by the ID action_lv; it is distinct from the root, though of the same
   * type.
   */
  @NonNull
  public final RelativeLayout actionLv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final TextView confirmTv;

  /**
   * Only this container is exposed; the binding holds no typed reference to anything inside it.
   */
  @NonNull
  public final LinearLayout pickerLv;

  @NonNull
  public final TextView title;

  private DialogPlaybackRateHViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLv, @NonNull TextView cancelTv,
      @NonNull RelativeLayout closeBtn, @NonNull TextView confirmTv,
      @NonNull LinearLayout pickerLv, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionLv = actionLv;
    this.cancelTv = cancelTv;
    this.closeBtn = closeBtn;
    this.confirmTv = confirmTv;
    this.pickerLv = pickerLv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaybackRateHViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaybackRateHViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params. Attaching waits for the flag and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_playback_rate_h_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaybackRateHViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Suppose a layout has every ID but confirm_tv. Then id is left at R.id.confirm_tv when the
    // break fires, picker_lv and title go unchecked, and the message names confirm_tv.
    missingId: {
      id = R.id.action_lv;
      RelativeLayout actionLv = ViewBindings.findChildViewById(rootView, id);
      if (actionLv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.picker_lv;
      LinearLayout pickerLv = ViewBindings.findChildViewById(rootView, id);
      if (pickerLv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the top element to be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogPlaybackRateHViewBinding((RelativeLayout) rootView, actionLv, cancelTv,
          closeBtn, confirmTv, pickerLv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
