/*
 * Holds typed references to the views of the activity_message_set layout: a LinearLayout root, the
 * RelativeLayout action1, its TextView action1Value and an included title wrapped in
 * CommonTitleBinding. inflate creates the layout and hands its root to bind. bind finds the three
 * children by ID and builds the instance only if all of them are present; otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityMessageSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout action1;

  @NonNull
  public final TextView action1Value;

  @NonNull
  public final CommonTitleBinding commonTitle;

  private ActivityMessageSetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout action1, @NonNull TextView action1Value,
      @NonNull CommonTitleBinding commonTitle) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action1Value = action1Value;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the optional attach below keeps the view passed to bind as the
    // layout's own root, not parent.
    View root = inflater.inflate(R.layout.activity_message_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run action_1, action_1_value, then common_title, and a miss breaks out with id set
    // to the failed ID. For example, a missing action_1_value is reported while common_title is
    // never checked.
    missingId: {
      id = R.id.action_1;
      RelativeLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_1_value;
      TextView action1Value = ViewBindings.findChildViewById(rootView, id);
      if (action1Value == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new ActivityMessageSetBinding((LinearLayout) rootView, action1, action1Value,
          binding_commonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
