/*
 * Binds the notification item layout: a RelativeLayout root holding an ImageView, a ProgressBar
 * and two TextViews. inflate creates the tree from the layout and delegates to bind. bind resolves
 * the four children by id in a fixed order and either returns a binding with all of them set or
 * throws NullPointerException naming the first one missing. bind may also be used on a root
 * inflated elsewhere, as long as it comes from a layout with these ids.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView notificationPercent;

  @NonNull
  public final ProgressBar notificationProgress;

  @NonNull
  public final TextView notificationTitle;

  private NotificationItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull TextView notificationPercent, @NonNull ProgressBar notificationProgress,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.logo = logo;
    this.notificationPercent = notificationPercent;
    this.notificationProgress = notificationProgress;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only when attachToParent is
    // true, so bind receives the item root rather than the parent. A null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the failing identifier and jumps past the return. For
    // example, if logo is found but notificationPercent is absent, the message names
    // notificationPercent, and the progress bar and title are never looked up.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.notificationPercent;
      TextView notificationPercent = ViewBindings.findChildViewById(rootView, id);
      if (notificationPercent == null) {
        break missingId;
      }

      id = R.id.notificationProgress;
      ProgressBar notificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgress == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new NotificationItemBinding((RelativeLayout) rootView, logo, notificationPercent,
          notificationProgress, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
