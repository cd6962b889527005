/*
 * Binds the activity_audit layout, which holds an action container, an included title block, a
 * submit text view and a text input. inflate creates the tree and hands it to bind. bind resolves
 * each required child by id in a fixed order and either wraps them in a new binding or throws a
 * NullPointerException naming the id that failed. The layout root must be a LinearLayout, since
 * bind casts it to that type.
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

public final class ActivityAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText yjEt;

  private ActivityAuditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull CommonTitleBinding commonTitle,
      @NonNull TextView submitBtn, @NonNull EditText yjEt) {
    this.rootView = rootView;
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
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block can name it. When every lookup succeeds, the method returns from inside
    // the block and never reaches the throw.
    missingId: {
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

      return new ActivityAuditBinding((LinearLayout) rootView, actionView, binding_commonTitle,
          submitBtn, yjEt);
    }
    // For example, if yj_et is absent but the three earlier views exist, id is R.id.yj_et here.
    // The message then ends with that resource's full name in package:id/yj_et form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
