/*
 * Binds the activity_pic_manage layout. Its LinearLayout root holds an included refresh view, an
 * included switchable title bar, a bottom LinearLayout, two RelativeLayout controls and a
 * HorizontalRecyclerView. inflate creates the tree and passes its root to bind, which finds six
 * required children in order and turns the two includes into their own binding objects. bind then
 * returns an immutable binding, or throws naming the first absent id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.HorizontalRecyclerView;

public final class ActivityPicManageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  /**
   * Bound through CommonTitleSwitchBinding rather than CommonTitleBinding, so the view with id
   * common_title is handed to that class's bind.
   */
  public final CommonTitleSwitchBinding commonTitle;

  public final LinearLayout constraintBottom;

  public final RelativeLayout ivDel;

  public final RelativeLayout ivDownload;

  public final HorizontalRecyclerView typeRecyclerView;

  private ActivityPicManageBinding(LinearLayout rootView,
      CommonSmartRefreshViewBinding commonSmartRefreshView, CommonTitleSwitchBinding commonTitle,
      LinearLayout constraintBottom, RelativeLayout ivDel, RelativeLayout ivDownload,
      HorizontalRecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.constraintBottom = constraintBottom;
    this.ivDel = ivDel;
    this.ivDownload = ivDownload;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPicManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPicManageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only contributes layout params. Attachment is the explicit addView below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_pic_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPicManageBinding bind(View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Order decides the reported id. If constraint_bottom and type_recycler_view are both absent,
    // the break at constraint_bottom fires first and that id is named.
    missingId: {
      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The include is wrapped before common_title is looked up, so this nested bind runs even
      // when a later id turns out to be absent.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleSwitchBinding binding_commonTitle = CommonTitleSwitchBinding.bind(commonTitle);

      id = R.id.constraint_bottom;
      LinearLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.iv_del;
      RelativeLayout ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_download;
      RelativeLayout ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.type_recycler_view;
      // The generic lookup casts to HorizontalRecyclerView at this assignment. A view of another
      // class under this id throws ClassCastException instead of being reported as absent.
      HorizontalRecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all six lookups have passed.
      return new ActivityPicManageBinding((LinearLayout) rootView, binding_commonSmartRefreshView,
          binding_commonTitle, constraintBottom, ivDel, ivDownload, typeRecyclerView);
    }
    // Only a break reaches this line, with id set to the first absent view. getResourceName gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
