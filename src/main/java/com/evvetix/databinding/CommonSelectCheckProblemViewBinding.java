/*
 * Binds the common_select_check_problem_view layout: a LinearLayout root with ten required
 * children, among them two RecyclerViews, an EditText, a LinearLayout and six TextViews. inflate
 * builds the tree detached and optionally adds it to a parent, then bind locates every child by
 * ID. bind returns a binding only when all ten are present and otherwise throws for the first one
 * missing. The binding stores references only and sets no adapters or listeners, so callers must
 * configure the RecyclerViews and click handling themselves.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class CommonSelectCheckProblemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSearch;

  /**
   * One of two RecyclerViews; neither receives an adapter or layout manager in this class.
   */
  @NonNull
  public final RecyclerView groupRecyclerview;

  @NonNull
  public final RecyclerView problemRecyclerview;

  @NonNull
  public final TextView questionNum;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView scoreDesBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView totalScore;

  /**
   * Eleven parameters in the same order as the bind lookups. Since several share the TextView
   * type, swapping two arguments would still compile, so the order must match bind.
   */
  private CommonSelectCheckProblemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSearch, @NonNull RecyclerView groupRecyclerview,
      @NonNull RecyclerView problemRecyclerview, @NonNull TextView questionNum,
      @NonNull TextView saveBtn, @NonNull TextView scoreDesBtn, @NonNull EditText searchEt,
      @NonNull LinearLayout searchView, @NonNull TextView submit, @NonNull TextView totalScore) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.groupRecyclerview = groupRecyclerview;
    this.problemRecyclerview = problemRecyclerview;
    this.questionNum = questionNum;
    this.saveBtn = saveBtn;
    this.scoreDesBtn = scoreDesBtn;
    this.searchEt = searchEt;
    this.searchView = searchView;
    this.submit = submit;
    this.totalScore = totalScore;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectCheckProblemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the caller is responsible for adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectCheckProblemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the new root; the addView below performs any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_select_check_problem_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectCheckProblemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten checks in the order shown. If several views are absent, only the first is reported; for
    // example, missing both save_btn and submit gives save_btn, because its check comes sooner.
    missingId: {
      id = R.id.cancel_search;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.group_recyclerview;
      RecyclerView groupRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerview == null) {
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

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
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

      // Every argument has passed its null check by this point, and the root cast requires a
      // LinearLayout.
      return new CommonSelectCheckProblemViewBinding((LinearLayout) rootView, cancelSearch,
          groupRecyclerview, problemRecyclerview, questionNum, saveBtn, scoreDesBtn, searchEt,
          searchView, submit, totalScore);
    }
    // getResourceName converts id to a package:id/name string, so the failure names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
