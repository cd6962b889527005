/*
 * Binds the AI analysis message screen from R.layout.activity_ai_analysis_msg. It holds three
 * nested include bindings, three menu rows, a search container, a date text, three filter labels,
 * and three type groups, each made of a row, an icon and a label. inflate produces the root and
 * passes it to bind. bind resolves all twenty views in the order of the fields and hands them to
 * the private constructor in one call. No instance can be built while a view is missing, so every
 * public field is non-null once a binding exists.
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

public final class ActivityAiAnalysisMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CommonSearchView6Binding, so the include's inner views are reached through that
   * nested binding; changing the included layout also means changing this type and its bind call.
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

  /**
   * type1, type1Icon and type1Tv are each looked up by ID from the root, so nothing here checks
   * that the icon and label sit inside the type1 row; the same holds for the type2 and type3
   * groups.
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
   * Parameter order must match the argument list at the end of bind exactly; many parameters share
   * TextView or LinearLayout, so swapping two of those would still compile and silently cross the
   * fields.
   */
  private ActivityAiAnalysisMsgBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAiAnalysisMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAnalysisMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams during inflation; the root is added
    // afterward only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_analysis_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAnalysisMsgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was looked up.
    int id;
    missingId: {
      id = R.id.common_search_view;
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      // Each include is bound right after its lookup, so a failure inside
      // CommonSearchView6Binding.bind surfaces before later IDs such as common_title are even
      // checked.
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

      // findChildViewById is generic and the cast happens at this assignment, so a layout that
      // puts a different widget type at menu_1 fails with ClassCastException rather than the
      // missing-ID error.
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

      // The type groups are resolved row, icon, then label; if both type_1 and type_1_icon were
      // missing, only type_1 would be reported.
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

      // Twenty-one arguments: the root cast to LinearLayout, followed by the twenty resolved views
      // in the same order as the fields.
      return new ActivityAiAnalysisMsgBinding((LinearLayout) rootView, binding_commonSearchView,
          binding_commonSmartRefreshView, binding_commonTitle, menu1, menu2, menu3, searchRl,
          sxDateTime, tvFilter1, tvFilter2, tvFilter3, type1, type1Icon, type1Tv, type2, type2Icon,
          type2Tv, type3, type3Icon, type3Tv);
    }
    // getResourceName turns the numeric id into package:type/name form, e.g.
    // "com.evvetix:id/type_3_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
