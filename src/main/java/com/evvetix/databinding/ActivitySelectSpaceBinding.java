/*
 * Inflates the activity_select_space layout and resolves its required child views into one object
 * of final fields, so screen code reads views from fields instead of repeated ID lookups. Both
 * inflate overloads end in bind. bind walks the IDs in a fixed order and wraps the two included
 * layouts in their own binding classes. It then either returns a fully populated instance or
 * throws, naming the first absent ID. The instance holds no other state, and its fields do not
 * change after construction.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.SearchView;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class ActivitySelectSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final SearchView commonSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout favoriteBtn;

  @NonNull
  public final LinearLayout historyBtn;

  @NonNull
  public final FrameLayout progressBadge;

  @NonNull
  public final ImageView progressClose;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final ImageView showSpIcon;

  @NonNull
  public final LinearLayout showSpSpace;

  @NonNull
  public final TextView showSpTv;

  @NonNull
  public final TextView spaceName;

  @NonNull
  public final LinearLayout spaceNameLv;

  @NonNull
  public final LinearLayout ssBtn;

  @NonNull
  public final LinearLayout sxBtn;

  @NonNull
  public final ImageView topBgView;

  /**
   * Only stores references, because all lookups and checks have already run in bind.
   */
  private ActivitySelectSpaceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionView, @NonNull SearchView commonSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout favoriteBtn,
      @NonNull LinearLayout historyBtn, @NonNull FrameLayout progressBadge,
      @NonNull ImageView progressClose, @NonNull TextView progressValue,
      @NonNull ImageView showSpIcon, @NonNull LinearLayout showSpSpace, @NonNull TextView showSpTv,
      @NonNull TextView spaceName, @NonNull LinearLayout spaceNameLv, @NonNull LinearLayout ssBtn,
      @NonNull LinearLayout sxBtn, @NonNull ImageView topBgView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.commonSearchView = commonSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.favoriteBtn = favoriteBtn;
    this.historyBtn = historyBtn;
    this.progressBadge = progressBadge;
    this.progressClose = progressClose;
    this.progressValue = progressValue;
    this.showSpIcon = showSpIcon;
    this.showSpSpace = showSpSpace;
    this.showSpTv = showSpTv;
    this.spaceName = spaceName;
    this.spaceNameLv = spaceNameLv;
    this.ssBtn = ssBtn;
    this.sxBtn = sxBtn;
    this.topBgView = topBgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSpaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path. id
    // is declared outside it so it still holds the ID whose lookup just failed.
    missingId: {
      id = R.id.action_view;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this ID but another class throws ClassCastException here instead of yielding
      // null.
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.common_search_view;
      SearchView commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      // The included layout is fetched as a plain View and wrapped afterwards, and the null check
      // has to come first so the nested bind receives a real view.
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this line before common_title and the
      // later IDs are looked up.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.favorite_btn;
      LinearLayout favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = R.id.history_btn;
      LinearLayout historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.progress_badge;
      FrameLayout progressBadge = ViewBindings.findChildViewById(rootView, id);
      if (progressBadge == null) {
        break missingId;
      }

      id = R.id.progress_close;
      ImageView progressClose = ViewBindings.findChildViewById(rootView, id);
      if (progressClose == null) {
        break missingId;
      }

      id = R.id.progress_value;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.show_sp_icon;
      ImageView showSpIcon = ViewBindings.findChildViewById(rootView, id);
      if (showSpIcon == null) {
        break missingId;
      }

      id = R.id.show_sp_space;
      LinearLayout showSpSpace = ViewBindings.findChildViewById(rootView, id);
      if (showSpSpace == null) {
        break missingId;
      }

      id = R.id.show_sp_tv;
      TextView showSpTv = ViewBindings.findChildViewById(rootView, id);
      if (showSpTv == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      id = R.id.space_name_lv;
      LinearLayout spaceNameLv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameLv == null) {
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

      id = R.id.top_bg_view;
      ImageView topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this cast is the one place the root's type is
      // checked.
      return new ActivitySelectSpaceBinding((FrameLayout) rootView, actionView, commonSearchView,
          binding_commonSmartRefreshView, binding_commonTitle, favoriteBtn, historyBtn,
          progressBadge, progressClose, progressValue, showSpIcon, showSpSpace, showSpTv, spaceName,
          spaceNameLv, ssBtn, sxBtn, topBgView);
    }
    // Turns the failing numeric ID into its full resource name. Example: if action_view is found
    // but common_search_view is not, id still holds R.id.common_search_view and the message ends
    // with id/common_search_view. When several views are absent, only the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
