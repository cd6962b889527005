/*
 * Binds the activation-notice layout, whose only required child is the common_title include, so
 * the screen can reach its title views through one typed field. inflate builds the tree from
 * R.layout.activity_activate_notice, optionally attaches it, and passes the root to bind. bind
 * fails with a NullPointerException naming common_title if the include is absent.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityActivateNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  private ActivityActivateNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the root joins it solely through the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_activate_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateNoticeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was looked up.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // This is the last lookup, so any later failure can only come from inside the nested bind or
      // from the LinearLayout cast.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      return new ActivityActivateNoticeBinding((LinearLayout) rootView, binding_commonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
