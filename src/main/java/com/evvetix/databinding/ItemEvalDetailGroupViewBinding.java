/*
 * Binds an inflated LinearLayout group row and exposes its one groupName TextView. inflate always
 * routes through bind, so a layout without group_name fails with a NullPointerException carrying
 * the resource name before any caller can reach a null field.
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

public final class ItemEvalDetailGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupName;

  private ItemEvalDetailGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupName) {
    this.rootView = rootView;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvalDetailGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and stays unattached, so the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvalDetailGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eval_detail_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvalDetailGroupViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group_name;
      // findChildViewById is generic and takes the TextView type from this assignment, so a view
      // with this id of another type fails with ClassCastException instead of returning null.
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      return new ItemEvalDetailGroupViewBinding((LinearLayout) rootView, groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
