/*
 * Binds the dialog_selected_tag_list_view layout, whose root must be a LinearLayout, to final
 * fields for that root and seven child views. inflate creates the tree, optionally attaches it,
 * and passes it to bind. bind finds each child by ID, casts it to the declared field type, and
 * builds the instance only when all seven are present. A missing view aborts with
 * NullPointerException and a wrong view type with ClassCastException, so no partly filled binding
 * can exist.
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

public final class DialogSelectedTagListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once in the constructor and non-null once bind has returned.
   */
  @NonNull
  public final LinearLayout actionView;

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

  private DialogSelectedTagListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull LinearLayout deleteBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionView = actionView;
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
  public static DialogSelectedTagListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedTagListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selected_tag_list_view, parent, false);
    // Attaching after inflation, not through the inflater, keeps root pointing at the layout's own
    // root. With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedTagListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control falls
    // through to the throw below with id set to the failing ID.
    missingId: {
      // The lookup order decides which ID is reported: if both action_view and title were absent,
      // action_view would be named because it is checked first.
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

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

      return new DialogSelectedTagListViewBinding((LinearLayout) rootView, actionView, cancelBtn,
          closeBtn, deleteBtn, recyclerView, submitBtn, title);
    }
    // Turns the numeric ID into its resource name, so the message ends in text such as
    // id/action_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
