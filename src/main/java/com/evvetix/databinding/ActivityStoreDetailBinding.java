/*
 * Connects the views of the store detail screen's layout to typed final fields, so callers reach
 * each widget without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind, which finds every required child by id and wraps three subtrees in their own binding
 * classes. Only then does bind call the private constructor. bind can also be called directly on a
 * tree that was inflated elsewhere. A binding is built whole or not at all: the first id that
 * cannot be found ends bind with a NullPointerException naming that id, so a returned binding
 * never holds a null field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evvetix.R;
import com.evvetix.widget.TagListFlowLayout;

/**
 * Holds one reference per required view. Instances come only from bind, because the constructor is
 * private.
 */
public final class ActivityStoreDetailBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot. bind casts its argument to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLv;

  @NonNull
  public final RelativeLayout channelCountRl;

  /**
   * A nested binding rather than a view. bind builds it by passing the view found under
   * R.id.common_title to CommonTTitleBinding.bind, and that subtree's widgets are reached through
   * it.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  /**
   * Also a nested binding, built from the view under R.id.common_wait_count_view in the same way
   * as commonTitle.
   */
  @NonNull
  public final CommonWaitCountViewBinding commonWaitCountView;

  @NonNull
  public final ImageView detailInfo;

  @NonNull
  public final RelativeLayout deviceCountRl;

  /**
   * The six deviceData fields are looked up one after another in bind, from device_data_1 to
   * device_data_6, and each of them is required.
   */
  @NonNull
  public final TextView deviceData1;

  @NonNull
  public final TextView deviceData2;

  @NonNull
  public final TextView deviceData3;

  @NonNull
  public final TextView deviceData4;

  @NonNull
  public final TextView deviceData5;

  @NonNull
  public final TextView deviceData6;

  @NonNull
  public final TagListFlowLayout hotFlowLayout;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView locIcon;

  /**
   * Nested binding built from the view under R.id.member_login_count_view, the third and last
   * subtree that bind wraps.
   */
  @NonNull
  public final MemberLoginCountViewBinding memberLoginCountView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RelativeLayout noDataView;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RecyclerView sxtList;

  @NonNull
  public final LinearLayout sxtMore;

  @NonNull
  public final TextView sxtNum;

  @NonNull
  public final LinearLayout sxtRl;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView timeStr;

  @NonNull
  public final RecyclerView todayHisRecyclerView;

  @NonNull
  public final RelativeLayout todayHisRl;

  @NonNull
  public final ImageView topViewBg;

  @NonNull
  public final ViewPager2 vpFunctionPages;

  /**
   * Only stores references, because bind has already checked every argument for null. The argument
   * order must match the call at the end of bind. Many neighbouring parameters share a type, such
   * as the six TextViews, so a swap would still compile and would silently mix up the fields.
   */
  private ActivityStoreDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressLv, @NonNull RelativeLayout channelCountRl,
      @NonNull CommonTTitleBinding commonTitle, @NonNull CommonWaitCountViewBinding commonWaitCountView,
      @NonNull ImageView detailInfo, @NonNull RelativeLayout deviceCountRl,
      @NonNull TextView deviceData1, @NonNull TextView deviceData2, @NonNull TextView deviceData3,
      @NonNull TextView deviceData4, @NonNull TextView deviceData5, @NonNull TextView deviceData6,
      @NonNull TagListFlowLayout hotFlowLayout, @NonNull ImageView ivTime,
      @NonNull ImageView locIcon, @NonNull MemberLoginCountViewBinding memberLoginCountView,
      @NonNull TextView noDataTv, @NonNull RelativeLayout noDataView, @NonNull ImageView phoneIcon,
      @NonNull TextView storeName, @NonNull RecyclerView sxtList, @NonNull LinearLayout sxtMore,
      @NonNull TextView sxtNum, @NonNull LinearLayout sxtRl, @NonNull TabLayout tabIndicator,
      @NonNull TextView timeStr, @NonNull RecyclerView todayHisRecyclerView,
      @NonNull RelativeLayout todayHisRl, @NonNull ImageView topViewBg,
      @NonNull ViewPager2 vpFunctionPages) {
    this.rootView = rootView;
    this.address = address;
    this.addressLv = addressLv;
    this.channelCountRl = channelCountRl;
    this.commonTitle = commonTitle;
    this.commonWaitCountView = commonWaitCountView;
    this.detailInfo = detailInfo;
    this.deviceCountRl = deviceCountRl;
    this.deviceData1 = deviceData1;
    this.deviceData2 = deviceData2;
    this.deviceData3 = deviceData3;
    this.deviceData4 = deviceData4;
    this.deviceData5 = deviceData5;
    this.deviceData6 = deviceData6;
    this.hotFlowLayout = hotFlowLayout;
    this.ivTime = ivTime;
    this.locIcon = locIcon;
    this.memberLoginCountView = memberLoginCountView;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.phoneIcon = phoneIcon;
    this.storeName = storeName;
    this.sxtList = sxtList;
    this.sxtMore = sxtMore;
    this.sxtNum = sxtNum;
    this.sxtRl = sxtRl;
    this.tabIndicator = tabIndicator;
    this.timeStr = timeStr;
    this.todayHisRecyclerView = todayHisRecyclerView;
    this.todayHisRl = todayHisRl;
    this.topViewBg = topViewBg;
    this.vpFunctionPages = vpFunctionPages;
  }

  /**
   * Returns the same root that bind received, typed as the layout's RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent: no parent's layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so the inflater returns the layout's own root rather than
   * the parent and uses parent only for layout parameters. The view is added by hand when
   * attachToParent is true, so in that case parent must be non-null.
   */
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind checks it, so a bind failure still leaves the root added to
    // parent.
    return bind(root);
  }

  /**
   * Does not inflate anything. It accepts any tree whose top is this layout, for example one set
   * up by an activity, and fails if a required id is absent.
   */
  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every successful path leaves this block through the return at its end, so the code after the
    // block runs only after a break, with id holding the lookup that failed. Lookups run in
    // field-name order and stop at the first miss. For example, if address is found but address_lv
    // is not, id is R.id.address_lv and the message names that id.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_lv;
      LinearLayout addressLv = ViewBindings.findChildViewById(rootView, id);
      if (addressLv == null) {
        break missingId;
      }

      id = R.id.channel_count_rl;
      RelativeLayout channelCountRl = ViewBindings.findChildViewById(rootView, id);
      if (channelCountRl == null) {
        break missingId;
      }

      // The included view is found as a plain View because its binding class, not this one, knows
      // its inner structure.
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs before the next lookup, so anything this call throws also ends the outer bind.
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      id = R.id.common_wait_count_view;
      View commonWaitCountView = ViewBindings.findChildViewById(rootView, id);
      if (commonWaitCountView == null) {
        break missingId;
      }
      CommonWaitCountViewBinding binding_commonWaitCountView = CommonWaitCountViewBinding.bind(commonWaitCountView);

      id = R.id.detail_info;
      ImageView detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.device_count_rl;
      RelativeLayout deviceCountRl = ViewBindings.findChildViewById(rootView, id);
      if (deviceCountRl == null) {
        break missingId;
      }

      id = R.id.device_data_1;
      TextView deviceData1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceData1 == null) {
        break missingId;
      }

      id = R.id.device_data_2;
      TextView deviceData2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceData2 == null) {
        break missingId;
      }

      id = R.id.device_data_3;
      TextView deviceData3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceData3 == null) {
        break missingId;
      }

      id = R.id.device_data_4;
      TextView deviceData4 = ViewBindings.findChildViewById(rootView, id);
      if (deviceData4 == null) {
        break missingId;
      }

      id = R.id.device_data_5;
      TextView deviceData5 = ViewBindings.findChildViewById(rootView, id);
      if (deviceData5 == null) {
        break missingId;
      }

      id = R.id.device_data_6;
      TextView deviceData6 = ViewBindings.findChildViewById(rootView, id);
      if (deviceData6 == null) {
        break missingId;
      }

      id = R.id.hot_flow_layout;
      TagListFlowLayout hotFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotFlowLayout == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.loc_icon;
      ImageView locIcon = ViewBindings.findChildViewById(rootView, id);
      if (locIcon == null) {
        break missingId;
      }

      id = R.id.member_login_count_view;
      View memberLoginCountView = ViewBindings.findChildViewById(rootView, id);
      if (memberLoginCountView == null) {
        break missingId;
      }
      // Same pattern as commonTitle: the subtree is found first, then handed to its own binding
      // class.
      MemberLoginCountViewBinding binding_memberLoginCountView = MemberLoginCountViewBinding.bind(memberLoginCountView);

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      RelativeLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.sxt_list;
      RecyclerView sxtList = ViewBindings.findChildViewById(rootView, id);
      if (sxtList == null) {
        break missingId;
      }

      id = R.id.sxt_more;
      LinearLayout sxtMore = ViewBindings.findChildViewById(rootView, id);
      if (sxtMore == null) {
        break missingId;
      }

      id = R.id.sxt_num;
      TextView sxtNum = ViewBindings.findChildViewById(rootView, id);
      if (sxtNum == null) {
        break missingId;
      }

      id = R.id.sxt_rl;
      LinearLayout sxtRl = ViewBindings.findChildViewById(rootView, id);
      if (sxtRl == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.time_str;
      TextView timeStr = ViewBindings.findChildViewById(rootView, id);
      if (timeStr == null) {
        break missingId;
      }

      id = R.id.today_his_recycler_view;
      RecyclerView todayHisRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (todayHisRecyclerView == null) {
        break missingId;
      }

      id = R.id.today_his_rl;
      RelativeLayout todayHisRl = ViewBindings.findChildViewById(rootView, id);
      if (todayHisRl == null) {
        break missingId;
      }

      id = R.id.top_view_bg;
      ImageView topViewBg = ViewBindings.findChildViewById(rootView, id);
      if (topViewBg == null) {
        break missingId;
      }

      // Last required lookup; passing it is what makes the constructor call below reachable.
      id = R.id.vp_function_pages;
      ViewPager2 vpFunctionPages = ViewBindings.findChildViewById(rootView, id);
      if (vpFunctionPages == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout, even when all children were found.
      return new ActivityStoreDetailBinding((RelativeLayout) rootView, address, addressLv,
          channelCountRl, binding_commonTitle, binding_commonWaitCountView, detailInfo,
          deviceCountRl, deviceData1, deviceData2, deviceData3, deviceData4, deviceData5,
          deviceData6, hotFlowLayout, ivTime, locIcon, binding_memberLoginCountView, noDataTv,
          noDataView, phoneIcon, storeName, sxtList, sxtMore, sxtNum, sxtRl, tabIndicator, timeStr,
          todayHisRecyclerView, todayHisRl, topViewBg, vpFunctionPages);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
