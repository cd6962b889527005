/*
 * Gives typed access to the seven child views of the item_xc_problem_item_view_child layout. Both
 * inflate overloads end in bind. bind looks up the ids name, problem_lv, score, score_type,
 * score_view, select_icon and select_lv in that order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class ItemXcProblemItemViewChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout problemLv;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreType;

  // Bound as plain View, so only View methods apply to it without a cast.
  @NonNull
  public final View scoreView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final LinearLayout selectLv;

  private ItemXcProblemItemViewChildBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull LinearLayout problemLv, @NonNull TextView score, @NonNull TextView scoreType,
      @NonNull View scoreView, @NonNull ImageView selectIcon, @NonNull LinearLayout selectLv) {
    this.rootView = rootView;
    this.name = name;
    this.problemLv = problemLv;
    this.score = score;
    this.scoreType = scoreType;
    this.scoreView = scoreView;
    this.selectIcon = selectIcon;
    this.selectLv = selectLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXcProblemItemViewChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Calling this with attachToParent true and a null parent fails at addView, so a parent is
  // required in that case.
  @NonNull
  public static ItemXcProblemItemViewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xc_problem_item_view_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXcProblemItemViewChildBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id set to the first lookup that came back null. For
    // example, a layout that lacks score_type but holds name, problem_lv and score stops at the
    // fourth lookup.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.problem_lv;
      LinearLayout problemLv = ViewBindings.findChildViewById(rootView, id);
      if (problemLv == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_type;
      TextView scoreType = ViewBindings.findChildViewById(rootView, id);
      if (scoreType == null) {
        break missingId;
      }

      id = R.id.score_view;
      View scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_lv;
      LinearLayout selectLv = ViewBindings.findChildViewById(rootView, id);
      if (selectLv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is
      // another type.
      return new ItemXcProblemItemViewChildBinding((LinearLayout) rootView, name, problemLv, score,
          scoreType, scoreView, selectIcon, selectLv);
    }
    // getResourceName converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
