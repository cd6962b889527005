/*
 * Wraps the activity_login_count layout in an object that holds a typed reference to each of its
 * required child views. The two inflate overloads turn the layout resource into a view tree and
 * hand its root to bind. bind finds each child by id, wraps the included common_title and
 * member_login_count_view views in their own binding classes, and passes everything to the private
 * constructor. Because the constructor is reached only from bind after every lookup succeeds, a
 * returned instance never holds a null field. A missing view instead ends in a
 * NullPointerException naming the absent id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLoginCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView loginStatus;

  /**
   * Holds the binding of the included member_login_count_view layout, not the view itself, so that
   * layout's own children are reached through this object.
   */
  @NonNull
  public final MemberLoginCountViewBinding memberLoginCountView;

  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final LinearLayout menu2;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final TextView postName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHeaderDates;

  /**
   * bind assigns the view found at smart_refresh_layout to this type, so the layout must declare a
   * SmartRefreshLayout there or bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView spaceName;

  /**
   * Private, so bind is the only way in and every argument has already been checked for null.
   */
  private ActivityLoginCountBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView loginStatus,
      @NonNull MemberLoginCountViewBinding memberLoginCountView, @NonNull LinearLayout menu1,
      @NonNull LinearLayout menu2, @NonNull ImageView noDataImg, @NonNull TextView noDataTv,
      @NonNull LinearLayout noDataView, @NonNull TextView postName,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvHeaderDates,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView spaceName) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.loginStatus = loginStatus;
    this.memberLoginCountView = memberLoginCountView;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.postName = postName;
    this.recyclerView = recyclerView;
    this.rvHeaderDates = rvHeaderDates;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceName = spaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, which would otherwise make inflate
    // return the parent instead of the layout root; the parent still supplies layout params.
    // Attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // Lookups run in a fixed order and the first null wins: if login_status and space_name were
      // both absent, id would still hold login_status when the block is left, and only that name
      // appears in the message.
      id = R.id.login_status;
      TextView loginStatus = ViewBindings.findChildViewById(rootView, id);
      if (loginStatus == null) {
        break missingId;
      }

      id = R.id.member_login_count_view;
      View memberLoginCountView = ViewBindings.findChildViewById(rootView, id);
      if (memberLoginCountView == null) {
        break missingId;
      }
      MemberLoginCountViewBinding binding_memberLoginCountView = MemberLoginCountViewBinding.bind(memberLoginCountView);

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

      id = R.id.post_name;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_header_dates;
      RecyclerView rvHeaderDates = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderDates == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException even after every child was found.
      return new ActivityLoginCountBinding((LinearLayout) rootView, binding_commonTitle, loginStatus,
          binding_memberLoginCountView, menu1, menu2, noDataImg, noDataTv, noDataView, postName,
          recyclerView, rvHeaderDates, smartRefreshLayout, spaceName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
