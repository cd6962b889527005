/*
 * Ties the item_outline_draft_view layout to typed view references: a RelativeLayout root and six
 * TextView children. Both inflate overloads end in bind. bind looks up each child by ID in a fixed
 * order. It either returns a binding that holds every view, or throws an exception that names the
 * first ID it could not find. The fields are final, so a binding keeps the same views for its
 * whole life.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemOutlineDraftViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView draftContinue;

  @NonNull
  public final TextView draftCreatedAt;

  @NonNull
  public final TextView draftDelete;

  @NonNull
  public final TextView draftProgress;

  @NonNull
  public final TextView draftStatus;

  @NonNull
  public final TextView draftTemplateName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemOutlineDraftViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView draftContinue, @NonNull TextView draftCreatedAt,
      @NonNull TextView draftDelete, @NonNull TextView draftProgress,
      @NonNull TextView draftStatus, @NonNull TextView draftTemplateName) {
    this.rootView = rootView;
    this.draftContinue = draftContinue;
    this.draftCreatedAt = draftCreatedAt;
    this.draftDelete = draftDelete;
    this.draftProgress = draftProgress;
    this.draftStatus = draftStatus;
    this.draftTemplateName = draftTemplateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutlineDraftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutlineDraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply matching layout params. It also
    // makes inflate return the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_outline_draft_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutlineDraftViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // For example, if draft_continue and draft_created_at are found but draft_delete is not, id
    // still holds the draft_delete ID when the break runs. draft_progress and the later IDs are
    // never looked up.
    missingId: {
      id = R.id.draft_continue;
      TextView draftContinue = ViewBindings.findChildViewById(rootView, id);
      if (draftContinue == null) {
        break missingId;
      }

      id = R.id.draft_created_at;
      TextView draftCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (draftCreatedAt == null) {
        break missingId;
      }

      id = R.id.draft_delete;
      TextView draftDelete = ViewBindings.findChildViewById(rootView, id);
      if (draftDelete == null) {
        break missingId;
      }

      id = R.id.draft_progress;
      TextView draftProgress = ViewBindings.findChildViewById(rootView, id);
      if (draftProgress == null) {
        break missingId;
      }

      id = R.id.draft_status;
      TextView draftStatus = ViewBindings.findChildViewById(rootView, id);
      if (draftStatus == null) {
        break missingId;
      }

      id = R.id.draft_template_name;
      TextView draftTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (draftTemplateName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ItemOutlineDraftViewBinding((RelativeLayout) rootView, draftContinue,
          draftCreatedAt, draftDelete, draftProgress, draftStatus, draftTemplateName);
    }
    // getResourceName returns the full resource name, with package, type and entry, so the message
    // points at the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
