/*
 * Binds the second audit screen from R.layout.activity_audit2: a tappable row action1 with its
 * value text, an action container, the title include, a submit text view and an EditText yjEt.
 * bind resolves the six views in a fixed order and passes them to the private constructor. That
 * constructor is the only way to create an instance, so every field is non-null whenever a binding
 * exists.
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

public final class ActivityAudit2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final TextView action1Value;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * Declared as TextView, so the layout may put a TextView or any subclass, including Button, at
   * submit_btn.
   */
  @NonNull
  public final TextView submitBtn;

  /**
   * Typed as EditText, so callers can read and change the user's input without casting.
   */
  @NonNull
  public final EditText yjEt;

  private ActivityAudit2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout action1,
      @NonNull TextView action1Value, @NonNull LinearLayout actionView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView submitBtn,
      @NonNull EditText yjEt) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action1Value = action1Value;
    this.actionView = actionView;
    this.commonTitle = commonTitle;
    this.submitBtn = submitBtn;
    this.yjEt = yjEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation; the view joins it
    // solely through the addView call below.
    View root = inflater.inflate(R.layout.activity_audit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudit2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was looked up.
    int id;
    missingId: {
      id = R.id.action_1;
      LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      // action_1_value is looked up from the root, not from inside action1, so bind does not
      // confirm that it is nested in that row.
      id = R.id.action_1_value;
      TextView action1Value = ViewBindings.findChildViewById(rootView, id);
      if (action1Value == null) {
        break missingId;
      }

      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title include is bound before submit_btn and yj_et are checked, so an error inside the
      // nested bind hides any later missing view.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.yj_et;
      EditText yjEt = ViewBindings.findChildViewById(rootView, id);
      if (yjEt == null) {
        break missingId;
      }

      // The argument order mirrors the constructor; action1Value and submitBtn are both TextViews,
      // so swapping them would compile but store each view in the other's field.
      return new ActivityAudit2Binding((LinearLayout) rootView, action1, action1Value, actionView,
          binding_commonTitle, submitBtn, yjEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
