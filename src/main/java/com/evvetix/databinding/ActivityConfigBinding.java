/*
 * Binds the layout activity_config, whose root is a LinearLayout, to two LinearLayout children and
 * a CommonTitleBinding for the included title. inflate builds the tree and calls bind, which
 * checks the three ids in order and throws, naming the first one absent.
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

public final class ActivityConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final LinearLayout action2;

  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * Private, so instances come only through bind after all three views are found.
   */
  private ActivityConfigBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action1,
      @NonNull LinearLayout action2, @NonNull CommonTitleBinding commonTitle) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching, which needs a non-null parent,
    // happens below.
    View root = inflater.inflate(R.layout.activity_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // After a break, id still holds the failed lookup's id. For example, with action_1 present but
    // action_2 absent, the error names action_2 and common_title is never searched.
    missingId: {
      id = R.id.action_1;
      LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_2;
      LinearLayout action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // Casts the root to LinearLayout, unlike the RelativeLayout cast in the other two bindings,
      // so this layout's root must be a LinearLayout.
      return new ActivityConfigBinding((LinearLayout) rootView, action1, action2,
          binding_commonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
