/*
 * Gives typed access to the views of the activity_gb_batch_bind layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by ID in a
 * fixed order, wraps the common_title child in a CommonTitleBinding, and calls the private
 * constructor only after every lookup has succeeded. Each field is final and set once, so a
 * binding always points into the single tree it was built from.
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

public final class ActivityGbBatchBindBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given root, so the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final ImageView addBtn1;

  @NonNull
  public final ImageView addBtn2;

  @NonNull
  public final TextView cancel;

  /**
   * A nested binding rather than a view, built in bind from the common_title child.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView deBtn1;

  @NonNull
  public final ImageView deBtn2;

  @NonNull
  public final EditText num1;

  @NonNull
  public final EditText num2;

  @NonNull
  public final TextView submit;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument is null here.
   */
  private ActivityGbBatchBindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull ImageView addBtn1, @NonNull ImageView addBtn2,
      @NonNull TextView cancel, @NonNull CommonTitleBinding commonTitle, @NonNull ImageView deBtn1,
      @NonNull ImageView deBtn2, @NonNull EditText num1, @NonNull EditText num2,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.addBtn1 = addBtn1;
    this.addBtn2 = addBtn2;
    this.cancel = cancel;
    this.commonTitle = commonTitle;
    this.deBtn1 = deBtn1;
    this.deBtn2 = deBtn2;
    this.num1 = num1;
    this.num2 = num2;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGbBatchBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and leaves it detached, so the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGbBatchBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent and bind receives the right view. A parent, when given, only supplies layout
    // parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gb_batch_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGbBatchBindBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // If add_btn_2 is absent, the first two lookups succeed, id is left at R.id.add_btn_2, and the
    // error names that resource.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.add_btn_1;
      ImageView addBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn1 == null) {
        break missingId;
      }

      id = R.id.add_btn_2;
      ImageView addBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn2 == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // common_title is found as a plain View, and its nested binding is built before the later
      // lookups run.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.de_btn_1;
      ImageView deBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (deBtn1 == null) {
        break missingId;
      }

      id = R.id.de_btn_2;
      ImageView deBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (deBtn2 == null) {
        break missingId;
      }

      id = R.id.num_1;
      EditText num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      EditText num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityGbBatchBindBinding((LinearLayout) rootView, actionView, addBtn1, addBtn2,
          cancel, binding_commonTitle, deBtn1, deBtn2, num1, num2, submit);
    }
    // Turns the ID from the last assignment into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
