/*
 * Inflates or binds the activity_system_message_content layout, exposing a nested title binding
 * and the content TextView. inflate always goes through bind, which finds both children in order
 * and either returns a fully populated binding or throws.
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

public final class ActivitySystemMessageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView content;

  private ActivitySystemMessageContentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView content) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; with attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_system_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.content;
      // The lookup's result is cast to TextView at this assignment, so a view of another type
      // under content raises ClassCastException, not the missing-view error.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ActivitySystemMessageContentBinding((LinearLayout) rootView, binding_commonTitle,
          content);
    }
    // id is the value last assigned before the break. If content is missing, the title binding
    // made just above is discarded, and the message names content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
