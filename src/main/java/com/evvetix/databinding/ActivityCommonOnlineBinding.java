/*
 * Binds the Android layout activity_common_online to typed view references. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up twenty-five required
 * children by id, wraps each included sub-layout in its own binding class, and passes everything
 * to the private constructor. The resulting object holds the views in public final fields and
 * exposes the RelativeLayout root through getRoot. Because the constructor is private, callers
 * must go through inflate or bind, and bind throws rather than return a partly filled binding.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Every field is assigned once in the constructor and can't be reassigned, so a binding stays tied
 * to the single view tree it was built from.
 */
public final class ActivityCommonOnlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final TextView actionSortBtn;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final LinearLayout cameraInfoDetailView;

  @NonNull
  public final LinearLayout cameraListLv;

  @NonNull
  public final LinearLayout cameraView;

  /**
   * Fields typed as a Binding class, like this one, hold a nested binding for an included
   * sub-layout rather than a View, so its children are reached through that object's own fields.
   */
  @NonNull
  public final CommonCameraInfoView2Binding commonCameraInfoView;

  @NonNull
  public final CommonCameraInfoView3Binding commonCameraInfoView3;

  @NonNull
  public final CommonReplayViewBinding commonReplayView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EvidenceDetailViewBinding evidenceDetailView;

  @NonNull
  public final LinearLayout evidenceDetailViewLv;

  @NonNull
  public final RelativeLayout moreActionBtn;

  @NonNull
  public final RelativeLayout moreActionBtnDown;

  @NonNull
  public final TextView moreActionNotice;

  @NonNull
  public final RecyclerView moreActionRecyclerView;

  @NonNull
  public final LinearLayout moreActionView;

  @NonNull
  public final RelativeLayout noticeView;

  @NonNull
  public final OnlineCameraListViewBinding onlineCameraListView;

  @NonNull
  public final OnlinePlayViewBinding onlinePlayView;

  @NonNull
  public final OnlineSxtActionViewBinding onlineSxtActionView;

  @NonNull
  public final LinearLayout onlineView;

  @NonNull
  public final FrameLayout ptzPanelContainer;

  @NonNull
  public final RelativeLayout replayView;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Private so instances come only from bind, after every argument has been found. The argument
   * order at the call in bind must match this list exactly, since many parameters share a type and
   * swapped arguments would still compile.
   */
  private ActivityCommonOnlineBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actionRecyclerView, @NonNull TextView actionSortBtn,
      @NonNull RelativeLayout bottomView, @NonNull LinearLayout cameraInfoDetailView,
      @NonNull LinearLayout cameraListLv, @NonNull LinearLayout cameraView,
      @NonNull CommonCameraInfoView2Binding commonCameraInfoView,
      @NonNull CommonCameraInfoView3Binding commonCameraInfoView3,
      @NonNull CommonReplayViewBinding commonReplayView, @NonNull CommonTitleBinding commonTitle,
      @NonNull EvidenceDetailViewBinding evidenceDetailView,
      @NonNull LinearLayout evidenceDetailViewLv, @NonNull RelativeLayout moreActionBtn,
      @NonNull RelativeLayout moreActionBtnDown, @NonNull TextView moreActionNotice,
      @NonNull RecyclerView moreActionRecyclerView, @NonNull LinearLayout moreActionView,
      @NonNull RelativeLayout noticeView,
      @NonNull OnlineCameraListViewBinding onlineCameraListView,
      @NonNull OnlinePlayViewBinding onlinePlayView,
      @NonNull OnlineSxtActionViewBinding onlineSxtActionView, @NonNull LinearLayout onlineView,
      @NonNull FrameLayout ptzPanelContainer, @NonNull RelativeLayout replayView,
      @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.actionRecyclerView = actionRecyclerView;
    this.actionSortBtn = actionSortBtn;
    this.bottomView = bottomView;
    this.cameraInfoDetailView = cameraInfoDetailView;
    this.cameraListLv = cameraListLv;
    this.cameraView = cameraView;
    this.commonCameraInfoView = commonCameraInfoView;
    this.commonCameraInfoView3 = commonCameraInfoView3;
    this.commonReplayView = commonReplayView;
    this.commonTitle = commonTitle;
    this.evidenceDetailView = evidenceDetailView;
    this.evidenceDetailViewLv = evidenceDetailViewLv;
    this.moreActionBtn = moreActionBtn;
    this.moreActionBtnDown = moreActionBtnDown;
    this.moreActionNotice = moreActionNotice;
    this.moreActionRecyclerView = moreActionRecyclerView;
    this.moreActionView = moreActionView;
    this.noticeView = noticeView;
    this.onlineCameraListView = onlineCameraListView;
    this.onlinePlayView = onlinePlayView;
    this.onlineSxtActionView = onlineSxtActionView;
    this.onlineView = onlineView;
    this.ptzPanelContainer = ptzPanelContainer;
    this.replayView = replayView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call; this is the view to display or attach, and all
    // other fields are descendants of it.
    return rootView;
  }

  @NonNull
  public static ActivityCommonOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asked to. The parent is passed only
    // so layout parameters for the root can be built from it, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_common_online, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. The root is
    // added before bind runs, so if a child id is missing, bind throws after the root is already
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups happen in bind, so both entry points produce the same object and fail the
    // same way.
    return bind(root);
  }

  @NonNull
  public static ActivityCommonOnlineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // Each failed lookup leaves this labelled block with break, skipping the return. Control
    // reaches the code after the block only that way, with id still holding the id of the view
    // that was not found.
    missingId: {
      // Lookups run in a fixed order and only the first missing view is reported. For example, if
      // action_recycler_view is found but action_sort_btn is absent, id is action_sort_btn at the
      // break and no later id is searched.
      id = R.id.action_recycler_view;
      // findChildViewById is generic, so the result is cast to RecyclerView at this assignment. A
      // view with this id but of another type throws ClassCastException here rather than being
      // reported as missing.
      RecyclerView actionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionRecyclerView == null) {
        break missingId;
      }

      id = R.id.action_sort_btn;
      TextView actionSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionSortBtn == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.camera_info_detail_view;
      LinearLayout cameraInfoDetailView = ViewBindings.findChildViewById(rootView, id);
      if (cameraInfoDetailView == null) {
        break missingId;
      }

      id = R.id.camera_list_lv;
      LinearLayout cameraListLv = ViewBindings.findChildViewById(rootView, id);
      if (cameraListLv == null) {
        break missingId;
      }

      id = R.id.camera_view;
      LinearLayout cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.common_camera_info_view;
      // Included sub-layouts are fetched as plain View, then handed to their own binding's bind to
      // resolve their children.
      View commonCameraInfoView = ViewBindings.findChildViewById(rootView, id);
      if (commonCameraInfoView == null) {
        break missingId;
      }
      // The found view becomes the root of a CommonCameraInfoView2Binding; the same find-then-wrap
      // step repeats for each included layout below.
      CommonCameraInfoView2Binding binding_commonCameraInfoView = CommonCameraInfoView2Binding.bind(commonCameraInfoView);

      id = R.id.common_camera_info_view3;
      View commonCameraInfoView3 = ViewBindings.findChildViewById(rootView, id);
      if (commonCameraInfoView3 == null) {
        break missingId;
      }
      CommonCameraInfoView3Binding binding_commonCameraInfoView3 = CommonCameraInfoView3Binding.bind(commonCameraInfoView3);

      id = R.id.common_replay_view;
      View commonReplayView = ViewBindings.findChildViewById(rootView, id);
      if (commonReplayView == null) {
        break missingId;
      }
      CommonReplayViewBinding binding_commonReplayView = CommonReplayViewBinding.bind(commonReplayView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.evidence_detail_view;
      View evidenceDetailView = ViewBindings.findChildViewById(rootView, id);
      if (evidenceDetailView == null) {
        break missingId;
      }
      EvidenceDetailViewBinding binding_evidenceDetailView = EvidenceDetailViewBinding.bind(evidenceDetailView);

      id = R.id.evidence_detail_view_lv;
      LinearLayout evidenceDetailViewLv = ViewBindings.findChildViewById(rootView, id);
      if (evidenceDetailViewLv == null) {
        break missingId;
      }

      id = R.id.more_action_btn;
      RelativeLayout moreActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreActionBtn == null) {
        break missingId;
      }

      id = R.id.more_action_btn_down;
      RelativeLayout moreActionBtnDown = ViewBindings.findChildViewById(rootView, id);
      if (moreActionBtnDown == null) {
        break missingId;
      }

      id = R.id.more_action_notice;
      TextView moreActionNotice = ViewBindings.findChildViewById(rootView, id);
      if (moreActionNotice == null) {
        break missingId;
      }

      id = R.id.more_action_recycler_view;
      RecyclerView moreActionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreActionRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_action_view;
      LinearLayout moreActionView = ViewBindings.findChildViewById(rootView, id);
      if (moreActionView == null) {
        break missingId;
      }

      id = R.id.notice_view;
      RelativeLayout noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.online_camera_list_view;
      View onlineCameraListView = ViewBindings.findChildViewById(rootView, id);
      if (onlineCameraListView == null) {
        break missingId;
      }
      OnlineCameraListViewBinding binding_onlineCameraListView = OnlineCameraListViewBinding.bind(onlineCameraListView);

      id = R.id.online_play_view;
      View onlinePlayView = ViewBindings.findChildViewById(rootView, id);
      if (onlinePlayView == null) {
        break missingId;
      }
      OnlinePlayViewBinding binding_onlinePlayView = OnlinePlayViewBinding.bind(onlinePlayView);

      id = R.id.online_sxt_action_view;
      View onlineSxtActionView = ViewBindings.findChildViewById(rootView, id);
      if (onlineSxtActionView == null) {
        break missingId;
      }
      OnlineSxtActionViewBinding binding_onlineSxtActionView = OnlineSxtActionViewBinding.bind(onlineSxtActionView);

      id = R.id.online_view;
      LinearLayout onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.ptz_panel_container;
      FrameLayout ptzPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (ptzPanelContainer == null) {
        break missingId;
      }

      id = R.id.replay_view;
      RelativeLayout replayView = ViewBindings.findChildViewById(rootView, id);
      if (replayView == null) {
        break missingId;
      }

      // Last required lookup; passing this check means all twenty-five views were found.
      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, so a root of another type throws
      // ClassCastException here even after every child was found. Nested bindings are passed in
      // place of the raw included views.
      return new ActivityCommonOnlineBinding((RelativeLayout) rootView, actionRecyclerView,
          actionSortBtn, bottomView, cameraInfoDetailView, cameraListLv, cameraView,
          binding_commonCameraInfoView, binding_commonCameraInfoView3, binding_commonReplayView,
          binding_commonTitle, binding_evidenceDetailView, evidenceDetailViewLv, moreActionBtn,
          moreActionBtnDown, moreActionNotice, moreActionRecyclerView, moreActionView, noticeView,
          binding_onlineCameraListView, binding_onlinePlayView, binding_onlineSxtActionView,
          onlineView, ptzPanelContainer, replayView, titleView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The error names only the first absent view; for example, if notice_view is missing, lookups
    // stop there and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
