/*
 * Gives typed access to the views of the activity_live_manage_list layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand its root to bind. bind finds
 * thirty-five child views by id in a fixed order, wraps the three included layouts in their own
 * binding objects and passes them all to the private constructor. The result holds only final
 * references and keeps no other state. The first lookup that finds nothing makes bind throw, so no
 * caller ever sees a binding with a null field.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Objects of this type can only be obtained through bind, directly or via inflate, since the
 * constructor is private.
 */
public final class ActivityLiveManageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * action1, action2 and action3 are three distinct LinearLayouts matched by ids action_1,
   * action_2 and action_3. The field numbering follows the id numbering.
   */
  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final LinearLayout action2;

  @NonNull
  public final LinearLayout action3;

  /**
   * The bottom action fields come in two sets matched by ids ending _1 and _2. bottomAction1,
   * bottomActionIv1 and bottomActionTv1 share suffix _1, and the same holds for the _2 fields.
   */
  @NonNull
  public final LinearLayout bottomAction1;

  @NonNull
  public final LinearLayout bottomAction2;

  @NonNull
  public final ImageView bottomActionIv1;

  @NonNull
  public final ImageView bottomActionIv2;

  @NonNull
  public final TextView bottomActionTv1;

  @NonNull
  public final TextView bottomActionTv2;

  @NonNull
  public final LinearLayout bottomNavContainer;

  /**
   * cancelBtn1 and cancelBtn2 are separate views with ids cancel_btn_1 and cancel_btn_2. Each
   * needs its own handling, since neither refers to the other.
   */
  @NonNull
  public final TextView cancelBtn1;

  @NonNull
  public final TextView cancelBtn2;

  @NonNull
  public final ImageView closeBtn;

  /**
   * commonSmartRefreshView is matched by id common_smart_refresh_view, and commonSmartRefreshView2
   * by common_smart_refresh_view2, with no underscore before the digit. Renaming either id in the
   * layout requires the matching change in bind.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView2;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout deleteAllBtn;

  @NonNull
  public final ImageView deleteAllIcon;

  @NonNull
  public final TextView deleteAllTv;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayout deleteLv;

  @NonNull
  public final LinearLayout externalMemberView;

  @NonNull
  public final LinearLayout liveView;

  @NonNull
  public final LinearLayout noticeLv;

  @NonNull
  public final TextView pwd;

  /**
   * searchEt1 and searchEt2 are the only EditText fields. They share their numbering with
   * searchView1 and searchView2 through ids search_et_1/2 and search_view_1/2.
   */
  @NonNull
  public final EditText searchEt1;

  @NonNull
  public final EditText searchEt2;

  @NonNull
  public final LinearLayout searchView1;

  @NonNull
  public final LinearLayout searchView2;

  @NonNull
  public final ImageView showNoticeIcon;

  @NonNull
  public final LinearLayout toExternalMemberGroup;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final LinearLayout updateLv;

  @NonNull
  public final TextView updateTv;

  /**
   * Called only from bind, with every argument already checked for null. The NonNull annotations
   * on the public fields rely on that.
   */
  private ActivityLiveManageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action1, @NonNull LinearLayout action2, @NonNull LinearLayout action3,
      @NonNull LinearLayout bottomAction1, @NonNull LinearLayout bottomAction2,
      @NonNull ImageView bottomActionIv1, @NonNull ImageView bottomActionIv2,
      @NonNull TextView bottomActionTv1, @NonNull TextView bottomActionTv2,
      @NonNull LinearLayout bottomNavContainer, @NonNull TextView cancelBtn1,
      @NonNull TextView cancelBtn2, @NonNull ImageView closeBtn,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView2,
      @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout deleteAllBtn,
      @NonNull ImageView deleteAllIcon, @NonNull TextView deleteAllTv, @NonNull TextView deleteBtn,
      @NonNull LinearLayout deleteLv, @NonNull LinearLayout externalMemberView,
      @NonNull LinearLayout liveView, @NonNull LinearLayout noticeLv, @NonNull TextView pwd,
      @NonNull EditText searchEt1, @NonNull EditText searchEt2, @NonNull LinearLayout searchView1,
      @NonNull LinearLayout searchView2, @NonNull ImageView showNoticeIcon,
      @NonNull LinearLayout toExternalMemberGroup, @NonNull TextView totalNum,
      @NonNull ImageView updateIcon, @NonNull LinearLayout updateLv, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.bottomAction1 = bottomAction1;
    this.bottomAction2 = bottomAction2;
    this.bottomActionIv1 = bottomActionIv1;
    this.bottomActionIv2 = bottomActionIv2;
    this.bottomActionTv1 = bottomActionTv1;
    this.bottomActionTv2 = bottomActionTv2;
    this.bottomNavContainer = bottomNavContainer;
    this.cancelBtn1 = cancelBtn1;
    this.cancelBtn2 = cancelBtn2;
    this.closeBtn = closeBtn;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonSmartRefreshView2 = commonSmartRefreshView2;
    this.commonTitle = commonTitle;
    this.deleteAllBtn = deleteAllBtn;
    this.deleteAllIcon = deleteAllIcon;
    this.deleteAllTv = deleteAllTv;
    this.deleteBtn = deleteBtn;
    this.deleteLv = deleteLv;
    this.externalMemberView = externalMemberView;
    this.liveView = liveView;
    this.noticeLv = noticeLv;
    this.pwd = pwd;
    this.searchEt1 = searchEt1;
    this.searchEt2 = searchEt2;
    this.searchView1 = searchView1;
    this.searchView2 = searchView2;
    this.showNoticeIcon = showNoticeIcon;
    this.toExternalMemberGroup = toExternalMemberGroup;
    this.totalNum = totalNum;
    this.updateIcon = updateIcon;
    this.updateLv = updateLv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object bind received, typed as LinearLayout, so it is the outermost
    // view of the layout.
    return rootView;
  }

  @NonNull
  public static ActivityLiveManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from the layout file are not applied
    // against any container. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout root rather than parent. parent,
    // when given, only supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_live_manage_list, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so both paths produce the
    // same field set.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveManageListBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the lookup that failed, which the throw below turns
    // into a readable name.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return. Lookups run in
    // the order written, so when several views are absent, only the first one is reported.
    missingId: {
      id = R.id.action_1;
      // findChildViewById is generic, so the declared type is only checked on assignment. If the
      // layout tag at this id has an incompatible class, bind throws ClassCastException instead of
      // the missing-view exception.
      LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_2;
      LinearLayout action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action_3;
      LinearLayout action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.bottom_action_1;
      LinearLayout bottomAction1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction1 == null) {
        break missingId;
      }

      id = R.id.bottom_action_2;
      LinearLayout bottomAction2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction2 == null) {
        break missingId;
      }

      id = R.id.bottom_action_iv_1;
      ImageView bottomActionIv1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionIv1 == null) {
        break missingId;
      }

      id = R.id.bottom_action_iv_2;
      ImageView bottomActionIv2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionIv2 == null) {
        break missingId;
      }

      id = R.id.bottom_action_tv_1;
      TextView bottomActionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionTv1 == null) {
        break missingId;
      }

      id = R.id.bottom_action_tv_2;
      TextView bottomActionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionTv2 == null) {
        break missingId;
      }

      id = R.id.bottom_nav_container;
      LinearLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      id = R.id.cancel_btn_1;
      TextView cancelBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn1 == null) {
        break missingId;
      }

      id = R.id.cancel_btn_2;
      TextView cancelBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn2 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      // Looked up as a plain View, since only the nested binding needs the include's concrete root
      // type.
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The include root goes to the nested binding's bind, so the views inside the include are
      // reached through commonSmartRefreshView's fields, not through lookups in this method.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      // This id has no underscore before its digit, unlike the numbered ids elsewhere in this
      // method. The string must match the layout exactly for the lookup to succeed.
      id = R.id.common_smart_refresh_view2;
      View commonSmartRefreshView2 = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView2 == null) {
        break missingId;
      }
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView2 = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView2);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title include is bound with CommonTitleBinding, so the commonTitle field exposes that
      // binding's fields rather than a raw view.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.delete_all_btn;
      LinearLayout deleteAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllBtn == null) {
        break missingId;
      }

      id = R.id.delete_all_icon;
      ImageView deleteAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllIcon == null) {
        break missingId;
      }

      id = R.id.delete_all_tv;
      TextView deleteAllTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllTv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.delete_lv;
      LinearLayout deleteLv = ViewBindings.findChildViewById(rootView, id);
      if (deleteLv == null) {
        break missingId;
      }

      id = R.id.external_member_view;
      LinearLayout externalMemberView = ViewBindings.findChildViewById(rootView, id);
      if (externalMemberView == null) {
        break missingId;
      }

      id = R.id.live_view;
      LinearLayout liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.notice_lv;
      LinearLayout noticeLv = ViewBindings.findChildViewById(rootView, id);
      if (noticeLv == null) {
        break missingId;
      }

      // pwd is looked up as a TextView. A layout subclass such as EditText would still be accepted
      // by the assignment, but only TextView methods are available through this field.
      id = R.id.pwd;
      TextView pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.search_et_1;
      EditText searchEt1 = ViewBindings.findChildViewById(rootView, id);
      if (searchEt1 == null) {
        break missingId;
      }

      id = R.id.search_et_2;
      EditText searchEt2 = ViewBindings.findChildViewById(rootView, id);
      if (searchEt2 == null) {
        break missingId;
      }

      id = R.id.search_view_1;
      LinearLayout searchView1 = ViewBindings.findChildViewById(rootView, id);
      if (searchView1 == null) {
        break missingId;
      }

      id = R.id.search_view_2;
      LinearLayout searchView2 = ViewBindings.findChildViewById(rootView, id);
      if (searchView2 == null) {
        break missingId;
      }

      id = R.id.show_notice_icon;
      ImageView showNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (showNoticeIcon == null) {
        break missingId;
      }

      id = R.id.to_external_member_group;
      LinearLayout toExternalMemberGroup = ViewBindings.findChildViewById(rootView, id);
      if (toExternalMemberGroup == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.update_icon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.update_lv;
      LinearLayout updateLv = ViewBindings.findChildViewById(rootView, id);
      if (updateLv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, as produced by this class's inflate.
      // Binding a root of another type fails here with ClassCastException, after all lookups have
      // passed.
      return new ActivityLiveManageListBinding((LinearLayout) rootView, action1, action2, action3,
          bottomAction1, bottomAction2, bottomActionIv1, bottomActionIv2, bottomActionTv1,
          bottomActionTv2, bottomNavContainer, cancelBtn1, cancelBtn2, closeBtn,
          binding_commonSmartRefreshView, binding_commonSmartRefreshView2, binding_commonTitle,
          deleteAllBtn, deleteAllIcon, deleteAllTv, deleteBtn, deleteLv, externalMemberView,
          liveView, noticeLv, pwd, searchEt1, searchEt2, searchView1, searchView2, showNoticeIcon,
          toExternalMemberGroup, totalNum, updateIcon, updateLv, updateTv);
    }
    // getResourceName turns the failed id into its full resource name, in the form
    // package:id/entry, for example ending in id/update_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing is dereferenced. The message,
    // not the type, says which required view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
