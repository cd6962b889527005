/*
 * Connects the dialog_selected_message_type_list_view layout to final, typed references for its
 * LinearLayout root and six child views. Both inflate overloads create the view tree and hand it
 * to bind. bind resolves every child by ID and only then calls the private constructor, so a
 * caller gets either an instance with all fields set or an exception. bind can also be called
 * directly on a view tree inflated elsewhere, and each call builds a new binding object.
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

public final class DialogSelectedMessageTypeListViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogSelectedMessageTypeListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull RelativeLayout closeBtn,
      @NonNull LinearLayout deleteBtn, @NonNull RecyclerView recyclerView,
      @NonNull TextView submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedMessageTypeListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout parameters from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedMessageTypeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters are applied to the root. Attaching is left to
    // the next step so bind always receives the layout root itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selected_message_type_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedMessageTypeListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      LinearLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new DialogSelectedMessageTypeListViewBinding((LinearLayout) rootView, cancelBtn,
          closeBtn, deleteBtn, recyclerView, submitBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
