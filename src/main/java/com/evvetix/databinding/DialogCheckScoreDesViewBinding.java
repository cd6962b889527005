/*
 * Binds the des_1, score_1 and submit views of the dialog_check_score_des_view layout, whose root
 * is a RelativeLayout. inflate builds the tree and delegates to bind. bind checks the three IDs in
 * that order and creates the instance only when all exist. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogCheckScoreDesViewBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout, so getRoot returns one and bind casts its argument to one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView des1;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView submit;

  private DialogCheckScoreDesViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView des1,
      @NonNull TextView score1, @NonNull TextView submit) {
    this.rootView = rootView;
    this.des1 = des1;
    this.score1 = score1;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckScoreDesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckScoreDesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view. Attaching happens by addView, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_score_des_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckScoreDesViewBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID. If score_1 and submit are both absent, the break leaves it at
    // R.id.score_1.
    int id;
    missingId: {
      id = R.id.des_1;
      TextView des1 = ViewBindings.findChildViewById(rootView, id);
      if (des1 == null) {
        break missingId;
      }

      id = R.id.score_1;
      TextView score1 = ViewBindings.findChildViewById(rootView, id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new DialogCheckScoreDesViewBinding((RelativeLayout) rootView, des1, score1, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
