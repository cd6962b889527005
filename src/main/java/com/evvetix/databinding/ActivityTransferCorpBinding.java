/*
 * Gives typed access to the views of the activity_transfer_corp layout, whose top view is a
 * RelativeLayout. bind looks up eight required children in a fixed order with no included layouts,
 * passes them to the private constructor, and throws a NullPointerException naming the first id
 * that is absent; the inflate overloads build the tree and route it through bind.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityTransferCorpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only EditText here; leftBotton is a RelativeLayout and the remaining six children are
   * TextViews.
   */
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView createMobile;

  @NonNull
  public final TextView createName;

  @NonNull
  public final TextView getVcodeBtn;

  @NonNull
  public final RelativeLayout leftBotton;

  @NonNull
  public final TextView newMobile;

  @NonNull
  public final TextView newName;

  @NonNull
  public final TextView submitBtn;

  private ActivityTransferCorpBinding(@NonNull RelativeLayout rootView, @NonNull EditText codeEt,
      @NonNull TextView createMobile, @NonNull TextView createName,
      @NonNull TextView getVcodeBtn, @NonNull RelativeLayout leftBotton,
      @NonNull TextView newMobile, @NonNull TextView newName, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.createMobile = createMobile;
    this.createName = createName;
    this.getVcodeBtn = getVcodeBtn;
    this.leftBotton = leftBotton;
    this.newMobile = newMobile;
    this.newName = newName;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

@NonNull
public static ActivityTransferCorpBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityTransferCorpBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent supplies layout params only; attachment happens in addView below, which needs a
  // non-null parent whenever attachToParent is true.
  View root = inflater.inflate(R.layout.activity_transfer_corp, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityTransferCorpBinding bind(@NonNull View rootView) {
  // Each lookup records its id first, so a missing view can be reported by name.
  int id;
  missingId: {
    id = R.id.code_et;
    // A view found under this id but of another class makes the implicit cast to EditText throw
    // ClassCastException instead of taking the break.
    EditText codeEt = ViewBindings.findChildViewById(rootView, id);
    if (codeEt == null) {
      break missingId;
    }

    id = R.id.create_mobile;
    TextView createMobile = ViewBindings.findChildViewById(rootView, id);
    if (createMobile == null) {
      break missingId;
    }

    id = R.id.create_name;
    TextView createName = ViewBindings.findChildViewById(rootView, id);
    if (createName == null) {
      break missingId;
    }

    id = R.id.get_vcode_btn;
    TextView getVcodeBtn = ViewBindings.findChildViewById(rootView, id);
    if (getVcodeBtn == null) {
      break missingId;
    }

    id = R.id.left_botton;
    RelativeLayout leftBotton = ViewBindings.findChildViewById(rootView, id);
    if (leftBotton == null) {
      break missingId;
    }

    id = R.id.new_mobile;
    TextView newMobile = ViewBindings.findChildViewById(rootView, id);
    if (newMobile == null) {
      break missingId;
    }

    id = R.id.new_name;
    TextView newName = ViewBindings.findChildViewById(rootView, id);
    if (newName == null) {
      break missingId;
    }

    id = R.id.submit_btn;
    TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
    if (submitBtn == null) {
      break missingId;
    }

    // The cast requires the top view to be a RelativeLayout, matching the rootView field type.
    return new ActivityTransferCorpBinding((RelativeLayout) rootView, codeEt, createMobile,
        createName, getVcodeBtn, leftBotton, newMobile, newName, submitBtn);
  }
  // id still holds the failed lookup: with new_mobile absent, five lookups pass and the message
  // names new_mobile, while new_name and submit_btn are never checked.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
