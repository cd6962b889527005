/*
 * Inflates or wraps the dialog_check_select_problem_list_view layout and exposes six required
 * descendants of its LinearLayout root as typed final fields. Both inflate overloads lead into
 * bind. bind looks each id up under the root in a fixed order and builds the instance only when
 * all six are found; otherwise it throws, naming the first missing id. Instances hold no other
 * state, so a binding stays tied to the one view tree it was built from.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogCheckSelectProblemListViewBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView scoreDesBtn;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView totalScore;

  private DialogCheckSelectProblemListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionNum, @NonNull RecyclerView recyclerView,
      @NonNull TextView saveBtn, @NonNull TextView scoreDesBtn, @NonNull TextView submit,
      @NonNull TextView totalScore) {
    this.rootView = rootView;
    this.questionNum = questionNum;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.scoreDesBtn = scoreDesBtn;
    this.submit = submit;
    this.totalScore = totalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckSelectProblemListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckSelectProblemListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params, and attaching is done by hand
    // below. parent must therefore be non-null whenever attachToParent is true, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_check_select_problem_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckSelectProblemListViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.question_num;
      TextView questionNum = ViewBindings.findChildViewById(rootView, id);
      if (questionNum == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast assumes the bound view is a LinearLayout; any other root type fails here with a
      // ClassCastException after all lookups have passed.
      return new DialogCheckSelectProblemListViewBinding((LinearLayout) rootView, questionNum,
          recyclerView, saveBtn, scoreDesBtn, submit, totalScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
