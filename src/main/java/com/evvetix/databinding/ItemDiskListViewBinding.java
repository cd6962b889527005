/*
 * Gives typed access to a LinearLayout list row and the four TextViews inside it, so callers use
 * final fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only after all four are found. A
 * missing id stops the lookups and raises a NullPointerException that names that id, so a layout
 * that drops or renames a view fails at bind time rather than on first use.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemDiskListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView state;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemDiskListViewBinding(@NonNull LinearLayout rootView, @NonNull TextView actionBtn,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView state) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.name = name;
    this.num = num;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiskListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiskListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and attaching is left to addView below, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_disk_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiskListViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_btn;
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      return new ItemDiskListViewBinding((LinearLayout) rootView, actionBtn, name, num, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
