/*
 * Holds typed references to the views of the fragment_home layout. inflate builds
 * R.layout.fragment_home and passes its root to bind, or bind can be called directly on an
 * existing tree. bind checks each required id below the root in a fixed sequence, and wraps four
 * included subtrees in their own binding classes before calling the private constructor. A missing
 * id stops the sequence and raises an exception naming that id, so a returned object always has
 * every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.tabs.TabLayout;
import com.evvetix.R;
import com.evvetix.widget.NestedScrollableHost;
import com.evvetix.widget.RoundedView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All fields are final and assigned once, so an instance keeps the references it had when bind
 * built it.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout only after every lookup
   * has passed, so a root of another class throws ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  public final LinearLayout allFunctionEntry;

  /**
   * Library widget types such as ConvenientBanner, TabLayout, ViewPager2 and SmartRefreshLayout
   * are checked by the cast at their lookup in bind. A different class at that id throws
   * ClassCastException there instead of reporting the id as missing.
   */
  public final ConvenientBanner banner;

  public final RelativeLayout cameraListView;

  /**
   * This field and the other three binding-typed fields hold nested binding objects built by
   * passing the found subtree root to that class's bind.
   */
  public final CommonHomeZjgkViewBinding commonHomeZjgkView;

  public final CommonWaitCountViewBinding commonWaitCountView;

  public final TextView corpName;

  public final RelativeLayout createTaskCard;

  public final TextView createTaskGo;

  public final ImageView createTaskIcon;

  public final RoundedView haveMessage;

  public final HomeCameraViewBinding homeCameraView;

  public final RelativeLayout managerIcon;

  public final MemberLoginCountViewBinding memberLoginCountView;

  public final RelativeLayout messageIcon;

  public final LinearLayout noComponentView;

  public final NestedScrollableHost scrollView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TabLayout tabIndicator;

  /**
   * Declared as plain View, so any view class at R.id.top_gradient_bg is accepted.
   */
  public final View topGradientBg;

  public final ViewPager2 vpFunctionPages;

  /**
   * Private, so instances come only from bind, which has checked each argument first. The argument
   * order in bind's final call must match this list: several parameters share a type, so a swap
   * would compile without error.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allFunctionEntry, @NonNull ConvenientBanner banner,
      @NonNull RelativeLayout cameraListView,
      @NonNull CommonHomeZjgkViewBinding commonHomeZjgkView,
      @NonNull CommonWaitCountViewBinding commonWaitCountView, @NonNull TextView corpName,
      @NonNull RelativeLayout createTaskCard, @NonNull TextView createTaskGo,
      @NonNull ImageView createTaskIcon, @NonNull RoundedView haveMessage,
      @NonNull HomeCameraViewBinding homeCameraView, @NonNull RelativeLayout managerIcon,
      @NonNull MemberLoginCountViewBinding memberLoginCountView,
      @NonNull RelativeLayout messageIcon, @NonNull LinearLayout noComponentView,
      @NonNull NestedScrollableHost scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tabIndicator, @NonNull View topGradientBg,
      @NonNull ViewPager2 vpFunctionPages) {
    this.rootView = rootView;
    this.allFunctionEntry = allFunctionEntry;
    this.banner = banner;
    this.cameraListView = cameraListView;
    this.commonHomeZjgkView = commonHomeZjgkView;
    this.commonWaitCountView = commonWaitCountView;
    this.corpName = corpName;
    this.createTaskCard = createTaskCard;
    this.createTaskGo = createTaskGo;
    this.createTaskIcon = createTaskIcon;
    this.haveMessage = haveMessage;
    this.homeCameraView = homeCameraView;
    this.managerIcon = managerIcon;
    this.memberLoginCountView = memberLoginCountView;
    this.messageIcon = messageIcon;
    this.noComponentView = noComponentView;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabIndicator = tabIndicator;
    this.topGradientBg = topGradientBg;
    this.vpFunctionPages = vpFunctionPages;
  }

  /**
   * Narrows the return type to RelativeLayout and gives back the exact view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached;
   * the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // parent. The parent, when given, is used only for layout params; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching comes first, a missing-view exception from bind leaves the layout already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break leaves this block with id naming the view that failed. Finishing the block always
    // returns, so the code below runs only after a break.
    missingId: {
      // Assigning id before each lookup is what lets the error path report which view was absent.
      // The order of the checks decides which id is reported when more than one is missing.
      id = R.id.all_function_entry;
      LinearLayout allFunctionEntry = ViewBindings.findChildViewById(rootView, id);
      if (allFunctionEntry == null) {
        break missingId;
      }

      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.camera_list_view;
      RelativeLayout cameraListView = ViewBindings.findChildViewById(rootView, id);
      if (cameraListView == null) {
        break missingId;
      }

      // For an included subtree, the lookup type is plain View. The found root is then handed to
      // the nested binding's bind on the next step.
      id = R.id.common_home_zjgk_view;
      View commonHomeZjgkView = ViewBindings.findChildViewById(rootView, id);
      if (commonHomeZjgkView == null) {
        break missingId;
      }
      CommonHomeZjgkViewBinding binding_commonHomeZjgkView = CommonHomeZjgkViewBinding.bind(commonHomeZjgkView);

      id = R.id.common_wait_count_view;
      View commonWaitCountView = ViewBindings.findChildViewById(rootView, id);
      if (commonWaitCountView == null) {
        break missingId;
      }
      CommonWaitCountViewBinding binding_commonWaitCountView = CommonWaitCountViewBinding.bind(commonWaitCountView);

      id = R.id.corp_name;
      TextView corpName = ViewBindings.findChildViewById(rootView, id);
      if (corpName == null) {
        break missingId;
      }

      id = R.id.create_task_card;
      RelativeLayout createTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (createTaskCard == null) {
        break missingId;
      }

      id = R.id.create_task_go;
      TextView createTaskGo = ViewBindings.findChildViewById(rootView, id);
      if (createTaskGo == null) {
        break missingId;
      }

      id = R.id.create_task_icon;
      ImageView createTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (createTaskIcon == null) {
        break missingId;
      }

      id = R.id.have_message;
      RoundedView haveMessage = ViewBindings.findChildViewById(rootView, id);
      if (haveMessage == null) {
        break missingId;
      }

      id = R.id.home_camera_view;
      View homeCameraView = ViewBindings.findChildViewById(rootView, id);
      if (homeCameraView == null) {
        break missingId;
      }
      HomeCameraViewBinding binding_homeCameraView = HomeCameraViewBinding.bind(homeCameraView);

      id = R.id.manager_icon;
      RelativeLayout managerIcon = ViewBindings.findChildViewById(rootView, id);
      if (managerIcon == null) {
        break missingId;
      }

      id = R.id.member_login_count_view;
      View memberLoginCountView = ViewBindings.findChildViewById(rootView, id);
      if (memberLoginCountView == null) {
        break missingId;
      }
      MemberLoginCountViewBinding binding_memberLoginCountView = MemberLoginCountViewBinding.bind(memberLoginCountView);

      id = R.id.message_icon;
      RelativeLayout messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.no_component_view;
      LinearLayout noComponentView = ViewBindings.findChildViewById(rootView, id);
      if (noComponentView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollableHost scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.top_gradient_bg;
      View topGradientBg = ViewBindings.findChildViewById(rootView, id);
      if (topGradientBg == null) {
        break missingId;
      }

      id = R.id.vp_function_pages;
      ViewPager2 vpFunctionPages = ViewBindings.findChildViewById(rootView, id);
      if (vpFunctionPages == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded, so each argument is non-null. The four nested
      // bindings are passed in their declared positions among the plain views.
      return new FragmentHomeBinding((RelativeLayout) rootView, allFunctionEntry, banner,
          cameraListView, binding_commonHomeZjgkView, binding_commonWaitCountView, corpName,
          createTaskCard, createTaskGo, createTaskIcon, haveMessage, binding_homeCameraView,
          managerIcon, binding_memberLoginCountView, messageIcon, noComponentView, scrollView,
          smartRefreshLayout, tabIndicator, topGradientBg, vpFunctionPages);
    }
    // Example: if all views up to tab_indicator exist but top_gradient_bg does not, id holds
    // R.id.top_gradient_bg. getResourceName returns its full name of the form
    // package:id/top_gradient_bg, which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means no caller of bind or inflate can
    // hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
