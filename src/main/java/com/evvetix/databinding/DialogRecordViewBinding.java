/*
 * Binds the dialog_record_view layout: the inflate overloads build the view tree from it and pass
 * the root to bind. bind looks up the cancel text, a RecyclerView, the submit text and the title
 * by id, then stores them with the root LinearLayout in final fields. The first absent child, in
 * the order cancel, recycler_view, submit, title, ends bind with a NullPointerException naming
 * that id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Only the widget reference is held here; no adapter or layout manager is set by this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private DialogRecordViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView recyclerView, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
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
  public static DialogRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_record_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      // Reached only when all four lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogRecordViewBinding((LinearLayout) rootView, cancel, recyclerView, submit,
          title);
    }
    // The id left by the last assignment is the one that failed, for example R.id.submit when only
    // submit is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
