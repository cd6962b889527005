/*
 * Gives typed access to the views of the activity_patrol_detail layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads turn the layout into a view tree and pass
 * its root to bind. bind searches that tree for each required id in a fixed order, wraps the two
 * included layouts in their own binding classes, and passes every result to the private
 * constructor. If any id is not found, bind stops at that id and throws a NullPointerException
 * naming it, so no partly filled instance is ever built. Every field is final and is set once in
 * the constructor.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.activity.evaluatehis.RecordScoreDistributionView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. All fields are final and public except the root, and nothing in the class reassigns
 * them after construction.
 */
public final class ActivityPatrolDetailBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached through getRoot. Because it is declared as
   * LinearLayout, bind casts the view it is given, so a layout whose root is some other class
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field mirrors one R.id looked up in bind: action_item_row fills actionItemRow. In
   * the same way action_view_2 fills actionView2 and lv_1 fills lv1, so the Java name drops the
   * underscores, digits included.
   */
  @NonNull
  public final LinearLayout actionItemRow;

  @NonNull
  public final LinearLayout actionResubmitView;

  @NonNull
  public final LinearLayout actionSummary;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final LinearLayout actionView2;

  @NonNull
  public final LinearLayout actionViewMore;

  /**
   * Declared as TextView although named as a button. The view found under assist_btn must be a
   * TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView assistBtn;

  @NonNull
  public final LinearLayout auditActionRow;

  @NonNull
  public final TextView auditModifyBtn;

  @NonNull
  public final TextView auditMoreBtn;

  @NonNull
  public final TextView browseBtn;

  @NonNull
  public final TextView cancelBtn;

  /**
   * checkDeptName and deptName come from two different ids, check_dept_name and dept_name, so they
   * are two separate TextViews and setting one leaves the other unchanged.
   */
  @NonNull
  public final TextView checkDeptName;

  @NonNull
  public final LinearLayout checkHeaderCard;

  @NonNull
  public final TextView checkQuestionSummary;

  /**
   * Filled from check_status_tv, a different id from status_tv, which fills statusTv further down.
   */
  @NonNull
  public final TextView checkStatusTv;

  /**
   * Holds a binding, not a view. bind finds the view under common_star_view and passes it to
   * CommonStarViewBinding.bind, so the views of that included layout are reached through this
   * object's own fields.
   */
  @NonNull
  public final CommonStarViewBinding commonStarView;

  /**
   * Built the same way as commonStarView: the view under common_title is wrapped by
   * CommonTitleBinding.bind before it is stored here.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * The element under content_scroll_view must be an androidx NestedScrollView or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final LinearLayout detailContent;

  @NonNull
  public final TextView exportBtn;

  @NonNull
  public final ImageView headSignature;

  @NonNull
  public final ImageView inspectorSignature;

  @NonNull
  public final TextView isImportant;

  @NonNull
  public final TextView isRed;

  /**
   * Typed as LinearLayout despite the Btn suffix, so only LinearLayout and View methods are
   * available on it without a further cast.
   */
  @NonNull
  public final LinearLayout kpInfoBtn;

  /**
   * Typed as plain View, so the lookup in bind succeeds whatever class the element under
   * kp_info_indicator has; only View methods can be used without a cast.
   */
  @NonNull
  public final View kpInfoIndicator;

  @NonNull
  public final TextView kpInfoText;

  @NonNull
  public final LinearLayout kpRecordBtn;

  @NonNull
  public final View kpRecordIndicator;

  @NonNull
  public final TextView kpRecordText;

  /**
   * lv1 to lv4 are four independent fields from lv_1 to lv_4, not an array, so any code that
   * handles all four must name each one.
   */
  @NonNull
  public final LinearLayout lv1;

  @NonNull
  public final LinearLayout lv2;

  @NonNull
  public final LinearLayout lv3;

  @NonNull
  public final LinearLayout lv4;

  @NonNull
  public final TextView modifyBtn;

  @NonNull
  public final LinearLayout moreActionRowBottom;

  @NonNull
  public final LinearLayout moreActionRowTop;

  @NonNull
  public final TextView moreBtn;

  /**
   * Cancel, copy and delete each appear in three separate sets: cancelBtn, copyBtn and deleteBtn;
   * the more-prefixed set; and the pending-prefixed set. Each comes from its own id, so changing
   * one leaves the other two as they are.
   */
  @NonNull
  public final TextView moreCancelBtn;

  @NonNull
  public final TextView moreCloseBtn;

  @NonNull
  public final TextView moreCopyBtn;

  @NonNull
  public final TextView moreDeleteBtn;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final TextView noPassBtn;

  @NonNull
  public final TextView opinion;

  @NonNull
  public final LinearLayout opinionLv;

  @NonNull
  public final TextView passBtn;

  @NonNull
  public final TextView pendingCancelBtn;

  @NonNull
  public final TextView pendingCopyBtn;

  @NonNull
  public final TextView pendingDeleteBtn;

  @NonNull
  public final LinearLayout pendingReviewActionRow;

  @NonNull
  public final TextView pendingReviewAssistBtn;

  @NonNull
  public final LinearLayout problemFilter;

  /**
   * problemNum1 to problemNum4 are four separate TextViews from problem_num_1 to problem_num_4; no
   * collection groups them.
   */
  @NonNull
  public final TextView problemNum1;

  @NonNull
  public final TextView problemNum2;

  @NonNull
  public final TextView problemNum3;

  @NonNull
  public final TextView problemNum4;

  /**
   * The bar is a FrameLayout while questionProgressFill below is a plain View, so the two are
   * found by separate ids and cast to different types.
   */
  @NonNull
  public final FrameLayout questionProgressBar;

  @NonNull
  public final View questionProgressFill;

  @NonNull
  public final TextView questionProgressNum;

  @NonNull
  public final TextView questionSerial;

  @NonNull
  public final LinearLayout recordHeaderCard;

  /**
   * recordList, recyclerView and topRecyclerView are three distinct RecyclerViews from
   * record_list, recycler_view and top_recycler_view. Nothing in this class sets an adapter or
   * layout manager on any of them.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resubmitBtn;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreDetail;

  /**
   * Typed as the app's RecordScoreDistributionView, so the element under score_distribution must
   * be that class or a subclass of it.
   */
  @NonNull
  public final RecordScoreDistributionView scoreDistribution;

  @NonNull
  public final TextView scorePec;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shareRecordBtn;

  @NonNull
  public final TextView signDuration;

  @NonNull
  public final ImageView signHeadImg;

  @NonNull
  public final TextView signInLocation;

  @NonNull
  public final LinearLayout signInRow;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final ImageView signInspectorImg;

  @NonNull
  public final TextView signMember;

  @NonNull
  public final TextView signOutLocation;

  @NonNull
  public final LinearLayout signOutRow;

  @NonNull
  public final TextView signOutText;

  @NonNull
  public final TextView signTitle;

  /**
   * A RelativeLayout found under star_view. It is unrelated to the commonStarView binding, which
   * comes from the separate id common_star_view.
   */
  @NonNull
  public final RelativeLayout starView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final LinearLayout summaryContent;

  @NonNull
  public final TextView summaryFailCount;

  @NonNull
  public final TextView summaryGroupAll;

  @NonNull
  public final LinearLayout summaryGroupContainer;

  @NonNull
  public final LinearLayout summaryGroupHeader;

  @NonNull
  public final TextView summaryInfo;

  @NonNull
  public final LinearLayout summaryInfoCard;

  @NonNull
  public final LinearLayout summaryInspectorCard;

  @NonNull
  public final TextView summaryNaCount;

  @NonNull
  public final TextView summaryPassCount;

  @NonNull
  public final LinearLayout summaryQuestionCard;

  @NonNull
  public final LinearLayout summaryRecordCard;

  @NonNull
  public final LinearLayout summaryScoreRow;

  @NonNull
  public final LinearLayout summarySignatureCard;

  @NonNull
  public final LinearLayout summaryTemplateCard;

  @NonNull
  public final TextView summaryTemplateName;

  @NonNull
  public final TextView summaryTemplateScore;

  @NonNull
  public final RecyclerView topRecyclerView;

  /**
   * type1 to type4 are plain Views, so their lookups can fail only because the id is absent, never
   * because of the element's class.
   */
  @NonNull
  public final View type1;

  @NonNull
  public final View type2;

  @NonNull
  public final View type3;

  @NonNull
  public final View type4;

  private ActivityPatrolDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionItemRow, @NonNull LinearLayout actionResubmitView,
      @NonNull LinearLayout actionSummary, @NonNull LinearLayout actionView,
      @NonNull LinearLayout actionView2, @NonNull LinearLayout actionViewMore,
      @NonNull TextView assistBtn, @NonNull LinearLayout auditActionRow,
      @NonNull TextView auditModifyBtn, @NonNull TextView auditMoreBtn, @NonNull TextView browseBtn,
      @NonNull TextView cancelBtn, @NonNull TextView checkDeptName,
      @NonNull LinearLayout checkHeaderCard, @NonNull TextView checkQuestionSummary,
      @NonNull TextView checkStatusTv, @NonNull CommonStarViewBinding commonStarView,
      @NonNull CommonTitleBinding commonTitle, @NonNull NestedScrollView contentScrollView,
      @NonNull TextView copyBtn, @NonNull TextView deleteBtn, @NonNull TextView deptName,
      @NonNull LinearLayout detailContent, @NonNull TextView exportBtn,
      @NonNull ImageView headSignature, @NonNull ImageView inspectorSignature,
      @NonNull TextView isImportant, @NonNull TextView isRed, @NonNull LinearLayout kpInfoBtn,
      @NonNull View kpInfoIndicator, @NonNull TextView kpInfoText,
      @NonNull LinearLayout kpRecordBtn, @NonNull View kpRecordIndicator,
      @NonNull TextView kpRecordText, @NonNull LinearLayout lv1, @NonNull LinearLayout lv2,
      @NonNull LinearLayout lv3, @NonNull LinearLayout lv4, @NonNull TextView modifyBtn,
      @NonNull LinearLayout moreActionRowBottom, @NonNull LinearLayout moreActionRowTop,
      @NonNull TextView moreBtn, @NonNull TextView moreCancelBtn, @NonNull TextView moreCloseBtn,
      @NonNull TextView moreCopyBtn, @NonNull TextView moreDeleteBtn, @NonNull ImageView noDataImg,
      @NonNull TextView noDataTv, @NonNull LinearLayout noDataView, @NonNull TextView noPassBtn,
      @NonNull TextView opinion, @NonNull LinearLayout opinionLv, @NonNull TextView passBtn,
      @NonNull TextView pendingCancelBtn, @NonNull TextView pendingCopyBtn,
      @NonNull TextView pendingDeleteBtn, @NonNull LinearLayout pendingReviewActionRow,
      @NonNull TextView pendingReviewAssistBtn, @NonNull LinearLayout problemFilter,
      @NonNull TextView problemNum1, @NonNull TextView problemNum2, @NonNull TextView problemNum3,
      @NonNull TextView problemNum4, @NonNull FrameLayout questionProgressBar,
      @NonNull View questionProgressFill, @NonNull TextView questionProgressNum,
      @NonNull TextView questionSerial, @NonNull LinearLayout recordHeaderCard,
      @NonNull RecyclerView recordList, @NonNull RecyclerView recyclerView,
      @NonNull TextView resubmitBtn, @NonNull TextView score, @NonNull TextView scoreDetail,
      @NonNull RecordScoreDistributionView scoreDistribution, @NonNull TextView scorePec,
      @NonNull TextView shareBtn, @NonNull TextView shareRecordBtn, @NonNull TextView signDuration,
      @NonNull ImageView signHeadImg, @NonNull TextView signInLocation,
      @NonNull LinearLayout signInRow, @NonNull TextView signInText,
      @NonNull ImageView signInspectorImg, @NonNull TextView signMember,
      @NonNull TextView signOutLocation, @NonNull LinearLayout signOutRow,
      @NonNull TextView signOutText, @NonNull TextView signTitle,
      @NonNull RelativeLayout starView, @NonNull TextView statusTv,
      @NonNull LinearLayout summaryContent, @NonNull TextView summaryFailCount,
      @NonNull TextView summaryGroupAll, @NonNull LinearLayout summaryGroupContainer,
      @NonNull LinearLayout summaryGroupHeader, @NonNull TextView summaryInfo,
      @NonNull LinearLayout summaryInfoCard, @NonNull LinearLayout summaryInspectorCard,
      @NonNull TextView summaryNaCount, @NonNull TextView summaryPassCount,
      @NonNull LinearLayout summaryQuestionCard, @NonNull LinearLayout summaryRecordCard,
      @NonNull LinearLayout summaryScoreRow, @NonNull LinearLayout summarySignatureCard,
      @NonNull LinearLayout summaryTemplateCard, @NonNull TextView summaryTemplateName,
      @NonNull TextView summaryTemplateScore, @NonNull RecyclerView topRecyclerView,
      @NonNull View type1, @NonNull View type2, @NonNull View type3, @NonNull View type4) {
    // Only field stores happen here; the view tree is neither read nor changed, so building an
    // instance has no effect on the views.
    this.rootView = rootView;
    this.actionItemRow = actionItemRow;
    this.actionResubmitView = actionResubmitView;
    this.actionSummary = actionSummary;
    this.actionView = actionView;
    this.actionView2 = actionView2;
    this.actionViewMore = actionViewMore;
    this.assistBtn = assistBtn;
    this.auditActionRow = auditActionRow;
    this.auditModifyBtn = auditModifyBtn;
    this.auditMoreBtn = auditMoreBtn;
    this.browseBtn = browseBtn;
    this.cancelBtn = cancelBtn;
    this.checkDeptName = checkDeptName;
    this.checkHeaderCard = checkHeaderCard;
    this.checkQuestionSummary = checkQuestionSummary;
    this.checkStatusTv = checkStatusTv;
    this.commonStarView = commonStarView;
    this.commonTitle = commonTitle;
    this.contentScrollView = contentScrollView;
    this.copyBtn = copyBtn;
    this.deleteBtn = deleteBtn;
    this.deptName = deptName;
    this.detailContent = detailContent;
    this.exportBtn = exportBtn;
    this.headSignature = headSignature;
    this.inspectorSignature = inspectorSignature;
    this.isImportant = isImportant;
    this.isRed = isRed;
    this.kpInfoBtn = kpInfoBtn;
    this.kpInfoIndicator = kpInfoIndicator;
    this.kpInfoText = kpInfoText;
    this.kpRecordBtn = kpRecordBtn;
    this.kpRecordIndicator = kpRecordIndicator;
    this.kpRecordText = kpRecordText;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.modifyBtn = modifyBtn;
    this.moreActionRowBottom = moreActionRowBottom;
    this.moreActionRowTop = moreActionRowTop;
    this.moreBtn = moreBtn;
    this.moreCancelBtn = moreCancelBtn;
    this.moreCloseBtn = moreCloseBtn;
    this.moreCopyBtn = moreCopyBtn;
    this.moreDeleteBtn = moreDeleteBtn;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.noPassBtn = noPassBtn;
    this.opinion = opinion;
    this.opinionLv = opinionLv;
    this.passBtn = passBtn;
    this.pendingCancelBtn = pendingCancelBtn;
    this.pendingCopyBtn = pendingCopyBtn;
    this.pendingDeleteBtn = pendingDeleteBtn;
    this.pendingReviewActionRow = pendingReviewActionRow;
    this.pendingReviewAssistBtn = pendingReviewAssistBtn;
    this.problemFilter = problemFilter;
    this.problemNum1 = problemNum1;
    this.problemNum2 = problemNum2;
    this.problemNum3 = problemNum3;
    this.problemNum4 = problemNum4;
    this.questionProgressBar = questionProgressBar;
    this.questionProgressFill = questionProgressFill;
    this.questionProgressNum = questionProgressNum;
    this.questionSerial = questionSerial;
    this.recordHeaderCard = recordHeaderCard;
    this.recordList = recordList;
    this.recyclerView = recyclerView;
    this.resubmitBtn = resubmitBtn;
    this.score = score;
    this.scoreDetail = scoreDetail;
    this.scoreDistribution = scoreDistribution;
    this.scorePec = scorePec;
    this.shareBtn = shareBtn;
    this.shareRecordBtn = shareRecordBtn;
    this.signDuration = signDuration;
    this.signHeadImg = signHeadImg;
    this.signInLocation = signInLocation;
    this.signInRow = signInRow;
    this.signInText = signInText;
    this.signInspectorImg = signInspectorImg;
    this.signMember = signMember;
    this.signOutLocation = signOutLocation;
    this.signOutRow = signOutRow;
    this.signOutText = signOutText;
    this.signTitle = signTitle;
    this.starView = starView;
    this.statusTv = statusTv;
    this.summaryContent = summaryContent;
    this.summaryFailCount = summaryFailCount;
    this.summaryGroupAll = summaryGroupAll;
    this.summaryGroupContainer = summaryGroupContainer;
    this.summaryGroupHeader = summaryGroupHeader;
    this.summaryInfo = summaryInfo;
    this.summaryInfoCard = summaryInfoCard;
    this.summaryInspectorCard = summaryInspectorCard;
    this.summaryNaCount = summaryNaCount;
    this.summaryPassCount = summaryPassCount;
    this.summaryQuestionCard = summaryQuestionCard;
    this.summaryRecordCard = summaryRecordCard;
    this.summaryScoreRow = summaryScoreRow;
    this.summarySignatureCard = summarySignatureCard;
    this.summaryTemplateCard = summaryTemplateCard;
    this.summaryTemplateName = summaryTemplateName;
    this.summaryTemplateScore = summaryTemplateScore;
    this.topRecyclerView = topRecyclerView;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
  }

  /**
   * Returns the same root object given to bind, or produced by inflate. The covariant LinearLayout
   * return type lets callers use LinearLayout methods without casting the View that
   * ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached. With
   * no parent, LayoutInflater cannot build LayoutParams from the root element's layout_
   * attributes, and placing the root is left to the caller.
   */
  @NonNull
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. LayoutInflater then
    // returns the layout's own root rather than the parent, and that root is what bind expects. A
    // non-null parent still lets the inflater create matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_patrol_detail, parent, false);
    // Attaching is done by hand after inflation. addView with one argument appends the root as the
    // parent's last child, and this happens before the lookups in bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches downward from root, so it finds the same views whether or not root has just
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, provided it is a LinearLayout whose
   * subtree holds every id below. The ids are checked in alphabetical order of their names, so if
   * both action_view and type_4 are absent, only action_view appears in the exception. This method
   * creates no views and changes none; it only finds them and stores the references.
   */
  @NonNull
  public static ActivityPatrolDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A labelled block is used instead of a loop. Each failed check runs break missingId, which
    // jumps past the block's closing brace to the error code, with id still holding the constant
    // just tried. A successful run leaves through the return at the end of the block, so the code
    // after it runs only when a view is absent.
    missingId: {
      // id is assigned before each lookup rather than after it, so a break always leaves it naming
      // the view that was not found. For example, if action_item_row exists but
      // action_resubmit_view does not, the second check breaks with id equal to
      // R.id.action_resubmit_view.
      id = R.id.action_item_row;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id. Its generic result is cast to LinearLayout at this assignment, so a view of an
      // unrelated class under this id throws ClassCastException here instead of being reported as
      // absent.
      LinearLayout actionItemRow = ViewBindings.findChildViewById(rootView, id);
      if (actionItemRow == null) {
        break missingId;
      }

      // Every later id follows the same three steps: set id, look it up, break on null. Adding a
      // view means adding such a step together with a constructor parameter, a field, an
      // assignment and an argument in the final call.
      id = R.id.action_resubmit_view;
      LinearLayout actionResubmitView = ViewBindings.findChildViewById(rootView, id);
      if (actionResubmitView == null) {
        break missingId;
      }

      id = R.id.action_summary;
      LinearLayout actionSummary = ViewBindings.findChildViewById(rootView, id);
      if (actionSummary == null) {
        break missingId;
      }

      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // R.id.action_view_2 fills actionView2; the same mapping gives lv1 from lv_1 and problemNum1
      // from problem_num_1.
      id = R.id.action_view_2;
      LinearLayout actionView2 = ViewBindings.findChildViewById(rootView, id);
      if (actionView2 == null) {
        break missingId;
      }

      id = R.id.action_view_more;
      LinearLayout actionViewMore = ViewBindings.findChildViewById(rootView, id);
      if (actionViewMore == null) {
        break missingId;
      }

      id = R.id.assist_btn;
      TextView assistBtn = ViewBindings.findChildViewById(rootView, id);
      if (assistBtn == null) {
        break missingId;
      }

      id = R.id.audit_action_row;
      LinearLayout auditActionRow = ViewBindings.findChildViewById(rootView, id);
      if (auditActionRow == null) {
        break missingId;
      }

      id = R.id.audit_modify_btn;
      TextView auditModifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (auditModifyBtn == null) {
        break missingId;
      }

      id = R.id.audit_more_btn;
      TextView auditMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (auditMoreBtn == null) {
        break missingId;
      }

      id = R.id.browse_btn;
      TextView browseBtn = ViewBindings.findChildViewById(rootView, id);
      if (browseBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.check_dept_name;
      TextView checkDeptName = ViewBindings.findChildViewById(rootView, id);
      if (checkDeptName == null) {
        break missingId;
      }

      id = R.id.check_header_card;
      LinearLayout checkHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (checkHeaderCard == null) {
        break missingId;
      }

      id = R.id.check_question_summary;
      TextView checkQuestionSummary = ViewBindings.findChildViewById(rootView, id);
      if (checkQuestionSummary == null) {
        break missingId;
      }

      id = R.id.check_status_tv;
      TextView checkStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (checkStatusTv == null) {
        break missingId;
      }

      // The include is looked up as a plain View because its stored type is a binding, not a view.
      // The null check still applies, so an absent include is reported by its own id like any
      // other view.
      id = R.id.common_star_view;
      View commonStarView = ViewBindings.findChildViewById(rootView, id);
      if (commonStarView == null) {
        break missingId;
      }
      // The nested binding is built straight after the null check, and the constructor receives
      // this binding, not the raw view. Whatever CommonStarViewBinding.bind does with its own
      // inner views happens here, before the remaining lookups of this method run.
      CommonStarViewBinding binding_commonStarView = CommonStarViewBinding.bind(commonStarView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // binding_commonTitle, not the view found under common_title, is what fills the commonTitle
      // field.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // NestedScrollView comes from androidx.core; the element under content_scroll_view must be
      // that class or a subclass for this cast to pass.
      id = R.id.content_scroll_view;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.detail_content;
      LinearLayout detailContent = ViewBindings.findChildViewById(rootView, id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.export_btn;
      TextView exportBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportBtn == null) {
        break missingId;
      }

      id = R.id.head_signature;
      ImageView headSignature = ViewBindings.findChildViewById(rootView, id);
      if (headSignature == null) {
        break missingId;
      }

      id = R.id.inspector_signature;
      ImageView inspectorSignature = ViewBindings.findChildViewById(rootView, id);
      if (inspectorSignature == null) {
        break missingId;
      }

      id = R.id.is_important;
      TextView isImportant = ViewBindings.findChildViewById(rootView, id);
      if (isImportant == null) {
        break missingId;
      }

      id = R.id.is_red;
      TextView isRed = ViewBindings.findChildViewById(rootView, id);
      if (isRed == null) {
        break missingId;
      }

      id = R.id.kp_info_btn;
      LinearLayout kpInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (kpInfoBtn == null) {
        break missingId;
      }

      // The target type is View, so this check can fail only when kp_info_indicator is absent from
      // the tree.
      id = R.id.kp_info_indicator;
      View kpInfoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (kpInfoIndicator == null) {
        break missingId;
      }

      id = R.id.kp_info_text;
      TextView kpInfoText = ViewBindings.findChildViewById(rootView, id);
      if (kpInfoText == null) {
        break missingId;
      }

      id = R.id.kp_record_btn;
      LinearLayout kpRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (kpRecordBtn == null) {
        break missingId;
      }

      id = R.id.kp_record_indicator;
      View kpRecordIndicator = ViewBindings.findChildViewById(rootView, id);
      if (kpRecordIndicator == null) {
        break missingId;
      }

      id = R.id.kp_record_text;
      TextView kpRecordText = ViewBindings.findChildViewById(rootView, id);
      if (kpRecordText == null) {
        break missingId;
      }

      id = R.id.lv_1;
      LinearLayout lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv_2;
      LinearLayout lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.lv_3;
      LinearLayout lv3 = ViewBindings.findChildViewById(rootView, id);
      if (lv3 == null) {
        break missingId;
      }

      id = R.id.lv_4;
      LinearLayout lv4 = ViewBindings.findChildViewById(rootView, id);
      if (lv4 == null) {
        break missingId;
      }

      id = R.id.modify_btn;
      TextView modifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyBtn == null) {
        break missingId;
      }

      id = R.id.more_action_row_bottom;
      LinearLayout moreActionRowBottom = ViewBindings.findChildViewById(rootView, id);
      if (moreActionRowBottom == null) {
        break missingId;
      }

      id = R.id.more_action_row_top;
      LinearLayout moreActionRowTop = ViewBindings.findChildViewById(rootView, id);
      if (moreActionRowTop == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_cancel_btn;
      TextView moreCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreCancelBtn == null) {
        break missingId;
      }

      id = R.id.more_close_btn;
      TextView moreCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreCloseBtn == null) {
        break missingId;
      }

      id = R.id.more_copy_btn;
      TextView moreCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreCopyBtn == null) {
        break missingId;
      }

      id = R.id.more_delete_btn;
      TextView moreDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreDeleteBtn == null) {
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

      id = R.id.no_pass_btn;
      TextView noPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (noPassBtn == null) {
        break missingId;
      }

      // opinion is checked before opinion_lv because the ids are taken in alphabetical order of
      // their full names.
      id = R.id.opinion;
      TextView opinion = ViewBindings.findChildViewById(rootView, id);
      if (opinion == null) {
        break missingId;
      }

      id = R.id.opinion_lv;
      LinearLayout opinionLv = ViewBindings.findChildViewById(rootView, id);
      if (opinionLv == null) {
        break missingId;
      }

      id = R.id.pass_btn;
      TextView passBtn = ViewBindings.findChildViewById(rootView, id);
      if (passBtn == null) {
        break missingId;
      }

      id = R.id.pending_cancel_btn;
      TextView pendingCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (pendingCancelBtn == null) {
        break missingId;
      }

      id = R.id.pending_copy_btn;
      TextView pendingCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (pendingCopyBtn == null) {
        break missingId;
      }

      id = R.id.pending_delete_btn;
      TextView pendingDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pendingDeleteBtn == null) {
        break missingId;
      }

      id = R.id.pending_review_action_row;
      LinearLayout pendingReviewActionRow = ViewBindings.findChildViewById(rootView, id);
      if (pendingReviewActionRow == null) {
        break missingId;
      }

      id = R.id.pending_review_assist_btn;
      TextView pendingReviewAssistBtn = ViewBindings.findChildViewById(rootView, id);
      if (pendingReviewAssistBtn == null) {
        break missingId;
      }

      id = R.id.problem_filter;
      LinearLayout problemFilter = ViewBindings.findChildViewById(rootView, id);
      if (problemFilter == null) {
        break missingId;
      }

      id = R.id.problem_num_1;
      TextView problemNum1 = ViewBindings.findChildViewById(rootView, id);
      if (problemNum1 == null) {
        break missingId;
      }

      id = R.id.problem_num_2;
      TextView problemNum2 = ViewBindings.findChildViewById(rootView, id);
      if (problemNum2 == null) {
        break missingId;
      }

      id = R.id.problem_num_3;
      TextView problemNum3 = ViewBindings.findChildViewById(rootView, id);
      if (problemNum3 == null) {
        break missingId;
      }

      id = R.id.problem_num_4;
      TextView problemNum4 = ViewBindings.findChildViewById(rootView, id);
      if (problemNum4 == null) {
        break missingId;
      }

      // The progress bar is cast to FrameLayout here, while the fill just below is accepted as any
      // View.
      id = R.id.question_progress_bar;
      FrameLayout questionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (questionProgressBar == null) {
        break missingId;
      }

      id = R.id.question_progress_fill;
      View questionProgressFill = ViewBindings.findChildViewById(rootView, id);
      if (questionProgressFill == null) {
        break missingId;
      }

      id = R.id.question_progress_num;
      TextView questionProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (questionProgressNum == null) {
        break missingId;
      }

      id = R.id.question_serial;
      TextView questionSerial = ViewBindings.findChildViewById(rootView, id);
      if (questionSerial == null) {
        break missingId;
      }

      id = R.id.record_header_card;
      LinearLayout recordHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (recordHeaderCard == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resubmit_btn;
      TextView resubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (resubmitBtn == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_detail;
      TextView scoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (scoreDetail == null) {
        break missingId;
      }

      // The cast to RecordScoreDistributionView happens at this assignment. If the element under
      // score_distribution has another class, a ClassCastException is thrown here rather than the
      // absent-view exception.
      id = R.id.score_distribution;
      RecordScoreDistributionView scoreDistribution = ViewBindings.findChildViewById(rootView, id);
      if (scoreDistribution == null) {
        break missingId;
      }

      id = R.id.score_pec;
      TextView scorePec = ViewBindings.findChildViewById(rootView, id);
      if (scorePec == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_record_btn;
      TextView shareRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareRecordBtn == null) {
        break missingId;
      }

      id = R.id.sign_duration;
      TextView signDuration = ViewBindings.findChildViewById(rootView, id);
      if (signDuration == null) {
        break missingId;
      }

      id = R.id.sign_head_img;
      ImageView signHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (signHeadImg == null) {
        break missingId;
      }

      id = R.id.sign_in_location;
      TextView signInLocation = ViewBindings.findChildViewById(rootView, id);
      if (signInLocation == null) {
        break missingId;
      }

      id = R.id.sign_in_row;
      LinearLayout signInRow = ViewBindings.findChildViewById(rootView, id);
      if (signInRow == null) {
        break missingId;
      }

      id = R.id.sign_in_text;
      TextView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      id = R.id.sign_inspector_img;
      ImageView signInspectorImg = ViewBindings.findChildViewById(rootView, id);
      if (signInspectorImg == null) {
        break missingId;
      }

      id = R.id.sign_member;
      TextView signMember = ViewBindings.findChildViewById(rootView, id);
      if (signMember == null) {
        break missingId;
      }

      id = R.id.sign_out_location;
      TextView signOutLocation = ViewBindings.findChildViewById(rootView, id);
      if (signOutLocation == null) {
        break missingId;
      }

      id = R.id.sign_out_row;
      LinearLayout signOutRow = ViewBindings.findChildViewById(rootView, id);
      if (signOutRow == null) {
        break missingId;
      }

      id = R.id.sign_out_text;
      TextView signOutText = ViewBindings.findChildViewById(rootView, id);
      if (signOutText == null) {
        break missingId;
      }

      id = R.id.sign_title;
      TextView signTitle = ViewBindings.findChildViewById(rootView, id);
      if (signTitle == null) {
        break missingId;
      }

      // star_view is a separate lookup from common_star_view. Only that other id is wrapped in a
      // nested binding; this one is stored as a RelativeLayout.
      id = R.id.star_view;
      RelativeLayout starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.summary_content;
      LinearLayout summaryContent = ViewBindings.findChildViewById(rootView, id);
      if (summaryContent == null) {
        break missingId;
      }

      id = R.id.summary_fail_count;
      TextView summaryFailCount = ViewBindings.findChildViewById(rootView, id);
      if (summaryFailCount == null) {
        break missingId;
      }

      id = R.id.summary_group_all;
      TextView summaryGroupAll = ViewBindings.findChildViewById(rootView, id);
      if (summaryGroupAll == null) {
        break missingId;
      }

      id = R.id.summary_group_container;
      LinearLayout summaryGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryGroupContainer == null) {
        break missingId;
      }

      id = R.id.summary_group_header;
      LinearLayout summaryGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (summaryGroupHeader == null) {
        break missingId;
      }

      id = R.id.summary_info;
      TextView summaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (summaryInfo == null) {
        break missingId;
      }

      id = R.id.summary_info_card;
      LinearLayout summaryInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryInfoCard == null) {
        break missingId;
      }

      id = R.id.summary_inspector_card;
      LinearLayout summaryInspectorCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryInspectorCard == null) {
        break missingId;
      }

      id = R.id.summary_na_count;
      TextView summaryNaCount = ViewBindings.findChildViewById(rootView, id);
      if (summaryNaCount == null) {
        break missingId;
      }

      id = R.id.summary_pass_count;
      TextView summaryPassCount = ViewBindings.findChildViewById(rootView, id);
      if (summaryPassCount == null) {
        break missingId;
      }

      id = R.id.summary_question_card;
      LinearLayout summaryQuestionCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryQuestionCard == null) {
        break missingId;
      }

      id = R.id.summary_record_card;
      LinearLayout summaryRecordCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryRecordCard == null) {
        break missingId;
      }

      id = R.id.summary_score_row;
      LinearLayout summaryScoreRow = ViewBindings.findChildViewById(rootView, id);
      if (summaryScoreRow == null) {
        break missingId;
      }

      id = R.id.summary_signature_card;
      LinearLayout summarySignatureCard = ViewBindings.findChildViewById(rootView, id);
      if (summarySignatureCard == null) {
        break missingId;
      }

      id = R.id.summary_template_card;
      LinearLayout summaryTemplateCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryTemplateCard == null) {
        break missingId;
      }

      id = R.id.summary_template_name;
      TextView summaryTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (summaryTemplateName == null) {
        break missingId;
      }

      id = R.id.summary_template_score;
      TextView summaryTemplateScore = ViewBindings.findChildViewById(rootView, id);
      if (summaryTemplateScore == null) {
        break missingId;
      }

      // top_recycler_view comes after every summary_ id because t sorts after s, so an absent
      // summary id is reported before this one.
      id = R.id.top_recycler_view;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      // The type_ ids are the last checks. If type_4 is absent, that is reported only after every
      // earlier view has been found.
      id = R.id.type_1;
      View type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_2;
      View type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type_3;
      View type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      // This is the final null check. Passing it means the return below will run.
      id = R.id.type_4;
      View type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast to LinearLayout
      // only here, after all lookups. So a root of another class that holds every id fails with
      // ClassCastException at this point, while one lacking an id fails first with the absent-view
      // exception. The arguments follow the constructor's parameter order exactly.
      return new ActivityPatrolDetailBinding((LinearLayout) rootView, actionItemRow,
          actionResubmitView, actionSummary, actionView, actionView2, actionViewMore, assistBtn,
          auditActionRow, auditModifyBtn, auditMoreBtn, browseBtn, cancelBtn, checkDeptName,
          checkHeaderCard, checkQuestionSummary, checkStatusTv, binding_commonStarView,
          binding_commonTitle, contentScrollView, copyBtn, deleteBtn, deptName, detailContent,
          exportBtn, headSignature, inspectorSignature, isImportant, isRed, kpInfoBtn,
          kpInfoIndicator, kpInfoText, kpRecordBtn, kpRecordIndicator, kpRecordText, lv1, lv2, lv3,
          lv4, modifyBtn, moreActionRowBottom, moreActionRowTop, moreBtn, moreCancelBtn,
          moreCloseBtn, moreCopyBtn, moreDeleteBtn, noDataImg, noDataTv, noDataView, noPassBtn,
          opinion, opinionLv, passBtn, pendingCancelBtn, pendingCopyBtn, pendingDeleteBtn,
          pendingReviewActionRow, pendingReviewAssistBtn, problemFilter, problemNum1, problemNum2,
          problemNum3, problemNum4, questionProgressBar, questionProgressFill, questionProgressNum,
          questionSerial, recordHeaderCard, recordList, recyclerView, resubmitBtn, score,
          scoreDetail, scoreDistribution, scorePec, shareBtn, shareRecordBtn, signDuration,
          signHeadImg, signInLocation, signInRow, signInText, signInspectorImg, signMember,
          signOutLocation, signOutRow, signOutText, signTitle, starView, statusTv, summaryContent,
          summaryFailCount, summaryGroupAll, summaryGroupContainer, summaryGroupHeader, summaryInfo,
          summaryInfoCard, summaryInspectorCard, summaryNaCount, summaryPassCount,
          summaryQuestionCard, summaryRecordCard, summaryScoreRow, summarySignatureCard,
          summaryTemplateCard, summaryTemplateName, summaryTemplateScore, topRecyclerView, type1,
          type2, type3, type4);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry. The message therefore ends in something like id/action_resubmit_view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers can never hold a binding with unset
    // fields. The message is the fixed prefix followed by the resource name computed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
