/*
 * Binds the evidence_detail_view layout, a LinearLayout root with a required LinearLayout under
 * more_btn and a RecyclerView under recycler_view. bind finds both children and wraps them with
 * the root; inflate only creates the tree and delegates to bind. Setting up the RecyclerView, such
 * as giving it an adapter, is left to the caller.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class EvidenceDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final RecyclerView recyclerView;

  private EvidenceDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moreBtn = moreBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvidenceDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvidenceDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's LayoutParams are used during inflation; attaching happens explicitly, so the
    // layout root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.evidence_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvidenceDetailViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_btn;
      LinearLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // Reached only after more_btn was found; a missing recycler_view leaves id set to that ID
      // for the message.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new EvidenceDetailViewBinding((LinearLayout) rootView, moreBtn, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
