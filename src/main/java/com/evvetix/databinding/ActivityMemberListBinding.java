/*
 * Holds typed references to the views of the member list layout, including a RecyclerView inside a
 * SmartRefreshLayout, a separate panel of image and text, and two included layouts kept as their
 * own bindings. inflate builds the tree and passes it to bind; bind can also be called on an
 * existing tree. bind checks each child in a fixed order and throws at the first one that is
 * absent, so an instance is created only when every lookup succeeded.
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

public final class ActivityMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CommonDeptAndSearchViewBinding commonDeptAndSearchView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView totalNum;

  /**
   * Private, so only bind creates instances, and only after all twelve views are non-null.
   */
  private ActivityMemberListBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayout bottomView, @NonNull TextView cancel,
      @NonNull CommonDeptAndSearchViewBinding commonDeptAndSearchView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView deleteBtn,
      @NonNull ImageView noDataImg, @NonNull TextView noDataTv, @NonNull LinearLayout noDataView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.commonDeptAndSearchView = commonDeptAndSearchView;
    this.commonTitle = commonTitle;
    this.deleteBtn = deleteBtn;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the root. addView below attaches it only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The reported id follows this order: if both cancel and total_num were missing, only cancel
    // is named.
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

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.common_dept_and_search_view;
      View commonDeptAndSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonDeptAndSearchView == null) {
        break missingId;
      }
      // The nested bind runs only after its root view passed the null check.
      CommonDeptAndSearchViewBinding binding_commonDeptAndSearchView = CommonDeptAndSearchViewBinding.bind(commonDeptAndSearchView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the rootView cast happens here, after all child
      // checks.
      return new ActivityMemberListBinding((LinearLayout) rootView, addBtn, bottomView, cancel,
          binding_commonDeptAndSearchView, binding_commonTitle, deleteBtn, noDataImg, noDataTv,
          noDataView, recyclerView, smartRefreshLayout, totalNum);
    }
    // Converts the failing id to a resource name such as com.evvetix:id/total_num for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
