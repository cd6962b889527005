/*
 * Gives typed, final access to the twenty-six child views of an inflated LinearLayout row:
 * TextViews, ImageViews, RecyclerViews, nested LinearLayouts and one plain View. Callers get an
 * instance through inflate or bind, and both end in bind. bind looks up every child by id, one
 * after another, and passes them all to the private constructor only after the last lookup
 * succeeds. The first id that cannot be found ends the sequence, and its resource name goes into a
 * NullPointerException, so a binding with a null field is never returned.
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

public final class ItemEvalDetailQuestionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so bottom_view may be any View subclass in the layout without bind
   * failing, but callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView currentScore;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout groupHeaderView;

  @NonNull
  public final TextView groupSummary;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView issueAction;

  @NonNull
  public final TextView issueStatus;

  @NonNull
  public final ImageView itemExpandIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemScore;

  @NonNull
  public final LinearLayout itemTitleView;

  @NonNull
  public final TextView noBtn;

  /**
   * bind sets neither an adapter nor a layout manager on this RecyclerView; any such setup is left
   * to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final LinearLayout problemLv;

  @NonNull
  public final TextView problemName;

  @NonNull
  public final TextView problemTypeTv;

  @NonNull
  public final TextView questionIndex;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final LinearLayout rightListItemView;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView standardIcon;

  /**
   * Like picList, handed over exactly as found, with nothing configured on it by bind.
   */
  @NonNull
  public final RecyclerView standardList;

  @NonNull
  public final LinearLayout standardLv;

  @NonNull
  public final LinearLayout standardTitleLv;

  @NonNull
  public final TextView status;

  /**
   * Parameter order must match the argument order in bind's constructor call. Many neighbouring
   * parameters share the TextView type, so a swap would still compile yet wire the wrong view to a
   * field.
   */
  private ItemEvalDetailQuestionViewBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomView, @NonNull TextView currentScore, @NonNull TextView desc,
      @NonNull LinearLayout groupHeaderView, @NonNull TextView groupSummary,
      @NonNull TextView groupTitle, @NonNull TextView issueAction, @NonNull TextView issueStatus,
      @NonNull ImageView itemExpandIcon, @NonNull TextView itemName, @NonNull TextView itemScore,
      @NonNull LinearLayout itemTitleView, @NonNull TextView noBtn, @NonNull RecyclerView picList,
      @NonNull LinearLayout problemLv, @NonNull TextView problemName,
      @NonNull TextView problemTypeTv, @NonNull TextView questionIndex, @NonNull TextView remarkTv,
      @NonNull LinearLayout rightListItemView, @NonNull TextView score,
      @NonNull ImageView standardIcon, @NonNull RecyclerView standardList,
      @NonNull LinearLayout standardLv, @NonNull LinearLayout standardTitleLv,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.currentScore = currentScore;
    this.desc = desc;
    this.groupHeaderView = groupHeaderView;
    this.groupSummary = groupSummary;
    this.groupTitle = groupTitle;
    this.issueAction = issueAction;
    this.issueStatus = issueStatus;
    this.itemExpandIcon = itemExpandIcon;
    this.itemName = itemName;
    this.itemScore = itemScore;
    this.itemTitleView = itemTitleView;
    this.noBtn = noBtn;
    this.picList = picList;
    this.problemLv = problemLv;
    this.problemName = problemName;
    this.problemTypeTv = problemTypeTv;
    this.questionIndex = questionIndex;
    this.remarkTv = remarkTv;
    this.rightListItemView = rightListItemView;
    this.score = score;
    this.standardIcon = standardIcon;
    this.standardList = standardList;
    this.standardLv = standardLv;
    this.standardTitleLv = standardTitleLv;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvalDetailQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is inflated without container layout params and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvalDetailQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, which bind needs to cast; the
    // parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_eval_detail_question_view, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvalDetailQuestionViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if only issue_status
      // is absent, the eight lookups up to it run, id is left as R.id.issue_status, the exception
      // names that resource, and the later ids are never checked.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.current_score;
      TextView currentScore = ViewBindings.findChildViewById(rootView, id);
      if (currentScore == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.group_header_view;
      LinearLayout groupHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderView == null) {
        break missingId;
      }

      id = R.id.group_summary;
      TextView groupSummary = ViewBindings.findChildViewById(rootView, id);
      if (groupSummary == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.issue_action;
      TextView issueAction = ViewBindings.findChildViewById(rootView, id);
      if (issueAction == null) {
        break missingId;
      }

      id = R.id.issue_status;
      TextView issueStatus = ViewBindings.findChildViewById(rootView, id);
      if (issueStatus == null) {
        break missingId;
      }

      id = R.id.item_expand_icon;
      ImageView itemExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_score;
      TextView itemScore = ViewBindings.findChildViewById(rootView, id);
      if (itemScore == null) {
        break missingId;
      }

      id = R.id.item_title_view;
      LinearLayout itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.pic_list;
      // The RecyclerView type is inferred from this assignment: if pic_list is a different widget
      // type in the layout, this line throws ClassCastException rather than reaching the null
      // check.
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.problem_lv;
      LinearLayout problemLv = ViewBindings.findChildViewById(rootView, id);
      if (problemLv == null) {
        break missingId;
      }

      id = R.id.problem_name;
      TextView problemName = ViewBindings.findChildViewById(rootView, id);
      if (problemName == null) {
        break missingId;
      }

      id = R.id.problem_type_tv;
      TextView problemTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (problemTypeTv == null) {
        break missingId;
      }

      id = R.id.question_index;
      TextView questionIndex = ViewBindings.findChildViewById(rootView, id);
      if (questionIndex == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.right_list_item_view;
      LinearLayout rightListItemView = ViewBindings.findChildViewById(rootView, id);
      if (rightListItemView == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.standard_icon;
      ImageView standardIcon = ViewBindings.findChildViewById(rootView, id);
      if (standardIcon == null) {
        break missingId;
      }

      id = R.id.standard_list;
      RecyclerView standardList = ViewBindings.findChildViewById(rootView, id);
      if (standardList == null) {
        break missingId;
      }

      id = R.id.standard_lv;
      LinearLayout standardLv = ViewBindings.findChildViewById(rootView, id);
      if (standardLv == null) {
        break missingId;
      }

      id = R.id.standard_title_lv;
      LinearLayout standardTitleLv = ViewBindings.findChildViewById(rootView, id);
      if (standardTitleLv == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all twenty-six checks pass; the cast also requires the layout root to
      // be a LinearLayout, otherwise ClassCastException is thrown even with every child present.
      return new ItemEvalDetailQuestionViewBinding((LinearLayout) rootView, bottomView,
          currentScore, desc, groupHeaderView, groupSummary, groupTitle, issueAction, issueStatus,
          itemExpandIcon, itemName, itemScore, itemTitleView, noBtn, picList, problemLv,
          problemName, problemTypeTv, questionIndex, remarkTv, rightListItemView, score, standardIcon,
          standardList, standardLv, standardTitleLv, status);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
