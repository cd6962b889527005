/*
 * Gives typed access to the views of the activity_tag_update layout. The inflate overloads build
 * the view tree and pass it to bind, which looks up seven required children in a fixed order and
 * hands them to the private constructor, so each public field is set once. getRoot returns the top
 * LinearLayout, and bind stops at the first absent id with a NullPointerException that names it.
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

public final class ActivityTagUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object for the included title layout rather than a View, so that layout's own
   * child views are reached through it.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayout fontColorLv;

  @NonNull
  public final TextView fontColorTv;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText tagNameEt;

  private ActivityTagUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView deleteBtn,
      @NonNull LinearLayout fontColorLv, @NonNull TextView fontColorTv,
      @NonNull EditText remarkEt, @NonNull TextView submitBtn, @NonNull EditText tagNameEt) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.deleteBtn = deleteBtn;
    this.fontColorLv = fontColorLv;
    this.fontColorTv = fontColorTv;
    this.remarkEt = remarkEt;
    this.submitBtn = submitBtn;
    this.tagNameEt = tagNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

@NonNull
public static ActivityTagUpdateBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityTagUpdateBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent lets the inflater build layout params for the root while attachToRoot stays
  // false; attaching, when asked, is done by the addView below, so attachToParent true needs a
  // non-null parent.
  View root = inflater.inflate(R.layout.activity_tag_update, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityTagUpdateBinding bind(@NonNull View rootView) {
  // Each lookup records its id first, so a missing view can be reported by name.
  int id;
  missingId: {
    id = R.id.common_title;
    View commonTitle = ViewBindings.findChildViewById(rootView, id);
    if (commonTitle == null) {
      break missingId;
    }
    // The included title is bound right after it is found, so its own checks run before delete_btn
    // is looked up.
    CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

    id = R.id.delete_btn;
    TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
    if (deleteBtn == null) {
      break missingId;
    }

    id = R.id.font_color_lv;
    LinearLayout fontColorLv = ViewBindings.findChildViewById(rootView, id);
    if (fontColorLv == null) {
      break missingId;
    }

    id = R.id.font_color_tv;
    TextView fontColorTv = ViewBindings.findChildViewById(rootView, id);
    if (fontColorTv == null) {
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

    id = R.id.tag_name_et;
    EditText tagNameEt = ViewBindings.findChildViewById(rootView, id);
    if (tagNameEt == null) {
      break missingId;
    }

    // The cast requires the layout's top view to be a LinearLayout; otherwise a ClassCastException
    // is thrown here even after every lookup succeeded.
    return new ActivityTagUpdateBinding((LinearLayout) rootView, binding_commonTitle, deleteBtn,
        fontColorLv, fontColorTv, remarkEt, submitBtn, tagNameEt);
  }
  // Reached only through a break, so id still holds the failed lookup: if remark_et is absent, the
  // first four lookups pass, id is R.id.remark_et, and the message ends with a
  // package:id/remark_et style resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
