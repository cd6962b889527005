/*
 * Binds the view tree of the common_evaluate_view layout to typed fields. inflate builds the tree
 * from the layout resource and passes it to bind. bind looks up every public field's view by
 * resource id, casts the root to RelativeLayout, and hands everything to the private constructor.
 * Callers either use inflate or call bind on a tree already inflated from this layout. The object
 * holds only final references, so each field keeps pointing at the same view for the object's
 * lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.SearchView;

public final class CommonEvaluateViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind fills it by
   * casting the view it receives to RelativeLayout, so a tree whose root has another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of four numbered image views: actionBtn1 to actionBtn4 are bound from action_btn_1 to
   * action_btn_4. The same suffix numbering links itemBg, num, numTitle and selectIcon to their
   * ids.
   */
  @NonNull
  public final ImageView actionBtn1;

  @NonNull
  public final ImageView actionBtn2;

  @NonNull
  public final ImageView actionBtn3;

  @NonNull
  public final ImageView actionBtn4;

  @NonNull
  public final RelativeLayout actionBtnView;

  @NonNull
  public final LinearLayout changeModel;

  @NonNull
  public final TextView groupScoreTv;

  @NonNull
  public final RelativeLayout itemBg1;

  @NonNull
  public final RelativeLayout itemBg2;

  @NonNull
  public final RelativeLayout itemBg3;

  @NonNull
  public final RelativeLayout itemBg4;

  /**
   * Only the widget is bound; nothing here sets an adapter or layout manager on leftList or
   * rightList, so callers must attach both before either list shows rows.
   */
  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final LinearLayout leftListProblem;

  @NonNull
  public final LinearLayout listContentView;

  @NonNull
  public final RelativeLayout modelContentView;

  @NonNull
  public final TextView modelDes;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RelativeLayout noDataView;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView numTitle1;

  @NonNull
  public final TextView numTitle2;

  @NonNull
  public final TextView numTitle3;

  @NonNull
  public final TextView numTitle4;

  @NonNull
  public final TextView questionNum;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final LinearLayout rightListContent;

  @NonNull
  public final TextView rightListEmptyText;

  @NonNull
  public final LinearLayout rightListEmptyView;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreDesBtn;

  /**
   * Typed as the app's own com.evvetix.widget.SearchView. The view with id search_view must be
   * that class, or the cast applied to the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Declared as plain View, so only View methods are reachable without a cast, and the layout may
   * use any View subclass for select_icon_1 to select_icon_4.
   */
  @NonNull
  public final View selectIcon1;

  @NonNull
  public final View selectIcon2;

  @NonNull
  public final View selectIcon3;

  @NonNull
  public final View selectIcon4;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView timeStr;

  @NonNull
  public final TextView totalScore;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument list in bind, because many neighbouring parameters
   * share a type and a swap would still compile but wire the wrong view to a field.
   */
  private CommonEvaluateViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBtn1, @NonNull ImageView actionBtn2, @NonNull ImageView actionBtn3,
      @NonNull ImageView actionBtn4, @NonNull RelativeLayout actionBtnView,
      @NonNull LinearLayout changeModel, @NonNull TextView groupScoreTv,
      @NonNull RelativeLayout itemBg1, @NonNull RelativeLayout itemBg2,
      @NonNull RelativeLayout itemBg3, @NonNull RelativeLayout itemBg4,
      @NonNull RecyclerView leftList, @NonNull LinearLayout leftListProblem,
      @NonNull LinearLayout listContentView, @NonNull RelativeLayout modelContentView,
      @NonNull TextView modelDes, @NonNull TextView modelName, @NonNull ImageView noDataImg,
      @NonNull TextView noDataTv, @NonNull RelativeLayout noDataView, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4,
      @NonNull TextView numTitle1, @NonNull TextView numTitle2, @NonNull TextView numTitle3,
      @NonNull TextView numTitle4, @NonNull TextView questionNum,
      @NonNull RecyclerView rightList, @NonNull LinearLayout rightListContent,
      @NonNull TextView rightListEmptyText, @NonNull LinearLayout rightListEmptyView,
      @NonNull TextView saveBtn, @NonNull TextView score, @NonNull TextView scoreDesBtn,
      @NonNull SearchView searchView, @NonNull View selectIcon1, @NonNull View selectIcon2,
      @NonNull View selectIcon3, @NonNull View selectIcon4, @NonNull TextView submitBtn,
      @NonNull TextView timeStr, @NonNull TextView totalScore) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.actionBtn3 = actionBtn3;
    this.actionBtn4 = actionBtn4;
    this.actionBtnView = actionBtnView;
    this.changeModel = changeModel;
    this.groupScoreTv = groupScoreTv;
    this.itemBg1 = itemBg1;
    this.itemBg2 = itemBg2;
    this.itemBg3 = itemBg3;
    this.itemBg4 = itemBg4;
    this.leftList = leftList;
    this.leftListProblem = leftListProblem;
    this.listContentView = listContentView;
    this.modelContentView = modelContentView;
    this.modelDes = modelDes;
    this.modelName = modelName;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.numTitle1 = numTitle1;
    this.numTitle2 = numTitle2;
    this.numTitle3 = numTitle3;
    this.numTitle4 = numTitle4;
    this.questionNum = questionNum;
    this.rightList = rightList;
    this.rightListContent = rightListContent;
    this.rightListEmptyText = rightListEmptyText;
    this.rightListEmptyView = rightListEmptyView;
    this.saveBtn = saveBtn;
    this.score = score;
    this.scoreDesBtn = scoreDesBtn;
    this.searchView = searchView;
    this.selectIcon1 = selectIcon1;
    this.selectIcon2 = selectIcon2;
    this.selectIcon3 = selectIcon3;
    this.selectIcon4 = selectIcon4;
    this.submitBtn = submitBtn;
    this.timeStr = timeStr;
    this.totalScore = totalScore;
  }

  /**
   * Returns the same object bind received, narrowed from the View type declared by the ViewBinding
   * interface to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout_ attributes on the root tag
   * therefore have no container to resolve against, and the caller decides where to add the root.
   */
  @NonNull
  public static CommonEvaluateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater so the root gets layout parameters generated by that parent,
   * but always with attachToRoot false, and then adds the root itself. When attachToParent is
   * true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static CommonEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_evaluate_view, parent, false);
    if (attachToParent) {
      // Adding the view here instead of letting LayoutInflater attach it keeps the inflated value
      // as the layout root rather than the parent, which is the view bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEvaluateViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, for the code after the block to report. Lookups run in the order below,
    // so when several views are missing only the first in this order is named. Example: if
    // item_bg_2 is absent, the lookups up to itemBg1 succeed, id becomes item_bg_2, the lookup
    // returns null, and the break skips all remaining lookups.
    missingId: {
      id = R.id.action_btn_1;
      // findChildViewById returns null when no view under rootView has this id. The result is cast
      // to the variable's type, so a view with the right id but a different class throws
      // ClassCastException instead of being reported as missing.
      ImageView actionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.action_btn_2;
      ImageView actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.action_btn_3;
      ImageView actionBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn3 == null) {
        break missingId;
      }

      id = R.id.action_btn_4;
      ImageView actionBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn4 == null) {
        break missingId;
      }

      id = R.id.action_btn_view;
      RelativeLayout actionBtnView = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnView == null) {
        break missingId;
      }

      id = R.id.change_model;
      LinearLayout changeModel = ViewBindings.findChildViewById(rootView, id);
      if (changeModel == null) {
        break missingId;
      }

      id = R.id.group_score_tv;
      TextView groupScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (groupScoreTv == null) {
        break missingId;
      }

      id = R.id.item_bg_1;
      RelativeLayout itemBg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBg1 == null) {
        break missingId;
      }

      id = R.id.item_bg_2;
      RelativeLayout itemBg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBg2 == null) {
        break missingId;
      }

      id = R.id.item_bg_3;
      RelativeLayout itemBg3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBg3 == null) {
        break missingId;
      }

      id = R.id.item_bg_4;
      RelativeLayout itemBg4 = ViewBindings.findChildViewById(rootView, id);
      if (itemBg4 == null) {
        break missingId;
      }

      id = R.id.left_list;
      RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.left_list_problem;
      LinearLayout leftListProblem = ViewBindings.findChildViewById(rootView, id);
      if (leftListProblem == null) {
        break missingId;
      }

      id = R.id.list_content_view;
      LinearLayout listContentView = ViewBindings.findChildViewById(rootView, id);
      if (listContentView == null) {
        break missingId;
      }

      id = R.id.model_content_view;
      RelativeLayout modelContentView = ViewBindings.findChildViewById(rootView, id);
      if (modelContentView == null) {
        break missingId;
      }

      id = R.id.model_des;
      TextView modelDes = ViewBindings.findChildViewById(rootView, id);
      if (modelDes == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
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
      RelativeLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.num_1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_title_1;
      TextView numTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (numTitle1 == null) {
        break missingId;
      }

      id = R.id.num_title_2;
      TextView numTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (numTitle2 == null) {
        break missingId;
      }

      id = R.id.num_title_3;
      TextView numTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (numTitle3 == null) {
        break missingId;
      }

      id = R.id.num_title_4;
      TextView numTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (numTitle4 == null) {
        break missingId;
      }

      id = R.id.question_num;
      TextView questionNum = ViewBindings.findChildViewById(rootView, id);
      if (questionNum == null) {
        break missingId;
      }

      id = R.id.right_list;
      RecyclerView rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.right_list_content;
      LinearLayout rightListContent = ViewBindings.findChildViewById(rootView, id);
      if (rightListContent == null) {
        break missingId;
      }

      id = R.id.right_list_empty_text;
      TextView rightListEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (rightListEmptyText == null) {
        break missingId;
      }

      id = R.id.right_list_empty_view;
      LinearLayout rightListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (rightListEmptyView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_des_btn;
      TextView scoreDesBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreDesBtn == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_icon_1;
      View selectIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon1 == null) {
        break missingId;
      }

      id = R.id.select_icon_2;
      View selectIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon2 == null) {
        break missingId;
      }

      id = R.id.select_icon_3;
      View selectIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon3 == null) {
        break missingId;
      }

      id = R.id.select_icon_4;
      View selectIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon4 == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.time_str;
      TextView timeStr = ViewBindings.findChildViewById(rootView, id);
      if (timeStr == null) {
        break missingId;
      }

      id = R.id.total_score;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so every @NonNull field is set.
      // The root cast happens here, after all lookups, so a wrong root type is detected only once
      // every child has been found.
      return new CommonEvaluateViewBinding((RelativeLayout) rootView, actionBtn1, actionBtn2,
          actionBtn3, actionBtn4, actionBtnView, changeModel, groupScoreTv, itemBg1, itemBg2,
          itemBg3, itemBg4, leftList, leftListProblem, listContentView, modelContentView, modelDes,
          modelName, noDataImg, noDataTv, noDataView, num1, num2, num3, num4, numTitle1, numTitle2,
          numTitle3, numTitle4, questionNum, rightList, rightListContent, rightListEmptyText,
          rightListEmptyView, saveBtn, score, scoreDesBtn, searchView, selectIcon1, selectIcon2,
          selectIcon3, selectIcon4, submitBtn, timeStr, totalScore);
    }
    // Turns the numeric ID into its resource name, such as com.evvetix:id/save_btn, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of bind and therefore out of both inflate methods, so a partly built binding is
    // never returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
