/*
 * Holds typed references to the views of the fragment_camera layout, so callers do not repeat id
 * lookups. An instance comes either from inflate, which builds R.layout.fragment_camera and hands
 * its root to bind, or from bind called directly on a tree that already exists. bind finds each
 * required id below the root in a fixed sequence and wraps the one included subtree in
 * CommonSmartRefreshViewBinding. Only then does it call the private constructor, so every public
 * field of a returned object is set. If any id is absent, bind throws instead of returning a
 * partly filled object.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.HorizontalRecyclerView;

/**
 * Instances never change: every field is final and assigned once in the constructor, and getRoot
 * returns the same view that bind received.
 */
public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it was given to RelativeLayout, so a layout
   * whose top element is some other class fails with ClassCastException, and only after all the id
   * lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  public final LinearLayout batchAdd;

  /**
   * Holds a binding object rather than a View: bind finds the view at
   * R.id.common_smart_refresh_view and passes it to CommonSmartRefreshViewBinding.bind.
   */
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  public final LinearLayout delete;

  public final TextView deviceNumTv;

  public final RelativeLayout editRl;

  public final TextView emptyAddBtn;

  public final TextView emptyTv;

  public final TextView favoriteNumTv;

  /**
   * Typed as the app's HorizontalRecyclerView rather than RecyclerView. The element at this id
   * must be that class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  public final HorizontalRecyclerView favoriteRecyclerView;

  public final LinearLayout filterBtn;

  public final LinearLayout groupManageBtn;

  public final LinearLayout groupMoreBtn;

  public final ImageView ivDelKeyword;

  public final RelativeLayout listRl;

  public final LinearLayout listTypeLv2;

  public final LinearLayout listTypeLv4;

  public final LinearLayout multiScreenBtn;

  public final LinearLayout noDataViewCamera;

  public final LinearLayout noDataViewRecentlyWatch;

  public final LinearLayout orgRow;

  public final LinearLayout preferenceBtn;

  public final TextView recentlyNotice;

  public final RecyclerView recentlyWatchRecyclerView;

  public final ImageView scanBtn;

  public final TextView searchBtn;

  public final EditText searchEt;

  public final LinearLayout searchRow;

  public final TextView selectName;

  public final LinearLayout selectNameLv;

  public final HorizontalRecyclerView switchTypeRecyclerView;

  /**
   * Declared as plain View, so a view of any class at R.id.top_gradient_bg satisfies bind.
   */
  public final View topGradientBg;

  public final FrameLayout topViewBg;

  /**
   * Private, so bind is the only way to build an instance. The constructor only stores references
   * that bind has already checked. Its parameter order must match the call at the end of bind:
   * many parameters share a type, so a swapped pair would still compile.
   */
  private FragmentCameraBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout batchAdd,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView, @NonNull LinearLayout delete,
      @NonNull TextView deviceNumTv, @NonNull RelativeLayout editRl, @NonNull TextView emptyAddBtn,
      @NonNull TextView emptyTv, @NonNull TextView favoriteNumTv,
      @NonNull HorizontalRecyclerView favoriteRecyclerView, @NonNull LinearLayout filterBtn,
      @NonNull LinearLayout groupManageBtn, @NonNull LinearLayout groupMoreBtn,
      @NonNull ImageView ivDelKeyword, @NonNull RelativeLayout listRl,
      @NonNull LinearLayout listTypeLv2, @NonNull LinearLayout listTypeLv4,
      @NonNull LinearLayout multiScreenBtn, @NonNull LinearLayout noDataViewCamera,
      @NonNull LinearLayout noDataViewRecentlyWatch, @NonNull LinearLayout orgRow,
      @NonNull LinearLayout preferenceBtn, @NonNull TextView recentlyNotice,
      @NonNull RecyclerView recentlyWatchRecyclerView, @NonNull ImageView scanBtn,
      @NonNull TextView searchBtn, @NonNull EditText searchEt, @NonNull LinearLayout searchRow,
      @NonNull TextView selectName, @NonNull LinearLayout selectNameLv,
      @NonNull HorizontalRecyclerView switchTypeRecyclerView, @NonNull View topGradientBg,
      @NonNull FrameLayout topViewBg) {
    this.rootView = rootView;
    this.batchAdd = batchAdd;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.delete = delete;
    this.deviceNumTv = deviceNumTv;
    this.editRl = editRl;
    this.emptyAddBtn = emptyAddBtn;
    this.emptyTv = emptyTv;
    this.favoriteNumTv = favoriteNumTv;
    this.favoriteRecyclerView = favoriteRecyclerView;
    this.filterBtn = filterBtn;
    this.groupManageBtn = groupManageBtn;
    this.groupMoreBtn = groupMoreBtn;
    this.ivDelKeyword = ivDelKeyword;
    this.listRl = listRl;
    this.listTypeLv2 = listTypeLv2;
    this.listTypeLv4 = listTypeLv4;
    this.multiScreenBtn = multiScreenBtn;
    this.noDataViewCamera = noDataViewCamera;
    this.noDataViewRecentlyWatch = noDataViewRecentlyWatch;
    this.orgRow = orgRow;
    this.preferenceBtn = preferenceBtn;
    this.recentlyNotice = recentlyNotice;
    this.recentlyWatchRecyclerView = recentlyWatchRecyclerView;
    this.scanBtn = scanBtn;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchRow = searchRow;
    this.selectName = selectName;
    this.selectNameLv = selectNameLv;
    this.switchTypeRecyclerView = switchTypeRecyclerView;
    this.topGradientBg = topGradientBg;
    this.topViewBg = topViewBg;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the very view passed to
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is passed only so that LayoutInflater
    // can build layout params for the root. Attaching is done by hand below, so that root stays
    // the inflated layout; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the layout has already been added
    // to parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block sends every failed lookup to the single error path after it. The end of
    // the block always returns, so the code after the block runs only after a break.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // The checks run in this order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.batch_add;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // declared local type. A view of the wrong class at this id therefore throws
      // ClassCastException here instead of breaking out.
      LinearLayout batchAdd = ViewBindings.findChildViewById(rootView, id);
      if (batchAdd == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The included view is found as a plain View and given to the nested binding's bind, so the
      // field stores that binding object, not the view.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.device_num_tv;
      TextView deviceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNumTv == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      RelativeLayout editRl = ViewBindings.findChildViewById(rootView, id);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.empty_add_btn;
      TextView emptyAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddBtn == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.favorite_num_tv;
      TextView favoriteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNumTv == null) {
        break missingId;
      }

      id = R.id.favorite_recycler_view;
      HorizontalRecyclerView favoriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecyclerView == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      LinearLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.group_manage_btn;
      LinearLayout groupManageBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupManageBtn == null) {
        break missingId;
      }

      id = R.id.group_more_btn;
      LinearLayout groupMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupMoreBtn == null) {
        break missingId;
      }

      id = R.id.iv_del_keyword;
      ImageView ivDelKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivDelKeyword == null) {
        break missingId;
      }

      id = R.id.list_rl;
      RelativeLayout listRl = ViewBindings.findChildViewById(rootView, id);
      if (listRl == null) {
        break missingId;
      }

      id = R.id.list_type_lv_2;
      LinearLayout listTypeLv2 = ViewBindings.findChildViewById(rootView, id);
      if (listTypeLv2 == null) {
        break missingId;
      }

      id = R.id.list_type_lv_4;
      LinearLayout listTypeLv4 = ViewBindings.findChildViewById(rootView, id);
      if (listTypeLv4 == null) {
        break missingId;
      }

      id = R.id.multi_screen_btn;
      LinearLayout multiScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (multiScreenBtn == null) {
        break missingId;
      }

      id = R.id.no_data_view_camera;
      LinearLayout noDataViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (noDataViewCamera == null) {
        break missingId;
      }

      id = R.id.no_data_view_recently_watch;
      LinearLayout noDataViewRecentlyWatch = ViewBindings.findChildViewById(rootView, id);
      if (noDataViewRecentlyWatch == null) {
        break missingId;
      }

      id = R.id.org_row;
      LinearLayout orgRow = ViewBindings.findChildViewById(rootView, id);
      if (orgRow == null) {
        break missingId;
      }

      id = R.id.preference_btn;
      LinearLayout preferenceBtn = ViewBindings.findChildViewById(rootView, id);
      if (preferenceBtn == null) {
        break missingId;
      }

      id = R.id.recently_notice;
      TextView recentlyNotice = ViewBindings.findChildViewById(rootView, id);
      if (recentlyNotice == null) {
        break missingId;
      }

      id = R.id.recently_watch_recycler_view;
      RecyclerView recentlyWatchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentlyWatchRecyclerView == null) {
        break missingId;
      }

      id = R.id.scan_btn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_row;
      LinearLayout searchRow = ViewBindings.findChildViewById(rootView, id);
      if (searchRow == null) {
        break missingId;
      }

      id = R.id.select_name;
      TextView selectName = ViewBindings.findChildViewById(rootView, id);
      if (selectName == null) {
        break missingId;
      }

      id = R.id.select_name_lv;
      LinearLayout selectNameLv = ViewBindings.findChildViewById(rootView, id);
      if (selectNameLv == null) {
        break missingId;
      }

      id = R.id.switch_type_recycler_view;
      HorizontalRecyclerView switchTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (switchTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_gradient_bg;
      View topGradientBg = ViewBindings.findChildViewById(rootView, id);
      if (topGradientBg == null) {
        break missingId;
      }

      id = R.id.top_view_bg;
      FrameLayout topViewBg = ViewBindings.findChildViewById(rootView, id);
      if (topViewBg == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so no argument is null. The cast of rootView
      // is the one check that the missing-id path does not cover.
      return new FragmentCameraBinding((RelativeLayout) rootView, batchAdd,
          binding_commonSmartRefreshView, delete, deviceNumTv, editRl, emptyAddBtn, emptyTv,
          favoriteNumTv, favoriteRecyclerView, filterBtn, groupManageBtn, groupMoreBtn, ivDelKeyword,
          listRl, listTypeLv2, listTypeLv4, multiScreenBtn, noDataViewCamera,
          noDataViewRecentlyWatch, orgRow, preferenceBtn, recentlyNotice, recentlyWatchRecyclerView,
          scanBtn, searchBtn, searchEt, searchRow, selectName, selectNameLv, switchTypeRecyclerView,
          topGradientBg, topViewBg);
    }
    // Example: if every view up to search_row is present but search_et is missing, id still equals
    // R.id.search_et. getResourceName turns it into a name of the form package:id/search_et, and
    // that name is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive an object with any field left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
