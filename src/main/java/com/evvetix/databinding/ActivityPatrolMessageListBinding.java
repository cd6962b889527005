/*
 * Holds typed references to the views of a layout rooted in a LinearLayout. These include three
 * nested bindings for included layouts and three numbered sets each of menu containers, filter
 * text views and type entries, where each type entry has a container, an icon and a label. The
 * inflate overloads build the tree and call bind, which checks twenty ids in field order, wraps
 * the included layouts and passes every reference to the private constructor. The first absent id
 * aborts bind with a NullPointerException naming that resource, so a returned instance has every
 * field set.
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

public final class ActivityPatrolMessageListBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind, and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and id are named common_search_view, but the wrapper class is
   * CommonSearchView6Binding. Replacing the included layout means changing this type and the bind
   * call together.
   */
  @NonNull
  public final CommonSearchView6Binding commonSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * menu1, menu2 and menu3 are separate fields, not an array, so code that picks one by index must
   * map the number to the field itself.
   */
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
   * Each type entry's container, icon and label are looked up from the root by three separate ids,
   * not from inside the container. So bind succeeds as long as all three ids exist anywhere below
   * the root.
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
   * Twenty-one positional parameters with many repeated types. bind must pass them in exactly this
   * order, since swapping, say, type1Tv and type2Tv still compiles.
   */
  private ActivityPatrolMessageListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPatrolMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by LayoutInflater, so the returned view is the
    // layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patrol_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolMessageListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.common_search_view;
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      // Built as soon as the included root is found. A failure inside the nested bind surfaces
      // before common_smart_refresh_view and the later ids are checked.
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
      // The assignment casts the generic result to TextView, so a view of another class under this
      // id throws ClassCastException rather than the missing-view exception.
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

      // The root is cast to LinearLayout only after all twenty lookups pass; a root of another
      // class throws ClassCastException.
      return new ActivityPatrolMessageListBinding((LinearLayout) rootView, binding_commonSearchView,
          binding_commonSmartRefreshView, binding_commonTitle, menu1, menu2, menu3, searchRl,
          sxDateTime, tvFilter1, tvFilter2, tvFilter3, type1, type1Icon, type1Tv, type2, type2Icon,
          type2Tv, type3, type3Icon, type3Tv);
    }
    // Example: if type_2_icon is absent, the earlier lookups succeed, id is left at
    // R.id.type_2_icon, and the message ends with id/type_2_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
