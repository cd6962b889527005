/*
 * Gives typed, final references to the views of the activity_select_model layout, whose top
 * element is a RelativeLayout. inflate turns the layout resource into a view tree and hands it to
 * bind. bind finds the refresh sub-layout, title sub-layout, search field and model container, in
 * that order, before constructing the object. The first child it cannot find stops it with a
 * NullPointerException naming that id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivitySelectModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  /**
   * Typed as CommonTTitleBinding, so title access here uses that class's members rather than
   * CommonTitleBinding's.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout selectModelView;

  private ActivitySelectModelBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTTitleBinding commonTitle, @NonNull EditText searchEt,
      @NonNull LinearLayout selectModelView) {
    this.rootView = rootView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.searchEt = searchEt;
    this.selectModelView = selectModelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false returns the inflated root itself, and
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_select_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id set to the missing view and jumps past the return to the error
    // code.
    missingId: {
      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title view is bound through its own binding class only once it is known to be
      // non-null.
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.select_model_view;
      LinearLayout selectModelView = ViewBindings.findChildViewById(rootView, id);
      if (selectModelView == null) {
        break missingId;
      }

      // If the layout's top element is not a RelativeLayout, this cast throws ClassCastException
      // after all children were found.
      return new ActivitySelectModelBinding((RelativeLayout) rootView,
          binding_commonSmartRefreshView, binding_commonTitle, searchEt, selectModelView);
    }
    // Looks up the resource name for the id that failed so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
