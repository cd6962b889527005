/*
 * Binds the activity_check_question_detail layout the same way as ActivityChannelListBinding.
 * inflate builds the tree, bind resolves every required id in a fixed order, and the private
 * constructor keeps each found view in a public final field. The fields mix LinearLayout
 * containers, TextViews, a NestedScrollView, a HorizontalScrollView, a RecyclerView, one plain
 * View and a nested title binding, all resolved once so callers read them directly. bind either
 * returns a fully populated binding or throws; there is no partial result. The root must be a
 * RelativeLayout, since bind casts it to one.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class ActivityCheckQuestionDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView assistBtn;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * A CommonTitleBinding, which is a separate class from the CommonTTitleBinding used by
   * ActivityChannelListBinding. It is built by calling that class's bind on the included root
   * view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final NestedScrollView contentScroll;

  /**
   * contentView1 to contentView10 all share the TextView type. The fields sit in the order of
   * their ids as text, which is why contentView10 comes right after contentView1.
   */
  @NonNull
  public final TextView contentView1;

  @NonNull
  public final TextView contentView10;

  @NonNull
  public final TextView contentView2;

  @NonNull
  public final TextView contentView3;

  @NonNull
  public final TextView contentView4;

  @NonNull
  public final TextView contentView5;

  @NonNull
  public final TextView contentView6;

  @NonNull
  public final TextView contentView7;

  @NonNull
  public final TextView contentView8;

  @NonNull
  public final TextView contentView9;

  @NonNull
  public final LinearLayout detailTabs;

  @NonNull
  public final LinearLayout headerInfo;

  @NonNull
  public final TextView isOverTime;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final LinearLayout pageContent;

  @NonNull
  public final LinearLayout processList;

  @NonNull
  public final LinearLayout processPanel;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final TextView questionName;

  @NonNull
  public final LinearLayout questionPanel;

  /**
   * questionPicList is the HorizontalScrollView and questionPictures is a separate LinearLayout.
   * bind resolves each by its own id and records no relation between them.
   */
  @NonNull
  public final HorizontalScrollView questionPicList;

  @NonNull
  public final LinearLayout questionPictures;

  @NonNull
  public final TextView questionRemark;

  @NonNull
  public final TextView questionScore;

  @NonNull
  public final TextView questionValue;

  @NonNull
  public final TextView recordEmpty;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it, so it shows no
   * rows until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView recordMore;

  @NonNull
  public final LinearLayout recordPanel;

  @NonNull
  public final TextView rectifyExpire;

  @NonNull
  public final LinearLayout rectifyExpireLv;

  @NonNull
  public final TextView relatedRecordLink;

  @NonNull
  public final TextView relatedRecordTime;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView spaceNameTitle;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tabBasic;

  @NonNull
  public final TextView tabProcess;

  @NonNull
  public final TextView tabQuestion;

  @NonNull
  public final TextView tabRecord;

  /**
   * Typed as plain View, so any view class at top_view passes the lookup, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Private, so only bind creates instances. Many parameters share the TextView or LinearLayout
   * type, so swapping two arguments in the call from bind still compiles but puts the wrong view
   * in a field. Keep the parameter order and the argument order identical.
   */
  private ActivityCheckQuestionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView assistBtn,
      @NonNull LinearLayout baseView, @NonNull LinearLayout bottomBar,
      @NonNull CommonTitleBinding commonTitle, @NonNull NestedScrollView contentScroll,
      @NonNull TextView contentView1, @NonNull TextView contentView10, @NonNull TextView contentView2,
      @NonNull TextView contentView3, @NonNull TextView contentView4, @NonNull TextView contentView5,
      @NonNull TextView contentView6, @NonNull TextView contentView7, @NonNull TextView contentView8,
      @NonNull TextView contentView9, @NonNull LinearLayout detailTabs,
      @NonNull LinearLayout headerInfo, @NonNull TextView isOverTime, @NonNull TextView leftBtn,
      @NonNull TextView noBtn, @NonNull LinearLayout pageContent, @NonNull LinearLayout processList,
      @NonNull LinearLayout processPanel, @NonNull TextView questionContent,
      @NonNull TextView questionName, @NonNull LinearLayout questionPanel,
      @NonNull HorizontalScrollView questionPicList, @NonNull LinearLayout questionPictures,
      @NonNull TextView questionRemark, @NonNull TextView questionScore,
      @NonNull TextView questionValue, @NonNull TextView recordEmpty,
      @NonNull RecyclerView recordList, @NonNull TextView recordMore,
      @NonNull LinearLayout recordPanel, @NonNull TextView rectifyExpire,
      @NonNull LinearLayout rectifyExpireLv, @NonNull TextView relatedRecordLink,
      @NonNull TextView relatedRecordTime, @NonNull TextView rightBtn, @NonNull TextView score,
      @NonNull TextView spaceNameTitle, @NonNull TextView statusText, @NonNull TextView tabBasic,
      @NonNull TextView tabProcess, @NonNull TextView tabQuestion, @NonNull TextView tabRecord,
      @NonNull View topView) {
    // Plain assignment of each argument. Nothing is checked here because bind has already
    // confirmed every view is present.
    this.rootView = rootView;
    this.actionView = actionView;
    this.assistBtn = assistBtn;
    this.baseView = baseView;
    this.bottomBar = bottomBar;
    this.commonTitle = commonTitle;
    this.contentScroll = contentScroll;
    this.contentView1 = contentView1;
    this.contentView10 = contentView10;
    this.contentView2 = contentView2;
    this.contentView3 = contentView3;
    this.contentView4 = contentView4;
    this.contentView5 = contentView5;
    this.contentView6 = contentView6;
    this.contentView7 = contentView7;
    this.contentView8 = contentView8;
    this.contentView9 = contentView9;
    this.detailTabs = detailTabs;
    this.headerInfo = headerInfo;
    this.isOverTime = isOverTime;
    this.leftBtn = leftBtn;
    this.noBtn = noBtn;
    this.pageContent = pageContent;
    this.processList = processList;
    this.processPanel = processPanel;
    this.questionContent = questionContent;
    this.questionName = questionName;
    this.questionPanel = questionPanel;
    this.questionPicList = questionPicList;
    this.questionPictures = questionPictures;
    this.questionRemark = questionRemark;
    this.questionScore = questionScore;
    this.questionValue = questionValue;
    this.recordEmpty = recordEmpty;
    this.recordList = recordList;
    this.recordMore = recordMore;
    this.recordPanel = recordPanel;
    this.rectifyExpire = rectifyExpire;
    this.rectifyExpireLv = rectifyExpireLv;
    this.relatedRecordLink = relatedRecordLink;
    this.relatedRecordTime = relatedRecordTime;
    this.rightBtn = rightBtn;
    this.score = score;
    this.spaceNameTitle = spaceNameTitle;
    this.statusText = statusText;
    this.tabBasic = tabBasic;
    this.tabProcess = tabProcess;
    this.tabQuestion = tabQuestion;
    this.tabRecord = tabRecord;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCheckQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and with no layout params from a parent.
    // attachToParent is false, so no addView is attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_check_question_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. With attachToParent true, parent must be
      // non-null or addView fails with NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckQuestionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The label lets any failed lookup leave the whole block with one break, skipping the return.
    // The code after the block therefore runs only on failure.
    missingId: {
      // Lookups run in the order of the ids as text. The first one not found ends the search, so
      // later absent ids go unreported until this one is present.
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.assist_btn;
      TextView assistBtn = ViewBindings.findChildViewById(rootView, id);
      if (assistBtn == null) {
        break missingId;
      }

      id = R.id.base_view;
      LinearLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // common_title is found as a plain View and then handed to CommonTitleBinding.bind, which
      // resolves the views inside it.
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.content_scroll;
      // The declared type of each lookup is the type the found view is cast to. A view of another
      // class at this id throws ClassCastException here rather than breaking to the error below.
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.content_view_1;
      TextView contentView1 = ViewBindings.findChildViewById(rootView, id);
      if (contentView1 == null) {
        break missingId;
      }

      // content_view_10 is checked right after content_view_1 because the ids sort as text, not as
      // numbers. If both are absent, content_view_1 is the one reported.
      id = R.id.content_view_10;
      TextView contentView10 = ViewBindings.findChildViewById(rootView, id);
      if (contentView10 == null) {
        break missingId;
      }

      id = R.id.content_view_2;
      TextView contentView2 = ViewBindings.findChildViewById(rootView, id);
      if (contentView2 == null) {
        break missingId;
      }

      id = R.id.content_view_3;
      TextView contentView3 = ViewBindings.findChildViewById(rootView, id);
      if (contentView3 == null) {
        break missingId;
      }

      id = R.id.content_view_4;
      TextView contentView4 = ViewBindings.findChildViewById(rootView, id);
      if (contentView4 == null) {
        break missingId;
      }

      id = R.id.content_view_5;
      TextView contentView5 = ViewBindings.findChildViewById(rootView, id);
      if (contentView5 == null) {
        break missingId;
      }

      id = R.id.content_view_6;
      TextView contentView6 = ViewBindings.findChildViewById(rootView, id);
      if (contentView6 == null) {
        break missingId;
      }

      id = R.id.content_view_7;
      TextView contentView7 = ViewBindings.findChildViewById(rootView, id);
      if (contentView7 == null) {
        break missingId;
      }

      id = R.id.content_view_8;
      TextView contentView8 = ViewBindings.findChildViewById(rootView, id);
      if (contentView8 == null) {
        break missingId;
      }

      id = R.id.content_view_9;
      TextView contentView9 = ViewBindings.findChildViewById(rootView, id);
      if (contentView9 == null) {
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

      id = R.id.is_over_time;
      TextView isOverTime = ViewBindings.findChildViewById(rootView, id);
      if (isOverTime == null) {
        break missingId;
      }

      id = R.id.left_btn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.page_content;
      LinearLayout pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.process_list;
      LinearLayout processList = ViewBindings.findChildViewById(rootView, id);
      if (processList == null) {
        break missingId;
      }

      id = R.id.process_panel;
      LinearLayout processPanel = ViewBindings.findChildViewById(rootView, id);
      if (processPanel == null) {
        break missingId;
      }

      id = R.id.question_content;
      TextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.question_name;
      TextView questionName = ViewBindings.findChildViewById(rootView, id);
      if (questionName == null) {
        break missingId;
      }

      id = R.id.question_panel;
      LinearLayout questionPanel = ViewBindings.findChildViewById(rootView, id);
      if (questionPanel == null) {
        break missingId;
      }

      id = R.id.question_pic_list;
      HorizontalScrollView questionPicList = ViewBindings.findChildViewById(rootView, id);
      if (questionPicList == null) {
        break missingId;
      }

      id = R.id.question_pictures;
      LinearLayout questionPictures = ViewBindings.findChildViewById(rootView, id);
      if (questionPictures == null) {
        break missingId;
      }

      id = R.id.question_remark;
      TextView questionRemark = ViewBindings.findChildViewById(rootView, id);
      if (questionRemark == null) {
        break missingId;
      }

      id = R.id.question_score;
      TextView questionScore = ViewBindings.findChildViewById(rootView, id);
      if (questionScore == null) {
        break missingId;
      }

      id = R.id.question_value;
      TextView questionValue = ViewBindings.findChildViewById(rootView, id);
      if (questionValue == null) {
        break missingId;
      }

      id = R.id.record_empty;
      TextView recordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recordEmpty == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.record_more;
      TextView recordMore = ViewBindings.findChildViewById(rootView, id);
      if (recordMore == null) {
        break missingId;
      }

      id = R.id.record_panel;
      LinearLayout recordPanel = ViewBindings.findChildViewById(rootView, id);
      if (recordPanel == null) {
        break missingId;
      }

      id = R.id.rectify_expire;
      TextView rectifyExpire = ViewBindings.findChildViewById(rootView, id);
      if (rectifyExpire == null) {
        break missingId;
      }

      id = R.id.rectify_expire_lv;
      LinearLayout rectifyExpireLv = ViewBindings.findChildViewById(rootView, id);
      if (rectifyExpireLv == null) {
        break missingId;
      }

      id = R.id.related_record_link;
      TextView relatedRecordLink = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecordLink == null) {
        break missingId;
      }

      id = R.id.related_record_time;
      TextView relatedRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecordTime == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.space_name_title;
      TextView spaceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameTitle == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tab_basic;
      TextView tabBasic = ViewBindings.findChildViewById(rootView, id);
      if (tabBasic == null) {
        break missingId;
      }

      id = R.id.tab_process;
      TextView tabProcess = ViewBindings.findChildViewById(rootView, id);
      if (tabProcess == null) {
        break missingId;
      }

      id = R.id.tab_question;
      TextView tabQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tabQuestion == null) {
        break missingId;
      }

      id = R.id.tab_record;
      TextView tabRecord = ViewBindings.findChildViewById(rootView, id);
      if (tabRecord == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every id above resolved.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on the root's own type. The arguments follow
      // the constructor's parameter order exactly.
      return new ActivityCheckQuestionDetailBinding((RelativeLayout) rootView, actionView, assistBtn,
          baseView, bottomBar, binding_commonTitle, contentScroll, contentView1, contentView10,
          contentView2, contentView3, contentView4, contentView5, contentView6, contentView7,
          contentView8, contentView9, detailTabs, headerInfo, isOverTime, leftBtn, noBtn,
          pageContent, processList, processPanel, questionContent, questionName, questionPanel,
          questionPicList, questionPictures, questionRemark, questionScore, questionValue,
          recordEmpty, recordList, recordMore, recordPanel, rectifyExpire, rectifyExpireLv,
          relatedRecordLink, relatedRecordTime, rightBtn, score, spaceNameTitle, statusText,
          tabBasic, tabProcess, tabQuestion, tabRecord, topView);
    }
    // id still holds the value set just before the failed lookup. For an absent record_list, the
    // name comes out as com.evvetix:id/record_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here with the full id name, rather than leaving a field null, makes a layout change
    // that drops a view fail at bind time instead of on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
