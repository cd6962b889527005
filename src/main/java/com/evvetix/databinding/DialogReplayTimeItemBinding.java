/*
 * Binds the three child views of the dialog_replay_time_item layout to typed fields under a
 * LinearLayout root, so callers reach them without doing their own lookups. Either inflate
 * overload creates the view tree and passes it to bind, which resolves every id before it builds
 * the instance. Calling bind alone wraps a tree that already exists.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogReplayTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeTimes;

  @NonNull
  public final LinearLayout changeTimesBtn;

  @NonNull
  public final ImageView closeBtn;

  private DialogReplayTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeTimes, @NonNull LinearLayout changeTimesBtn,
      @NonNull ImageView closeBtn) {
    this.rootView = rootView;
    this.changeTimes = changeTimes;
    this.changeTimesBtn = changeTimesBtn;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplayTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplayTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach, so parent only
    // supplies layout parameters and inflate returns the layout's own root; the addView below does
    // the attaching, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_replay_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplayTimeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the labelled block with id still set to that view, so the message
    // below names the first missing id in this order; a full match returns from inside the block.
    missingId: {
      id = R.id.change_times;
      TextView changeTimes = ViewBindings.findChildViewById(rootView, id);
      if (changeTimes == null) {
        break missingId;
      }

      id = R.id.change_times_btn;
      LinearLayout changeTimesBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeTimesBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new DialogReplayTimeItemBinding((LinearLayout) rootView, changeTimes, changeTimesBtn,
          closeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
