/*
 * Wraps the dialog_patrol_remark layout: inflate builds the tree and passes it to bind, which
 * finds the cancel and submit TextViews, the problemName TextView and the remarkEt EditText and
 * stores them, with the root LinearLayout, in final fields. All four views are required; the first
 * one absent aborts binding with an exception naming its id, so a returned object never holds a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogPatrolRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView problemName;

  /**
   * Declared as EditText, so bind's cast fails if the layout puts a plain TextView under this id.
   */
  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView submitBtn;

  private DialogPatrolRemarkBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView problemName, @NonNull EditText remarkEt, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.problemName = problemName;
    this.remarkEt = remarkEt;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatrolRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatrolRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what comes back; attaching happens below by
    // hand, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_patrol_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatrolRemarkBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the first missing view in this order;
    // with remark_et and submit_btn both absent, remark_et is named.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.problem_name;
      TextView problemName = ViewBindings.findChildViewById(rootView, id);
      if (problemName == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogPatrolRemarkBinding((LinearLayout) rootView, cancelBtn, problemName, remarkEt,
          submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
