/*
 * Gives typed access to the views of the activity_trust_code layout, rooted at a RelativeLayout.
 * bind first finds the included title and wraps it in CommonTTitleBinding, then looks up eight
 * more required children in a fixed order and passes all nine to the private constructor. The
 * inflate overloads build the tree and route it through bind, and any absent id aborts with a
 * NullPointerException naming it.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityTrustCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a CommonTTitleBinding, a different class from the CommonTitleBinding used by the other
   * bindings here, though the id looked up is also common_title.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout qrCodeLv;

  /**
   * refreshBtn, saveBtn, selectDept and trustUrlBtn are LinearLayout containers rather than Button
   * widgets, so listeners set on them attach to the whole container.
   */
  @NonNull
  public final LinearLayout refreshBtn;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final LinearLayout selectDept;

  @NonNull
  public final TextView selectDeptName;

  @NonNull
  public final TextView trustDeptName;

  @NonNull
  public final LinearLayout trustUrlBtn;

  private ActivityTrustCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTTitleBinding commonTitle, @NonNull ImageView qrCode,
      @NonNull LinearLayout qrCodeLv, @NonNull LinearLayout refreshBtn,
      @NonNull LinearLayout saveBtn, @NonNull LinearLayout selectDept,
      @NonNull TextView selectDeptName, @NonNull TextView trustDeptName,
      @NonNull LinearLayout trustUrlBtn) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.qrCode = qrCode;
    this.qrCodeLv = qrCodeLv;
    this.refreshBtn = refreshBtn;
    this.saveBtn = saveBtn;
    this.selectDept = selectDept;
    this.selectDeptName = selectDeptName;
    this.trustDeptName = trustDeptName;
    this.trustUrlBtn = trustUrlBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

@NonNull
public static ActivityTrustCodeBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityTrustCodeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Layout params come from parent while attachToRoot stays false; addView below attaches, and
  // needs a non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.activity_trust_code, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityTrustCodeBinding bind(@NonNull View rootView) {
  // Each lookup records its id first, so a missing view can be reported by name.
  int id;
  missingId: {
    id = R.id.common_title;
    View commonTitle = ViewBindings.findChildViewById(rootView, id);
    if (commonTitle == null) {
      break missingId;
    }
    // The title is bound as soon as it is found, so its own checks run before qr_code is searched.
    CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

    id = R.id.qr_code;
    ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
    if (qrCode == null) {
      break missingId;
    }

    id = R.id.qr_code_lv;
    LinearLayout qrCodeLv = ViewBindings.findChildViewById(rootView, id);
    if (qrCodeLv == null) {
      break missingId;
    }

    id = R.id.refresh_btn;
    LinearLayout refreshBtn = ViewBindings.findChildViewById(rootView, id);
    if (refreshBtn == null) {
      break missingId;
    }

    id = R.id.save_btn;
    LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
    if (saveBtn == null) {
      break missingId;
    }

    id = R.id.select_dept;
    LinearLayout selectDept = ViewBindings.findChildViewById(rootView, id);
    if (selectDept == null) {
      break missingId;
    }

    id = R.id.select_dept_name;
    TextView selectDeptName = ViewBindings.findChildViewById(rootView, id);
    if (selectDeptName == null) {
      break missingId;
    }

    id = R.id.trust_dept_name;
    TextView trustDeptName = ViewBindings.findChildViewById(rootView, id);
    if (trustDeptName == null) {
      break missingId;
    }

    id = R.id.trust_url_btn;
    LinearLayout trustUrlBtn = ViewBindings.findChildViewById(rootView, id);
    if (trustUrlBtn == null) {
      break missingId;
    }

    // The cast needs the top view to be a RelativeLayout; a different root class throws
    // ClassCastException after all lookups passed.
    return new ActivityTrustCodeBinding((RelativeLayout) rootView, binding_commonTitle, qrCode,
        qrCodeLv, refreshBtn, saveBtn, selectDept, selectDeptName, trustDeptName, trustUrlBtn);
  }
  // id names the failed lookup: if select_dept_name is absent, the six lookups before it succeed
  // and the message names select_dept_name, leaving trust_dept_name and trust_url_btn unchecked.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
