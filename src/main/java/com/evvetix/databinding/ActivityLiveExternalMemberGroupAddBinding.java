/*
 * Binds the activity_live_external_member_group_add layout, a form with two EditText inputs, to
 * typed final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves six child ids in order, wraps the title include in its own binding, and builds the
 * instance only when all of them are present.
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

public final class ActivityLiveExternalMemberGroupAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout memberLv;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityLiveExternalMemberGroupAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout memberLv,
      @NonNull TextView memberTv, @NonNull EditText name, @NonNull EditText remarkEt,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.memberLv = memberLv;
    this.memberTv = memberTv;
    this.name = name;
    this.remarkEt = remarkEt;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveExternalMemberGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveExternalMemberGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done separately so bind runs on the
    // root itself.
    View root = inflater.inflate(R.layout.activity_live_external_member_group_add, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveExternalMemberGroupAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A missing view breaks to the throw with id at the failing lookup; if common_title is absent,
    // the error names it and none of the other five ids are looked up.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.member_lv;
      LinearLayout memberLv = ViewBindings.findChildViewById(rootView, id);
      if (memberLv == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // Reached only after all six lookups succeed; needs the root to be a LinearLayout for the
      // cast.
      return new ActivityLiveExternalMemberGroupAddBinding((LinearLayout) rootView,
          binding_commonTitle, memberLv, memberTv, name, remarkEt, submitBtn);
    }
    // Names the first missing id in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
