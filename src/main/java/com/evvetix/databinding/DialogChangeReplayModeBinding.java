/*
 * Binds the two views mode_1 and mode_2 of the dialog_change_replay_mode layout, together with its
 * LinearLayout root. inflate creates the tree and delegates to bind. bind looks up both IDs and
 * fails with a NullPointerException naming the first one it cannot find.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogChangeReplayModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mode1;

  @NonNull
  public final TextView mode2;

  private DialogChangeReplayModeBinding(@NonNull LinearLayout rootView, @NonNull TextView mode1,
      @NonNull TextView mode2) {
    this.rootView = rootView;
    this.mode1 = mode1;
    this.mode2 = mode2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeReplayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeReplayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; attaching afterwards by addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_replay_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeReplayModeBinding bind(@NonNull View rootView) {
    // mode_1 is checked before mode_2, so when both are absent the message names mode_1.
    int id;
    missingId: {
      id = R.id.mode_1;
      TextView mode1 = ViewBindings.findChildViewById(rootView, id);
      if (mode1 == null) {
        break missingId;
      }

      id = R.id.mode_2;
      TextView mode2 = ViewBindings.findChildViewById(rootView, id);
      if (mode2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogChangeReplayModeBinding((LinearLayout) rootView, mode1, mode2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
