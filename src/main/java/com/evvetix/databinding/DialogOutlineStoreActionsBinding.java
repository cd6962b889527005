/*
 * Wraps the dialog_outline_store_actions layout: bind looks up the close ImageView, the
 * RecyclerView and the title TextView among the root's children and keeps them, with the root
 * LinearLayout, in final fields, while inflate builds the tree first and then calls bind. A
 * missing view aborts with an exception naming its id, so no partly filled object is ever
 * returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogOutlineStoreActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final TextView actionTitle;

  private DialogOutlineStoreActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionClose, @NonNull RecyclerView actionRecyclerView,
      @NonNull TextView actionTitle) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.actionRecyclerView = actionRecyclerView;
    this.actionTitle = actionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutlineStoreActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutlineStoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the layout root is what comes back; attaching is done by
    // hand, and a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_outline_store_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutlineStoreActionsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it still holds the first view not found;
    // if action_close is missing, the later lookups never run.
    missingId: {
      id = R.id.action_close;
      // The generic lookup is cast to ImageView on assignment, so a view of an unrelated class
      // under this id throws ClassCastException instead of reaching the null check.
      ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.action_recycler_view;
      RecyclerView actionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionRecyclerView == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogOutlineStoreActionsBinding((LinearLayout) rootView, actionClose,
          actionRecyclerView, actionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
