/*
 * Holds typed references to the views of the activity_outline_space layout, whose root is a
 * FrameLayout: text views, images, several layouts, the app's own SearchView widget and the
 * bindings of two included layouts. inflate builds the tree, optionally under a parent, and hands
 * its root to bind, which can also take a root inflated elsewhere. bind resolves twenty-three ids
 * in alphabetical order of their names and constructs the object only if all are present, so every
 * public field is non-null. The first absent id ends the search and is reported by name in a
 * NullPointerException.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.SearchView;

public final class ActivityOutlineSpaceBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the root passed to bind, cast to FrameLayout only after every
   * lookup succeeded, so a layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * A com.evvetix.widget.SearchView, not the platform android.widget.SearchView, since that is the
   * one imported.
   */
  @NonNull
  public final SearchView commonSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  /**
   * Binding produced by CommonTTitleBinding.bind from the view at common_title; callers get that
   * class's members, not the raw view.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final LinearLayout favoriteBtn;

  @NonNull
  public final RelativeLayout haveSpace;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final LinearLayout historyBtn;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final ImageView locationRetryIcon;

  @NonNull
  public final TextView locationRetryText;

  @NonNull
  public final LinearLayout noSpace;

  @NonNull
  public final TextView noSpaceNotice;

  @NonNull
  public final ImageView noSpaceRetryIcon;

  @NonNull
  public final TextView noSpaceRetryText;

  @NonNull
  public final FrameLayout progressBadge;

  @NonNull
  public final ImageView progressClose;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final RelativeLayout spaceBg;

  @NonNull
  public final ImageView spaceDistanceIcon;

  @NonNull
  public final ImageView spaceMore;

  @NonNull
  public final TextView spaceName;

  @NonNull
  public final TextView spaceName1;

  /**
   * Private, so bind is the only way to obtain an instance, and only with all views found.
   */
  private ActivityOutlineSpaceBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull SearchView commonSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTTitleBinding commonTitle, @NonNull LinearLayout favoriteBtn,
      @NonNull RelativeLayout haveSpace, @NonNull ImageView headerBg,
      @NonNull LinearLayout historyBtn, @NonNull LinearLayout location,
      @NonNull ImageView locationRetryIcon, @NonNull TextView locationRetryText,
      @NonNull LinearLayout noSpace, @NonNull TextView noSpaceNotice,
      @NonNull ImageView noSpaceRetryIcon, @NonNull TextView noSpaceRetryText,
      @NonNull FrameLayout progressBadge, @NonNull ImageView progressClose,
      @NonNull TextView progressValue, @NonNull RelativeLayout spaceBg,
      @NonNull ImageView spaceDistanceIcon, @NonNull ImageView spaceMore,
      @NonNull TextView spaceName, @NonNull TextView spaceName1) {
    this.rootView = rootView;
    this.address = address;
    this.commonSearchView = commonSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.favoriteBtn = favoriteBtn;
    this.haveSpace = haveSpace;
    this.headerBg = headerBg;
    this.historyBtn = historyBtn;
    this.location = location;
    this.locationRetryIcon = locationRetryIcon;
    this.locationRetryText = locationRetryText;
    this.noSpace = noSpace;
    this.noSpaceNotice = noSpaceNotice;
    this.noSpaceRetryIcon = noSpaceRetryIcon;
    this.noSpaceRetryText = noSpaceRetryText;
    this.progressBadge = progressBadge;
    this.progressClose = progressClose;
    this.progressValue = progressValue;
    this.spaceBg = spaceBg;
    this.spaceDistanceIcon = spaceDistanceIcon;
    this.spaceMore = spaceMore;
    this.spaceName = spaceName;
    this.spaceName1 = spaceName1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutlineSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is left without layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutlineSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToRoot is false so the returned
    // view is the layout's root and not the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_outline_space, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutlineSpaceBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with its id for the error message.
    int id;
    missingId: {
      // The search starts below rootView, so an id set on rootView itself is not matched.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.common_search_view;
      // The view at common_search_view must be a com.evvetix.widget.SearchView, since the
      // result is typed to it.
      SearchView commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // If a later id is missing this binding is discarded along with the views already found;
      // nothing is kept from a failed bind.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Same pattern as the refresh view: the raw view is never stored, only the binding made from
      // it.
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      id = R.id.favorite_btn;
      LinearLayout favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = R.id.have_space;
      RelativeLayout haveSpace = ViewBindings.findChildViewById(rootView, id);
      if (haveSpace == null) {
        break missingId;
      }

      id = R.id.header_bg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.history_btn;
      LinearLayout historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the variable asks for, so a view of another class
      // at location throws ClassCastException here rather than leaving through missingId.
      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_retry_icon;
      ImageView locationRetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationRetryIcon == null) {
        break missingId;
      }

      id = R.id.location_retry_text;
      TextView locationRetryText = ViewBindings.findChildViewById(rootView, id);
      if (locationRetryText == null) {
        break missingId;
      }

      // The lookup does not look at visibility; a view that is present but hidden still counts as
      // found.
      id = R.id.no_space;
      LinearLayout noSpace = ViewBindings.findChildViewById(rootView, id);
      if (noSpace == null) {
        break missingId;
      }

      id = R.id.no_space_notice;
      TextView noSpaceNotice = ViewBindings.findChildViewById(rootView, id);
      if (noSpaceNotice == null) {
        break missingId;
      }

      id = R.id.no_space_retry_icon;
      ImageView noSpaceRetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (noSpaceRetryIcon == null) {
        break missingId;
      }

      id = R.id.no_space_retry_text;
      TextView noSpaceRetryText = ViewBindings.findChildViewById(rootView, id);
      if (noSpaceRetryText == null) {
        break missingId;
      }

      // With progress_badge and space_more both absent, the lookups stop here at progress_badge,
      // id keeps that value, and the message names progress_badge, never space_more.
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

      id = R.id.space_bg;
      RelativeLayout spaceBg = ViewBindings.findChildViewById(rootView, id);
      if (spaceBg == null) {
        break missingId;
      }

      id = R.id.space_distance_icon;
      ImageView spaceDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (spaceDistanceIcon == null) {
        break missingId;
      }

      id = R.id.space_more;
      ImageView spaceMore = ViewBindings.findChildViewById(rootView, id);
      if (spaceMore == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      // Last of the lookups; reaching the return below means all twenty-three ids resolved.
      id = R.id.space_name_1;
      TextView spaceName1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceName1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several adjacent parameters
      // share a type, such as the TextView pair spaceName and spaceName1, so a swap would still
      // compile.
      return new ActivityOutlineSpaceBinding((FrameLayout) rootView, address, commonSearchView,
          binding_commonSmartRefreshView, binding_commonTitle, favoriteBtn, haveSpace, headerBg,
          historyBtn, location, locationRetryIcon, locationRetryText, noSpace, noSpaceNotice,
          noSpaceRetryIcon, noSpaceRetryText, progressBadge, progressClose, progressValue, spaceBg,
          spaceDistanceIcon, spaceMore, spaceName, spaceName1);
    }
    // id holds the lookup that failed. The message carries its full resource name, for example
    // "com.evvetix:id/space_name_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
