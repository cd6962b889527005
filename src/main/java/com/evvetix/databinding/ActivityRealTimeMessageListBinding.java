/*
 * Binds the views of the activity_real_time_message_list layout to typed, final fields. The root
 * is a LinearLayout, and three included views are wrapped in their own bindings: a search view, a
 * smart refresh view and a title. The rest are three menu LinearLayouts, a search RelativeLayout,
 * a date TextView, three filter TextViews, and three type groups, each a LinearLayout, an
 * ImageView and a TextView. Inflation always ends in bind, which resolves all 20 child views in a
 * fixed order and either builds the binding or throws, naming the first absent id.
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
 * Every field is final and assigned once by the private constructor, so an instance always holds
 * all 20 child views plus the root.
 */
public final class ActivityRealTimeMessageListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class before passing it in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSearchView6Binding commonSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  /**
   * The id common_title here is bound as CommonTitleBinding, while the real-time message layout
   * binds the same id name as CommonTTitleBinding, so title code written for one binding does not
   * apply to the other.
   */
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

  /**
   * The ids type_1 to type_3 here map to a LinearLayout, an ImageView and a TextView, while the
   * same id names in the real-time message layout map to a RelativeLayout, a View and TextViews,
   * so these fields cannot be treated alike across the two bindings.
   */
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
   * Reachable only from bind; the parameter order must match the argument order bind uses.
   */
  private ActivityRealTimeMessageListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRealTimeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to resolve against, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTimeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout parameters suited to
    // the parent but is added only by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_real_time_message_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealTimeMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw, with id holding the failed lookup.
    // For example, if menu_2 is absent, the four lookups from common_search_view through menu_1
    // succeed, id is left at menu_2, and no binding is built.
    missingId: {
      id = R.id.common_search_view;
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      // Each included view is wrapped in its binding right after it is found, in the order search,
      // refresh, title; a later failed lookup discards these bindings.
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

      // The cast runs only once all lookups succeed, so a root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new ActivityRealTimeMessageListBinding((LinearLayout) rootView, binding_commonSearchView,
          binding_commonSmartRefreshView, binding_commonTitle, menu1, menu2, menu3, searchRl,
          sxDateTime, tvFilter1, tvFilter2, tvFilter3, type1, type1Icon, type1Tv, type2, type2Icon,
          type2Tv, type3, type3Icon, type3Tv);
    }
    // The reported name has the form package:id/entry, for example com.evvetix:id/tv_filter2.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and both inflate methods without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
