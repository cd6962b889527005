/*
 * Wraps the view tree of the activity_camera_select layout: three nested bindings for the search,
 * refresh and title sections, plus ten directly held views. inflate builds the tree and passes it
 * to bind; bind can also be used on a tree that already exists. bind checks the nested sections
 * first and then the direct views, in the order written. It returns an instance only when every
 * one is present and otherwise throws at the first absent id. All fields are final and set once.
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
 * The constructor is private, so instances come from inflate or bind only. getRoot returns the
 * LinearLayout root.
 */
public final class ActivityCameraSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding produced from the common_search_view view, not the view. Its type is
   * CommonSearchView3Binding.
   */
  @NonNull
  public final CommonSearchView3Binding commonSearchView;

  /**
   * Like commonSearchView and commonTitle, this holds a binding made by calling bind on the found
   * view.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final LinearLayout searchBtn;

  @NonNull
  public final RelativeLayout searchView;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final LinearLayout selectBtn;

  @NonNull
  public final LinearLayout selectDept;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView totalNum;

  /**
   * Reached only from bind, after every argument has been checked for null. Parameters follow the
   * alphabetical order of the ids.
   */
  private ActivityCameraSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSearchView3Binding commonSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView deptName,
      @NonNull LinearLayout searchBtn, @NonNull RelativeLayout searchView,
      @NonNull LinearLayout selectAll, @NonNull LinearLayout selectBtn,
      @NonNull LinearLayout selectDept, @NonNull ImageView selectIcon, @NonNull TextView selectNum,
      @NonNull TextView submitBtn, @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.commonSearchView = commonSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.deptName = deptName;
    this.searchBtn = searchBtn;
    this.searchView = searchView;
    this.selectAll = selectAll;
    this.selectBtn = selectBtn;
    this.selectDept = selectDept;
    this.selectIcon = selectIcon;
    this.selectNum = selectNum;
    this.submitBtn = submitBtn;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so it never attaches. A true attachToParent needs a non-null parent,
   * because addView is then called on it directly.
   */
  @NonNull
  public static ActivityCameraSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a tree that then fails a lookup stays attached to parent.
    return bind(root);
  }

  /**
   * Checks thirteen ids in the order written. The three nested sections come first, so a fault in
   * one of them is reported before any direct view is checked.
   */
  @NonNull
  public static ActivityCameraSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break exits with id holding the lookup that failed. Only a full run returns from inside
    // this block.
    missingId: {
      id = R.id.common_search_view;
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      // Any exception from CommonSearchView3Binding.bind propagates from here, before the refresh
      // and title sections are looked at.
      CommonSearchView3Binding binding_commonSearchView = CommonSearchView3Binding.bind(commonSearchView);

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // Same pattern as the search section: the found view is wrapped, and only the wrapper
      // reaches the constructor.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.search_btn;
      LinearLayout searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_view;
      RelativeLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_all;
      LinearLayout selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_btn;
      LinearLayout selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.select_dept;
      LinearLayout selectDept = ViewBindings.findChildViewById(rootView, id);
      if (selectDept == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout. It is cast, not looked up, so another
      // root class fails with ClassCastException.
      return new ActivityCameraSelectBinding((LinearLayout) rootView, binding_commonSearchView,
          binding_commonSmartRefreshView, binding_commonTitle, deptName, searchBtn, searchView,
          selectAll, selectBtn, selectDept, selectIcon, selectNum, submitBtn, totalNum);
    }
    // Turns the failed id into its resource name, for example one ending in id/total_num if only
    // that view is absent. The exception message then carries this name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
