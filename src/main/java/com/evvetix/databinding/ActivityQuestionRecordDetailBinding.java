/*
 * Holds typed references to the views of the activity_question_record_detail layout, so callers
 * reach each view through a field instead of searching by id. Either inflate overload builds the
 * view tree from the layout resource and hands its root to bind. bind finds every required child
 * by id, wraps the included title view in its own CommonTitleBinding, and passes all of them to
 * the private constructor. An instance exists only once every lookup has succeeded; otherwise bind
 * throws, naming the first id it could not find. getRoot returns the RelativeLayout at the top of
 * the tree.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set once in the constructor.
 */
public final class ActivityQuestionRecordDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to RelativeLayout, so a root of any
   * other type fails there with a ClassCastException rather than being stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionAssist;

  @NonNull
  public final TextView actionCopy;

  @NonNull
  public final TextView actionDelete;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final Space actionSpace1;

  @NonNull
  public final Space actionSpace2;

  @NonNull
  public final Space actionSpace3;

  @NonNull
  public final TextView actionVoid;

  @NonNull
  public final TextView basicAuditor;

  @NonNull
  public final TextView basicCopy;

  @NonNull
  public final TextView basicExpire;

  @NonNull
  public final LinearLayout basicInfoPanel;

  @NonNull
  public final TextView basicInspector;

  @NonNull
  public final TextView basicNumber;

  @NonNull
  public final TextView basicRectifier;

  @NonNull
  public final TextView basicStore;

  @NonNull
  public final TextView basicSubmitTime;

  @NonNull
  public final LinearLayout bottomAction;

  /**
   * Not a view but the binding of an included layout; the title's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView deadlineBar;

  @NonNull
  public final LinearLayout detailTabs;

  @NonNull
  public final LinearLayout headerInfo;

  @NonNull
  public final LinearLayout pageContent;

  /**
   * Only the RecyclerView itself is held here; this class sets no adapter or layout manager, so
   * the caller must attach those before the list shows anything.
   */
  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView relatedRecord;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final LinearLayout statusTabs;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView submitTime;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabAudit;

  @NonNull
  public final TextView tabBasicInfo;

  @NonNull
  public final TextView tabComplete;

  @NonNull
  public final TextView tabProcessRecord;

  @NonNull
  public final TextView tabRectify;

  @NonNull
  public final TextView tabVoid;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument has been checked non-null. The parameter order must match the call at the end of bind
   * exactly, because many neighbouring parameters share the TextView type and a swap would still
   * compile.
   */
  private ActivityQuestionRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionAssist, @NonNull TextView actionCopy, @NonNull TextView actionDelete,
      @NonNull LinearLayout actionRow, @NonNull Space actionSpace1, @NonNull Space actionSpace2,
      @NonNull Space actionSpace3, @NonNull TextView actionVoid, @NonNull TextView basicAuditor,
      @NonNull TextView basicCopy, @NonNull TextView basicExpire,
      @NonNull LinearLayout basicInfoPanel, @NonNull TextView basicInspector,
      @NonNull TextView basicNumber, @NonNull TextView basicRectifier,
      @NonNull TextView basicStore, @NonNull TextView basicSubmitTime,
      @NonNull LinearLayout bottomAction, @NonNull CommonTitleBinding commonTitle,
      @NonNull NestedScrollView contentScroll, @NonNull TextView deadlineBar,
      @NonNull LinearLayout detailTabs, @NonNull LinearLayout headerInfo,
      @NonNull LinearLayout pageContent, @NonNull RecyclerView questionList,
      @NonNull TextView relatedRecord, @NonNull TextView sourceText,
      @NonNull LinearLayout statusTabs, @NonNull TextView statusText, @NonNull TextView storeName,
      @NonNull TextView submitTime, @NonNull TextView tabAll, @NonNull TextView tabAudit,
      @NonNull TextView tabBasicInfo, @NonNull TextView tabComplete,
      @NonNull TextView tabProcessRecord, @NonNull TextView tabRectify,
      @NonNull TextView tabVoid) {
    this.rootView = rootView;
    this.actionAssist = actionAssist;
    this.actionCopy = actionCopy;
    this.actionDelete = actionDelete;
    this.actionRow = actionRow;
    this.actionSpace1 = actionSpace1;
    this.actionSpace2 = actionSpace2;
    this.actionSpace3 = actionSpace3;
    this.actionVoid = actionVoid;
    this.basicAuditor = basicAuditor;
    this.basicCopy = basicCopy;
    this.basicExpire = basicExpire;
    this.basicInfoPanel = basicInfoPanel;
    this.basicInspector = basicInspector;
    this.basicNumber = basicNumber;
    this.basicRectifier = basicRectifier;
    this.basicStore = basicStore;
    this.basicSubmitTime = basicSubmitTime;
    this.bottomAction = bottomAction;
    this.commonTitle = commonTitle;
    this.contentScroll = contentScroll;
    this.deadlineBar = deadlineBar;
    this.detailTabs = detailTabs;
    this.headerInfo = headerInfo;
    this.pageContent = pageContent;
    this.questionList = questionList;
    this.relatedRecord = relatedRecord;
    this.sourceText = sourceText;
    this.statusTabs = statusTabs;
    this.statusText = statusText;
    this.storeName = storeName;
    this.submitTime = submitTime;
    this.tabAll = tabAll;
    this.tabAudit = tabAudit;
    this.tabBasicInfo = tabBasicInfo;
    this.tabComplete = tabComplete;
    this.tabProcessRecord = tabProcessRecord;
    this.tabRectify = tabRectify;
    this.tabVoid = tabVoid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params are left to whatever
   * container later receives it.
   */
  @NonNull
  public static ActivityQuestionRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityQuestionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling inflate not to attach lets LayoutInflater build the root's
    // layout params from the parent's type, and leaves the add step to this method.
    View root = inflater.inflate(R.layout.activity_question_record_detail, parent, false);
    // The view is added before bind runs, so the returned binding refers to a tree already inside
    // parent; if bind then throws, the view stays added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from this layout, or one with the same ids and a RelativeLayout root.
   * Children are searched only under rootView, so passing a view further down the tree makes the
   * lookups for views outside it fail.
   */
  @NonNull
  public static ActivityQuestionRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Control reaches the code after this labeled block only through break, so that code runs only
    // for a missing view; full success returns from inside the block. The lookups run in a fixed
    // order and the first null ends the search. For example, if both tab_all and tab_void were
    // missing, id would hold R.id.tab_all and only that name would be reported.
    missingId: {
      // findChildViewById searches the whole subtree below rootView, not only its direct children,
      // so how deeply a view is nested in the layout does not matter.
      id = R.id.action_assist;
      TextView actionAssist = ViewBindings.findChildViewById(rootView, id);
      if (actionAssist == null) {
        break missingId;
      }

      id = R.id.action_copy;
      TextView actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.action_delete;
      TextView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.action_row;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.action_space_1;
      Space actionSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (actionSpace1 == null) {
        break missingId;
      }

      id = R.id.action_space_2;
      Space actionSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (actionSpace2 == null) {
        break missingId;
      }

      id = R.id.action_space_3;
      Space actionSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (actionSpace3 == null) {
        break missingId;
      }

      id = R.id.action_void;
      TextView actionVoid = ViewBindings.findChildViewById(rootView, id);
      if (actionVoid == null) {
        break missingId;
      }

      id = R.id.basic_auditor;
      TextView basicAuditor = ViewBindings.findChildViewById(rootView, id);
      if (basicAuditor == null) {
        break missingId;
      }

      id = R.id.basic_copy;
      TextView basicCopy = ViewBindings.findChildViewById(rootView, id);
      if (basicCopy == null) {
        break missingId;
      }

      id = R.id.basic_expire;
      TextView basicExpire = ViewBindings.findChildViewById(rootView, id);
      if (basicExpire == null) {
        break missingId;
      }

      id = R.id.basic_info_panel;
      LinearLayout basicInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoPanel == null) {
        break missingId;
      }

      id = R.id.basic_inspector;
      TextView basicInspector = ViewBindings.findChildViewById(rootView, id);
      if (basicInspector == null) {
        break missingId;
      }

      id = R.id.basic_number;
      TextView basicNumber = ViewBindings.findChildViewById(rootView, id);
      if (basicNumber == null) {
        break missingId;
      }

      id = R.id.basic_rectifier;
      TextView basicRectifier = ViewBindings.findChildViewById(rootView, id);
      if (basicRectifier == null) {
        break missingId;
      }

      id = R.id.basic_store;
      TextView basicStore = ViewBindings.findChildViewById(rootView, id);
      if (basicStore == null) {
        break missingId;
      }

      id = R.id.basic_submit_time;
      TextView basicSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (basicSubmitTime == null) {
        break missingId;
      }

      id = R.id.bottom_action;
      LinearLayout bottomAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title is checked for existence first, then CommonTitleBinding.bind binds its
      // own children before the remaining lookups continue. Any failure inside that call comes
      // from CommonTitleBinding, not from this method's missing-id path.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.content_scroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.deadline_bar;
      TextView deadlineBar = ViewBindings.findChildViewById(rootView, id);
      if (deadlineBar == null) {
        break missingId;
      }

      id = R.id.detail_tabs;
      LinearLayout detailTabs = ViewBindings.findChildViewById(rootView, id);
      if (detailTabs == null) {
        break missingId;
      }

      id = R.id.header_info;
      LinearLayout headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.page_content;
      LinearLayout pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.question_list;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.related_record;
      TextView relatedRecord = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecord == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.status_tabs;
      LinearLayout statusTabs = ViewBindings.findChildViewById(rootView, id);
      if (statusTabs == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.submit_time;
      TextView submitTime = ViewBindings.findChildViewById(rootView, id);
      if (submitTime == null) {
        break missingId;
      }

      id = R.id.tab_all;
      TextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tab_audit;
      TextView tabAudit = ViewBindings.findChildViewById(rootView, id);
      if (tabAudit == null) {
        break missingId;
      }

      id = R.id.tab_basic_info;
      TextView tabBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabBasicInfo == null) {
        break missingId;
      }

      id = R.id.tab_complete;
      TextView tabComplete = ViewBindings.findChildViewById(rootView, id);
      if (tabComplete == null) {
        break missingId;
      }

      id = R.id.tab_process_record;
      TextView tabProcessRecord = ViewBindings.findChildViewById(rootView, id);
      if (tabProcessRecord == null) {
        break missingId;
      }

      id = R.id.tab_rectify;
      TextView tabRectify = ViewBindings.findChildViewById(rootView, id);
      if (tabRectify == null) {
        break missingId;
      }

      id = R.id.tab_void;
      TextView tabVoid = ViewBindings.findChildViewById(rootView, id);
      if (tabVoid == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, which is what lets every field be
      // marked non-null.
      return new ActivityQuestionRecordDetailBinding((RelativeLayout) rootView, actionAssist,
          actionCopy, actionDelete, actionRow, actionSpace1, actionSpace2, actionSpace3, actionVoid,
          basicAuditor, basicCopy, basicExpire, basicInfoPanel, basicInspector, basicNumber,
          basicRectifier, basicStore, basicSubmitTime, bottomAction, binding_commonTitle,
          contentScroll, deadlineBar, detailTabs, headerInfo, pageContent, questionList,
          relatedRecord, sourceText, statusTabs, statusText, storeName, submitTime, tabAll,
          tabAudit, tabBasicInfo, tabComplete, tabProcessRecord, tabRectify, tabVoid);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:type/entry
    // form, so the message is readable; for example, it ends in id/tab_void when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partial binding: a layout that lacks any required view ends here
    // with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
