/*
 * Binds the activity_device_add_guide layout, whose root is a RelativeLayout, to two TextViews and
 * an included title wrapped in CommonTTitleBinding. inflate builds the layout and passes its root
 * to bind. bind looks up the three ids in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityDeviceAddGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView action1;

  @NonNull
  public final TextView action2;

  /**
   * Typed as CommonTTitleBinding, a different binding class from the CommonTitleBinding used by
   * the LinearLayout-rooted screens in this package.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  private ActivityDeviceAddGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView action1, @NonNull TextView action2,
      @NonNull CommonTTitleBinding commonTitle) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAddGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_add_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAddGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Example: if action_1 exists but action_2 does not, id still holds R.id.action_2 at the break
    // and common_title is never searched.
    missingId: {
      id = R.id.action_1;
      TextView action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_2;
      TextView action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      // The cast requires the inflated root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityDeviceAddGuideBinding((RelativeLayout) rootView, action1, action2,
          binding_commonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
