/*
 * Holds the views of one inflated row whose root is a LinearLayout with two TextViews, name and
 * score. Both inflate overloads inflate the layout and pass its root to bind. bind is the only
 * place an instance is built: it looks up each child by id, then either returns a binding holding
 * all three views or throws, naming the first id it could not find.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemSpotCheckQuestionDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView score;

  private ItemSpotCheckQuestionDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull TextView score) {
    this.rootView = rootView;
    this.name = name;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotCheckQuestionDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotCheckQuestionDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root, and passing false keeps the
    // inflated root as the return value. The addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spot_check_question_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotCheckQuestionDetailViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still held in id.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      return new ItemSpotCheckQuestionDetailViewBinding((LinearLayout) rootView, name, score);
    }
    // If name is found but score is not, id still holds R.id.score, and the message ends with that
    // id's full resource name in package:id/score form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
