/*
 * Gives the account-safety screen typed access to its action1 row and its title include, built
 * from R.layout.activity_account_safe. inflate creates the tree, optionally adds it to a parent,
 * and then calls bind. bind looks up children in a fixed order: action_1 first, common_title
 * second. If both are absent, the error therefore names action_1.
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

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final CommonTitleBinding commonTitle;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action1, @NonNull CommonTitleBinding commonTitle) {
    this.rootView = rootView;
    this.action1 = action1;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the root get LayoutParams of the parent's
    // type without being added yet.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was looked up.
    int id;
    missingId: {
      id = R.id.action_1;
      LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The include is found as a plain View and then handed to CommonTitleBinding.bind, so
      // callers reach its inner views through commonTitle rather than through this class.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // Only this call builds an instance, and it runs after every lookup has succeeded, so no
      // field is ever left null.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, action1, binding_commonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
