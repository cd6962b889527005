/*
 * Binds the item_command_view layout, giving direct access to the command text and to a copy
 * button that is itself a TextView. Callers inflate through either inflate method or call bind on
 * an existing view. bind fails with NullPointerException if either child is missing.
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

public final class ItemCommandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView command;

  @NonNull
  public final TextView copyBtn;

  private ItemCommandViewBinding(@NonNull LinearLayout rootView, @NonNull TextView command,
      @NonNull TextView copyBtn) {
    this.rootView = rootView;
    this.command = command;
    this.copyBtn = copyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens in the next
    // step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_command_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.command;
      TextView command = ViewBindings.findChildViewById(rootView, id);
      if (command == null) {
        break missingId;
      }

      // Reached only if command was found, so a failure here always reports copy_btn.
      id = R.id.copy_btn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      // command and copyBtn are both TextViews, so the argument order must match the constructor;
      // a swap would still compile.
      return new ItemCommandViewBinding((LinearLayout) rootView, command, copyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
