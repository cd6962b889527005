/*
 * Binds the six required child views of the dialog_live_room_open_time_view layout to typed final
 * fields. inflate builds the tree and delegates to bind. bind looks up each id in order and
 * constructs the binding only when all six are present. Otherwise it throws a NullPointerException
 * that names the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogLiveRoomOpenTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * Holds the layout's list. This class sets no adapter or layout manager on it, so the caller
   * must provide both before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private DialogLiveRoomOpenTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull TextView cancel, @NonNull RelativeLayout closeBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.closeBtn = closeBtn;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomOpenTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomOpenTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that fitting layout parameters are generated. Attaching happens in
    // the addView below, and only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_room_open_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomOpenTimeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id on the missing view. For example, if
    // recycler_view is absent, bottom_view, cancel and close_btn are found, id stays
    // recycler_view, and submit and title are never looked up.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new DialogLiveRoomOpenTimeViewBinding((LinearLayout) rootView, bottomView, cancel,
          closeBtn, recyclerView, submit, title);
    }
    // Converts the failed id into its resource name so the exception message names the view and
    // not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
