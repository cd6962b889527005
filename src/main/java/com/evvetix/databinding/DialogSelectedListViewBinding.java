/*
 * Gives typed access to the views of the dialog_selected_list_view layout: an action row, a delete
 * container, cancel and submit text views, a close button, a list and a title. Either inflate
 * overload creates the tree and passes it to bind, and bind can also wrap an existing tree. It
 * checks the seven child ids in order and only then builds the instance, so every field of a
 * returned binding refers to a view inside that one tree.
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

public final class DialogSelectedListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * Typed as a LinearLayout, so the delete_btn view must be a LinearLayout or a subclass; a
   * different type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, once all seven views are known to be non-null.
   */
  private DialogSelectedListViewBinding(@NonNull LinearLayout rootView,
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
  public static DialogSelectedListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent, if any, only provides layout params for
    // the root.
    View root = inflater.inflate(R.layout.dialog_selected_list_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run action_view, cancel_btn, close_btn, delete_btn, recycler_view, submit_btn, title.
    // id is updated before each, so it always names the view being sought.
    missingId: {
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

      // The root must be a LinearLayout; otherwise this cast throws even though all children were
      // found.
      return new DialogSelectedListViewBinding((LinearLayout) rootView, actionView, cancelBtn,
          closeBtn, deleteBtn, recyclerView, submitBtn, title);
    }
    // For example, if only recycler_view is absent, the exception text ends with its resource
    // name, such as package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
