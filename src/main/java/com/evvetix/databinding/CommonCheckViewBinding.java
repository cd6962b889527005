/*
 * Exposes the twenty-three child views of the common_check_view layout, whose root is a
 * RelativeLayout, as typed public fields. inflate creates the tree and routes it to bind, which is
 * also the entry point for an already inflated tree. bind resolves each id in turn and throws on
 * the first one it cannot find; only then does it construct the object, so no field is ever null
 * and none changes afterwards. The lookups include two RecyclerView children and the app's
 * SearchView class, so the layout must declare those children with those classes for the
 * assignments in bind to succeed.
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

public final class CommonCheckViewBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is private; callers obtain it through getRoot, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBtn1;

  @NonNull
  public final ImageView actionBtn2;

  @NonNull
  public final ImageView actionBtn3;

  /**
   * Found by its own id, like the three action_btn children; bind does not check that those
   * children sit inside it.
   */
  @NonNull
  public final RelativeLayout actionBtnView;

  @NonNull
  public final LinearLayout changeModel;

  /**
   * Declared as the androidx RecyclerView, so the view under group_recyclerview must be that class
   * or a subclass.
   */
  @NonNull
  public final RecyclerView groupRecyclerview;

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
  public final RecyclerView problemRecyclerview;

  @NonNull
  public final TextView questionNum;

  @NonNull
  public final LinearLayout rightListContent;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView scoreDesBtn;

  /**
   * This is com.evvetix.widget.SearchView from the imports, not the platform SearchView, and the
   * lookup result is assigned to that class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView type1Tv2;

  @NonNull
  public final TextView type2Tv2;

  /**
   * Takes the root and twenty-three children in the same order as the fields; only bind calls it,
   * after all of them were found.
   */
  private CommonCheckViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionBtn1,
      @NonNull ImageView actionBtn2, @NonNull ImageView actionBtn3,
      @NonNull RelativeLayout actionBtnView, @NonNull LinearLayout changeModel,
      @NonNull RecyclerView groupRecyclerview, @NonNull LinearLayout listContentView,
      @NonNull RelativeLayout modelContentView, @NonNull TextView modelDes,
      @NonNull TextView modelName, @NonNull ImageView noDataImg, @NonNull TextView noDataTv,
      @NonNull RelativeLayout noDataView, @NonNull RecyclerView problemRecyclerview,
      @NonNull TextView questionNum, @NonNull LinearLayout rightListContent,
      @NonNull TextView saveBtn, @NonNull TextView scoreDesBtn, @NonNull SearchView searchView,
      @NonNull TextView submit, @NonNull TextView totalScore, @NonNull TextView type1Tv2,
      @NonNull TextView type2Tv2) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.actionBtn3 = actionBtn3;
    this.actionBtnView = actionBtnView;
    this.changeModel = changeModel;
    this.groupRecyclerview = groupRecyclerview;
    this.listContentView = listContentView;
    this.modelContentView = modelContentView;
    this.modelDes = modelDes;
    this.modelName = modelName;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.problemRecyclerview = problemRecyclerview;
    this.questionNum = questionNum;
    this.rightListContent = rightListContent;
    this.saveBtn = saveBtn;
    this.scoreDesBtn = scoreDesBtn;
    this.searchView = searchView;
    this.submit = submit;
    this.totalScore = totalScore;
    this.type1Tv2 = type1Tv2;
    this.type2Tv2 = type2Tv2;
  }

  /**
   * Returns the RelativeLayout that was passed to bind; repeated calls yield the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the result is attached nowhere until the caller
   * adds getRoot().
   */
  @NonNull
  public static CommonCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, but a given parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.common_check_view, parent, false);
    // Attaching is done here by hand, so attachToParent true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCheckViewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    // Twenty-three checks run in field order; with no_data_tv and submit both absent, the thrown
    // message names no_data_tv, since no_data_tv comes first.
    missingId: {
      id = R.id.action_btn_1;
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

      id = R.id.group_recyclerview;
      // Assigning to RecyclerView casts the found view, so a different class under this id throws
      // ClassCastException rather than reaching the null check.
      RecyclerView groupRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerview == null) {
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

      id = R.id.problem_recyclerview;
      RecyclerView problemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (problemRecyclerview == null) {
        break missingId;
      }

      id = R.id.question_num;
      TextView questionNum = ViewBindings.findChildViewById(rootView, id);
      if (questionNum == null) {
        break missingId;
      }

      id = R.id.right_list_content;
      LinearLayout rightListContent = ViewBindings.findChildViewById(rootView, id);
      if (rightListContent == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.score_des_btn;
      TextView scoreDesBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreDesBtn == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The same cast rule holds for the app's SearchView class.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.total_score;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.type_1_tv_2;
      TextView type1Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (type1Tv2 == null) {
        break missingId;
      }

      id = R.id.type_2_tv_2;
      TextView type2Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (type2Tv2 == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a tree with another root class fails here even though
      // every child was found.
      return new CommonCheckViewBinding((RelativeLayout) rootView, actionBtn1, actionBtn2,
          actionBtn3, actionBtnView, changeModel, groupRecyclerview, listContentView,
          modelContentView, modelDes, modelName, noDataImg, noDataTv, noDataView,
          problemRecyclerview, questionNum, rightListContent, saveBtn, scoreDesBtn, searchView,
          submit, totalScore, type1Tv2, type2Tv2);
    }
    // getResourceName turns the int into a package:type/entry name, so a missing search_view is
    // reported by that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so callers that catch that type also catch a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
