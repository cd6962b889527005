/*
 * Inflates or binds the activity_tag_manage layout and exposes twenty-three required children.
 * Among them are a RecyclerView inside a SmartRefreshLayout, a custom SearchView, a group of
 * no-data views, a bottom bar with add, cancel and delete TextViews, and three numbered sets of
 * switch row, icon and label. commonTitle is the only nested binding; every other field is a
 * direct view reference. bind checks each id in alphabetical field order and throws
 * NullPointerException naming the first one it cannot find. Both inflate overloads rely on that
 * check, so a returned binding has every field set.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTagManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * The only nested binding here, built from the view under common_title; every other field holds
   * the looked-up view itself.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView deleteBtn;

  /**
   * no_data_img, no_data_tv and no_data_view are three separate lookups, each required even though
   * they are grouped under one name prefix.
   */
  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final LinearLayout noDataView;

  /**
   * Typed as the androidx RecyclerView, so the view under recycler_view must be that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is com.evvetix.widget.SearchView, not the platform SearchView. A platform SearchView
   * under search_view fails the cast in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Typed as SmartRefreshLayout from com.scwang.smartrefresh.layout; the view under
   * smart_refresh_layout must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The switch controls come in three parallel sets indexed 1 to 3, each made of a LinearLayout
   * row, a View icon and a TextView label. Each is found under its own id, such as switch_btn_1,
   * switch_icon_1 and switch_tv_1.
   */
  @NonNull
  public final LinearLayout switchBtn1;

  @NonNull
  public final LinearLayout switchBtn2;

  @NonNull
  public final LinearLayout switchBtn3;

  /**
   * Typed as plain View, so any widget under switch_icon_n passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View switchIcon1;

  @NonNull
  public final View switchIcon2;

  @NonNull
  public final View switchIcon3;

  @NonNull
  public final TextView switchTv1;

  @NonNull
  public final TextView switchTv2;

  @NonNull
  public final TextView switchTv3;

  @NonNull
  public final LinearLayout switchView;

  /**
   * Private; instances come only from bind, which passes the root plus twenty-three children in
   * the same order as the field declarations.
   */
  private ActivityTagManageBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayout bottomView, @NonNull TextView cancelBtn,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView deleteBtn,
      @NonNull ImageView noDataImg, @NonNull TextView noDataTv, @NonNull LinearLayout noDataView,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull LinearLayout selectAll, @NonNull ImageView selectIcon,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout switchBtn1,
      @NonNull LinearLayout switchBtn2, @NonNull LinearLayout switchBtn3,
      @NonNull View switchIcon1, @NonNull View switchIcon2, @NonNull View switchIcon3,
      @NonNull TextView switchTv1, @NonNull TextView switchTv2, @NonNull TextView switchTv3,
      @NonNull LinearLayout switchView) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bottomView = bottomView;
    this.cancelBtn = cancelBtn;
    this.commonTitle = commonTitle;
    this.deleteBtn = deleteBtn;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.selectAll = selectAll;
    this.selectIcon = selectIcon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.switchBtn1 = switchBtn1;
    this.switchBtn2 = switchBtn2;
    this.switchBtn3 = switchBtn3;
    this.switchIcon1 = switchIcon1;
    this.switchIcon2 = switchIcon2;
    this.switchIcon3 = switchIcon3;
    this.switchTv1 = switchTv1;
    this.switchTv2 = switchTv2;
    this.switchTv3 = switchTv3;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_tag_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagManageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by id.
    int id;
    // Nineteen lookups precede switch_view, so a layout lacking several ids reports the earliest
    // in this order. For example, with both add_btn and switch_view absent, the message names
    // add_btn.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Created before the remaining eighteen lookups; if any of them fails, this binding is
      // discarded along with the other locals.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.no_data_img;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // This assignment casts the found view to RecyclerView; a different widget type under
      // recycler_view throws ClassCastException here, not the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_all;
      LinearLayout selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switch_btn_1;
      LinearLayout switchBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn1 == null) {
        break missingId;
      }

      id = R.id.switch_btn_2;
      LinearLayout switchBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn2 == null) {
        break missingId;
      }

      id = R.id.switch_btn_3;
      LinearLayout switchBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn3 == null) {
        break missingId;
      }

      id = R.id.switch_icon_1;
      View switchIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon1 == null) {
        break missingId;
      }

      id = R.id.switch_icon_2;
      View switchIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon2 == null) {
        break missingId;
      }

      id = R.id.switch_icon_3;
      View switchIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon3 == null) {
        break missingId;
      }

      id = R.id.switch_tv_1;
      TextView switchTv1 = ViewBindings.findChildViewById(rootView, id);
      if (switchTv1 == null) {
        break missingId;
      }

      id = R.id.switch_tv_2;
      TextView switchTv2 = ViewBindings.findChildViewById(rootView, id);
      if (switchTv2 == null) {
        break missingId;
      }

      id = R.id.switch_tv_3;
      TextView switchTv3 = ViewBindings.findChildViewById(rootView, id);
      if (switchTv3 == null) {
        break missingId;
      }

      id = R.id.switch_view;
      LinearLayout switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // Every local was null-checked above, so the cast of the root to LinearLayout is the only
      // step left that can fail.
      return new ActivityTagManageBinding((LinearLayout) rootView, addBtn, bottomView, cancelBtn,
          binding_commonTitle, deleteBtn, noDataImg, noDataTv, noDataView, recyclerView, searchView,
          selectAll, selectIcon, smartRefreshLayout, switchBtn1, switchBtn2, switchBtn3,
          switchIcon1, switchIcon2, switchIcon3, switchTv1, switchTv2, switchTv3, switchView);
    }
    // id still holds the failing lookup. For instance, if only switch_tv_3 is absent, the message
    // ends in id/switch_tv_3, and the twenty-two views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
