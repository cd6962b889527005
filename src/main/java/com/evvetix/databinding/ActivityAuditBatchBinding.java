/*
 * Holds typed references to the views of the activity_audit_batch layout: an included title block,
 * a list and two text views. The inflate methods build the view tree and pass it to bind. bind
 * looks up each required child by id and either returns a binding over all of them or throws,
 * naming the first id it could not find. Callers inflate once, then use getRoot and the public
 * fields, which are final and never reassigned after construction.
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

public final class ActivityAuditBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title layout in its own binding, so its inner views are reached through
   * this object rather than as one plain view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView totalNum;

  private ActivityAuditBatchBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView submit, @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is left to the explicit addView
    // below, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_audit_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditBatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View commonTitle;
      id = R.id.common_title;
      commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      return new ActivityAuditBatchBinding((LinearLayout) rootView, binding_commonTitle,
          recyclerView, submit, totalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
