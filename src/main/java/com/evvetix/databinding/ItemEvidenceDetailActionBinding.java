/*
 * Binds a FrameLayout item that holds an icon, a name label, a LinearLayout container and a
 * separate TextView, exposing them as final fields. inflate creates the root and passes it to
 * bind. bind resolves the four ids in order and constructs the binding only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first missing id, so later ids go
 * unchecked.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemEvidenceDetailActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout normalAction;

  @NonNull
  public final TextView primaryAction;

  @NonNull
  public final TextView tvName;

  /**
   * Private: only bind calls this, after each argument has passed its null check.
   */
  private ItemEvidenceDetailActionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout normalAction, @NonNull TextView primaryAction,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.normalAction = normalAction;
    this.primaryAction = primaryAction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvidenceDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvidenceDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned to bind; the parent only provides
    // layout params, and attaching is done by addView.
    View root = inflater.inflate(R.layout.item_evidence_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvidenceDetailActionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.normal_action;
      // The LinearLayout type comes from this assignment, so normal_action must be a LinearLayout
      // or subclass in the layout, or ClassCastException is thrown here.
      LinearLayout normalAction = ViewBindings.findChildViewById(rootView, id);
      if (normalAction == null) {
        break missingId;
      }

      id = R.id.primary_action;
      TextView primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException after all four lookups succeed.
      return new ItemEvidenceDetailActionBinding((FrameLayout) rootView, ivIcon, normalAction,
          primaryAction, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
