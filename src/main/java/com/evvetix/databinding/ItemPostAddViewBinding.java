/*
 * Exposes the two image views and two text views of the item_post_add_view layout together with
 * its LinearLayout root. Each inflate overload inflates that layout, appends it to the parent only
 * when asked, and returns the result of bind. bind checks delete_btn, dept_ids, post_name and
 * update_btn in that order. It throws a NullPointerException naming the first id it cannot find.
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

public final class ItemPostAddViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView deptIds;

  @NonNull
  public final TextView postName;

  @NonNull
  public final ImageView updateBtn;

  private ItemPostAddViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull TextView deptIds, @NonNull TextView postName, @NonNull ImageView updateBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.deptIds = deptIds;
    this.postName = postName;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAddViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.delete_btn;
      // The lookup returns null rather than throwing when the id is absent, which is why each step
      // tests the result and breaks out.
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.dept_ids;
      TextView deptIds = ViewBindings.findChildViewById(rootView, id);
      if (deptIds == null) {
        break missingId;
      }

      id = R.id.post_name;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.update_btn;
      ImageView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // Every lookup succeeded here, so the binding is built with all four children; until this
      // point no binding object exists.
      return new ItemPostAddViewBinding((LinearLayout) rootView, deleteBtn, deptIds, postName,
          updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
