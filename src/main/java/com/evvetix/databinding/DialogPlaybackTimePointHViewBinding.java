/*
 * Binds the dialog_playback_time_point_h_view layout to typed fields. It has the same six child
 * IDs, types and RelativeLayout root as the playback rate dialog binding, but inflates its own
 * layout resource. bind searches action_lv, cancel_tv, close_btn, confirm_tv, picker_lv and title
 * in that order and builds the instance only if all are found, so the public fields are never
 * null. A missing child stops the search and raises a NullPointerException with its resource name.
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

public final class DialogPlaybackTimePointHViewBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns the RelativeLayout type so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final TextView confirmTv;

  /**
   * Only the container is exposed; nothing inside it has a field here.
   */
  @NonNull
  public final LinearLayout pickerLv;

  @NonNull
  public final TextView title;

  private DialogPlaybackTimePointHViewBinding(@NonNull RelativeLayout rootView,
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
  public static DialogPlaybackTimePointHViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaybackTimePointHViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating. When it is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.dialog_playback_time_point_h_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaybackTimePointHViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search. If, for example, close_btn is missing, the break leaves id
    // at R.id.close_btn, confirm_tv and later IDs are skipped, and the message names close_btn.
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

      return new DialogPlaybackTimePointHViewBinding((RelativeLayout) rootView, actionLv, cancelTv,
          closeBtn, confirmTv, pickerLv, title);
    }
    // Resolves the failed ID's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
