/*
 * Wraps the dialog_outline_draft_view layout: inflate creates the tree and passes it to bind,
 * which finds the close button, the RecyclerView and the new-draft TextView and fixes them, with
 * the root LinearLayout, in final fields. Any missing view stops construction with an exception
 * naming its id, so a returned object always has all three set.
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

public final class DialogOutlineDraftViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final RecyclerView draftRecyclerView;

  @NonNull
  public final TextView newDraftBtn;

  private DialogOutlineDraftViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeBtn, @NonNull RecyclerView draftRecyclerView,
      @NonNull TextView newDraftBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.draftRecyclerView = draftRecyclerView;
    this.newDraftBtn = newDraftBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutlineDraftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutlineDraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards, so the returned View is
    // always the layout root; attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_outline_draft_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutlineDraftViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and record id first, so a break reports the first absent view,
    // for example draft_recycler_view when both it and new_draft_btn are missing.
    missingId: {
      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.draft_recycler_view;
      RecyclerView draftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (draftRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_draft_btn;
      TextView newDraftBtn = ViewBindings.findChildViewById(rootView, id);
      if (newDraftBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class fails here with
      // ClassCastException after every child was found.
      return new DialogOutlineDraftViewBinding((LinearLayout) rootView, closeBtn, draftRecyclerView,
          newDraftBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
