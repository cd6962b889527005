/*
 * Binds the all-functions screen from R.layout.activity_all_function, exposing the title include
 * and one RecyclerView. inflate builds and optionally attaches the root, then calls bind. bind
 * looks up common_title and then recycler_view, and throws a NullPointerException with the
 * resource name of whichever is missing first.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityAllFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAllFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned View is the layout root, which bind
    // requires to be a LinearLayout.
    View root = inflater.inflate(R.layout.activity_all_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllFunctionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was looked up.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.recycler_view;
      // findChildViewById searches the root's descendants, not the root itself, so this ID must
      // sit on a child view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // An instance exists only on this path, so recyclerView and commonTitle are always set when
      // callers read them.
      return new ActivityAllFunctionBinding((LinearLayout) rootView, binding_commonTitle,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
