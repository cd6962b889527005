/*
 * Gives typed, final references to the views of the activity_select_device layout. The two inflate
 * overloads build the view tree from that layout resource and pass it to bind. bind finds each
 * required child by id and wraps the three included sub-layouts in their own binding objects. It
 * then hands everything to the private constructor. If any id is missing, bind stops at the first
 * one and throws a NullPointerException naming it, so an instance exists only when every field is
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivitySelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView1;

  @NonNull
  public final LinearLayout bottomView2;

  @NonNull
  public final CommonSearchView3Binding commonSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView deptRecyclerView;

  @NonNull
  public final LinearLayout deviceDeptLv;

  @NonNull
  public final TextView deviceNum;

  @NonNull
  public final LinearLayout deviceRl;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TextView selectSpaceName;

  @NonNull
  public final LinearLayout showSelectBtn;

  @NonNull
  public final RelativeLayout spaceSelectRl;

  @NonNull
  public final LinearLayout ssBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView submitBtn1;

  @NonNull
  public final LinearLayout switchBtn1;

  @NonNull
  public final LinearLayout switchBtn2;

  @NonNull
  public final View switchIcon1;

  @NonNull
  public final View switchIcon2;

  @NonNull
  public final TextView switchTv1;

  @NonNull
  public final TextView switchTv2;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the non-null
   * annotations on the fields hold for every instance.
   */
  private ActivitySelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView1, @NonNull LinearLayout bottomView2,
      @NonNull CommonSearchView3Binding commonSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RecyclerView deptRecyclerView,
      @NonNull LinearLayout deviceDeptLv, @NonNull TextView deviceNum,
      @NonNull LinearLayout deviceRl, @NonNull RelativeLayout searchRl,
      @NonNull LinearLayout selectAll, @NonNull ImageView selectAllIcon,
      @NonNull TextView selectNum, @NonNull TextView selectSpaceName,
      @NonNull LinearLayout showSelectBtn, @NonNull RelativeLayout spaceSelectRl,
      @NonNull LinearLayout ssBtn, @NonNull TextView submitBtn, @NonNull TextView submitBtn1,
      @NonNull LinearLayout switchBtn1, @NonNull LinearLayout switchBtn2,
      @NonNull View switchIcon1, @NonNull View switchIcon2, @NonNull TextView switchTv1,
      @NonNull TextView switchTv2) {
    this.rootView = rootView;
    this.bottomView1 = bottomView1;
    this.bottomView2 = bottomView2;
    this.commonSearchView = commonSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.deptRecyclerView = deptRecyclerView;
    this.deviceDeptLv = deviceDeptLv;
    this.deviceNum = deviceNum;
    this.deviceRl = deviceRl;
    this.searchRl = searchRl;
    this.selectAll = selectAll;
    this.selectAllIcon = selectAllIcon;
    this.selectNum = selectNum;
    this.selectSpaceName = selectSpaceName;
    this.showSelectBtn = showSelectBtn;
    this.spaceSelectRl = spaceSelectRl;
    this.ssBtn = ssBtn;
    this.submitBtn = submitBtn;
    this.submitBtn1 = submitBtn1;
    this.switchBtn1 = switchBtn1;
    this.switchBtn2 = switchBtn2;
    this.switchIcon1 = switchIcon1;
    this.switchIcon2 = switchIcon2;
    this.switchTv1 = switchTv1;
    this.switchTv2 = switchTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, typed as the layout's top element.
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Attaching
    // stays false so that the call returns the layout's own top view rather than the parent; the
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as a NullPointerException, after the root may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Each failed lookup breaks out to the code after it while id still holds the
    // id that failed; reaching the return inside means every view was found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest in the sequence, for example bottom_view_1 rather than switch_tv_2.
      id = R.id.bottom_view_1;
      // The lookup's result is cast to the variable's type on assignment, so a view with this id
      // but of another class throws ClassCastException here rather than reaching the null check.
      LinearLayout bottomView1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView1 == null) {
        break missingId;
      }

      id = R.id.bottom_view_2;
      LinearLayout bottomView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView2 == null) {
        break missingId;
      }

      id = R.id.common_search_view;
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      // The view found here is the root of an included sub-layout, and its own binding class
      // resolves the views inside it.
      CommonSearchView3Binding binding_commonSearchView = CommonSearchView3Binding.bind(commonSearchView);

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

      id = R.id.dept_recycler_view;
      RecyclerView deptRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deptRecyclerView == null) {
        break missingId;
      }

      id = R.id.device_dept_lv;
      LinearLayout deviceDeptLv = ViewBindings.findChildViewById(rootView, id);
      if (deviceDeptLv == null) {
        break missingId;
      }

      id = R.id.device_num;
      TextView deviceNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceNum == null) {
        break missingId;
      }

      id = R.id.device_rl;
      LinearLayout deviceRl = ViewBindings.findChildViewById(rootView, id);
      if (deviceRl == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.select_all;
      LinearLayout selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_all_icon;
      ImageView selectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectAllIcon == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.select_space_name;
      TextView selectSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (selectSpaceName == null) {
        break missingId;
      }

      id = R.id.show_select_btn;
      LinearLayout showSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (showSelectBtn == null) {
        break missingId;
      }

      id = R.id.space_select_rl;
      RelativeLayout spaceSelectRl = ViewBindings.findChildViewById(rootView, id);
      if (spaceSelectRl == null) {
        break missingId;
      }

      id = R.id.ss_btn;
      LinearLayout ssBtn = ViewBindings.findChildViewById(rootView, id);
      if (ssBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn1;
      TextView submitBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn1 == null) {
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

      // The root is cast only after all lookups pass. If it is not a LinearLayout, this throws
      // ClassCastException instead of the missing-id error.
      return new ActivitySelectDeviceBinding((LinearLayout) rootView, bottomView1, bottomView2,
          binding_commonSearchView, binding_commonSmartRefreshView, binding_commonTitle,
          deptRecyclerView, deviceDeptLv, deviceNum, deviceRl, searchRl, selectAll,
          selectAllIcon, selectNum, selectSpaceName, showSelectBtn, spaceSelectRl, ssBtn,
          submitBtn, submitBtn1, switchBtn1, switchBtn2, switchIcon1, switchIcon2, switchTv1, switchTv2);
    }
    // Turns the numeric id that failed into its full resource name, with package, type and entry,
    // so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate or bind see a NullPointerException for a missing view, not a resource
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
