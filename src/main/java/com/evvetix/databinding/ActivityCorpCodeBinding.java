/*
 * Gathers the views of the activity_corp_code layout into one object, including a nested binding
 * for common_title and a second reference to the root. inflate creates the view tree and passes
 * its root to bind, which finds each view by ID and builds the instance through the private
 * constructor. getRoot returns the LinearLayout root.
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

public final class ActivityCorpCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView corpName;

  @NonNull
  public final TextView getVcodeBtn;

  /**
   * This is the same object as rootView: bind assigns the cast root here instead of looking up an
   * ID, so mainView and getRoot() return one instance.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView submitBtn;

  private ActivityCorpCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEt,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView corpName,
      @NonNull TextView getVcodeBtn, @NonNull LinearLayout mainView, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.commonTitle = commonTitle;
    this.corpName = corpName;
    this.getVcodeBtn = getVcodeBtn;
    this.mainView = mainView;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching is done by hand below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_corp_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorpCodeBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.corp_name;
      TextView corpName = ViewBindings.findChildViewById(rootView, id);
      if (corpName == null) {
        break missingId;
      }

      id = R.id.get_vcode_btn;
      TextView getVcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVcodeBtn == null) {
        break missingId;
      }

      // mainView needs no lookup. The cast runs here, mid-sequence, so a root that is not a
      // LinearLayout throws ClassCastException after get_vcode_btn is found but before submit_btn
      // is checked.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new ActivityCorpCodeBinding((LinearLayout) rootView, codeEt, binding_commonTitle,
          corpName, getVcodeBtn, mainView, submitBtn);
    }
    // id holds the last ID tried; it is never tied to mainView, since that field needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
