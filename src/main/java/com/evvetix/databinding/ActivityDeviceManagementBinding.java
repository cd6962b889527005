/*
 * Binds the activity_device_management layout, so callers get typed references to its sixteen
 * required children, including a custom horizontal RecyclerView and two included layouts. inflate
 * creates the tree and defers to bind. bind finds each child by id in field order, wraps the
 * search and refresh includes in their own binding classes, and builds the object through the
 * private constructor only after every lookup succeeds. The first id not found is turned into its
 * resource name and thrown as a NullPointerException.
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
import com.evvetix.widget.HorizontalRecyclerView;

public final class ActivityDeviceManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView whose RelativeLayout container, addBtnRl, is a separate lookup; manager and sxBtn
   * are paired with managerRl and sxBtnRl the same way.
   */
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final RelativeLayout addBtnRl;

  /**
   * Binding of the include with id common_search_view; its type is CommonSearchView2Binding while
   * the field name drops the 2, so the type, not the name, shows which included layout is
   * expected.
   */
  @NonNull
  public final CommonSearchView2Binding commonSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final TextView deviceNumTv;

  @NonNull
  public final LinearLayout leftBotton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout listRl;

  @NonNull
  public final ImageView manager;

  @NonNull
  public final RelativeLayout managerRl;

  @NonNull
  public final TextView selectName;

  /**
   * A custom view class from com.evvetix.widget; the lookup assigns to this type, so the XML must
   * declare that class under switch_type_recycler_view or bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalRecyclerView switchTypeRecyclerView;

  @NonNull
  public final LinearLayout switchView;

  @NonNull
  public final ImageView sxBtn;

  @NonNull
  public final RelativeLayout sxBtnRl;

  @NonNull
  public final LinearLayout topViewBg;

  /**
   * Private, so only bind creates instances, and only once every lookup has returned non-null.
   */
  private ActivityDeviceManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addBtn, @NonNull RelativeLayout addBtnRl,
      @NonNull CommonSearchView2Binding commonSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull TextView deviceNumTv, @NonNull LinearLayout leftBotton, @NonNull ImageView leftIcon,
      @NonNull RelativeLayout listRl, @NonNull ImageView manager,
      @NonNull RelativeLayout managerRl, @NonNull TextView selectName,
      @NonNull HorizontalRecyclerView switchTypeRecyclerView, @NonNull LinearLayout switchView,
      @NonNull ImageView sxBtn, @NonNull RelativeLayout sxBtnRl, @NonNull LinearLayout topViewBg) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addBtnRl = addBtnRl;
    this.commonSearchView = commonSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.deviceNumTv = deviceNumTv;
    this.leftBotton = leftBotton;
    this.leftIcon = leftIcon;
    this.listRl = listRl;
    this.manager = manager;
    this.managerRl = managerRl;
    this.selectName = selectName;
    this.switchTypeRecyclerView = switchTypeRecyclerView;
    this.switchView = switchView;
    this.sxBtn = sxBtn;
    this.sxBtnRl = sxBtnRl;
    this.topViewBg = topViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached, and its layout params are not derived from any
   * container.
   */
  @NonNull
  public static ActivityDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done by hand below
    // so that root stays the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManagementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // id always holds the id of the current lookup, so a break reports the one that returned null.
    // When several are missing, the earliest in this order wins, for example add_btn before
    // top_view_bg.
    missingId: {
      id = R.id.add_btn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_btn_rl;
      RelativeLayout addBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (addBtnRl == null) {
        break missingId;
      }

      id = R.id.common_search_view;
      // Looked up as a plain View because the include's root type belongs to the included layout;
      // CommonSearchView2Binding.bind then resolves the views inside it.
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      CommonSearchView2Binding binding_commonSearchView = CommonSearchView2Binding.bind(commonSearchView);

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.device_num_tv;
      TextView deviceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNumTv == null) {
        break missingId;
      }

      id = R.id.left_botton;
      LinearLayout leftBotton = ViewBindings.findChildViewById(rootView, id);
      if (leftBotton == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.list_rl;
      RelativeLayout listRl = ViewBindings.findChildViewById(rootView, id);
      if (listRl == null) {
        break missingId;
      }

      id = R.id.manager;
      ImageView manager = ViewBindings.findChildViewById(rootView, id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.manager_rl;
      RelativeLayout managerRl = ViewBindings.findChildViewById(rootView, id);
      if (managerRl == null) {
        break missingId;
      }

      id = R.id.select_name;
      TextView selectName = ViewBindings.findChildViewById(rootView, id);
      if (selectName == null) {
        break missingId;
      }

      id = R.id.switch_type_recycler_view;
      HorizontalRecyclerView switchTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (switchTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.switch_view;
      LinearLayout switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.sx_btn;
      ImageView sxBtn = ViewBindings.findChildViewById(rootView, id);
      if (sxBtn == null) {
        break missingId;
      }

      id = R.id.sx_btn_rl;
      RelativeLayout sxBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (sxBtnRl == null) {
        break missingId;
      }

      id = R.id.top_view_bg;
      LinearLayout topViewBg = ViewBindings.findChildViewById(rootView, id);
      if (topViewBg == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; rootView must be a RelativeLayout for this
      // cast.
      return new ActivityDeviceManagementBinding((RelativeLayout) rootView, addBtn, addBtnRl,
          binding_commonSearchView, binding_commonSmartRefreshView, deviceNumTv, leftBotton,
          leftIcon, listRl, manager, managerRl, selectName, switchTypeRecyclerView, switchView,
          sxBtn, sxBtnRl, topViewBg);
    }
    // getResourceName gives the full resource name, for example com.evvetix:id/sx_btn, and that
    // name is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
