/*
 * Binds the message-list screen, whose root is a LinearLayout, to typed fields covering its plain
 * child views and three included sub-layouts that are wrapped in their own binding classes. Either
 * inflate overload inflates the layout and passes the root to bind; bind can also be called
 * directly on an existing root. bind finds each view in a fixed order, binds each included layout
 * as soon as its container view is found, and constructs the object only when everything is
 * present. A missing view ends the process with an exception that names its resource id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Instances are created only by bind, so every public field refers to a view inside the same
 * inflated tree.
 */
public final class ActivityCommonMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; its own fields give access to the included layout's
   * children.
   */
  @NonNull
  public final CommonSearchView6Binding commonSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final LinearLayout menu2;

  @NonNull
  public final LinearLayout menu3;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView sxDateTime;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final LinearLayout type1;

  @NonNull
  public final ImageView type1Icon;

  @NonNull
  public final TextView type1Tv;

  @NonNull
  public final LinearLayout type2;

  @NonNull
  public final ImageView type2Icon;

  @NonNull
  public final TextView type2Tv;

  @NonNull
  public final LinearLayout type3;

  @NonNull
  public final ImageView type3Icon;

  @NonNull
  public final TextView type3Tv;

  /**
   * Called from bind only after all lookups and the three nested binds have succeeded.
   */
  private ActivityCommonMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSearchView6Binding commonSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout menu1,
      @NonNull LinearLayout menu2, @NonNull LinearLayout menu3, @NonNull RelativeLayout searchRl,
      @NonNull TextView sxDateTime, @NonNull TextView tvFilter1, @NonNull TextView tvFilter2,
      @NonNull TextView tvFilter3, @NonNull LinearLayout type1, @NonNull ImageView type1Icon,
      @NonNull TextView type1Tv, @NonNull LinearLayout type2, @NonNull ImageView type2Icon,
      @NonNull TextView type2Tv, @NonNull LinearLayout type3, @NonNull ImageView type3Icon,
      @NonNull TextView type3Tv) {
    this.rootView = rootView;
    this.commonSearchView = commonSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.searchRl = searchRl;
    this.sxDateTime = sxDateTime;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.type1 = type1;
    this.type1Icon = type1Icon;
    this.type1Tv = type1Tv;
    this.type2 = type2;
    this.type2Icon = type2Icon;
    this.type2Tv = type2Tv;
    this.type3 = type3;
    this.type3Icon = type3Icon;
    this.type3Tv = type3Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the root receive layout params for that
    // parent while the attach step stays separate.
    View root = inflater.inflate(R.layout.activity_common_message_list, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before every lookup so that, on a break, it holds the id of the first missing view
    // in this order.
    missingId: {
      id = R.id.common_search_view;
      // Included layouts are found as a plain View, since only their nested binding needs a
      // concrete type.
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws its own exception if
      // one is absent, so such a failure surfaces before any later view here is checked.
      CommonSearchView6Binding binding_commonSearchView = CommonSearchView6Binding.bind(commonSearchView);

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
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.menu_1;
      LinearLayout menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      LinearLayout menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu_3;
      LinearLayout menu3 = ViewBindings.findChildViewById(rootView, id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.sx_date_time;
      TextView sxDateTime = ViewBindings.findChildViewById(rootView, id);
      if (sxDateTime == null) {
        break missingId;
      }

      id = R.id.tv_filter1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_filter3;
      TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.type_1;
      LinearLayout type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_1_icon;
      ImageView type1Icon = ViewBindings.findChildViewById(rootView, id);
      if (type1Icon == null) {
        break missingId;
      }

      id = R.id.type_1_tv;
      TextView type1Tv = ViewBindings.findChildViewById(rootView, id);
      if (type1Tv == null) {
        break missingId;
      }

      id = R.id.type_2;
      LinearLayout type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type_2_icon;
      ImageView type2Icon = ViewBindings.findChildViewById(rootView, id);
      if (type2Icon == null) {
        break missingId;
      }

      id = R.id.type_2_tv;
      TextView type2Tv = ViewBindings.findChildViewById(rootView, id);
      if (type2Tv == null) {
        break missingId;
      }

      id = R.id.type_3;
      LinearLayout type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type_3_icon;
      ImageView type3Icon = ViewBindings.findChildViewById(rootView, id);
      if (type3Icon == null) {
        break missingId;
      }

      id = R.id.type_3_tv;
      TextView type3Tv = ViewBindings.findChildViewById(rootView, id);
      if (type3Tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityCommonMessageListBinding((LinearLayout) rootView, binding_commonSearchView,
          binding_commonSmartRefreshView, binding_commonTitle, menu1, menu2, menu3, searchRl,
          sxDateTime, tvFilter1, tvFilter2, tvFilter3, type1, type1Icon, type1Tv, type2, type2Icon,
          type2Tv, type3, type3Icon, type3Tv);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
