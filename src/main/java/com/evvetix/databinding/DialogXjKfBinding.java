/*
 * Gives typed access to the eight required child views of the dialog_xj_kf layout: two ImageViews,
 * an EditText and five TextViews. inflate creates the layout and always routes through bind. bind
 * finds each child by ID in a fixed order and calls the private constructor only once every one is
 * present. After that, callers read the public final fields; nothing is looked up again, so views
 * added to the tree later are not reflected.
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

public final class DialogXjKfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView deBtn;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView problemName;

  @NonNull
  public final TextView problemScore;

  @NonNull
  public final EditText score;

  @NonNull
  public final TextView submitBtn;

  private DialogXjKfBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBtn,
      @NonNull TextView cancelBtn, @NonNull ImageView deBtn, @NonNull TextView des,
      @NonNull TextView problemName, @NonNull TextView problemScore, @NonNull EditText score,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.cancelBtn = cancelBtn;
    this.deBtn = deBtn;
    this.des = des;
    this.problemName = problemName;
    this.problemScore = problemScore;
    this.score = score;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXjKfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXjKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its LayoutParams, so root stays the layout's own top view,
    // which bind expects.
    View root = inflater.inflate(R.layout.dialog_xj_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXjKfBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so on break id names the missing view and
    // later steps never run. If add_btn through problem_score are found but score is not, the
    // exception names score and submit_btn is never checked.
    missingId: {
      id = R.id.add_btn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.de_btn;
      ImageView deBtn = ViewBindings.findChildViewById(rootView, id);
      if (deBtn == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.problem_name;
      TextView problemName = ViewBindings.findChildViewById(rootView, id);
      if (problemName == null) {
        break missingId;
      }

      id = R.id.problem_score;
      TextView problemScore = ViewBindings.findChildViewById(rootView, id);
      if (problemScore == null) {
        break missingId;
      }

      id = R.id.score;
      // findChildViewById is generic, so this declaration decides the type; a view of another
      // class under R.id.score fails here with ClassCastException rather than giving null.
      EditText score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new DialogXjKfBinding((LinearLayout) rootView, addBtn, cancelBtn, deBtn, des,
          problemName, problemScore, score, submitBtn);
    }
    // Reached only through a break; the resource name of id is built into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
