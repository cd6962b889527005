/*
 * Binds the activity_pic_check layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up seven required views by id in a fixed order
 * and wraps the refresh and title includes in their own binding classes. bind stores everything in
 * final fields, so the binding cannot change once built. Callers either inflate a fresh tree or
 * pass an existing root to bind, and getRoot returns the root LinearLayout to place on screen.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.SearchView;

public final class ActivityPicCheckBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the included refresh view rather than the raw View found by id, so
   * that layout's children are reached through it.
   */
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  public final CommonTitleBinding commonTitle;

  public final SearchView searchView;

  public final TextView selectTime;

  public final LinearLayout ssBtn;

  public final LinearLayout sxBtn;

  public final LinearLayout sxView;

  private ActivityPicCheckBinding(LinearLayout rootView,
      CommonSmartRefreshViewBinding commonSmartRefreshView, CommonTitleBinding commonTitle,
      SearchView searchView, TextView selectTime, LinearLayout ssBtn, LinearLayout sxBtn,
      LinearLayout sxView) {
    this.rootView = rootView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.searchView = searchView;
    this.selectTime = selectTime;
    this.ssBtn = ssBtn;
    this.sxBtn = sxBtn;
    this.sxView = sxView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPicCheckBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means no container layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  public static ActivityPicCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the parent only
    // supplies layout params here. The addView below does the attaching, and a true flag with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_pic_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPicCheckBinding bind(View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so the first absent id wins. If both search_view and sx_view
    // are absent, id still holds search_view when the block exits, and that is the name reported.
    missingId: {
      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before any later id is checked.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_time;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.ss_btn;
      LinearLayout ssBtn = ViewBindings.findChildViewById(rootView, id);
      if (ssBtn == null) {
        break missingId;
      }

      id = R.id.sx_btn;
      LinearLayout sxBtn = ViewBindings.findChildViewById(rootView, id);
      if (sxBtn == null) {
        break missingId;
      }

      id = R.id.sx_view;
      LinearLayout sxView = ViewBindings.findChildViewById(rootView, id);
      if (sxView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityPicCheckBinding((LinearLayout) rootView, binding_commonSmartRefreshView,
          binding_commonTitle, searchView, selectTime, ssBtn, sxBtn, sxView);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // string, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
