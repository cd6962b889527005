/*
 * Binds the dialog_message_type_select layout: a LinearLayout root with cancel and submit texts, a
 * title, a to_set container and two RecyclerViews for a left and a right list. inflate builds the
 * tree and hands it to bind, and bind can also be called on a view inflated elsewhere. bind
 * resolves the six ids in a fixed order and either returns a binding with every field set or
 * throws a NullPointerException carrying the resource name of the first id it could not find.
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

public final class DialogMessageTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * The lists are only referenced here; this binding sets no adapter or layout manager on either,
   * so a RecyclerView shows no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toSet;

  private DialogMessageTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView leftRecyclerView, @NonNull RecyclerView rightRecyclerView,
      @NonNull TextView submit, @NonNull TextView title, @NonNull RelativeLayout toSet) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.submit = submit;
    this.title = title;
    this.toSet = toSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating against a null parent without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater only to build LayoutParams; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_message_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageTypeSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The lookup order decides which id is reported: with both submit and to_set missing, the
    // message names submit.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.left_recycler_view;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.right_recycler_view;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // R.id.title is also looked up by other bindings in this package, but each lookup searches
      // only beneath its own rootView, so the ids do not collide.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_set;
      RelativeLayout toSet = ViewBindings.findChildViewById(rootView, id);
      if (toSet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogMessageTypeSelectBinding((LinearLayout) rootView, cancel, leftRecyclerView,
          rightRecyclerView, submit, title, toSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
