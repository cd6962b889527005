/*
 * Binds the activity_message_push_config layout. inflate builds the layout and passes its root to
 * bind, which finds the common_title view and four Switch views by id, in that order, and stores
 * them through the private constructor in final fields. The title is wrapped in a
 * CommonTitleBinding, and a missing id ends binding with a NullPointerException naming it.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityMessagePushConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * The four switches come from ids value_1 to value_4; a view of another class at one of those
   * ids fails the cast when the lookup result is assigned.
   */
  @NonNull
  public final Switch value1;

  @NonNull
  public final Switch value2;

  @NonNull
  public final Switch value3;

  @NonNull
  public final Switch value4;

  private ActivityMessagePushConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull Switch value1, @NonNull Switch value2,
      @NonNull Switch value3, @NonNull Switch value4) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagePushConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagePushConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, then adds it to parent
    // only on request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_push_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagePushConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.value_1;
      Switch value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      Switch value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      Switch value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      Switch value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      // All five lookups succeeded here; the cast still requires the root passed to bind to be a
      // LinearLayout.
      return new ActivityMessagePushConfigBinding((LinearLayout) rootView, binding_commonTitle,
          value1, value2, value3, value4);
    }
    // id holds the first id whose lookup returned null. For example, if value_1 and value_2 were
    // found but value_3 was not, the message names value_3 and value_4 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
