/*
 * Binds the item_audit_batch_level_one_view layout to two TextViews and a RecyclerView under a
 * LinearLayout root. The inflate overloads inflate the layout and call bind, which resolves
 * patrol_type, recycler_view and store_name in that order; the first missing id ends the labeled
 * block and becomes the resource name in the NullPointerException thrown. Each successful bind
 * returns a new instance.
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

public final class ItemAuditBatchLevelOneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView patrolType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView storeName;

  /**
   * Private; only bind constructs instances, after all three lookups succeeded.
   */
  private ItemAuditBatchLevelOneViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView patrolType, @NonNull RecyclerView recyclerView,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.patrolType = patrolType;
    this.recyclerView = recyclerView;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditBatchLevelOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditBatchLevelOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audit_batch_level_one_view, parent, false);
    // With true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditBatchLevelOneViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.patrol_type;
      TextView patrolType = ViewBindings.findChildViewById(rootView, id);
      if (patrolType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // For example, if recycler_view is absent, patrol_type has already been found, id becomes
      // R.id.recycler_view, store_name is skipped and the message ends with id/recycler_view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemAuditBatchLevelOneViewBinding((LinearLayout) rootView, patrolType,
          recyclerView, storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
