/*
 * Binds the seven text views of the dialog_score_des_view layout (des_1 to des_3, score_1 to
 * score_3 and submit) to typed fields under a RelativeLayout root. The inflate overloads build the
 * tree and hand it to bind. bind checks each id in turn and either returns a fully populated
 * instance or throws, so no field is null once an instance exists.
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

public final class DialogScoreDesViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView des1;

  @NonNull
  public final TextView des2;

  @NonNull
  public final TextView des3;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final TextView submit;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private DialogScoreDesViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView des1,
      @NonNull TextView des2, @NonNull TextView des3, @NonNull TextView score1,
      @NonNull TextView score2, @NonNull TextView score3, @NonNull TextView submit) {
    this.rootView = rootView;
    this.des1 = des1;
    this.des2 = des2;
    this.des3 = des3;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreDesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreDesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout parameters; attaching is done by addView below, so the
    // binding is built from the inflated root in both cases.
    View root = inflater.inflate(R.layout.dialog_score_des_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreDesViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run des_1 to des_3, then score_1 to score_3, then submit; if both des_2 and submit
    // are absent, the break at des_2 leaves id on des_2 and only that name is reported.
    missingId: {
      id = R.id.des_1;
      TextView des1 = ViewBindings.findChildViewById(rootView, id);
      if (des1 == null) {
        break missingId;
      }

      id = R.id.des_2;
      TextView des2 = ViewBindings.findChildViewById(rootView, id);
      if (des2 == null) {
        break missingId;
      }

      id = R.id.des_3;
      TextView des3 = ViewBindings.findChildViewById(rootView, id);
      if (des3 == null) {
        break missingId;
      }

      id = R.id.score_1;
      TextView score1 = ViewBindings.findChildViewById(rootView, id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score_2;
      TextView score2 = ViewBindings.findChildViewById(rootView, id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score_3;
      TextView score3 = ViewBindings.findChildViewById(rootView, id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new DialogScoreDesViewBinding((RelativeLayout) rootView, des1, des2, des3, score1,
          score2, score3, submit);
    }
    // Resolves the failing int id to its full resource name, so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
